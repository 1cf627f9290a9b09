// Stand-in for the Umeng common SDK (com.umeng.commonsdk.statistics.common.DeviceConfig): the device's ids.
package com.umeng.commonsdk.statistics.common;

import android.content.Context;
import android.provider.Settings;

public class DeviceConfig {
    public static String getDeviceIdForGeneral(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The device hides its MAC address. */
    public static String getMac(Context context) {
        return "";
    }
}
