/*
 * Binds one user comment per row: avatar, nickname, date, level badge, up to three tags, a
 * four-column thumbnail grid and expandable text, plus pinned and rating markers. A row whose id
 * is 0 shows ll_empty instead of the comment body, but its pinned and rating markers are still
 * set. The thumbnails come from the item's own pictures list, which is filtered in place. That
 * list then goes to a nested ImageAdapter4 and, on tap, to VideoAndImageActivity as JSON with the
 * tapped index. Each visibility is set in both directions because row holders are recycled.
 */
package com.privezo.xf.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.privezo.xf.R;
import com.privezo.xf.bean.CommentsBean;
import com.privezo.xf.bean.LabelBean;
import com.privezo.xf.ui.details.ivvideo.VideoAndImageActivity;
import com.privezo.xf.utils.MyGson;
import com.privezo.xf.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class CommentsAdapter extends BaseQuickAdapter<CommentsBean.ListBean, BaseViewHolder> {
    /**
     * Replaced on every bind that has pictures, so it points at the adapter of the most recently
     * bound row; each row's grid keeps its own instance.
     */
    private ImageAdapter4 mAdapter4;
    private List<LabelBean> markers;
    private SearchHotAdapter mSearchHotAdapter;

    public CommentsAdapter(int layoutResId, @Nullable List<CommentsBean.ListBean> data) {
        super(layoutResId, data);
    }

    public CommentsAdapter(int layoutResId, @Nullable List<CommentsBean.ListBean> data, List<LabelBean> markers) {
        super(layoutResId, data);
        this.markers = markers;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentsBean.ListBean item) {
        if (item != null) {
            LinearLayout ll_empty = helper.getView(R.id.ll_empty);
            LinearLayout otherLayout = helper.getView(R.id.otherLayout);
            // An id of 0 marks an entry shown as the empty state: ll_empty appears, and
            // otherLayout, with everything bound in the else branch, is hidden.
            if (item.getId() == 0) {
                ll_empty.setVisibility(View.VISIBLE);
                otherLayout.setVisibility(View.GONE);
            } else {
                ll_empty.setVisibility(View.GONE);
                otherLayout.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(item.getHeadImgUrl()).into((ImageView) helper.getView(R.id.photo));
                // Only the text before the first space of createTime is shown, so a value with a
                // time part after a space keeps just the leading part; a value with no space shows
                // whole. createTime must not be null.
                helper.setText(R.id.nickName, item.getNickName()).setText(R.id.tv_time, item.getCreateTime().split(" ")[0]);
                TextView tzLever = helper.getView(R.id.tzLever);
                // Level 0 gets the fixed level-one label; any other value is converted by
                // NumberUtil.arabicNumToChineseNum and given the same suffix.
                if (item.getTzLevel() == 0) {
                    tzLever.setText("一级探长");
                } else {
                    tzLever.setText(NumberUtil.arabicNumToChineseNum(item.getTzLevel()) + "级探长");
                }
                TextView label1 = helper.getView(R.id.label1);
                TextView label2 = helper.getView(R.id.label2);
                TextView label3 = helper.getView(R.id.label3);
                // A null label list becomes an empty one, so the size check and switch below can
                // run.
                List<String> tzLabels = item.getTzLabels() != null ? item.getTzLabels() : new ArrayList<String>();
                if (tzLabels != null) {
                    // Only three labels fit; e.g. five labels are cut to indexes 0 to 2 through a
                    // subList view, leaving the bean's list as it was.
                    if (tzLabels.size() > 3) {
                        tzLabels = tzLabels.subList(0, 3);
                    }

                    // Each case sets all three visibilities so a recycled holder doesn't show
                    // stale labels. A null tzLabels is treated as empty, so all three are hidden.
                    switch (tzLabels.size()) {
                        case 0:
                            label1.setVisibility(View.GONE);
                            label2.setVisibility(View.GONE);
                            label3.setVisibility(View.GONE);
                            break;

                        case 1:
                            label1.setVisibility(View.VISIBLE);
                            label2.setVisibility(View.GONE);
                            label3.setVisibility(View.GONE);
                            label1.setText(tzLabels.get(0));
                            break;

                        case 2:
                            label1.setVisibility(View.VISIBLE);
                            label2.setVisibility(View.VISIBLE);
                            label3.setVisibility(View.GONE);
                            label1.setText(tzLabels.get(0));
                            label2.setText(tzLabels.get(1));
                            break;

                        case 3:
                            label1.setVisibility(View.VISIBLE);
                            label2.setVisibility(View.VISIBLE);
                            label3.setVisibility(View.VISIBLE);
                            label1.setText(tzLabels.get(0));
                            label2.setText(tzLabels.get(1));
                            label3.setText(tzLabels.get(2));
                            break;
                    }
                }
                RecyclerView mFoodRecyclerView = helper.getView(R.id.foodRecyclerView);
                // A new four-column grid manager is installed on every bind, replacing whatever
                // the recycled view held.
                mFoodRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false));
                List<String> mStrings = new ArrayList<>();
                List<String> pictures = item.getPictures();
                List<String> removeChild = new ArrayList<>();


                if (pictures != null) {
                    // only remote pictures are shown
                    for (int i = 0; i < pictures.size(); i++) {
                        String path = pictures.get(i);
                        if (!path.startsWith("http")) {
                            removeChild.add(path);
                        }
                    }
                    // removeAll changes the bean's own list, so the filter sticks: the click
                    // handler's item.getPictures() and later binds see only the kept paths. A path
                    // that doesn't start with http is dropped, together with every equal entry.
                    pictures.removeAll(removeChild);

                    // Four or more pictures are cut to the first four with subList(0, 4) and
                    // passed with an extra 4 to ImageAdapter4; e.g. six pictures show indexes 0 to
                    // 3. Three or fewer pass the whole list.
                    if (pictures.size() > 3) {
                        mAdapter4 = new ImageAdapter4(R.layout.item_bigimage_layout, pictures.subList(0, 4), 4);
                    } else {
                        mAdapter4 = new ImageAdapter4(R.layout.item_bigimage_layout, pictures);
                    }
                    mFoodRecyclerView.setAdapter(mAdapter4);
                    mFoodRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    // The tap sends the full filtered list, not the four-item view, so the clicked
                    // position points at the same picture in the viewer.
                    mAdapter4.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(getContext(), VideoAndImageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("imagesPath", MyGson.buildGson().toJson(item.getPictures()));
                            bundle.putInt("position", position);
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);
                        }
                    });
                } else {
                    // With no picture list, the recycled grid's old adapter is cleared so a
                    // previous row's thumbnails don't show.
                    mFoodRecyclerView.setAdapter(null);
                }
                ExpandableTextView expandable = helper.getView(R.id.content);
                expandable.setContent(item.getComment());
            }
            // These markers are set outside the id check, so they apply to empty-state rows too.
            ImageView isTop = helper.getView(R.id.isTop);
            ImageView isDelicious = helper.getView(R.id.isDelicious);
            LinearLayout daKaLayout = helper.getView(R.id.daKaLayout);
            if (item.getIsTop() == 1) {
                isTop.setVisibility(View.VISIBLE);
            } else {
                isTop.setVisibility(View.GONE);
            }
            // commentLevel 0 hides both the rating icon and daKaLayout; levels 1 to 4 show them
            // with shopa through shopd.
            if (item.getCommentLevel() == 0) {
                isDelicious.setVisibility(View.GONE);
                daKaLayout.setVisibility(View.GONE);
            } else {
                isDelicious.setVisibility(View.VISIBLE);
                daKaLayout.setVisibility(View.VISIBLE);

                // A nonzero level outside 1 to 4 makes the views visible but leaves whatever image
                // the recycled ImageView already had.
                switch (item.getCommentLevel()) {
                    case 1:
                        isDelicious.setImageResource(R.mipmap.shopa);
                        break;

                    case 2:
                        isDelicious.setImageResource(R.mipmap.shopb);
                        break;

                    case 3:
                        isDelicious.setImageResource(R.mipmap.shopc);
                        break;

                    case 4:
                        isDelicious.setImageResource(R.mipmap.shopd);
                        break;
                }

            }
        }


    }
}
