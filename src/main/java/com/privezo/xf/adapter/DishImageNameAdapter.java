/*
 * Shows a list of dishes, each as a rounded, centre-cropped image loaded with Glide next to the
 * dish name.
 */
package com.privezo.xf.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.HomeShopBean;

import java.util.List;

public class DishImageNameAdapter extends BaseQuickAdapter<HomeShopBean.FoodsBean, BaseViewHolder> {

    public DishImageNameAdapter(int layoutResId, @Nullable List<HomeShopBean.FoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeShopBean.FoodsBean item) {
        RequestOptions options = new RequestOptions();
        // Transforms run in order: CenterCrop fills the view first, then RoundedCorners clips a 10
        // px radius on the cropped bitmap.
        options.transform(new CenterCrop(), new RoundedCorners(10));
        // Only the first image URL is shown. The list must hold at least one entry, since get(0)
        // on an empty list throws IndexOutOfBoundsException.
        Glide.with(getContext()).load(item.getImgUrls().get(0)).apply(options).into((ImageView) helper.getView(R.id.image));
        helper.setText(R.id.tvName, item.getFoodName());
    }
}
