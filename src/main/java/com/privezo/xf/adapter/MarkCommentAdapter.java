/*
 * Binds label beans as selectable comment tags, each showing its value in a rounded chip whose
 * colors follow the bean's selection flag.
 */
package com.privezo.xf.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.LabelBean;

import java.util.List;

public class MarkCommentAdapter extends BaseQuickAdapter<LabelBean, BaseViewHolder> {
    public MarkCommentAdapter(int layoutResId,List<LabelBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelBean item) {
        helper.setText(R.id.comment_mark,item.getLabelValue());
        TextView comment_mark=helper.getView(R.id.comment_mark);
        // Selected tags become white text on black_full_corner_13, and unselected ones dark_tv2
        // text on gray_full_corner_13. Setting both properties in each branch keeps recycled chips
        // from holding a stale state.
        if(item.isSelect()){
            comment_mark.setTextColor(getContext().getResources().getColor(R.color.white));
            comment_mark.setBackgroundResource(R.drawable.black_full_corner_13);
        }else{
            comment_mark.setTextColor(getContext().getResources().getColor(R.color.dark_tv2));
            comment_mark.setBackgroundResource(R.drawable.gray_full_corner_13);
        }
    }
}
