/*
 * Displays one image as a page of the mixed media pager. initParms reads "imageUrl" from its
 * arguments, and bindView inflates fragment_image3. initData then has Glide load the URL into the
 * image view, falling back to the image2 drawable on error.
 */
package com.privezo.xf.ui.details.ivvideo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.privezo.xf.R;
import com.privezo.xf.base.BaseFragment;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.databinding.FragmentImage3Binding;

public class ImageFragment extends BaseFragment {

    private String imageUrl;
    private FragmentImage3Binding mBinding;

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
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_image3, container, false);
        return mBinding.getRoot();
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle bundle) {
        // Needs the mBinding that bindView creates, so bindView must have run before this.
        Glide.with(getContext()).load(imageUrl).error(R.mipmap.image2).into(mBinding.image);
    }

    @Override
    public void loadData() {

    }

    @Override
    public BasePresenterImpl initPresenter() {
        return null;
    }
}
