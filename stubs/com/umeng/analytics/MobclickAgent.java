// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent): page and event counts go to Umeng's
// servers, which can't be had, so they are dropped.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId) {
    }
}
