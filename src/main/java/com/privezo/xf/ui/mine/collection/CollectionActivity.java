/*
 * Hosts the favourites screen: sets the header title, then fills a ViewPager with favourite
 * fragments and binds a TabLayout to it so the tabs follow the pages.
 */
package com.privezo.xf.ui.mine.collection;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.privezo.xf.R;
import com.privezo.xf.adapter.MyPagerAdapter;
import com.privezo.xf.base.BaseActivity;
import com.privezo.xf.base.BaseFragment;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.databinding.ActivityCollectionBinding;
import com.privezo.xf.ui.mine.collection.fragment.CollShopFragment;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends BaseActivity {
    private ActivityCollectionBinding mBinding;
    private List<String> title;
    private List<BaseFragment> mFragmentList;

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_collection);
    }

    @Override
    protected void initView() {
        mBinding.include.tvTitleTitle.setText("收藏");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        title = new ArrayList<>();
        title.add("店铺");
        title.add("地图");

        mFragmentList = new ArrayList<>();
        mFragmentList.add(new CollShopFragment());



        // setupWithViewPager builds its tabs from the pager's adapter, so the adapter, which gets
        // both the fragments and the titles, must be set first.
        mBinding.viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(),mFragmentList,title));
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);


    }

    @Override
    public BasePresenterImpl initPresenter() {
        // The screen makes no requests of its own, so it has no presenter.
        return null;
    }
}
