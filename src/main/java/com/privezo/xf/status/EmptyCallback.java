/*
 * Supplies the layout that LoadSir shows in place of the page content for the empty state.
 */
package com.privezo.xf.status;

import com.kingja.loadsir.callback.Callback;
import com.privezo.xf.R;

/**
 * 功    能：自定义空布局
 */
public class EmptyCallback extends Callback {
    @Override protected int onCreateView() {
        return R.layout.layout_empty;
    }

}
