/*
 * Binds each label to its row by writing the label's value into the label1 text view; there is no
 * selection styling or click handling here.
 */
package com.privezo.xf.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.LabelBean;

import java.util.List;

public class PersonalMarkerAdapter extends BaseQuickAdapter<LabelBean, BaseViewHolder> {
    public PersonalMarkerAdapter(int layoutResId, @Nullable List<LabelBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, LabelBean item) {
        ((TextView)helper.getView(R.id.label1)).setText(item.getLabelValue());
    }
}
