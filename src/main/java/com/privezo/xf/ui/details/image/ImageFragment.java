/*
 * Displays a single image as one page of the pager. initParms reads the "imageUrl" argument,
 * bindView inflates fragment_image2, and initData loads the URL into the image view with Glide.
 */
package com.privezo.xf.ui.details.image;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.privezo.xf.R;
import com.privezo.xf.base.BaseFragment;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.databinding.FragmentImage2Binding;

public class ImageFragment extends BaseFragment {

    private String imageUrl;
    private FragmentImage2Binding mBinding;

    @Override
    protected void initParms(Bundle bundle) {
        super.initParms(bundle);
        if (bundle != null) {
            // The "" default means a missing argument gives an empty URL rather than null.
            imageUrl = bundle.getString("imageUrl", "");
        }
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_image2, container, false);
        return mBinding.getRoot();
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle bundle) {
        // Uses mBinding, so it depends on bindView having run first. A failed load shows the
        // image2 placeholder.
        Glide.with(getContext()).load(imageUrl).error(R.mipmap.image2).into(mBinding.iamge);
    }

    @Override
    public void loadData() {

    }

    @Override
    public BasePresenterImpl initPresenter() {
        return null;
    }
}
