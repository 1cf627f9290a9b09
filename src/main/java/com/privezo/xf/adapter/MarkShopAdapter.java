/*
 * Binds label beans into shop mark chips. An id of 0 marks a special entry drawn on a gray chip,
 * and any other id a real label drawn with its own text on the marker background.
 */
package com.privezo.xf.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.LabelBean;

import java.util.List;

public class MarkShopAdapter extends BaseQuickAdapter<LabelBean, BaseViewHolder> {

    public MarkShopAdapter(int layoutResId,List<LabelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelBean item) {
        if(item==null){
            return;
        }
        TextView shopMarkName=helper.getView(R.id.shopMarkName);
        // For id 0 the value is only tested and never shown: containing "+" makes the chip
        // visible, otherwise INVISIBLE keeps its layout space.
        if(item.getId()==0) {
            if(item.getLabelValue().contains("+")){
                shopMarkName.setVisibility(View.VISIBLE);
            }
            else{
                shopMarkName.setVisibility(View.INVISIBLE);
            }
            shopMarkName.setBackground(getContext().getResources().getDrawable(R.drawable.gray_full_corner_12));
        }
        else{
            // An empty value leaves the text and visibility as the view already had them.
            if(!TextUtils.isEmpty(item.getLabelValue())){
                shopMarkName.setText(item.getLabelValue());
                shopMarkName.setVisibility(View.VISIBLE);
            }
            shopMarkName.setBackground(getContext().getResources().getDrawable(R.drawable.marker_f_corner_12));
        }
    }
}
