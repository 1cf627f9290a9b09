/*
 * Drives a search screen with three modes held in searchKinds: shops and dishes, business
 * districts, and addresses. Each keystroke in etKey fetches suggestions, through the presenter in
 * the first two modes and through an AMap PoiSearch in the address mode, and the results fill the
 * shared mList shown by searchRecyclerView. While the box is empty, the nearBusiness list is shown
 * instead, topped by a header holding the stored search history and the hot keywords. Choosing a
 * suggestion, history entry or hot word, or pressing search, records the key with MyHistory and
 * opens a result or shop-details screen, passing the key and mode in a Bundle.
 */
package com.privezo.xf.ui.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.privezo.xf.R;
import com.privezo.xf.adapter.NearBusinessAdapter;
import com.privezo.xf.adapter.SearchHistoryAdapter;
import com.privezo.xf.adapter.SearchHotAdapter;
import com.privezo.xf.adapter.SearchWordAdapter;
import com.privezo.xf.base.BaseActivity;
import com.privezo.xf.bean.MySearchWordBean;
import com.privezo.xf.bean.NearBusinessBean;
import com.privezo.xf.databinding.ActivitySearchBinding;
import com.privezo.xf.databinding.SearchHeadLayoutBinding;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.ui.search.result.SearchResultActivity;
import com.privezo.xf.ui.search.result.SearchResultActivity2;
import com.privezo.xf.utils.MyHistory;
import com.privezo.xf.utils.SPUtils;
import com.privezo.xf.utils.ToastUtil;
import com.privezo.xf.utils.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<SearchContract.ISearchView, SearchPresenter>
        implements SearchContract.ISearchView, PoiSearch.OnPoiSearchListener {
    /**
     * Set by bindView; initParms and every listener below dereference it.
     */
    private ActivitySearchBinding mBinding;
    private SearchWordAdapter mAdapter;
    private NearBusinessAdapter mNearBusinessAdapter;

    private List<NearBusinessBean> mNearBusinessBeanList;
    /**
     * searchKey mirrors the trimmed text of etKey, set in onTextChanged, and is the key that every
     * launch and history insert uses.
     */
    private String searchKey, cityName;
    private SearchHistoryAdapter mHistoryAdapter;
    private SearchHeadLayoutBinding mHeadLayoutBinding;
    /**
     * Inflated header holding the history and hot-word lists; it is attached as the header of
     * mNearBusinessAdapter, so it scrolls with the nearBusiness list and is hidden whenever that
     * list is hidden.
     */
    private View headerView;
    private SearchHotAdapter mSearchHotAdapter;
    private List<String> mSearchHotBeans;
    /**
     * lon and lat are read as strings from SPUtils and passed to the presenter unchanged; they are
     * empty strings when nothing is stored.
     */
    private String key, lon, lat;
    private List<String> historyList;
    /**
     * When false, the next onTextChanged skips the suggestion fetch and the list toggling;
     * onTextChanged sets it back to true every time, so setting it just before a programmatic
     * setText affects exactly that one change.
     */
    private boolean isNeedSearch = true;

    //高德地图搜索
    private PoiSearch mPoiSearch;
    //搜索内容
    private PoiSearch.Query mQuery;
    //总页数
    private int searchAllPageNum;
    //当前页
    private int searchNowPageNum = 0;
    /**
     * Suggestion rows shared by all three modes and bound to mAdapter; after a mode switch it may
     * still hold rows of the previous mode until new results arrive.
     */
    private List<MySearchWordBean> mList;
    private int searchKinds = 0;//0%店铺与菜品 1%商圈 2%地址
    /**
     * Sent with every business-district suggestion request; the code here never changes them.
     */
    private int pageNum2 = 1, pageSize = 20;

    @Override
    protected void initParms(Bundle parms) {
        super.initParms(parms);
        if (parms != null) {
            key = parms.getString("key", "");
            mBinding.etKey.setText(key);
        }
    }

    @Override
    public SearchPresenter initPresenter() {
        mPresenter = new SearchPresenter();
        return mPresenter;
    }

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        mBinding.setClick(new OnViewClick());
    }

    @Override
    protected void initView() {
        cityName = SPUtils.getInstance().getString("cityName", "");
        lon = SPUtils.getInstance().getString("lon", "");
        lat = SPUtils.getInstance().getString("lat", "");
        headerView = LayoutInflater.from(this).inflate(R.layout.search_head_layout, null);
        mHeadLayoutBinding = DataBindingUtil.bind(headerView);
        //历史记录
        historyList = new ArrayList<>();
        //设置历史记录最大显示个数
        MyHistory.setHistoryLength(this, "searchHistory", 10);
        historyList = MyHistory.readHistory(this, "searchHistory");
        mHistoryAdapter = new SearchHistoryAdapter(R.layout.item_history_layout, historyList);
        FlexboxLayoutManager mFlexboxLayoutManager = new FlexboxLayoutManager(this);
        mHeadLayoutBinding.historyRecyclerView.setLayoutManager(mFlexboxLayoutManager);
        mHeadLayoutBinding.historyRecyclerView.setAdapter(mHistoryAdapter);
        // The history title and list are hidden together when nothing is stored, so the empty
        // section takes no space in the header.
        if (historyList.size() == 0) {
            mHeadLayoutBinding.hisTv.setVisibility(View.GONE);
            mHeadLayoutBinding.historyRecyclerView.setVisibility(View.GONE);
        } else {
            mHeadLayoutBinding.hisTv.setVisibility(View.VISIBLE);
            mHeadLayoutBinding.historyRecyclerView.setVisibility(View.VISIBLE);
        }
        mHistoryAdapter.addChildClickViewIds(R.id.delete);
        // Deleting one entry clears the whole stored history and re-inserts the others, walking
        // from the last index down to 0 and skipping the tapped position; for entries a, b, c with
        // b tapped, c and then a are inserted. The list is then reread so the adapter shows the
        // stored order.
        mHistoryAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //删除历史记录
                MyHistory.clearHistory(SearchActivity.this, "searchHistory");
                for (int i = historyList.size() - 1; i >= 0; i--) {
                    if (i != position)
                        MyHistory.insertHistory(SearchActivity.this, "searchHistory", historyList.get(i));
                }

                //获取最新的历史记录数据列表
                historyList = MyHistory.readHistory(SearchActivity.this, "searchHistory");
                mHistoryAdapter.setNewData(historyList);
            }
        });
        mHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A tap is ignored when Util.isFastClick returns true. isNeedSearch is cleared
                // before setText so filling the box fetches no suggestions, and fuzzySearch opens
                // results for the current mode; the entry is not re-inserted into history.
                if (!Util.isFastClick()) {
                    searchKey = historyList.get(position);
                    isNeedSearch = false;
                    mBinding.etKey.setText(searchKey);
                    fuzzySearch();
                }
            }
        });

        mSearchHotBeans = new ArrayList<>();
        mSearchHotAdapter = new SearchHotAdapter(R.layout.item_search_hot_layout, mSearchHotBeans);
        FlexboxLayoutManager mLayoutManager = new FlexboxLayoutManager(this);
        mHeadLayoutBinding.hotRecyclerView.setLayoutManager(mLayoutManager);
        mHeadLayoutBinding.hotRecyclerView.setAdapter(mSearchHotAdapter);
        mSearchHotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (!Util.isFastClick()) {
                    // Positions beyond 2 match no case and log no event, but still record history
                    // and search.
                    switch (position) {
                        case 0:
                            MobclickAgent.onEvent(SearchActivity.this, "search_firkeywords");//点击首页搜索页前部三个关键词
                            break;
                        case 1:
                            MobclickAgent.onEvent(SearchActivity.this, "search_seckeywords");//点击首页搜索页前部三个关键词
                            break;
                        case 2:
                            MobclickAgent.onEvent(SearchActivity.this, "search_thikeywords");//点击首页搜索页前部三个关键词
                            break;
                    }
                    // Unlike a history tap, a hot-word tap stores the word in history before
                    // searching.
                    MyHistory.insertHistory(SearchActivity.this, "searchHistory", mSearchHotBeans.get(position));
                    searchKey = mSearchHotBeans.get(position);
                    isNeedSearch = false;
                    mBinding.etKey.setText(searchKey);
                    fuzzySearch();
                }
            }
        });

        mNearBusinessBeanList = new ArrayList<>();
        // Starts with an empty list; here it mainly carries headerView above the nearBusiness
        // list.
        mNearBusinessAdapter = new NearBusinessAdapter(R.layout.item_near_layout);
        mNearBusinessAdapter.setNewData(mNearBusinessBeanList);
        mBinding.nearBusiness.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.nearBusiness.setAdapter(mNearBusinessAdapter);
        mNearBusinessAdapter.setHeaderView(headerView);
        mList = new ArrayList<>();
        mAdapter = new SearchWordAdapter(R.layout.item_search_layout2, mList);
        mBinding.searchRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.searchRecyclerView.setAdapter(mAdapter);
        // What a suggestion tap does depends on the mode at tap time. Mode 0 opens shop details
        // only when the row has a shopId, parsed with Integer.parseInt, so a non-numeric id throws
        // NumberFormatException. Mode 1 opens SearchResultActivity with searchKinds 3 rather than
        // 1.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MobclickAgent.onEvent(SearchActivity.this, "search_jingque");//精确匹配词汇总量
                hintKeyBoard();
                switch (searchKinds) {
                    case 0:
                        MobclickAgent.onEvent(SearchActivity.this, "search_store");//店铺菜品
                        searchKey = mList.get(position).getName();
                        if (!TextUtils.isEmpty(mList.get(position).getShopId())) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("shopId", Integer.parseInt(mList.get(position).getShopId()));
                            openActivity(BusinessInformationActivity.class, bundle);
                        }
                        break;
                    case 1:
                        MobclickAgent.onEvent(SearchActivity.this, "search_mall");//点击商圈次数
                        searchKey = mList.get(position).getName();
                        Bundle bundle = new Bundle();
                        bundle.putString("key", mList.get(position).getName());
                        bundle.putInt("searchKinds", 3);
                        openActivity(SearchResultActivity.class, bundle);
                        break;
                    case 2:
                        MobclickAgent.onEvent(SearchActivity.this, "search_location");//点击搜索成功地点次数
                        // Address rows hold a PoiItem; a row without one uses its name and opens
                        // the results without coordinates.
                        searchKey = mList.get(position).getPoiItem() != null ? mList.get(position).getPoiItem().getTitle() : mList.get(position).getName();
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("key", searchKey);
                        bundle1.putInt("searchKinds", searchKinds);
                        if (mList.get(position).getPoiItem() != null) {
                            bundle1.putString("addlon", mList.get(position).getPoiItem().getLatLonPoint().getLongitude() + "");
                            bundle1.putString("addlat", mList.get(position).getPoiItem().getLatLonPoint().getLatitude() + "");
                        }
                        openActivity(SearchResultActivity.class, bundle1);
                        break;
                }

                // For every mode the chosen name is written to the box and stored in history;
                // isNeedSearch is still true here, so this setText runs the watcher and fetches
                // suggestions for the new text.
                mBinding.etKey.setText(searchKey);
                MyHistory.insertHistory(SearchActivity.this, "searchHistory", searchKey);
            }
        });

        mBinding.etKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed, so a key of only spaces counts as empty: the suggestions
                // and clear button are hidden and the nearBusiness list is shown.
                String key = s.toString().trim();
                searchKey = key;
                if (isNeedSearch) {
                    if (!TextUtils.isEmpty(key)) {
                        // The suggestions list is made visible at once, before results arrive.
                        // Mode 2 resets searchNowPageNum to 0 so onPoiSearched clears old rows
                        // before adding the new page.
                        switch (searchKinds) {
                            case 0:
                                mPresenter.getSearchShopData(key, cityName, lon, lat);
                                break;
                            case 1:
                                mPresenter.getLenovoWord(key, pageNum2, pageSize, lon, lat);
                                break;
                            case 2:
                                searchNowPageNum = 0;
                                doSearchQueryByKey(key, cityName);
                                break;
                        }
                        mBinding.searchRecyclerView.setVisibility(View.VISIBLE);
                        mBinding.nearBusiness.setVisibility(View.GONE);
                        mBinding.clear.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.searchRecyclerView.setVisibility(View.GONE);
                        mBinding.nearBusiness.setVisibility(View.VISIBLE);
                        mBinding.clear.setVisibility(View.GONE);
                    }
                }

                isNeedSearch = true;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereading history on each resume makes entries inserted just before another screen
        // opened, by a tap or a search, appear when the user comes back.
        historyList = MyHistory.readHistory(this, "searchHistory");
        mHistoryAdapter.setNewData(historyList);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Hot keywords are requested once here; showHotData adds them to the header list.
        mPresenter.getHotData();
        mBinding.etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed, returning true even when
                // searchKey is empty and nothing happens; other actions return false so default
                // handling runs. The body matches the search button in OnViewClick.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(searchKey)) {
                        MobclickAgent.onEvent(SearchActivity.this, "search_search");//点击搜索次数
                        MyHistory.insertHistory(SearchActivity.this, "searchHistory", searchKey);
                        if (searchKinds == 2) {
                            Bundle bundle = new Bundle();
                            bundle.putString("key", searchKey);
                            bundle.putInt("searchKinds", searchKinds);
                            // The first POI coordinates are passed when the first entry has a
                            // PoiItem. mList may still hold rows from another tab, and those may
                            // have no PoiItem.
                            if (mList != null && mList.size() > 0 && mList.get(0).getPoiItem() != null) {
                                bundle.putString("addlon", mList.get(0).getPoiItem().getLatLonPoint().getLongitude() + "");
                                bundle.putString("addlat", mList.get(0).getPoiItem().getLatLonPoint().getLatitude() + "");
                            }
                            openActivity(SearchResultActivity.class, bundle);
                        } else {
                            fuzzySearch();
                        }
                    }

                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Opens the result screen for the current searchKey and mode: mode 1 goes to
     * SearchResultActivity2, modes 0 and 2 to SearchResultActivity. It does not write history;
     * callers insert the key first where they need it.
     */
    private void fuzzySearch() {
        hintKeyBoard();
        Bundle bundle = new Bundle();
        bundle.putString("key", searchKey);
        bundle.putInt("searchKinds", searchKinds);
        if (searchKinds == 1) {
            openActivity(SearchResultActivity2.class, bundle);
        } else {
            openActivity(SearchResultActivity.class, bundle);
        }
    }

    @Override
    public void showHotData(List<String> hotBeans) {
        // New words are appended to any earlier ones without clearing. The hot section is shown
        // only when words exist and mode 0 is active, matching what the shopAndCai tab shows.
        mSearchHotBeans.addAll(hotBeans);
        mSearchHotAdapter.notifyDataSetChanged();
        if (mSearchHotBeans.size() == 0) {
            mHeadLayoutBinding.hotTv.setVisibility(View.GONE);
            mHeadLayoutBinding.hotRecyclerView.setVisibility(View.GONE);
        } else {
            if (searchKinds == 0) {
                mHeadLayoutBinding.hotTv.setVisibility(View.VISIBLE);
                mHeadLayoutBinding.hotRecyclerView.setVisibility(View.VISIBLE);
            } else {
                mHeadLayoutBinding.hotTv.setVisibility(View.GONE);
                mHeadLayoutBinding.hotRecyclerView.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void showLenovoWord(List<MySearchWordBean> lenovoWordList) {
        if (lenovoWordList != null) {
            if (lenovoWordList.size() > 0 && !TextUtils.isEmpty(searchKey)) {
                mBinding.searchRecyclerView.setVisibility(View.VISIBLE);
                mBinding.nearBusiness.setVisibility(View.GONE);
            } else {
                mBinding.searchRecyclerView.setVisibility(View.GONE);
                mBinding.nearBusiness.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.searchRecyclerView.setVisibility(View.GONE);
            mBinding.nearBusiness.setVisibility(View.VISIBLE);
        }
        mList.clear();
        if (lenovoWordList != null) {
            mList.addAll(lenovoWordList);
        }
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Handler passed to the layout through mBinding.setClick; onClickCommon dispatches on the
     * clicked view id. Each tab button updates the indicator views and colours, sets searchKinds,
     * and requests suggestions again for the current key, showing nearBusiness until the results
     * callback switches the lists.
     */
    public class OnViewClick {
        public void onClickCommon(View view) {
            switch (view.getId()) {
                case R.id.tvCancel:
                    finish();
                    break;
                case R.id.shopAndCai:
                    mBinding.view1.setVisibility(View.VISIBLE);
                    mBinding.view2.setVisibility(View.GONE);
                    mBinding.view3.setVisibility(View.GONE);
                    mBinding.kindsTv1.setTextColor(getResources().getColor(R.color.dark_tv2));
                    mBinding.kindsTv2.setTextColor(getResources().getColor(R.color.light_tv2));
                    mBinding.kindsTv3.setTextColor(getResources().getColor(R.color.light_tv2));
                    searchKinds = 0;
                    // The hot section is shown on this tab whenever the hot list is non-empty.
                    if (mSearchHotBeans != null && mSearchHotBeans.size() == 0) {
                        mHeadLayoutBinding.hotTv.setVisibility(View.GONE);
                        mHeadLayoutBinding.hotRecyclerView.setVisibility(View.GONE);
                    } else {
                        mHeadLayoutBinding.hotTv.setVisibility(View.VISIBLE);
                        mHeadLayoutBinding.hotRecyclerView.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(searchKey)) {
                        mPresenter.getSearchShopData(searchKey, cityName, lon, lat);
                        mBinding.searchRecyclerView.setVisibility(View.GONE);
                        mBinding.nearBusiness.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.shangQuan:
                    mBinding.view1.setVisibility(View.GONE);
                    mBinding.view2.setVisibility(View.VISIBLE);
                    mBinding.view3.setVisibility(View.GONE);
                    mBinding.kindsTv1.setTextColor(getResources().getColor(R.color.light_tv2));
                    mBinding.kindsTv2.setTextColor(getResources().getColor(R.color.dark_tv2));
                    mBinding.kindsTv3.setTextColor(getResources().getColor(R.color.light_tv2));
                    searchKinds = 1;
                    mHeadLayoutBinding.hotTv.setVisibility(View.GONE);
                    mHeadLayoutBinding.hotRecyclerView.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(searchKey)) {
                        mPresenter.getLenovoWord(searchKey, pageNum2, pageSize, lon, lat);
                        mBinding.searchRecyclerView.setVisibility(View.GONE);
                        mBinding.nearBusiness.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.address:
                    mBinding.view1.setVisibility(View.GONE);
                    mBinding.view2.setVisibility(View.GONE);
                    mBinding.view3.setVisibility(View.VISIBLE);
                    mBinding.kindsTv1.setTextColor(getResources().getColor(R.color.light_tv2));
                    mBinding.kindsTv2.setTextColor(getResources().getColor(R.color.light_tv2));
                    mBinding.kindsTv3.setTextColor(getResources().getColor(R.color.dark_tv2));
                    searchKinds = 2;
                    mHeadLayoutBinding.hotTv.setVisibility(View.GONE);
                    mHeadLayoutBinding.hotRecyclerView.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(searchKey)) {
                        searchNowPageNum = 0;
                        doSearchQueryByKey(searchKey, cityName);
                        mBinding.searchRecyclerView.setVisibility(View.GONE);
                        mBinding.nearBusiness.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.clear:
                    // searchKey is cleared before setText so the watcher sees empty text and, with
                    // isNeedSearch true, also hides the suggestions; the lines below apply the
                    // same visibility directly.
                    searchKey = "";
                    mBinding.etKey.setText("");
                    mBinding.clear.setVisibility(View.GONE);
                    mBinding.searchRecyclerView.setVisibility(View.GONE);
                    mBinding.nearBusiness.setVisibility(View.VISIBLE);
                    break;
                case R.id.search:
                    // Same path as the keyboard search action, except that an empty key shows a
                    // toast instead of doing nothing.
                    if (!TextUtils.isEmpty(searchKey)) {
                        MyHistory.insertHistory(SearchActivity.this, "searchHistory", searchKey);
                        if (searchKinds == 2) {
                            Bundle bundle = new Bundle();
                            bundle.putString("key", searchKey);
                            bundle.putInt("searchKinds", searchKinds);
                            if (mList != null && mList.size() > 0 && mList.get(0).getPoiItem() != null) {
                                bundle.putString("addlon", mList.get(0).getPoiItem().getLatLonPoint().getLongitude() + "");
                                bundle.putString("addlat", mList.get(0).getPoiItem().getLatLonPoint().getLatitude() + "");
                            }
                            openActivity(SearchResultActivity.class, bundle);
                        } else {
                            fuzzySearch();
                        }
                    } else {
                        ToastUtil.toast("搜索内容不能为空");
                    }
                    break;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, in addition to the calls before each launch in fuzzySearch and the
        // suggestion tap.
        hintKeyBoard();
    }


    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        if (i == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {
                searchAllPageNum = poiResult.getPageCount();
                // Results whose query differs from the latest mQuery are dropped, so a reply to an
                // earlier keystroke cannot overwrite the rows for the newest key.
                if (poiResult.getQuery().equals(mQuery)) {
                    if (searchNowPageNum == 0) {
                        mList.clear();
                    }
                    // At most 20 POIs are added although the query asks for 30 per page: a page of
                    // 30 adds items 0 to 19, a page of 15 adds all 15. Each row also stores
                    // searchKey and the type 2.
                    if (poiResult.getPois().size() > 20) {
                        for (int j = 0; j < 20; j++) {
                            mList.add(new MySearchWordBean(poiResult.getPois().get(j), false, searchKey, 2));
                        }
                    } else {
                        for (int j = 0; j < poiResult.getPois().size(); j++) {
                            mList.add(new MySearchWordBean(poiResult.getPois().get(j), false, searchKey, 2));
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    if (mList.size() > 0 && !TextUtils.isEmpty(searchKey)) {
                        mBinding.searchRecyclerView.setVisibility(View.VISIBLE);
                        mBinding.nearBusiness.setVisibility(View.GONE);
                    } else {
                        mBinding.searchRecyclerView.setVisibility(View.GONE);
                        mBinding.nearBusiness.setVisibility(View.VISIBLE);
                    }
                    // Scrolls to the top only for a first page, so rows appended from later pages
                    // keep the scroll position.
                    if (searchNowPageNum == 0) {
                        mBinding.searchRecyclerView.smoothScrollToPosition(0);
                    }
                }
            }
        }

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Builds a query with an empty category, the given region (the stored city name) and page size
     * 30 at searchNowPageNum, then starts an asynchronous search whose result comes back in
     * onPoiSearched. mQuery is replaced on each call, which is what the check there compares
     * against.
     */
    protected void doSearchQueryByKey(final String keyword, final String region) {
        mQuery = new PoiSearch.Query(keyword, "", region);
        mQuery.setPageSize(30);
        mQuery.setPageNum(searchNowPageNum);
        mPoiSearch = new PoiSearch(SearchActivity.this, mQuery);
        mPoiSearch.setOnPoiSearchListener(SearchActivity.this);
        mPoiSearch.searchPOIAsyn();
    }

}
