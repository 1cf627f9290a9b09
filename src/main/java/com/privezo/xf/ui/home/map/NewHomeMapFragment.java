/*
 * Shows the home map, first centred on default coordinates and then on the device's location, with
 * shops from the presenter drawn as clustered markers. When the zoom is below a threshold held in
 * preferences, it shows per-district markers and boundary outlines instead. Camera-finish
 * callbacks from both the map and the cluster overlay go to mapChanged, which decides whether to
 * request district data or shop data; the answers come back through the view callbacks
 * showAdministrative and showHomeShops. Tapping a single-shop cluster fills a bottom card, which
 * onResume refreshes from the server while it is visible, and MapClick serves the layout's click
 * bindings. State such as lon/lat, currentZoom, totalShops and the counters callNum, getShopNums
 * and areCount ties these paths together, and the MapView must get every lifecycle call the
 * fragment receives.
 */
package com.privezo.xf.ui.home.map;

import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.privezo.xf.R;
import com.privezo.xf.adapter.InfoMarkerAdapter2;
import com.privezo.xf.base.BaseCallBack;
import com.privezo.xf.base.BaseFragment;
import com.privezo.xf.base.LocationCallBack;
import com.privezo.xf.bean.AdministrativeBean;
import com.privezo.xf.bean.AppVersion;
import com.privezo.xf.bean.DaKaShopBean;
import com.privezo.xf.bean.HomeShopBean;
import com.privezo.xf.bean.HomeShopsBean;
import com.privezo.xf.bean.LabelBean;
import com.privezo.xf.bean.LanLatAdministrativeBean;
import com.privezo.xf.bean.MessageEvent;
import com.privezo.xf.bean.MySearchWordBean;
import com.privezo.xf.bean.ScreenBean;
import com.privezo.xf.bean.ScreenShopBean;
import com.privezo.xf.bean.ShopStatusBean;
import com.privezo.xf.bean.StatisticsBean;
import com.privezo.xf.bean.UserInfo;
import com.privezo.xf.bean.upload.ShopInfoBean;
import com.privezo.xf.databinding.NewFragmentHomeMapBinding;
import com.privezo.xf.image.GlideEngine;
import com.privezo.xf.ui.MainContract;
import com.privezo.xf.ui.MainPresenter;
import com.privezo.xf.ui.cluster.ClusterClickListener;
import com.privezo.xf.ui.cluster.ClusterItem;
import com.privezo.xf.ui.cluster.ClusterOverlay;
import com.privezo.xf.ui.daka.DaKaActivity;
import com.privezo.xf.ui.daka.details.DaKaDetailActivity;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.ui.details.comment.CommentActivity;
import com.privezo.xf.ui.home.HomeActivity;
import com.privezo.xf.ui.home.me.MeActivity;
import com.privezo.xf.ui.home.message.MessageActivity;
import com.privezo.xf.ui.login.LoginActivity;
import com.privezo.xf.ui.map.MapPathActivity;
import com.privezo.xf.ui.search.SearchActivity;
import com.privezo.xf.ui.shop.UploadActivity;
import com.privezo.xf.utils.ActivityUtils;
import com.privezo.xf.utils.DisplayUtil;
import com.privezo.xf.utils.LocationUtil;
import com.privezo.xf.utils.MyGson;
import com.privezo.xf.utils.NetRequestUtils;
import com.privezo.xf.utils.SPUtils;
import com.privezo.xf.utils.ToastUtil;
import com.privezo.xf.utils.Util;
import com.privezo.xf.utils.shop.HomeShopUtils;
import com.privezo.xf.utils.shop.MyClusterRender;
import com.privezo.xf.utils.view.BaseDialog;
import com.privezo.xf.utils.view.pop.CallPhonePop;
import com.privezo.xf.utils.view.pop.CollectionDialog;
import com.privezo.xf.utils.view.pop.GuideDialog;
import com.privezo.xf.utils.view.pop.HomeScreenShopPop;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页地图界面
 */
public class NewHomeMapFragment extends BaseFragment<MainContract.IMainView, MainPresenter> implements MainContract.IMainView {

    /**
     * Inflated in bindView; every view in this class is reached through it, so nothing may touch
     * it before bindView has run.
     */
    private NewFragmentHomeMapBinding mBinding;
    /**
     * Taken from the MapView in initData, after MapView.onCreate; all map listeners are attached
     * to it in mAMapScaleListener.
     */
    private AMap mAMap;

    /**
     * Shop picked by the latest single-item cluster tap; it is passed back into drawMarkerByShops
     * whenever the shop markers are redrawn.
     */
    private HomeShopBean lastHomeShopBean;
    /**
     * Shop whose data fills the bottom card. It stays null until the first single-shop tap, and
     * most card actions do nothing while it is null.
     */
    private HomeShopBean homeMapShopBean;
    private String headImage;


    /**
     * Captured once in initView and then edited in place: the bottom margin becomes 10.5dp when
     * the card opens and 90.5dp in closeLayout, and each change is reapplied with setLayoutParams.
     */
    private RelativeLayout.LayoutParams shopLayoutParams;
    /**
     * Runs the two-second auto-dismiss of the collection dialog started in initView; onDestroyView
     * cancels it.
     */
    private Timer timer;

    private HomeActivity mHomeActivity;

    /**
     * Keyword for the district search and for getHomeDistrict. It is reset to the default city in
     * initMap and when location fails, and replaced by the located city on success.
     */
    private String cityName = "郑州市";
    /**
     * Default coordinates: written to preferences in initData and used by initMap to centre the
     * map before any real fix arrives.
     */
    private double defaultLon = 113.682042;
    private double defaultLat = 34.763775;

    /**
     * Device position as strings, changed only by onMyLocationChange and sent to getHomeShops as
     * the user's own position.
     */
    private String userLon = "113.682042";
    private String userLat = "34.763775";

    /**
     * Centre of the shop query. Location updates change it, and so do camera moves that mapChanged
     * treats as user-triggered, so it can differ from userLon/userLat.
     */
    private String lon = "113.682042";
    private String lat = "34.763775";

    /**
     * Counts my-location callbacks; only the first one draws the boundaries and starts the first
     * shop request.
     */
    private int locationCount = 0;
    /**
     * Raised before every getHomeShops call and sent with it, so each request carries a sequence
     * number. The location button sets it back to 0.
     */
    private int callNum = 0;

    /**
     * Filter values passed unchanged to getHomeShops; nothing in this class changes
     * searchIsCollect, isComment, isUpload or pageSize.
     */
    private int searchIsCollect = 0;
    private int isComment = 0;
    private int isUpload = 0;
    private int pageSize = 10;
    /**
     * Half the visible map height in kilometres, recomputed in mapChanged from the map scale and
     * the screen height.
     */
    private double distance = 0.5d;

    /**
     * When it equals 1, mapChanged makes no shop request and showJuHeShops clears the shop markers
     * and draws nothing.
     */
    private int selectKinds = 0;

    /**
     * Reloaded from preferences on each onResume; click handlers send the user to LoginActivity
     * while it is false.
     */
    private boolean isLogin = false;

    private int userId;

    /**
     * Physical screen height in pixels including the system bars, because it comes from
     * getRealSize.
     */
    private int screenHeight;

    /**
     * Boundary points for each district, filled asynchronously by search and
     * searchNextAdministrative. Lookups by name scan the whole list and act on every entry that
     * matches.
     */
    private List<LanLatAdministrativeBean> mLanLatAdministrativeBeans;//行政区经纬度
    /**
     * Gate for mapChanged: the query centre is updated and data requested only while this is true.
     * It is set by touch events and by the top banner click.
     */
    private boolean isUserTrigger = false;


    private List<AdministrativeBean> mAdministrativeBeans;

    /**
     * Counts showAdministrative calls. The first call only computes totals; later calls may redraw
     * the district markers.
     */
    private int areCount = 0;
    /**
     * Zoom threshold, 11 by default and reloaded from the "juHeZoom" preference. Below it the map
     * shows districts; at or above it the map shows shops.
     */
    private float juHeLeve = 11;

    private int isBright = 0;
    private List<DaKaShopBean> totalDaKaBean;


    /**
     * Counts showJuHeShops calls, including results that are then dropped. A count of 1 recentres
     * on the shops, and 0 forces a fetch in mapChanged; the location button resets it.
     */
    private int getShopNums = 0;
    /**
     * Comma-separated shop levels sent to getHomeShops, built by the filter popup. It is empty
     * when all three level options are on.
     */
    private String shopLevels = "";
    /**
     * Set to 1 while the "layoutShop" filter is on and to -1 otherwise, then sent with every shop
     * request.
     */
    private int isEatIn = -1;//默认不是到店
    private LocationUtil mLocationUtil;

    /**
     * Returned by HomeShopUtils.drawMarkerByShops and null until the first draw. It is destroyed
     * before a refilter and before a district redraw.
     */
    private ClusterOverlay mClusterOverlay;

    private HomeShopUtils mHomeShopUtils;

    private CallPhonePop mCallPhonePop;

    /**
     * When true, the next user-driven camera stop at shop zoom fetches shops. mapChanged clears it
     * after that check; it is set again by the first shop result and by district redraws.
     */
    private boolean needGetMapData = true;

    /**
     * Collected state of the shop on the card, where 0 means not collected. It decides whether the
     * collection button collects or cancels, and it changes only in their success callbacks.
     */
    private int isCollect = 0;

    /**
     * Zoom seen by the previous mapChanged call; every call stores it, whether or not the move was
     * user-triggered.
     */
    private float lastLevel;

    private float currentZoom;

    /**
     * District list from the previous showAdministrative call, so that a later call can draw only
     * the districts that differ.
     */
    private List<AdministrativeBean> lastAdministrativeBeans;

    private boolean isChange = false;

    private boolean topShopClick = false;
    private int daKaId;
    /**
     * Filter toggles for levels A, B, C and "shop". They start with A, B and C on and shop off,
     * and the filter popup flips them.
     */
    private ScreenBean mScreenBean;
    /**
     * Built on the first filter click and kept, with isDestroyOnDismiss(false), so its check marks
     * match mScreenBean whenever it is reopened.
     */
    private HomeScreenShopPop mHomeScreenShopPop;

    /**
     * Positions of district markers, appended each time the full set of district markers is drawn.
     */
    private List<LatLng> latLngs = new ArrayList<>();
    private int shopNums = 0;
    /**
     * Copy of the last shop list drawn. Cluster taps set the selection flags on its beans, and an
     * empty list makes mapChanged fetch again.
     */
    private List<HomeShopBean> totalShops = new ArrayList<>();


    /**
     * Stores the new presenter in mPresenter and returns it, so the base class and this class
     * share one instance.
     */
    @Override
    public MainPresenter initPresenter() {
        mPresenter = new MainPresenter();
        return mPresenter;
    }

    @Override
    protected View bindView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.new_fragment_home_map, viewGroup, false);
        return mBinding.getRoot();
    }


    /**
     * Shows the guide dialog while the "isFirst" preference is true or missing, and always shows
     * the collection dialog, which a timer closes after 2000 ms. It also records the real screen
     * height and keeps the card's layout params for later margin changes.
     */
    @Override
    protected void initView() {
        mScreenBean = new ScreenBean(true, true, true, false);
        if (SPUtils.getInstance().getBoolean("isFirst", true)) {
            new GuideDialog(getContext()).show();
        }
        CollectionDialog collectionDialog = new CollectionDialog(getContext(), 1);
        collectionDialog.show();
        timer = new Timer();
        // The TimerTask runs on the Timer's own background thread; if the dialog is no longer
        // showing, nothing happens.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (collectionDialog != null && collectionDialog.isShowing()) {
                    collectionDialog.dismiss();
                }
            }
        }, 2000);


        // Registers MapClick as the binding variable, so the click attributes in the layout call
        // its methods.
        mBinding.setClick(new MapClick());
        // The cast requires the host to be a HomeActivity; any other activity throws
        // ClassCastException here.
        mHomeActivity = (HomeActivity) getActivity();

        totalDaKaBean = new ArrayList<>();

        //获取屏幕高度
        Point size = new Point();
        // getRealSize includes the status and navigation bars, so a 1080x2340 display gives
        // screenHeight 2340.
        getActivity().getWindowManager().getDefaultDisplay().getRealSize(size);
        screenHeight = size.y;


        mLanLatAdministrativeBeans = new ArrayList<>();

        shopLayoutParams = (RelativeLayout.LayoutParams) mBinding.rlShopInfo.getLayoutParams();

    }


    /**
     * Order matters here: MapView.onCreate must run before getMap, and HomeShopUtils must exist
     * before initMap calls mHomeShopUtils.initMap. Location is then requested through the
     * activity, and the result chooses the city for the first district request.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinding.mapView.onCreate(savedInstanceState);
        mAMap = mBinding.mapView.getMap();
        mHomeShopUtils = new HomeShopUtils(mAMap, getContext(), 1);

        mLocationUtil = new LocationUtil(getContext());


        // Puts the default coordinates in preferences so a value exists before the first fix;
        // onMyLocationChange later overwrites them.
        SPUtils.getInstance().put("lon", defaultLon + "");
        SPUtils.getInstance().put("lat", defaultLat + "");
        initMap();
        if (mHomeActivity != null) {
            // On a zero error code, only districts are requested here, because shops follow from
            // the first onMyLocationChange. On any other code the default city is used and shops
            // are requested at once. locationFailure does nothing.
            mHomeActivity.checkPre(new LocationCallBack() {
                @Override
                public void locationChange(AMapLocation aMapLocation) {
                    if (aMapLocation.getErrorCode() == 0) {
                        if (mHomeActivity != null) {
                            mHomeActivity.mapStaty(mAMap);
                        }
                        cityName = aMapLocation.getCity();
                        mPresenter.getHomeDistrict(cityName);
                        SPUtils.getInstance().put("cityName", cityName);
                    } else {
                        cityName = "郑州市";
                        mPresenter.getHomeDistrict(cityName);
                        getMapShopData();
                    }

                }

                @Override
                public void locationFailure(String error) {

                }
            });
        }
    }

    /**
     * Increments callNum and then sends the current centre, user position, city, filters and level
     * string to the presenter, with two empty strings in between. For example, the first call
     * sends callNum 1; the answer arrives in showHomeShops.
     */
    private void getMapShopData() {
        callNum++;
        mPresenter.getHomeShops(lon, lat, "", "", cityName, searchIsCollect, userLon, userLat, callNum, isComment, isUpload, pageSize, shopLevels, isEatIn);
    }

    /**
     * Hands the map to the activity, recentres on the default coordinates with the default city,
     * lets HomeShopUtils prepare the map, and then attaches the listeners.
     */
    private void initMap() {
        if (mHomeActivity != null) {
            mHomeActivity.mAMapData = mAMap;
            cityName = "郑州市";
            mHomeActivity.changeMap(new LatLng(defaultLat, defaultLon));
        }
        mHomeShopUtils.initMap();


        //地图缩放监听
        mAMapScaleListener();
    }


    /**
     * Attaches five handlers: a map click closes the card, touches update isUserTrigger, camera
     * stops go to mapChanged, my-location fixes update the position fields, and the shopInfo2 card
     * opens DaKaDetailActivity.
     */
    private void mAMapScaleListener() {
        mAMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                Log.e("aaa", "onMapClick: 地图点击事件");
                closeLayout();
            }
        });
        mAMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {

                // Only ACTION_UP sets the flag, so during a drag it is false. A camera stop that
                // follows the lifted finger counts as user-driven.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    isUserTrigger = true;
                } else {
                    isUserTrigger = false;
                }
            }
        });

        //设置地图改变监听
        mAMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {//地图移动结束的回调

                // The cluster overlay's own camera-finish listener calls this same method, so both
                // paths share one logic.
                mapChanged(cameraPosition);

            }
        });
        //获取用户当前位置
        mAMap.addOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {

            @Override
            public void onMyLocationChange(Location location) {
                // Kept as strings because the presenter and the preferences take string
                // coordinates; the query centre and the user position both move to the fix.
                lon = location.getLongitude() + "";
                lat = location.getLatitude() + "";
                userLon = lon;
                userLat = lat;

                SPUtils.getInstance().put("lon", lon);
                SPUtils.getInstance().put("lat", lat);

                // Counting keeps the first fix special: the boundary search, the recentring and
                // the first shop request run once, while later fixes only update the coordinates.
                locationCount++;
                if (locationCount == 1) {
                    //绘制当前城市所有行政区边界
                    search();
                    //获取商户信息
                    LatLng mainLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    if (mHomeActivity != null) {
                        mHomeActivity.changeMap(mainLatLng);
                    }
                    getMapShopData();
                }
            }
        });

        // Util.isFastClick guards against repeated taps; the detail screen receives the daKaId
        // field, which nothing in this class assigns.
        mBinding.shopInfo2.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Util.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("daKaId", daKaId);
                    openActivity(DaKaDetailActivity.class, bundle);
                }

            }
        });


    }


    /**
     * Saves the zoom to preferences and reloads both thresholds. Only for user-driven moves does
     * it update the centre and distance and then choose between a district request below juHeLeve
     * and shop handling at or above it. Example: juHeZoom 11, zoom 14 and currentZoom 12.5 give
     * shop mode; district markers are removed, markers titled "大图" are removed because 12.5 < 14,
     * and a fetch runs if it is needed.
     */
    private void mapChanged(CameraPosition cameraPosition) {
        currentZoom = cameraPosition.zoom;

        SPUtils.getInstance().put("currentZoom", currentZoom + "");

        Log.e("aaa", "mapChanged: 当前的缩放等级  ------------>" + currentZoom);

        juHeLeve = Float.parseFloat(SPUtils.getInstance().getString("juHeZoom", "11"));
        float guanbiZoom = Float.parseFloat(SPUtils.getInstance().getString("zoom", "14"));

        if (isUserTrigger) {
            lon = cameraPosition.target.longitude + "";
            lat = cameraPosition.target.latitude + "";
            // Metres per pixel times screen height gives the visible height, divided by 1000 for
            // km and by 2 for half. At 2 m/px and 2340 px this gives 2.34.
            distance = mAMap.getScalePerPixel() * screenHeight / 1000f / 2f;

            //聚合级别，单独请求行政区数据
            if (currentZoom < juHeLeve) {
                // Only districts are requested here; showAdministrative then clears the shops and
                // redraws the district markers.
                mPresenter.getHomeDistrict(cityName);
            } else {
                // At shop zoom the district markers kept by LocationUtil are removed from the map
                // and their list is emptied.
                List<Marker> areMarkers = mLocationUtil.getAreMarkers();
                if (areMarkers != null && areMarkers.size() > 0) {
                    for (int i = 0; i < areMarkers.size(); i++) {
                        Marker marker1 = areMarkers.get(i);
                        marker1.remove();
                    }
                    areMarkers.clear();
                }
                // Zoom below which large markers are dropped, read from the "zoom" preference with
                // a default of 14.
                float zoom = Float.parseFloat(SPUtils.getInstance().getString("zoom", "14"));
                if (currentZoom < zoom) {
                    List<Marker> mapScreenMarkers = mAMap.getMapScreenMarkers();
                    if (mapScreenMarkers != null && mapScreenMarkers.size() > 0) {
                        for (int i = 0; i < mapScreenMarkers.size(); i++) {
                            Marker marker = mapScreenMarkers.get(i);
                            String snippet = marker.getSnippet();
                            if (!TextUtils.isEmpty(snippet)) {
                                // Only markers with a non-empty snippet and the title "大图" are
                                // removed; all other markers stay.
                                if ("大图".equals(marker.getTitle())) {
                                    marker.remove();
                                }
                            }
                        }
                    }
                }
                if (selectKinds != 1) {
                    // Fetches when the flag is set, when no result has been counted yet, or when
                    // no shops are held. The flag is cleared either way, so later pans don't
                    // refetch until something sets it again.
                    if ((needGetMapData || getShopNums == 0) || totalShops.size() == 0) {
                        getMapShopData();
                    }
                    needGetMapData = false;
                }
            }
        }
        lastLevel = currentZoom;
    }


    /**
     * Sends the installed version code to the presenter; the answer is handled in
     * showUpdataResult.
     */
    @Override
    public void loadData() {
        //获取更新app
        mPresenter.getAppVersion(Util.getVersionCode());

    }

    @Override
    public void showHomeShops(List<HomeShopBean> shops) {
        showJuHeShops(shops);
    }

    /**
     * Always removes LocationUtil's markers and counts the call, then returns early when
     * selectKinds is 1 or the zoom is below the threshold. A result that arrives in district mode
     * is therefore counted but not drawn. A null or empty list draws nothing.
     */
    private void showJuHeShops(List<HomeShopBean> shops) {
        Log.e("aaa", "showJuHeShops: 本次获取的店铺总数 ---------》 " + shops.size());
        List<Marker> markers = mLocationUtil.getMarkers();
        if (markers != null && markers.size() > 0) {
            for (int i = 0; i < markers.size(); i++) {
                Marker marker = markers.get(i);
                marker.remove();
            }
            markers.clear();
        }

        // The count rises before the early returns, so discarded results still stop the "first
        // result" recentring later.
        getShopNums++;

        if (selectKinds == 1) {
            return;
        }

        if (currentZoom < juHeLeve) {
            return;
        }

        if (shops != null && shops.size() > 0) {

            // Only the first counted response moves the camera onto the shops and sets
            // needGetMapData, so the next user move fetches fresh data.
            if (getShopNums == 1) {
                needGetMapData = true;
                mHomeShopUtils.moveMarkerToCenter(shops);
            }
            mHomeShopUtils.drawMarkerByShops(shops, lastHomeShopBean, new BaseCallBack<ClusterOverlay>() {
                @Override
                public void result(ClusterOverlay mClusterOverlay) {
                    NewHomeMapFragment.this.mClusterOverlay = mClusterOverlay;
                    addClusterLayListener();
                    // A new list is used so that the clear() done by the filter popup and by
                    // showAdministrative never empties the list the presenter passed in.
                    totalShops = new ArrayList<>();
                    totalShops.addAll(shops);
                    // The boundary search runs again after each draw, so boundary entries for the
                    // same names are appended again.
                    search();
                }
            });

        }
    }


    /**
     * Must be called only after mClusterOverlay is set. It installs the custom renderer and sends
     * overlay camera stops to mapChanged. A tap on a single item opens the card; a tap on a group
     * zooms to fit the group.
     */
    private void addClusterLayListener() {
        //设置自定义Render
        mClusterOverlay.setClusterRenderer(new MyClusterRender(getContext(), mAMap, 1));
        mClusterOverlay.setOnMapChangeListener(new ClusterOverlay.OnMapChangeListener() {
            @Override
            public void mapChangeFinsh(CameraPosition cameraPosition) {
                mapChanged(cameraPosition);
            }
        });

        mClusterOverlay.setOnClusterClickListener(new ClusterClickListener() {
            @Override
            public void onClick(Marker marker, List<ClusterItem> clusterItemList, Marker back) {
                Log.e("aaa", "onClick: " + marker.getId());
                Log.e("aaa", "onClick: " + marker.getTitle());
                Log.e("aaa", "onClick: " + marker.getSnippet());

                if (clusterItemList != null && clusterItemList.size() > 0) {
                    // For one item it marks the matching bean in totalShops as selected by id,
                    // shows the card with a 10.5dp margin, posts event 122, fills the card, and
                    // asks the overlay to redraw so the selection shows.
                    if (clusterItemList.size() == 1) {
                        MobclickAgent.onEvent(getContext(), "home_storeround");

                        HomeShopBean shopBean = clusterItemList.get(0).getHomeShop();
                        if (totalShops != null && totalShops.size() > 0) {
                            for (int i = 0; i < totalShops.size(); i++) {
                                HomeShopBean homeShopBean = totalShops.get(i);
                                // Ids are compared as strings; every other bean is deselected, so
                                // at most one id value stays selected.
                                if (shopBean.getId().equals(homeShopBean.getId())) {
                                    homeShopBean.setSelect(true);
                                } else {
                                    homeShopBean.setSelect(false);
                                }
                            }
                        }

                        lastHomeShopBean = shopBean;

                        //单独显示出店铺的信息
                        mBinding.shopInfo.shopInfoContent.setVisibility(View.VISIBLE);
                        shopLayoutParams.bottomMargin = DisplayUtil.dip2px(getContext(), 10.5f);
                        mBinding.rlShopInfo.setLayoutParams(shopLayoutParams);
                        EventBus.getDefault().post(new MessageEvent(122, ""));
                        shopCurrentShopInfo2(shopBean);
                        mClusterOverlay.updateJuhe();
                    } else {//点击后，地图移动到指定区域
                        // Fits every item of the group in the view with 120 px of padding, which
                        // zooms in until the group can split.
                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        for (ClusterItem clusterItem : clusterItemList) {
                            LatLng latlng = clusterItem.getPosition();
                            builder.include(latlng);
                        }
                        //计算聚合点的所有包括的区域
                        LatLngBounds bounds = builder.build();

                        //改变地图显示，使其在范围内
                        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 120));
                    }

                }
            }
        });
    }


    /**
     * Fills the card from the list bean and ignores null. It sets the collect icon, shows the
     * level badge for levels 1 to 4, and shows either the supplement button or the price row
     * depending on isBright. A walking estimate appears only for distances under 1.
     */
    private void shopCurrentShopInfo2(HomeShopBean homeMapShopBean) {
        if (homeMapShopBean != null) {
            this.homeMapShopBean = homeMapShopBean;
            isBright = homeMapShopBean.getIsBright();
            mBinding.shopInfo.shopName.setText(this.homeMapShopBean.getName());
            if (homeMapShopBean.getIsCollect() == 0) {
                mBinding.shopInfo.iv2.setImageResource(R.mipmap.homestart);
            } else {
                mBinding.shopInfo.iv2.setImageResource(R.mipmap.starthome);
            }
            isCollect = homeMapShopBean.getIsCollect();


            // Any non-zero level makes the badge visible, but only levels 1 to 4 change its image;
            // other values keep whatever image was shown before.
            if (homeMapShopBean.getShopLevel() == 0) {
                mBinding.shopInfo.ivShopLevel.setVisibility(View.GONE);
            } else {
                mBinding.shopInfo.ivShopLevel.setVisibility(View.VISIBLE);
            }

            switch (homeMapShopBean.getShopLevel()) {
                case 1:
                    mBinding.shopInfo.ivShopLevel.setImageResource(R.mipmap.level1);
                    break;
                case 2:
                    mBinding.shopInfo.ivShopLevel.setImageResource(R.mipmap.level2);
                    break;
                case 3:
                    mBinding.shopInfo.ivShopLevel.setImageResource(R.mipmap.level3);
                    break;
                case 4:
                    mBinding.shopInfo.ivShopLevel.setImageResource(R.mipmap.level4);
                    break;
            }


            if (homeMapShopBean.getIsBright() == 0) {
                mBinding.shopInfo.tv2.setVisibility(View.VISIBLE);
                mBinding.shopInfo.shopInfoContent.setBackground(getContext().getResources().getDrawable(R.drawable.white_full_corner2_10));

                mBinding.shopInfo.rlPrice.setVisibility(View.GONE);
            } else {
                mBinding.shopInfo.shopInfoContent.setBackground(getContext().getResources().getDrawable(R.drawable.white_full_corner_10));
                mBinding.shopInfo.tv2.setVisibility(View.INVISIBLE);
                mBinding.shopInfo.rlPrice.setVisibility(View.VISIBLE);

                // A trailing ".0" or ".00" is cut off: "35.0" becomes "35", while "35.50" stays as
                // it is. "0.0" becomes "0", which hides the price row, although the text is still
                // set.
                String avgPrice = this.homeMapShopBean.getAvgPrice() + "";

                if (avgPrice.endsWith(".00") || avgPrice.endsWith(".0")) {
                    avgPrice = avgPrice.substring(0, avgPrice.indexOf("."));
                }

                if (!TextUtils.isEmpty(avgPrice) && !"0".equals(avgPrice)) {
                    mBinding.shopInfo.rlPrice.setVisibility(View.VISIBLE);
                } else {
                    mBinding.shopInfo.rlPrice.setVisibility(View.GONE);
                }

                mBinding.shopInfo.tvPrice.setText("¥" + avgPrice + "/人");
            }


            // The distance is treated as kilometres and turned into whole metres. For 0.348 that
            // is 348 m, bucket 348/100 = 3, so the text reads "步行348m  约4.5分钟". Values of 1 or
            // more hide the row.
            double distance = this.homeMapShopBean.getDistance();
            DecimalFormat dec3 = new DecimalFormat("##0.00");
            String num3 = dec3.format(this.homeMapShopBean.getDistance());
            if (distance < 1) {
                String minuteStr = "";
                int distanceNum = (int) (distance * 1000);
                mBinding.shopInfo.distance.setVisibility(View.VISIBLE);
                // Each 100 m bucket maps to a fixed label, and the buckets cover 0 to 999 m.
                switch (distanceNum / 100) {
                    case 0:
                        minuteStr = "1分钟";
                        break;
                    case 1:
                        minuteStr = "1.5分钟";
                        break;

                    case 2:
                        minuteStr = "3分钟";
                        break;

                    case 3:
                        minuteStr = "4.5分钟";
                        break;

                    case 4:
                        minuteStr = "6分钟";
                        break;

                    case 5:
                        minuteStr = "7.5分钟";
                        break;

                    case 6:
                        minuteStr = "9分钟";
                        break;

                    case 7:
                        minuteStr = "10.5分钟";
                        break;

                    case 8:
                        minuteStr = "13分钟";
                        break;

                    case 9:
                        minuteStr = "14.5分钟";
                        break;
                }
                mBinding.shopInfo.distance.setText("步行" + distanceNum + "m  约" + minuteStr);

            } else {
                mBinding.shopInfo.distance.setVisibility(View.GONE);
            }


            // The image is center-cropped and then given corners with a 15 px radius; image3 is
            // shown if loading fails.
            RequestOptions options = new RequestOptions();
            options = options.transform(new CenterCrop(),
                    new RoundedCorners(15));
            String imageUrl = Util.getCoverImageUrl(this.homeMapShopBean.getFoods());
            Glide.with(getContext())
                    .load(imageUrl)
                    .error(R.mipmap.image3)
                    .apply(options)
                    .into(mBinding.shopInfo.ivShop);

            mBinding.shopInfo.describe.setText(this.homeMapShopBean.getRecommend());
            mBinding.shopInfo.address.setText(this.homeMapShopBean.getAddress() + "");
            mBinding.shopInfo.addressDescribe.setText("");


            // Labels are laid out in wrapping rows; the layout is frozen and overscroll is turned
            // off, so the tag list doesn't scroll inside the card.
            List<LabelBean> labels = homeMapShopBean.getShopLabels();

            if (labels != null && labels.size() > 0) {
                mBinding.shopInfo.recyclerView.setVisibility(View.VISIBLE);
                mBinding.shopInfo.recyclerView.setVisibility(View.VISIBLE);
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
                mBinding.shopInfo.recyclerView.setLayoutManager(flexboxLayoutManager);

                mBinding.shopInfo.recyclerView.setAdapter(new InfoMarkerAdapter2(R.layout.item_marker_info_layout5, labels));
                mBinding.shopInfo.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                mBinding.shopInfo.recyclerView.setLayoutFrozen(true);
            } else {
                mBinding.shopInfo.recyclerView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Passes the shop's coordinates as strings, together with its address and cover image, to the
     * route screen.
     */
    private void openMapPath(HomeShopBean homeShopBean, String imageUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("lat", homeShopBean.getLocation().getLat() + "");
        bundle.putString("lon", homeShopBean.getLocation().getLon() + "");
        bundle.putString("address", homeShopBean.getAddress());
        bundle.putString("imageUrl", imageUrl);
        openActivity(MapPathActivity.class, bundle);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * An upStatus of 0 or a null version does nothing. Any other status starts a download-only
     * task with a custom dialog. For status 2 a force-update listener is added that closes every
     * activity.
     */
    @Override
    public void showUpdataResult(AppVersion appVersion) {
        if (appVersion != null && appVersion.getUpStatus() != 0) {
            DownloadBuilder builder = AllenVersionChecker.getInstance().downloadOnly(
                    crateUIData(appVersion.getDownUrl()))
                    .setApkName("mstz")
                    .setCustomVersionDialogListener(createCustomDialogTwo(appVersion.getChineseDescription(), appVersion.getUpStatus()));
            if (appVersion.getUpStatus() == 2) {
                builder.setForceUpdateListener(new ForceUpdateListener() {
                    @Override
                    public void onShouldForceUpdate() {
                        //强制更新时关闭所有界面
                        ActivityUtils.getInstance().finishAllActivity();
                    }
                });
            }
            builder.executeMission(getContext());
        }
    }

    /**
     * Passes the resume to the MapView and reloads the login flag and avatar. While the card is
     * visible it also refetches the collection count and the full shop info; for logged-in users
     * it requests statistics, and the callback ignores the result.
     */
    @Override
    public void onResume() {
        super.onResume();
        mBinding.mapView.onResume();

        isLogin = SPUtils.getInstance().getBoolean("isLogin", false);
        String photoUrl = SPUtils.getInstance().getString("photoUrl", "");
        headImage = photoUrl;
        if (!TextUtils.isEmpty(headImage)) {
            Glide.with(getContext()).load(headImage).into(mBinding.homeSearch.photo);
        } else {
            Glide.with(getContext()).load(R.mipmap.photo).into(mBinding.homeSearch.photo);
        }

        if (homeMapShopBean != null) {
            View view = mBinding.shopInfo.shopInfoContent;
            if (view.getVisibility() == View.VISIBLE) {
                // Shop ids are strings, and Integer.parseInt throws NumberFormatException if one
                // is not numeric.
                mPresenter.getCollectionNum(Integer.parseInt(homeMapShopBean.getId()));

                NetRequestUtils.getShopInfoById(NewHomeMapFragment.this, mPresenter, Integer.parseInt(homeMapShopBean.getId()), new BaseCallBack<ShopInfoBean>() {
                    @Override
                    public void result(ShopInfoBean shopInfoBean) {
                        if (shopInfoBean != null) {
                            showShopInfo(shopInfoBean);
                        }
                    }
                });
            }
        }

        if (isLogin) {
            if (mBinding != null) {
                NetRequestUtils.getStatistics(NewHomeMapFragment.this, mPresenter, new BaseCallBack<StatisticsBean>() {
                    @Override
                    public void result(StatisticsBean statisticsBean) {

                    }
                });
            }
        }


    }


    /**
     * Passes the pause to the MapView and hides the soft keyboard.
     */
    @Override
    public void onPause() {
        super.onPause();
        mBinding.mapView.onPause();
        hintKeyBoard();
    }

    /**
     * Cancels the timer so that a pending dialog dismissal cannot run after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView has to save its own state alongside the fragment's.
        mBinding.mapView.onSaveInstanceState(outState);
    }

    /**
     * Passes destruction to the MapView and unregisters this fragment from EventBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinding.mapView.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Writes the total and the three category counts into the search bar; a null bean leaves the
     * old numbers.
     */
    @Override
    public void showHomeShopsNum(HomeShopsBean homeShopsBean) {
        if (homeShopsBean != null) {
            mBinding.homeSearch.tv14.setText(homeShopsBean.getTotal() + "");
            mBinding.homeSearch.upNum.setText(homeShopsBean.getA() + "");
            mBinding.homeSearch.tuiJian.setText(homeShopsBean.getB() + "");
            mBinding.homeSearch.downNum.setText(homeShopsBean.getC() + "");
        }
    }


    @Override
    public void showLenovoWord(List<MySearchWordBean> mSearchWordBeans) {

    }


    @Override
    public void showHotData(List<String> hots) {

    }


    @Override
    public void showShopStatus(List<ShopStatusBean> shopStatus) {

    }

    @Override
    public void showShopUser(UserInfo userInfo) {

    }


    @Override
    public void collectionNum(Integer num) {

    }


    /**
     * Target of the layout's click bindings. Every handler checks Util.isFastClick before acting,
     * which drops repeated taps.
     */
    public class MapClick {

        /**
         * Only sends logged-out users to login; when logged in it does nothing.
         */
        public void collectionShop(View view) {
            if (!Util.isFastClick()) {
                if (!isLogin) {
                    openActivity(LoginActivity.class);
                }
            }
        }


        public void shopInfo(View view) {
            if (!Util.isFastClick()) {
                MobclickAgent.onEvent(getContext(), "home_storecard");

                if (homeMapShopBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("shopId", Integer.parseInt(homeMapShopBean.getId()));
                    openActivity(BusinessInformationActivity.class, bundle);
                }
            }
        }


        /**
         * Chooses the action by the clicked view's id; several actions require login and otherwise
         * open LoginActivity.
         */
        public void clickView(View view) {
            switch (view.getId()) {
                case R.id.totalLayout:
                case R.id.shopDetailsLayout:
                    MobclickAgent.onEvent(getContext(), "home_topbanner");
                    if (!Util.isFastClick()) {
                        // Marks the coming camera move as user-driven, so mapChanged handles it.
                        // It centres on the current city's boundary if one is known, or else zooms
                        // to the threshold.
                        isUserTrigger = true;
                        if (mLanLatAdministrativeBeans != null && mLanLatAdministrativeBeans.size() > 0) {
                            for (int i = 0; i < mLanLatAdministrativeBeans.size(); i++) {
                                LanLatAdministrativeBean bean = mLanLatAdministrativeBeans.get(i);
                                if (!TextUtils.isEmpty(cityName)) {
                                    if (cityName.equals(bean.getAdministrativeName())) {
                                        mLocationUtil.movePointToCenter2(bean.getMLatLng(), mAMap);
                                    }
                                }
                            }
                        } else {
                            if (mAMap != null) {
                                mAMap.moveCamera(CameraUpdateFactory.zoomTo(juHeLeve));
                            }
                        }
                    }
                    break;
                case R.id.photo:
                    if (!Util.isFastClick()) {
                        if (isLogin) {
                            // Reads the stored userId, defaulting to 0, before opening the profile
                            // screen.
                            userId = SPUtils.getInstance().getInt("userId", 0);
                            openActivity(MeActivity.class);
                        } else {
                            openActivity(LoginActivity.class);
                        }
                    }
                    break;


                case R.id.upload:
                    if (!Util.isFastClick()) {
                        MobclickAgent.onEvent(getContext(), "home_recommend");
                        if (isLogin) {
                            openActivity(UploadActivity.class);
                        } else {
                            openActivity(LoginActivity.class);
                        }
                    }
                    break;


                // Opens the camera through openImage; the captured paths continue to DaKaActivity.
                case R.id.daKa:
                    if (!Util.isFastClick()) {
                        if (isLogin) {
                            openImage();
                        } else {
                            openActivity(LoginActivity.class);
                        }
                    }
                    break;

                case R.id.dakaLayout:
                    if (!Util.isFastClick()) {
                        if (isLogin) {
                            if (homeMapShopBean != null) {
                                Bundle bundle6 = new Bundle();
                                bundle6.putInt("shopId", Integer.parseInt(homeMapShopBean.getId()));
                                bundle6.putString("shopName", homeMapShopBean.getName());
                                openActivity(CommentActivity.class, bundle6);
                            }
                        } else {
                            openActivity(LoginActivity.class);
                        }

                    }

                    break;

                case R.id.collectionLayout:
                    if (!Util.isFastClick()) {
                        if (isLogin) {
                            if (homeMapShopBean != null) {
                                // The icon and isCollect change only in the success callbacks, so
                                // a failed request leaves the old state.
                                if (isCollect == 0) {
                                    NetRequestUtils.collectionShop(NewHomeMapFragment.this, mPresenter, Integer.parseInt(homeMapShopBean.getId()), new BaseCallBack<String>() {
                                        @Override
                                        public void result(String s) {
                                            isCollect = 1;
                                            mBinding.shopInfo.iv2.setImageResource(R.mipmap.starthome);
                                        }
                                    });
                                } else {
                                    NetRequestUtils.cancelCollectionShop(NewHomeMapFragment.this, mPresenter, Integer.parseInt(homeMapShopBean.getId()), new BaseCallBack<String>() {
                                        @Override
                                        public void result(String s) {
                                            isCollect = 0;
                                            mBinding.shopInfo.iv2.setImageResource(R.mipmap.homestart);
                                        }
                                    });
                                }
                            }
                        } else {
                            openActivity(LoginActivity.class);
                        }
                    }
                    break;

                case R.id.linePath:
                    if (!Util.isFastClick()) {
                        if (homeMapShopBean != null) {
                            String imageUrl = Util.getCoverImageUrl(homeMapShopBean.getFoods());
                            openMapPath(homeMapShopBean, imageUrl);
                        }
                    }

                    break;


                case R.id.tv2://补充信息
                    if (!Util.isFastClick()) {
                        MobclickAgent.onEvent(getContext(), "home_buchongxinxi");
                        if (isLogin) {
                            Util.openTanShop(getContext(), Integer.parseInt(homeMapShopBean.getId()));
                        } else {
                            openActivity(LoginActivity.class);
                        }
                    }
                    break;


                case R.id.phoneLayout:
                    if (!Util.isFastClick()) {
                        if (isLogin) {
                            if (homeMapShopBean != null) {
                                // A phone string that is empty or just "," shows the "no phone"
                                // toast; anything else opens the dialler popup.
                                String phones = homeMapShopBean.getPhones();
                                if (!TextUtils.isEmpty(phones) && !",".equals(phones)) {
                                    //电话
                                    callPhone(phones);
                                } else {
                                    ToastUtil.toast("暂无电话");
                                }
                            }
                        } else {
                            openActivity(LoginActivity.class);
                        }
                    }
                    break;


                case R.id.shaixuan:
                    //筛选弹窗
                    if (!Util.isFastClick()) {
                        MobclickAgent.onEvent(getContext(), "home_filtrate");
                        if (mHomeScreenShopPop == null) {
                            mHomeScreenShopPop = new HomeScreenShopPop(getContext(), new BaseCallBack<ScreenShopBean>() {
                                @Override
                                public void result(ScreenShopBean screenShopBean) {
                                    // Any non-empty result first flips the matching toggle and its
                                    // check mark, then rebuilds the level string and refetches.
                                    // Example: A and C on, B off gives "1," + "3,4" = "1,3,4"; A
                                    // alone gives "1," trimmed to "1". All three on, or none on,
                                    // gives an empty string.
                                    if (!TextUtils.isEmpty(screenShopBean.getResult())) {
                                        switch (screenShopBean.getResult()) {
                                            case "layoutA":
                                                boolean a = mScreenBean.isA();
                                                if (!a) {
                                                    screenShopBean.getIvA().setVisibility(View.VISIBLE);
                                                } else {
                                                    screenShopBean.getIvA().setVisibility(View.GONE);
                                                }
                                                mScreenBean.setA(!a);
                                                break;
                                            case "layoutB":
                                                boolean b = mScreenBean.isB();
                                                if (!b) {
                                                    screenShopBean.getIvB().setVisibility(View.VISIBLE);
                                                } else {
                                                    screenShopBean.getIvB().setVisibility(View.GONE);
                                                }
                                                mScreenBean.setB(!b);
                                                break;
                                            case "layoutC":
                                                boolean c = mScreenBean.isC();
                                                if (!c) {
                                                    screenShopBean.getIvC().setVisibility(View.VISIBLE);
                                                } else {
                                                    screenShopBean.getIvC().setVisibility(View.GONE);
                                                }
                                                mScreenBean.setC(!c);
                                                break;

                                            case "layoutShop":
                                                boolean b1 = mScreenBean.isShop();
                                                if (!b1) {
                                                    screenShopBean.getIvShop().setVisibility(View.VISIBLE);
                                                    // The eat-in flag follows the shop toggle: 1 when it
                                                    // turns on, -1 when it turns off.
                                                    isEatIn = 1;
                                                } else {
                                                    screenShopBean.getIvShop().setVisibility(View.GONE);
                                                    isEatIn = -1;
                                                }
                                                mScreenBean.setShop(!b1);
                                                break;
                                        }
                                        StringBuilder stringBuilder = new StringBuilder();
                                        if (mScreenBean.isA()) {
                                            stringBuilder.append("1,");
                                        }
                                        if (mScreenBean.isB()) {
                                            stringBuilder.append("2,");
                                        }
                                        if (mScreenBean.isC()) {
                                            stringBuilder.append("3,4");
                                        }
                                        String shopResult = stringBuilder.toString();
                                        if (!TextUtils.isEmpty(shopResult)) {
                                            if (shopResult.endsWith(",")) {
                                                shopResult = shopResult.substring(0, shopResult.length() - 1);
                                            }
                                        }
                                        Log.e("aaa", "result: 筛选结果 " + shopResult);
                                        if (mScreenBean.isA() && mScreenBean.isB() && mScreenBean.isC()) {
                                            shopLevels = "";
                                        } else {
                                            shopLevels = shopResult;
                                        }

                                        // Old clusters are destroyed and totalShops is emptied
                                        // before the refetch, so mapChanged also sees an empty
                                        // list and may fetch again.
                                        if (mClusterOverlay != null) {
                                            mClusterOverlay.onDestroy();
                                        }

                                        totalShops.clear();
                                        getMapShopData();

                                    }
                                }
                            });
                        }


                        new XPopup.Builder(getContext())
                                .moveUpToKeyboard(false)
                                .enableDrag(true)
                                .isDestroyOnDismiss(false)
                                .asCustom(mHomeScreenShopPop)
                                .show();
                    }

                    break;


                case R.id.rl_search:
                    if (!Util.isFastClick()) {
                        // Hides the shopInfo2 card before the search screen opens.
                        mBinding.rlShopInfo2.setVisibility(View.GONE);
                        MobclickAgent.onEvent(getContext(), "home_search");
                        openActivity(SearchActivity.class);
                    }
                    break;

                case R.id.location:
                    if (!Util.isFastClick()) {
                        MobclickAgent.onEvent(getContext(), "home_location");
                        if (mHomeActivity != null) {
                            mHomeActivity.checkPre(new LocationCallBack() {
                                @Override
                                public void locationChange(AMapLocation aMapLocation) {
                                    if (mHomeActivity != null) {
                                        // Resetting the counters makes the next shop result count
                                        // as the first, so the camera recentres on the new shops.
                                        callNum = 0;
                                        getShopNums = 0;
                                        mHomeActivity.mapStaty(mAMap);
                                        LatLng mainLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                                        mHomeActivity.changeMap(mainLatLng);
                                    }
                                }

                                @Override
                                public void locationFailure(String error) {

                                }
                            });
                        }
                    }
                    break;


                case R.id.ivMessage:
                    if (!Util.isFastClick()) {
                        MobclickAgent.onEvent(getContext(), "home_message");
                        if (isLogin) {
                            openActivity(MessageActivity.class);
                        } else {
                            openActivity(LoginActivity.class);
                        }
                    }
                    break;
            }
        }


    }


    /**
     * A flag of 1 keeps the cancel button and allows dismissal by an outside tap. A flag of 2
     * hides the button and blocks every way of cancelling. Other values leave the layout's
     * defaults.
     */
    private CustomVersionDialogListener createCustomDialogTwo(String content, int changedFlag) {
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_two_layout);
            TextView textView = baseDialog.findViewById(R.id.tv_msg);
            textView.setText(content);
            TextView tv = baseDialog.findViewById(R.id.versionchecklib_version_dialog_cancel);
            if (changedFlag == 1) {//非强制更新
                tv.setVisibility(View.VISIBLE);
                baseDialog.setCanceledOnTouchOutside(true);
            } else if (changedFlag == 2) {//强制更新
                tv.setVisibility(View.GONE);
                baseDialog.setCanceledOnTouchOutside(false);
                baseDialog.setCancelable(false);
            }
            return baseDialog;
        };
    }

    /**
     * Wraps the download URL in the version checker's UI data; the dialog itself comes from
     * createCustomDialogTwo.
     */
    private UIData crateUIData(String url) {
        UIData uiData = UIData.create();
        uiData.setDownloadUrl(url);
        return uiData;
    }

    /**
     * Each time the fragment becomes visible it resets the bar styling and requests shop status
     * and the home counts.
     */
    @Override
    protected void visibleToUser() {
        super.visibleToUser();
        changeKeyBoard();
        mPresenter.getShopStatus();
        mPresenter.getHomeShopsNum();
    }

    /**
     * White navigation bar, dark icons and dark status-bar text; keyboard handling is turned off.
     */
    private void changeKeyBoard() {
        ImmersionBar.with(this).navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .init();
    }


    /**
     * Hides both cards, lowers the anchored view to a 90.5dp margin, hides the supplement button
     * and posts event 121.
     */
    private void closeLayout() {
        mBinding.rlShopInfo2.setVisibility(View.GONE);
        mBinding.shopInfo.shopInfoContent.setVisibility(View.GONE);
        shopLayoutParams.bottomMargin = DisplayUtil.dip2px(getContext(), 90.5f);
        mBinding.rlShopInfo.setLayoutParams(shopLayoutParams);
        mBinding.shopInfo.tv2.setVisibility(View.INVISIBLE);
        EventBus.getDefault().post(new MessageEvent(121, ""));
    }


    /**
     * When a number is picked, it is stored on the activity, the activity checks the call
     * permission, and the popup is dismissed; nothing happens without an activity.
     */
    private void callPhone(String phones) {
        mCallPhonePop = new CallPhonePop(getContext(), phones, new BaseCallBack<String>() {
            @Override
            public void result(String s) {
                if (mHomeActivity != null) {
                    mHomeActivity.phonenumber = s;
                    mHomeActivity.checkCallPhonePermissions();
                    mCallPhonePop.dismiss();
                }

            }
        });

        new XPopup.Builder(getContext())
                .moveUpToKeyboard(false)
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .asCustom(mCallPhonePop)
                .show();
    }


    /**
     * Refreshes the card from the server bean, mirroring shopCurrentShopInfo2. It checks for an
     * empty average price before trimming it and updates isCollect and isBright.
     */
    private void showShopInfo(ShopInfoBean shopInfoBean) {
        if (shopInfoBean != null) {
            mBinding.shopInfo.shopName.setText(shopInfoBean.getName());

            ViewGroup.LayoutParams ivShopParams = mBinding.shopInfo.ivShop.getLayoutParams();

            ViewGroup.LayoutParams layoutParams1 = mBinding.shopInfo.collectionLayout.getLayoutParams();
            ViewGroup.LayoutParams shopInfoParams = mBinding.shopInfo.shopInfoContent.getLayoutParams();


            if (shopInfoBean.getIsCollect() == 0) {
                mBinding.shopInfo.iv2.setImageResource(R.mipmap.homestart);
            } else {
                mBinding.shopInfo.iv2.setImageResource(R.mipmap.starthome);
            }

            isCollect = shopInfoBean.getIsCollect();
            isBright = shopInfoBean.getIsBright();
            if (shopInfoBean.getShopLevel() == 0) {
                mBinding.shopInfo.ivShopLevel.setVisibility(View.GONE);
            } else {
                mBinding.shopInfo.ivShopLevel.setVisibility(View.VISIBLE);
            }

            switch (shopInfoBean.getShopLevel()) {
                case 1:
                    mBinding.shopInfo.ivShopLevel.setImageResource(R.mipmap.level1);
                    break;
                case 2:
                    mBinding.shopInfo.ivShopLevel.setImageResource(R.mipmap.level2);
                    break;
                case 3:
                    mBinding.shopInfo.ivShopLevel.setImageResource(R.mipmap.level3);
                    break;
                case 4:
                    mBinding.shopInfo.ivShopLevel.setImageResource(R.mipmap.level4);
                    break;
            }


            if (shopInfoBean.getIsBright() == 0) {
                mBinding.shopInfo.tv2.setVisibility(View.VISIBLE);
                mBinding.shopInfo.rlPrice.setVisibility(View.GONE);
            } else {
                mBinding.shopInfo.tv2.setVisibility(View.INVISIBLE);
                mBinding.shopInfo.rlPrice.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(shopInfoBean.getAvgPrice())) {
                    mBinding.shopInfo.rlPrice.setVisibility(View.GONE);
                } else {
                    String avgPrice = shopInfoBean.getAvgPrice() + "";

                    if (avgPrice.endsWith(".00") || avgPrice.endsWith(".0")) {
                        avgPrice = avgPrice.substring(0, avgPrice.indexOf("."));
                    }

                    if (!TextUtils.isEmpty(avgPrice) && !"0".equals(avgPrice)) {
                        mBinding.shopInfo.rlPrice.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.shopInfo.rlPrice.setVisibility(View.GONE);
                    }

                    mBinding.shopInfo.tvPrice.setText("¥" + avgPrice + "/人");
                }
            }

            // The distance still comes from the list bean, because the server bean's distance is
            // not read; onResume only requests this while homeMapShopBean is non-null.
            double distance = homeMapShopBean.getDistance();
            if (distance < 1) {
                String minuteStr = "";
                int distanceNum = (int) (distance * 1000);
                mBinding.shopInfo.distance.setVisibility(View.VISIBLE);
                switch (distanceNum / 100) {
                    case 0:
                        minuteStr = "1分钟";
                        break;
                    case 1:
                        minuteStr = "1.5分钟";
                        break;

                    case 2:
                        minuteStr = "3分钟";
                        break;

                    case 3:
                        minuteStr = "4.5分钟";
                        break;

                    case 4:
                        minuteStr = "6分钟";
                        break;

                    case 5:
                        minuteStr = "7.5分钟";
                        break;

                    case 6:
                        minuteStr = "9分钟";
                        break;

                    case 7:
                        minuteStr = "10.5分钟";
                        break;

                    case 8:
                        minuteStr = "13分钟";
                        break;

                    case 9:
                        minuteStr = "14.5分钟";
                        break;
                }
                mBinding.shopInfo.distance.setText("步行" + distanceNum + "m  约" + minuteStr);

            } else {
                mBinding.shopInfo.distance.setVisibility(View.GONE);
            }


            mBinding.shopInfo.shopInfoContent.setLayoutParams(shopInfoParams);

            RequestOptions options = new RequestOptions();
            options = options.transform(new CenterCrop(),
                    new RoundedCorners(15));
            String imageUrl = Util.getCoverImageUrl(shopInfoBean.getFoods());
            Glide.with(getContext())
                    .load(imageUrl)
                    .error(R.mipmap.image3)
                    .apply(options)
                    .into(mBinding.shopInfo.ivShop);

            mBinding.shopInfo.describe.setText(shopInfoBean.getRecommend());
            mBinding.shopInfo.address.setText(shopInfoBean.getAddress() + "");
            mBinding.shopInfo.addressDescribe.setText("");

            List<LabelBean> shopLabels = shopInfoBean.getShopLabels();
            if (shopLabels != null && shopLabels.size() > 0) {
                mBinding.shopInfo.recyclerView.setVisibility(View.VISIBLE);
                mBinding.shopInfo.recyclerView.setVisibility(View.VISIBLE);
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
                mBinding.shopInfo.recyclerView.setLayoutManager(flexboxLayoutManager);

                mBinding.shopInfo.recyclerView.setAdapter(new InfoMarkerAdapter2(R.layout.item_marker_info_layout5, shopLabels));
                mBinding.shopInfo.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                mBinding.shopInfo.recyclerView.setLayoutFrozen(true);
            } else {
                mBinding.shopInfo.recyclerView.setVisibility(View.GONE);
            }
        }

    }


    /**
     * 搜索当前城市信息，绘制行政区
     */
    private void search() {
        // Searches the current city with boundaries. When the result's error code equals 1000, it
        // draws the city's outline, records it under cityName, and starts one search for each
        // subdistrict by name.
        DistrictSearch search = new DistrictSearch(getContext());
        DistrictSearchQuery query = new DistrictSearchQuery();

        query.setKeywords(cityName);
        query.setShowBoundary(true);//是否返回边界值
        search.setQuery(query);
        //设置查询结果的监听
        search.setOnDistrictSearchListener(new DistrictSearch.OnDistrictSearchListener() {
            @Override
            public void onDistrictSearched(DistrictResult districtResult) {
                //获取行政区
                if (districtResult.getAMapException().getErrorCode() == 1000) {
                    List<DistrictItem> districtItemList = districtResult.getDistrict();
                    if (districtItemList != null && districtItemList.size() > 0) {
                        //获取到当前区域
                        DistrictItem item = districtItemList.get(0);
                        List<DistrictItem> districtItemList2 = item.getSubDistrict();

                        mLocationUtil.drawBoundary(mAMap, districtItemList.get(0), new BaseCallBack<List<LatLng>>() {
                            @Override
                            public void result(List<LatLng> boundaryLatList) {
                                LanLatAdministrativeBean bean = new LanLatAdministrativeBean(cityName, boundaryLatList);
                                mLanLatAdministrativeBeans.add(bean);
                            }
                        });

                        // Each subdistrict search is asynchronous, so the boundaries arrive and
                        // are appended in any order.
                        for (int i = 0; i < districtItemList2.size(); i++) {
                            DistrictItem districtItem2 = districtItemList2.get(i);
                            searchNextAdministrative(districtItem2.getName());
                        }
                    }
                }
            }
        });

        search.searchDistrictAnsy();//异步搜索
    }


    /**
     * Searches one district by name and, when the code equals 1000, draws its outline and records
     * the points under that name.
     */
    private void searchNextAdministrative(String s) {
        DistrictSearch search = new DistrictSearch(getContext());
        DistrictSearchQuery query = new DistrictSearchQuery();

        query.setKeywords(s);
        query.setShowBoundary(true);//是否返回边界值
        search.setQuery(query);
        //设置查询结果的监听
        search.setOnDistrictSearchListener(new DistrictSearch.OnDistrictSearchListener() {
            @Override
            public void onDistrictSearched(DistrictResult districtResult) {
                //获取行政区
                if (districtResult.getAMapException().getErrorCode() == 1000) {
                    List<DistrictItem> districtItemList = districtResult.getDistrict();
                    if (districtItemList != null && districtItemList.size() > 0) {
                        //获取到当前区域
                        mLocationUtil.drawBoundary(mAMap, districtItemList.get(0), new BaseCallBack<List<LatLng>>() {
                            @Override
                            public void result(List<LatLng> boundaryLatList) {
                                LanLatAdministrativeBean bean = new LanLatAdministrativeBean(s, boundaryLatList);
                                mLanLatAdministrativeBeans.add(bean);
                            }
                        });
                    }
                }
            }
        });

        search.searchDistrictAnsy();//异步搜索
    }


    private void openImage() {
        // Goes straight to the camera for images, with no GIFs and at most 9 items.
        PictureSelector.create(getActivity())
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWithVideoImage(false)
                .isCamera(true)
                .maxSelectNum(9)
                .isGif(false)
                .isPreviewVideo(true)
                .isMaxSelectEnabledMask(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        List<String> pictures = new ArrayList<>();
                        for (LocalMedia localMedia : result) {
                            String path;
                            // On Android Q and later the real path is used, because getPath there
                            // may not be a file path.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                //判断 AndroidQ 版本
                                path = localMedia.getRealPath();
                            } else {
                                path = localMedia.getPath();

                            }
                            pictures.add(path);
                            Log.e("aaa", "onResult: 选择的图片路径   -----------   " + path);
                        }
                        // The paths are sent to DaKaActivity as a JSON array; an empty result or a
                        // cancel opens nothing.
                        if (pictures.size() > 0) {
                            Bundle bundle8 = new Bundle();
                            bundle8.putString("imagesPath", MyGson.buildGson().toJson(pictures));
                            openActivity(DaKaActivity.class, bundle8);
                        }

                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * The first call only computes totals. Later calls return early when the zoom is strictly
     * above the threshold. Otherwise they drop all shops, their clusters and the snippet markers,
     * set needGetMapData, redraw the district markers, and make marker taps zoom into the tapped
     * district. The list is always stored as the previous one.
     */
    @Override
    public void showAdministrative(List<AdministrativeBean> administrativeBeans) {
        this.mAdministrativeBeans = administrativeBeans;
        areCount++;
        if (areCount == 1) {
            getTotalCount(administrativeBeans);
        } else {
            getTotalCount(administrativeBeans);
            // The test is strictly greater, so at exactly the threshold, for example zoom 11 with
            // threshold 11, the districts are still redrawn.
            if (currentZoom > juHeLeve) {//不需要重新获取店铺数据
                return;
            }
            totalShops.clear();
            if (mClusterOverlay != null) {
                mClusterOverlay.onDestroy();
            }
            needGetMapData = true;
            Log.e("aaa", "showAdministrative: " + mHomeActivity.mAMapData.toString());
            List<Marker> mapScreenMarkers = mAMap.getMapScreenMarkers();
            if (mapScreenMarkers != null && mapScreenMarkers.size() > 0) {
                for (int i = 0; i < mapScreenMarkers.size(); i++) {
                    Marker marker = mapScreenMarkers.get(i);
                    String snippet = marker.getSnippet();
                    // Every marker on screen with a non-empty snippet is removed, which clears the
                    // shop markers before the district markers are drawn.
                    if (!TextUtils.isEmpty(snippet)) {
                        marker.remove();
                    }
                }
            }

            if (administrativeBeans != null && administrativeBeans.size() > 0) {
                // Draws every district when no earlier list exists or no district markers remain;
                // otherwise only those returned by Util.getAreaDiff against the previous list.
                if (lastAdministrativeBeans == null || mLocationUtil.getAreMarkers().size() == 0) {
                    for (int i = 0; i < administrativeBeans.size(); i++) {
                        LatLng latLng = new LatLng(administrativeBeans.get(i).getLocation().getLat(), administrativeBeans.get(i).getLocation().getLon());
                        latLngs.add(latLng);
                        mLocationUtil.drawMarks(mAMap, administrativeBeans.get(i));
                    }
                } else {
                    List<AdministrativeBean> markers = Util.getAreaDiff(administrativeBeans, lastAdministrativeBeans);
                    for (int i = 0; i < markers.size(); i++) {
                        AdministrativeBean administrativeBean = markers.get(i);
                        mLocationUtil.drawMarks(mAMap, administrativeBean);
                    }
                }


            }

            //绑定监听
            mAMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    String title = marker.getTitle();
                    if (mLanLatAdministrativeBeans != null && mLanLatAdministrativeBeans.size() > 0) {
                        for (int i = 0; i < mLanLatAdministrativeBeans.size(); i++) {
                            LanLatAdministrativeBean bean = mLanLatAdministrativeBeans.get(i);
                            if (!TextUtils.isEmpty(title)) {
                                // The marker title is matched against the recorded district names;
                                // a match centres on that district's boundary.
                                if (title.equals(bean.getAdministrativeName())) {
                                    mLocationUtil.movePointToCenter2(bean.getMLatLng(), mAMap);
                                    //设置聚合级别
                                    float zoom = Float.parseFloat(SPUtils.getInstance().getString("juHeZoom", "11"));
                                    juHeLeve = zoom;
                                    if (mAMap != null) {
                                        // Zooming to the threshold plus 0.25 (11.25 for 11) puts
                                        // the camera just inside shop mode, where mapChanged takes
                                        // its shop branch.
                                        mAMap.moveCamera(CameraUpdateFactory.zoomTo(juHeLeve + 0.25f));
                                    }
                                }
                            }
                        }
                    }
                    // Returning true consumes the tap, so the map's default marker click handling
                    // does not run.
                    return true;
                }
            });
        }
        lastAdministrativeBeans = administrativeBeans;
    }

    private void getTotalCount(List<AdministrativeBean> administrativeBeans) {
    }


}
