/*
 * Shows the user's uploaded shops in three ShopFragment tabs, one per review status, inside a
 * ViewPager tied to a TabLayout, and adds a title-bar button that logs an analytics event and
 * opens UploadActivity. On each resume it reads a stored "success" flag and, when the flag is set,
 * shows a confirmation dialog and clears the flag. The presenter adds no behaviour.
 */
package com.privezo.xf.ui.mine.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.privezo.xf.R;
import com.privezo.xf.adapter.MyPagerAdapter;
import com.privezo.xf.base.BaseActivity;
import com.privezo.xf.base.BaseCallBack;
import com.privezo.xf.base.BaseFragment;
import com.privezo.xf.databinding.ActivityMyUploadShopBinding;
import com.privezo.xf.ui.mine.shop.fragment.ShopFragment;
import com.privezo.xf.ui.shop.UploadActivity;
import com.privezo.xf.utils.SPUtils;
import com.privezo.xf.utils.view.pop.ConfirmDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MyUploadShopActivity extends BaseActivity<MyUploadShopContract.IMyUploadShopView,MyUploadShopPresenter> implements MyUploadShopContract.IMyUploadShopView {

     private List<String> titles;
     private List<BaseFragment> mFragmentList;
     private MyPagerAdapter mPagerAdapter;
     private ActivityMyUploadShopBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public MyUploadShopPresenter initPresenter() {
        // Assigning mPresenter as well as returning it keeps the field set however the base class
        // uses the return value.
        return mPresenter = new MyUploadShopPresenter();
    }
    @Override
    protected void bindView(){
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_upload_shop);
    }

    @Override
    protected void initView() {
        mBinding.include.tvTitleTitle.setText("我上传的店铺");
        mBinding.include.rightImg.setVisibility(View.VISIBLE);
        mBinding.include.rightImg.setImageResource(R.mipmap.gotoupload);
        mBinding.include.rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(MyUploadShopActivity.this,"recommend_upload");
                openActivity(UploadActivity.class);
            }
        });

        // Titles and fragments are built in the same order and passed together to MyPagerAdapter:
        // tab 0 "审核通过" gets type 1, tab 1 "审核中" gets type 0, and tab 2 "审核失败" gets type 2, so tab
        // position and type differ.
        titles = new ArrayList<>();
        titles.add("审核通过");
        titles.add("审核中");
        titles.add("审核失败");
        mFragmentList = new ArrayList<>();
        ShopFragment shopFragment1 = new ShopFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", 1);
        shopFragment1.setArguments(bundle1);
        mFragmentList.add(shopFragment1);

        ShopFragment shopFragment2 = new ShopFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 0);
        shopFragment2.setArguments(bundle2);
        mFragmentList.add(shopFragment2);

        ShopFragment shopFragment3 = new ShopFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("type", 2);
        shopFragment3.setArguments(bundle3);
        mFragmentList.add(shopFragment3);
        mPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(),mFragmentList,titles);
        mBinding.viewPager.setAdapter(mPagerAdapter);
        // setupWithViewPager takes the tab labels from the adapter, so it comes after setAdapter.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);

    }

    private ConfirmDialog confirmDialog;

    @Override
    protected void onResume() {
        super.onResume();
        // A missing or empty flag skips the dialog, and the else branch still stores an empty
        // string under "success".
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("success","")))
        {
            if (confirmDialog == null){
                confirmDialog = new ConfirmDialog(this,"上传店铺成功","请耐心等待审核", new BaseCallBack<String>() {
                    @Override
                    public void result(String s) {
                        SPUtils.getInstance().put("success","");
                    }
                });
            }

            // isShowing stops a second show if the activity resumes while the dialog is still up.
            // The flag is cleared straight after show, so the dialog appears once per stored flag
            // even if its callback never runs.
            if (confirmDialog !=null&&!confirmDialog.isShowing())
            {
                confirmDialog.show();
                SPUtils.getInstance().put("success","");
            }
        }else {
            SPUtils.getInstance().put("success","");
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }



}
