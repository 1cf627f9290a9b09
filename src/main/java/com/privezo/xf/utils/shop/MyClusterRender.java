/*
 * Builds map marker icons for shop clusters by inflating an Android view, filling it in and
 * turning it into a BitmapDescriptor. The result goes to a callback, often later, after Glide has
 * loaded a cover image. The layout depends on two things: whether the cluster holds one shop or
 * several, and whether the current zoom for this renderer's map type is below the stored "zoom"
 * threshold. Below it gives a small image marker (kind 2); at or above it gives an info card with
 * name, distance and level (kind 1). Before each result is sent, the zoom is checked again, so a
 * late image whose zoom has crossed the threshold is dropped. For single shops the loaded picture
 * is cached on the HomeShopBean, so later renders skip the load.
 */
package com.privezo.xf.utils.shop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.privezo.xf.R;
import com.privezo.xf.base.BaseCallBack;
import com.privezo.xf.bean.HomeShopBean;
import com.privezo.xf.bean.JuHeMapMarkerIcon;
import com.privezo.xf.ui.cluster.ClusterItem;
import com.privezo.xf.ui.cluster.ClusterRender;
import com.privezo.xf.utils.SPUtils;
import com.privezo.xf.utils.Util;

import java.util.List;

public class MyClusterRender implements ClusterRender {

    private Context mContext;
    /**
     * Chooses which stored zoom getCurrentZoom reads: 1, 2 and 3 map to currentZoom, currentZoom2
     * and currentZoom3, and any other value fixes the zoom at 18. Only type 1 also applies the
     * juHeZoom cutoff.
     */
    private int type;

    public MyClusterRender(Context context, AMap aMap, int type) {
        this.mContext = context;
        this.mAMap = aMap;
        this.type = type;
    }

    private AMap mAMap;

    @Override
    public void getDrawAble(int clusterNum, List<ClusterItem> items, BaseCallBack<JuHeMapMarkerIcon> callBack) {
        // The stored value must parse as a number, or parseFloat throws. With the default of 11
        // and type 1, a current zoom of 10 returns at once and the callback is never called, so no
        // icon is produced.
        float juHeZoom = Float.parseFloat(SPUtils.getInstance().getString("juHeZoom","11"));
        float currentZoom = getCurrentZoom();
        if(currentZoom < juHeZoom && type == 1){
            return;
        }
        // A single-shop cluster reads only the first item; a null or empty list produces nothing.
        // Every other clusterNum, including 0, takes the multi-shop branch, which calls
        // items.get(0) without a check.
        if (clusterNum == 1) {
            if(items != null && items.size() > 0){
                HomeShopBean homeShop = items.get(0).getHomeShop();
                String url = Util.getCoverImageUrl(homeShop.getFoods());
                String name = homeShop.getName();
                boolean isSelect = homeShop.isSelect();
                // Non-null only if an earlier render cached the picture on this bean; in that case
                // the icon is built and sent at once, without loading.
                Bitmap bitmap = homeShop.getPicBitmap();
                // For example, with the default of 14, a current zoom of 13 takes the small-marker
                // branch and 14 or more takes the card branch.
                Double zoom = Double.parseDouble(SPUtils.getInstance().getString("zoom", "14"));
                if(getCurrentZoom() < zoom){
                    View view = LayoutInflater.from(mContext).inflate(R.layout.map_mark_layout31, null);
                    final ImageView shopImage2 = (ImageView) view.findViewById(R.id.shopImage2);
                    ImageView smallMarker = view.findViewById(R.id.smallMarker);
                    TextView shopName = view.findViewById(R.id.shopName);
                    // The selected or unselected marker icon is set only on this cached-bitmap
                    // path; the loading paths below keep whatever the layout defines.
                    if(bitmap != null){
                        if(isSelect){
                            smallMarker.setImageResource(R.mipmap.y1);
                        }else {
                            smallMarker.setImageResource(R.mipmap.w1);
                        }
                        shopImage2.setImageBitmap(bitmap);
                        // Each result is sent only if the zoom is still on the same side of the
                        // threshold, since it may have changed while the image loaded. This check
                        // uses <, and the card branch checks >=, so a zoom exactly equal to the
                        // threshold is sent by the card branch.
                        if(callBack != null && getCurrentZoom() < zoom){
                            callBack.result(new JuHeMapMarkerIcon(BitmapDescriptorFactory.fromView(view),2,homeShop.getId()));
                        }
                    }else {
                        if (!TextUtils.isEmpty(url)) {
                            // Glide calls back later on success. The inflated view is captured and
                            // rendered only then, so nothing is sent until the image arrives.
                            Glide.with(mContext).load(url).centerCrop().into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    shopImage2.setImageDrawable(resource);
                                    if(callBack != null){
                                        // In this branch the bitmap is cached only when a callback
                                        // exists, unlike the card branch below.
                                        homeShop.setPicBitmap(drawableToBitmap(resource));
                                        if(getCurrentZoom() < zoom){
                                            callBack.result(new JuHeMapMarkerIcon(BitmapDescriptorFactory.fromView(view),2,homeShop.getId()));
                                        }
                                    }
                                }
                            });
                        }else {
                            // With no cover URL a default image is used, and its bitmap is cached,
                            // so the next render for this shop takes the synchronous path.
                            shopImage2.setImageResource(R.mipmap.difshop);
                            if(callBack != null){
                                homeShop.setPicBitmap(BitmapDescriptorFactory.fromResource(R.mipmap.difshop).getBitmap());
                                if(getCurrentZoom() < zoom){
                                    callBack.result(new JuHeMapMarkerIcon(BitmapDescriptorFactory.fromView(view),2,homeShop.getId()));
                                }
                            }
                        }
                    }
                }else {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.map_mark_layout61,null);
                    TextView textView = view.findViewById(R.id.shopName);
                    if (!TextUtils.isEmpty(name)) {
                        // Strips the first bracketed part of the name, e.g. "Noodles (East)"
                        // becomes "Noodles ". Only a ")" after the first "(" closes it; without
                        // one the name is kept. Full-width brackets get the same treatment below.
                        if (name.contains("(") && name.indexOf(")", name.indexOf("(")) > 0) {
                            String str = name.substring(name.indexOf("("), name.indexOf(")", name.indexOf("(")) + 1);
                            name = name.replace(str, "");
                        }
                        if (name.contains("（") && name.indexOf("）", name.indexOf("（")) > 0) {
                            String str = name.substring(name.indexOf("（"), name.indexOf("）", name.indexOf("（")) + 1);
                            name = name.replace(str, "");
                        }
                        // Names longer than 20 characters are cut to their first 20 characters,
                        // counted after the brackets are removed.
                        if (name.length() > 20) {
                            textView.setText(name.substring(0, 20));
                        } else {
                            textView.setText(name);
                        }
                    } else {
                        textView.setText("");
                    }
                    TextView distance = view.findViewById(R.id.tvDistance);
                    // Distance is in kilometres. Values under 1 are shown as whole metres,
                    // truncated, so 0.3456 gives "345m". Other values are printed as they are, so
                    // 2.5 gives "2.5km".
                    if(homeShop.getDistance()<1){
                        distance.setText((int)(homeShop.getDistance() * 1000) +"m");
                    }else {
                        distance.setText(homeShop.getDistance()+"km");
                    }

                    TextView dengJi = view.findViewById(R.id.dengJi);
                    // Level 1 and level 2 each get their own label and background. Level 0 and any
                    // other level hide the badge.
                    if(homeShop.getShopLevel() == 0){
                        dengJi.setVisibility(View.GONE);
                    }else {
                        dengJi.setVisibility(View.VISIBLE);
                        switch (homeShop.getShopLevel()){
                            case 1:
                                dengJi.setText("必去");
                                dengJi.setBackground(mContext.getResources().getDrawable(R.drawable.half_shapes));
                                break;
                            case 2:
                                dengJi.setText("推荐");
                                dengJi.setBackground(mContext.getResources().getDrawable(R.drawable.half_shapeb));
                                break;
                            default:
                                dengJi.setVisibility(View.GONE);
                        }
                    }
                    final ImageView shopImage = (ImageView) view.findViewById(R.id.shopImage);
                    ImageView smallMarker = view.findViewById(R.id.gifImageView);
                    // In the card layout the select marker is set on every path, before the image
                    // is resolved.
                    if(isSelect){
                        smallMarker.setImageResource(R.mipmap.y1);
                    }else {
                        smallMarker.setImageResource(R.mipmap.w1);
                    }
                    if(bitmap != null){
                        shopImage.setImageBitmap(bitmap);
                        if(callBack != null && getCurrentZoom() >= zoom){
                            callBack.result(new JuHeMapMarkerIcon(BitmapDescriptorFactory.fromView(view),1,homeShop.getId()));
                        }
                    }else {
                        if (!TextUtils.isEmpty(url)) {
                            Glide.with(mContext).load(url).centerCrop().into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    shopImage.setImageDrawable(resource);
                                    // The loaded picture is cached on the bean whether or not a
                                    // callback was passed.
                                    homeShop.setPicBitmap(drawableToBitmap(resource));
                                    if(callBack != null && getCurrentZoom() >= zoom){
                                        callBack.result(new JuHeMapMarkerIcon(BitmapDescriptorFactory.fromView(view),1,homeShop.getId()));
                                    }
                                }
                            });
                        }else {
                            shopImage.setImageResource(R.mipmap.difshop);
                            homeShop.setPicBitmap(BitmapDescriptorFactory.fromResource(R.mipmap.difshop).getBitmap());
                            if(callBack != null && getCurrentZoom() >= zoom){
                                callBack.result(new JuHeMapMarkerIcon(BitmapDescriptorFactory.fromView(view),1,homeShop.getId()));
                            }
                        }
                    }
                }
            }
        } else {
            // Multi-shop branch. The first item's shop supplies the id, distance and select state
            // of the icon, so items must not be empty.
            Double zoom = Double.parseDouble(SPUtils.getInstance().getString("zoom", "14"));
            HomeShopBean tempShop = items.get(0).getHomeShop();
            String url0 = "";
            String url1 = "";
            String url2 = "";
            int hasLevel1 = 0;
            int hasLevel2 = 0;
            String name = "";
            // url0 ends up as the first non-empty cover URL, and url1 and url2 take the next ones.
            // For example, URLs "", "a", "b", "c" give url0 "a", url1 "b" and url2 "c". name ends
            // up as the last item's name.
            for(int i = 0; i < items.size(); i++){
                name = items.get(i).getHomeShop().getName();
                String url = Util.getCoverImageUrl(items.get(i).getHomeShop().getFoods());
                if(TextUtils.isEmpty(url0)){
                    url0 = url;
                }else if(TextUtils.isEmpty(url1)){
                    url1 = url;
                }else if(TextUtils.isEmpty(url2)){
                    url2 = url;
                }

                // Each flag is set if any shop in the cluster has that level; they drive the count
                // colour below.
                int dengji = items.get(i).getHomeShop().getShopLevel();
                switch (dengji){
                    case 1:
                        hasLevel1 = 1;
                        break;
                    case 2:
                        hasLevel2 = 1;
                        break;
                }
            }
            // Uses the zoom read at the start of the method; the callbacks below read the zoom
            // again before sending.
            if(currentZoom < zoom){
                View view = LayoutInflater.from(mContext).inflate(R.layout.map_mark_layout32,null);
                TextView sizeNum = view.findViewById(R.id.tvNum);
                sizeNum.setText(clusterNum + "家美食");
                // The level-1 colour takes priority over the level-2 colour; the default colour is
                // used only when neither level is present.
                if(hasLevel1 != 0){
                    sizeNum.setTextColor(Color.parseColor("#FF515E"));
                }else if(hasLevel2 != 0){
                    sizeNum.setTextColor(Color.parseColor("#2BB1FF"));
                }else {
                    sizeNum.setTextColor(Color.parseColor("#222222"));
                }
                TextView shopName = view.findViewById(R.id.shopName);
                RelativeLayout layout0 = view.findViewById(R.id.layout0);
                RelativeLayout layout1 = view.findViewById(R.id.layout1);
                RelativeLayout layout2 = view.findViewById(R.id.layout2);
                final ImageView shopImage0 = (ImageView) view.findViewById(R.id.shopImage0);
                final ImageView shopImage1 = (ImageView) view.findViewById(R.id.shopImage1);
                final ImageView shopImage2 = (ImageView) view.findViewById(R.id.shopImage2);
                // With two shops the first slot is INVISIBLE, which keeps its space in the layout.
                // The middle slot always shows a placeholder, and slots 0 and 2 get the url0 image
                // below.
                if(clusterNum == 2){
                    layout0.setVisibility(View.INVISIBLE);
                    layout1.setVisibility(View.VISIBLE);
                    layout2.setVisibility(View.VISIBLE);
                    shopImage1.setImageResource(R.mipmap.dif);
                }else {
                    layout0.setVisibility(View.VISIBLE);
                    layout1.setVisibility(View.VISIBLE);
                    layout2.setVisibility(View.VISIBLE);
                    shopImage1.setImageResource(R.mipmap.dif);
                }
                if (!TextUtils.isEmpty(url0)) {
                    Glide.with(mContext).load(url0).centerCrop().into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // The same cover image fills both the first and the last slot.
                            shopImage2.setImageDrawable(resource);
                            shopImage0.setImageDrawable(resource);
                            if(callBack != null && getCurrentZoom() < zoom){
                                callBack.result(new JuHeMapMarkerIcon(BitmapDescriptorFactory.fromView(view),2,tempShop.getId()));
                            }
                        }
                    });
                }else {
                    shopImage2.setImageResource(R.mipmap.difshop);
                    shopImage0.setImageResource(R.mipmap.difshop);
                    if(callBack != null && getCurrentZoom() < zoom){
                        callBack.result(new JuHeMapMarkerIcon(BitmapDescriptorFactory.fromView(view),2,tempShop.getId()));
                    }
                }
            }else {
                // Cluster card: shows the last shop's name followed by "等", the count, and the
                // first shop's distance and select state. The level badge is always hidden.
                View view = LayoutInflater.from(mContext).inflate(R.layout.map_mark_layout6,null);
                TextView sizeNum = view.findViewById(R.id.tvNum);
                sizeNum.setText(String.valueOf(clusterNum) + "家美食");
                TextView textView = view.findViewById(R.id.dengJi);
                textView.setVisibility(View.GONE);
                TextView shopName = view.findViewById(R.id.shopName);
                TextView size = view.findViewById(R.id.tvSize);
                if (!TextUtils.isEmpty(name)) {
                    if (name.contains("(") && name.indexOf(")", name.indexOf("(")) > 0) {
                        String str = name.substring(name.indexOf("("), name.indexOf(")", name.indexOf("(")) + 1);
                        name = name.replace(str, "");
                    }
                    if (name.contains("（") && name.indexOf("）", name.indexOf("（")) > 0) {
                        String str = name.substring(name.indexOf("（"), name.indexOf("）", name.indexOf("（")) + 1);
                        name = name.replace(str, "");
                    }
                    // The name is cut to 20 characters before the suffix is added, so the text is
                    // at most 21 characters.
                    if (name.length() > 20) {
                        shopName.setText(name.substring(0, 20) + "等");
                    } else {
                        shopName.setText(name + "等");
                    }
                } else {
                    shopName.setText("");
                }
                size.setVisibility(View.VISIBLE);
                size.setText(String.valueOf(clusterNum) + "家");

                TextView distance = view.findViewById(R.id.tvDistance);
                if(tempShop.getDistance()<1){
                    distance.setText((int)(tempShop.getDistance() * 1000) +"m");
                }else {
                    distance.setText(tempShop.getDistance()+"km");
                }

                final ImageView shopImage = (ImageView) view.findViewById(R.id.shopImage);
                ImageView smallMarker = view.findViewById(R.id.gifImageView);
                if(tempShop.isSelect()){
                    smallMarker.setImageResource(R.mipmap.y1);
                }else {
                    smallMarker.setImageResource(R.mipmap.w1);
                }
                if (!TextUtils.isEmpty(url0)) {
                    Glide.with(mContext).load(url0).centerCrop().into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            shopImage.setImageDrawable(resource);
                            if(callBack != null && getCurrentZoom() >= zoom){
                                callBack.result(new JuHeMapMarkerIcon(BitmapDescriptorFactory.fromView(view),1,tempShop.getId()));
                            }
                        }
                    });
                }else {
                    shopImage.setImageResource(R.mipmap.difshop);
                    if(callBack != null && getCurrentZoom() >= zoom){
                        callBack.result(new JuHeMapMarkerIcon(BitmapDescriptorFactory.fromView(view),1,tempShop.getId()));
                    }
                }
            }
        }
    }

    ////将一个Drawable转成bitmap
    static Bitmap drawableToBitmap(Drawable drawable) {
        // 取 drawable 的长宽
        int w = drawable.getIntrinsicWidth();
        // The drawable must have a positive intrinsic width and height, since createBitmap rejects
        // sizes of zero or less. Opaque drawables use RGB_565, which takes 2 bytes per pixel
        // instead of the 4 used by ARGB_8888.
        int h = drawable.getIntrinsicHeight();
        // 取 drawable 的颜色格式
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        // 建立对应 bitmap
        Bitmap bin = Bitmap.createBitmap(w, h, config);
        // 建立对应 bitmap 的画布
        Canvas canvas = new Canvas(bin);
        // The bounds must match the bitmap so that draw fills the whole canvas and not the
        // drawable's previous bounds.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bin;
    }


    //根据地图类型取当前缩放级别
    public float getCurrentZoom(){
        // All three keys are parsed on every call, even the two this type does not use, so a
        // non-numeric value under any of them throws. Each key defaults to "18".
        String zoomStr1 = SPUtils.getInstance().getString("currentZoom","18");
        String zoomStr2 = SPUtils.getInstance().getString("currentZoom2","18");
        String zoomStr3 = SPUtils.getInstance().getString("currentZoom3","18");
        float zoom1 = Float.parseFloat(zoomStr1);
        float zoom2 = Float.parseFloat(zoomStr2);
        float zoom3 = Float.parseFloat(zoomStr3);
        float currentZoom = 0f;
        if(type == 1){
            currentZoom = zoom1;
        }else if(type == 2){
            currentZoom = zoom2;
        }else if(type == 3){
            currentZoom = zoom3;
        }else {
            currentZoom = 18f;
        }
        return currentZoom;
    }
}
