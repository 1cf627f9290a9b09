/*
 * Provides the fragment counterpart of the location activity base: it gets permission, runs a
 * one-shot AMap fix and steers an AMap map. The fragment is itself the EasyPermissions callback
 * target, and onRequestPermissionsResult forwards raw results so onPermissionsGranted and
 * onPermissionsDenied fire here. When GPS was off at check time, isRequest makes onResume retry
 * once on return from the settings screen. Missing permission only moves the camera to the default
 * point; the callback hears only from the location listener. The client is torn down in onPause
 * and onDestroy.
 */
package com.privezo.xf.base;

import android.Manifest;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode;
import com.amap.api.location.AMapLocationClientOption.AMapLocationProtocol;
import com.amap.api.location.AMapLocationClientOption.GeoLanguage;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.privezo.xf.R;
import com.privezo.xf.utils.ToastUtil;
import com.privezo.xf.utils.Util;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the permission callbacks directly rather than inheriting them.
 */
public abstract class LocationFragment<V extends BaseView, T extends BasePresenterImpl<V>> extends BaseFragment<V, T> implements EasyPermissions.PermissionCallbacks {
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Assigned by subclasses; while it is null, camera moves are skipped.
     */
    public AMap mAMapData;
    private String[] permiss;
    private String[] permiss1 = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    private String[] permiss2 = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Set when the location switch was off; onResume consumes it once and clears it.
     */
    private boolean isRequest = false;
    /**
     * Fallback camera target when permission is missing or a fix fails.
     */
    private LatLng defaultLatLng = new LatLng(34.763775, 113.682042);
    private LocationCallBack mLocationCallBack;

    /**
     * Needs the fragment attached, since getContext and getActivity are used throughout.
     */
    public void checkLocationPermissions(LocationCallBack mCallBack) {
        mLocationCallBack = mCallBack;
        // Both branches pick permiss2, so only fine and coarse location are requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permiss = permiss2;
        } else {
            permiss = permiss2;
        }
        if (!Util.isLocationEnabled(getContext())) {
            isRequest = true;
            // Permission requests go through this fragment, so results reach this fragment's
            // onRequestPermissionsResult.
            Util.toOpenGPS(getActivity());
            if (EasyPermissions.hasPermissions(getContext(), permiss)) {
                initLocation();
            } else {
                // Here only the camera falls back; no failure is reported to the callback on this
                // path.
                changeMap(defaultLatLng);
                //没有权限则申请权限
                EasyPermissions.requestPermissions(
                        this,
                        "食探长需要访问您的位置权限",
                        1001, permiss);
            }
        } else {
            if (EasyPermissions.hasPermissions(getContext(), permiss)) {
                initLocation();
            } else {
                changeMap(defaultLatLng);
                //没有权限则申请权限
                EasyPermissions.requestPermissions(
                        this,
                        "食探长需要访问您的位置权限",
                        1001, permiss);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume after the GPS settings trip, starts location if permission is held
        // or asks again, then clears the flag so this retry happens once.
        if (isRequest) {
            if (EasyPermissions.hasPermissions(getContext(), permiss)) {
                initLocation();
            } else {
                EasyPermissions.requestPermissions(this, "食探长需要访问您的位置权限", 1001, permiss);
            }
            isRequest = false;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Denial here only may show the settings dialog; the camera was already moved before the
        // request.
        switch (requestCode) {
            case 1001:
                if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                    // The dialog is built on the host activity.
                    new AppSettingsDialog.Builder(getActivity())
                            .setTitle("权限申请")
                            .setRationale("需要允许食探长访问您的位置权限，请去权限管理设置相应权限")
                            .setThemeResId(R.style.Permissionialog)
                            .build()
                            .show();
                }
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        switch (requestCode) {
            case 1001:
                // A grant for 1001 starts the fix.
                initLocation();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the raw result to EasyPermissions with this fragment as receiver, which dispatches
        // to the two methods above; without it neither would be called.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void initLocation() {
        // Bound to the fragment's context, so it requires the fragment to be attached.
        locationClient = new AMapLocationClient(getContext());
        //设置定位参数
        locationOption = getDefaultOption();
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
        locationClient.startLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁定位客户端，同时销毁本地定位服务。
        destroyLocation();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Location stops whenever the fragment pauses, which is why onResume may restart it.
        destroyLocation();
    }

    /**
     * Only reached from destroyLocation after its null check.
     */
    private void stopLocation() {
        // 停止定位
        locationClient.stopLocation();
    }

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        // The null check lets onPause and onDestroy both call this safely in sequence.
        if (null != locationClient) {
            stopLocation();
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // Single high-accuracy fix with address, and a 30000 ms network timeout.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationMode.Hight_Accuracy);//设置定位模式
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(true);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        // A static setter, so it affects every location client.
        AMapLocationClientOption.setLocationProtocol(AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        mOption.setGeoLanguage(GeoLanguage.DEFAULT);//设置逆地理信息的语言
        return mOption;
    }


    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                // Every non-null result goes to the callback, errors included, before the error
                // code is checked.
                if (mLocationCallBack != null) {
                    mLocationCallBack.locationChange(aMapLocation);
                }
                if (aMapLocation.getErrorCode() == 0) {

                    Log.e("aaa", "onLocationChanged: " + aMapLocation.getAddress());
                } else {
                    // On a nonzero error code the map falls back to the default point.
                    changeMap(defaultLatLng);
                    Log.e("aaa", "onLocationChanged: 定位失败" + aMapLocation.getErrorCode());
                    ToastUtil.toast("定位失败");
                }
            }
        }
    };

    /**
     * Styles the map's my-location dot: custom icon, 2000 ms interval, rotating without
     * re-centring, and fill and stroke colours at alpha 100.
     */
    public void mapStaty(AMap aMap) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_location);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(bitmap);
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.strokeColor(Color.argb(100, 160, 180, 220));
        myLocationStyle.radiusFillColor(Color.argb(100, 160, 180, 220));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
    }

    /**
     * Sets the target with zoom, tilt and bearing 0, then zooms to 18 in a second move.
     */
    public void changeMap(LatLng latLng) {
        CameraPosition camPosition = new CameraPosition(latLng, 0, 0, 0);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(camPosition);
        if (mAMapData != null) {
            mAMapData.moveCamera(cameraUpdate);
            mAMapData.moveCamera(CameraUpdateFactory.zoomTo(18));
        }
    }

    /**
     * Same as changeMap but ends at zoom 19.
     */
    public void changeMap2(LatLng latLng) {
        CameraPosition camPosition = new CameraPosition(latLng, 0, 0, 0);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(camPosition);
        if (mAMapData != null) {
            mAMapData.moveCamera(cameraUpdate);
            mAMapData.moveCamera(CameraUpdateFactory.zoomTo(19));
        }
    }

    /**
     * Reads both style assets through the attached context and applies them; after a read failure
     * the null arrays are still passed on.
     */
    public void changeStyle(AMap map) {
        InputStream inputStyle = null;
        InputStream inputStyle_extra = null;
        byte[] b_style = null;
        byte[] b_style_extra = null;
        try {
            //读取style.data
            inputStyle = getContext().getResources().getAssets().open("style.data");
            b_style = new byte[inputStyle.available()];
            inputStyle.read(b_style);

            //读取style_extra.data
            inputStyle_extra = getContext().getResources().getAssets().open("style_extra.data");
            b_style_extra = new byte[inputStyle_extra.available()];
            inputStyle_extra.read(b_style_extra);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed in finally whether or not reading succeeded.
            try {
                if (inputStyle != null) {
                    inputStyle.close();
                }
                if (inputStyle_extra != null) {
                    inputStyle_extra.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        CustomMapStyleOptions mapOptions = new CustomMapStyleOptions();
        mapOptions.setStyleData(b_style);
        mapOptions.setStyleExtraData(b_style_extra);
        map.setCustomMapStyle(mapOptions);
    }
}
