/*
 * Binds each HomeShopBean to one row of a shop list. The row shows a rounded cover image, name,
 * text lines, a level badge, average price, user avatar, distance, an upload hint and a wrapped
 * strip of label chips. All the work happens in convert, which the base adapter calls for every
 * row it binds. Rows are recycled, so most views get their visibility set in both branches of a
 * check rather than only when shown.
 */
package com.privezo.xf.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.privezo.xf.R;
import com.privezo.xf.bean.HomeShopBean;
import com.privezo.xf.bean.LabelBean;
import com.privezo.xf.utils.Util;

import java.util.List;

public class ShopInfoAdapter2 extends BaseQuickAdapter<HomeShopBean, BaseViewHolder> {


    private ImageAdapter mImageAdapter;

    public ShopInfoAdapter2(int layoutResId, @Nullable List<HomeShopBean> data) {
        super(layoutResId, data);
    }

    /**
     * Reads only the given bean and the helper's views on each bind and keeps no state between
     * rows.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeShopBean homeShopBean) {

        RequestOptions options = new RequestOptions();
        // CenterCrop runs before RoundedCorners so the 10-pixel corners are cut on the already
        // cropped frame; in the opposite order the crop would trim the rounded corners away.
        options.transform(new CenterCrop(),new RoundedCorners(10));

        // Util.getCoverImageUrl picks the cover URL from the shop's food list; a failed load shows
        // the fallback mipmap instead.
        Glide.with(getContext()).load(Util.getCoverImageUrl(homeShopBean.getFoods()))
                .apply(options)
                .error(R.mipmap.image2)
                .into((ImageView) helper.getView(R.id.iamge));
        // The info view gets the appraisal text first; further down, the recommendation overwrites
        // it when one is present.
        helper.setText(R.id.shopName,homeShopBean.getName())
                .setText(R.id.info, homeShopBean.getAppraise())
                .setText(R.id.collectionNum, homeShopBean.getCollectNum() + "")
                .setText(R.id.tvAddress,homeShopBean.getAddress());



        final ImageView ivShopLevel = helper.getView(R.id.ivShopLevel);
        final TextView shopLevelDetail = helper.getView(R.id.shopLevelDetail);
        // Level 0 hides the badge entirely. Levels 1 and 2 show a badge with a caption, while 3
        // and 4 show only the badge and clear and hide the caption.
        if (homeShopBean.getShopLevel() == 0) {
            ivShopLevel.setVisibility(View.GONE);
        } else {
            ivShopLevel.setVisibility(View.VISIBLE);
            switch (homeShopBean.getShopLevel()) {
                case 1:
                    ivShopLevel.setImageResource(R.mipmap.level1);
                    helper.setText(R.id.shopLevelDetail,"必去店铺");
                    shopLevelDetail.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    ivShopLevel.setImageResource(R.mipmap.level2);
                    helper.setText(R.id.shopLevelDetail,"推荐店铺");
                    shopLevelDetail.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    ivShopLevel.setImageResource(R.mipmap.level3);
                    helper.setText(R.id.shopLevelDetail,"");
                    shopLevelDetail.setVisibility(View.GONE);
                    break;
                case 4:
                    ivShopLevel.setImageResource(R.mipmap.level4);
                    helper.setText(R.id.shopLevelDetail,"");
                    shopLevelDetail.setVisibility(View.GONE);
                    break;
            }
        }


        // The recommendation takes priority over the appraisal set above; an empty or null
        // recommendation leaves the appraisal in place.
        final TextView info = helper.getView(R.id.info);
        String recommend = homeShopBean.getRecommend();
        if (!TextUtils.isEmpty(recommend)) info.setText(recommend);

        // Strips a zero fractional part so whole prices read cleanly: a value printing as "35.0"
        // or "35.00" becomes "35", while "12.5" is kept as is.
        String avg = homeShopBean.getAvgPrice()+"";
        if (avg.endsWith(".00") || avg.endsWith(".0")){
            avg = avg.substring(0,avg.indexOf("."));
        }
        final TextView tvPrice = helper.getView(R.id.tvPrice);


        tvPrice.setText(avg + "/人");
        // The check runs after trimming, so a price printing as "0", "0.0" or "0.00" ends up as
        // "0" and hides the price view.
        if ("0".equals(avg)) tvPrice.setVisibility(View.GONE);
        else tvPrice.setVisibility(View.VISIBLE);

        RelativeLayout userLayout = helper.getView(R.id.userLayout);

        // The avatar is loaded only when the shop carries an app user.
        if (null != homeShopBean.getAppUserVo()) {
            Glide.with(getContext()).load(homeShopBean.getAppUserVo().getHeadImgUrl()).into((ImageView) helper.getView(R.id.photo));
        }

        final TextView tvDistance = helper.getView(R.id.tvDistance);
        // Distances below 1 are shown in metres and truncated by the int cast, so 0.4567 gives
        // "456m". Values of 1 and above keep the raw value with a km suffix, e.g. "2.5km".
        if (homeShopBean.getDistance() < 1) {
            tvDistance.setText((int) (homeShopBean.getDistance() * 1000) + "m");
        } else {
            tvDistance.setText(homeShopBean.getDistance() + "km");
        }

        final TextView uploadTv = helper.getView(R.id.uploadTv);
        // The upload hint is shown only when the isBright flag is 0; every other value hides it.
        if (homeShopBean.getIsBright() == 0){
            uploadTv.setVisibility(View.VISIBLE);
        }else{
            uploadTv.setVisibility(View.GONE);
        }
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        List<LabelBean> labelBeans = homeShopBean.getShopLabels();
        // A null or empty label list hides the nested list. Otherwise a fresh InfoMarkerAdapter2
        // is attached on every bind so the chips always match this row's shop.
        if (labelBeans != null && labelBeans.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            // FlexboxLayoutManager wraps the chips onto further lines instead of laying them out
            // as one scrolling row.
            recyclerView.setLayoutManager(new FlexboxLayoutManager(getContext()));
            recyclerView.setAdapter(new InfoMarkerAdapter2(
                    R.layout.item_marker_info_layout5,
                    labelBeans));
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            // Overscroll glow is turned off and the layout frozen, so the chip list stays static
            // inside the row and does not scroll on its own.
            recyclerView.setLayoutFrozen(true);
        } else {
            recyclerView.setVisibility(View.GONE);
        }

    }
}
