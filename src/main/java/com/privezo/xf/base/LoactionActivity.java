/*
 * Provides an abstract activity base that gets location permission, runs a one-shot AMap location
 * fix and steers an AMap map. checkLocationPermissions stores the callback, opens the GPS settings
 * if the switch is off, then either starts the location client or centres the map on
 * defaultLatLng, reports failure and requests permission with code 1001. The grant and deny
 * results arrive in onPermissionsGranted and onPermissionsDenied, which start location or fall
 * back to the default point. The client is rebuilt on every start and torn down in onPause and
 * onDestroy. The camera helpers act on mAMapData, which a subclass must assign first.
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
 * Abstract base; V and T pass straight to PermissionsCallActivity, and the permission callbacks
 * below override that class's versions and call through to them.
 */
public abstract class LoactionActivity<V extends BaseView, T extends BasePresenterImpl<V>> extends PermissionsCallActivity<V, T> {
    /**
     * Non-null only between initLocation and destroyLocation; destroyLocation uses the null check
     * to tell whether a client is running.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Assigned by subclasses; while it is null, changeMap and changeMap2 do nothing.
     */
    public AMap mAMapData;
    /**
     * Null until checkLocationPermissions runs; the same array is used for the hasPermissions
     * check and the request.
     */
    private String[] permiss;
    /**
     * Not asked for: hasPermissions needs all three, so a background denial would count as no
     * permission.
     */
    private String[] permiss1 = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * The set actually checked and requested, on every SDK level.
     */
    private String[] permiss2 = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Set to true when the location switch is found off.
     */
    private boolean isRequest = false;
    /**
     * Fallback camera target used when permission is missing or a fix returns an error.
     */
    public LatLng defaultLatLng = new LatLng(34.763775, 113.682042);
    /**
     * Replaced on each checkLocationPermissions call and read by the listener and the deny path.
     */
    private LocationCallBack mLocationCallBack;

    /**
     * Entry point for subclasses: both branches below end in either initLocation or a permission
     * request with code 1001.
     */
    public void checkLocationPermissions(LocationCallBack mCallBack) {
        mLocationCallBack = mCallBack;
        // Both branches pick permiss2, so fine and coarse location are requested whatever the SDK
        // level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permiss = permiss2;
        } else {
            permiss = permiss2;
        }
        // With the switch off, the GPS settings screen is opened but the permission check still
        // runs right after it.
        if (!Util.isLocationEnabled(this)) {
            isRequest = true;
            Util.toOpenGPS(this);
            if (EasyPermissions.hasPermissions(this, permiss)) {
                initLocation();
            } else {
                changeMap(defaultLatLng);
                if (mLocationCallBack != null) {
                    // Failure is reported with an empty address before the permission request is
                    // shown.
                    mLocationCallBack.locationFailure("");
                }
                //没有权限则申请权限
                EasyPermissions.requestPermissions(
                        this,
                        "食探长需要访问您的位置权限",
                        1001, permiss);
            }
        } else {
            if (EasyPermissions.hasPermissions(this, permiss)) {
                initLocation();
            } else {
                if (mLocationCallBack != null) {
                    mLocationCallBack.locationFailure("");
                }
                changeMap(defaultLatLng);
                //没有权限则申请权限
                EasyPermissions.requestPermissions(
                        this,
                        "食探长需要访问您的位置权限",
                        1001, permiss);
            }
        }
    }

    /**
     * Does not restart location; once onPause has destroyed the client, a new fix needs another
     * checkLocationPermissions call.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
        switch (requestCode) {
            // Matches the request code used in checkLocationPermissions.
            case 1001:
                changeMap(defaultLatLng);
                if (mLocationCallBack != null) {
                    mLocationCallBack.locationFailure("");
                }
                // After a permanent denial the system dialog no longer appears, so the settings
                // dialog is the only way left to grant.
                if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                    new AppSettingsDialog.Builder(this)
                            .setTitle("权限申请")
                            .setRationale("需要允许食探长访问您的位置权限，请去权限管理设置相应权限")
                            .setThemeResId(R.style.Permissionialog)
                            .build()
                            .show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        switch (requestCode) {
            case 1001:
                // A grant for 1001 starts the fix straight away.
                initLocation();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a fresh client on each call, bound to the application context rather than the
     * activity.
     */
    private void initLocation() {
        locationClient = new AMapLocationClient(getApplicationContext());
        //设置定位参数
        locationOption = getDefaultOption();
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
        // With the once-location option set, one result is delivered to locationListener.
        locationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁定位客户端，同时销毁本地定位服务。
        destroyLocation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Location stops whenever the activity leaves the foreground, not only on destroy.
        destroyLocation();
    }

    /**
     * Assumes a live client; it is only reached from destroyLocation after its null check.
     */
    private void stopLocation() {
        // 停止定位
        locationClient.stopLocation();
    }

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        // The null check lets onPause and onDestroy both call this; the second call finds null and
        // does nothing.
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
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
        // Settings for a single high-accuracy fix with a reverse-geocoded address; 30000 is the
        // network timeout in milliseconds, so 30 seconds.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationMode.Hight_Accuracy);//设置定位模式
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(true);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        // A static setter, so the protocol applies to all location clients, not just this option
        // object.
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
                // The callback receives every non-null result, errors included, before the error
                // code is checked, so callers must check getErrorCode themselves.
                if (mLocationCallBack != null) {
                    mLocationCallBack.locationChange(aMapLocation);
                }
                // An error code of 0 means a successful fix.
                if (aMapLocation.getErrorCode() == 0) {

                    Log.e("aaa", "onLocationChanged: " + aMapLocation.getAddress());
                } else {
                    // On error the camera falls back to the default point and a toast is shown.
                    changeMap(defaultLatLng);
                    Log.e("aaa", "onLocationChanged: 定位失败" + aMapLocation.getErrorCode());
                    ToastUtil.toast("定位失败");
                }
            }
        }
    };

    /**
     * Styles the map's own my-location dot: custom icon, a 2000 ms update interval, and a rotating
     * dot that does not re-centre the camera; both colours use alpha 100 out of 255.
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
        // Enables the map's own locating, which runs apart from locationClient.
        aMap.setMyLocationEnabled(true);
    }

    /**
     * Applies the same style settings as mapStaty.
     */
    public void mapStaty2(AMap aMap) {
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
     * Moves in two steps: the first update sets the target with zoom, tilt and bearing at 0, and
     * the second raises zoom to 18, so the map ends at latLng at zoom 18.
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
     * Loads both style assets into byte arrays sized by available() and passes them to the map as
     * custom style data.
     */
    public void changeStyle(AMap map) {
        InputStream inputStyle = null;
        InputStream inputStyle_extra = null;
        byte[] b_style = null;
        byte[] b_style_extra = null;
        // If opening the first asset fails, both arrays stay null and are still passed to the
        // style options below.
        try {
            //读取style.data
            inputStyle = getAssets().open("style.data");
            b_style = new byte[inputStyle.available()];
            inputStyle.read(b_style);

            //读取style_extra.data
            inputStyle_extra = getAssets().open("style_extra.data");
            b_style_extra = new byte[inputStyle_extra.available()];
            inputStyle_extra.read(b_style_extra);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing runs in finally, so the streams are released whether or not a read threw.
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

        // Applied after the streams are closed; the byte arrays are all the style needs.
        CustomMapStyleOptions mapOptions = new CustomMapStyleOptions();
        mapOptions.setStyleData(b_style);
        mapOptions.setStyleExtraData(b_style_extra);
        map.setCustomMapStyle(mapOptions);
    }
}
