/*
 * Shows one picture from a check-in and opens a full-screen preview of all its pictures when
 * tapped. The url, its position and the whole list as JSON come from the arguments set by
 * DaKaDetailActivity. initData loads the picture with Glide and parses the list. The click handler
 * then starts ImagePreview at this index with the download button hidden.
 */
package com.privezo.xf.ui.daka.details;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.privezo.xf.R;
import com.privezo.xf.base.BaseFragment;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.databinding.FragmentImageBinding;
import com.privezo.xf.utils.MyGson;

import java.util.List;

public class ImageFragment extends BaseFragment {
    private FragmentImageBinding mBinding;
    private String imageUrl;
    /**
     * The JSON text of every image URL; imageUrls is parsed from it and stays null when it is
     * empty.
     */
    private String totalImage;
    private List<String> imageUrls;

    private int index;

    @Override
    protected void initParms(Bundle parms) {
        super.initParms(parms);

        if (parms != null) {
            imageUrl = parms.getString("url", "");
            totalImage = parms.getString("total","");
            // The position of this picture in the list, so the preview opens on the one that was
            // tapped; it defaults to 0, the first picture.
            index = parms.getInt("index", 0);
        }
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_image, container, false);

        return mBinding.getRoot();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Glide.with(getContext()).load(imageUrl).into(mBinding.image);

        if (!TextUtils.isEmpty(totalImage)) {
            // The TypeToken keeps the List<String> type so Gson yields strings.
            imageUrls = MyGson.buildGson().fromJson(totalImage, new TypeToken<List<String>>() {
            }.getType());
        }

        mBinding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePreview.getInstance().setContext(getContext()).setIndex(index).setShowDownButton(false).setImageList(imageUrls).start();
            }
        });

    }

    @Override
    public BasePresenterImpl initPresenter() {
        // The fragment only displays arguments and needs no presenter, so it returns null.
        return null;
    }

    @Override
    public void loadData() {

    }
}
