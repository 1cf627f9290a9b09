/*
 * Binds nearby shop cards: a phone icon shown only when phones are present, the name, distance,
 * address, opening hours, a taste grade, and a horizontal strip of pictures. On every bind the
 * strip's list is rebuilt by grouping picture URLs by picture type and joining the groups in type
 * order 3, 1, 2, 4, and the result is handed to a fresh ImageAdapter. Tapping any picture opens
 * BusinessInformationActivity with the shop's id as shopId, whichever picture was tapped.
 */
package com.privezo.xf.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.HomeShopBean;
import com.privezo.xf.ui.details.BusinessInformationActivity;

import java.util.ArrayList;
import java.util.List;

public class ShopInfoAdapter extends BaseQuickAdapter<HomeShopBean, BaseViewHolder> {


    private ImageAdapter mImageAdapter;


    public ShopInfoAdapter(int layoutResId, @Nullable List<HomeShopBean> data) {
        super(layoutResId, data);
    }



    @Override
    protected void convert(BaseViewHolder helper, final HomeShopBean item) {

        ImageView phoneIcon = (ImageView) helper.getView(R.id.ivPhone);
        // A phones value that is empty or exactly "," hides the icon; INVISIBLE keeps its space,
        // so the rest of the row does not shift.
        if (TextUtils.isEmpty(item.getPhones())||",".equals(item.getPhones())){
            phoneIcon.setVisibility(View.INVISIBLE);
        }else{
            phoneIcon.setVisibility(View.VISIBLE);
        }

        // The distance gets a "km" suffix, so a value of 1.5 is shown as "1.5km".
        helper.setText(R.id.shopName, item.getName())
                .setText(R.id.tvDistance, item.getDistance() + "km")
                .setText(R.id.tvAddress, item.getAddress());
        // When hours are empty tvTime is cleared.
        if (!TextUtils.isEmpty(item.getBusinessTime())) {
            helper.setText(R.id.tvTime, "营业时间    " + item.getBusinessTime());

        } else {
            helper.setText(R.id.tvTime, "");
        }

        List<HomeShopBean.ShopGradesBean> shopGrades = item.getShopGrades();
        // Only grades of type 1 are written to tvTaste, with a "分" suffix, so 4.5 becomes "4.5分";
        // if several grades have type 1, the last one wins.
        if (shopGrades != null && shopGrades.size() > 0) {
            for (int i = 0; i < shopGrades.size(); i++) {
                HomeShopBean.ShopGradesBean gradesBean = shopGrades.get(i);
                if (gradesBean.getGradeType() == 1) {
                    //1口味
                    helper.setText(R.id.tvTaste, gradesBean.getGrade() + "分");
                }
            }
        }else{
            helper.setText(R.id.tvTaste,"暂无评分");
        }
        //图片
        RecyclerView imageRecyclerView = (RecyclerView) helper.getView(R.id.imageRecyclerView);
        imageRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        List<HomeShopBean.PicturesBean> pictures = item.getPictures();
        List<String> list = new ArrayList<>();

        List<String> list3 = new ArrayList<>();
        List<String> list1 = new ArrayList<>();
        List<String> list2 = new ArrayList<>();
        List<String> list4 = new ArrayList<>();
        // With no pictures the strip's adapter is removed.
        if (pictures != null && pictures.size() > 0) {
            for (int i = 0; i < pictures.size(); i++) {
                HomeShopBean.PicturesBean picturesBean = pictures.get(i);
                int type = picturesBean.getPictureType();
                // Pictures of types outside 1 to 4 match no case and are left out of the strip.
                switch (type) {
                    case 1:
                        list1.addAll(picturesBean.getImgUrls());
                        break;
                    case 2:
                        list2.addAll(picturesBean.getImgUrls());
                        break;
                    case 3:
                        list3.addAll(picturesBean.getImgUrls());
                        break;
                    case 4:
                        list4.addAll(picturesBean.getImgUrls());
                        break;
                }
            }
            // Groups are joined in type order 3, 1, 2, 4, keeping each group's own order; for
            // example type 1 holding [a] and type 3 holding [b, c] give [b, c, a].
            list.addAll(list3);
            list.addAll(list1);
            list.addAll(list2);
            list.addAll(list4);
            // A new ImageAdapter is made on each bind and stored in the field, which therefore
            // holds only the most recently bound row's adapter.
            mImageAdapter = new ImageAdapter(R.layout.item_iamge, list);
            imageRecyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);//滑到底部没有发光效果
            imageRecyclerView.setAdapter(mImageAdapter);
            mImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // The shop id is a string parsed with Integer.parseInt, so a non-numeric id
                    // throws NumberFormatException when a picture is tapped; the position argument
                    // is not used.
                    bundle.putInt("shopId", Integer.parseInt(item.getId()));
                    Intent intent = new Intent(getContext(), BusinessInformationActivity.class);
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }
            });
        } else {
            imageRecyclerView.setAdapter(null);
        }
    }

}
