/*
 * Binds one answer per row, showing its author's nick name and the answer text. AskQuestionAdapter
 * creates one of these for each question row as that row's nested answer list.
 */
package com.privezo.xf.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.ask.AskAnswerBean;

public class AnswerAdapter extends BaseQuickAdapter<AskAnswerBean, BaseViewHolder> {
    public AnswerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AskAnswerBean item) {
        baseViewHolder.setText(R.id.nickName, item.getNickName())
                      .setText(R.id.tvAnswer, item.getAnswerData());
    }
}
