/*
 * Shows each label as a rounded chip whose background depends on its type and selection: a
 * selected label of type 2 uses the marker_f drawable, a selected label of any other type uses
 * marker_z, and every unselected label uses the same gray drawable.
 */
package com.privezo.xf.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.LabelBean;

import java.util.List;

public class SelectLabelAdapter extends BaseQuickAdapter<LabelBean, BaseViewHolder> {
    public SelectLabelAdapter(int layoutResId, @Nullable List<LabelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelBean item) {
        TextView markerNameView = (TextView) helper.getView(R.id.markerName);

        // When the layout yields no markerName view nothing is bound, not even the text.
        if (markerNameView!=null){
            markerNameView.setText(item.getLabelValue());
            // Both type branches set a background in each case, so a recycled chip never keeps the
            // previous label's look.
            if (item.getLabelType() == 2) {
                if (item.isSelect()) {
                    markerNameView.setBackground(getContext().getResources().getDrawable(R.drawable.marker_f_corner_12));
                } else {
                    markerNameView.setBackground(getContext().getResources().getDrawable(R.drawable.gray_full_corner_12));

                }
            } else {
                if (item.isSelect()) {
                    markerNameView.setBackground(getContext().getResources().getDrawable(R.drawable.marker_z_corner_12));
                } else {
                    markerNameView.setBackground(getContext().getResources().getDrawable(R.drawable.gray_full_corner_12));
                }
            }
        }


    }
}
