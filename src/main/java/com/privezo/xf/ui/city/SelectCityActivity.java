/*
 * Lets the user pick a city and hands it back as a JSON string under "city" in the activity
 * result, then finishes. A header holds the located city, recent picks and six hot cities, and
 * sits above an alphabetical list that a letter side bar scrolls and a search box filters by name
 * or pinyin. Every list, history and hot pick goes through clickData, which also records it in the
 * "cityHistory" store. The located-city row instead returns its city together with longitude and
 * latitude extras. The kinds extra decides which activity class the result intent names.
 */
package com.privezo.xf.ui.city;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.privezo.xf.R;
import com.privezo.xf.adapter.CityAdapter;
import com.privezo.xf.adapter.CityHistoryAndHotAdapter;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.LoactionActivity;
import com.privezo.xf.base.LocationCallBack;
import com.privezo.xf.bean.City;
import com.privezo.xf.common.GlobalConstant;
import com.privezo.xf.databinding.ActivitySelectCityBinding;
import com.privezo.xf.databinding.HeadSelectLayoutBinding;
import com.privezo.xf.ui.login.info.InformationActivity;
import com.privezo.xf.ui.mine.edit.EditInfoActivity;
import com.privezo.xf.ui.mine.shop.upload.info.InputInfoActivity;
import com.privezo.xf.utils.MyGson;
import com.privezo.xf.utils.MyHistory;
import com.privezo.xf.utils.view.indexbar.CharacterParser;
import com.privezo.xf.utils.view.indexbar.ParseCityList;
import com.privezo.xf.utils.view.indexbar.PinyinComparator;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 展示城市列表
 */
public class SelectCityActivity extends LoactionActivity implements OnQuickSideBarTouchListener, OnItemClickListener {

    private ActivitySelectCityBinding mBinding;

    /**
     * mCityList is the full list. filterDateList is the last filter result, which item clicks read
     * while the search box has text.
     */
    private List<City> mCityList, filterDateList;
    /**
     * Maps each first letter to the index where it first appears in the city list, not counting
     * the adapter header; filled in initData and used by onLetterChanged.
     */
    private HashMap<String, Integer> letters = new HashMap<>();
    private CharacterParser characterParser;
    private View headView;
    /**
     * Holds the located city or the fallback city, and is returned when the location row is
     * tapped.
     */
    private City defaultLocation;
    private List<City> historyList, hotList;
    private CityHistoryAndHotAdapter mHistoryAdapter, mHotAdapter;
    private CityAdapter mCityAdapter;
    private HeadSelectLayoutBinding mHeadSelectLayoutBinding;
    private int kinds;  //请求类型，决定返回结果的目标Activity

    /**
     * Set as strings only on a successful location fix; otherwise they stay null and the location
     * row sends fixed coordinates.
     */
    private String lat, lon;

    @Override
    protected void initParms(Bundle bundle) {
        super.initParms(bundle);
        if (null != bundle) {
            // A missing key or a null bundle leaves kinds at 0, which targets InformationActivity.
            kinds = bundle.getInt("kinds", 0);
            Log.e("aaa", "initParms: 分类" + kinds);
        }
    }

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(SelectCityActivity.this, R.layout.activity_select_city);
    }

    @Override
    protected void initView() {
        // initData fills these lists and notifies these adapters, so they must exist before it
        // runs.
        defaultLocation = new City();
        historyList = new ArrayList<>();
        hotList = new ArrayList<>();
        characterParser = CharacterParser.getInstance();
        mCityList = new ArrayList<>();
        mBinding.sideBarView.setOnQuickSideBarTouchListener(this);
        // The header is inflated without a parent because it is later added to the city adapter as
        // its header view, so it scrolls with the list.
        headView = LayoutInflater.from(this).inflate(R.layout.head_select_layout, null);
        mHeadSelectLayoutBinding = DataBindingUtil.bind(headView);
        mHeadSelectLayoutBinding.historyCity.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mHistoryAdapter = new CityHistoryAndHotAdapter(R.layout.item_hot_city_layout, historyList);
        mHeadSelectLayoutBinding.historyCity.setAdapter(mHistoryAdapter);
        mHeadSelectLayoutBinding.hotCity.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mHotAdapter = new CityHistoryAndHotAdapter(R.layout.item_hot_city_layout, hotList);
        mHeadSelectLayoutBinding.hotCity.setAdapter(mHotAdapter);
        setListener();
        // A non-zero error code falls back to a fixed city name and code, so the location row
        // still has something to return; locationFailure does nothing, which leaves
        // defaultLocation unset.
        checkLocationPermissions(new LocationCallBack() {
            @Override
            public void locationChange(AMapLocation aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {
                    mHeadSelectLayoutBinding.locationCityName.setText(aMapLocation.getCity());
                    defaultLocation.setCityName(aMapLocation.getCity());
                    String code = aMapLocation.getAdCode();
                    // The area code keeps at most its first four characters, matching the
                    // four-character codes of the hot cities; for example 123456 becomes 1234,
                    // while a three-character code is kept whole.
                    if (code.length() < 4) {
                        defaultLocation.setCode(code);
                    } else {
                        defaultLocation.setCode(code.substring(0, 4));
                    }
                    // Appending an empty string turns the doubles into strings for the result
                    // extras.
                    lon = aMapLocation.getLongitude() + "";
                    lat = aMapLocation.getLatitude() + "";
                } else {
                    mHeadSelectLayoutBinding.locationCityName.setText("郑州市");
                    defaultLocation.setCityName("郑州市");
                    defaultLocation.setCode("4101");
                }
            }

            @Override
            public void locationFailure(String errorInfo) {

            }

        });
    }

    @Override
    protected void initData(Bundle bundle) {
        // Passes a length of 3 for the "cityHistory" store before reading it.
        MyHistory.setHistoryLength(SelectCityActivity.this, "cityHistory", 3);
        List<String> list = MyHistory.readHistory(SelectCityActivity.this, "cityHistory");
        // Each entry is a City that clickData stored as JSON, so it is parsed back with the same
        // Gson; with no history the grid and its title are hidden.
        if (null != list && list.size() > 0) {
            mHeadSelectLayoutBinding.historyCity.setVisibility(View.VISIBLE);
            mHeadSelectLayoutBinding.tvHistory.setVisibility(View.VISIBLE);
            for (int i = 0; i < list.size(); i++) {
                City city = MyGson.buildGson().fromJson(list.get(i), City.class);
                historyList.add(city);
            }
            mHistoryAdapter.notifyDataSetChanged();
        } else {
            mHeadSelectLayoutBinding.historyCity.setVisibility(View.GONE);
            mHeadSelectLayoutBinding.tvHistory.setVisibility(View.GONE);
        }
        //热门城市
        if (null == GlobalConstant.hotCityList) {
            // The hot list is built once and cached in GlobalConstant, so later openings reuse it;
            // both branches copy it into hotList, which the hot adapter already holds.
            GlobalConstant.hotCityList = new ArrayList<>();
            GlobalConstant.hotCityList.add(new City("北京", "1101", "B", ""));
            GlobalConstant.hotCityList.add(new City("上海", "3101", "S", ""));
            GlobalConstant.hotCityList.add(new City("广州", "4401", "G", ""));
            GlobalConstant.hotCityList.add(new City("深圳", "4403", "S", ""));
            GlobalConstant.hotCityList.add(new City("郑州", "4101", "Z", ""));
            GlobalConstant.hotCityList.add(new City("成都", "5101", "C", ""));
            hotList.addAll(GlobalConstant.hotCityList);
            mHotAdapter.notifyDataSetChanged();
        } else {
            hotList.addAll(GlobalConstant.hotCityList);
            mHotAdapter.notifyDataSetChanged();
        }
        // The full city list is likewise parsed once and then cached.
        if (null == GlobalConstant.cityList) {
            GlobalConstant.cityList = new ParseCityList().parseData(this);
        }
        // Example: for cities ordered A, A, B the map gets A→0 and B→2, and the side bar gets the
        // letters A, B in that order.
        List<String> letter = new ArrayList<>();
        for (int i = 0; i < GlobalConstant.cityList.size(); i++) {
            City city = GlobalConstant.cityList.get(i);
            String firstLetter = city.getFirstLetter();
            if (!letters.containsKey(firstLetter)) {
                letters.put(firstLetter, i);
                letter.add(firstLetter);
            }
        }
        mCityList.addAll(GlobalConstant.cityList);
        mBinding.sideBarView.setLetters(letter);
        mCityAdapter = new CityAdapter(R.layout.item_select_city_layout, mCityList);
        StickyRecyclerHeadersDecoration headersDecoration = new StickyRecyclerHeadersDecoration(mCityAdapter);
        mBinding.recyclerView.addItemDecoration(headersDecoration);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The header view takes an adapter position, which is why side bar scroll targets add
        // getHeaderLayoutCount.
        mCityAdapter.addHeaderView(headView);
        mBinding.recyclerView.setAdapter(mCityAdapter);
        mCityAdapter.setOnItemClickListener(this);
    }

    @Override
    public BasePresenterImpl initPresenter() {
        return null;
    }

    @Override
    public void onLetterChanged(String letter, int position, float y) {
        mBinding.quickSideBarTipsView.setText(letter, position, y);
        // A letter with no cities is ignored, although the tips view still shows it; with one
        // header, a letter first found at index 2 scrolls to position 3.
        if (letters.containsKey(letter)) {
            //滚动RecyclerView到等于Letter首字母首次出现的位置
            mBinding.recyclerView.scrollToPosition(letters.get(letter) + mCityAdapter.getHeaderLayoutCount());
        }
    }

    @Override
    public void onLetterTouching(boolean touching) {//触摸状态切换
        mBinding.quickSideBarTipsView.setVisibility(touching ? View.VISIBLE : View.INVISIBLE);
    }

    //通过输入框内容筛选内容
    private void filterData(String filterStr) {
        filterDateList = new ArrayList<>();
        // An empty query reuses mCityList itself, so the sort below then reorders the full list in
        // place.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = mCityList;
        } else {
            filterDateList.clear();
            for (City city : mCityList) {
                String name = city.getCityName();
                // A city matches when its name contains the query or its full pinyin from
                // CharacterParser starts with it.
                if (name.contains((filterStr)) || characterParser.getSelling(name).startsWith(filterStr)) {
                    filterDateList.add(city);
                }
            }
        }
        // Results are sorted with PinyinComparator before they replace the adapter data.
        Collections.sort(filterDateList, new PinyinComparator());
        mCityAdapter.setNewData(filterDateList);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //按列表数据点击，区别搜索数据
        if (!TextUtils.isEmpty(mBinding.etCityName.getText().toString().trim())) {
            clickData(position, filterDateList);
        } else {
            clickData(position, mCityList);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    private void setListener() {
        mBinding.etCityName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Filters on every change, including deletion back to empty, which restores the
                // full list.
                filterData(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // History and hot picks take the same clickData path, so a hot pick is also
                // written to history.
                clickData(position, historyList);
            }
        });
        mHotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                clickData(position, hotList);
            }
        });
        mHeadSelectLayoutBinding.rlLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getTargetActivity only names the class; the intent is returned to the caller
                // through setResult and is not started.
                Intent intent = new Intent(SelectCityActivity.this, getTargetActivity());
                // Unlike clickData, this path does not write to the history.
                intent.putExtra("city", MyGson.buildGson().toJson(defaultLocation));
                // Both coordinates must be present; they are only set together on a successful
                // fix.
                if (!TextUtils.isEmpty(lon) && !TextUtils.isEmpty(lat)) {
                    intent.putExtra("lon", lon);                    //经度
                    intent.putExtra("lat", lat);                    //纬度
                } else {
                    //这是默认值（郑州河南）
                    intent.putExtra("lon", "113.625368");                    //经度
                    intent.putExtra("lat", "34.746599");                    //纬度
                }
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    private void clickData(int position, List<City> list) {
        hintKeyBoard();
        // The JSON written to history is the same string returned under "city", and initData later
        // parses it back into City.
        String json = MyGson.buildGson().toJson(list.get(position));
        MyHistory.insertHistory(SelectCityActivity.this, "cityHistory", json);
        Intent intent = new Intent(SelectCityActivity.this, getTargetActivity());
        intent.putExtra("city", json);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    //根据类型获取展示的Activity
    private Class<?> getTargetActivity() {
        Class<?> aClass = null;
        // Any kinds value other than 0, 1 or 2 returns null.
        switch (kinds) {
            case 0:
                aClass = InformationActivity.class;
                break;
            case 1:
                aClass = EditInfoActivity.class;
                break;
            case 2:
                aClass = InputInfoActivity.class;
                break;
        }
        return aClass;
    }

}
