/*
 * Builds the discovery screen: a ViewPager with two RecommendFragment pages, created with "type"
 * arguments 1 and 2, and a row of text tabs above it. bindView inflates the layout and gives the
 * binding a FoundClick, so tab taps reach clickView. loadData then creates the pages, the adapter
 * and the page listener, so bindView must have run before it. Taps and swipes style the tabs the
 * same way: the selected tab gets 18sp bold text in dark_tv2, and the others get 16sp normal text
 * in hint_tv2. Each page selection is also reported as an analytics event through MobclickAgent.
 */
package com.privezo.xf.ui.home.found;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.privezo.xf.R;
import com.privezo.xf.adapter.MyPagerAdapter;
import com.privezo.xf.base.BaseFragment;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.databinding.FragmentFoundBinding;
import com.privezo.xf.ui.home.found.tj.RecommendFragment;
import com.privezo.xf.utils.SPUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class FoundFragment extends BaseFragment {

    /**
     * Binding for fragment_found, set in bindView; loadData and FoundClick reach the tabs and the
     * pager only through it, so both depend on bindView having run.
     */
    private FragmentFoundBinding mBinding;
    /**
     * Tab titles in page order, passed to MyPagerAdapter with mFragmentList; index i in both lists
     * belongs to the same page.
     */
    private List<String> title;
    private List<BaseFragment> mFragmentList;
    /**
     * Read from SPUtils in loadData, falling back to 0 when no "userId" is stored.
     */
    private int userId = 0;

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_found, container,
                false);
        // Handing the FoundClick instance to the binding lets the layout send tab clicks to
        // clickView without listeners set in code.
        mBinding.setClick(new FoundClick());
        return mBinding.getRoot();
    }

    @Override
    public BasePresenterImpl initPresenter() {
        return null;
    }
    @Override
    protected void initView() {

    }


    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {
        userId = SPUtils.getInstance().getInt("userId", 0);

        title = new ArrayList<>();
        title.add("附近");
        title.add("推荐");
        mFragmentList = new ArrayList<>();
        // Page 0 gets type 1 and page 1 gets type 2; RecommendFragment reads this in initParms and
        // chooses its layout and request from it.
        RecommendFragment mFragment1= new RecommendFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("type", 1);
        mFragment1.setArguments(bundle);

        RecommendFragment mFragment2 = new RecommendFragment();
        Bundle bundle1=new Bundle();
        bundle1.putInt("type", 2);
        mFragment2.setArguments(bundle1);

        mFragmentList.add(mFragment1);
        mFragmentList.add(mFragment2);

        // The page listener is added only after the adapter, so it never styles the first page;
        // tvFuJin is marked as selected by hand here to match page 0.
        mBinding.viewPager.setCurrentItem(0);
        mBinding.tvFuJin.setTextSize(18);
        mBinding.tvFuJin.setTypeface(null, Typeface.BOLD);
        mBinding.tvFuJin.setTextColor(getResources().getColor(R.color.dark_tv2));
        mBinding.tvFuJin.invalidate();
        // getChildFragmentManager ties the page fragments to this fragment's lifecycle rather than
        // the activity's.
        mBinding.viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), mFragmentList, title));
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions follow the tab order: 0 is tvFuJin, 1 is tvTuiJian and 2 is
                // tvShouCang. Each case restyles all three tabs, so no tab from an earlier
                // selection keeps the selected look.
                switch (position) {
                    case 0:
                        MobclickAgent.onEvent(getContext(), "discovery_nearby");
                        mBinding.tvFuJin.setTextSize(18);
                        mBinding.tvFuJin.setTypeface(null, Typeface.BOLD);
                        mBinding.tvFuJin.setTextColor(getResources().getColor(R.color.dark_tv2));
                        mBinding.tvTuiJian.setTextSize(16);
                        mBinding.tvTuiJian.setTypeface(null, Typeface.NORMAL);
                        mBinding.tvTuiJian.setTextColor(getResources().getColor(R.color.hint_tv2));
                        mBinding.tvShouCang.setTextSize(16);
                        mBinding.tvShouCang.setTextAppearance(getContext(), Typeface.NORMAL);
                        mBinding.tvShouCang.setTextColor(getResources().getColor(R.color.hint_tv2));
                        // invalidate asks each tab to redraw with its new size, typeface and
                        // color.
                        mBinding.tvFuJin.invalidate();
                        mBinding.tvTuiJian.invalidate();
                        mBinding.tvShouCang.invalidate();
                        break;

                    case 1:
                        MobclickAgent.onEvent(getContext(), "discovery_recommend");
                        mBinding.tvTuiJian.setTextSize(18);
                        mBinding.tvTuiJian.setTypeface(null, Typeface.BOLD);
                        mBinding.tvTuiJian.setTextColor(getResources().getColor(R.color.dark_tv2));
                        mBinding.tvFuJin.setTextSize(16);
                        mBinding.tvFuJin.setTypeface(null, Typeface.NORMAL);
                        mBinding.tvFuJin.setTextColor(getResources().getColor(R.color.hint_tv2));
                        mBinding.tvShouCang.setTextSize(16);
                        mBinding.tvShouCang.setTypeface(null, Typeface.NORMAL);
                        mBinding.tvShouCang.setTextColor(getResources().getColor(R.color.hint_tv2));
                        mBinding.tvFuJin.invalidate();
                        mBinding.tvTuiJian.invalidate();
                        mBinding.tvShouCang.invalidate();
                        break;
                    case 2:
                        MobclickAgent.onEvent(getContext(), "discovery_mark");
                        mBinding.tvShouCang.setTextSize(18);
                        mBinding.tvShouCang.setTypeface(null, Typeface.BOLD);
                        mBinding.tvShouCang.setTextColor(getResources().getColor(R.color.dark_tv2));
                        mBinding.tvFuJin.setTextSize(16);
                        mBinding.tvFuJin.setTypeface(null, Typeface.NORMAL);
                        mBinding.tvFuJin.setTextColor(getResources().getColor(R.color.hint_tv2));
                        mBinding.tvTuiJian.setTextSize(16);
                        mBinding.tvTuiJian.setTypeface(null, Typeface.NORMAL);
                        mBinding.tvTuiJian.setTextColor(getResources().getColor(R.color.hint_tv2));
                        mBinding.tvFuJin.invalidate();
                        mBinding.tvTuiJian.invalidate();
                        mBinding.tvShouCang.invalidate();

                        break;

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Click handler bound to the layout through setClick; clickView receives the tapped view and
     * chooses the case by its id.
     */
    public class FoundClick {
        public void clickView(View view) {
            // setCurrentItem makes the pager report a real page change to onPageSelected, so a tap
            // that changes the page is styled there as well and logs the same analytics event; the
            // styling below repeats it directly.
            switch (view.getId()) {
                case R.id.tvFuJin:
                    mBinding.viewPager.setCurrentItem(0);
                    mBinding.tvFuJin.setTextSize(18);
                    mBinding.tvFuJin.setTypeface(null, Typeface.BOLD);
                    mBinding.tvFuJin.setTextColor(getResources().getColor(R.color.dark_tv2));
                    mBinding.tvTuiJian.setTextSize(16);
                    mBinding.tvTuiJian.setTypeface(null, Typeface.NORMAL);
                    mBinding.tvTuiJian.setTextColor(getResources().getColor(R.color.hint_tv2));
                    mBinding.tvShouCang.setTextSize(16);
                    mBinding.tvShouCang.setTextAppearance(getContext(), Typeface.NORMAL);
                    mBinding.tvShouCang.setTextColor(getResources().getColor(R.color.hint_tv2));
                    mBinding.tvFuJin.invalidate();
                    mBinding.tvTuiJian.invalidate();
                    mBinding.tvShouCang.invalidate();

                    break;

                // Same rule for the second tab: select page 1 and highlight tvTuiJian.
                case R.id.tvTuiJian:
                    mBinding.viewPager.setCurrentItem(1);
                    mBinding.tvTuiJian.setTextSize(18);
                    mBinding.tvTuiJian.setTypeface(null, Typeface.BOLD);
                    mBinding.tvTuiJian.setTextColor(getResources().getColor(R.color.dark_tv2));
                    mBinding.tvFuJin.setTextSize(16);
                    mBinding.tvFuJin.setTypeface(null, Typeface.NORMAL);
                    mBinding.tvFuJin.setTextColor(getResources().getColor(R.color.hint_tv2));
                    mBinding.tvShouCang.setTextSize(16);
                    mBinding.tvShouCang.setTypeface(null, Typeface.NORMAL);
                    mBinding.tvShouCang.setTextColor(getResources().getColor(R.color.hint_tv2));
                    mBinding.tvFuJin.invalidate();
                    mBinding.tvTuiJian.invalidate();
                    mBinding.tvShouCang.invalidate();

                    break;
                // The third tab asks for page index 2 and highlights tvShouCang with the same
                // styling rule.
                case R.id.tvShouCang:
                    mBinding.viewPager.setCurrentItem(2);
                    mBinding.tvShouCang.setTextSize(18);
                    mBinding.tvShouCang.setTypeface(null, Typeface.BOLD);
                    mBinding.tvShouCang.setTextColor(getResources().getColor(R.color.dark_tv2));
                    mBinding.tvFuJin.setTextSize(16);
                    mBinding.tvFuJin.setTypeface(null, Typeface.NORMAL);
                    mBinding.tvFuJin.setTextColor(getResources().getColor(R.color.hint_tv2));
                    mBinding.tvTuiJian.setTextSize(16);
                    mBinding.tvTuiJian.setTypeface(null, Typeface.NORMAL);
                    mBinding.tvTuiJian.setTextColor(getResources().getColor(R.color.hint_tv2));
                    mBinding.tvFuJin.invalidate();
                    mBinding.tvTuiJian.invalidate();
                    mBinding.tvShouCang.invalidate();

                    break;

            }
        }

    }

}
