/*
 * Draws and restyles shop and district markers, route lines and district outlines on an AMap map.
 * It also holds small static helpers for times, distances, coordinate lists and launching external
 * navigation apps. Each marker icon is built by inflating a layout, filling in the name, picture
 * and distance, and snapshotting the view into a bitmap. Pictures load asynchronously with Glide,
 * so most shop markers are added inside load callbacks. The shared counters currentCount and
 * totalDaKaSize decide when a completion callback fires. Added markers go into three public lists.
 * Shop markers carry the shop id in their snippet, so the change methods can find and restyle them
 * after the draw methods have run.
 */
package com.privezo.xf.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.privezo.xf.R;
import com.privezo.xf.base.BaseCallBack;
import com.privezo.xf.bean.AdministrativeBean;
import com.privezo.xf.bean.CollectionBean;
import com.privezo.xf.bean.DaKaShopBean;
import com.privezo.xf.bean.HomeShopBean;
import com.privezo.xf.bean.MySearchWordBean;

import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class LocationUtil {
    /**
     * Used to inflate every marker layout, read resources and scope the Glide requests.
     */
    private Context mContext;
    public LocationUtil(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 在北京的固定位置画个默认marker
     */
    public void drawMark(AMap aMap) {
        // Fixed coordinate shown with the title "北京"; the marker is not kept in any list.
        LatLng latLng = new LatLng(39.906901, 116.397972);
        aMap.addMarker(new MarkerOptions().position(latLng).title("北京").snippet("DefaultMarker"));
    }

    /**
     * Filled only by drawMarks; this class only appends to it and never clears it.
     */
    public List<Marker> areMarkers = new ArrayList<>();

    /**
     * Returns the live list itself, so callers see markers added later and can modify it.
     */
    public List<Marker> getAreMarkers() {
        return areMarkers;
    }

    /**
     * 在行政区位置画个显示商家数量的marker
     */
    public void drawMarks(AMap aMap, AdministrativeBean bean) {
        // The bean's location must be non-null here, unlike in drawMarkById and drawMarkByDaKa,
        // which skip shops without a location.
        LatLng latLng = new LatLng(bean.getLocation().getLat(), bean.getLocation().getLon());
        MarkerOptions markerOption = null;
        markerOption = new MarkerOptions();        //重新构建
        markerOption.position(latLng); //位置
        markerOption.title(bean.getDistrict()).snippet(""); //标题和描述
        markerOption.draggable(false);//设置可拖拽属性 不可以拖动
        markerOption.infoWindowEnable(false);//不显示信息窗口
        markerOption.setFlat(false);//设置Marker覆盖物是否使用平贴地图的贴地模式。

        //这些图片是marker上面的图片
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_total_map_layout, null);
        TextView number = view.findViewById(R.id.tv2);
        // The count is followed by "家", so a count of 12 shows as "12家".
        number.setText(bean.getCount() + "家");
        TextView address = view.findViewById(R.id.name);
        address.setText(bean.getDistrict());
        markerOption.icon(BitmapDescriptorFactory.fromView(view));
        Marker marker = aMap.addMarker(markerOption); //之前设置的属性信息加到地图上
        areMarkers.add(marker);
    }

    /**
     * Shared by drawMarkByCollection, drawMarkByBusiness and drawMarkById; changeMarkByCollection
     * and changeMarkById search it by snippet. This class only appends to it.
     */
    public List<Marker> markers = new ArrayList<>();

    /**
     * 根据收藏商家的经纬度画多个marker
     */
    public void drawMarkByCollection(final AMap aMap, List<CollectionBean.ListBean> shopBeen) {
        // A null or empty list draws nothing and leaves the marker list unchanged.
        if (shopBeen != null && shopBeen.size() > 0) {
            for (int i = 0; i < shopBeen.size(); i++) {
                CollectionBean.ListBean bean = shopBeen.get(i);
                LatLng latLng = new LatLng(shopBeen.get(i).getLat(), shopBeen.get(i).getLon());
                // Declared final because the Glide callback below captures it and sets the icon
                // later.
                final MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(latLng); //位置
                // The snippet stores the shop id as a string; changeMarkByCollection later matches
                // markers against it.
                markerOption.title(bean.getShopName()).snippet(bean.getShopId() + ""); //标题和描述
                markerOption.draggable(false);//设置可拖拽属性 不可以拖动
                markerOption.infoWindowEnable(false);//不显示信息窗口
                markerOption.setFlat(false);//设置Marker覆盖物是否使用平贴地图的贴地模式。
                //这些图片是marker上面的图片
                final View view = LayoutInflater.from(mContext).inflate(R.layout.map_mark_layout5, null);
                RelativeLayout layoutShopName = (RelativeLayout) view.findViewById(R.id.layoutShopName);
                RelativeLayout rlBg = (RelativeLayout) view.findViewById(R.id.rl_bg);
                RelativeLayout smallMarker = (RelativeLayout) view.findViewById(R.id.smallMarker);
                // Shows the full name-and-picture layout and hides the small-dot variant of the
                // same layout.
                layoutShopName.setVisibility(View.VISIBLE);
                rlBg.setVisibility(View.VISIBLE);
                smallMarker.setVisibility(View.GONE);
                TextView shopName = view.findViewById(R.id.shopName);
                String name = bean.getShopName();
                if (!TextUtils.isEmpty(name)) {
                    // Names longer than 20 characters keep only their first 20; a 25-character
                    // name loses its last 5. A null or empty name shows blank.
                    if (name.length() > 20) {
                        shopName.setText(name.substring(0, 20));
                    } else {
                        shopName.setText(name);
                    }
                } else {
                    shopName.setText("");
                }
                final ImageView shopImage = view.findViewById(R.id.shopImage);
                String shopImageUrl = bean.getPicture();
                if (!TextUtils.isEmpty(shopImageUrl)) {
                    // This shop's marker is added only when the picture is ready. No onLoadFailed
                    // handler is given here, so a failed load adds no marker for this shop.
                    Glide.with(mContext).load(shopImageUrl).centerCrop().into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            shopImage.setImageDrawable(resource);
                            markerOption.icon(BitmapDescriptorFactory.fromView(view));
                            Marker marker = aMap.addMarker(markerOption); //之前设置的商家属性信息加到地图上
                            markers.add(marker);
                        }
                    });
                } else {
                    // Without a picture URL the default shop picture is used and the marker is
                    // added at once.
                    shopImage.setImageResource(R.mipmap.difshop);
                    markerOption.icon(BitmapDescriptorFactory.fromView(view));
                    Marker marker = aMap.addMarker(markerOption); //之前设置的商家属性信息加到地图上
                    markers.add(marker);
                }

            }
        }
    }

    /**
     * 改变收藏商家覆盖物的样式
     */
    public void changeMarkByCollection(final CollectionBean.ListBean bean, int flag) {
        //根据之前地图上添加的覆盖物以及商家的id，修改之前添加的覆盖物
        for (int i = 0; i < markers.size(); i++) {
            final Marker marker = markers.get(i);
            // Every marker whose snippet equals the id is restyled, so duplicate ids all change.
            if (marker.getSnippet().equals(bean.getShopId() + "")) {//覆盖物标记的商家id和该商家id相同时，
                // 根据对应的商家id改变以前的覆盖物
                MarkerOptions markerOptions = marker.getOptions();
                View view = LayoutInflater.from(mContext).inflate(R.layout.map_mark_layout5, null);
                RelativeLayout layoutShopName = (RelativeLayout) view.findViewById(R.id.layoutShopName);
                RelativeLayout rlBg = (RelativeLayout) view.findViewById(R.id.rl_bg);
                RelativeLayout smallMarker = (RelativeLayout) view.findViewById(R.id.smallMarker);
                layoutShopName.setVisibility(View.VISIBLE);
                rlBg.setVisibility(View.VISIBLE);
                smallMarker.setVisibility(View.GONE);
                // flag 1 selects the y1 background; any other value selects w1.
                if (flag == 1) {
                    rlBg.setBackgroundResource(R.mipmap.y1);
                } else {
                    rlBg.setBackgroundResource(R.mipmap.w1);
                }
                TextView shopName = view.findViewById(R.id.shopName);
                String name = bean.getShopName();
                if (!TextUtils.isEmpty(name)) {
                    if (name.length() > 20) {
                        shopName.setText(name.substring(0, 20));
                    } else {
                        shopName.setText(name);
                    }
                } else {
                    shopName.setText("");
                }
                final ImageView shopImage = view.findViewById(R.id.shopImage);
                String shopImageUrl = bean.getPicture();
                // The icon is swapped only after Glide delivers the picture; until then the marker
                // keeps its old icon.
                if (!TextUtils.isEmpty(shopImageUrl)) {
                    Glide.with(mContext).load(shopImageUrl).centerCrop().into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            shopImage.setImageDrawable(resource);
                            markerOptions.icon(BitmapDescriptorFactory.fromView(view));
                            marker.setMarkerOptions(markerOptions);
                        }
                    });
                } else {
                    // With no picture URL the icon is rebuilt from the view with the layout's own
                    // picture.
                    markerOptions.icon(BitmapDescriptorFactory.fromView(view));
                    marker.setMarkerOptions(markerOptions);
                }
            }
        }
    }

    /**
     * 根据搜索结果的经纬度画多个小marker
     */
    public void drawMarkByBusiness(AMap aMap, List<MySearchWordBean> shopBeen) {
        // A null or empty list draws nothing.
        if (shopBeen != null && shopBeen.size() > 0) {
            for (int i = 0; i < shopBeen.size(); i++) {
                MySearchWordBean bean = shopBeen.get(i);
                LatLng latLng = new LatLng(shopBeen.get(i).getLat(), shopBeen.get(i).getLon());
                MarkerOptions markerOption = null;
                markerOption = new MarkerOptions();        //重新构建
                markerOption.position(latLng); //位置
                // Here the snippet is the name rather than an id, and these markers share the
                // markers list with the id-keyed ones.
                markerOption.title(bean.getName()).snippet(bean.getName() + ""); //标题和描述
                markerOption.draggable(false);//设置可拖拽属性 不可以拖动
                markerOption.infoWindowEnable(false);//不显示信息窗口
                markerOption.setFlat(false);//设置Marker覆盖物是否使用平贴地图的贴地模式。
                //这些图片是marker上面的图片
                View view = LayoutInflater.from(mContext).inflate(R.layout.map_mark_layout2, null);
                RelativeLayout layoutShopName = (RelativeLayout) view.findViewById(R.id.layoutShopName);
                RelativeLayout rlBg = (RelativeLayout) view.findViewById(R.id.rl_bg);
                ImageView smallMarker = (ImageView) view.findViewById(R.id.smallMarker);
                // Only the small marker is shown, and no picture is loaded, so these markers are
                // added synchronously.
                layoutShopName.setVisibility(View.GONE);
                rlBg.setVisibility(View.GONE);
                smallMarker.setVisibility(View.VISIBLE);
                markerOption.icon(BitmapDescriptorFactory.fromView(view));
                Marker marker = aMap.addMarker(markerOption); //之前设置的商家属性信息加到地图上
                markers.add(marker);
            }
        }
    }

    public List<Marker> getMarkers() {
        return markers;
    }

    /**
     * 绘制路线
     */
    public     void drawPath(List<LatLng> latLngs,AMap aMap) {
        // Adds one polyline through the points in list order, 10 wide, in the app's primary
        // colour.
        aMap.addPolyline(new PolylineOptions().
                addAll(latLngs)
                .width(10)
                .color(mContext.getResources().getColor(R.color.colorPrimary)));
    }

    public void movePointToCenter(List<LatLng> latLngs,AMap aMap) {
        // Grows a bounds box to cover every point; the camera is then fitted to it.
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        for(int i=0;i<latLngs.size();i++){
            b.include(latLngs.get(i));
        }
        // The 150 padding keeps the outermost points away from the map edges.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 150));
    }

    public void movePointToCenter2(List<LatLng> latLngs,AMap aMap) {
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        for(int i=0;i<latLngs.size();i++){
            b.include(latLngs.get(i));
        }
        // Same fit as movePointToCenter but with a padding of only 15, so the points sit closer to
        // the edges.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 15));
    }

    /**
     * Counts the beans of the current drawMarkById call that are finished, whether skipped or
     * rendered. The callback fires when it reaches the list size.
     */
    private int currentCount = 0;
    /**
     * 根据商家的经纬度画多个marker，缩放级别小于保存的zoom时使用小图标
     */
    public void drawMarkById(final AMap aMap, List<HomeShopBean> shopBeen, float currentZoom, int flag, final BaseCallBack<String> callBack){
        // Reset at each call because the count is compared with this call's total.
        currentCount = 0;
        // total includes shops without a location, since those are also counted as finished.
        final int total = shopBeen.size();
        // An empty list fires the callback at once; the loop then does nothing.
        if(total==0 && callBack != null){
            callBack.result("添加完毕");
        }
        for (int i = 0; i < shopBeen.size(); i++) {
            final HomeShopBean bean = shopBeen.get(i);
            // A shop with no location gets no marker, but it is still counted toward total.
            if(shopBeen.get(i).getLocation() == null){
                // 如果商户的location为空，不添加
                currentCount++;
                if(currentCount==total && callBack != null){
                    callBack.result("添加完毕");
                }
                continue;
            }
            // Coordinates are read from the bean's location, which the check above has ensured is
            // non-null.
            LatLng latLng = new LatLng(shopBeen.get(i).getLocation().getLat(), shopBeen.get(i).getLocation().getLon());
            final MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(latLng); //位置
            // The snippet holds the shop id; changeMarkById compares it with getId().
            markerOption.title(bean.getName()).snippet(bean.getId() + ""); //标题和描述
            markerOption.draggable(false);//设置可拖拽属性 不可以拖动
            markerOption.infoWindowEnable(false);//不显示信息窗口
            markerOption.setFlat(false);//设置Marker覆盖物是否使用平贴地图的贴地模式。
            //这些图片是marker上面的图片
            final View view = LayoutInflater.from(mContext).inflate(R.layout.map_mark_layout6, null);
            TextView tvDistance = (TextView) view.findViewById(R.id.tvDistance);
            // Distances are in kilometres. Below 1 they are shown as truncated metres (0.4567
            // gives "456m"); otherwise the raw value is shown, as in "2.5km".
            if(bean.getDistance()<1){
                int num = (int) (bean.getDistance()*1000);
                tvDistance.setText(num+"m");
            }else {
                tvDistance.setText(bean.getDistance()+"km");
            }
            TextView dengji = view.findViewById(R.id.dengJi);
            // Level 1 shows "必去", level 2 shows "推荐", and 0 or any other level hides the label.
            if(bean.getShopLevel()==0){
                dengji.setVisibility(View.GONE);
            }else {
                dengji.setVisibility(View.VISIBLE);
                switch (bean.getShopLevel()){
                    case 1:
                        //必去
                        dengji.setText("必去");
                        dengji.setBackground(mContext.getResources().getDrawable(R.drawable.half_shapes));
                        break;
                    case 2:
                        //推荐
                        dengji.setText("推荐");
                        dengji.setBackground(mContext.getResources().getDrawable(R.drawable.half_shapeb));
                        break;
                    default:
                        dengji.setVisibility(View.GONE);
                        break;
                }
            }
            final ImageView shopImage = view.findViewById(R.id.shopImage);
            // An empty URL from this helper takes the synchronous default-picture branch below.
            String shopImageUrl = Util.getCoverImageUrl(bean.getFoods());
            TextView shopName = view.findViewById(R.id.shopName);
            String name = bean.getName();
            // Names are cut to their first 20 characters; an empty or null name shows blank.
            if(!TextUtils.isEmpty(name)){
                if(name.length()>20){
                    shopName.setText(name.substring(0,20));
                }else {
                    shopName.setText(name);
                }
            }else {
                shopName.setText("");
            }
            // The "zoom" preference, default "14", is the threshold for small icons. With
            // currentZoom 12 and the default, 12 < 14 picks the small icon. A non-numeric stored
            // value makes parseDouble throw.
            Double scanZoom = Double.parseDouble(SPUtils.getInstance().getString("zoom","14"));
            // Small marker layout; it gets the same picture so its snapshot can serve as the small
            // bitmap.
            View view2 = LayoutInflater.from(mContext).inflate(R.layout.map_mark_layout7, null);
            final ImageView smallShopImage = view2.findViewById(R.id.shopImage2);
            final int finalTotal = total;
            if (!TextUtils.isEmpty(shopImageUrl)) {
                // The marker is added only inside onResourceReady. Markers therefore appear in
                // image-load order, not list order, and a shop whose image fails to load is drawn
                // with the default picture.
                Glide.with(mContext).load(shopImageUrl).centerCrop().override(100, 100).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        shopImage.setImageDrawable(resource);
                        smallShopImage.setImageDrawable(resource);
                        // Both snapshots are cached on the bean, so changeMarkById can switch
                        // sizes later without reloading the picture.
                        Bitmap bitmap = BitmapDescriptorFactory.fromView(view).getBitmap();
                        bean.setLargerBitmap(bitmap);
                        Bitmap bitmap2 = BitmapDescriptorFactory.fromView(view2).getBitmap();
                        bean.setSmallBitmap(bitmap2);
                        if (currentZoom < scanZoom) {
                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(bean.getSmallBitmap()));
                        } else {
                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(bean.getLargerBitmap()));
                        }
                        // These thresholds come from stored preferences ("juHeZoom" default 11,
                        // "currentZoom" default 14), not from the currentZoom argument. A marker
                        // is added only when the stored zoom is at least juHeZoom; for example, a
                        // stored 10 against 11 adds nothing.
                        String juHeZoomStr = SPUtils.getInstance().getString("juHeZoom","11");
                        String currentZoomStr = SPUtils.getInstance().getString("currentZoom","14");
                        float juHeZoom = Float.parseFloat(juHeZoomStr);
                        float currentZooms = Float.parseFloat(currentZoomStr);
                        if(!(currentZooms< juHeZoom)){
                            Marker marker = aMap.addMarker(markerOption); //之前设置的商家属性信息加到地图上
                            markers.add(marker);
                        }
                        // Counted even when no marker was added, so the completion callback still
                        // fires once every shop is handled.
                        currentCount++;
                        if(currentCount==finalTotal){
                            if (callBack != null) {
                                callBack.result("添加完毕");
                            }
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // Passes a null transition, which onResourceReady above does not read.
                        onResourceReady(mContext.getResources().getDrawable(R.mipmap.difshop), null);
                    }
                });
            } else {
                // With no URL both views get the default picture, and the marker is added
                // synchronously with the same zoom rules.
                shopImage.setImageResource(R.mipmap.difshop);
                smallShopImage.setImageResource(R.mipmap.difshop);
                Bitmap bitmap = BitmapDescriptorFactory.fromView(view).getBitmap();
                bean.setLargerBitmap(bitmap);
                Bitmap bitmap2 = BitmapDescriptorFactory.fromView(view2).getBitmap();
                bean.setSmallBitmap(bitmap2);
                if (currentZoom < scanZoom) {
                    markerOption.icon(BitmapDescriptorFactory.fromBitmap(bean.getSmallBitmap()));
                } else {
                    markerOption.icon(BitmapDescriptorFactory.fromBitmap(bean.getLargerBitmap()));
                }
                String juHeZoomStr = SPUtils.getInstance().getString("juHeZoom","11");
                String currentZoomStr = SPUtils.getInstance().getString("currentZoom","14");
                float juHeZoom = Float.parseFloat(juHeZoomStr);
                float currentZooms = Float.parseFloat(currentZoomStr);
                if(!(currentZooms< juHeZoom)){
                    Marker marker = aMap.addMarker(markerOption); //之前设置的商家属性信息加到地图上
                    markers.add(marker);
                }
                currentCount++;
                if(currentCount==total){
                    if (callBack != null) {
                        callBack.result("添加完毕");
                    }
                }
            }
        }

    }

    /**
     * 改变商家覆盖物的样式
     */
    public void changeMarkById(final HomeShopBean  homeShopBean , int flag,float currentZoom,int juHeZoom){
        //根据之前地图上添加的覆盖物以及商家的id，修改之前添加的覆盖物
        for (int i = 0; i < markers.size(); i++) {
            final Marker marker = markers.get(i);
            // The snippet string is compared directly with getId(). Every matching marker is
            // updated.
            if (marker.getSnippet().equals( homeShopBean.getId())) {//覆盖物标记的商家id和该商家id相同时，
                // 根据对应的商家id改变以前的覆盖物
                MarkerOptions markerOptions = marker.getOptions();
                Double scanZoom = Double.parseDouble(SPUtils.getInstance().getString("zoom","14"));
                // Below the "zoom" threshold the small bitmap cached by drawMarkById on this bean
                // is reused, so that method must have rendered the bean first.
                if (currentZoom < scanZoom) {
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap( homeShopBean.getSmallBitmap()));
                    marker.setMarkerOptions(markerOptions);
                } else {
                // At or above the threshold the large icon is rebuilt from a fresh layout rather
                // than from the cached bitmap.
                View view = LayoutInflater.from(mContext).inflate(R.layout.map_mark_layout6, null);
                ImageView rlBg = (ImageView) view.findViewById(R.id.gifImageView);
                ImageView shopImage = (ImageView) view.findViewById(R.id.shopImage);

                TextView dengji = view.findViewById(R.id.dengJi);
                if(homeShopBean.getShopLevel()==0){
                    dengji.setVisibility(View.GONE);
                }else {
                    dengji.setVisibility(View.VISIBLE);
                    switch (homeShopBean.getShopLevel()){
                        case 1:
                            //必去
                            dengji.setText("必去");
                            dengji.setBackground(mContext.getResources().getDrawable(R.drawable.half_shapes));
                            break;
                        case 2:
                            //推荐
                            dengji.setText("推荐");
                            dengji.setBackground(mContext.getResources().getDrawable(R.drawable.half_shapeb));
                            break;
                        default:
                            dengji.setVisibility(View.GONE);
                            break;
                    }
                }
                TextView tvDistance = (TextView) view.findViewById(R.id.tvDistance);
                if(homeShopBean.getDistance()<1){
                    int num = (int) (homeShopBean.getDistance()*1000);
                    tvDistance.setText(num+"m");
                }else {
                    tvDistance.setText(homeShopBean.getDistance()+"km");
                }
                // flag 1 puts y1 in the gifImageView; any other value puts w1.
                if (flag == 1) {
                    rlBg.setImageResource(R.mipmap.y1);
                } else {
                    rlBg.setImageResource(R.mipmap.w1);
                }
                // The picture is the first image of the first food. If there is none, an empty
                // string is passed to Glide below.
                List<HomeShopBean.FoodsBean> foodsBeans = homeShopBean.getFoods();
                String shopImageUrl = "";
                if(foodsBeans!=null && foodsBeans.size()>0){
                    List<String> imgUrls = foodsBeans.get(0).getImgUrls();
                    if(imgUrls!=null && imgUrls.size()>0){
                        shopImageUrl = imgUrls.get(0);
                    }
                }

                // Names longer than 20 characters keep only their first 20; an empty or null name
                // shows blank.
                TextView shopName = view.findViewById(R.id.shopName);
                String name = homeShopBean.getName();
                if (!TextUtils.isEmpty(name)) {
                    if (name.length() > 20) {
                        shopName.setText(name.substring(0, 20));
                    } else {
                        shopName.setText(name);
                    }
                } else {
                    shopName.setText("");
                }

                // The icon is replaced only when this load succeeds. No failure handler is given,
                // so a failed load leaves the old icon in place.
                Glide.with(mContext).load(shopImageUrl).centerCrop().into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        shopImage.setImageDrawable(resource);

                        markerOptions.icon(BitmapDescriptorFactory.fromView(view));
                        marker.setMarkerOptions(markerOptions);
                    }
                });
                }
            }
        }
    }

    /**
     * Markers added by drawMarkByDaKa; changeMarkByDaKa searches this list. This class only
     * appends to it.
     */
    public List<Marker> markersDaKa = new ArrayList<>();

    /**
     * 根据打卡商家的经纬度画多个marker，juheZoom大于10时只画小图标
     */
    public void drawMarkByDaKa(final AMap aMap, List<DaKaShopBean> shopBeen, float currentZoom,String defaultUrl, final int juheZoom, final BaseCallBack<String> callBack) {
        // The counter field, declared further down, is reset so it counts only this call's shops.
        totalDaKaSize = 0;
        final int total = shopBeen.size();
        // An empty list fires the callback immediately.
        if(total==0 && callBack != null){
            callBack.result("添加完毕");
        }
        for (int i = 0; i < shopBeen.size(); i++) {
            final DaKaShopBean bean = shopBeen.get(i);
            // Shops with no location are skipped but still counted, so the callback can fire when
            // the last shop is handled.
            if(shopBeen.get(i).getLocation() == null){
                // 如果商户的location为空，不添加
                totalDaKaSize++;
                if(totalDaKaSize==total && callBack != null){
                    callBack.result("添加完毕");
                }
                continue;
            }
            LatLng latLng = new LatLng(shopBeen.get(i).getLocation().getLat(), shopBeen.get(i).getLocation().getLon());
            final MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(latLng); //位置
            // The snippet holds the shop id that changeMarkByDaKa matches.
            markerOption.title(bean.getName()).snippet(bean.getId() + ""); //标题和描述
            markerOption.draggable(false);//设置可拖拽属性 不可以拖动
            markerOption.infoWindowEnable(false);//不显示信息窗口
            markerOption.setFlat(false);//设置Marker覆盖物是否使用平贴地图的贴地模式。
            //这些图片是marker上面的图片
            final View view = LayoutInflater.from(mContext).inflate(R.layout.map_mark_layout5, null);
            RelativeLayout layoutShopName = (RelativeLayout) view.findViewById(R.id.layoutShopName);
            RelativeLayout rlBg = (RelativeLayout) view.findViewById(R.id.rl_bg);
            RelativeLayout smallMarker = (RelativeLayout) view.findViewById(R.id.smallMarker);
            // Above 10 only the small dot is shown, and the marker is added synchronously with no
            // picture load. At 10 or below, the full layout waits for the picture.
            if(juheZoom>10){
                layoutShopName.setVisibility(View.GONE);
                rlBg.setVisibility(View.GONE);
                smallMarker.setVisibility(View.VISIBLE);
                markerOption.icon(BitmapDescriptorFactory.fromView(view));
                Marker marker = aMap.addMarker(markerOption); //之前设置的商家属性信息加到地图上
                markersDaKa.add(marker);
                totalDaKaSize++;
                if(totalDaKaSize==total){
                    if (callBack != null) {
                        callBack.result("添加完毕");
                    }
                }
            }else {
                layoutShopName.setVisibility(View.VISIBLE);
                rlBg.setVisibility(View.VISIBLE);
                smallMarker.setVisibility(View.GONE);
                TextView shopName = view.findViewById(R.id.shopName);
                String name = bean.getName();
                if (!TextUtils.isEmpty(name)) {
                    if (name.length() > 20) {
                        shopName.setText(name.substring(0, 20));
                    } else {
                        shopName.setText(name);
                    }
                } else {
                    shopName.setText("");
                }
                final ImageView shopImage = view.findViewById(R.id.shopImage);
                List<String> shopImageslist = bean.getImgUrls();
                // defaultUrl is used when the shop has no images; otherwise the first image is
                // used.
                String shopImageUrl = defaultUrl;
                if(shopImageslist!=null && shopImageslist.size()>0){
                    shopImageUrl  = shopImageslist.get(0);
                }
                // The marker is added and counted only inside this callback, so markers appear in
                // load order.
                Glide.with(mContext).load(shopImageUrl).centerCrop().into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        shopImage.setImageDrawable(resource);
                        markerOption.icon(BitmapDescriptorFactory.fromView(view));
                        Marker marker = aMap.addMarker(markerOption); //之前设置的商家属性信息加到地图上
                        markersDaKa.add(marker);
                        totalDaKaSize++;
                        if(totalDaKaSize==total){
                            if (callBack != null) {
                                callBack.result("添加完毕");
                            }
                        }
                        // Logs the running size of markersDaKa after each addition.
                        Log.e("aaa", "drawMarkByDaKa: 打卡个数 "+markersDaKa.size());
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // A failed load falls back to the default picture, so the shop is still
                        // drawn and counted.
                        onResourceReady(mContext.getResources().getDrawable(R.mipmap.difshop), null);
                    }
                });

            }

        }
    }

    /**
     * Completion counter for drawMarkByDaKa, shared with its load callbacks.
     */
    private int totalDaKaSize = 0;
    /**
     * 改变打卡商家覆盖物的样式
     */
    public void changeMarkByDaKa(final DaKaShopBean daKaShopBeenshopOne,int flag,float currentZoom,String defaultUrl,int juheZoom){
        //根据之前地图上添加的覆盖物以及商家的id，修改之前添加的覆盖物
        for (int i = 0; i < markersDaKa.size(); i++) {
            final Marker marker = markersDaKa.get(i);
            // Every marker whose snippet equals the id is restyled.
            if (marker.getSnippet().equals(daKaShopBeenshopOne.getId())) {//覆盖物标记的商家id和该商家id相同时，
                // 根据对应的商家id改变以前的覆盖物
                MarkerOptions markerOptions = marker.getOptions();
                    View view = LayoutInflater.from(mContext).inflate(R.layout.map_mark_layout5, null);
                    RelativeLayout rlBg = (RelativeLayout) view.findViewById(R.id.rl_bg);
                    RelativeLayout layoutShopName = (RelativeLayout) view.findViewById(R.id.layoutShopName);
                    RelativeLayout smallMarker = (RelativeLayout) view.findViewById(R.id.smallMarker);
                    // flag 1 selects the smailyellowyuan background for rl_bg; any other value
                    // selects smailwhiteyuan. The small branch hides rl_bg.
                    if (flag == 1) {
                        rlBg.setBackgroundResource(R.mipmap.smailyellowyuan);
                    } else {
                        rlBg.setBackgroundResource(R.mipmap.smailwhiteyuan);
                    }
                // Uses the same juheZoom > 10 rule as drawMarkByDaKa, so the restyled marker keeps
                // the size it was drawn with for the same value.
                if(juheZoom>10){
                    layoutShopName.setVisibility(View.GONE);
                    rlBg.setVisibility(View.GONE);
                    smallMarker.setVisibility(View.VISIBLE);
                    markerOptions.icon(BitmapDescriptorFactory.fromView(view));
                    marker.setMarkerOptions(markerOptions);
                }else {
                    layoutShopName.setVisibility(View.VISIBLE);
                    rlBg.setVisibility(View.VISIBLE);
                    smallMarker.setVisibility(View.GONE);


                    TextView shopName = view.findViewById(R.id.shopName);
                    String name = daKaShopBeenshopOne.getName();
                    if (!TextUtils.isEmpty(name)) {
                        if (name.length() > 20) {
                            shopName.setText(name.substring(0, 20));
                        } else {
                            shopName.setText(name);
                        }
                    } else {
                        shopName.setText("");
                    }
                    final ImageView shopImage = view.findViewById(R.id.shopImage);
                    List<String> shopImageslist = daKaShopBeenshopOne.getImgUrls();
                    // defaultUrl is used unless the shop has at least one image.
                    String shopImageUrl = defaultUrl;
                    if(shopImageslist!=null && shopImageslist.size()>0){
                        shopImageUrl  = shopImageslist.get(0);
                    }
                    // The icon is swapped only when this load succeeds.
                    Glide.with(mContext).load(shopImageUrl).centerCrop().into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            shopImage.setImageDrawable(resource);
                            markerOptions.icon(BitmapDescriptorFactory.fromView(view));
                            marker.setMarkerOptions(markerOptions);
                        }
                    });
                }
            }
        }
    }

    /**
     * convert {@link LatLonPoint} to {@link LatLng}
     */
    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        // Copies latitude and longitude into the map's LatLng type.
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    /**
     * 秒转换成时分秒
     */
    public static String getFriendlyTime(int time) {
        // The hour form is used only above 3600. 3661 gives "1小时1分钟", while exactly 3600 falls
        // through to "60分钟".
        if (time > 3600) {
            return time / 3600 + "小时"
                    + (time % 3600) / 60 + "分钟";
        }
        // 60 to 3600 seconds show whole minutes, so 125 gives "2分钟". Below 60, including 0 and
        // negative values, the raw seconds are shown.
        if (time >= 60) {
            return time / 60 + "分钟";
        }
        return time + "秒";
    }
    /**
     * Unit suffixes appended by getFriendlyLength.
     */
    public static final String Kilometer = "公里";
    public static final String Meter = "米";
    /**
     * 米转换成公里
     *
     * @param distance 距离
     */
    public static String getFriendlyLength(int distance) {
        // Above 10000 metres, whole kilometres are shown, truncated: 12345 gives "12公里".
        if (distance > 10000) {
            int dis = distance / 1000;
            return dis + Kilometer;
        }
        // From 1001 to 10000 one decimal is kept: 1500 gives "1.5公里" and 10000 gives "10.0公里".
        if (distance > 1000) {
            float dis = (float) distance / 1000;
            DecimalFormat fnum = new DecimalFormat("##0.0");
            String dstance = fnum.format(dis);
            return dstance + Kilometer;
        }
        if (distance > 100) {
            // From 101 to 1000 the value is rounded down to a multiple of 50: 237 gives "200米" and
            // 1000 stays "1000米".
            int dis = distance / 50 * 50;
            return dis + Meter;
        }
        // Up to 100 it is rounded down to a multiple of 10, and any result of 0 becomes 10. So 7,
        // 0 and negative values above -10 all give "10米".
        int dis = distance / 10 * 10;
        if (dis == 0) {
            dis = 10;
        }
        return dis + Meter;
    }
    /**
     * 获取两点间的距离
     */
    public static String getDis(double lat_a, double lng_a, double lat_b, double lng_b) {
        LatLng latLngA = new LatLng(lat_a, lng_a);
        LatLng latLngB = new LatLng(lat_b, lng_b);
        // The straight-line distance in metres between the two points.
        float distance = AMapUtils.calculateLineDistance(latLngA, latLngB);
        if (distance < 1000) {
            // Below 1000 the float is appended unformatted, so decimals appear, as in "523.45m".
            return distance + "m";
        } else {
            float D;
            D = distance / 1000;
            // At 1000 or more one decimal is kept: 1234 metres gives "1.2km".
            DecimalFormat fnum = new DecimalFormat("##0.0");
            return fnum.format(D) + "km";
        }
    }
    /**
     * convertArrList
     */
    public static ArrayList<LatLng> convertArrList(List<LatLonPoint> shapes) {
        // Converts each point in order into a new list; the input list is not changed.
        ArrayList<LatLng> lineShapes = new ArrayList<>();
        for (LatLonPoint point : shapes) {
            LatLng latLngTemp = convertToLatLng(point);
            lineShapes.add(latLngTemp);
        }

        return lineShapes;
    }
    /**
     * 判断App是否安装
     *
     * @param ctx     上下文对象
     * @param appUrl 应用包名
     * @return true安装 false未安装
     */
    public static boolean isInstallApk(Context ctx, String appUrl) {
        PackageManager pm = ctx.getPackageManager();
        // Flag 0 asks only for basic package info; the list is scanned for an exact package-name
        // match.
        List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
        for (int i = 0; i < packageInfos.size(); i++) {
            if (packageInfos.get(i).packageName.equals(appUrl)) {

                return true;
            }
        }
        return false;
    }
    /**
     * 跳转百度地图
     *
     * @param lat             终点纬度
     * @param lng             终点经度
     * @param destinationName 终点名称
     */
    public static void goBaiduMap(Context mContext, double lat, double lng, String destinationName, String type) {
        // If the package is not installed, a toast is shown and nothing is launched.
        if (isInstallApk(mContext, "com.baidu.BaiduMap")) {
            try {
                // The destination is given as "latlng:lat,lng" with a name, the caller's mode
                // string and an empty region. Intent.getIntent parses this intent URI.
                Intent intent = Intent.getIntent("intent://map/direction?" +
                        "destination=latlng:" + lat + "," + lng +
                        "|name:" + destinationName +        //终点
                        "&mode=" + type +           //导航路线方式
                        "&region=" +
                        "&src=#Intent;" +
                        "scheme=bdapp;" +
                        "package=com.baidu.BaiduMap;end");
                mContext.startActivity(intent);
            } catch (URISyntaxException e) {
                // A malformed URI is only logged; no activity is started.
                Log.e("goError", e.getMessage());
            }
        } else {
            ToastUtil.toast("您尚未安装百度地图");
        }
    }
    /**
     * 跳转高德地图
     *
     * @param lat            终点纬度
     * @param lng            终点经度
     * @param destinationName 终点名称
     */
    public static void goGaodeMap(Context mContext, double lat, double lng, String destinationName, int type) {
        // Logs the route type before launching.
        Log.e("跳转类型", "goGaodeMap: "+type );
        if (isInstallApk(mContext, "com.autonavi.minimap")) {
            try {
                // The destination name, coordinates, dev=0 and the route type t are passed as
                // query parameters.
                Intent intent = Intent.getIntent("amapuri://route/plan/?" +
                        "dname=" + destinationName +        //终点
                        "&dlat=" + lat +
                        "&dlon=" + lng +
                        "&dev=" + 0 +
                        "&t=" + type);
                mContext.startActivity(intent);
            } catch (URISyntaxException e) {
                Log.e("goError", e.getMessage());
            }
        } else {
            ToastUtil.toast("您尚未安装高德地图");
        }
    }

    /**
     * 在子线程中绘制行政区域的边界线，每画完一段边界回调一次累计的经纬度。
     *
     * @param districtItem 行政区域信息
     */
    public void drawBoundary(final AMap map, final DistrictItem districtItem, final BaseCallBack<List<LatLng>> callBack) {
        // The parsing and polyline work is handed to ThreadUtil's executor, so callBack.result is
        // invoked from that task rather than from the caller.
        ThreadUtil.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String[] polyStr = districtItem.districtBoundary();
                // A district without boundary strings draws nothing and never calls the callback.
                if (polyStr == null || polyStr.length == 0) {
                    return;
                }
                // Accumulates points across all rings; the same list is passed to every callback.
                List<LatLng> latLngs = new ArrayList<>();
                for (String str : polyStr) {
                    // Each boundary string is one ring of "lon,lat" pairs separated by semicolons.
                    String[] lat = str.split(";");
                    PolylineOptions polylineOption = new PolylineOptions();
                    boolean isFirst = true;
                    LatLng firstLatLng = null;
                    for (String latStr : lat) {

                        // Index 0 is longitude and index 1 is latitude, so "116.4,39.9" becomes
                        // LatLng(39.9, 116.4).
                        String[] lats = latStr.split(",");
                        // The first point is stored for closing the ring. It is also added to
                        // latLngs here, so it appears twice in a row there.
                        if (isFirst) {
                            isFirst = false;
                            firstLatLng = new LatLng(Double.parseDouble(lats[1]),
                                    Double.parseDouble(lats[0]));
                            latLngs.add(firstLatLng);
                        }
                        polylineOption.add(new LatLng(Double.parseDouble(lats[1]),
                                Double.parseDouble(lats[0])));
                        latLngs.add(new LatLng(Double.parseDouble(lats[1]),
                                Double.parseDouble(lats[0])));

                    }

                    // Appending the first point again closes the outline; an empty ring has no
                    // first point and stays open.
                    if (firstLatLng != null) {
                        polylineOption.add(firstLatLng);
                    }


                    // Each ring is drawn as its own 5-wide polyline.
                    polylineOption.width(5).color(Color.parseColor("#FEDD00"));
                    map.addPolyline(polylineOption);

                    // Called once per ring with the cumulative list. With two rings it is called
                    // twice, the second time with the points of both rings.
                    if (callBack != null) {
                        callBack.result(latLngs);
                    }
                }

            }
        });

    }
}
