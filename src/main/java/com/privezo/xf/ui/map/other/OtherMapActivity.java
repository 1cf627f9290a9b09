/*
 * Shows another user's food map: a map of the shops that user has checked in at, drawn as markers,
 * with a shop card, collect/uncollect toggle and a share popup. Start-up centers on stored or
 * default coordinates, then a location fix or the first my-location update centers the map and
 * requests shops; later finished camera moves request shops around the new center. Each shop
 * response adds only unseen shops to the markers and the accumulated list, then repaints all
 * markers so the selected one stays highlighted. Presenter results come back through the view
 * callbacks, and the map view is fed the activity lifecycle.
 */
package com.privezo.xf.ui.map.other;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.privezo.xf.R;
import com.privezo.xf.base.BaseCallBack;
import com.privezo.xf.base.LoactionActivity;
import com.privezo.xf.base.LocationCallBack;
import com.privezo.xf.bean.DaKaShopBean;
import com.privezo.xf.bean.MessageEvent;
import com.privezo.xf.bean.ShareUrlBean;
import com.privezo.xf.databinding.ActivityOtherMapBinding;
import com.privezo.xf.ui.daka.details.DaKaDetailActivity;
import com.privezo.xf.utils.DisplayUtil;
import com.privezo.xf.utils.LocationUtil;
import com.privezo.xf.utils.SPUtils;
import com.privezo.xf.utils.ToastUtil;
import com.privezo.xf.utils.Util;
import com.privezo.xf.utils.view.pop.SharePop;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ta的地图
 **/
public class OtherMapActivity extends LoactionActivity<OtherMapContract.IOtherMapView, OtherMapPresenter> implements OtherMapContract.IOtherMapView {

    private ActivityOtherMapBinding mBinding;
    private String title;
    private String headImage;
    private int userId;
    /**
     * Fallback coordinates, used when no location fix is available and as the defaults for the
     * stored location.
     */
    private double defaultLon = 113.62;
    private double defaultLat = 34.75;
    private AMap mAMap;
    /**
     * Number of my-location updates received; the first update triggers the first shop request,
     * and camera moves are ignored until a second update arrives.
     */
    private int count = 0;
    private String userLon;
    private String userLat;
    private String distance;
    /**
     * Center of the current shop query, taken from the location fix or the camera target;
     * userLon/userLat hold the viewer's own position.
     */
    private String lon;
    private String lat;
    /**
     * Passed in the extras; when it is 1 the collect button is toggled with the shop card,
     * otherwise the collection layout is.
     */
    private int type= 0;
    /**
     * Counts shop responses so only the first one moves the camera to fit the markers.
     */
    private int requestCount = 0;
    private boolean isCollection = false;
    private LocationUtil mLocationUtil;

    @Override
    protected void initParms(Bundle parms) {
        // Reads the extras before the views exist; a missing Bundle leaves the defaults, so userId
        // stays 0.
        super.initParms(parms);
        if (parms != null) {
            title = parms.getString("title", "");
            headImage = parms.getString("headImage", "");
            userId = parms.getInt("userId", 0);
            type = parms.getInt("type", 0);
        }
        Log.e("aaa", "initParms: 自己的地图 还是 别人的  " + type);
    }

    @Override
    public OtherMapPresenter initPresenter() {
        return new OtherMapPresenter();
    }

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_other_map);
    }

    private int screenHeight;
    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy; EventBus needs the @Subscribe method
        // below to accept this object.
        EventBus.getDefault().register(this);
        mBinding.title.tvTitleTitle.setText(title+"的美食地图");
        mBinding.title.rightImg.setVisibility(View.VISIBLE);
        mBinding.title.rightImg.setImageResource(R.mipmap.mapshare);
        mBinding.title.rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for a share link for this user's map; the answer arrives in showShareUrl,
                // which opens the popup.
                mPresenter.getShareUrl(2,"",userId+"");
            }
        });

        Point p = new Point();
        // getRealSize includes system bars, so screenHeight is the full physical height used for
        // the search radius.
        getWindowManager().getDefaultDisplay().getRealSize(p);
        screenHeight = p.y;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Must exist before any shop response, since showDaKaShops and changeDaKa add to and
        // iterate over it.
        totalDaKaBean = new ArrayList<>();
        // Last saved position from the my-location listener, or the defaults on first launch, so a
        // request can be made before a fresh fix.
        userLon = SPUtils.getInstance().getString("lon","113.62");;
        userLat = SPUtils.getInstance().getString("lat","34.75");;
        // Sets the collect button text from the server's state before the user can tap it.
        mPresenter.getIsCollectByUserId(userId);
        mLocationUtil = new LocationUtil(this);
        // The map view must get onCreate before getMap is called; the other lifecycle calls are
        // forwarded below.
        mBinding.mapView.onCreate(savedInstanceState);
        mAMapData = mAMap = mBinding.mapView.getMap();
        UiSettings uiSettings = mAMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);   //缩放按钮
        uiSettings.setZoomGesturesEnabled(true);  //双指缩放
        uiSettings.setScrollGesturesEnabled(true);  //手势滑动
        uiSettings.setRotateGesturesEnabled(false);  //旋转
        uiSettings.setTiltGesturesEnabled(false);  //倾斜

        uiSettings.setLogoBottomMargin(-50);
        changeStyle(mAMap);
        // Shows the default center at once; the location callback or first my-location update
        // recenters later.
        changeMap(new LatLng(defaultLat, defaultLon));
        checkLocationPermissions(new LocationCallBack() {
            @Override
            public void locationChange(AMapLocation aMapLocation) {
                // On a successful fix, both the viewer's position and the query center become the
                // fix, and mapStaty is run on the map.
                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    userLon = aMapLocation.getLongitude() + "";
                    userLat = aMapLocation.getLatitude() + "";
                    lon = userLon + "";
                    lat = userLat + "";
                    mapStaty(mAMap);
                } else {
                    // On a failed fix the map centers on the defaults and the viewer's position is
                    // reset to them.
                    userLon = defaultLon + "";
                    userLat = defaultLat + "";
                    LatLng center = new LatLng(defaultLat, defaultLon);
                    changeMap(center);
                }
            }

            @Override
            public void locationFailure(String msg) {

            }
        });
        initListener();
    }

    private float currentZoom;

    private void initListener() {

        mAMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Tapping empty map closes the shop card and brings the collect control back.
                mBinding.rlShopInfo.setVisibility(View.GONE);
                if (type == 1) {
                    mBinding.collectionMap.setVisibility(View.VISIBLE);
                } else {
                    mBinding.collectionLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        mAMap.addOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // The zoom is stored so marker drawing and the marker-click threshold use the zoom
                // the camera ended at.
                currentZoom = cameraPosition.zoom;
                String longitude = cameraPosition.target.longitude+"";
                Log.e("aaa", "onCameraChange: 地图改变 "+longitude);
                Log.e("aaa", "onCameraChange: 地图改变 "+count);
                //最低级别的地图 屏幕转动改变的经纬度
                if (longitude.startsWith("116")||count == 0 || count == 1) {
                    return;
                }
                lon = (cameraPosition.target.longitude) + "";
                lat = (cameraPosition.target.latitude) + "";
                //半个屏幕高度对应的距离（公里）
                distance = mAMap.getScalePerPixel() * screenHeight / 1000f / 2 + "";

                mPresenter.getUserMap(userId,userLon,userLat,lon,lat,distance);
            }
        });



        mAMap.addOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                // Each update also saves the position so the next launch starts from it.
                count++;
                userLon = location.getLongitude() + "";
                userLat = location.getLatitude() + "";
                SPUtils.getInstance().put("lon", userLon);
                SPUtils.getInstance().put("lat", userLat);
                // Only the first update centers the map and requests shops; distance is still
                // unset here unless a camera move has already computed it.
                if (count == 1) {
                    lon = userLon+"";
                    lat = userLat;
                    LatLng center = new LatLng(location.getLatitude(), location.getLongitude());
                    changeMap(center);
                    mPresenter.getUserMap(userId,userLon,userLat,lon,lat,distance);
                }
            }
        });

        mBinding.collectionMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isCollection picks unfavorite or favorite; it flips only when the server reply
                // reaches showResult or canColl.
                if (isCollection) {
                    mPresenter.canMap(userId);
                } else {
                    mPresenter.collectionMap(userId);
                }
            }
        });

        mBinding.shopInfo.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps so the detail screen opens once; daKaId comes from the
                // last shop shown in the card.
                if (!Util.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("daKaId", daKaId);
                    openActivity(DaKaDetailActivity.class, bundle);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // AMap's MapView needs these lifecycle calls forwarded to manage its rendering and state.
        mBinding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Map is destroyed after super.onDestroy, then the EventBus registration from initView is
        // released.
        mBinding.mapView.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private SharePop mSharePop;

    private void showPop(ShareUrlBean shareUrlBean) {
        // The popup is built once and reused; isDestroyOnDismiss(false) keeps it alive between
        // shows.
        if (mSharePop == null) {
            mSharePop = new SharePop(this, new BaseCallBack<String>() {
                @Override
                public void result(String platform) {
                    mSharePop.dismiss();
                    // "friends" gives 0 and any other platform 1; the flag goes to
                    // Util.shareWebUrl as the share target.
                    int isSession = !"friends".equals(platform) ? 1 : 0;
                    // If the download has not finished, it is started again and the app icon is
                    // used as the thumbnail for this share.
                    if (bitmap == null) {
                        returnBitMap(shareUrlBean.getPictureUrl());
                        bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon).getBitmap();
                    }
                    Util.shareWebUrl(shareUrlBean.getShareLink(), shareUrlBean.getTitle(), title+shareUrlBean.getContent(), bitmap, isSession);
                }
            });
        }
        new XPopup.Builder(getContext()).moveUpToKeyboard(false)
                .enableDrag(true)
                .isDestroyOnDismiss(false)
                .asCustom(mSharePop)
                .show();
    }



    @Override
    public void showShareUrl(ShareUrlBean shareUrlBean) {
        // A missing bean or empty link means nothing to share, so no popup is shown.
        if (shareUrlBean == null || TextUtils.isEmpty(shareUrlBean.getShareLink())) {
            return;
        }
        // Starts downloading the thumbnail now so it may be ready by the time a platform is
        // picked.
        returnBitMap(shareUrlBean.getPictureUrl());
        showPop(shareUrlBean);
    }

    /**
     * lastDaKaShop is the previous response, used to find new shops; totalDaKaBean collects every
     * shop drawn so far and is where marker clicks look up their shop.
     */
    private List<DaKaShopBean> lastDaKaShop;
    private List<DaKaShopBean> totalDaKaBean ;
    @Override
    public void showDaKaShops(List<DaKaShopBean> mapGoodsBeans) {

        Log.e("aaa", "showDaKaShops: 当前比例尺 " + currentZoom);
        requestCount++;
        if (requestCount == 1) {
            moveMarkerToCenter(mapGoodsBeans);
        }
        //地图上已经存在的标记数
        int count = mAMap.getMapScreenMarkers().size();

        // First response: all shops are new, so all are drawn and stored.
        if (lastDaKaShop == null) {
            lastDaKaShop = mapGoodsBeans;
            totalDaKaBean.addAll(mapGoodsBeans);
            mLocationUtil.drawMarkByDaKa(mAMap, mapGoodsBeans, currentZoom, headImage, count, new BaseCallBack<String>() {
                @Override
                public void result(String s) {
                    changeDaKa();
                }
            });
        } else {
            List<DaKaShopBean> list = Util.getResultMyMapMarker(mapGoodsBeans, lastDaKaShop);
            totalDaKaBean.addAll(list);
            //新的集合减去旧的集合，得到新的数据
            if (list != null && list.size() > 0) {
                mLocationUtil.drawMarkByDaKa(mAMap, list, currentZoom, headImage, count, new BaseCallBack<String>() {
                    @Override
                    public void result(String s) {
                        changeDaKa();
                    }
                });
            } else {
                // Nothing new to draw, but markers are still repainted so the selection and
                // zoom-based look stay current.
                changeDaKa();
            }
            lastDaKaShop = mapGoodsBeans;
        }

        // Set again on each response; it reads totalDaKaBean and the fields when clicked, so it
        // always sees the latest state.
        mAMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {

                MobclickAgent.onEvent(OtherMapActivity.this, "home_dianpu");
                // Each marker's snippet holds its shop id, which maps the marker back to its bean.
                String id = marker.getSnippet();
                DaKaShopBean daKaShopBeanById = Util.getDaKaShopBeanById(totalDaKaBean, id);
                // Below zoom 13 a tap only moves the camera to the shop; from 13 on it selects the
                // shop and opens its card.
                if (currentZoom < 13.0f) {
                    changeMap2(new LatLng(daKaShopBeanById.getLocation().getLat(), daKaShopBeanById.getLocation().getLon()));
                } else {
                    // LocationUtil gets 1 for the newly selected shop and 2 to restore the
                    // previously selected one; tapping the selected shop again changes nothing.
                    if (lastDakaShopBean == null) {
                        mLocationUtil.changeMarkByDaKa(daKaShopBeanById, 1, currentZoom, headImage, count);
                        lastDakaShopBean = daKaShopBeanById;
                    } else {
                        if (!lastDakaShopBean.getId().equals(daKaShopBeanById.getId())) {
                            //还原上次点击的地点
                            mLocationUtil.changeMarkByDaKa(lastDakaShopBean, 2, currentZoom, headImage, count);
                            //变色
                            mLocationUtil.changeMarkByDaKa(daKaShopBeanById, 1, currentZoom, headImage, count);
                            lastDakaShopBean = daKaShopBeanById;
                        }
                    }
                    mBinding.rlShopInfo.setVisibility(View.VISIBLE);
                    if (type == 1) {
                        mBinding.collectionMap.setVisibility(View.GONE);
                    } else {
                        mBinding.collectionLayout.setVisibility(View.GONE);
                    }
                    shopCurrentShopInfo2(daKaShopBeanById);
                }
                // Returning true marks the click as handled by this listener.
                return true;
            }
        });
    }

    /**
     * Repaints every shop drawn so far: the selected one with mode 1, all others with mode 2, and
     * all with mode 2 when nothing is selected.
     */
    private void changeDaKa() {
        //地图上已经存在的标记数
        int count = mAMap.getMapScreenMarkers().size();
        for (int j = 0; j < totalDaKaBean.size(); j++) {
            DaKaShopBean daKaShopBean = totalDaKaBean.get(j);
            if (lastDakaShopBean != null) {
                if (lastDakaShopBean.getId().equals(daKaShopBean.getId())) {
                    mLocationUtil.changeMarkByDaKa(daKaShopBean, 1, currentZoom, headImage, count);
                } else {
                    mLocationUtil.changeMarkByDaKa(daKaShopBean, 2, currentZoom, headImage, count);
                }
            } else {
                mLocationUtil.changeMarkByDaKa(daKaShopBean, 2, currentZoom, headImage, count);
            }
        }
    }

    /**
     * Has no body; it exists so the EventBus registration in initView is accepted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
    }

    /**
     * Currently selected shop, kept across responses so repaints preserve its highlight.
     */
    private DaKaShopBean lastDakaShopBean = null;
    private int daKaId;


    /**
     * Fills the shop card; a null bean leaves the card as it was.
     */
    private void shopCurrentShopInfo2(DaKaShopBean daKaShopBean) {
        if (daKaShopBean == null) {
            return;
        }
        // daKaId is updated only when the shop id is non-empty, otherwise the previous value stays
        // for the detail screen.
        if (!TextUtils.isEmpty(daKaShopBean.getId())) {
            daKaId = daKaShopBean.getClockId();
        }
        List<String> imgUrls = daKaShopBean.getImgUrls();
        if (imgUrls != null && imgUrls.size() > 0) {
            RequestOptions options = new RequestOptions();
            options.transform(new CenterCrop(), new RoundedCorners(DisplayUtil.dip2px(this, 10)));
            String imgUrl = daKaShopBean.getImgUrls().get(0);
            Glide.with(this).load(imgUrl).apply(options).into(mBinding.shopInfo.ivShop);
            mBinding.shopInfo.ivShop.setVisibility(View.VISIBLE);
        } else {
            mBinding.shopInfo.ivShop.setVisibility(View.GONE);
        }
        mBinding.shopInfo.shopName.setText(daKaShopBean.getName());

        String clockDate = daKaShopBean.getClockDate();
        if (!TextUtils.isEmpty(clockDate)) {
            // A date with a space keeps only the part before the first space; text without a space
            // is shown whole, and an empty date leaves the old text.
            String[] split = clockDate.split(" ");
            if (split.length > 1) {
                mBinding.shopInfo.tvComment.setText(daKaShopBean.getComment());
                mBinding.shopInfo.tvDistance.setText(split[0]);
            } else {
                mBinding.shopInfo.tvComment.setText(daKaShopBean.getComment());
                mBinding.shopInfo.tvDistance.setText(clockDate);
            }
        } else {
            mBinding.shopInfo.tvComment.setText(daKaShopBean.getComment());
        }
        if (!TextUtils.isEmpty(userLon) && !TextUtils.isEmpty(userLat)) {
            daKaShopBean.getLocation();
        }

        String consumePrice = daKaShopBean.getConsumePrice() + "";
        // A zero price hides the price icon and text and sets "无"; a whole amount drops its
        // decimals, e.g. "25.00" cuts at index 2 to "25元"; other amounts are shown as they are.
        if ("0.00".equals(consumePrice) || "0".equals(consumePrice) || "0.0".equals(consumePrice)) {
            mBinding.shopInfo.ivPrice.setVisibility(View.GONE);
            mBinding.shopInfo.tvPrice.setVisibility(View.GONE);
            consumePrice = "无";
        } else {
            if (consumePrice.endsWith(".00") || consumePrice.endsWith(".0")) {
                int i = consumePrice.indexOf(".");
                consumePrice = consumePrice.substring(0, i) + "元";
                mBinding.shopInfo.ivPrice.setVisibility(View.VISIBLE);
                mBinding.shopInfo.tvPrice.setVisibility(View.VISIBLE);
            } else {
                mBinding.shopInfo.ivPrice.setVisibility(View.VISIBLE);
                mBinding.shopInfo.tvPrice.setVisibility(View.VISIBLE);
            }
        }
        mBinding.shopInfo.tvPrice.setText(consumePrice);
    }

    @Override
    public void showResult(String s) {
        // Favorite succeeded: the button switches to the unfavorite text and the collection prompt
        // layout is hidden.
        ToastUtil.toast("收藏成功");
        mBinding.collectionMap.setText("取消收藏TA的美食地图");
        isCollection = true;
        mBinding.mapCollLayout.setVisibility(View.GONE);
    }

    @Override
    public void isCollection(Boolean isColl) {
        // Boolean.TRUE.equals treats null as not collected.
        isCollection = Boolean.TRUE.equals(isColl);
        mBinding.collectionMap.setText(isCollection ? "取消收藏TA的美食地图" : "收藏TA的美食地图");
    }

    @Override
    public void canColl(String baseResultBean) {
        ToastUtil.toast("取消收藏成功");
        mBinding.collectionMap.setText("收藏TA的美食地图");
        isCollection = false;
    }
    Bitmap bitmap = null;
    /**
     * Downloads and decodes the image on a new thread into the shared bitmap field; the returned
     * value is whatever the field holds when the thread is started.
     */
    public Bitmap returnBitMap(final String url) {

        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    URL url1 = new URL(url);
                    HttpURLConnection conn = (HttpURLConnection) url1.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    // decodeStream yields null for data it cannot decode, so the share fallback
                    // may still apply.
                    bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }


            }
        }).start();

        return bitmap;
    }

    /**
     * Gathers the positions of shops that have a location and lets LocationUtil move the camera so
     * those points are centered.
     */
    private void moveMarkerToCenter(List<DaKaShopBean> mapGoodsBeans) {
        List<LatLng> list = new ArrayList<>();
        for (int i = 0; i < mapGoodsBeans.size(); i++) {
            DaKaShopBean.LocationBean location = mapGoodsBeans.get(i).getLocation();
            if (location != null) {
                LatLng onPathLatLng = new LatLng(location.getLat(), location.getLon());
                list.add(onPathLatLng);
            }
        }
        mLocationUtil.movePointToCenter(list, mAMap);
    }

}
