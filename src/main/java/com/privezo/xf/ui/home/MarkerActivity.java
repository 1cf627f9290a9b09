/*
 * Shows an AMap map with two markers at fixed coordinates and hands both positions to LocationUtil
 * to place the camera. On a button tap it animates the first marker to the second marker's
 * position. The activity's lifecycle callbacks are forwarded to the MapView, starting with
 * onCreate in initData.
 */
package com.privezo.xf.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.privezo.xf.R;
import com.privezo.xf.base.BaseActivity;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.databinding.ActivityMarkerBinding;
import com.privezo.xf.utils.LocationUtil;
import com.privezo.xf.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MarkerActivity extends BaseActivity {

    private ActivityMarkerBinding mBinding;
    private AMap mAMap;
    private LocationUtil mLocationUtil;

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_marker);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // AMap's MapView needs onCreate forwarded, with any saved state, before its map is used.
        mBinding.mapView.onCreate(savedInstanceState);
        mAMap = mBinding.mapView.getMap();
        mLocationUtil = new LocationUtil(this);

        LatLng latLng = new LatLng(34.761488, 113.707984);
        LatLng latLng2 = new LatLng(34.762395, 113.707128);

        MarkerOptions markerOptions = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.endpoint))
                .position(latLng);
        // Only the first marker is kept, because the click listener captures it to animate it; the
        // second marker is added and never referenced again.
        Marker marker = mAMap.addMarker(markerOptions);
        mAMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.endpoint))
                .position(latLng2));

        List<LatLng> latLngs = new ArrayList<>();
        latLngs.add(latLng);latLngs.add(latLng2);
        // Gives LocationUtil both marker positions together with the map so it can place the
        // camera over them.
        mLocationUtil.movePointToCenter(latLngs,mAMap);

        // Moves the first marker to the second position over 10 seconds
        mBinding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.toast("点击事件");

                TranslateAnimation translateAnimation = new TranslateAnimation(latLng2);
                // The duration is in milliseconds, so 10000 is ten seconds. Each tap builds a new
                // animation toward latLng2, so once the marker has arrived, later taps leave it
                // where it is.
                translateAnimation.setDuration(10000);
                marker.setAnimation(translateAnimation);
                marker.startAnimation();

            }
        });
    }

    @Override
    public BasePresenterImpl initPresenter() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume, onPause, onSaveInstanceState and onDestroy are each forwarded to the MapView
        // after the superclass call, as AMap's MapView requires.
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
        mBinding.mapView.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
