/*
 * Shows a read-only summary of one uploaded shop. initParms reads the shop id, initView shows a
 * loading state and asks ShopInfoPresenter for the data, and the presenter calls back showShopInfo
 * with the result. showShopInfo then fills the name, address, labels, type-3 pictures, appraisal,
 * average price, taste grade and up to three dishes. It writes into the label list and adapter
 * that initData creates, so both must exist before the response arrives.
 */
package com.privezo.xf.ui.mine.shop.info;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.privezo.xf.R;
import com.privezo.xf.adapter.ImageAdapter;
import com.privezo.xf.adapter.MarkShopAdapter;
import com.privezo.xf.base.BaseActivity;
import com.privezo.xf.bean.HomeShopBean;
import com.privezo.xf.bean.LabelBean;
import com.privezo.xf.bean.upload.ShopInfoBean;
import com.privezo.xf.databinding.ActivityInfoShopBinding;
import com.privezo.xf.status.LoadingCallback;

import java.util.ArrayList;
import java.util.List;

public class ShopInfoActivity extends BaseActivity<ShopInfoContract.IShopInfoView, ShopInfoPresenter> implements ShopInfoContract.IShopInfoView {

    private ActivityInfoShopBinding mBinding;
    private List<LabelBean> mMarkShopBeanList;
    private MarkShopAdapter mMarkShopAdapter;
    /**
     * Stays 0 when the activity gets no bundle or the bundle has no "shopId" key, and 0 is then
     * sent to the presenter unchanged.
     */
    private int shopId = 0;

    @Override
    protected void initParms(Bundle parms) {
        super.initParms(parms);
        if (parms != null)
            shopId = parms.getInt("shopId", 0);
    }

    @Override
    public ShopInfoPresenter initPresenter() {
        // Stored in the base class's mPresenter field as well as returned, because initView calls
        // the presenter through that field.
        mPresenter = new ShopInfoPresenter();
        return mPresenter;
    }

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_info_shop);
    }

    @Override
    protected void initView() {
        mBinding.include.tvTitleTitle.setText("上传店铺信息");
        // Registering the scroll view sets mLoadService, which the next line needs to show the
        // loading state over the content.
        registereLoadSir(mBinding.scrollView);
        mLoadService.showCallback(LoadingCallback.class);
        // The request is asynchronous; the data comes back later through showShopInfo, not as a
        // return value.
        mPresenter.getShopInfo(shopId);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The adapter keeps this same list instance, so later addAll calls on it show up after
        // notifyDataSetChanged.
        mMarkShopBeanList = new ArrayList<>();
        mMarkShopAdapter = new MarkShopAdapter(R.layout.item_mark_shop_layout, mMarkShopBeanList);
        // A flexbox layout lets label items of different widths wrap onto new lines instead of
        // sitting in a fixed grid.
        mBinding.markRecyclerView.setLayoutManager(new FlexboxLayoutManager(this));
        mBinding.markRecyclerView.setAdapter(mMarkShopAdapter);
    }

    @Override
    public void showShopInfo(ShopInfoBean bean) {
        // A null bean leaves every view as the layout defined it.
        if (bean != null) {
            mBinding.etShopName2.setText(bean.getName());
            mBinding.etAddress.setText(bean.getAddress());
            //店铺标签
            List<LabelBean> labelList = bean.getShopLabels();
            // Labels are appended, not replaced, so a second call would show duplicates; a null
            // label list adds nothing.
            if (labelList != null)
                mMarkShopBeanList.addAll(labelList);
            mMarkShopAdapter.notifyDataSetChanged();

            //门头图片
            List<ShopInfoBean.PicturesBean> pictureList = bean.getPictures();
            if (pictureList != null) {
                for (int i = 0; i < pictureList.size(); i++) {
                    ShopInfoBean.PicturesBean picturesBean = pictureList.get(i);
                    // Only entries with pictureType 3 are shown; if several match, the last one's
                    // layout manager and adapter replace the earlier ones.
                    if (picturesBean.getPictureType() == 3) {
                        // Column count follows the image count, capped at three: 1 image gives 1
                        // column, 2 give 2, and 0 or 3 or more give 3, so 5 images fill one row of
                        // 3 and a second row of 2.
                        if (picturesBean.getImgUrls().size() == 1) {
                            mBinding.singRecycler.setLayoutManager(new GridLayoutManager(this, 1));
                        } else if (picturesBean.getImgUrls().size() == 2) {
                            mBinding.singRecycler.setLayoutManager(new GridLayoutManager(this, 2));
                        } else {
                            mBinding.singRecycler.setLayoutManager(new GridLayoutManager(this, 3));
                        }
                        mBinding.singRecycler.setAdapter(new ImageAdapter(R.layout.item_upload_image_layout, picturesBean.getImgUrls()));
                    }
                }
            }

            mBinding.etPingjia.setText(bean.getAppraise());
            mBinding.averagePrice.setText(bean.getAvgPrice());

            //评分
            List<ShopInfoBean.ShopGradesBean> gradesList = bean.getShopGrades();
            // Only gradeType 1 is used, for the taste star rating. Other grade types are ignored,
            // and a later type-1 entry overwrites an earlier one.
            if (gradesList != null && gradesList.size() > 0) {
                for (int i = 0; i < gradesList.size(); i++) {
                    ShopInfoBean.ShopGradesBean gradesBean = gradesList.get(i);
                    int type = gradesBean.getGradeType();
                    float grade = gradesBean.getGrade();
                    if (type == 1) {
                        //口味
                        mBinding.tasteRecycler.setStar(grade);
                    }
                }
            }

            //招牌菜
            List<HomeShopBean.FoodsBean> foodList = bean.getFoods();
            // The list index picks one of three fixed dish slots. Each filled slot is made
            // visible, while a fourth or later dish falls into default and is not shown.
            if (foodList != null && foodList.size() > 0) {
                for (int i = 0; i < foodList.size(); i++) {
                    HomeShopBean.FoodsBean food = foodList.get(i);
                    switch (i) {
                        case 0:
                            //第一道
                            mBinding.foodLayout1.setVisibility(View.VISIBLE);
                            mBinding.foodName1.setText(food.getFoodName());
                            mBinding.name1Grid.setAdapter(new ImageAdapter(R.layout.item_upload_image_layout, food.getImgUrls()));
                            // The classify badge gets its background and text colour only when a
                            // dish fills the slot, so empty slots keep the layout's styling.
                            mBinding.cai1Classify.setBackground(getResources().getDrawable(R.drawable.marker_f_corner_12));
                            mBinding.caiTv1.setTextColor(getResources().getColor(R.color.dark_tv2));
                            mBinding.caiTv1.setText(food.getFoodClassifyNames());
                            break;
                        case 1:
                            //第二道
                            mBinding.foodLayout2.setVisibility(View.VISIBLE);
                            mBinding.foodName2.setText(food.getFoodName());
                            mBinding.name2Grid.setAdapter(new ImageAdapter(R.layout.item_upload_image_layout, food.getImgUrls()));
                            mBinding.cai2Classify.setBackground(getResources().getDrawable(R.drawable.marker_f_corner_12));
                            mBinding.caiTv2.setTextColor(getResources().getColor(R.color.dark_tv2));
                            mBinding.caiTv2.setText(food.getFoodClassifyNames());
                            break;
                        case 2:
                            //第三道
                            mBinding.foodLayout3.setVisibility(View.VISIBLE);
                            mBinding.foodName3.setText(food.getFoodName());
                            mBinding.name3Grid.setAdapter(new ImageAdapter(R.layout.item_upload_image_layout, food.getImgUrls()));
                            mBinding.cai3Classify.setBackground(getResources().getDrawable(R.drawable.marker_f_corner_12));
                            mBinding.caiTv3.setTextColor(getResources().getColor(R.color.dark_tv2));
                            mBinding.caiTv3.setText(food.getFoodClassifyNames());
                            break;
                        default:
                    }
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen leaves the foreground.
        hintKeyBoard();
    }

}
