/*
 * Shows a user's food map. It loads shops near the device position through the presenter, draws
 * them as clustered markers, and opens a shop card at the bottom when a single shop is picked. A
 * successful location fix from checkLocationPermissions moves the camera and calls getHomeShops.
 * The presenter answers through showHomeShops, which hands the shops to HomeShopUtils for
 * centering and drawing; once the ClusterOverlay exists, cluster-click and camera-change listeners
 * are attached to it. homeMapShopBean is the shared state: cluster clicks set it, and the card's
 * details, call, comment, collect and route buttons all read it, while onResume refreshes the card
 * from the server and the lifecycle methods forward to the MapView.
 */
package com.privezo.xf.ui.home.me.comment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lxj.xpopup.XPopup;
import com.privezo.xf.R;
import com.privezo.xf.adapter.InfoMarkerAdapter2;
import com.privezo.xf.base.BaseCallBack;
import com.privezo.xf.base.LoactionActivity;
import com.privezo.xf.base.LocationCallBack;
import com.privezo.xf.bean.HomeShopBean;
import com.privezo.xf.bean.LabelBean;
import com.privezo.xf.bean.upload.ShopInfoBean;
import com.privezo.xf.databinding.ActivityMyCommentBinding;
import com.privezo.xf.ui.cluster.ClusterClickListener;
import com.privezo.xf.ui.cluster.ClusterItem;
import com.privezo.xf.ui.cluster.ClusterOverlay;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.ui.details.comment.CommentActivity;
import com.privezo.xf.ui.map.MapPathActivity;
import com.privezo.xf.utils.NetRequestUtils;
import com.privezo.xf.utils.SPUtils;
import com.privezo.xf.utils.ToastUtil;
import com.privezo.xf.utils.Util;
import com.privezo.xf.utils.shop.HomeShopUtils;
import com.privezo.xf.utils.shop.MyClusterRender;
import com.privezo.xf.utils.view.pop.CallPhonePop;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * View side of MyCommentContract: the presenter delivers loaded shops through showHomeShops and
 * the collect count through collectionNum.
 */
public class MyCommentActivity extends LoactionActivity<MyCommentContract.IMyCommentView, MyCommentPresenter> implements
                                                                                                               MyCommentContract.IMyCommentView {
    private ActivityMyCommentBinding mBinding;
    private AMap mAMap;
    private String nickName;
    /**
     * Both coordinate defaults are overwritten in initView by the stored "lat"/"lon" values, and
     * again by each successful location fix.
     */
    private String userLon = "113.682042";
    private String userLat = "34.763775";
    private HomeShopUtils mHomeShopUtils;
    /**
     * Camera target used in initData before any location fix arrives; LatLng takes latitude first,
     * then longitude.
     */
    public LatLng defaultLatLng = new LatLng(34.763775, 113.682042);//默认地理位置
    private ClusterOverlay mClusterOverlay;
    /**
     * Set only by shopCurrentShopInfo2, so it stays null until a one-item cluster is clicked; that
     * is why most card handlers check it before use.
     */
    private HomeShopBean homeMapShopBean;  //当前选中展示的店铺
    private List<HomeShopBean> totalShops;   //当前加载的店铺数据
    /**
     * Last shop picked from a one-item cluster; passed to drawMarkerByShops on every redraw.
     */
    private HomeShopBean lastHomeShopBean;
    /**
     * Refreshed on every camera change reported by the cluster overlay and mirrored into SPUtils
     * under "currentZoom2".
     */
    private float currentZoom;    //当前的缩放等级
    /**
     * Only read in this class, where it is passed to drawMarkerByShops; nothing here changes it
     * from 1.
     */
    private int requestNum = 1;  //查询的次数
    /**
     * 1 when the shown shop is collected, 0 otherwise; copied from the bean whenever the card is
     * filled and flipped inside the collect or cancel result callback.
     */
    private int isCollect = 0;  //是否收藏 默认没有收藏

    @Override
    protected void initParms(Bundle parms) {
        super.initParms(parms);
        if (parms != null) {
            // With no "nickName" extra the title shows empty brackets; if parms itself is null,
            // nickName stays null and string concatenation puts "null" in the title.
            nickName = parms.getString("nickName", "");
        }
    }

    @Override
    public MyCommentPresenter initPresenter() {
        // Kept in the inherited mPresenter as well, since the click handlers, location callback
        // and onResume call it directly.
        mPresenter = new MyCommentPresenter();
        return mPresenter;
    }

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_comment);
    }

    @Override
    protected void initView() {
        // Starts empty rather than null, so mapChanged keeps requesting shops until the first draw
        // callback fills it.
        totalShops = new ArrayList<>();
        mBinding.title.tvTitleTitle.setText("【" + nickName + "】的美食地图");
        // If nothing was stored, both coordinates become empty strings, and those are what
        // mapChanged sends to getHomeShops before a location fix arrives.
        userLat = SPUtils.getInstance().getString("lat", "");
        userLon = SPUtils.getInstance().getString("lon", "");
        mBinding.title.rightImg.setImageResource(R.mipmap.mapshare);
        mBinding.title.rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Hides mBinding.layout, which is a different container from the rlShopInfo shop card.
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.layout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The MapView must receive onCreate, with the saved state, before getMap is used.
        mBinding.mapView.onCreate(savedInstanceState);
        mAMap = mBinding.mapView.getMap();
        // Shares the map with the base location activity through its inherited mAMapData field.
        mAMapData = mAMap;
        changeMap(defaultLatLng);
        // Created once here and reused by showJuHeShops for centering and drawing markers.
        mHomeShopUtils = new HomeShopUtils(mAMap, this, 2);
        mHomeShopUtils.initMap();
        initListner();
        // AMap reports success with error code 0; any other code is ignored, so the map stays on
        // defaultLatLng and no shops are requested from this path.
        checkLocationPermissions(new LocationCallBack() {
            @Override
            public void locationChange(AMapLocation location) {
                if (location.getErrorCode() == 0) {
                    mapStaty(mAMap);
                    userLat = location.getLatitude() + "";
                    userLon = location.getLongitude() + "";
                    // Built from the strings just stored, so the camera target and userLat/userLon
                    // always agree.
                    LatLng LOCATION = new LatLng(Double.parseDouble(userLat), Double.parseDouble(userLon));
                    changeMap(LOCATION);
                    // Longitude and latitude are passed twice, once as the query point and once as
                    // the user position; the empty third argument is sent as is.
                    mPresenter.getHomeShops(location.getLongitude() + "", location.getLatitude() + "", "", location.getLongitude() + "", location.getLatitude() + "");
                }
            }

            @Override
            public void locationFailure(String code) {

            }
        });
    }

    private void initListner() {
        mAMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                Log.e("aaa", "onMapClick: 地图点击事件");
                // Tapping the map only hides the card; homeMapShopBean is kept, but onResume skips
                // its refresh while the card is hidden.
                mBinding.rlShopInfo.setVisibility(View.GONE);
            }
        });
        mBinding.shopInfo.shopInfoContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeMapShopBean != null) {
                    Bundle bundle = new Bundle();
                    // getId() is a String and must parse as an int, otherwise parseInt throws
                    // NumberFormatException.
                    bundle.putInt("shopId", Integer.parseInt(homeMapShopBean.getId()));
                    openActivity(BusinessInformationActivity.class, bundle);
                }
            }
        });
        mBinding.shopInfo.tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.openTanShop(getContext(), Integer.parseInt(homeMapShopBean.getId()));
            }
        });
        mBinding.shopInfo.phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isFastClick()) return;
                if (homeMapShopBean == null) return;
                String shopPhone = homeMapShopBean.getPhones();
                // An empty value and a lone "," both count as having no number and show the 暂无电话
                // toast instead of the dialog.
                if (TextUtils.isEmpty(shopPhone) || ",".equals(shopPhone)) {
                    ToastUtil.toast("暂无电话");
                    return;
                }
                callPhone(shopPhone);
            }
        });
        mBinding.shopInfo.dakaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isFastClick()) return;
                if (homeMapShopBean == null) return;
                Bundle bundle = new Bundle();
                // CommentActivity receives both the numeric id and the shop name.
                bundle.putInt("shopId", Integer.parseInt(homeMapShopBean.getId()));
                bundle.putString("shopName", homeMapShopBean.getName());
                openActivity(CommentActivity.class, bundle);
            }
        });
        mBinding.shopInfo.collectionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeMapShopBean != null) {
                    // The direction follows isCollect; the flag and star icon change only inside
                    // the result callback, so they stay as they were until the request answers.
                    if (isCollect == 0) {
                        NetRequestUtils.collectionShop(MyCommentActivity.this, mPresenter, Integer.parseInt(homeMapShopBean.getId()), new BaseCallBack<String>() {
                            @Override
                            public void result(String s) {
                                isCollect = 1;
                                mBinding.shopInfo.iv2.setImageResource(R.mipmap.starthome);
                            }
                        });
                    } else {
                        NetRequestUtils.cancelCollectionShop(MyCommentActivity.this, mPresenter, Integer.parseInt(homeMapShopBean.getId()), new BaseCallBack<String>() {
                            @Override
                            public void result(String s) {
                                isCollect = 0;
                                mBinding.shopInfo.iv2.setImageResource(R.mipmap.homestart);
                            }
                        });
                    }
                }
            }
        });
        mBinding.shopInfo.linePath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeMapShopBean != null) {
                    // The route screen gets the shop's coordinates, its address and the cover
                    // image Util.getCoverImageUrl picks from its foods.
                    openMapPath(homeMapShopBean, Util.getCoverImageUrl(homeMapShopBean.getFoods()));
                }
            }
        });
    }

    private void openMapPath(HomeShopBean shop, String url) {
        Bundle bundle = new Bundle();
        // Coordinates travel as strings, and shop.getLocation() must be non-null.
        bundle.putString("lat", shop.getLocation().getLat() + "");
        bundle.putString("lon", shop.getLocation().getLon() + "");
        bundle.putString("address", shop.getAddress());
        bundle.putString("imageUrl", url);
        openActivity(MapPathActivity.class, bundle);
    }

    /**
     * Kept as a field so the popup's own callback can dismiss the popup that invoked it.
     */
    private CallPhonePop mCallPhonePop;

    private void callPhone(String phone) {
        // The popup returns the chosen number, which is stored in the inherited phonenumber field
        // before the call permission is checked.
        mCallPhonePop = new CallPhonePop(getContext(), phone, new BaseCallBack<String>() {
            @Override
            public void result(String s) {
                phonenumber = s;
                checkCallPhonePermissions();
                mCallPhonePop.dismiss();
            }
        });
        // isDestroyOnDismiss(true) discards the popup after closing, so each tap builds a new
        // CallPhonePop.
        new XPopup.Builder(getContext())
                .moveUpToKeyboard(false)
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .asCustom(mCallPhonePop)
                .show();
    }

    /**
     * Runs after each camera move. Below the stored "zoom" threshold (default 14) it removes
     * on-screen markers titled 大图 that carry a non-empty snippet; zoom 12.5 against threshold 14
     * removes them, zoom 15 keeps them. It then requests shops at the user position while none
     * have been loaded.
     */
    private void mapChanged(CameraPosition cameraPosition) {
        this.currentZoom = cameraPosition.zoom;
        Log.e("aaa 当前缩放等级", "mapChanged: " + currentZoom);
        SPUtils.getInstance().put("currentZoom2", currentZoom + "");
        // The stored value must parse as a float, otherwise parseFloat throws
        // NumberFormatException.
        float zoom = Float.parseFloat(SPUtils.getInstance().getString("zoom", "14"));
        if (currentZoom < zoom) {
            List<Marker> list = mAMap.getMapScreenMarkers();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    Marker marker = list.get(i);
                    if (!TextUtils.isEmpty(marker.getSnippet())) {

                        if ("大图".equals(marker.getTitle())) {
                            marker.remove();
                        }
                    }
                }
            }
        }

        // totalShops is only filled in the draw callback, so every camera move retries the load
        // until one draw has finished.
        if (totalShops == null || totalShops.size() == 0) {
            mPresenter.getHomeShops(userLon, userLat, "", userLon, userLat);
        }
    }

    @Override
    public void showHomeShops(List<HomeShopBean> homeShopBeans) {
        // Presenter results go straight to showJuHeShops.
        showJuHeShops(homeShopBeans);
    }

    private void showJuHeShops(List<HomeShopBean> shops) {
        // shops.size() is logged before the null check, so a null list throws here.
        Log.e("aaa", "showJuHeShops: 本次获取的店铺总数 ---------》 " + shops.size());
        if (shops != null && shops.size() > 0) {
            // Centers on at most the first 10 shops; with 25 shops only subList(0, 10) is used for
            // centering, while all 25 are still drawn below.
            if (shops.size() > 10) {
                mHomeShopUtils.moveMarkerToCenter(shops.subList(0, 10));
            } else {
                mHomeShopUtils.moveMarkerToCenter(shops);
            }
            // Records the zoom after centering under the same key that mapChanged writes.
            SPUtils.getInstance().put("currentZoom2", mAMap.getCameraPosition().zoom + "");
            // The callback hands back the ClusterOverlay built from these shops; listeners can
            // only be attached there because the overlay does not exist earlier.
            mHomeShopUtils.drawMarkerByShops(shops, lastHomeShopBean, requestNum, new BaseCallBack<ClusterOverlay>() {
                @Override
                public void result(ClusterOverlay object) {
                    mClusterOverlay = object;
                    addClusterLayListener();
                    // The list is replaced, not appended to, so totalShops tracks only the latest
                    // load.
                    totalShops = new ArrayList<>();
                    totalShops.addAll(shops);
                }
            });
        }
    }

    private void addClusterLayListener() {
        // The renderer and both listeners are attached again each time drawMarkerByShops delivers
        // a new overlay.
        mClusterOverlay.setClusterRenderer(new MyClusterRender(this, mAMap, 2));
        mClusterOverlay.setOnMapChangeListener(new ClusterOverlay.OnMapChangeListener() {
            @Override
            public void mapChangeFinsh(CameraPosition cameraPosition) {
                mapChanged(cameraPosition);
            }
        });
        mClusterOverlay.setOnClusterClickListener(new ClusterClickListener() {
            @Override
            public void onClick(Marker marker, List<ClusterItem> list, Marker mBigMaker) {
                // A null or empty cluster is ignored.
                if (list != null && list.size() > 0) {
                    if (list.size() == 1) {   //点击单个poi
                        MobclickAgent.onEvent(getContext(), "home_dianpu");
                        HomeShopBean homeShopBean = list.get(0).getHomeShop();
                        // Marks the clicked shop as selected by id and clears every other shop;
                        // clicking id "7" sets select true on the bean with id "7" and false on
                        // all the rest.
                        if (totalShops != null && totalShops.size() > 0) {
                            for (int i = 0; i < totalShops.size(); i++) {
                                HomeShopBean itemShop = totalShops.get(i);
                                if (homeShopBean.getId().equals(itemShop.getId())){
                                    itemShop.setSelect(true);
                                }else{
                                    itemShop.setSelect(false);
                                }
                            }
                        }
                        lastHomeShopBean = homeShopBean;
                        mBinding.rlShopInfo.setVisibility(View.VISIBLE);
                        shopCurrentShopInfo2(homeShopBean);

                        // Called after the selection flags change, so the overlay redraws using
                        // the new selection.
                        mClusterOverlay.updateJuhe();
                    } else {
                        // A cluster of several items animates the camera to the box holding all
                        // their positions, with 120 px padding on each side.
                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        for (ClusterItem clusterItem : list) {
                            builder.include(clusterItem.getPosition());
                        }
                        LatLngBounds latLngBounds = builder.build();
                        //改变地图状态
                        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 120));
                    }
                }
            }
        });
    }

    /**
     * Fills the card from a map-list HomeShopBean and makes it the current shop; showShopInfo
     * fills the same card from a server ShopInfoBean.
     */
    private void shopCurrentShopInfo2(HomeShopBean shopInfo) {
        if (shopInfo != null) {
            homeMapShopBean = shopInfo;
            mBinding.shopInfo.shopName.setText(shopInfo.getName());
            if (shopInfo.getIsCollect() == 0) {
                mBinding.shopInfo.iv2.setImageResource(R.mipmap.homestart);
            } else {
                mBinding.shopInfo.iv2.setImageResource(R.mipmap.starthome);
            }
            isCollect = shopInfo.getIsCollect();
            mBinding.shopInfo.ivShop.getLayoutParams();
            ViewGroup.LayoutParams centerParams = mBinding.shopInfo.shopInfoContent.getLayoutParams();
            mBinding.shopInfo.collectionLayout.getLayoutParams();
            // Level 0 hides the badge and levels 1 to 4 choose an icon; any other value leaves the
            // badge visible with whatever image it already had.
            if (shopInfo.getShopLevel() == 0) {
                mBinding.shopInfo.ivShopLevel.setVisibility(View.GONE);
            } else {
                mBinding.shopInfo.ivShopLevel.setVisibility(View.VISIBLE);
            }
            switch (shopInfo.getShopLevel()) {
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
            // isBright 0 shows tv2, whose click opens Util.openTanShop, and hides the price; any
            // other value shows the price row instead.
            if (shopInfo.getIsBright() == 0) {
                mBinding.shopInfo.tv2.setVisibility(View.VISIBLE);
                mBinding.shopInfo.rlPrice.setVisibility(View.GONE);
            } else {
                mBinding.shopInfo.tv2.setVisibility(View.GONE);
                mBinding.shopInfo.rlPrice.setVisibility(View.VISIBLE);
                // A trailing ".0" or ".00" is cut: 25.0 becomes "25", and 0.0 becomes "0", which
                // then hides the row; 25.5 stays "25.5".
                String price = shopInfo.getAvgPrice() + "";
                if (price.endsWith(".00") || price.endsWith(".0")) {
                    int index = price.indexOf(".");
                    price = price.substring(0, index);
                }
                if (TextUtils.isEmpty(price) || "0".equals(price)) {
                    mBinding.shopInfo.rlPrice.setVisibility(View.GONE);
                } else {
                    mBinding.shopInfo.rlPrice.setVisibility(View.VISIBLE);
                }
                // The price text is set even when the row is hidden.
                mBinding.shopInfo.tvPrice.setText("¥" + price + "/人");
            }
            mBinding.shopInfo.shopInfoContent.setLayoutParams(centerParams);
            DecimalFormat decimalFormat = new DecimalFormat("##0.00");
            decimalFormat.format(homeMapShopBean.getDistance());
            // Distance is treated as kilometres: below 1 it is shown in whole metres, otherwise
            // the distance line is hidden.
            double distance = homeMapShopBean.getDistance();

            if (distance < 1) {
                int distaceInt = (int) (distance * 1000);
                mBinding.shopInfo.distance.setVisibility(View.VISIBLE);
                String needTime = "";

                // Each 100 m band gives a walking time. For example, 0.35 becomes 350 m, which is
                // case 3, and the text reads 步行350m  约4.5分钟. Here distaceInt is at most 999, so
                // cases 0 to 9 cover every non-negative value; a negative distance leaves needTime
                // empty.
                switch (distaceInt / 100) {
                    case 0:
                        needTime = "1分钟";
                        break;
                    case 1:
                        needTime = "1.5分钟";
                        break;
                    case 2:
                        needTime = "3分钟";
                        break;
                    case 3:
                        needTime = "4.5分钟";
                        break;
                    case 4:
                        needTime = "6分钟";
                        break;
                    case 5:
                        needTime = "7.5分钟";
                        break;
                    case 6:
                        needTime = "9分钟";
                        break;
                    case 7:
                        needTime = "10.5分钟";
                        break;
                    case 8:
                        needTime = "13分钟";
                        break;
                    case 9:
                        needTime = "14.5分钟";
                        break;
                }

                mBinding.shopInfo.distance.setText("步行" + distaceInt + "m" + "  约" + needTime);
            } else {
                mBinding.shopInfo.distance.setVisibility(View.GONE);
            }
            RequestOptions options = new RequestOptions();
            // CenterCrop runs before RoundedCorners(15), so the corners are rounded on the cropped
            // image; R.mipmap.image3 is shown if loading fails.
            options.transform(new CenterCrop(), new RoundedCorners(15));
            String url = Util.getCoverImageUrl(shopInfo.getFoods());
            Glide.with(getContext()).load(url).error(R.mipmap.image3).apply(options).into(mBinding.shopInfo.ivShop);
            mBinding.shopInfo.describe.setText(shopInfo.getRecommend());
            mBinding.shopInfo.address.setText(shopInfo.getAddress() + "");
            mBinding.shopInfo.addressDescribe.setText("");
            List<LabelBean> labels = shopInfo.getShopLabels();
            if (labels != null && labels.size() > 0) {
                mBinding.shopInfo.recyclerView.setVisibility(View.VISIBLE);

                mBinding.shopInfo.recyclerView.setVisibility(View.VISIBLE);
                // Flexbox wraps the labels onto several lines, and the frozen RecyclerView
                // suppresses scrolling and relayout inside the card.
                mBinding.shopInfo.recyclerView.setLayoutManager(new FlexboxLayoutManager(getContext()));
                mBinding.shopInfo.recyclerView.setAdapter(new InfoMarkerAdapter2(R.layout.item_marker_info_layout5, labels));
                mBinding.shopInfo.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                mBinding.shopInfo.recyclerView.setLayoutFrozen(true);
            } else {
                mBinding.shopInfo.recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Does the same card filling as shopCurrentShopInfo2, but from fetched detail data, and leaves
     * homeMapShopBean unchanged.
     */
    private void showShopInfo(ShopInfoBean shopInfoBean) {
        if (shopInfoBean != null) {
            mBinding.shopInfo.shopName.setText(shopInfoBean.getName());
            mBinding.shopInfo.ivShop.getLayoutParams();
            mBinding.shopInfo.collectionLayout.getLayoutParams();
            ViewGroup.LayoutParams centerParams = mBinding.shopInfo.shopInfoContent.getLayoutParams();
            if (shopInfoBean.getIsCollect() == 0) {
                mBinding.shopInfo.iv2.setImageResource(R.mipmap.homestart);
            } else {
                mBinding.shopInfo.iv2.setImageResource(R.mipmap.starthome);
            }
            isCollect = shopInfoBean.getIsCollect();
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
                mBinding.shopInfo.tv2.setVisibility(View.GONE);
                mBinding.shopInfo.rlPrice.setVisibility(View.VISIBLE);
                // Here avgPrice is text, so an empty value hides the row before any trimming;
                // "30.00" becomes "30".
                if (TextUtils.isEmpty(shopInfoBean.getAvgPrice())) {
                    mBinding.shopInfo.rlPrice.setVisibility(View.GONE);
                } else {
                    String price = shopInfoBean.getAvgPrice() + "";
                    if (price.endsWith(".00") || price.endsWith(".0")) {
                        int index = price.indexOf(".");
                        price = price.substring(0, index);
                    }
                    if (TextUtils.isEmpty(price) || "0".equals(price)) {
                        mBinding.shopInfo.rlPrice.setVisibility(View.GONE);
                    } else {
                        mBinding.shopInfo.rlPrice.setVisibility(View.VISIBLE);
                    }
                    mBinding.shopInfo.tvPrice.setText("¥" + price + "/人");
                }
            }
            mBinding.shopInfo.shopInfoContent.setLayoutParams(centerParams);

            // Distance still comes from homeMapShopBean rather than from shopInfoBean; onResume
            // only calls this method while homeMapShopBean is set.
            double distance = homeMapShopBean.getDistance();

            if (distance < 1) {
                int distaceInt = (int) (distance * 1000);
                mBinding.shopInfo.distance.setVisibility(View.VISIBLE);
                String needTime = "";

                switch (distaceInt / 100) {
                    case 0:
                        needTime = "1分钟";
                        break;
                    case 1:
                        needTime = "1.5分钟";
                        break;
                    case 2:
                        needTime = "3分钟";
                        break;
                    case 3:
                        needTime = "4.5分钟";
                        break;
                    case 4:
                        needTime = "6分钟";
                        break;
                    case 5:
                        needTime = "7.5分钟";
                        break;
                    case 6:
                        needTime = "9分钟";
                        break;
                    case 7:
                        needTime = "10.5分钟";
                        break;
                    case 8:
                        needTime = "13分钟";
                        break;
                    case 9:
                        needTime = "14.5分钟";
                        break;
                }

                mBinding.shopInfo.distance.setText("步行" + distaceInt + "m" + "  约" + needTime);
            } else {
                mBinding.shopInfo.distance.setVisibility(View.GONE);
            }
            RequestOptions options = new RequestOptions();
            options.transform(new CenterCrop(), new RoundedCorners(15));
            String url = Util.getCoverImageUrl(shopInfoBean.getFoods());
            Glide.with(getContext()).load(url).error(R.mipmap.image3).apply(options).into(mBinding.shopInfo.ivShop);
            mBinding.shopInfo.describe.setText(shopInfoBean.getRecommend());
            mBinding.shopInfo.address.setText(shopInfoBean.getAddress() + "");
            mBinding.shopInfo.addressDescribe.setText("");
            List<LabelBean> labels = shopInfoBean.getShopLabels();
            if (labels != null && labels.size() > 0) {
                mBinding.shopInfo.recyclerView.setVisibility(View.VISIBLE);

                mBinding.shopInfo.recyclerView.setVisibility(View.VISIBLE);
                mBinding.shopInfo.recyclerView.setLayoutManager(new FlexboxLayoutManager(getContext()));
                mBinding.shopInfo.recyclerView.setAdapter(new InfoMarkerAdapter2(R.layout.item_marker_info_layout5, labels));
                mBinding.shopInfo.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                mBinding.shopInfo.recyclerView.setLayoutFrozen(true);
            } else {
                mBinding.shopInfo.recyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs each lifecycle call forwarded to it.
        mBinding.mapView.onResume();
        // Only while a shop is selected and its card is visible: the collect count is refreshed
        // and the card is refilled from getShopInfoById, so a collect state changed on another
        // screen shows on return.
        if (homeMapShopBean != null) {
            if (mBinding.rlShopInfo.getVisibility() == View.VISIBLE) {
                // Same numeric-id rule as the click handlers: parseInt throws if the id is not an
                // integer.
                mPresenter.getCollectionNum(Integer.parseInt(homeMapShopBean.getId()));
                NetRequestUtils.getShopInfoById(this, mPresenter, Integer.parseInt(homeMapShopBean.getId()), new BaseCallBack<ShopInfoBean>() {
                    @Override
                    public void result(ShopInfoBean shopInfoBean) {
                        if (shopInfoBean != null) {
                            showShopInfo(shopInfoBean);
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes map state into the bundle that initData later passes to mapView.onCreate.
        mBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.mapView.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void collectionNum(Integer integer) {

    }
}
