/*
 * Hosts the two upload modes, ProfessionalFragment and SpeedFragment, as pages of a ViewPager
 * linked to a TabLayout. It has no presenter and loads no data itself.
 */
package com.privezo.xf.ui.mine.shop.newupload;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.privezo.xf.R;
import com.privezo.xf.adapter.MyPagerAdapter;
import com.privezo.xf.base.BaseActivity;
import com.privezo.xf.base.BaseFragment;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.databinding.ActivityUploadShop2Binding;
import com.privezo.xf.ui.mine.shop.newupload.professional.ProfessionalFragment;
import com.privezo.xf.ui.mine.shop.newupload.speed.SpeedFragment;

import java.util.ArrayList;
import java.util.List;

public class NewUploadShopActivity extends BaseActivity {

    private ActivityUploadShop2Binding mBinding;
    private List<String> titles;
    private List<BaseFragment> mFragmentList;
    private MyPagerAdapter mPagerAdapter;

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_upload_shop2);
    }

    @Override
    protected void initView() {
        // The titles and fragments are parallel lists, so index 0's title labels
        // ProfessionalFragment and index 1's labels SpeedFragment. Adding or reordering a tab
        // means changing both lists in the same order.
        titles = new ArrayList<>();
        titles.add("专业上传");
        titles.add("极速上传");
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new ProfessionalFragment());
        mFragmentList.add(new SpeedFragment());
        mPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragmentList, titles);
        mBinding.viewPager.setAdapter(mPagerAdapter);
        // Tabs are built from the adapter's pages and titles, so the adapter must be set on the
        // pager before this call.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public BasePresenterImpl initPresenter() {
        return null;
    }
}
