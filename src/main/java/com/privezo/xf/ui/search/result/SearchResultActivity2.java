/*
 * Shows nearby business-area results for a keyword as a paged list under a map, with markers drawn
 * for the results. The keyword, the search kind and address coordinates arrive in the start
 * bundle, while the user's lon, lat and city name come from SPUtils. When searchKinds is 1, the
 * list panel is shown and page 1 is requested from SearchResultPresenter.getLenovoWord. Refresh
 * and load-more repeat that call with pageNum2, and showLenovoWord either replaces or extends the
 * list and markers depending on the page. Tapping a row opens SearchResultActivity with that row's
 * name.
 */
package com.privezo.xf.ui.search.result;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.privezo.xf.R;
import com.privezo.xf.adapter.BusinessCircleAdapter;
import com.privezo.xf.base.LoactionActivity;
import com.privezo.xf.bean.ClassifyNames;
import com.privezo.xf.bean.HomeShopBean;
import com.privezo.xf.bean.MySearchWordBean;
import com.privezo.xf.databinding.ActivitySearchResult2Binding;
import com.privezo.xf.ui.home.HomeActivity;
import com.privezo.xf.utils.LocationUtil;
import com.privezo.xf.utils.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity2 extends LoactionActivity<SearchResultContract.ISearchResultView, SearchResultPresenter> implements SearchResultContract.ISearchResultView {


    private AMap mAMap;
    private String cityName;
    private String addressLat;
    private String addressLon;


    public static SearchResultActivity2 mSearchResultActivity2;
    private ActivitySearchResult2Binding mBinding;
    private List<MySearchWordBean> mSearchListBeans;
    private BusinessCircleAdapter mCircleAdapter;
    private LocationUtil mLocationUtil;
    private String key;
    private String lon;
    private String lat;
    /**
     * Page counter for getLenovoWord, shared by the refresh, load-more and failure handlers; 1
     * means the next response replaces the list, and any higher value means it is appended.
     */
    private int pageNum2 = 1;
    private int pageSize2 = 10;
    private int searchKinds = 0;

    @Override
    protected void initParms(Bundle parms) {
        super.initParms(parms);
        // Without a bundle, key stays null and searchKinds keeps 0, so no list is loaded; with a
        // bundle, absent entries default to empty strings and 0.
        if (parms != null) {
            key = parms.getString("key", "");
            searchKinds = parms.getInt("searchKinds", 0);
            addressLon = parms.getString("addlon", "");
            addressLat = parms.getString("addlat", "");
        }
    }

    @Override
    public SearchResultPresenter initPresenter() {
        mPresenter = new SearchResultPresenter();
        return mPresenter;
    }

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_result2);
    }

    @Override
    protected void initView() {
        // Empty strings are the defaults when nothing was stored; initData then skips centering
        // the map, and the list requests send the empty values.
        lon = SPUtils.getInstance().getString("lon", "");
        lat = SPUtils.getInstance().getString("lat", "");
        cityName = SPUtils.getInstance().getString("cityName", "");
        mSearchResultActivity2 = SearchResultActivity2.this;
        mSearchListBeans = new ArrayList<>();
        mBinding.businessCircleRecyclerView.setLayoutManager(new LinearLayoutManager(SearchResultActivity2.this, LinearLayoutManager.VERTICAL, false));
        mCircleAdapter = new BusinessCircleAdapter(R.layout.item_business_cri_layout);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty, null, false);
        mCircleAdapter.setEmptyView(view);
        // The adapter is handed the same list object that showLenovoWord clears and appends to
        // before calling notifyDataSetChanged, so this field must not be reassigned to a new list.
        mCircleAdapter.setNewData(mSearchListBeans);
        mBinding.businessCircleRecyclerView.setAdapter(mCircleAdapter);
        mCircleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes mSearchListBeans directly because it is the adapter's list; the
                // tapped name fills the search box and becomes the key for SearchResultActivity,
                // opened with searchKinds 3.
                mBinding.etKey.setText(mSearchListBeans.get(position).getName());
                hintKeyBoard();
                Bundle bundle = new Bundle();
                bundle.putString("key", mSearchListBeans.get(position).getName());
                bundle.putInt("searchKinds", 3);
                openActivity(SearchResultActivity.class, bundle);
            }
        });

        //是否加载出周边列表
        if (searchKinds == 1) {
            // The list panel is shown only for this kind; for other kinds nothing is requested
            // here, and the panel keeps whatever visibility the layout gives it.
            mBinding.smartLayout2.setVisibility(View.VISIBLE);
            mPresenter.getLenovoWord(key, pageNum2, pageSize2, lon, lat);
        }

        mBinding.etKey.setText(key);

        mBinding.smartLayout2.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes showLenovoWord clear the old rows and markers and re-enable
                // load-more.
                pageNum2 = 1;
                mPresenter.getLenovoWord(key, pageNum2, pageSize2, lon, lat);
            }
        });
        mBinding.smartLayout2.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is raised before the request; showFailureView takes it back when the
                // load fails, so the next attempt asks for the same page.
                pageNum2 += 1;
                mPresenter.getLenovoWord(key, pageNum2, pageSize2, lon, lat);
            }
        });


        mBinding.layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(HomeActivity.class);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // MapView.onCreate runs with the saved state before getMap is used; the matching onResume,
        // onPause, onSaveInstanceState and onDestroy calls are forwarded further down.
        mBinding.mapView.onCreate(savedInstanceState);
        mAMap = mBinding.mapView.getMap();
        UiSettings mUiSettings = mAMap.getUiSettings();
        //是否显示默认的放大缩小按钮(缩放按钮、比例尺)
        mUiSettings.setZoomControlsEnabled(false);
        //是否支持缩放手势
        mUiSettings.setZoomGesturesEnabled(true);
        //是否支持平移手势
        mUiSettings.setScrollGesturesEnabled(true);
        //是否可旋转地图
        mUiSettings.setRotateGesturesEnabled(false);
        //是否可做翻转角度的手势
        mUiSettings.setTiltGesturesEnabled(false);
        //设置logo位置
        mUiSettings.setLogoBottomMargin(-50);
        // The map is handed to changeStyle and mapStaty and stored in mAMapData, none of which is
        // declared in this class.
        changeStyle(mAMap);
        mAMapData = mAMap;
        mapStaty(mAMap);
        // Centering needs both stored coordinates, and Double.parseDouble throws on a non-numeric
        // value. LatLng takes latitude first, so lon 120.5 and lat 30.2 give LatLng(30.2, 120.5).
        if (!TextUtils.isEmpty(lon) && !TextUtils.isEmpty(lat)) {
            Double b = Double.parseDouble(lon);
            Double c = Double.parseDouble(lat);
            LatLng mLatLngB = new LatLng(c, b);
            changeMap(mLatLngB);
        }
        //实例化地图工具
        mLocationUtil = new LocationUtil(SearchResultActivity2.this);
    }


    @Override
    public void showClassifyNames(ClassifyNames classifyNames) {

    }


    @Override
    public void showSearchData(List<HomeShopBean> searchBeans) {

    }

    @Override
    public void showBusinessCircle(List<HomeShopBean> homeShopBeans) {
        // A business-circle response only hides the list panel; its data is not shown on this
        // screen.
        mBinding.smartLayout2.setVisibility(View.GONE);
    }

    @Override
    public void showFailureView(int code, String msg) {
        super.showFailureView(code, msg);
        // The area list is this screen's only request. A failed load-more takes its page back and
        // ends the footer, which would otherwise keep loading and take no further pull.
        if (pageNum2 > 1) {
            // For example, a failed request for page 3 sets the counter back to 2, so the next
            // load-more asks for page 3 again.
            pageNum2 -= 1;
            mBinding.smartLayout2.finishLoadMore();
        }
    }

    @Override
    public void showLenovoWord(List<MySearchWordBean> mySearchWordBeans) {
        // The camera is fitted to this response's points only, so after a load-more it centers on
        // the new page rather than on all rows.
        moveMarkerToCenter(mySearchWordBeans);
        if (pageNum2 == 1) {
            // Page 1 replaces everything: old markers and rows are removed, the refresh indicator
            // stops, and the no-more-data flag is reset so load-more works again after an earlier
            // end.
            mAMap.clear(true);
            mSearchListBeans.clear();
            mBinding.smartLayout2.finishRefresh();
            mBinding.smartLayout2.setNoMoreData(false);
        } else {
            // An empty later page marks the end of the data; finishLoadMore still runs afterwards,
            // for empty and non-empty pages alike.
            if (mySearchWordBeans.size() == 0) {
                mBinding.smartLayout2.finishLoadMoreWithNoMoreData();
            }
            mBinding.smartLayout2.finishLoadMore();
        }
        mSearchListBeans.addAll(mySearchWordBeans);
        // Only the new batch is passed to drawMarkByBusiness, while mSearchListBeans holds every
        // page; for example, pages of 10 and 4 items leave 14 rows. This method needs mAMap and
        // mLocationUtil, both of which are set in initData.
        mLocationUtil.drawMarkByBusiness(mAMap, mySearchWordBeans);
        mCircleAdapter.notifyDataSetChanged();
    }

    /**
     * 移动mark到可视区域中心
     */
    private void moveMarkerToCenter(List<MySearchWordBean> mySearchWordBeans) {
        // One point is built per bean, latitude first; an empty list passes an empty point list to
        // movePointToCenter.
        List<LatLng> latLngs = new ArrayList<>();
        for (int i = 0; i < mySearchWordBeans.size(); i++) {
            latLngs.add(new LatLng(mySearchWordBeans.get(i).getLat(), mySearchWordBeans.get(i).getLon()));
        }
        mLocationUtil.movePointToCenter(latLngs, mAMap);
    }


    @Override
    protected void onResume() {
        super.onResume();
        mBinding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinding.mapView.onDestroy();
    }
}
