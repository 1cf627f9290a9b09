/*
 * Lets the user choose a place from a list tied to the map. Each time the camera settles, its
 * centre is stored. If the search box is empty, page 0 of the places within 1000 metres is then
 * fetched and its first row chosen. Typing instead fetches places matching the text in the stored
 * city, and clearing the text returns to the places around the centre. doSearch starts every
 * search; its callback ignores all but the latest, fills or extends mList and turns paging on or
 * off.
 */
package com.privezo.xf.ui.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.privezo.xf.R;
import com.privezo.xf.adapter.AddressAdapter;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.LoactionActivity;
import com.privezo.xf.base.LocationCallBack;
import com.privezo.xf.bean.MyPoiBean;
import com.privezo.xf.databinding.ActivitySellectAddressBinding;
import com.privezo.xf.utils.MyGson;
import com.privezo.xf.utils.SPUtils;
import com.privezo.xf.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a place on the map: the list shows the places around the pin in the map's centre (the
 * nearest one chosen), or those matching the search box. Confirm returns RESULT_OK with the
 * chosen PoiItem as JSON in the "address" extra.
 */
public class SelectAddressActivity extends LoactionActivity {

    private ActivitySellectAddressBinding mBinding;
    private AMap mAMap;
    private List<MyPoiBean> mList;
    private AddressAdapter mAdapter;
    /**
     * The chosen row, or null until one is chosen. Page 0 of any new answer clears it, and confirm
     * refuses while it is null.
     */
    private MyPoiBean mSelect;
    /**
     * The search box text; empty means the places around mCenter are listed.
     */
    private String key = "";
    /**
     * The camera target from when the camera last settled. It is null until then, and in that case
     * a search with an empty key does nothing.
     */
    private LatLonPoint mCenter;
    /**
     * The page for the next doSearch. A new text or camera search sets it to 0, and load more
     * raises it.
     */
    private int pageNum = 0;
    /**
     * The latest search started; answers from any other PoiSearch object are ignored.
     */
    private PoiSearch mPoiSearch;
    /**
     * False while the camera moves to a tapped row, so that move does not search again.
     */
    private boolean isMove = true;

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sellect_address);
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        mAdapter = new AddressAdapter(R.layout.item_address_layout, mList);
        mBinding.include.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.include.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                select(mList.get(position));
                mAdapter.notifyDataSetChanged();
                LatLonPoint point = mSelect.getPoiItem().getLatLonPoint();
                isMove = false;
                LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
                // Zoom is kept, and bearing and tilt are set to 0. The camera-finish callback then
                // sees isMove as false, skips the search so the list and choice stay, and sets
                // isMove back to true.
                mAMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, mAMap.getCameraPosition().zoom, 0, 0)));
            }
        });

        mBinding.include.smartLayout.setEnableRefresh(false);
        mBinding.include.smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more asks for the next page with the current key and centre, and its rows
                // are appended.
                pageNum++;
                doSearch();
            }
        });

        mBinding.include.searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs on every change of the text. Each change starts a fresh page-0 search,
                // and answers to earlier changes are dropped in the callback.
                key = s.toString().trim();
                pageNum = 0;
                doSearch();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mBinding.include.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelect == null) {
                    ToastUtil.toast("请选择店铺地址");
                    return;
                }
                Intent intent = new Intent();
                // Only the PoiItem is returned, serialized with the app's Gson.
                intent.putExtra("address", MyGson.buildGson().toJson(mSelect.getPoiItem()));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The MapView must get onCreate before getMap is used; the lifecycle methods below forward
        // the rest.
        mBinding.mapView.onCreate(savedInstanceState);
        mAMapData = mAMap = mBinding.mapView.getMap();
        UiSettings uiSettings = mAMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        // With rotation and tilt off, the map stays north-up and flat, which matches the bearing
        // and tilt of 0 used for a row tap.
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        mAMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition position) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                // The centre is stored even while a search word is set, so clearing the word
                // searches around wherever the map now is.
                mCenter = new LatLonPoint(position.target.latitude, position.target.longitude);
                // With a search word the list keeps its matches.
                if (isMove && TextUtils.isEmpty(key)) {
                    pageNum = 0;
                    doSearch();
                }
                isMove = true;
            }
        });

        // Without a fix the base class moves the map to its default point, which starts the search too.
        checkLocationPermissions(new LocationCallBack() {
            @Override
            public void locationChange(AMapLocation aMapLocation) {
                // Error code 0 marks a successful fix; any other code changes nothing here.
                if (aMapLocation.getErrorCode() == 0) {
                    changeMap(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                }
            }

            @Override
            public void locationFailure(String address) {

            }
        });
    }

    /**
     * Searches page pageNum: by key in the stored city, or around mCenter when key is empty. Only
     * the answer to the latest search is used.
     */
    private void doSearch() {
        // Key and page are copied into finals so the callback uses this search's values even if
        // the fields change before the answer arrives.
        final String inputStr = key;
        final int page = pageNum;
        PoiSearch.Query query = new PoiSearch.Query(inputStr, "", SPUtils.getInstance().getString("cityName", ""));
        query.setPageSize(20);
        query.setPageNum(page);
        final PoiSearch poiSearch = new PoiSearch(this, query);
        if (TextUtils.isEmpty(inputStr)) {
            // Without a camera centre there is nothing to search around, and mPoiSearch is left as
            // it was.
            if (mCenter == null) {
                return;
            }
            // The radius is 1000 metres around the stored centre. With a search word there is no
            // bound, and only the query's city limits the results.
            poiSearch.setBound(new PoiSearch.SearchBound(mCenter, 1000));
        }
        mPoiSearch = poiSearch;
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                // The load-more footer is stopped first, so it ends even when the answer is stale
                // or failed.
                mBinding.include.smartLayout.finishLoadMore();
                if (poiSearch != mPoiSearch || rCode != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
                    return;
                }
                // Page 0 replaces the list and clears the choice, so after a keyword answer
                // nothing is chosen until a row is tapped.
                if (page == 0) {
                    mList.clear();
                    mSelect = null;
                }
                for (PoiItem poiItem : poiResult.getPois()) {
                    mList.add(new MyPoiBean(poiItem, false, inputStr));
                }
                // Around the pin, the nearest place is chosen until another row is tapped.
                if (page == 0 && TextUtils.isEmpty(inputStr) && !mList.isEmpty()) {
                    select(mList.get(0));
                }
                mAdapter.notifyDataSetChanged();
                // Example: page 0 of an answer with 3 pages gives 1 < 3, so load more stays on;
                // page 2 gives 3 < 3, so it turns off.
                mBinding.include.smartLayout.setEnableLoadMore(page + 1 < poiResult.getPageCount());
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int rCode) {

            }
        });
        poiSearch.searchPOIAsyn();
    }

    private void select(MyPoiBean bean) {
        for (MyPoiBean item : mList) {
            // Rows are compared by identity, so only the given row object is marked and all others
            // are cleared.
            item.setSelect(item == bean);
        }
        mSelect = bean;
    }

    @Override
    public BasePresenterImpl initPresenter() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs each lifecycle call forwarded to pause, resume and release its map.
        mBinding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.mapView.onDestroy();
    }
}
