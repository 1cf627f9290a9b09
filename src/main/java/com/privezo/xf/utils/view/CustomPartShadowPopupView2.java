/*
 * Partial-shadow popup whose content is the address layout; it can be built with or without a
 * string callback, which the constructor stores.
 */
package com.privezo.xf.utils.view;

import android.content.Context;
import android.widget.EditText;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.privezo.xf.R;
import com.privezo.xf.base.BaseCallBack;

public class CustomPartShadowPopupView2 extends PartShadowPopupView {


    private BaseCallBack<String> mBaseCallBack;

    private EditText etAddressDescribe;


    public CustomPartShadowPopupView2(Context context) {
        super(context);
    }


    public CustomPartShadowPopupView2(Context context, BaseCallBack<String> mBaseCallBack) {
        super(context);
        this.mBaseCallBack = mBaseCallBack;
    }

    @Override
    protected int getImplLayoutId() {
        // The base popup inflates this resource as the popup's own content.
        return R.layout.pop_address_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

    }
}
