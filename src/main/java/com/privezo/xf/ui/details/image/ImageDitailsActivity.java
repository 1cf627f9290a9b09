/*
 * Shows a swipeable pager of food images, one page per entry in a JSON list passed in the launch
 * bundle, with a header for the selected entry's name, input time, nickname and avatar. initParms
 * parses the "data" JSON into mFoodsBeans and reads the starting "position". initView then fills
 * the header for that position, builds an ImageFragment per entry and attaches them through
 * MyPagerAdapter. A page-change listener keeps the header in step with whichever page the user
 * swipes to. initView reads the list that initParms parsed, so it has to run after it.
 */
package com.privezo.xf.ui.details.image;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.privezo.xf.R;
import com.privezo.xf.adapter.MyPagerAdapter;
import com.privezo.xf.base.BaseActivity;
import com.privezo.xf.base.BaseFragment;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.bean.HomeShopBean;
import com.privezo.xf.databinding.ActivityImageDitailsBinding;
import com.privezo.xf.utils.MyGson;

import java.util.ArrayList;
import java.util.List;

public class ImageDitailsActivity extends BaseActivity {

    private ActivityImageDitailsBinding mBinding;

    private List<BaseFragment> mFragmentList;
    /**
     * Parsed from the "data" extra. It stays null when the extra is missing or empty, and then the
     * pager gets no pages.
     */
    private List<HomeShopBean.FoodsBean> mFoodsBeans;
    private MyPagerAdapter mPagerAdapter;
    /**
     * Index of the entry to open on. It defaults to 0 when the bundle doesn't carry it.
     */
    private int position = 0;
    private String data;


    @Override
    protected void initParms(Bundle bundle) {
        super.initParms(bundle);
        if (bundle != null) {
            position = bundle.getInt("position", 0);
            data = bundle.getString("data", "");
            if (!TextUtils.isEmpty(data)) {
                // The TypeToken captures the generic List<FoodsBean> type so Gson builds bean
                // objects rather than generic maps.
                mFoodsBeans = MyGson.buildGson().fromJson(data, new TypeToken<List<HomeShopBean.FoodsBean>>() {
                }.getType());
            }
        }
    }

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_image_ditails);

    }


    @Override
    protected void initView() {
        // The header is only filled when position falls inside the list. For example, with 3
        // entries and position 3 the header is not set here.
        if (mFoodsBeans != null && mFoodsBeans.size() > 0 && mFoodsBeans.size() > position) {
            //标题名称
            mBinding.tvTitleTitle.setText(mFoodsBeans.get(position).getFoodName());
            //时间
            mBinding.time.setText(mFoodsBeans.get(position).getInputTime());
            //用户昵称
            mBinding.nickName.setText(mFoodsBeans.get(position).getNickName());
            //用户头像
            Glide.with(this).load(mFoodsBeans.get(position).getHeadImgUrl()).error(R.mipmap.photo).into(mBinding.userPhoto);
        }

        mFragmentList = new ArrayList<>();
        if (mFoodsBeans != null) {
            for (int i = 0; i < mFoodsBeans.size(); i++) {
                ImageFragment mImageFragment = new ImageFragment();
                Bundle bundle = new Bundle();
                // Each page shows only the first URL of its entry's image list, so page i and
                // entry i line up one to one.
                bundle.putString("imageUrl", mFoodsBeans.get(i).getImgUrls().get(0));
                mImageFragment.setArguments(bundle);
                mFragmentList.add(mImageFragment);
            }
        }

        // Page order matches the order of mFoodsBeans, which lets onPageSelected index the list
        // with the page index.
        mPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragmentList);
        mBinding.viewPager.setAdapter(mPagerAdapter);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Repeats the header update for the newly shown page. Empty fields are cleared to ""
            // so values from the previous page don't linger.
            @Override
            public void onPageSelected(int position) {
                //标题名称
                if (!TextUtils.isEmpty(mFoodsBeans.get(position).getFoodName())) {
                    mBinding.tvTitleTitle.setText(mFoodsBeans.get(position).getFoodName());
                } else {
                    mBinding.tvTitleTitle.setText("");
                }
                //时间
                if (!TextUtils.isEmpty(mFoodsBeans.get(position).getInputTime())) {
                    mBinding.time.setText(mFoodsBeans.get(position).getInputTime());
                } else {
                    mBinding.time.setText("");
                }
                //用户昵称
                if (!TextUtils.isEmpty(mFoodsBeans.get(position).getNickName())) {
                    mBinding.nickName.setText(mFoodsBeans.get(position).getNickName());
                } else {
                    mBinding.nickName.setText("");
                }
                //用户头像
                if (!TextUtils.isEmpty(mFoodsBeans.get(position).getHeadImgUrl())) {

                    Glide.with(ImageDitailsActivity.this).load(mFoodsBeans.get(position).getHeadImgUrl()).error(R.mipmap.photo).into(mBinding.userPhoto);
                } else {
                    // With no avatar URL the placeholder is loaded directly, so the view doesn't
                    // keep the previous entry's avatar.
                    Glide.with(ImageDitailsActivity.this).load(R.mipmap.photo).into(mBinding.userPhoto);

                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Jumps to the requested entry, whose header was already set at the top of initView.
        mBinding.viewPager.setCurrentItem(position);

    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    public BasePresenterImpl initPresenter() {
        // No presenter is used; the screen only shows data taken from the bundle.
        return null;
    }

}
