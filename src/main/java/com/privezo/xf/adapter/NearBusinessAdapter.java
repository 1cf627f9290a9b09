/*
 * Declares a list adapter for nearby business beans whose bind step sets no views, so each row
 * shows its inflated layout unchanged.
 */
package com.privezo.xf.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.bean.NearBusinessBean;

public class NearBusinessAdapter extends BaseQuickAdapter<NearBusinessBean, BaseViewHolder> {
    public NearBusinessAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, NearBusinessBean item) {

    }
}
