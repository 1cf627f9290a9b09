/*
 * Shows a full-screen pager over a mixed list of media URLs, with a video or image page per URL
 * and a "current/total" counter. initParms parses the "imagesPath" JSON string array and reads the
 * start "position". initView sorts each non-empty URL by its suffix, builds the matching fragment,
 * hands the list to MyPagerAdapter and opens at position. The page-change listener refreshes the
 * counter on every swipe.
 */
package com.privezo.xf.ui.details.ivvideo;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.reflect.TypeToken;
import com.privezo.xf.R;
import com.privezo.xf.adapter.MyPagerAdapter;
import com.privezo.xf.base.BaseActivity;
import com.privezo.xf.base.BaseFragment;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.databinding.ActivityVideoAndImageBinding;
import com.privezo.xf.ui.details.ivvideo.fragment.ImageFragment;
import com.privezo.xf.ui.details.ivvideo.fragment.VideoFragment;
import com.privezo.xf.utils.MyGson;

import java.util.ArrayList;
import java.util.List;

public class VideoAndImageActivity extends BaseActivity {

    private ActivityVideoAndImageBinding mBinding;

    private List<BaseFragment> mFragmentList;
    /**
     * Null when the extra is missing or empty. In that case the pager is given an empty fragment
     * list and no counter text is set.
     */
    private List<String> imageUrls;
    private String imagesPath;
    private int position;

    @Override
    protected void initParms(Bundle bundle) {
        super.initParms(bundle);
        if (bundle != null) {
            position = bundle.getInt("position", 0);
            imagesPath = bundle.getString("imagesPath", "");
            if (!TextUtils.isEmpty(imagesPath)) {
                imageUrls = MyGson.buildGson().fromJson(imagesPath,
                        new TypeToken<ArrayList<String>>() {
                        }.getType()
                );
            }
        }
    }

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_and_image);
    }


    @Override
    protected void initView() {
        mFragmentList = new ArrayList<>();
        if (imageUrls != null && imageUrls.size() > 0) {
            // The counter is 1-based: position 0 with 5 URLs shows "1/5".
            mBinding.tvCount.setText(position + 1 + "/" + imageUrls.size());
            for (int i = 0; i < imageUrls.size(); i++) {
                // Empty URLs get no page.
                if (!TextUtils.isEmpty(imageUrls.get(i))) {
                    // A URL ending in "video" or ".mp4" becomes a VideoFragment. For example,
                    // "a/b.mp4" plays as a video while "a/b.jpg" is shown as an image.
                    if (imageUrls.get(i).endsWith("video") || imageUrls.get(i).endsWith(".mp4")) {
                        VideoFragment mVideoFragment = new VideoFragment();
                        Bundle videoBundle = new Bundle();
                        videoBundle.putString("videoUrl", imageUrls.get(i));
                        mVideoFragment.setArguments(videoBundle);
                        mFragmentList.add(mVideoFragment);
                    } else {
                        ImageFragment mImageFragment = new ImageFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("imageUrl", imageUrls.get(i));
                        mImageFragment.setArguments(bundle);
                        mFragmentList.add(mImageFragment);
                    }
                }
            }

        }

        MyPagerAdapter mMyPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragmentList);
        mBinding.viewPager.setAdapter(mMyPagerAdapter);
        // The start page is set before the listener is attached, so the counter for it comes from
        // the text set above.
        mBinding.viewPager.setCurrentItem(position);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position here is the listener's parameter and shadows the field. Adding 1 gives
                // the 1-based page number.
                mBinding.tvCount.setText(position + 1 + "/" + imageUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    public BasePresenterImpl initPresenter() {
        return null;
    }
}
