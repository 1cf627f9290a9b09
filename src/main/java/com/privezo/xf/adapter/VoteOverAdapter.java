/*
 * Binds finished votes to rows showing the shop name and a horizontal image strip. Tapping an
 * image opens a full-screen preview of that row's images, starting at the tapped one. Unlike the
 * ongoing-vote rows, the strip's layout is not frozen here, so it can scroll.
 */
package com.privezo.xf.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.VoteOverBean;

public class VoteOverAdapter extends BaseQuickAdapter<VoteOverBean, BaseViewHolder> {
    private ImageAdapter2 imageAdapter2;

    public VoteOverAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final VoteOverBean voteOverBean) {
        helper.setText(R.id.shopName,voteOverBean.getShopName());
        // A fresh ImageAdapter2 is created per bind, so the field ends up referring to the adapter
        // of the most recently bound row.
        imageAdapter2 = new ImageAdapter2(R.layout.item_image_layout,voteOverBean.getImages());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false));
        recyclerView.setAdapter(imageAdapter2);
        // The anonymous listener holds the final voteOverBean, so each strip previews its own
        // images; the download button is hidden.
        imageAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ImagePreview.getInstance()
                        .setContext(getContext())

                        // 设置从第几张开始看（索引从0开始）
                        .setIndex(position)

                        .setShowDownButton(false)

                        .setImageList(voteOverBean.getImages())

                        // 开启预览
                        .start();
            }
        });

    }
}
