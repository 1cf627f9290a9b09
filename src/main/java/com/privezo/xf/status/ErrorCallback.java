/*
 * Supplies the error-state layout that LoadSir shows in place of the page content.
 */
package com.privezo.xf.status;

import com.kingja.loadsir.callback.Callback;
import com.privezo.xf.R;

/**
 * 功    能：自定义错误布局
 */
public class ErrorCallback extends Callback {
    @Override protected int onCreateView() {
        return R.layout.layout_error;
    }
}
