/*
 * Lists failure messages, each row showing its creation time and failure text as given, with the
 * data list supplied at construction.
 */
package com.privezo.xf.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.FailureMessageBean;

import java.util.List;

public class FailureMessageAdapter extends BaseQuickAdapter<FailureMessageBean, BaseViewHolder> {
    public FailureMessageAdapter(int layoutResId, @Nullable List<FailureMessageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FailureMessageBean item) {
        helper.setText(R.id.time,item.getCreateTime())
                .setText(R.id.content,item.getFailedMsg());
    }
}
