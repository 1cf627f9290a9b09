/*
 * Shows two tabbed pages in a ViewPager, titled "我的提问" and "我的回答". Both pages are separate
 * instances of MyQuestionFragment. initView builds the title list and the fragment list and hands
 * both to MyPagerAdapter. The TabLayout is then linked to the pager so that its tabs follow the
 * adapter's pages. No presenter and no data loading are used.
 */
package com.privezo.xf.ui.details.problem.my;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.privezo.xf.R;
import com.privezo.xf.adapter.MyPagerAdapter;
import com.privezo.xf.base.BaseActivity;
import com.privezo.xf.base.BaseFragment;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.databinding.ActivityMyQuestionBinding;
import com.privezo.xf.ui.details.problem.my.fragment.MyQuestionFragment;

import java.util.ArrayList;
import java.util.List;

public class MyQuestionActivity extends BaseActivity {

    private ActivityMyQuestionBinding mBinding;
    private List<BaseFragment> mFragmentList;
    private MyPagerAdapter mPagerAdapter;
    private List<String> titles;

    @Override
    protected void bindView() {

        mBinding = (ActivityMyQuestionBinding) DataBindingUtil.setContentView(this, R.layout.activity_my_question);
    }

    @Override
    protected void initView() {
        mBinding.include.tvTitleTitle.setText("我上传的店铺");
        // Titles and fragments are matched by index, so the two lists must keep the same length
        // and order.
        titles=new ArrayList<>();
        titles.add("我的提问");
        titles.add("我的回答");
        mFragmentList = new ArrayList<>();
        // Each tab gets its own new fragment instance, even though both use the same class.
        mFragmentList.add(new MyQuestionFragment());
        mFragmentList.add(new MyQuestionFragment());
        mPagerAdapter= new MyPagerAdapter(getSupportFragmentManager(),mFragmentList,titles);
        mBinding.viewPager.setAdapter(mPagerAdapter);
        // Links the TabLayout to the pager so that its tabs are built from the pager's adapter and
        // selection stays in step when swiping.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public BasePresenterImpl initPresenter() {
        // The screen has no presenter, so null is returned.
        return null;
    }
}
