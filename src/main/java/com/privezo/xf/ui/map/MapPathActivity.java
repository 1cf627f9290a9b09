/*
 * Shows a route on an AMap map from the device's current location to a destination passed in the
 * launch bundle, with four travel-mode tabs and a summary of distance and time. initParms reads
 * the destination into mEndPoint, initView builds the tabs, and initData sets up the map, the
 * RouteSearch and one location request whose success fills mStartPoint and starts a search for all
 * four modes. Results arrive asynchronously in the four on...RouteSearched callbacks, which write
 * time and distance into the tab list by fixed index and, for the chosen mode, draw an overlay. A
 * swap button reverses the direction through fromToKinds, and a navigation button opens MapPop to
 * hand the destination to an external map app.
 */
package com.privezo.xf.ui.map;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.privezo.xf.R;
import com.privezo.xf.adapter.MapPathKindsAdapter;
import com.privezo.xf.base.BaseCallBack;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.LoactionActivity;
import com.privezo.xf.base.LocationCallBack;
import com.privezo.xf.bean.MapPathKindsBean;
import com.privezo.xf.databinding.ActivityMapPathBinding;
import com.privezo.xf.overlay.BusRouteOverlay;
import com.privezo.xf.overlay.DrivingRouteOverlay;
import com.privezo.xf.overlay.RideRouteOverlay;
import com.privezo.xf.overlay.WalkRouteOverlay;
import com.privezo.xf.utils.LocationUtil;
import com.privezo.xf.utils.ToastUtil;
import com.privezo.xf.utils.view.pop.MapPop;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own RouteSearch listener, so every search started in searchRouteResult reports back
 * to one of the four callbacks below.
 */
public class MapPathActivity extends LoactionActivity implements RouteSearch.OnRouteSearchListener {
    private ActivityMapPathBinding mBinding;
    private AMap mAMap;
    /**
     * Destination coordinates kept as the raw strings from the bundle; they are parsed again
     * wherever a marker is drawn or an external map app is launched.
     */
    private String mLat;
    private String mLon;
    private String mAddress;
    /**
     * Four tab beans whose list index equals their kinds value: 0 driving, 1 bus, 2 riding, 3
     * walking. The search callbacks rely on these fixed indices when they write time and distance.
     */
    private List<MapPathKindsBean> mMapPathKindsBeanList;
    private MapPathKindsAdapter mMapPathKindsAdapter;
    private RouteSearch mRouteSearch;
    /**
     * Current location; set only when a location fix succeeds, and searchRouteResult refuses to
     * run while it is null.
     */
    private LatLonPoint mStartPoint;
    /**
     * Destination; set only in initParms when both lat and lon are non-empty, so a non-null value
     * also means mLat and mLon hold text.
     */
    private LatLonPoint mEndPoint;
    private DrivePath mDrivePath;
    private String cityName;
    private int routeType = 1;
    /**
     * Becomes true once a non-bus tab is clicked; the bus, walk and ride callbacks draw their
     * overlay only when it is true, while the drive callback always draws.
     */
    private boolean isClick=false;
    private String startAddress;
    private LatLng mStart;
    private String mode="driving";
    /**
     * Mode code handed to goGaodeMap; the tab handler sets 0 for driving, 1 for bus, 3 for riding
     * and 2 for walking, so it does not match the tab index.
     */
    private int kinds=0;
    private String imageUrl;
    private MapPop mMapPop;
    /**
     * Tracks whether the route is currently reversed; the swap button reads it to pick a direction
     * and then flips it.
     */
    boolean isChange=false;
    /**
     * Direction of every search: CHANGE_START goes from the current location to the destination,
     * CHANGE_END goes the other way.
     */
    private int fromToKinds=CHANGE_START;
    private BusPath mBusPath;
    private RidePath mRidePath;
    private WalkPath mWalkPath;

    private static final int CHANGE_START=1;
    private static final int CHANGE_END=2;

    /**
     * Values for the type argument of searchRouteResult; they differ from the tab kinds numbering,
     * so the tab handler maps one to the other.
     */
    private static final int ROUTE_TYPE_WALK=1;
    private static final int ROUTE_TYPE_DRIVE=2;
    private static final int ROUTE_TYPE_RIDING=3;
    private static final int ROUTE_TYPE_BUS=4;
    /**
     * Passed as the drive mode in searchRouteResult and, by its value 0, matches the mode used for
     * the initial searches.
     */
    private static final int DRIVING_DEFAULT=0;

    @Override
    protected void initParms(Bundle bundle) {
        // The click listener below dereferences mBinding, so bindView must already have set the
        // content view before this method runs.
        super.initParms(bundle);
        if (bundle != null) {
            mLat = bundle.getString("lat", "");
            mLon = bundle.getString("lon", "");
            mAddress = bundle.getString("address", "");
            imageUrl=bundle.getString("imageUrl","");
            // Both coordinates must be present; otherwise mEndPoint stays null and later actions
            // only toast that no destination is set.
            if (!TextUtils.isEmpty(mLat) && !TextUtils.isEmpty(mLon)) {
                mEndPoint = new LatLonPoint(Double.parseDouble(mLat), Double.parseDouble(mLon));
            }
        }
        mBinding.daoHang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               showPop();
            }
        });

    }

    /**
     * Builds a new MapPop on each call, since the popup is destroyed on dismiss. The chosen app
     * name decides which launcher runs: "gaode" gets the numeric kinds code, anything else gets
     * the mode string.
     */
    private void showPop() {
        mMapPop=new MapPop(this, new BaseCallBack<String>() {
            @Override
            public void result(String result) {
                mMapPop.dismiss();
                // mEndPoint being non-null guarantees mLat and mLon are non-empty, so the parsing
                // below has text to work on.
                if (mEndPoint == null) {
                    ToastUtil.toast("终点未设置");
                    return;
                }
                if ("gaode".equals(result)){
                    LocationUtil.goGaodeMap(MapPathActivity.this,
                                            Double.parseDouble(mLat),Double.parseDouble(mLon),mAddress,kinds);
                }else{
                    LocationUtil.goBaiduMap(MapPathActivity.this,
                                            Double.parseDouble(mLat),Double.parseDouble(mLon),mAddress,mode);
                }
            }
        });

        new XPopup.Builder(getContext())
                .moveUpToKeyboard(false)
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .asCustom(mMapPop)
                .show();
    }

    @Override
    protected void bindView() {
        mBinding= DataBindingUtil.setContentView(this,R.layout.activity_map_path);
    }

    @Override
    protected void initView() {

        // Driving starts selected, matching the drive overlay that the first location fix draws
        // without any click.
        mMapPathKindsBeanList=new ArrayList<>();
        mMapPathKindsBeanList.add(new MapPathKindsBean(0,"驾车","","",true));
        mMapPathKindsBeanList.add(new MapPathKindsBean(1,"公交","","",false));
        mMapPathKindsBeanList.add(new MapPathKindsBean(2,"骑行","","",false));
        mMapPathKindsBeanList.add(new MapPathKindsBean(3,"步行","","",false));

        mMapPathKindsAdapter=new MapPathKindsAdapter(R.layout.item_map_path_layout,mMapPathKindsBeanList);
        // Four columns put all four tabs in a single row.
        mBinding.mapKinds.setLayoutManager(new GridLayoutManager(this,4));
        mBinding.mapKinds.setAdapter(mMapPathKindsAdapter);
        mBinding.endAddress.setText(mAddress);

        mMapPathKindsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MapPathKindsBean mapPathKindsBean=mMapPathKindsBeanList.get(position);
                // Clicking the tab that is already selected does nothing beyond re-marking the
                // selection.
                if (!mapPathKindsBean.isSelect()){
                    // For every tab except bus, the map is cleared and the markers are redrawn
                    // before the new search, so only the new route's overlay is left.
                    if (mapPathKindsBean.getKinds()!=1){
                        if (mEndPoint!=null){
                            setPointtoMarker();
                        }
                        isClick=true;
                    }
                    switch (mapPathKindsBean.getKinds()){
                        case 0:
                            searchRouteResult(ROUTE_TYPE_DRIVE,DRIVING_DEFAULT,fromToKinds);
                            mode="driving";
                            kinds=0;
                            break;
                        case 1:
                            mode="transit";
                            kinds=1;
                            // The bus tab starts no search; it only sets the external-app mode and
                            // opens the navigation popup.
                            showPop();
                            break;
                        case 2:
                            mode="riding";
                            kinds=3;
                            searchRouteResult(ROUTE_TYPE_RIDING,DRIVING_DEFAULT,fromToKinds);
                            break;
                        case 3:
                            mode="walking";
                            kinds=2;
                            searchRouteResult(ROUTE_TYPE_WALK,0,fromToKinds);
                            break;
                    }

                }
                // The bus tab never becomes the selected tab, so the highlight stays on the
                // previously chosen mode.
                if (mapPathKindsBean.getKinds()!=1){
                    for (int i=0;i<mMapPathKindsBeanList.size();i++){
                        MapPathKindsBean mBean=mMapPathKindsBeanList.get(i);
                        if (i==position){
                            mBean.setSelect(true);
                        }else{
                            mBean.setSelect(false);
                        }
                    }
                    mMapPathKindsAdapter.notifyDataSetChanged();
                }


            }
        });

        mBinding.ivChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swapping needs a destination; without it nothing changes.
                if (mEndPoint==null){
                    ToastUtil.toast("终点未设置");
                    return;
                }
                mode="driving";
                kinds=0;
                // Rotates the swap icon to a fixed 180 degrees; the value is absolute, not added
                // to the current angle.
                mBinding.image.setRotation(180);
              // While isChange is false the route is reversed: the destination becomes the start,
              // and the address labels swap to match. Otherwise the original direction is
              // restored.
              if (!isChange){
                  fromToKinds=CHANGE_END;
                  setPointtoMarker2();
                  mBinding.startAddress.setText(mAddress);
                  mBinding.endAddress.setText(startAddress);
              }else{
                  setPointtoMarker();
                  fromToKinds=CHANGE_START;
                  mBinding.startAddress.setText(startAddress);
                  mBinding.endAddress.setText(mAddress);

              }

                // After a swap the tabs are reset to driving (index 0), and a fresh driving search
                // runs in the new direction.
                for (int i=0;i<mMapPathKindsBeanList.size();i++){
                    MapPathKindsBean mBean=mMapPathKindsBeanList.get(i);
                    if (i==0){
                        mBean.setSelect(true);
                    }else{
                        mBean.setSelect(false);
                    }
                }
                mMapPathKindsAdapter.notifyDataSetChanged();
                searchRouteResult(ROUTE_TYPE_DRIVE,DRIVING_DEFAULT,fromToKinds);
                // Flipped last, so the branch above always reads the state from before this click.
                isChange=!isChange;
            }
        });

    }

    @Override
    protected void initData(Bundle bundle) {
        // The MapView must receive onCreate before getMap is called; the lifecycle methods below
        // forward the other MapView events.
        mBinding.mapView.onCreate(bundle);

        mAMap = mBinding.mapView.getMap();
        changeStyle(mAMap);

        //地图基本配置
        UiSettings uiSettings = mAMap.getUiSettings();
        //隐藏放大缩小按钮
        uiSettings.setZoomControlsEnabled(false);
        //支持缩放手势
        uiSettings.setZoomGesturesEnabled(true);
        //支持滑动手势
        uiSettings.setScrollGesturesEnabled(true);
        //禁止旋转手势
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setLogoBottomMargin(-50);//隐藏logo


        // Created before the location request, because its success path starts route searches
        // right away.
        initRouteSearch();


        //初始化时定位一次
        checkLocationPermissions(new LocationCallBack() {
            @Override
            public void locationChange(AMapLocation location) {
                if(location.getErrorCode() == AMapLocation.LOCATION_SUCCESS){
                 // The city set here is the city for bus queries; it is set in the same branch as
                 // mStartPoint, so any search that gets past the start-point check has a city.
                 cityName=   location.getCity();  //获取当前城市
                    mBinding.startAddress.setText(location.getAoiName());
                    startAddress=(location.getAoiName());
                    Log.e("aaa", "locationChange: "+cityName);
                 mapStaty2(mAMap);
                    //获取到的经纬度
                    Log.e("aaa", "locationChange: "+"lon "+location.getLongitude());
                    Log.e("aaa", "locationChange: "+"lat "+location.getLatitude());
                   // LatLonPoint serves the route search, while LatLng is the map-model type of
                   // the same position.
                   mStartPoint=new LatLonPoint(location.getLatitude(),location.getLongitude());
                   mStart=new LatLng(location.getLatitude(),location.getLongitude());
                    // Starts one search per mode so that every tab shows its time and distance.
                    // isClick is false at this point unless a tab was already clicked, so normally
                    // only the drive callback draws an overlay.
                    if (mEndPoint!=null){
                       setPointtoMarker();
                        searchRouteResult(ROUTE_TYPE_WALK,0,fromToKinds);
                        searchRouteResult(ROUTE_TYPE_DRIVE,0,fromToKinds);
                        searchRouteResult(ROUTE_TYPE_RIDING,0,fromToKinds);
                        searchRouteResult(ROUTE_TYPE_BUS,0,fromToKinds);
                    }
                }else{
                    ToastUtil.toast("定位失败");
                }
            }

            @Override
            public void locationFailure(String message) {

            }
        });

    }

    /**
     * Registers this activity as the listener, so results come back through the on...RouteSearched
     * methods.
     */
    private void initRouteSearch() {
        mRouteSearch = new RouteSearch(this);
        mRouteSearch.setRouteSearchListener(this);
    }

    /**
     * 对marker标注点进行初始化
     */
    private void setPointtoMarker() {

        // Clears all markers and overlays, the earlier route included, before drawing the start
        // marker at the current location and the image marker at the destination.
        mAMap.clear(false);
        mAMap.addMarker(new MarkerOptions()
                .position(LocationUtil.convertToLatLng(mStartPoint))
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.startpoint)));

        drawMarkByUrl(mAMap,imageUrl,mLat,mLon);


    }
    /**
     * 对marker标注点进行初始化（起终点互换）
     */
    private void setPointtoMarker2() {

        // Reversed markers: the start icon sits on the destination and the end icon on the current
        // location. The destination gets a plain icon here, not the image marker drawn by
        // drawMarkByUrl.
        mAMap.clear(false);
        mAMap.addMarker(new MarkerOptions()
                .position(LocationUtil.convertToLatLng(mEndPoint))
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.startpoint)));
                    mAMap.addMarker(new MarkerOptions()
         .position( LocationUtil.convertToLatLng(mStartPoint))
        .icon(BitmapDescriptorFactory
        .fromResource(R.mipmap.endpoint)));


    }

    /**
     * 开始搜索路径规划方案
     * type/2：驾车        1：步行     3：骑行      4：公交
     */
    public void searchRouteResult(int type, int mode, int fromToKinds) {
        // Both endpoints are required; each missing one gives its own toast and no loading view is
        // shown.
        if (mStartPoint == null) {
            ToastUtil.toast("定位中，稍后再试...");
            return;
        }
        if (mEndPoint == null) {
            ToastUtil.toast("终点未设置");
            return;
        }
        // Each callback below dismisses this dialog with disMyDialog, including when the search
        // fails.
        showLoadingView();
        RouteSearch.FromAndTo fromAndTo=null;
        // The direction comes from the argument, not the field; every caller passes the field
        // fromToKinds.
        if (fromToKinds==CHANGE_START){
         fromAndTo = new RouteSearch.FromAndTo(
                mStartPoint, mEndPoint);
        }else{
            fromAndTo = new RouteSearch.FromAndTo(
                    mEndPoint,mStartPoint );
        }



        // The int mode argument hides the String field of the same name; it is used here only as
        // the drive, walk or ride mode number.
        switch (type){

            case ROUTE_TYPE_BUS:// 公交路径规划
                RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, 3,
                                                                                cityName, 1);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市，第四个参数表示是否计算夜班车，0表示不计算
                mRouteSearch.calculateBusRouteAsyn(query);// 异步路径规划公交模式查询

                break;
            case ROUTE_TYPE_DRIVE:// 驾车路径规划

                // fromAndTo 包含路径规划的起点和终点，drivingMode表示驾车模式
                // 第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
                RouteSearch.DriveRouteQuery querydrive = new RouteSearch.DriveRouteQuery(
                        fromAndTo, mode, null,
                        null, "");
                mRouteSearch.calculateDriveRouteAsyn(querydrive);// 异步路径规划驾车模式查询

                break;
            case ROUTE_TYPE_WALK:// 步行路径规划
                RouteSearch.WalkRouteQuery walkquery = new RouteSearch.WalkRouteQuery(
                        fromAndTo, mode);// 第一个参数表示路径规划的起点和终点，第二个参数表示步行模式
                mRouteSearch.calculateWalkRouteAsyn(walkquery);// 异步路径规划步行模式查询
                break;
            case ROUTE_TYPE_RIDING:// 骑行路径规划
                RouteSearch.RideRouteQuery ridequery = new RouteSearch.RideRouteQuery(
                        fromAndTo, mode);// 第一个参数表示路径规划的起点和终点，第二个参数表示骑行模式
                mRouteSearch.calculateRideRouteAsyn(ridequery);// 异步路径规划骑行模式查询
                break;
        }
    }

    /**
     * MapView needs the activity's resume, pause, save and destroy events forwarded to it to
     * manage its rendering and state.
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
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);

        mBinding.mapView.onSaveInstanceState(bundle);
    }

    @Override
    public BasePresenterImpl initPresenter() {
        // No presenter is used; the screen drives the map and search directly.
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.mapView.onDestroy();
    }

    /**
     * 公交路线查询回调
     *
     * @param result    公交路线查询结果
     * @param errorCode 错误码，1000成功，其它失败
     */
    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {
        // Unlike the other three callbacks, a failed or empty bus result gives no toast; the
        // method just returns after closing the dialog.
        disMyDialog();

        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null
                && result.getPaths().size() > 0) {
                // Only the first path is used for both the tab figures and the overlay.
                mBusPath=result.getPaths().get(0);
                if (mBusPath == null) {
                    return;
                }
                // Distance and duration are truncated to int before formatting, e.g. a distance of
                // 1234.7 becomes 1234.
                int dis= (int) mBusPath.getDistance();
                int dur= (int) mBusPath.getDuration();
                if (isClick){
                    BusRouteOverlay routeOverlay = new BusRouteOverlay(this, mAMap,
                                                                       mBusPath, result.getStartPos(),
                                                                       result.getTargetPos());
                    routeOverlay.setNodeIconVisibility(false);
                    routeOverlay.removeFromMap();
                    routeOverlay.addToMap();
                    routeOverlay.zoomToSpan();
                    mBinding.tvDistance.setText("全程"+LocationUtil.getFriendlyLength(dis)+"，预计"+ LocationUtil.getFriendlyTime(dur));
                }

                // The tab's time and distance are updated even when the overlay is not drawn.
                mMapPathKindsBeanList.get(1).setTime(LocationUtil.getFriendlyTime(dur));
                // Index 1 is the bus tab in mMapPathKindsBeanList.
                mMapPathKindsBeanList.get(1).setDis(LocationUtil.getFriendlyLength(dis));
                mMapPathKindsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 驾车路线搜索结果回调
     *
     * @param result    驾车路线搜索结果
     * @param errorCode 错误码，1000成功，其它失败
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // Drive results always draw their overlay, whether or not isClick is set, so the first
        // location fix shows a driving route on the map.
        disMyDialog();
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    mDrivePath = result.getPaths().get(0);
                    if (mDrivePath == null) {
                        return;
                    }
                    int dis= (int) mDrivePath.getDistance();
                    int dur= (int) mDrivePath.getDuration();
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                            this, mAMap, mDrivePath,
                            result.getStartPos(),
                            result.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false);
                    // Colours the line segments by traffic, on top of the plain route.
                    drivingRouteOverlay.setIsColorfulline(true);//用颜色展示交通拥堵情况
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.zoomToSpan();

                    // The summary line joins the friendly length and time, e.g. "全程" + length +
                    // "，预计" + time.
                    mBinding.tvDistance.setText("全程"+LocationUtil.getFriendlyLength(dis)+"，预计"+ LocationUtil.getFriendlyTime(dur));
                    // Index 0 is the driving tab.
                    mMapPathKindsBeanList.get(0).setTime(LocationUtil.getFriendlyTime(dur));
                    mMapPathKindsBeanList.get(0).setDis(LocationUtil.getFriendlyLength(dis));
                    mMapPathKindsAdapter.notifyDataSetChanged();
                } else if (result != null && result.getPaths() == null) {
                    ToastUtil.toast("对不起，没有搜索到相关数据！");
                }

            } else {
                ToastUtil.toast("对不起，没有搜索到相关数据！");
            }
        } else {
            ToastUtil.toast("路线规划失败！");
        }
    }

    /**
     * 步行路线搜索结果回调
     *
     * @param result    步行路线搜索结果
     * @param errorCode 错误码，1000成功，其它失败
     */
    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
        // Same flow as the ride callback: on success the first path's figures update the walking
        // tab, and the overlay is drawn only after a tab click.
        disMyDialog();
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    mWalkPath = result.getPaths().get(0);
                    if (mWalkPath == null) {
                        return;
                    }

                    int dis= (int) mWalkPath.getDistance();
                    int dur= (int) mWalkPath.getDuration();
                    if (isClick){
                        WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(
                                this, mAMap, mWalkPath,
                                result.getStartPos(),
                                result.getTargetPos());
                        walkRouteOverlay.removeFromMap();
                        walkRouteOverlay.addToMap();
                        walkRouteOverlay.zoomToSpan();
                        mBinding.tvDistance.setText("全程"+LocationUtil.getFriendlyLength(dis)+"，预计"+ LocationUtil.getFriendlyTime(dur));
                    }
                    // Index 3 is the walking tab; the numbering differs from ROUTE_TYPE_WALK,
                    // which is 1.
                    mMapPathKindsBeanList.get(3).setTime(LocationUtil.getFriendlyTime(dur));
                    mMapPathKindsBeanList.get(3).setDis(LocationUtil.getFriendlyLength(dis));
                    mMapPathKindsAdapter.notifyDataSetChanged();
                } else if (result != null && result.getPaths() == null) {
                    ToastUtil.toast("对不起，没有搜索到相关数据！");
                }

            } else {
                ToastUtil.toast("对不起，没有搜索到相关数据！");
            }
        } else {
            ToastUtil.toast("路线规划失败！");
        }
    }

    /**
     * 骑行路线搜索结果回调
     *
     * @param result    骑行路线搜索结果
     * @param errorCode 错误码，1000成功，其它失败
     */
    @Override
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {
        // On success with at least one path, the ride figures update tab index 2. Toasts report a
        // failed error code or a null result.
        disMyDialog();
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    mRidePath = result.getPaths().get(0);
                    if (mRidePath == null) {
                        return;
                    }
                    int dis= (int) mRidePath.getDistance();
                    int dur= (int) mRidePath.getDuration();
                    if (isClick){
                        RideRouteOverlay rideRouteOverlay = new RideRouteOverlay(
                                this, mAMap, mRidePath,
                                result.getStartPos(),
                                result.getTargetPos());
                        rideRouteOverlay.removeFromMap();
                        rideRouteOverlay.addToMap();
                        rideRouteOverlay.zoomToSpan();
                        mBinding.tvDistance.setText("全程"+LocationUtil.getFriendlyLength(dis)+"，预计"+ LocationUtil.getFriendlyTime(dur));
                    }
                    // Index 2 is the riding tab.
                    mMapPathKindsBeanList.get(2).setTime(LocationUtil.getFriendlyTime(dur));
                    mMapPathKindsBeanList.get(2).setDis(LocationUtil.getFriendlyLength(dis));
                    mMapPathKindsAdapter.notifyDataSetChanged();
                } else if (result != null && result.getPaths() == null) {
                    ToastUtil.toast("对不起，没有搜索到相关数据！");
                }

            } else {
                ToastUtil.toast("对不起，没有搜索到相关数据！");
            }
        } else {
            ToastUtil.toast("路线规划失败！");
        }
    }

    /**
     * 方法描述: marker图片可变更
     */
    public  void drawMarkByUrl(AMap map, String url, String latitude, String longitude){
        // The marker position is parsed from the raw strings, so it tracks mLat and mLon rather
        // than mEndPoint.
        LatLng latlng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latlng);
        markerOption.draggable(false);// 设置Marker不可拖动
        markerOption.infoWindowEnable(false);
        markerOption.setFlat(false);
        // The inflated view is turned into a bitmap by fromView, so the image must be set on it
        // before the icon is built.
        View view = LayoutInflater.from(this).inflate(R.layout.map_mark_layout4, null);
        ImageView imageView=view.findViewById(R.id.shopImage);
        // With a URL the marker is added only once Glide delivers the image, so it appears after
        // the call returns, and it is not added at all if the image never arrives.
        if (!TextUtils.isEmpty(url)){

            Glide.with(this)
                 .load(url)
                 .centerCrop()
                 .into(new SimpleTarget<Drawable>() {
                           @Override
                           public void onResourceReady(
                           Drawable drawable,
                           Transition<? super Drawable> transition) {

                               imageView.setImageDrawable(drawable);
                               markerOption.icon(BitmapDescriptorFactory.fromView(view));
                               map.addMarker(markerOption);


                           }
                       });
        }else{
            // With no URL, a bundled image is used and the marker is added at once.
            imageView.setImageResource(R.mipmap.dif);
            markerOption.icon(BitmapDescriptorFactory.fromView(view));
            map.addMarker(markerOption);
        }
    }

}
