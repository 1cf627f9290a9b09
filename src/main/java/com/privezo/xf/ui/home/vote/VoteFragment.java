/*
 * Hosts two tabbed child pages in a ViewPager: VoteIngFragment first and VoteOverFragment second,
 * each paired with the title string at the same index. bindView inflates the binding that initView
 * later reads, so bindView has to run first. This fragment loads no data and has no presenter;
 * each child page fetches its own list.
 */
package com.privezo.xf.ui.home.vote;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.privezo.xf.R;
import com.privezo.xf.adapter.MyPagerAdapter;
import com.privezo.xf.base.BaseFragment;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.databinding.FragmentVoteBinding;
import com.privezo.xf.ui.home.vote.ing.VoteIngFragment;
import com.privezo.xf.ui.home.vote.over.VoteOverFragment;

import java.util.ArrayList;
import java.util.List;

public class VoteFragment extends BaseFragment {


    private List<String> titles;
    private List<BaseFragment> mFragmentList;
    private FragmentVoteBinding mBinding;

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        // The binding is kept in mBinding so initView can reach the pager and the tab strip.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_vote, container, false);
        return mBinding.getRoot();
    }




    @Override
    protected void initView() {

        titles = new ArrayList<>();
        mFragmentList = new ArrayList<>();
        titles.add("投票中店铺");
        titles.add("入选失败店铺");

        mFragmentList.add(new VoteIngFragment());
        mFragmentList.add(new VoteOverFragment());


        // The child fragment manager is used because the pages are nested inside this fragment.
        // titles and mFragmentList must keep the same length and order, since index i of each
        // describes the same tab.
        mBinding.viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager(),mFragmentList,titles));
        // Linking the tab strip to the pager makes the tab labels come from the adapter's titles.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public BasePresenterImpl initPresenter() {
        // Returning null means this container has no presenter of its own.
        return null;
    }

    @Override
    public void loadData() {

    }
}
