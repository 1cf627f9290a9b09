/*
 * Sets up an AMap for showing shops and builds cluster overlays from shop lists. The constructor
 * stores the map, the context and a mapType, and mapType is passed on to every ClusterOverlay
 * built here. initMap applies a custom style read from assets, limits zoom to levels 7 to 20 and
 * turns off the zoom buttons, rotation and tilt. drawMarkerByShops wraps each shop in a
 * RegionItem, marks the selected shop on the way, and hands a new ClusterOverlay to the caller's
 * callback. moveMarkerToCenter and changeMap move the camera.
 */
package com.privezo.xf.utils.shop;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.privezo.xf.base.BaseCallBack;
import com.privezo.xf.bean.HomeShopBean;
import com.privezo.xf.ui.cluster.ClusterItem;
import com.privezo.xf.ui.cluster.ClusterOverlay;
import com.privezo.xf.ui.cluster.demo.RegionItem;
import com.privezo.xf.utils.LocationUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class HomeShopUtils {
    private Context mContext;
    private AMap mAMap;
    private String cityName = "郑州市";
    /**
     * Passed to every ClusterOverlay built here; the only constructor always overwrites the
     * default of 1.
     */
    private int mapType = 1;

    public HomeShopUtils(AMap mAMap,Context mContext,int mapType) {
        this.mAMap = mAMap;
        this.mContext = mContext;
        this.mapType = mapType;
    }

    public void initMap(){
        changeStyle(mAMap);
        mAMap.setMaxZoomLevel(20);
        mAMap.setMinZoomLevel(7);
        UiSettings uiSettings =  mAMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setLogoBottomMargin(-50);//隐藏logo
    }

    //根据商铺列表生成聚合覆盖物
    public void drawMarkerByShops(List<HomeShopBean> datalist, HomeShopBean selectShop, BaseCallBack<ClusterOverlay> callBack ){
        // For a null or empty list no overlay is built and the callback is never called, so the
        // caller must not wait on it.
        if(datalist != null && datalist.size() > 0){
            List<ClusterItem> items = new ArrayList<>();
            for(int i = 0; i< datalist.size();i++){
                items.add(getRegionItem(datalist,selectShop,i));
            }
            if(callBack != null){
                // The cluster radius is 80dp converted to pixels, for example 240 px at density 3.
                callBack.result(new ClusterOverlay(mAMap, items, dp2px(mContext, 80),mContext,mapType));
            }
        }
    }
    //根据商铺列表生成聚合覆盖物(带类型)
    public void drawMarkerByShops(List<HomeShopBean> datalist, HomeShopBean selectShop, int type, BaseCallBack<ClusterOverlay> callBack ){
        // Same as the method above, except that type is passed to ClusterOverlay as an extra
        // constructor argument.
        if(datalist != null && datalist.size() > 0){
            List<ClusterItem> items = new ArrayList<>();
            for(int i = 0; i< datalist.size();i++){
                items.add(getRegionItem(datalist,selectShop,i));
            }
            if(callBack != null){
                callBack.result(new ClusterOverlay(mAMap, items, dp2px(mContext, 80),mContext,mapType,type));
            }

        }
    }

    /**
     * Sets the select flag on the shop bean itself, so the change is visible wherever that bean is
     * shared. When selectShop is null, every flag keeps its old value. Ids are compared with
     * equals, so each shop needs a non-null id and a non-null location here.
     */
    private RegionItem getRegionItem(List<HomeShopBean> datalist, HomeShopBean selectShop,int indx) {
        HomeShopBean shop = datalist.get(indx);
        if(selectShop != null){
            if(shop.getId().equals(selectShop.getId())){
                shop.setSelect(true);
            }else {
                shop.setSelect(false);
            }
        }
        LatLng latLng = new LatLng(shop.getLocation().getLat(), shop.getLocation().getLon(),false);
        RegionItem regionItem = new RegionItem(latLng, shop.getId(),shop);
        return regionItem;
    }




    //将地图移动到所有商铺坐标的中心
    public void moveMarkerToCenter(List<HomeShopBean> beanList){
        // Shops without a location are skipped, so the centre is computed only from the shops that
        // have coordinates.
        List<LatLng> markerList = new ArrayList<>();
        for(int i = 0; i< beanList.size(); i++){
            HomeShopBean.LocationBean bean = beanList.get(i).getLocation();
            if(bean != null){
                LatLng latLng = new LatLng(bean.getLat(), bean.getLon());
                markerList.add(latLng);
            }
        }

        LocationUtil locationUtil= new LocationUtil(mContext);
        //将地图移到中心点
        locationUtil.movePointToCenter(markerList,mAMap);
    }


    /**
     * Adds 0.5 before truncating so that positive results round to the nearest pixel. For example,
     * 10dp at density 2.75 gives 27.5, plus 0.5 is 28.0, which becomes 28.
     */
    public static int dp2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    //自定义地图样式，读取assets中的style.data和style_extra.data
    public void changeStyle(AMap aMap){
        InputStream inputStream = null;
        InputStream extraInputStream = null;
        byte[] b = null;
        byte[] extraB = null;
        try {
            inputStream = mContext.getAssets().open("style.data");
            b = new byte[inputStream.available()];
            inputStream.read(b);
            extraInputStream = mContext.getAssets().open("style_extra.data");
            extraB = new byte[extraInputStream.available()];
            extraInputStream.read(extraB);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (extraInputStream != null) {
                    extraInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        CustomMapStyleOptions customMapStyleOptions = new CustomMapStyleOptions();
        customMapStyleOptions.setStyleData(b);
        customMapStyleOptions.setStyleExtraData(extraB);
        aMap.setCustomMapStyle(customMapStyleOptions);
    }

    //改变地图
    public void changeMap(LatLng latLng){
        // Centres on latLng with zoom 0, tilt 0 and bearing 0, then a second move sets zoom 18.
        // The final view is therefore always at zoom 18, without animation.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 0, 0, 0));
        mAMap.moveCamera(cameraUpdate);
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(18f));
    }

}
