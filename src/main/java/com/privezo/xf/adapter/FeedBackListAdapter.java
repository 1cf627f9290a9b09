/*
 * Binds each feedback entry to a list row: the message, its submit and reply times reformatted for
 * display, layout3 with the reply text when a reply exists or layout4 otherwise, and a horizontal
 * strip of attached images. The strip gets a new ImageAdapter, built from that row's URL list, on
 * every bind, so the nested list always follows the item currently bound to the holder.
 */
package com.privezo.xf.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.FeedBackBean;

import java.util.List;

/**
 * 反馈意见
 */

public class FeedBackListAdapter extends BaseQuickAdapter<FeedBackBean, BaseViewHolder> {

    /**
     * Holds the image adapter of the row bound most recently; each convert call that finds images
     * replaces it.
     */
    private ImageAdapter imageAdapter;

    public FeedBackListAdapter(int layoutResId, @Nullable List<FeedBackBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackBean item) {
        helper.setText(R.id.content, item.getOpinionMsg());
        if (!TextUtils.isEmpty(item.getCreateTime())) {
            // Expects a date with hyphens and a time with colons, separated by one space. The year
            // and the seconds are dropped, so a value shaped 'yyyy-MM-dd HH:mm:ss' shows as
            // 'MM月dd日 HH:mm', keeping the source's zero padding.
            String[] split = item.getCreateTime().split(" ");
            String[] split1 = split[0].split("-");
            String[] split2 = split[1].split(":");
            helper.setText(R.id.time, split1[1] + "月" + split1[2] + "日" + " " + split2[0] + ":" + split2[1]);
        }

        if (!TextUtils.isEmpty(item.getReplyTime())) {
            String[] split = item.getReplyTime().split(" ");
            String[] split1 = split[0].split("-");
            String[] split2 = split[1].split(":");
            helper.setText(R.id.time1, split1[1] + "月" + split1[2] + "日" + " " + split2[0] + ":" + split2[1]);
        }

        RelativeLayout layout3 = helper.getView(R.id.layout3);
        RelativeLayout layout4 = helper.getView(R.id.layout4);
        if (!TextUtils.isEmpty(item.getReplyMsg())) {
            layout3.setVisibility(View.VISIBLE);
            layout4.setVisibility(View.GONE);
            helper.setText(R.id.reply, item.getReplyMsg());
        } else {
            layout3.setVisibility(View.GONE);
            layout4.setVisibility(View.VISIBLE);
        }

        RecyclerView recyclerView = helper.getView(R.id.img_rec);
        if (item.getImgUrls() != null && item.getImgUrls().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            imageAdapter = new ImageAdapter(R.layout.feed_img_item, item.getImgUrls());
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(imageAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * Splits on '-' only: a 'yyyy-MM-dd' value gives three parts, and a string with no hyphen
     * gives a one-element array holding the whole string.
     */
    public String[] getTime(String string) {
        String[] split = string.split("-");
        return split;
    }

}
