/*
 * Binds each LabelBean to a row that shows its label value as text and loads its image URL into an
 * ImageView through Glide.
 */
package com.privezo.xf.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.LabelBean;

import java.util.List;

public class HomeShopDescribeAdapter extends BaseQuickAdapter<LabelBean, BaseViewHolder> {

    public HomeShopDescribeAdapter(int layoutResId, @Nullable List<LabelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelBean item) {
        helper.setText(R.id.tvContent, item.getLabelValue());
        // Glide ties the load to the adapter's context, so the request follows that context's
        // lifecycle.
        Glide.with(getContext()).load(item.getImgUrl()).into((ImageView) helper.getView(R.id.image1));
    }
}
