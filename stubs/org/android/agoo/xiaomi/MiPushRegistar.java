// Stand-in for the Umeng vendor push channel (org.android.agoo.xiaomi.MiPushRegistar): the maker's push service exists only on
// its own devices, so registering does nothing.
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey) {
    }
}
