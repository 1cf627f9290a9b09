/*
 * Fragment used for each tab of MyQuestionActivity. It inflates fragment_my_question through data
 * binding and creates a QuestionPresenter. Its initData, initView and loadData hooks are currently
 * empty, so it shows only the static layout.
 */
package com.privezo.xf.ui.details.problem.my.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.privezo.xf.R;
import com.privezo.xf.base.BaseFragment;
import com.privezo.xf.databinding.FragmentMyQuestionBinding;

public class MyQuestionFragment extends BaseFragment<QuestionContract.IQuestionView, QuestionPresenter> implements QuestionContract.IQuestionView {

   private FragmentMyQuestionBinding mBinding;
   @Override
    public QuestionPresenter initPresenter() {
        return new QuestionPresenter();
    }


    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        // Passes false for attachToRoot because the fragment framework adds the returned root view
        // to the container itself.
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_my_question,container,false);
        return mBinding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void loadData() {

    }
}
