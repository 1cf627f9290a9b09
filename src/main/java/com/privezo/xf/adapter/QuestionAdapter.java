/*
 * Renders each question as a single text chip whose look follows its select flag: selected
 * questions get the filled black drawable with white text, and unselected ones the stroked black
 * drawable with the light_tv2 color.
 */
package com.privezo.xf.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.QuestionBean;

import java.util.List;

public class QuestionAdapter extends BaseQuickAdapter<QuestionBean, BaseViewHolder> {
    public QuestionAdapter(int layoutResId, @Nullable List<QuestionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionBean item) {
        TextView questionNameView = (TextView) helper.getView(R.id.questionName);
        // Background and text color are set in both branches, so a recycled chip never keeps the
        // other state's styling.
        if (item.isSelect()) {
            questionNameView.setBackground(getContext().getResources().getDrawable(R.drawable.black_full_corner_5));
            questionNameView.setTextColor(getContext().getResources().getColor(R.color.white));
        } else {
            questionNameView.setBackground(getContext().getResources().getDrawable(R.drawable.black_stroke_corner_5));
            questionNameView.setTextColor(getContext().getResources().getColor(R.color.light_tv2));
        }
        questionNameView.setText(item.getQuestionName());
    }
}
