/*
 * Binds label beans into a list, showing each label's value in one text view with a fixed dark
 * text color and a yellow stroked background, whatever the label type.
 */
package com.privezo.xf.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.LabelBean;

import java.util.List;

public class InfoMarkerAdapter1 extends BaseQuickAdapter<LabelBean, BaseViewHolder> {
    public InfoMarkerAdapter1(int layoutResId, List<LabelBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelBean item) {
        TextView hotTv=helper.getView(R.id.hotTv);
        // Color and background are set again on every bind, so recycled rows never keep another
        // row's styling.
        hotTv.setTextColor(getContext().getResources().getColor(R.color.dark_tv2));
        hotTv.setBackground(getContext().getResources().getDrawable(R.drawable.yellow3_stroke_corner_11));
        helper.setText(R.id.hotTv,item.getLabelValue());
    }
}
