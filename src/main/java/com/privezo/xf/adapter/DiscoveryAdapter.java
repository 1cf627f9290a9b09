/*
 * Binds one shop entry per row: name, appraisal, address, collect count, average price, a cover
 * image and a review-status marker. The cover URL comes from Util.getCoverImageUrl over the shop's
 * foods. It is loaded center-cropped with corners rounded at 10, falling back to image2 if the
 * load fails. checkStatus picks between a text badge and a status icon.
 */
package com.privezo.xf.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.DiscoveryBean;
import com.privezo.xf.utils.Util;

public class DiscoveryAdapter extends BaseQuickAdapter<DiscoveryBean.ListBean, BaseViewHolder> {
    public DiscoveryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscoveryBean.ListBean item) {
        // tvDistance is filled with the collect count, and avgPrice gets a "/人" suffix, e.g. 50
        // shows "50/人"; the empty-string prefix turns the numbers into text.
        helper.setText(R.id.shopName, item.getShopName())
                .setText(R.id.tvRecommend, item.getAppraise())
                .setText(R.id.address, item.getAddress())
                .setText(R.id.tvDistance, "" + item.getCollectNum())
                .setText(R.id.tvPrice, "" + item.getAvgPrice() + "/人");
        String cover = Util.getCoverImageUrl(item.getFoods());
        RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop(),
                new RoundedCorners(10));
        Glide.with(getContext()).load(cover).apply(requestOptions).error(R.mipmap.image2)
                .into((ImageView) helper.getView(R.id.image));

        ImageView shopStatus = helper.getView(R.id.shopStatus);
        TextView textView = helper.getView(R.id.tvKinds);
        int checkStatus = item.getCheckStatus();
        // Status 0 shows the tvKinds text and hides the icon. Any other status hides and clears
        // the text and shows the icon, which is set only for 1 and 2, so another value keeps the
        // recycled icon.
        if (checkStatus == 0) {
            shopStatus.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            helper.setText(R.id.tvKinds,"审核中");
        } else {
            shopStatus.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            helper.setText(R.id.tvKinds,"");
            switch (checkStatus) {
                case 1:
                    shopStatus.setImageResource(R.mipmap.shopsuccess);
                    break;

                case 2:
                    shopStatus.setImageResource(R.mipmap.shopfailure);
                    break;
            }
        }
    }
}
