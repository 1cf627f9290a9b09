/*
 * Runs the discovery screen: a ViewPager of two RecommendFragment pages, built in initData with a
 * "type" argument of 1 and 2, under a row of text tabs. A tab tap moves the pager through
 * FoundClick, and the page-change listener restyles the tabs and logs an analytics event whenever
 * the page changes, whether by tap or by swipe. The selected tab is drawn at 18 in bold with
 * dark_tv2; the others are drawn at 16 in normal type with hint_tv2. The first tab is styled by
 * hand in initData, because no page change marks the starting page.
 */
package com.privezo.xf.ui.home.found;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.privezo.xf.R;
import com.privezo.xf.adapter.MyPagerAdapter;
import com.privezo.xf.base.BaseActivity;
import com.privezo.xf.base.BaseFragment;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.databinding.ActivityFoundBinding;
import com.privezo.xf.ui.home.found.tj.RecommendFragment;
import com.privezo.xf.utils.SPUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class FoundActivity extends BaseActivity {

    private ActivityFoundBinding mBinding;
    private List<BaseFragment> mFragmentList;
    private int userId;
    /**
     * Page titles, kept parallel to mFragmentList and handed to MyPagerAdapter.
     */
    private List<String> title;

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_found);
        mBinding.setClick(new FoundClick());
    }

    /**
     * Bound to the tabs through data binding. Each case selects a pager page and applies the same
     * tab styling that onPageSelected applies for that index, so the styling is set twice whenever
     * the page actually changes.
     */
    public class FoundClick {
        public void clickView(View view) {
            switch (view.getId()) {
                case R.id.tvFuJin:
                    mBinding.viewPager.setCurrentItem(0);
                    // setTextSize(float) takes sp units, so 18 and 16 are scaled sizes that follow
                    // the user's font setting.
                    mBinding.tvFuJin.setTextSize(18);
                    mBinding.tvFuJin.setTypeface(null,Typeface.BOLD);
                    mBinding.tvFuJin.setTextColor(getResources().getColor(R.color.dark_tv2));
                    mBinding.tvTuiJian.setTextSize(16);
                    mBinding.tvTuiJian.setTypeface(null,Typeface.NORMAL);
                    mBinding.tvTuiJian.setTextColor(getResources().getColor(R.color.hint_tv2));
                    mBinding.tvShouCang.setTextSize(16);
                    mBinding.tvShouCang.setTextAppearance(getContext(),0);
                    mBinding.tvShouCang.setTextColor(getResources().getColor(R.color.hint_tv2));
                    // Asks each of the three tabs to redraw with the styles just applied.
                    mBinding.tvFuJin.invalidate();mBinding.tvTuiJian.invalidate();mBinding.tvShouCang.invalidate();
                    break;
                case R.id.tvTuiJian:
                    // Selects the second page, which holds the type 2 RecommendFragment.
                    mBinding.viewPager.setCurrentItem(1);
                    mBinding.tvTuiJian.setTextSize(18);
                    mBinding.tvTuiJian.setTypeface(null,Typeface.BOLD);
                    mBinding.tvTuiJian.setTextColor(getResources().getColor(R.color.dark_tv2));
                    mBinding.tvFuJin.setTextSize(16);
                    mBinding.tvFuJin.setTypeface(null,Typeface.NORMAL);
                    mBinding.tvFuJin.setTextColor(getResources().getColor(R.color.hint_tv2));
                    mBinding.tvShouCang.setTextSize(16);
                    mBinding.tvShouCang.setTypeface(null,Typeface.NORMAL);
                    mBinding.tvShouCang.setTextColor(getResources().getColor(R.color.hint_tv2));
                    mBinding.tvFuJin.invalidate();mBinding.tvTuiJian.invalidate();mBinding.tvShouCang.invalidate();
                    break;
                case R.id.tvShouCang:
                    mBinding.viewPager.setCurrentItem(2);
                    mBinding.tvShouCang.setTextSize(18);
                    mBinding.tvShouCang.setTypeface(null,Typeface.BOLD);
                    mBinding.tvShouCang.setTextColor(getResources().getColor(R.color.dark_tv2));
                    mBinding.tvFuJin.setTextSize(16);
                    mBinding.tvFuJin.setTypeface(null,Typeface.NORMAL);
                    mBinding.tvFuJin.setTextColor(getResources().getColor(R.color.hint_tv2));
                    mBinding.tvTuiJian.setTextSize(16);
                    mBinding.tvTuiJian.setTypeface(null,Typeface.NORMAL);
                    mBinding.tvTuiJian.setTextColor(getResources().getColor(R.color.hint_tv2));
                    mBinding.tvFuJin.invalidate();mBinding.tvTuiJian.invalidate();mBinding.tvShouCang.invalidate();
                    break;

            }
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        userId = SPUtils.getInstance().getInt("userId", 0);
        title = new ArrayList<>();
        title.add("附近");
        title.add("推荐");
        mFragmentList = new ArrayList<>();
        // The two pages share the RecommendFragment class and differ only in the "type" int in
        // their argument Bundle: 1 for the first page, 2 for the second.
        RecommendFragment recommendFragment = new RecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        recommendFragment.setArguments(bundle);
        RecommendFragment recommendFragment2 = new RecommendFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 2);
        recommendFragment2.setArguments(bundle2);
        // The insertion order sets the page indices: the type 1 fragment is page 0 and the type 2
        // fragment is page 1, matching the tab cases in FoundClick and onPageSelected.
        mFragmentList.add(recommendFragment);
        mFragmentList.add(recommendFragment2);
        mBinding.viewPager.setCurrentItem(0);
        // The listener below is attached after this point and fires only on a page change, so the
        // starting tab gets its selected style here by hand.
        mBinding.tvFuJin.setTextSize(18);
        mBinding.tvFuJin.setTypeface(null,Typeface.BOLD);
        mBinding.tvFuJin.setTextColor(getResources().getColor(R.color.dark_tv2));
        mBinding.tvFuJin.invalidate();
        // The titles list goes to MyPagerAdapter along with the fragments, index for index.
        mBinding.viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragmentList,title));
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position){
                    case 0:
                        MobclickAgent.onEvent(getContext(), "discovery_nearby");//发现附近
                        mBinding.tvFuJin.setTextSize(18);
                        mBinding.tvFuJin.setTypeface(null,Typeface.BOLD);
                        mBinding.tvFuJin.setTextColor(getResources().getColor(R.color.dark_tv2));
                        mBinding.tvTuiJian.setTextSize(16);
                        mBinding.tvTuiJian.setTypeface(null,Typeface.NORMAL);
                        mBinding.tvTuiJian.setTextColor(getResources().getColor(R.color.hint_tv2));
                        mBinding.tvShouCang.setTextSize(16);
                        mBinding.tvShouCang.setTextAppearance(getContext(),0);
                        mBinding.tvShouCang.setTextColor(getResources().getColor(R.color.hint_tv2));
                        mBinding.tvFuJin.invalidate();mBinding.tvTuiJian.invalidate();mBinding.tvShouCang.invalidate();
                        break;
                    case 1:
                        MobclickAgent.onEvent(getContext(), "discovery_recommend");//发现推荐
                        mBinding.tvTuiJian.setTextSize(18);
                        mBinding.tvTuiJian.setTypeface(null,Typeface.BOLD);
                        mBinding.tvTuiJian.setTextColor(getResources().getColor(R.color.dark_tv2));
                        mBinding.tvFuJin.setTextSize(16);
                        mBinding.tvFuJin.setTypeface(null,Typeface.NORMAL);
                        mBinding.tvFuJin.setTextColor(getResources().getColor(R.color.hint_tv2));
                        mBinding.tvShouCang.setTextSize(16);
                        mBinding.tvShouCang.setTypeface(null,Typeface.NORMAL);
                        mBinding.tvShouCang.setTextColor(getResources().getColor(R.color.hint_tv2));
                        mBinding.tvFuJin.invalidate();mBinding.tvTuiJian.invalidate();mBinding.tvShouCang.invalidate();
                        break;
                    case 2:
                        // Each case logs its own event id before restyling, so the analytics
                        // counts page views rather than tab taps.
                        MobclickAgent.onEvent(getContext(), "discovery_mark");//发现收藏
                        mBinding.tvShouCang.setTextSize(18);
                        mBinding.tvShouCang.setTypeface(null,Typeface.BOLD);
                        mBinding.tvShouCang.setTextColor(getResources().getColor(R.color.dark_tv2));
                        mBinding.tvFuJin.setTextSize(16);
                        mBinding.tvFuJin.setTypeface(null,Typeface.NORMAL);
                        mBinding.tvFuJin.setTextColor(getResources().getColor(R.color.hint_tv2));
                        mBinding.tvTuiJian.setTextSize(16);
                        mBinding.tvTuiJian.setTypeface(null,Typeface.NORMAL);
                        mBinding.tvTuiJian.setTextColor(getResources().getColor(R.color.hint_tv2));
                        mBinding.tvFuJin.invalidate();mBinding.tvTuiJian.invalidate();mBinding.tvShouCang.invalidate();
                        break;

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public BasePresenterImpl initPresenter() {
        return null;
    }

}
