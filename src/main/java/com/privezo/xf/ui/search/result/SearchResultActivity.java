/*
 * Shows shop search results both as a scrolling list and as clustered markers on an AMap map, in a
 * keyword mode (searchKinds 0) and an address mode (searchKinds 2). initParms reads the launch
 * bundle, then initView wires the adapters and listeners and sends the first request, chosen by
 * searchKinds. The presenter answers through showSearchData or showBusinessCircle; both feed
 * showShopData, which updates the list and the map overlay. pageNum is shared state: it must be
 * set before each request, because showShopData checks it to decide between replacing and
 * appending. Typing in the address box runs an AMap POI keyword query that fills a suggestion
 * list, and tapping a suggestion searches for shops around that place.
 */
package com.privezo.xf.ui.search.result;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.privezo.xf.R;
import com.privezo.xf.adapter.SearchWordAdapter;
import com.privezo.xf.adapter.ShopInfoAdapter2;
import com.privezo.xf.base.BaseCallBack;
import com.privezo.xf.base.LoactionActivity;
import com.privezo.xf.bean.ClassifyNames;
import com.privezo.xf.bean.HomeShopBean;
import com.privezo.xf.bean.MySearchWordBean;
import com.privezo.xf.databinding.ActivitySearchResultBinding;
import com.privezo.xf.databinding.HeadSearchResultLayoutBinding;
import com.privezo.xf.ui.cluster.ClusterClickListener;
import com.privezo.xf.ui.cluster.ClusterItem;
import com.privezo.xf.ui.cluster.ClusterOverlay;
import com.privezo.xf.ui.cluster.demo.RegionItem;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.ui.details.BusinessInformationActivity2;
import com.privezo.xf.ui.home.HomeActivity;
import com.privezo.xf.ui.shop.UploadActivity;
import com.privezo.xf.utils.LocationUtil;
import com.privezo.xf.utils.SPUtils;
import com.privezo.xf.utils.Util;
import com.privezo.xf.utils.shop.HomeShopUtils;
import com.privezo.xf.utils.shop.MyClusterRender;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import pl.droidsonroids.gif.GifImageView;

/**
 * mPresenter and mAMapData are assigned here without being declared in this class, so both come
 * from the base activity.
 */
public class SearchResultActivity extends LoactionActivity<SearchResultContract.ISearchResultView,SearchResultPresenter> implements SearchResultContract.ISearchResultView {
    private ActivitySearchResultBinding mBinding;
    private AMap mAMap;
    /**
     * The saved location strings, read from SPUtils in initView. Every request sends them as the
     * user's position, and the keyword modes also use them as the search center.
     */
    private String lon,lat;
    /**
     * Set by showClassifyNames. changeToShopAndCai reads it to decide whether to show the classify
     * card again.
     */
    private boolean haveClassifyName=false;
    private LocationUtil mLocationUtil;
    /**
     * searchKinds picks the request type in initView and loadData, and the mode switches overwrite
     * it with 0 or 2. searchNowPageNum is the page of the POI suggestion query, reset to 0 before
     * each query.
     */
    private int searchKinds=0,searchNowPageNum;
    /**
     * Rows behind mSearchWordAdapter, built from POI results. A query for page 0 replaces them,
     * and each result adds at most 20.
     */
    private List<MySearchWordBean> mMySearchWordBeans;
    private SearchWordAdapter mSearchWordAdapter;
    /**
     * key follows the text of the address box, because the TextWatcher overwrites it on every
     * edit. sort is passed unchanged to every request.
     */
    private String key,sort="";
    private List<MySearchWordBean> mSearchListBeans;
    /**
     * pageNum and pageSize page the shop list. pageNum2 and pageSize2 are used only for the
     * suggestion-word request. searchAllPageNum holds the page count of the last matching POI
     * result.
     */
    private int pageNum=1,pageSize=10,pageNum2=1,pageSize2=10,searchAllPageNum;
    private PoiSearch mPoiSearch;
    private PoiSearch.Query mQuery;
    /**
     * addressLon and addressLat are the center of an address-mode search. They come from the
     * bundle or from a tapped suggestion. cityName limits the POI query and is sent with each shop
     * request.
     */
    private String searchKey,cityName,addressLon,addressLat;
    /**
     * Kept so that changeToShopAndCai can remove the marker placed for the picked suggestion.
     */
    private Marker targetAddressMarker;
    private ShopInfoAdapter2 mAdapter2;
    private HeadSearchResultLayoutBinding mHeadSearchResultLayoutBinding;
    private List<HomeShopBean> mList;
    /**
     * Null means the next page of shops builds a new overlay through HomeShopUtils. Non-null means
     * the next page is added to the existing overlay.
     */
    private ClusterOverlay mClusterOverlay;
    private HomeShopUtils mHomeShopUtils;
    /**
     * isNeedSearch set to false skips exactly one POI query. The suggestion click uses this when
     * it writes into the address box itself. The TextWatcher sets it back to true right after.
     */
    private boolean isClose=false,isNeedSearch=true;

    @Override
    protected void initParms(Bundle parms) {
        super.initParms(parms);
        if (parms!=null){
            // Missing keys fall back to an empty string, or to 0 for searchKinds, so a launch with
            // no address goes to the empty-address branch in initView.
            key=parms.getString("key","");
            searchKinds=parms.getInt("searchKinds",0);
            addressLon=parms.getString("addlon","");
            addressLat=parms.getString("addlat","");
        }
    }

    @Override
    public SearchResultPresenter initPresenter() {
        mPresenter=new SearchResultPresenter();
        return mPresenter;
    }

    @Override
    protected void bindView() {
        mBinding= DataBindingUtil.setContentView(this, R.layout.activity_search_result);
        // The layout forwards view clicks to this object's clickView through data binding.
        mBinding.setClick(new SearchResultClick());
    }

    /**
     * Routes layout clicks by view id. Ids that are not listed are ignored.
     */
    public class SearchResultClick{
        public void clickView(View view){
            switch (view.getId()){
                case R.id.clear:
                case R.id.et_key:
                    // Tapping the keyword box or its clear button leaves this screen. It first
                    // finishes the screen held in SearchResultActivity2's static field and nulls
                    // that field, so the reference does not outlive the activity.
                    if (SearchResultActivity2.mSearchResultActivity2!=null){
                        SearchResultActivity2.mSearchResultActivity2.finish();
                        SearchResultActivity2.mSearchResultActivity2=null;
                    }
                    finish();
                    break;
                case R.id.clearAddress:
                    mBinding.etAddress.setText("");
                    break;
                case R.id.shopAndCai:
                    changeToShopAndCai();
                    break;
                case R.id.address:
                    changeToAddress();
                    break;
                // Opens HomeActivity and leaves this activity in place.
                case R.id.tvCancel:
                    openActivity(HomeActivity.class);
                    break;
            }
        }
    }
    /**
     * Snapshot of the shops passed to the newest overlay. A single-marker tap walks it to set the
     * selected flag. Pages added to an existing overlay are not copied into it.
     */
    private List<HomeShopBean> totalShops=new ArrayList<>();
    /**
     * The shop whose marker was tapped last. It is passed to drawMarkerByShops when a new overlay
     * is drawn.
     */
    private HomeShopBean lastHomeShopBean;
    @Override
    protected void initView() {
        // Empty strings when nothing was saved. In that case initData leaves the map where it is.
        lon= SPUtils.getInstance().getString("lon","");
        lat= SPUtils.getInstance().getString("lat","");
        cityName=SPUtils.getInstance().getString("cityName","");
        mMySearchWordBeans=new ArrayList<>();
        mSearchWordAdapter=new SearchWordAdapter(R.layout.item_search_layout2,mMySearchWordBeans);
        mBinding.searchRecyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        mBinding.searchRecyclerView.setAdapter(mSearchWordAdapter);
        // Tapping a suggestion places a marker at that POI, moves the camera there and runs a
        // nearby-shop search around it.
        mSearchWordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //点了智能提示的item 标示 不去自动搜索，就没选择的提示 就近，周边，smallCircle
                addressLon=mMySearchWordBeans.get(position).getPoiItem().getLatLonPoint().getLongitude()+"";
                // The presenter takes coordinates as strings, so the POI's doubles are
                // concatenated with "".
                addressLat=mMySearchWordBeans.get(position).getPoiItem().getLatLonPoint().getLatitude()+"";
                LatLng ll = new LatLng(mMySearchWordBeans.get(position).getPoiItem().getLatLonPoint().getLatitude(), mMySearchWordBeans.get(position).getPoiItem().getLatLonPoint().getLongitude());
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.targetaddress));
                markerOptions.position(ll);
                markerOptions.draggable(false);
                markerOptions.infoWindowEnable(false);
                markerOptions.setFlat(false);
                // Only the newest marker is kept in targetAddressMarker.
                targetAddressMarker=mAMap.addMarker(markerOptions);
                // The bounds contain a single point, so with 150 px of padding this centers the
                // camera on the picked place.
                LatLngBounds bounds = new LatLngBounds.Builder()
                        .include(ll)
                        .build();
                mAMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150));
                // Must come before the etAddress.setText below. Otherwise the TextWatcher would
                // start a new POI query for the chosen title and reopen the suggestion list.
                isNeedSearch=false;
                searchKey=mMySearchWordBeans.get(position).getPoiItem().getTitle();
                mBinding.etAddress.setText(searchKey);
                mBinding.searchRecyclerView.setVisibility(View.GONE);
                // etKey is hidden in address mode, but changeToShopAndCai and loadData cases 0 and
                // 1 read it, so it is kept equal to the chosen title.
                mBinding.etKey.setText(searchKey);
                mHeadSearchResultLayoutBinding.tvName.setText(" 已为您推荐“"+searchKey+"”附近最好吃的店铺");
                hintKeyBoard();
                //搜索该地址周边的店铺(小圈- 就近,周边)
                pageNum=1;
                // Re-enables paging, which case 2 of initView turns off when no address was
                // supplied.
                mBinding.searchBottom.smartLayout.setEnableRefresh(true);
                mBinding.searchBottom.smartLayout.setEnableLoadMore(true);
                // Type 3 search around the picked point for page 1. The reply reaches
                // showShopData, which clears the list and rebuilds the overlay because pageNum is
                // 1.
                mPresenter.getSearchShopData(addressLon,addressLat,searchKey,cityName,lon,lat,3,sort,pageNum,pageSize);
            }
        });
        mList=new ArrayList<>();
        mBinding.searchBottom.recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        mAdapter2=new ShopInfoAdapter2(R.layout.item_search_shop_layout,mList);
        // The header is inflated without a parent and bound, so that showClassifyNames and the
        // mode switches can change its title, icon and classify card later.
        View view= LayoutInflater.from(this).inflate(R.layout.head_search_result_layout,null);
        mHeadSearchResultLayoutBinding=DataBindingUtil.bind(view);
        mAdapter2.addHeaderView(view);
        mBinding.searchBottom.recyclerView.setAdapter(mAdapter2);
        mAdapter2.addChildClickViewIds(R.id.uploadTv);
        // The upload button on a row opens the shop flow in Util.openTanShop. The string id must
        // parse as an int, or parseInt throws.
        mAdapter2.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.uploadTv:
                        Util.openTanShop(SearchResultActivity.this,Integer.parseInt(mList.get(position).getId()));
                        break;
                }
            }
        });
        // A row tap always opens BusinessInformationActivity. A map marker tap can open
        // BusinessInformationActivity2 instead.
        mAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle=new Bundle();
                bundle.putInt("shopId",Integer.parseInt(mList.get(position).getId()));
                openActivity(BusinessInformationActivity.class,bundle);
            }
        });
        mSearchListBeans=new ArrayList<>();
        // The first request depends on the launch mode. The type argument (1, 2 or 3) and the
        // center coordinates follow the same pattern as loadData.
        switch (searchKinds){
            case 0:
                // Keyword mode: type 1 search for key, centered on the saved position.
                mBinding.searchBottom.smartLayout.setVisibility(View.VISIBLE);
                //搜大圈-商圈
                mPresenter.getSearchShopData(lon,lat,key,cityName,lon,lat,1,sort,pageNum,pageSize);
                break;
            case 1:
                // Hides the shop list and requests only suggestion words, using the separate
                // pageNum2 and pageSize2.
                mBinding.searchBottom.smartLayout.setVisibility(View.GONE);
                //1、搜索 智能提示 的列表
                mPresenter.getLenovoWord(key,pageNum2,pageSize2,lon,lat);
                break;
            case 2:
                mBinding.searchBottom.smartLayout.setVisibility(View.VISIBLE);
                //搜小圈-就近，周边
                if (TextUtils.isEmpty(addressLat)||TextUtils.isEmpty(addressLon)){
                    //本地没有保存以前编辑过的收货地址 进来就要 输入地址并搜索组
                    setShopEmptyView();
                    // No address yet: the empty view is shown and paging stays off until the user
                    // picks a suggestion, which turns both on again.
                    mBinding.searchBottom.smartLayout.setEnableRefresh(false);
                    mBinding.searchBottom.smartLayout.setEnableLoadMore(false);
                }else {
                    //有收货地址，直接调用获取数据
                    mBinding.searchBottom.smartLayout.setEnableRefresh(true);
                    // An address came in the bundle, so the first type 3 search can start at once.
                    mBinding.searchBottom.smartLayout.setEnableLoadMore(true);
                    mPresenter.getSearchShopData(addressLon,addressLat,key,cityName,lon,lat,3,sort,pageNum,pageSize);
                }
                break;
            // Business-circle search with empty center coordinates and type 2. The list's
            // visibility is left as the layout sets it.
            case 3:
                //搜大圈-商圈
                mPresenter.getBusinessCircle("","",key,cityName,lon,lat,2,sort,pageNum,pageSize);
                break;
        }
        // etKey has no TextWatcher, so setting its text here starts no POI query.
        searchKey=key;
        mBinding.etKey.setText(key);
        //3、获取小类分类的名称
        mPresenter.getClassifyNames(key);
        // Default header title in keyword mode. changeToAddress and the suggestion click replace
        // it.
        mHeadSearchResultLayoutBinding.tvName.setText("美食-"+key);
        mHeadSearchResultLayoutBinding.ivKinds.setImageResource(R.mipmap.ivshop);
        // Reopens the classify card that the close button in showClassifyNames hid.
        mHeadSearchResultLayoutBinding.tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mHeadSearchResultLayoutBinding.classifyLayout.setVisibility(View.VISIBLE);
                mHeadSearchResultLayoutBinding.kindsLayout.setVisibility(View.GONE);
                isClose=false;
            }
        });
        // A pull-to-refresh resets to page 1, so showShopData replaces the list and rebuilds the
        // overlay instead of appending.
        mBinding.searchBottom.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum=1;
                loadData();
            }
        });
        // pageNum is raised before the request, so the reply is appended. For example, after pages
        // 1 and 2, a load-more asks for page 3.
        mBinding.searchBottom.smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                loadData();
            }
        });
        // Drives the POI suggestions while the user types an address.
        mBinding.etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //搜索输入框有内容 需要马上显示出智能提示
                String newText = charSequence.toString().trim();
                // The trimmed text also becomes key, so later type 3 pages in loadData send the
                // typed address text as the keyword.
                searchKey=newText;
                key=searchKey;
                // Clearing the box hides the suggestions and returns to keyword mode, which
                // immediately requests page 1 for etKey's text.
                if (TextUtils.isEmpty(searchKey)){
                    mBinding.searchRecyclerView.setVisibility(View.GONE);
                    changeToShopAndCai();
                }
                // Skipped once after a suggestion click writes its title into the box. Every other
                // edit starts a query for page 0.
                if (isNeedSearch){
                    //地址搜索
                    searchNowPageNum = 0;
                    doSearchQueryByKey(newText,cityName);
                }
                // Resetting here limits the skip to the single programmatic setText.
                isNeedSearch=true;
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
    }
    /**
     * Builds an AMap POI keyword query with an empty category, limited to the given city, and runs
     * it asynchronously. Results arrive on the listener below.
     */
    protected void doSearchQueryByKey(String newText,String city) {
        mQuery = new PoiSearch.Query(newText, "",city);
        // Up to 30 POIs per page are requested, but the listener keeps only the first 20.
        mQuery.setPageSize(30);
        mQuery.setPageNum(searchNowPageNum);
        // Each call replaces mQuery and mPoiSearch, so the listener can tell whether a reply
        // belongs to the latest query.
        mPoiSearch= new PoiSearch(this, mQuery);
        mPoiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rcode) {
                // Replies with a failure code or with a null result or query are ignored, and the
                // current suggestions stay on screen.
                if (rcode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result != null && result.getQuery() != null) {// 搜索poi的结果
                        searchAllPageNum=result.getPageCount();
                        // Replies to an older query, for example one started before the user typed
                        // another character, do not equal the current mQuery and are dropped.
                        if (result.getQuery().equals(mQuery)) {// 是否是同一条
                            // Page 0 starts a fresh list. Any other page would be appended.
                            if (searchNowPageNum==0){
                                mMySearchWordBeans.clear();
                            }
                            // Caps the rows at 20. With 30 POIs, indices 0 to 19 are added; with
                            // 12, all 12 are added.
                            if (result.getPois().size()>20){
                                //只存20条数据
                                for (int i = 0; i < 20; i++) {
                                    mMySearchWordBeans.add(new MySearchWordBean(result.getPois().get(i),false,searchKey,2));
                                }
                            }else {
                                for (int i = 0; i < result.getPois().size(); i++) {
                                    mMySearchWordBeans.add(new MySearchWordBean(result.getPois().get(i),false,searchKey,2));
                                }
                            }
                            mSearchWordAdapter.notifyDataSetChanged();
                            // The list is shown only when there are rows and the search text is
                            // not empty. Otherwise a late reply that arrives after the box was
                            // cleared stays hidden.
                            if (mMySearchWordBeans.size()>0&&!TextUtils.isEmpty(searchKey)){
                                mBinding.searchRecyclerView.setVisibility(View.VISIBLE);
                            }else {
                                mBinding.searchRecyclerView.setVisibility(View.GONE);
                            }
                            // A fresh query scrolls back to the first suggestion.
                            if (searchNowPageNum==0){
                                mBinding.searchRecyclerView.smoothScrollToPosition(0);
                            }
                        }
                    }
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        mPoiSearch.searchPOIAsyn();
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        // MapView needs onCreate with the saved state before getMap. onResume, onPause,
        // onSaveInstanceState and onDestroy below keep forwarding the lifecycle.
        mBinding.mapView.onCreate(savedInstanceState);
        mAMap=mBinding.mapView.getMap();
        // Gives the base class the same map instance, which mapStaty then uses.
        mAMapData=mAMap;
        mapStaty(mAMap);
        // HomeShopUtils draws and centers shop markers for the overlay. The 3 matches the value
        // given to MyClusterRender in addClusterLayListener.
        mHomeShopUtils = new HomeShopUtils(mAMap, this, 3);
        mHomeShopUtils.initMap();
        if (!TextUtils.isEmpty(lon)&&!TextUtils.isEmpty(lat)){
            //地图移到保存的定位
            Double lonV=Double.parseDouble(lon);
            // The saved strings are parsed as doubles. LatLng takes latitude first, so the order
            // of the arguments is swapped.
            Double latV=Double.parseDouble(lat);
            changeMap(new LatLng(latV,lonV));
        }
        mLocationUtil=new LocationUtil(this);
    }
    @Override
    public void showSearchData(List<HomeShopBean> list) {
        showShopData(list);
    }
    @Override
    public void showLenovoWord(List<MySearchWordBean> list) {
    }
    /**
     * Null hides the expand button and records that there is no card. Non-null fills the card with
     * the image, name and description, and shows it.
     */
    @Override
    public void showClassifyNames(ClassifyNames names) {
        if (names!=null) {
            haveClassifyName=true;
            mHeadSearchResultLayoutBinding.tvOpen.setVisibility(View.VISIBLE);
            if (mHeadSearchResultLayoutBinding!=null){
                mHeadSearchResultLayoutBinding.classifyLayout.setVisibility(View.VISIBLE);
                mHeadSearchResultLayoutBinding.kindsLayout.setVisibility(View.GONE);
                // Rounds only the top corners, with radius 10 and no margin, after a center crop.
                RoundedCornersTransformation transformation = new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.TOP);
                // With no image URL the image is made INVISIBLE rather than GONE, so the card
                // keeps its layout.
                if (!TextUtils.isEmpty(names.getImgUrl())){
                    mHeadSearchResultLayoutBinding.image.setVisibility(View.VISIBLE);
                    Glide.with(this).load(names.getImgUrl()).error(R.mipmap.image2).transform(new CenterCrop(), transformation).into(mHeadSearchResultLayoutBinding.image);
                }else {
                    mHeadSearchResultLayoutBinding.image.setVisibility(View.INVISIBLE);
                }
                mHeadSearchResultLayoutBinding.classifyName.setText(names.getName());
                mHeadSearchResultLayoutBinding.tvDistance.setText(names.getDescribes());
                mHeadSearchResultLayoutBinding.tvContent.setText("当地以下这些"+names.getName()+"最美味");
                // Closing swaps the card for the compact kinds row. tvOpen swaps them back.
                mHeadSearchResultLayoutBinding.close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mHeadSearchResultLayoutBinding.classifyLayout.setVisibility(View.GONE);
                        mHeadSearchResultLayoutBinding.kindsLayout.setVisibility(View.VISIBLE);
                        isClose=true;
                    }
                });
            }
        }else {
            haveClassifyName=false;
            mHeadSearchResultLayoutBinding.tvOpen.setVisibility(View.GONE);
        }
    }

    @Override
    public void showBusinessCircle(List<HomeShopBean> list) {
        showShopData(list);
    }
    /**
     * Applies one page of shops to the list and the map. Page 1 clears the list, destroys the
     * overlay, ends the refresh and resets the no-more-data flag. A later empty page marks the end
     * of the data, for example page 3 returning 0 shops.
     */
    private void showShopData(List<HomeShopBean> list){
        if (pageNum==1){
            mList.clear();
            // Nulling the overlay makes showShopsToMap build a new one for this page.
            if (mClusterOverlay!=null){
                mClusterOverlay.onDestroy();
                mClusterOverlay=null;
            }
            mBinding.searchBottom.smartLayout.finishRefresh();
            mBinding.searchBottom.smartLayout.setNoMoreData(false);
        }else {
            // Only an empty later page ends load-more. A short page, for example 4 of 10, does
            // not.
            if (list.size()==0){
                mBinding.searchBottom.smartLayout.finishLoadMoreWithNoMoreData();
            }
            mBinding.searchBottom.smartLayout.finishLoadMore();
        }
        // The list keeps every page, while the map receives only this page.
        mList.addAll(list);
        setShopEmptyView();
        mAdapter2.notifyDataSetChanged();
        // Only this page's shops are passed to the map. Page 1 builds a new overlay; on later
        // pages they are added to the existing one as new cluster items.
        showShopsToMap(list);
    }
    /**
     * Acts only when the list is empty. Address mode uses the plain empty layout. The other modes
     * show the search text and a button that opens UploadActivity.
     */
    private void setShopEmptyView(){
        if (mList.size()==0){
            View emptyView=null;
            // A new empty view is inflated on each call and replaces the adapter's previous one.
            if (searchKinds==2){
                emptyView=LayoutInflater.from(this).inflate(R.layout.layout_empty,null,false);
            }else {
                emptyView=LayoutInflater.from(this).inflate(R.layout.search_empty_layout2,null,false);
                TextView name=emptyView.findViewById(R.id.name);
                name.setText(key);
                GifImageView campaign=emptyView.findViewById(R.id.campaign);
                campaign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openActivity(UploadActivity.class);
                    }
                });
            }
            mAdapter2.setEmptyView(emptyView);
        }
    }
    /**
     * Adds this page's shops to the existing overlay, or, when there is none, centers the camera
     * on them and draws a new overlay.
     */
    private void showShopsToMap(List<HomeShopBean> shopBeans){
        Log.e("aaa","showHomeShops:  本次  获取到的店铺个数   "+shopBeans.size());
        // Appended items are built with last set to null, so their selected flags are left as they
        // are.
        if (mClusterOverlay!=null){
            if (shopBeans!=null&&shopBeans.size()>0){
                for (int i = 0; i < shopBeans.size(); i++) {
                    RegionItem regionItem=getRegionItem(shopBeans,null,i);
                    mClusterOverlay.addClusterItem(regionItem);
                }
            }
        }else {
            // The overlay arrives through the callback. Until it does, mClusterOverlay stays null.
            mHomeShopUtils.moveMarkerToCenter(shopBeans);
            mHomeShopUtils.drawMarkerByShops(shopBeans, lastHomeShopBean, new BaseCallBack<ClusterOverlay>() {
                @Override
                public void result(ClusterOverlay overlay) {
                    // Once the overlay exists, the renderer and click listeners are attached, and
                    // the shops it was drawn from become totalShops.
                    mClusterOverlay=overlay;
                    addClusterLayListener();
                    totalShops=new ArrayList<>();
                    totalShops.addAll(shopBeans);
                }
            });
        }
    }
    /**
     * Wraps the shop at index i as a cluster item placed at its location. When last is given, a
     * shop counts as selected only if its id equals last's id.
     */
    private RegionItem getRegionItem(List<HomeShopBean> divisonArrayBeans,HomeShopBean last,int i) {
        HomeShopBean homeShopBean = divisonArrayBeans.get(i);
        // With last set to null, the shop's existing select flag is kept.
        if (last!=null){
            if (homeShopBean.getId().equals(last.getId())){
                homeShopBean.setSelect(true);
            }else {
                homeShopBean.setSelect(false);
            }
        }
        // The third argument, false, turns off LatLng's range check on the shop's coordinates.
        LatLng ii= new LatLng(homeShopBean.getLocation().getLat(),homeShopBean.getLocation().getLon(),false);
        RegionItem regionItem = new RegionItem(ii,homeShopBean.getId(),homeShopBean);
        return regionItem;
    }
    /**
     * Must run only after mClusterOverlay is set, because it dereferences the overlay.
     */
    private void addClusterLayListener(){
        mClusterOverlay.setClusterRenderer(new MyClusterRender(getContext(), mAMap, 3));
        mClusterOverlay.setOnMapChangeListener(new ClusterOverlay.OnMapChangeListener() {
            @Override
            public void mapChangeFinsh(CameraPosition cameraPosition) {
                // Each time the camera stops, the zoom is saved as a string under "currentZoom3".
                SPUtils.getInstance().put("currentZoom3",cameraPosition.zoom+"");
            }
        });
        // Tapping a single shop opens its details. Tapping a cluster zooms in until its members
        // fit the view.
        mClusterOverlay.setOnClusterClickListener(new ClusterClickListener() {
            @Override
            public void onClick(Marker marker, List<ClusterItem> clusterItems, Marker oldMarker) {
                if (clusterItems!=null&&clusterItems.size()>0){
                    // Logs the analytics event, marks only this shop as selected in totalShops,
                    // and remembers it as lastHomeShopBean for the next overlay.
                    if (clusterItems.size()==1){
                        MobclickAgent.onEvent(getContext(), "home_storeround");
                        HomeShopBean homeShopBean=clusterItems.get(0).getHomeShop();
                        //设置选中的item 背景色
                        if (totalShops!=null&&totalShops.size()>0){
                            for (int i = 0; i < totalShops.size(); i++) {
                                HomeShopBean item=totalShops.get(i);
                                if (homeShopBean.getId().equals(item.getId())){
                                    item.setSelect(true);
                                }else {
                                    item.setSelect(false);
                                }
                            }
                        }
                        lastHomeShopBean=homeShopBean;
                        // isBright 0 opens BusinessInformationActivity2, and any other value opens
                        // BusinessInformationActivity.
                        if (homeShopBean.getIsBright()==0){
                            Bundle bundle=new Bundle();
                            bundle.putInt("shopId",Integer.parseInt(homeShopBean.getId()));
                            openActivity(BusinessInformationActivity2.class,bundle);
                        }else {
                            Bundle bundle=new Bundle();
                            bundle.putInt("shopId",Integer.parseInt(homeShopBean.getId()));
                            openActivity(BusinessInformationActivity.class,bundle);
                        }
                        // Redraws the overlay so the new selected flags show on the markers.
                        mClusterOverlay.updateJuhe();
                    }else {
                        // Fits all the members of the cluster, with 120 px of padding.
                        LatLngBounds.Builder b = new LatLngBounds.Builder();
                        for (ClusterItem clusterItem : clusterItems) {
                            b.include(clusterItem.getPosition());
                        }
                        LatLngBounds bounds = b.build();
                        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 120));
                    }
                }
            }
        });
    }
    /**
     * Switches the header, tabs and input boxes to address mode.
     */
    private void changeToAddress() {
        // Removes everything drawn on the map, including the target marker and the cluster
        // markers.
        mAMap.clear(false);
        mBinding.view1.setVisibility(View.GONE);
        mBinding.view3.setVisibility(View.VISIBLE);
        mBinding.kindsTv1.setTextColor(getResources().getColor(R.color.light_tv2));
        mBinding.kindsTv3.setTextColor(getResources().getColor(R.color.dark_tv2));
        // From now on, loadData pages through type 3 searches around addressLon and addressLat.
        searchKinds=2;
        mHeadSearchResultLayoutBinding.ivKinds.setImageResource(R.mipmap.ivlocation);
        mHeadSearchResultLayoutBinding.tvName.setText(" 已为您推荐“"+mBinding.etAddress.getText().toString().trim()+"”附近最好吃的店铺");
        mHeadSearchResultLayoutBinding.classifyLayout.setVisibility(View.GONE);
        mHeadSearchResultLayoutBinding.kindsLayout.setVisibility(View.VISIBLE);
        mHeadSearchResultLayoutBinding.tvOpen.setVisibility(View.GONE);
        mBinding.etKey.setVisibility(View.GONE);
        mBinding.etAddress.setVisibility(View.VISIBLE);
        mBinding.clear.setVisibility(View.GONE);
        mBinding.clearAddress.setVisibility(View.VISIBLE);
        // This setText runs the TextWatcher, which starts a POI query for the copied text because
        // isNeedSearch is true.
        mBinding.etAddress.setText(mBinding.etKey.getText().toString().trim());
    }
    /**
     * Switches back to keyword mode and reloads page 1 for etKey's text.
     */
    private void changeToShopAndCai() {
        // Destroying the overlay ensures the coming page-1 reply draws a fresh one.
        if (mClusterOverlay!=null){
            mClusterOverlay.onDestroy();
            mClusterOverlay=null;
        }
        mBinding.searchRecyclerView.setVisibility(View.GONE);
        mBinding.view1.setVisibility(View.VISIBLE);
        mBinding.view3.setVisibility(View.GONE);
        mBinding.kindsTv1.setTextColor(getResources().getColor(R.color.dark_tv2));
        mBinding.kindsTv3.setTextColor(getResources().getColor(R.color.light_tv2));
        searchKinds=0;
        mHeadSearchResultLayoutBinding.ivKinds.setImageResource(R.mipmap.ivshop);
        mHeadSearchResultLayoutBinding.tvName.setText("美食-"+mBinding.etKey.getText().toString().trim());
        // The classify card comes back only if the last showClassifyNames call received a non-null
        // result.
        if (haveClassifyName){
            mHeadSearchResultLayoutBinding.classifyLayout.setVisibility(View.VISIBLE);
            mHeadSearchResultLayoutBinding.kindsLayout.setVisibility(View.GONE);
            mHeadSearchResultLayoutBinding.tvOpen.setVisibility(View.VISIBLE);
        }else {
            mHeadSearchResultLayoutBinding.classifyLayout.setVisibility(View.GONE);
            mHeadSearchResultLayoutBinding.kindsLayout.setVisibility(View.VISIBLE);
        }
        mBinding.etKey.setVisibility(View.VISIBLE);
        mBinding.etAddress.setVisibility(View.GONE);
        mBinding.clear.setVisibility(View.VISIBLE);
        mBinding.clearAddress.setVisibility(View.GONE);
        mBinding.searchBottom.smartLayout.setVisibility(View.VISIBLE);
        mBinding.searchBottom.smartLayout.setEnableRefresh(true);
        mBinding.searchBottom.smartLayout.setEnableLoadMore(true);
        // pageNum must be 1 before the request, or showShopData would append to the previous
        // mode's list.
        pageNum=1;
        mPresenter.getSearchShopData(lon,lat,mBinding.etKey.getText().toString().trim(),cityName,lon,lat,1,sort,pageNum,pageSize);
        if (targetAddressMarker!=null){
            targetAddressMarker.remove();
        }
    }
    /**
     * Repeats the current mode's request for the current pageNum. Refresh and load-more call it
     * after setting pageNum.
     */
    private void loadData(){
        switch (searchKinds){
            // Cases 0 and 1 read the keyword from etKey. Cases 2 and 3 use key, which follows the
            // address box.
            case 0:
                //搜大圈-商圈
                mPresenter.getSearchShopData(lon,lat,mBinding.etKey.getText().toString().trim(),cityName,lon,lat,1,sort,pageNum,pageSize);
                break;
            case 1:
                //按输入框的关键字搜商圈
                mPresenter.getBusinessCircle("","",mBinding.etKey.getText().toString().trim(),cityName,lon,lat,2,sort,pageNum,pageSize);
                break;
            // Centers on the chosen address and passes the user's own position separately.
            case 2:
                //搜小圈-就近，周边
                mPresenter.getSearchShopData(addressLon,addressLat,key,cityName,lon,lat,3,sort,pageNum,pageSize);
                break;
            case 3:
                //搜大圈-商圈
                mPresenter.getBusinessCircle("","",key,cityName,lon,lat,2,sort,pageNum,pageSize);
                break;
        }
    }
    /**
     * The MapView is forwarded each lifecycle step so it can start, pause, save and release its
     * map rendering.
     */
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
