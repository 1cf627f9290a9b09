/*
 * Binds the album grid. For each path, Glide loads the image center-cropped into the cell, and the
 * mark is chosen by looking the path up in a list shared with the caller.
 */
package com.privezo.xf.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;

import java.util.List;

/**
 * Album grid: each image path with a mark showing whether it is in the chosen list.
 */
public class PicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Held by reference, so the caller's edits show the next time a cell is bound. Marks already
     * on screen change only when their cells are bound again.
     */
    private List<String> mSelectList;

    public PicAdapter(int layoutResId, @Nullable List<String> data, List<String> selectList) {
        super(layoutResId, data);
        mSelectList = selectList;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        Glide.with(getContext()).load(item).centerCrop().into((ImageView) baseViewHolder.getView(R.id.image));
        baseViewHolder.setImageResource(R.id.selectImage, mSelectList.contains(item) ? R.mipmap.yuan_select : R.mipmap.yun_unselect);
    }
}
