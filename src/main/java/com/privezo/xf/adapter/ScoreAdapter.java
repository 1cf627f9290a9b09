/*
 * Draws a row of star icons, one per ScoreBean, so the number of stars equals the list size; a
 * star is red when its bean is selected and grey otherwise.
 */
package com.privezo.xf.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.ScoreBean;

import java.util.List;

public class ScoreAdapter extends BaseQuickAdapter<ScoreBean, BaseViewHolder> {

    public ScoreAdapter(int layoutResId, @Nullable List<ScoreBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreBean item) {
        ImageView startLl = helper.getView(R.id.startImage);
        // The image is set in both branches, so a recycled holder never keeps another row's star
        // colour.
        if (!item.isSelect()){
            startLl.setImageResource(R.mipmap.ic_star_grey);
        }else{
            startLl.setImageResource(R.mipmap.ic_star_red);
        }
    }
}
