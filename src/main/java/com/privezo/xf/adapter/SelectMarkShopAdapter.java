/*
 * Shows chosen labels as chips, each with a text, a delete icon, and a background picked by label
 * type: marker_f for type 2 and marker_z for any other. The mode passed to the second constructor
 * defaults to 0; when it is non-zero, the delete icon is hidden on every row. The background
 * choice is the same in both modes.
 */
package com.privezo.xf.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.LabelBean;

import java.util.List;

public class SelectMarkShopAdapter extends BaseQuickAdapter<LabelBean, BaseViewHolder> {
    /**
     * Fixed at construction; only whether it is zero matters to convert.
     */
    private int type = 0;

    public SelectMarkShopAdapter(int layoutResId, @Nullable List<LabelBean> data) {
        super(layoutResId, data);
    }

    public SelectMarkShopAdapter(int layoutResId, @Nullable List<LabelBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelBean item) {
        TextView selectView = (TextView) helper.getView(R.id.selectTv);
        // On the first bind of a view its layout text is saved as a tag under the key
        // R.id.selectTv; later binds of the recycled view leave that tag alone, so it keeps the
        // layout's text even after a real label's value has been written over it.
        if (selectView.getTag(R.id.selectTv) == null) {
            selectView.setTag(R.id.selectTv, selectView.getText());
        }
        // An id of 0 marks a placeholder entry: it is shown only when its value contains "+", and
        // its text is restored to the layout's own text, kept from the first bind of this view.
        if (item.getId() == 0) {
            selectView.setText((CharSequence) selectView.getTag(R.id.selectTv));
            if (item.getLabelValue().contains("+")) {
                selectView.setVisibility(View.VISIBLE);
            } else {
                selectView.setVisibility(View.INVISIBLE);
            }
        } else {
            selectView.setText(item.getLabelValue());
            selectView.setVisibility(View.VISIBLE);
        }


        ImageView deleteView = (ImageView) helper.getView(R.id.tvDelete);
        LinearLayout contentLayout = (LinearLayout) helper.getView(R.id.content);
        if (type != 0) {
            deleteView.setVisibility(View.GONE);
            if (item.getLabelType() == 2) {
                contentLayout.setBackground(getContext().getResources().getDrawable(R.drawable.marker_f_corner_12));
            } else {
                contentLayout.setBackground(getContext().getResources().getDrawable(R.drawable.marker_z_corner_12));
            }
        } else {
            deleteView.setVisibility(View.VISIBLE);
            if (item.getLabelType() == 2) {
                contentLayout.setBackground(getContext().getResources().getDrawable(R.drawable.marker_f_corner_12));
            } else {
                contentLayout.setBackground(getContext().getResources().getDrawable(R.drawable.marker_z_corner_12));
            }
        }

    }
}
