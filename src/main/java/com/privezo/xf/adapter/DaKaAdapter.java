/*
 * Binds one check-in record per row and picks between two layouts by whether the record has
 * images. With at least one image URL, the first is loaded with a center crop and top corners
 * rounded at radius 15 into image, and layout is shown. Otherwise rlLocation2 is shown instead.
 * The shop name goes to both shopName and shopName2 so whichever layout is visible carries it.
 */
package com.privezo.xf.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.DaKaListBean;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class DaKaAdapter extends BaseQuickAdapter<DaKaListBean.ListBean, BaseViewHolder> {
    public DaKaAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DaKaListBean.ListBean item) {
        ConstraintLayout layout = helper.getView(R.id.layout);
        RelativeLayout rlLocation = helper.getView(R.id.rlLocation2);
        List<String> imgUrls = item.getImgUrls();
        // A null list and an empty list both take the no-image layout; only the first URL is ever
        // loaded.
        if (imgUrls != null && imgUrls.size() > 0) {
            String imgUrl = imgUrls.get(0);
            RoundedCornersTransformation transformation = new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.TOP);
            Glide.with(getContext()).load(imgUrl).transform(new CenterCrop(), transformation).into((ImageView) helper.getView(R.id.image));
            layout.setVisibility(View.VISIBLE);
            rlLocation.setVisibility(View.GONE);
        } else {
            rlLocation.setVisibility(View.VISIBLE);
            layout.setVisibility(View.GONE);
        }
        helper.setText(R.id.time, item.getClockDate());
        helper.setText(R.id.shopName, item.getName()).setText(R.id.shopName2, item.getName())
                .setText(R.id.tvComment, item.getComment());
        // A price of 0 blanks the field rather than showing a zero; e.g. 35 shows "消费35元".
        if (item.getConsumePrice() == 0) {
            helper.setText(R.id.price, "");
        } else {
            helper.setText(R.id.price, "消费" + item.getConsumePrice() + "元");
        }
    }
}
