// Stand-in for the Umeng vendor push channel (org.android.agoo.vivo.VivoRegister): the maker's push service exists only on
// its own devices, so registering does nothing.
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {
    public static void register(Context context) {
    }
}
