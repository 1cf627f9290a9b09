/*
 * Binds shops under an ongoing vote to rows showing name, reason, for and against counts, a split
 * bar sized by the for percentage, the user's current vote and a horizontal image strip. Tapping
 * an image opens a full-screen preview. Percentages arrive as strings such as "62.5%" and are
 * parsed only to size the bar. Each bind builds a new image adapter for that row.
 */
package com.privezo.xf.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.VoteIngBean;

public class VoteIngAdapter extends BaseQuickAdapter<VoteIngBean, BaseViewHolder> {

    public VoteIngAdapter(int layoutResId) {
        super(layoutResId);
    }

    private ImageAdapter2 imageAdapter2;


    @Override
    protected void convert(final BaseViewHolder helper, final VoteIngBean voteIngBean) {
        helper.setText(R.id.shopName,voteIngBean.getShopName()).setText(R.id.reason,voteIngBean.getAppraise());

        String zP = "";
        String fP = "";
        // Counts and texts are set only when the matching side exists; otherwise zP and fP stay
        // empty, and an empty zP skips the bar sizing below.
        if (voteIngBean.getVoteDatas() != null &&
                voteIngBean.getVoteDatas().getPositive() != null){
            helper.setText(R.id.zCount,voteIngBean.getVoteDatas().getPositive().getVoteNum() + "人");
            helper.setText(R.id.zPercentage,voteIngBean.getVoteDatas().getPositive().getPercent());
             zP = voteIngBean.getVoteDatas().getPositive().getPercent();
        }

        if (voteIngBean.getVoteDatas() != null &&
                voteIngBean.getVoteDatas().getLose() != null){
            helper.setText(R.id.fCount,voteIngBean.getVoteDatas().getLose().getVoteNum() + "人");
            fP = voteIngBean.getVoteDatas().getLose().getPercent();
        }


        // The two bars share their parent's weight, summing to 1: "62.5%" gives 0.625 to the for
        // side and 0.375 to the against side. Equal strings, such as "0%" and "0%" before any
        // votes, force an even 0.5 split instead of a zero-width for bar. zP must be numeric once
        // the percent sign is removed.
        if (!TextUtils.isEmpty(zP)){
            float weight;
            if (zP.equals(fP)){
                weight = 0.5f;
            }else{
                weight = Float.parseFloat(zP.replace("%","")) / 100f;
            }
            RelativeLayout zLayout = helper.getView(R.id.zLayout);
            LinearLayout.LayoutParams zLayoutParams = (LinearLayout.LayoutParams) zLayout.getLayoutParams();
            zLayoutParams.weight = weight;
            zLayout.setLayoutParams(zLayoutParams);

            RelativeLayout fLayout = helper.getView(R.id.fLayout);
            LinearLayout.LayoutParams fLayoutParams = (LinearLayout.LayoutParams) fLayout.getLayoutParams();
            fLayoutParams.weight = 1f - weight;
            fLayout.setLayoutParams(fLayoutParams);
        }

        ImageView tvGood = helper.getView(R.id.tvGood);
        ImageView tvNoGood = helper.getView(R.id.tvNoGood);

        // The chosen side gets its highlighted icon and the other side the plain one. Status 0
        // resets both, which matters when a recycled row last showed a vote.
        switch (voteIngBean.getUserVoteStatus()) {
            case 1:
                //赞成
                tvGood.setImageResource(R.mipmap.zvote);
                tvNoGood.setImageResource(R.mipmap.nogood);
                break;
            case 2:
                //反对
                tvGood.setImageResource(R.mipmap.good);
                tvNoGood.setImageResource(R.mipmap.fvote);
                break;
            case 0:
                //无投票
                tvGood.setImageResource(R.mipmap.good);
                tvNoGood.setImageResource(R.mipmap.nogood);
                break;
        }


        // A new adapter is built for each bind; freezing the layout stops the strip's own
        // scrolling and layout updates inside the row.
        imageAdapter2 = new ImageAdapter2(R.layout.item_image_layout,voteIngBean.getImgUrls());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false));
        recyclerView.setAdapter(imageAdapter2);
        recyclerView.setLayoutFrozen(true);

        // The listener captures this row's final bean, so the preview opens this row's image list
        // at the tapped position with downloading hidden.
        imageAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ImagePreview.getInstance()
                        .setContext(getContext())

                        // 设置从第几张开始看（索引从0开始）
                        .setIndex(position)

                        .setShowDownButton(false)

                        .setImageList(voteIngBean.getImgUrls())

                        // 开启预览
                        .start();

            }
        });

    }
}
