/*
 * Lists questions together with their answers. initData asks AskQuestionPresenter for page 1 with
 * 10 items per page. showAllData appends the result and only then attaches the layout manager and
 * adapter to the RecyclerView. The adapter and its backing list are created in initView, so
 * showAllData depends on initView having run first. Tapping a row's answer view opens AskActivity.
 */
package com.privezo.xf.ui.details.problem;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.privezo.xf.R;
import com.privezo.xf.adapter.AskQuestionAdapter;
import com.privezo.xf.base.BaseActivity;
import com.privezo.xf.bean.ask.AllAskQuestionBean;
import com.privezo.xf.databinding.ActivityAskQuestionBinding;
import com.privezo.xf.ui.details.problem.ask.AskActivity;

import java.util.ArrayList;
import java.util.List;

public class AskQuestionActivity extends BaseActivity<AskQuestionContract.IAskQuestionView, AskQuestionPresenter> implements AskQuestionContract.IAskQuestionView {

    private ActivityAskQuestionBinding mBinding;
    /**
     * Page number and page size sent to the presenter; they stay at 1 and 10 in this class.
     */
    private int page = 1;
    private int pageSize = 10;
    private AskQuestionAdapter mAskQuestionAdapter;
    private List<AllAskQuestionBean> mAllAskQuestionBeans;

    @Override
    public AskQuestionPresenter initPresenter() {
        return new AskQuestionPresenter();
    }

    @Override
    protected void bindView() {
        mBinding = (ActivityAskQuestionBinding) DataBindingUtil.setContentView(this, R.layout.activity_ask_question);
    }

    @Override
    protected void initView() {
        mBinding.title.tvTitleTitle.setText("问大家");
        mBinding.title.rightTv.setText("我的回答");
        mBinding.title.rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mAllAskQuestionBeans = new ArrayList<>();
        mAskQuestionAdapter = new AskQuestionAdapter(R.layout.item_ask_question_layout);
        // showAllData later fills mAllAskQuestionBeans, the same list handed to the adapter here.
        mAskQuestionAdapter.setNewData(mAllAskQuestionBeans);
        // Only taps on the R.id.answer view of a row reach the child click listener below.
        mAskQuestionAdapter.addChildClickViewIds(R.id.answer);
        mAskQuestionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is not used, so every row opens the same answer screen with no
                // extras.
                openActivity(AskActivity.class);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //获取所有数据
        mPresenter.getAllData(page, pageSize);
    }

    @Override
    public void showAllData(List<AllAskQuestionBean> list) {
        // Rows are appended, not replaced, so a second call adds its items after the first batch.
        mAllAskQuestionBeans.addAll(list);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(mAskQuestionAdapter);
    }
}
