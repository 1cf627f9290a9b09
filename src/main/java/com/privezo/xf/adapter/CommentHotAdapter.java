/*
 * Renders each LabelBean as a styled text tag in a RecyclerView list: convert picks a colour pair
 * from the label type, then sets the label value as the text.
 */
package com.privezo.xf.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.LabelBean;

import java.util.List;

public class CommentHotAdapter extends BaseQuickAdapter<LabelBean, BaseViewHolder> {

    public CommentHotAdapter(int layoutResId, @Nullable List<LabelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelBean item) {
        TextView hotTv = helper.getView(R.id.hotTv);
        // Type 2 gets the blue style and every other type the yellow one. Both branches set colour
        // and background because recycled holders would otherwise keep the previous row's look.
        if (item.getLabelType()==2){
            hotTv.setTextColor(getContext().getResources().getColor(R.color.blue));
            hotTv.setBackground(getContext().getResources().getDrawable(R.drawable.blue_stroke_corner_11));
        }else{
            hotTv.setTextColor(getContext().getResources().getColor(R.color.colorPrimaryDark2));
            hotTv.setBackground(getContext().getResources().getDrawable(R.drawable.yellow2_stroke_corner_11));
        }
        helper.setText(R.id.hotTv,item.getLabelValue());
    }
}
