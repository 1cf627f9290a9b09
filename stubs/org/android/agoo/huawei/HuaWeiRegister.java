// Stand-in for the Umeng vendor push channel (org.android.agoo.huawei.HuaWeiRegister): the maker's push service exists only on
// its own devices, so registering does nothing.
package org.android.agoo.huawei;

import android.content.Context;

public class HuaWeiRegister {
    public static void register(Context context) {
    }
}
