/*
 * Binds question entries into rows showing shop name, time, question and a detail line; list data
 * is supplied after construction.
 */
package com.privezo.xf.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.ask.MyQuestionBean;

public class MyQuestionAdapter extends BaseQuickAdapter<MyQuestionBean, BaseViewHolder> {
    public MyQuestionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyQuestionBean item) {
        // The detail line joins nickname and answer-or-ask text with no separator.
        helper.setText(R.id.shopName,item.getShopName())
                .setText(R.id.time,item.getTime())
                .setText(R.id.question,item.getQuestion())
                .setText(R.id.detail,item.getNickName()+item.getAnswerOrAsk())
        ;
    }
}
