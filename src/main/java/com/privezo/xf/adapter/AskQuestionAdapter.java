/*
 * Renders each question with a nested list of its answers. Every bind builds that list afresh: a
 * new layout manager, a new AnswerAdapter and a new footer view. Questions with more than two
 * answers start collapsed to the first two, and the footer's click listener toggles between those
 * two and the full list. The toggle state lives in a one-element array captured by that listener,
 * so it belongs to the bind that created it and resets to collapsed whenever the row is bound
 * again.
 */
package com.privezo.xf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.ask.AllAskQuestionBean;
import com.privezo.xf.bean.ask.AskAnswerBean;

import java.util.List;

public class AskQuestionAdapter extends BaseQuickAdapter<AllAskQuestionBean, BaseViewHolder> {
    public AskQuestionAdapter(int layoutResId) {
        super(layoutResId);
    }
    /**
     * Not used for row state; each row keeps its own expand flag created in convert.
     */
    private boolean isOpen=false;
    @Override
    protected void convert(BaseViewHolder baseViewHolder, AllAskQuestionBean item) {
        baseViewHolder.setText(R.id.tvQuestion, item.getQuestion());
        List<AskAnswerBean> answerBeans = item.getMAskAnswerBeans();
        RecyclerView answerRecycler=baseViewHolder.getView(R.id.answerRecycler);
        answerRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));



        AnswerAdapter answerAdapter=new AnswerAdapter(R.layout.item_item_ask_layout);
        // A one-element array lets the anonymous listener flip the flag, since a captured local
        // variable must be effectively final.
        final boolean[] rowOpen = {false};
        View view = LayoutInflater.from(getContext()).inflate(R.layout.foot_ask_answer_layout, null);
        TextView all = view.findViewById(R.id.all);
        ImageView openIcon = view.findViewById(R.id.ivOpen);
        // With five answers the row shows answers 0 and 1 plus the footer; with two or fewer, all
        // answers show and there is no footer. subList(0,2) needs at least two items, which this
        // branch guarantees.
        if (answerBeans.size()>2){
            answerAdapter.addFooterView(view);
            answerAdapter.setNewData(answerBeans.subList(0,2));
        }else {
            if (getFooterLayout()!=null){
                answerAdapter.removeFooterView(view);
            }
            answerAdapter.setNewData(answerBeans);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (rowOpen[0]){
                   all.setText("查看全部回答");
                   openIcon.setImageResource(R.mipmap.down_back);
                   answerAdapter.setNewData(answerBeans.subList(0,2));
               }else {
                   all.setText("收起全部回答");
                   openIcon.setImageResource(R.mipmap.upback);
                   answerAdapter.setNewData(answerBeans);
               }
                rowOpen[0]=!rowOpen[0];
                // Scrolling back to the first answer keeps the nested list from resting past its
                // end once it shrinks back to two rows.
                answerRecycler.scrollToPosition(0);
            }
        });
        answerRecycler.setAdapter(answerAdapter);
    }
}
