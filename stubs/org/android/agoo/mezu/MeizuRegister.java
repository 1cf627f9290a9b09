// Stand-in for the Umeng vendor push channel (org.android.agoo.mezu.MeizuRegister): the maker's push service exists only on
// its own devices, so registering does nothing.
package org.android.agoo.mezu;

import android.content.Context;

public class MeizuRegister {
    public static void register(Context context, String appId, String appKey) {
    }
}
