/*
 * Binds nearby place entries to rows: distance, cover image, name, collect count and an optional
 * appraisal, with a layout variant picked by the type passed at construction. Type 1 switches to a
 * second image view for the row at adapter position 5. Type 2 adds a per-person price line. With
 * the one-argument constructor type stays 0, so neither branch runs and no cover image is loaded
 * here.
 */
package com.privezo.xf.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.FoundBean;

import java.util.List;

public class FoundAdapter extends BaseQuickAdapter<FoundBean.ListBean, BaseViewHolder> {

    private int type;

    public FoundAdapter(int layoutResId) {
        super(layoutResId);
    }


    public FoundAdapter(int layoutResId, int type) {
        super(layoutResId);
        this.type = type;
    }

    @Override

    protected void convert(BaseViewHolder helper, FoundBean.ListBean item) {

        // Distances under 1 are shown in metres, truncated: 0.4567 gives '456m'. Larger values
        // print as they are, so 1.5 gives '1.5km'.
        if (item.getDistance() < 1) {
            helper.setText(R.id.tvDistance, (int) (item.getDistance() * 1000) + "m");
        } else {
            helper.setText(R.id.tvDistance, item.getDistance() + "km");
        }

        List<FoundBean.ListBean.PicturesBean> pictures = item.getPictures();
        String img = "";
        // Takes the first URL of the first picture group whose type is 3. The loop stops at that
        // group even if it has no URLs, which leaves img empty.
        if (pictures != null) {
            for (int m = 0; m < pictures.size(); m++) {
                FoundBean.ListBean.PicturesBean picturesBean = pictures.get(m);
                if (picturesBean.getPictureType() == 3) {
                    if (picturesBean.getImgUrls() != null && picturesBean.getImgUrls().size() > 0) {
                        img = picturesBean.getImgUrls().get(0);
                    }
                    break;
                }
            }
        }
        RequestOptions options1 = new RequestOptions();
        options1.transform(new CenterCrop(), new RoundedCorners(10));
        ImageView imageView = helper.getView(R.id.image);
        if (type == 1) {
            ImageView view = helper.getView(R.id.image2);
            // Both views are set in each branch, so a recycled holder does not keep the other
            // row's style.
            if (helper.getPosition() == 5) {
                view.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                Glide.with(getContext()).load(img).apply(options1).error(R.mipmap.image2).into((ImageView) helper.getView(R.id.image2));
            } else {
                Glide.with(getContext()).load(img).apply(options1).error(R.mipmap.image2).into((ImageView) helper.getView(R.id.image));
                view.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
            }
        } else if (type == 2) {
            Glide.with(getContext()).load(img).apply(options1).error(R.mipmap.image2).into((ImageView) helper.getView(R.id.image));
            String price = item.getAvgPrice() + "";
            // Trims a trailing '.0' or '.00', so '25.0' becomes '25', while '25.5' is kept as it
            // is.
            if (price.endsWith(".00") || price.endsWith(".0")) {
                price = price.substring(0, price.indexOf("."));
            }
            LinearLayout priceLayout = helper.getView(R.id.priceLayout);
            // A zero price hides the price line with INVISIBLE, which still keeps its space in the
            // row.
            if ("0".equals(price)) {
                priceLayout.setVisibility(View.INVISIBLE);
            } else {
                priceLayout.setVisibility(View.VISIBLE);
            }
            helper.setText(R.id.tvPrice, "¥" + price + "/人");
        }
        helper.setText(R.id.shopName, item.getName())
                .setText(R.id.tvCount, item.getCollectNum() + "");

        // The text is cleared as well as hidden, so a recycled row never carries an earlier
        // appraisal.
        if (!TextUtils.isEmpty(item.getAppraise())) {
            helper.setText(R.id.evaluation, item.getAppraise());
            helper.getView(R.id.evaluation).setVisibility(View.VISIBLE);
        } else {
            helper.setText(R.id.evaluation, "");
            helper.getView(R.id.evaluation).setVisibility(View.GONE);
        }
    }
}
