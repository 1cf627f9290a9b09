/*
 * Binds label beans into a list by showing each label's value in a single text view styled with
 * the hint text color and a rounded stroke background.
 */
package com.privezo.xf.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.LabelBean;

import java.util.List;

public class InfoMarkerAdapter extends BaseQuickAdapter<LabelBean, BaseViewHolder> {
    public InfoMarkerAdapter(int layoutResId,List<LabelBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelBean item) {
        TextView hotTv=helper.getView(R.id.hotTv);
        // Label type 2 takes this branch and every other type the else branch, but both set the
        // same hint_tv color and black_stroke_corner3_5 background.
        if(item.getLabelType()==2){
            hotTv.setTextColor(getContext().getResources().getColor(R.color.hint_tv));
            hotTv.setBackground(getContext().getResources().getDrawable(R.drawable.black_stroke_corner3_5));
        }
        else{
            hotTv.setTextColor(getContext().getResources().getColor(R.color.hint_tv));
            hotTv.setBackground(getContext().getResources().getDrawable(R.drawable.black_stroke_corner3_5));
        }
        helper.setText(R.id.hotTv,item.getLabelValue());
    }
}
