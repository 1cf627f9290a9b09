/*
 * Binds each comment entry of a personal page list to its row. Each row shows a date taken from
 * the creation time, a shop block that appears only when the entry has a shop id, the shop's
 * image, name and address, and the expandable comment text. The media area is then laid out by
 * picture count: one large image with a video badge, a two-column grid for two or four pictures, a
 * three-column grid for three or six to nine, and a fixed five-slot layout for five. Grid cells
 * open VideoAndImageActivity when tapped.
 */
package com.privezo.xf.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.privezo.xf.R;
import com.privezo.xf.bean.CommentsBean;
import com.privezo.xf.ui.details.ivvideo.VideoAndImageActivity;
import com.privezo.xf.utils.MyGson;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PersonalHomePageAdapter extends BaseQuickAdapter<CommentsBean.ListBean, BaseViewHolder> {
    /**
     * Holds only the grid adapter built by the most recent bind that reached a grid case; each
     * such bind replaces it, so it does not refer to any particular row.
     */
    private CommentAdapter2 mAdapter2;

    public PersonalHomePageAdapter(int layoutResId, @Nullable List<CommentsBean.ListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CommentsBean.ListBean item) {
        //时间
        String createTime = item.getCreateTime();
        // Keeps only the text before the first space, so a creation time holding a date and a
        // clock time, such as "D T", shows just "D"; a value without a space is shown whole.
        if (createTime.contains(" ")) {
            String[] split = createTime.split(" ");
            helper.setText(R.id.time, split[0]);
        } else {
            helper.setText(R.id.time, createTime);
        }
        RelativeLayout shopLayout = (RelativeLayout) helper.getView(R.id.shopLayout);
        //店铺itm
        if (item.getShopId() != 0) {
            shopLayout.setVisibility(View.VISIBLE);
        } else {
            shopLayout.setVisibility(View.GONE);
        }

        //店铺头像
        RoundedCornersTransformation imageTransformation = new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL);
        Glide.with(getContext()).load(item.getShopImgUrl())
                .transform(new CenterCrop(), imageTransformation)
                .into(((ImageView) helper.getView(R.id.shopImage)));

        //店铺名称
        helper.setText(R.id.shopName, item.getShopName())
                //店铺地址
                .setText(R.id.shopAddress, item.getAddress());
        //评论内容
        ExpandableTextView contentView = helper.getView(R.id.content);
        contentView.setContent(item.getComment()+"\n");

        //评论图片,视频
        RecyclerView imageRecyclerView = (RecyclerView) helper.getView(R.id.imageRecyclerView);//多图片
        ImageView bigImage = (ImageView) helper.getView(R.id.oneImage);//一张大图片
        RelativeLayout lageImageLayout = helper.getView(R.id.fiveImage);//5张图片
        // With no picture list the media views are hidden and the method returns here.
        if (item.getPictures() == null) {
            bigImage.setVisibility(View.GONE);
            imageRecyclerView.setVisibility(View.GONE);
            lageImageLayout.setVisibility(View.GONE);
            helper.getView(R.id.ivVideo).setVisibility(View.GONE);
            return;
        }
        // The first branch sets only the single-image visibilities and the video badge; the switch
        // below then sets the final state for each count, so for five pictures lageImageLayout is
        // hidden here first and then shown again in case 5.
        int size = item.getPictures().size();
        if (size == 1) {
            bigImage.setVisibility(View.VISIBLE);
            imageRecyclerView.setVisibility(View.GONE);//隐藏多图片
            // An entry ending in "video" or ".mp4" counts as a video, which shows the ivVideo play
            // badge over the big image; the image itself is still loaded with Glide like a
            // picture.
            if (item.getPictures().get(0).endsWith("video") || item.getPictures().get(0).endsWith(".mp4")) {
                helper.getView(R.id.ivVideo).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.ivVideo).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.ivVideo).setVisibility(View.GONE);
            bigImage.setVisibility(View.GONE);
            lageImageLayout.setVisibility(View.GONE);
        }


        RequestOptions options = new RequestOptions();
        options.transform(new CenterCrop(), new RoundedCorners(10));
        switch (size) {
            case 0:
                bigImage.setVisibility(View.GONE);
                imageRecyclerView.setVisibility(View.GONE);
                lageImageLayout.setVisibility(View.GONE);
                helper.getView(R.id.ivVideo).setVisibility(View.GONE);
                break;
            case 1:
                bigImage.setVisibility(View.VISIBLE);
                imageRecyclerView.setVisibility(View.GONE);
                lageImageLayout.setVisibility(View.GONE);
                //大图
                Glide.with(getContext()).load(item.getPictures().get(0))
                        .apply(options)
                        .into((ImageView) helper.getView(R.id.oneImage));
                break;
            case 2:
            case 4:
                bigImage.setVisibility(View.GONE);
                imageRecyclerView.setVisibility(View.VISIBLE);
                lageImageLayout.setVisibility(View.GONE);
                // Two columns lay two pictures out in one row and four in a two-by-two block.
                imageRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false));
                // getImageUrl filters the item's own picture list in place, so the grid and the
                // click handler below both see the same list with non-http entries removed.
                mAdapter2 = new CommentAdapter2(R.layout.item_largeimage_layout2, getImageUrl(item.getPictures()));
                imageRecyclerView.setAdapter(mAdapter2);
                mAdapter2.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(getContext(), VideoAndImageActivity.class);
                        Bundle bundle = new Bundle();
                        // The whole picture list is sent as a JSON string under imagesPath, with
                        // the tapped grid index under position; both come from the same filtered
                        // list, so the index refers to the same entry in the sent list.
                        bundle.putString("imagesPath", MyGson.buildGson().toJson(item.getPictures()));
                        bundle.putInt("position", position);
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    }
                });
                break;
            case 3:
            case 6:
            case 7:
            case 8:
            case 9:
                bigImage.setVisibility(View.GONE);
                imageRecyclerView.setVisibility(View.VISIBLE);
                lageImageLayout.setVisibility(View.GONE);
                // Three columns give one row for three pictures, two rows for six and three rows
                // for seven to nine.
                imageRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
                mAdapter2 = new CommentAdapter2(R.layout.item_largeimage_layout, getImageUrl(item.getPictures()));
                imageRecyclerView.setAdapter(mAdapter2);
                mAdapter2.setOnItemClickListener(new OnItemClickListener() {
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
                break;
            case 5:
                bigImage.setVisibility(View.GONE);
                imageRecyclerView.setVisibility(View.GONE);
                lageImageLayout.setVisibility(View.VISIBLE);
                // Each transformation rounds a single corner by 10: the first picture gets
                // top-left, the second top-right, the third bottom-left, the fifth bottom-right,
                // and the fourth only a center crop.
                RoundedCornersTransformation transformation1 = new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.TOP_LEFT);
                RoundedCornersTransformation transformation2 = new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT);
                RoundedCornersTransformation transformation3 = new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT);
                RoundedCornersTransformation transformation4 = new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
                // Only the first picture is checked for a video ending; its badge is ivVideo2,
                // which belongs to the five-image layout.
                String url = item.getPictures().get(0);
                if (url.endsWith("video") || url.endsWith(".mp4")) {
                    helper.getView(R.id.ivVideo2).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.ivVideo2).setVisibility(View.GONE);
                }

                // Indexes 0 to 4 are read directly, which stays in range because this case runs
                // only when the list holds exactly five entries.
                Glide.with(getContext()).load(item.getPictures().get(0))
                        .transform(new CenterCrop(), transformation1)
                        .into(((ImageView) helper.getView(R.id.lageImg1)));
                Glide.with(getContext()).load(item.getPictures().get(1))
                        .transform(new CenterCrop(), transformation3)
                        .into(((ImageView) helper.getView(R.id.lageImg2)));
                Glide.with(getContext()).load(item.getPictures().get(2))
                        .transform(new CenterCrop(), transformation2)
                        .into(((ImageView) helper.getView(R.id.image1)));
                Glide.with(getContext()).load(item.getPictures().get(3))
                        .transform(new CenterCrop())
                        .into(((ImageView) helper.getView(R.id.image2)));
                Glide.with(getContext()).load(item.getPictures().get(4))
                        .transform(new CenterCrop(), transformation4)
                        .into(((ImageView) helper.getView(R.id.image3)));
                break;
        }

    }

    /**
     * 过滤本地路径
     */
    public List<String> getImageUrl(List<String> pictures) {
        // Gathers every entry that does not start with "http", then removeAll deletes them from
        // the passed list itself and that same list is returned; for example entries "http-a",
        // "img/b" and "img/b" leave only "http-a", since removeAll drops each equal copy. A null
        // or empty list is returned as it came.
        List<String> localPaths = new ArrayList<>();
        if (pictures!=null&&pictures.size()>0){
            for (int i = 0; i < pictures.size(); i++) {
                String url = pictures.get(i);
                if (!url.startsWith("http")) localPaths.add(url);//本地图片
            }
            pictures.removeAll(localPaths);//删除本地图片,剩下的都是网络图片
        }
        return pictures;
    }
}
