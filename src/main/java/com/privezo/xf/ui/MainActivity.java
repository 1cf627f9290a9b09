/*
 * Shows an AMap map of nearby shops and a bottom panel for the shop whose marker was tapped. The
 * map starts on the default point and moves to the user's first location fix. Each fetch sends the
 * map center, a search radius and the user position through getMapShopData to the presenter;
 * showHomeShops then draws new markers into the shared totalShops list. After drawing, every
 * marker is restyled so that the one in lastHomeShopBean looks selected. A tap records the shop in
 * homeMapShopBean and asks for its owner, and showShopUser fills the panel when that answer
 * arrives. The screen also runs the app update dialog and a double-press back exit.
 */
package com.privezo.xf.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.privezo.xf.R;
import com.privezo.xf.adapter.InfoMarkerAdapter1;
import com.privezo.xf.base.BaseCallBack;
import com.privezo.xf.base.LoactionActivity;
import com.privezo.xf.base.LocationCallBack;
import com.privezo.xf.bean.AdministrativeBean;
import com.privezo.xf.bean.AppVersion;
import com.privezo.xf.bean.DaKaShopBean;
import com.privezo.xf.bean.HomeShopBean;
import com.privezo.xf.bean.HomeShopsBean;
import com.privezo.xf.bean.LabelBean;
import com.privezo.xf.bean.MessageEvent;
import com.privezo.xf.bean.MySearchWordBean;
import com.privezo.xf.bean.ShopStatusBean;
import com.privezo.xf.bean.UserInfo;
import com.privezo.xf.databinding.ActivityMainBinding;
import com.privezo.xf.ui.daka.details.DaKaDetailActivity;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.ui.home.message.MessageActivity;
import com.privezo.xf.ui.login.LoginActivity;
import com.privezo.xf.ui.mine.center.PersonalHomePageActivity;
import com.privezo.xf.ui.search.SearchActivity;
import com.privezo.xf.ui.shop.UploadActivity;
import com.privezo.xf.utils.ActivityUtils;
import com.privezo.xf.utils.DisplayUtil;
import com.privezo.xf.utils.LocationUtil;
import com.privezo.xf.utils.NetRequestUtils;
import com.privezo.xf.utils.SPUtils;
import com.privezo.xf.utils.ToastUtil;
import com.privezo.xf.utils.Util;
import com.privezo.xf.utils.view.BaseDialog;
import com.privezo.xf.utils.view.pop.CallPhonePop;
import com.privezo.xf.utils.view.pop.GuideDialog;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 主页面
 */
public class MainActivity extends LoactionActivity<MainContract.IMainView, MainPresenter> implements MainContract.IMainView {
    /**
     * Created in bindView; every other method reads views through it, so it must exist before
     * initView and initData run.
     */
    private ActivityMainBinding mBinding;
    /**
     * Replaced by initMap with "郑州市" and later by the located city; this value is sent to the
     * presenter with each shop fetch.
     */
    private String cityName = "郑州";
    private CallPhonePop mCallPhonePop;
    /**
     * Every shop drawn so far, across all fetches; later batches are compared against it, and
     * marker taps look shops up in it by id.
     */
    private List<HomeShopBean> totalShops;//所有的marker
    /**
     * Shop whose marker is styled as selected (style 1); null until the first marker tap.
     */
    private HomeShopBean lastHomeShopBean;//上一次选中的marker
    private List<DaKaShopBean> totalDaKaBean;//所有的打卡marker
    private DaKaShopBean lastDakaShopBean;//上一次打卡选中的marker
    /**
     * Updated on each camera change and passed to every marker draw and restyle.
     */
    private float currentZoom;//当前地图缩放级别
    private LocationUtil mLocationUtil;
    /**
     * Only read here: shops are not refetched after a map gesture when it is 1, and it is posted
     * with every MessageEvent.
     */
    private int selectKinds = 0;
    /**
     * Fallback coordinates, used before a fix arrives and when location fails.
     */
    private double defaultLon = 113.62;
    private double defaultLat = 34.75;
    /**
     * User position as strings; the location and cancel buttons parse them with
     * Double.parseDouble, so the defaults keep that working before any fix.
     */
    private String userLon = "113.62";
    private String userLat = "34.75";
    /**
     * Map center used as the query point; set by initMap, the first fixes and user-driven camera
     * moves.
     */
    private String lat;
    private String lon;
    /**
     * Counts location updates so that only the first one moves the map and fetches shops.
     */
    private int locationCount = 0;
    /**
     * Incremented before each shop request and sent along with it.
     */
    private int callNum = 0;
    private int searchIsCollect = 0;
    private int isComment = 0;
    private int isUpload = 0;
    private int pageSize = 10;
    /**
     * Search radius sent with each fetch; 0.5 until a user gesture ends and mapChanged works it
     * out from the screen.
     */
    private double distance = 0.5;
    private boolean isLogin = false;
    private AMap mAMap;
    private HomeShopBean homeMapShopBean;
    private int userId;
    private String headImage;
    /**
     * Full physical display height in pixels from getRealSize, used to turn the map scale into a
     * radius.
     */
    private int screenHeight;
    /**
     * Set from the last map touch event: true only when that event was ACTION_UP.
     */
    private boolean isUserTrigger = false;
    private int daKaId; //当前打卡记录的id

    @Override
    public MainPresenter initPresenter() {
        // Kept in mPresenter as well as returned, since the rest of the class calls mPresenter
        // directly.
        mPresenter = new MainPresenter();
        return mPresenter;
    }

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
    }

    @Override
    protected void initView() {
        /**
         * 设置是否首次进入app，如果是就显示引导界面
         */
        boolean isFirst = SPUtils.getInstance().getBoolean("isFirst", true);
        // The guide shows whenever the "isFirst" preference is missing or true.
        if (isFirst) {
            new GuideDialog(this).show();
        }
        // Binds the click handlers that the layout uses for its buttons.
        mBinding.setClick(new MainClick());
        totalShops = new ArrayList<>();
        totalDaKaBean = new ArrayList<>();
        Point point = new Point();
        // getRealSize gives the whole display, including system bars.
        MainActivity.this.getWindowManager().getDefaultDisplay().getRealSize(point);
        screenHeight = point.y;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        //显示地图
        mBinding.mapView.onCreate(savedInstanceState);
        // AMap's MapView needs onCreate before getMap; the lifecycle methods below pass along
        // resume, pause, save and destroy in the same way.
        mAMap = mBinding.mapView.getMap();
        mLocationUtil = new LocationUtil(getContext());
        // Sets default camera, gestures and listeners before location starts, so the first fix
        // lands on a map that is ready.
        initMap();

        checkLocationPermissions(new LocationCallBack() {
            @Override
            public void locationChange(AMapLocation aMapLocation) {
                // Error code 0 means a good fix: the city is kept in preferences, and the map
                // waits for onMyLocationChange to center and fetch.
                if (aMapLocation.getErrorCode() == 0) {
                    mapStaty(mAMap);
                    cityName = aMapLocation.getCity();

                    SPUtils.getInstance().put("cityName", cityName);
                } else {
                    // On a failed fix the default point becomes the user position, and shops are
                    // fetched around it at once because no location change will follow.
                    LatLng targetNoLocation = new LatLng(defaultLat, defaultLon);
                    userLon = defaultLon + "";
                    userLat = defaultLat + "";
                    changeMap(targetNoLocation);
                    cityName = "郑州市";
                    getMapShopData();
                }
            }

            @Override
            public void locationFailure(String error) {
            }
        });
        // Version check with the installed version code; showUpdataResult is the view callback
        // that acts on the answer.
        mPresenter.getAppVersion(Util.getVersionCode());
    }

    /**
     * 获取地图内的店铺信息
     */
    private void getMapShopData() {
        // Each request carries a new, increasing number.
        callNum++;
        // lon/lat are the query center and distance the radius, while userLon/userLat are the
        // user's own position; the empty strings and 0 are fixed values for this screen.
        mPresenter.getHomeShops(lon, lat, "" + distance, "", cityName,
                searchIsCollect, userLon, userLat, callNum, isComment,
                isUpload, pageSize, "", 0);
    }

    private void initMap() {
        // Hands the map to the base class field before anything else uses it.
        mAMapData = mAMap;
        cityName = "郑州市";
        mAMap.setMaxZoomLevel(20.0f);
        changeStyle(mAMap);
        LatLng targetNoLocation = new LatLng(defaultLat, defaultLon);
        // Seeds the query center so a fetch made before any fix still has coordinates.
        lon = defaultLon + "";
        lat = defaultLat + "";
        changeMap(targetNoLocation);
        mAMapScaleListener();
        UiSettings uiSettings = mAMap.getUiSettings();
        // Zoom and scroll gestures stay on, while rotate and tilt are off so the map keeps its
        // north-up, flat view.
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setLogoBottomMargin(-50);

    }

    private void mAMapScaleListener() {
        // Any tap on empty map closes both bottom panels.
        mAMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                Log.e("aaa", "onMapClick: 地图点击事件");
                closeLayout();
            }
        });
        //判断是否是手势触发，还是程序触发
        mAMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent event) {
                // Only a finger lift marks the next camera stop as user-driven; a press or move
                // clears the flag.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    isUserTrigger = true;
                } else {
                    isUserTrigger = false;
                }
            }
        });
        mAMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                mapChanged(cameraPosition);
            }
        });
        //定位回调
        mAMap.addOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                // Every fix updates both the query center and the user position and stores them in
                // preferences.
                lon = location.getLongitude() + "";
                lat = location.getLatitude() + "";
                userLon = lon;
                userLat = lat;
                SPUtils.getInstance().put("lon", lon);
                SPUtils.getInstance().put("lat", lat);
                locationCount++;
                // Only the first fix moves the camera and fetches; later fixes just keep the
                // coordinates fresh.
                if (locationCount == 1) {
                    LatLng targetNoLocation = new LatLng(location.getLatitude(), location.getLongitude());
                    changeMap(targetNoLocation);
                    getMapShopData();   //获取商铺数据
                }

            }
        });
        //***---------------------底部店铺信息点击事件
        mBinding.shopInfo2.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen gets the daKaId saved by shopCurrentDaKaInfo2, or 0 if none
                // was set.
                if (!Util.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("daKaId", daKaId);
                    openActivity(DaKaDetailActivity.class, bundle);
                }
            }
        });


    }

    private void mapChanged(CameraPosition cameraPosition) {
        currentZoom = cameraPosition.zoom;//当前地图缩放级别
        Log.e("aaa", "onCameraChangeFinish:  地图改变结束" + cameraPosition.target.latitude);
        // Camera stops caused by code keep the current center and radius; only a user gesture
        // moves the query.
        if (isUserTrigger) {
            lon = cameraPosition.target.longitude + "";
            lat = cameraPosition.target.latitude + "";
            // Radius is half the screen height in map units over 1000; for example a scale of 2
            // per pixel on a 2000-pixel screen gives 2 * 2000 / 1000 / 2 = 2.
            distance = mAMap.getScalePerPixel() * screenHeight / 1000 / 2;
            if (selectKinds != 1) {
                getMapShopData();
            }
        }
        Log.e("aaa", "onCameraChangeFinish:  屏幕高度的距离  -- " + mAMap.getScalePerPixel() * screenHeight);
    }

    @Override
    public void showHomeShops(List<HomeShopBean> list) {
        showShopsToMap(list);
    }

    private void changeAllMarker() {
        /**
         * 1：当前bean  2：上层bean
         */
        int mapMarkNum = mAMap.getMapScreenMarkers().size();
        Log.e("aaa", "showShopsToMap: 屏幕内的标记点个数 --------------->" + mapMarkNum);
        // The last tapped shop gets style 1 and every other shop style 2; with no tap yet, all get
        // style 2.
        for (int i = 0; i < totalShops.size(); i++) {
            HomeShopBean homeShopBean = totalShops.get(i);
            if (lastHomeShopBean != null) {
                if (lastHomeShopBean.getId().equals(homeShopBean.getId())) {
                    mLocationUtil.changeMarkById(homeShopBean, 1, currentZoom, mapMarkNum);
                } else {
                    mLocationUtil.changeMarkById(homeShopBean, 2, currentZoom, mapMarkNum);
                }
            } else {
                mLocationUtil.changeMarkById(homeShopBean, 2, currentZoom, mapMarkNum);
            }

        }

    }

    /**
     * 在地图上画marker点
     *
     * @param list
     */
    private void showShopsToMap(List<HomeShopBean> list) {
        int mapMarkNum = mAMap.getMapScreenMarkers().size();
        Log.e("aaa", "showHomeShops: 当前比例尺" + currentZoom);
        Log.e("aaa", "showHomeShops:  本次  获取到的店铺个数   " + list.size());
        //--------------------------
        if (totalShops != null && totalShops.size() == 0) {
            moveMarkerToCenter(list);
            totalShops.addAll(list);
            mLocationUtil.drawMarkById(mAMap, list, currentZoom, mapMarkNum, new BaseCallBack<String>() {
                @Override
                public void result(String s) {
                    Log.e("aaa", "result:----》 添加marker结束");
                    changeAllMarker();
                }
            });
        } else {
            // Later batches keep and draw only the shops that Util.getResultHomeMarker returns
            // from comparing the new list with totalShops.
            List<HomeShopBean> resultList = Util.getResultHomeMarker(list, totalShops);
            Log.e("aaa", "showShopsToMap: 获取到的不同的个数---- " + resultList.size());
            totalShops.addAll(resultList);
            if (resultList != null && resultList.size() > 0) {
                mLocationUtil.drawMarkById(mAMap, resultList, currentZoom, mapMarkNum, new BaseCallBack<String>() {
                    @Override
                    public void result(String s) {
                        Log.e("aaa", "result: 不同的店铺 添加marker结束");
                        changeAllMarker();

                    }
                });
            } else {
                // Nothing new to draw, so the existing markers are restyled right away for the
                // current zoom.
                changeAllMarker();
            }
        }


        Log.e("aaa", "showShopsToMap: 店铺总数   " + totalShops.size());
        // Set again for each batch; it reads totalShops when tapped, so it sees every shop added
        // so far.
        mAMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                MobclickAgent.onEvent(getContext(), "home_dianpu");
                // The marker snippet holds the shop id, which is how the tap finds its bean.
                String shopId = marker.getSnippet();
                HomeShopBean homeShopBean = Util.getHomeShopBeanById(totalShops, shopId);
                int mapMarkNum = mAMap.getMapScreenMarkers().size();
                // Three cases: no earlier pick selects this one; a different earlier pick is
                // returned to style 2 before this one becomes 1; tapping the same shop just
                // reapplies style 1.
                if (lastHomeShopBean == null) {
                    mLocationUtil.changeMarkById(homeShopBean, 1, currentZoom, mapMarkNum);
                    lastHomeShopBean = homeShopBean;
                } else if (!lastHomeShopBean.getId().equals(homeShopBean.getId())) {
                    mLocationUtil.changeMarkById(lastHomeShopBean, 2, currentZoom, mapMarkNum);
                    mLocationUtil.changeMarkById(homeShopBean, 1, currentZoom, mapMarkNum);
                    lastHomeShopBean = homeShopBean;

                } else {
                    mLocationUtil.changeMarkById(homeShopBean, 1, currentZoom, mapMarkNum);
                }
                EventBus.getDefault().post(new MessageEvent(122, selectKinds + ""));
                // Must come before CollapsedLayout so that it sees the panel visible, posts code
                // 122 and hides the collection layout.
                visibleShopInfo();
                CollapsedLayout();
                shopCurrentShopInfo2(homeShopBean);
                // Returning true tells AMap this listener has handled the tap.
                return true;
            }
        });


    }

    /**
     * 更新底部的店铺信息
     *
     * @param homeMapShopBean
     */
    private void shopCurrentShopInfo2(HomeShopBean homeMapShopBean) {
        if (homeMapShopBean != null) {
            this.homeMapShopBean = homeMapShopBean;
            // The id must be a numeric string or parseInt throws; the panel is filled later in
            // showShopUser from the bean stored here.
            mPresenter.getShopUser(Integer.parseInt(homeMapShopBean.getId()));
        }

    }

    /**
     * 打开底部店铺信息
     */
    private void visibleShopInfo() {
        mBinding.rlShopInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public void showShopUser(UserInfo user) {
        // Panel text comes from the stored bean; the user argument only supplies the avatar.
        if (homeMapShopBean != null) {
            mBinding.shopInfo.shopName.setText(homeMapShopBean.getName());
            DecimalFormat df = new DecimalFormat("##0.00");
            // "##0.00" always shows two decimals, so 1.5 becomes "1.50" and 0.256 becomes "0.26".
            String distanceStr = df.format(homeMapShopBean.getDistance());
            mBinding.shopInfo.tvDistance.setText("距离我" + distanceStr + "km");
            String price = homeMapShopBean.getAvgPrice() + "";
            // Whole prices lose their decimal part, e.g. "25.0" becomes "25"; "25.5" stays as it
            // is.
            if (price.endsWith(".00") || price.endsWith(".0")) {
                price = price.substring(0, price.indexOf("."));

            }
            // INVISIBLE rather than GONE keeps the price row's space in the layout.
            if (TextUtils.isEmpty(price) || "0".equals(price)) {
                mBinding.shopInfo.rlPrice.setVisibility(View.INVISIBLE);
            } else {
                mBinding.shopInfo.rlPrice.setVisibility(View.VISIBLE);
            }

            mBinding.shopInfo.tvPrice.setText("¥" + price + "/人");

            List<HomeShopBean.ShopGradesBean> shopGrades = homeMapShopBean.getShopGrades();
            if (shopGrades != null && shopGrades.size() > 0) {
                for (int i = 0; i < shopGrades.size(); i++) {
                    HomeShopBean.ShopGradesBean shopGradesBean = shopGrades.get(i);
                    // Only the grade of type 1 is shown as the score.
                    if (shopGradesBean.getGradeType() == 1) {
                        mBinding.shopInfo.tvScore.setText("评分：" + shopGradesBean.getGrade());
                    }
                }
            } else {
                mBinding.shopInfo.tvScore.setText("暂无评分");
            }
            RequestOptions options = new RequestOptions();
            options.transform(new CenterCrop(), new RoundedCorners(15));
            String imgUrl = Util.getCoverImageUrl(homeMapShopBean.getFoods());
            Glide.with(getContext()).load(imgUrl).error(R.mipmap.image3).apply(options).into(mBinding.shopInfo.ivShop);
            List<LabelBean> list = homeMapShopBean.getShopLabels();

            FlexboxLayoutManager fbm = new FlexboxLayoutManager(getContext());
            mBinding.shopInfo.recyclerView.setLayoutManager(fbm);
            if (list == null) {
                list = new ArrayList<>();
            }
            // At most five labels are shown; subList gives a view of the first five.
            if (list.size() > 5) {
                list = list.subList(0, 5);
            }
            InfoMarkerAdapter1 mAdapter = new InfoMarkerAdapter1(R.layout.item_marker_info_layout4, list);
            mBinding.shopInfo.recyclerView.setAdapter(mAdapter);
            // Frozen layout and no overscroll keep the label list from reacting to touch.
            mBinding.shopInfo.recyclerView.setLayoutFrozen(true);
            mBinding.shopInfo.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            mBinding.shopInfo.describe.setText(homeMapShopBean.getAppraise());
            if (user != null) {
                Glide.with(getContext()).load(user.getHeadImgUrl()).error(R.mipmap.photo).into(mBinding.shopInfo.ivPhoto);
            }
        }
    }

    @Override
    public void showAdministrative(List<AdministrativeBean> list) {
    }

    /**
     * 更改所有的打卡marker
     */
    private void changeDaKa() {
        /**
         * 1：当前bean  2：上层bean
         */
        int mapMarkNum = mAMap.getMapScreenMarkers().size();
        Log.e("aaa", "changeDaKa: 打卡屏幕的marker个数  " + mapMarkNum);
        // Same rule as changeAllMarker for check-in markers: style 1 for the last chosen one, 2
        // for the rest, with the user's avatar passed along.
        for (int i = 0; i < totalDaKaBean.size(); i++) {
            DaKaShopBean homeShopBean = totalDaKaBean.get(i);
            if (lastDakaShopBean != null) {
                if (lastDakaShopBean.getId().equals(homeShopBean.getId())) {
                    mLocationUtil.changeMarkByDaKa(homeShopBean, 1, currentZoom, headImage, mapMarkNum);
                } else {
                    mLocationUtil.changeMarkByDaKa(homeShopBean, 2, currentZoom, headImage, mapMarkNum);
                }
            } else {
                mLocationUtil.changeMarkByDaKa(homeShopBean, 2, currentZoom, headImage, mapMarkNum);
            }

        }

    }

    /**
     * 更新底部的打卡信息
     *
     * @param daKa
     */
    private void shopCurrentDaKaInfo2(DaKaShopBean daKa) {
        if (daKa != null) {
            // daKaId, read by the check-in panel click, changes only when the bean has a non-empty
            // id.
            if (!TextUtils.isEmpty(daKa.getId())) {
                daKaId = daKa.getClockId();
            }
            List<String> imgUrls = daKa.getImgUrls();
            if (imgUrls != null && imgUrls.size() > 0) {
                RequestOptions options = new RequestOptions();
                // Corner radius is 10dp turned into pixels, so it looks the same on any screen
                // density.
                options.transform(new CenterCrop(), new RoundedCorners(DisplayUtil
                        .dip2px(getContext(), 10)));
                String imgUrl = daKa.getImgUrls().get(0);
                Glide.with(this)
                        .load(imgUrl)
                        .apply(options)
                        .into(mBinding.shopInfo2.ivShop);
                mBinding.shopInfo2.ivShop.setVisibility(View.VISIBLE);
            } else {
                mBinding.shopInfo2.ivShop.setVisibility(View.GONE);
            }

            mBinding.shopInfo2.shopName.setText(daKa.getName());
            String day = daKa.getClockDate();
            if (!TextUtils.isEmpty(day)) {
                // If the date has a space, only the text before the first space is shown;
                // otherwise the whole value is shown.
                String[] days = day.split(" ");
                if (days.length > 1) {
                    mBinding.shopInfo2.tvComment.setText(daKa.getComment());
                    mBinding.shopInfo2.tvDistance.setText(days[0]);
                } else {
                    mBinding.shopInfo2.tvComment.setText(daKa.getComment());
                    mBinding.shopInfo2.tvDistance.setText(day);
                }
            } else {
                mBinding.shopInfo2.tvComment.setText(daKa.getComment());
            }

            if (!TextUtils.isEmpty(userLon) && !TextUtils.isEmpty(userLat)) {
                daKa.getLocation();
            }

            String price = daKa.getConsumePrice() + "";
            // A price of "0", "0.0" or "0.00" hides the price views; the "无" text is still set on
            // the hidden view.
            if ("0.00".equals(price) || "0".equals(price) || "0.0".equals(price)) {
                mBinding.shopInfo2.ivPrice.setVisibility(View.GONE);
                mBinding.shopInfo2.tvPrice.setVisibility(View.GONE);
                price = "无";
            } else {
                // "元" is added only when a zero decimal is stripped, e.g. "30.0" becomes "30元"
                // while "30.5" is shown as is.
                if (price.endsWith(".00") || price.endsWith(".0")) {
                    price = price.substring(0, price.indexOf("."));
                    price += "元";
                }
                mBinding.shopInfo2.ivPrice.setVisibility(View.VISIBLE);
                mBinding.shopInfo2.tvPrice.setVisibility(View.VISIBLE);
            }
            mBinding.shopInfo2.tvPrice.setText(price);

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public class HomeClick {
        public void onClickView(View view) {
            // Sends the view to a new MainClick, which holds no state of its own.
            new MainClick().clickView(view);
        }
    }

    public class MainClick {
        public void clickView(View view) {
            // Most branches skip double taps with Util.isFastClick and send logged-out users to
            // the login screen.
            switch (view.getId()) {
                case R.id.ivMessage:
                    if (!Util.isFastClick()) {
                        if (isLogin) {
                            openActivity(MessageActivity.class);
                        } else {
                            openActivity(LoginActivity.class);
                        }
                    }
                    break;
                case R.id.photo:
                    if (!Util.isFastClick()) {
                        if (isLogin) {
                            userId = SPUtils.getInstance().getInt("userId", 0);
                            Bundle bundle = new Bundle();
                            bundle.putInt("userId", userId);
                            openActivity(PersonalHomePageActivity.class, bundle);
                        } else {
                            openActivity(LoginActivity.class);
                        }
                    }
                    break;
                case R.id.rl_search:
                case R.id.search:
                    if (!Util.isFastClick()) {
                        mBinding.rlShopInfo2.setVisibility(View.GONE);
                        MobclickAgent.onEvent(getContext(), "home_sousuo");
                        openActivity(SearchActivity.class);
                    }
                    break;

                case R.id.cancelSearch:
                    // Resets the search bar to its empty state, closes both panels and returns the
                    // camera to the user's position.
                    mBinding.homeSearch.searchText.setText("");
                    mBinding.homeSearch.searchText.setTextSize(11f);
                    mBinding.homeSearch.cancelSearch.setVisibility(View.GONE);
                    CollapsedLayout();
                    mBinding.rlShopInfo.setVisibility(View.GONE);
                    mBinding.rlShopInfo2.setVisibility(View.GONE);
                    mBinding.collectionLayout.setVisibility(View.VISIBLE);
                    mapStaty(mAMap);
                    LatLng latLng = new LatLng(Double.parseDouble(userLat), Double.parseDouble(userLon));
                    changeMap(latLng);
                    break;
                case R.id.tvDis:
                    if (!Util.isFastClick()) {
                        //设置提示状态
                        SPUtils.getInstance().put("homeToastClose", true);
                        mBinding.layoutToast.setVisibility(View.GONE);
                    }
                    break;
                case R.id.tvQuit:
                    if (!Util.isFastClick()) {
                        if (isLogin) {
                            openActivity(UploadActivity.class);
                        } else {
                            openActivity(LoginActivity.class);
                        }
                    }
                    break;
                case R.id.location:
                    if (!Util.isFastClick()) {
                        mapStaty(mAMap);
                        // Goes back to the user position, which is the default point if no fix has
                        // come in.
                        LatLng latLng1 = new LatLng(Double.parseDouble(userLat), Double.parseDouble(userLon));
                        changeMap(latLng1);
                    }
                    break;

            }
        }

        public void shopInfo(View view) {
            if (Util.isFastClick()) {
                return;
            }
            if (homeMapShopBean != null) {
                Bundle bundle = new Bundle();
                // Opens shop details for the shop last tapped; the id must be numeric.
                bundle.putInt("shopId", Integer.parseInt(homeMapShopBean.getId()));
                openActivity(BusinessInformationActivity.class, bundle);
            }
        }

        public void collectionShop(View view) {
            if (Util.isFastClick()) {
                return;
            }
            // When logged in this does nothing beyond the fast-click check.
            if (!isLogin) {
                openActivity(LoginActivity.class);
            }
        }
    }

    @Override
    public void collectionNum(Integer integer) {

    }


    @Override
    public void onResume() {
        super.onResume();
        mBinding.mapView.onResume();
        // Login state and avatar are read again on every resume, so changes made on other screens
        // show up here.
        isLogin = SPUtils.getInstance().getBoolean("isLogin", false);
        headImage = SPUtils.getInstance().getString("photoUrl", "");
        Glide.with(this).load(headImage).error(R.mipmap.photo).into(mBinding.homeSearch.photo);
        boolean homeToastClose = SPUtils.getInstance().getBoolean("homeToastClose", false);
        if (homeToastClose) {
            mBinding.layoutToast.setVisibility(View.GONE);
        } else {
            mBinding.layoutToast.setVisibility(View.VISIBLE);
        }
        if (isLogin) {
            mPresenter.appStart();
            userId = SPUtils.getInstance().getInt("userId", 0);
            // A user id of 0 means none is cached, so the profile is fetched and its id, avatar
            // and nickname are saved; the new avatar appears on a later resume because the image
            // is loaded before the fetch ends.
            if (userId == 0) {
                NetRequestUtils.getUserInfo(this, mPresenter, new BaseCallBack<UserInfo>() {
                    @Override
                    public void result(UserInfo userInfo) {
                        if (userInfo != null) {
                            SPUtils.getInstance().put("userId", userInfo.getId());
                            SPUtils.getInstance().put("photoUrl", userInfo.getHeadImgUrl());
                            SPUtils.getInstance().put("nickName", userInfo.getNickName());
                            MainActivity.this.userId = userInfo.getId();
                            headImage = userInfo.getHeadImgUrl();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onPause() {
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
        EventBus.getDefault().unregister(this);
    }


    /**
     * 判断是否更新
     *
     * @param appVersion
     */
    @Override
    public void showUpdataResult(AppVersion appVersion) {
        // A null answer or upStatus 0 means no update; any other status shows the custom dialog.
        if (appVersion != null && appVersion.getUpStatus() != 0) {
            DownloadBuilder builder = AllenVersionChecker
                    .getInstance()
                    .downloadOnly(crateUIData(appVersion.getDownUrl()))
                    .setApkName("mstz")
                    .setCustomVersionDialogListener(createCustomDialogTwo(appVersion.getChineseDescription(), appVersion.getUpStatus()));
            // Status 2 is the forced update: the listener closes every activity through
            // ActivityUtils.
            if (appVersion.getUpStatus() == 2) {
                builder.setForceUpdateListener(new ForceUpdateListener() {
                    @Override
                    public void onShouldForceUpdate() {
                        ActivityUtils.getInstance().finishAllActivity();
                    }
                });

            }
            builder.executeMission(getContext());
        }

    }

    private CustomVersionDialogListener createCustomDialogTwo(String msg, int upStatus) {
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_two_layout);
            TextView textView1 = baseDialog.findViewById(R.id.tv_msg);
            textView1.setText(msg);
            TextView close = baseDialog.findViewById(R.id.versionchecklib_version_dialog_cancel);
            // Status 1 lets the user close or dismiss the dialog; status 2 hides the close button
            // and blocks all cancelling; other values keep the dialog defaults.
            if (upStatus == 1) {
                close.setVisibility(View.VISIBLE);
                baseDialog.setCanceledOnTouchOutside(true);
            } else if (upStatus == 2) {
                close.setVisibility(View.GONE);
                baseDialog.setCanceledOnTouchOutside(false);
                baseDialog.setCancelable(false);


            }
            return baseDialog;
        };
    }

    private UIData crateUIData(String downloadUrl) {
        UIData uiData = UIData.create();
        uiData.setDownloadUrl(downloadUrl);
        return uiData;
    }


    /**
     * 地图上还没有marker时，把这些店铺点移到屏幕中心
     *
     * @param list
     */
    private void moveMarkerToCenter(List<HomeShopBean> list) {
        // Shops without a location are skipped; LatLng takes latitude first, then longitude.
        List<LatLng> latLngList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            HomeShopBean.LocationBean bean = list.get(i).getLocation();
            if (bean != null) {
                latLngList.add(new LatLng(bean.getLat(), bean.getLon()));
            }
        }

        mLocationUtil.movePointToCenter(latLngList, mAMap);
    }

    private void CollapsedLayout() {
        // If either panel is visible this posts code 122 and hides the collection layout;
        // otherwise it posts 121 and shows it.
        if (mBinding.rlShopInfo.getVisibility() == View.VISIBLE || mBinding.rlShopInfo2.getVisibility() == View.VISIBLE) {
            EventBus.getDefault().post(new MessageEvent(122, selectKinds + ""));
            mBinding.collectionLayout.setVisibility(View.GONE);

        } else {
            EventBus.getDefault().post(new MessageEvent(121, selectKinds + ""));
            mBinding.collectionLayout.setVisibility(View.VISIBLE);
        }
    }

    private void closeLayout() {
        mBinding.rlShopInfo.setVisibility(View.GONE);
        mBinding.rlShopInfo2.setVisibility(View.GONE);
        mBinding.collectionLayout.setVisibility(View.VISIBLE);
        // Both panels are hidden first, so this call always takes the 121 branch.
        CollapsedLayout();
    }

    private void moveDkaMarkerToCenter(List<DaKaShopBean> list) {
        // Same as moveMarkerToCenter, but for check-in entries.
        List<LatLng> latLngList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            DaKaShopBean.LocationBean bean = list.get(i).getLocation();
            if (bean != null) {
                latLngList.add(new LatLng(bean.getLat(), bean.getLon()));
            }
        }
        mLocationUtil.movePointToCenter(latLngList, mAMap);

    }

    public int dp2px(Context mcontext, float f) {
        float scale = mcontext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel; e.g. density 2.75 and 10dp
        // give 27.5 + 0.5 = 28.
        return (int) (f * scale + 0.5f);
    }

    /**
     * Static, so the flag and its handler belong to the class rather than to one activity
     * instance.
     */
    private static boolean isExit;
    private static Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any message clears the flag, ending the window for a second press.
            isExit = false;
        }
    };

    private void exit() {
        // The first press sets the flag and posts a reset one second later; a second press inside
        // that second calls finish.
        if (!isExit) {
            isExit = true;
            ToastUtil.toast("再按一次退出食探长");
            mHandler.sendEmptyMessageDelayed(0, 1000);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    @Override
    public void showHomeShopsNum(HomeShopsBean homeShopsBean) {
    }

    @Override
    public void showHotData(List<String> list) {
    }

    @Override
    public void showShopStatus(List<ShopStatusBean> list) {
    }

    @Override
    public void showLenovoWord(List<MySearchWordBean> list) {
    }


}
