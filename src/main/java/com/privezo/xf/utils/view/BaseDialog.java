/*
 * Dialog that uses the given theme, shows the given layout as its content as soon as it is built,
 * and stays open when the user taps outside it.
 */
package com.privezo.xf.utils.view;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {


    private int layoutRes;//布局


    public BaseDialog(Context context, int themeResId, int layoutRes){
        super(context,themeResId);
        setContentView(layoutRes);
        this.layoutRes=layoutRes;
        setCanceledOnTouchOutside(false);

    }
}
