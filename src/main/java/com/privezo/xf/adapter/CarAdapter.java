/*
 * Renders a selectable list of labels. Each row shows a filled or empty round marker according to
 * its select flag, and a divider sits below every row except the last.
 */
package com.privezo.xf.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.LabelBean;

import java.util.List;

public class CarAdapter extends BaseQuickAdapter<LabelBean, BaseViewHolder> {
    public CarAdapter(int layoutResId, @Nullable List<LabelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LabelBean item) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_select);
        if (item.isSelect()){
            imageView.setImageResource(R.mipmap.yuan_select);
        }else {
            imageView.setImageResource(R.mipmap.yun_unselect);
        }
        baseViewHolder.setText(R.id.tttview, item.getLabelValue());
        View  line=baseViewHolder.getView(R.id.line);
        // With three items, rows 0 and 1 get dividers and row 2's is hidden; with one item, the
        // divider's visibility is not set here at all.
        if (getData().size()>1){
            if (baseViewHolder.getPosition() == getData().size() - 1) {
                line.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);
            }
        }
    }
}
