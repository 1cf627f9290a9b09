// Stand-in for the Umeng vendor push channel (org.android.agoo.oppo.OppoRegister): the maker's push service exists only on
// its own devices, so registering does nothing.
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {
    public static void register(Context context, String appId, String appKey) {
    }
}
