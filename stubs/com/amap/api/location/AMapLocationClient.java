// Stand-in for the AMap location SDK (com.amap.api.location.AMapLocationClient): the device's position.
// While started it reports a fix on the main looper, once or every option interval, read from system
// properties: amap.location.lat / .lon / .city / .adcode / .address / .aoi (default: Zhengzhou, the app's
// default place), or, when amap.location.error is set, a failed fix with that error code.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocationListener current = listener;
            if (current != null) {
                current.onLocationChanged(readFix());
            }
            if (option.isOnceLocation()) {
                started = false;
            } else {
                main.postDelayed(this, Math.max(1, option.getInterval()));
            }
        }
    };

    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        main.removeCallbacks(report);
        started = true;
        main.post(report);
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation readFix() {
        AMapLocation location = new AMapLocation("lbs");
        String error = System.getProperty("amap.location.error");
        if (error != null && !error.isEmpty()) {
            location.setErrorCode(Integer.parseInt(error.trim()));
            return location;
        }
        location.setLatitude(Double.parseDouble(System.getProperty("amap.location.lat", "34.763775")));
        location.setLongitude(Double.parseDouble(System.getProperty("amap.location.lon", "113.682042")));
        location.setCity(System.getProperty("amap.location.city", "郑州市"));
        location.setAdCode(System.getProperty("amap.location.adcode", "410105"));
        location.setAddress(System.getProperty("amap.location.address", "河南省郑州市金水区"));
        location.setAoiName(System.getProperty("amap.location.aoi", ""));
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
