/*
 * Shows favourite shops as a two-page ViewPager, a shop list and a map, switched by two toggle
 * buttons instead of tabs. Each button restyles both buttons and moves the pager to its page, and
 * a third button opens MyMapActivity. The fragment has no presenter and loadData does nothing.
 */
package com.privezo.xf.ui.mine.collection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.privezo.xf.R;
import com.privezo.xf.adapter.MyPagerAdapter;
import com.privezo.xf.base.BaseFragment;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.databinding.FragmentCollectionBinding;
import com.privezo.xf.ui.mine.collection.fragment.CollMapFragment;
import com.privezo.xf.ui.mine.collection.fragment.CollShopFragment;

import java.util.ArrayList;
import java.util.List;

public class CollectionFragment extends BaseFragment {
    private List<BaseFragment> mFragmentList;
    private FragmentCollectionBinding mBinding;

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_collection,container,false);
        return mBinding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        mFragmentList = new ArrayList<>();

        // Page 0, shown by the shop button; the order here must match the setCurrentItem indices
        // in the click handlers.
        mFragmentList.add(new CollShopFragment());
        // Page 1, shown by the map button.
        mFragmentList.add(new CollMapFragment());

        // The pages live inside this fragment, so the child fragment manager handles them; no
        // titles are passed because no tab strip is used.
        mBinding.viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager(),mFragmentList));


        mBinding.shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected button gets the filled drawable and white text, the other gets the
                // outlined drawable and light_tv2 text, and then the pager switches; the map
                // handler below is the mirror image, so a change of look means editing both.
                mBinding.shop.setBackground(getResources().getDrawable(R.drawable.black_full_9));
                mBinding.shop.setTextColor(getResources().getColor(R.color.white));
                mBinding.map.setBackground(getResources().getDrawable(R.drawable.black_stock_9));
                mBinding.map.setTextColor(getResources().getColor(R.color.light_tv2));

                mBinding.viewPager.setCurrentItem(0);

            }
        });

        mBinding.map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.map.setBackground(getResources().getDrawable(R.drawable.black_full_9));
                mBinding.map.setTextColor(getResources().getColor(R.color.white));
                mBinding.shop.setBackground(getResources().getDrawable(R.drawable.black_stock_9));
                mBinding.shop.setTextColor(getResources().getColor(R.color.light_tv2));
                mBinding.viewPager.setCurrentItem(1);
            }
        });
        mBinding.collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the full map of favourite shops.
                openActivity(MyMapActivity.class);
            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public BasePresenterImpl initPresenter() {
        return null;
    }
}
