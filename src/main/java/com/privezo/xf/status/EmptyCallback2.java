/*
 * Supplies a second empty-state layout for LoadSir, separate from layout_empty.
 */
package com.privezo.xf.status;

import com.kingja.loadsir.callback.Callback;
import com.privezo.xf.R;

public class EmptyCallback2 extends Callback {

    @Override protected int onCreateView() {
        return R.layout.empty_goto_layout;
    }
}
