/*
 * Collects a shop submission into a single ShopInfoBean and hands it to the presenter for a create
 * or an update. bindView inflates the binding. initPresenter passes the binding's recycler views
 * to the presenter, so it depends on bindView having run. initData builds the default bean, which
 * has three grades, four picture groups, three dishes and an empty location. loadData wires the
 * rating bars, onResume refreshes the upload token, and onActivityResult fills in labels and the
 * name and location. UploadShop.clickView copies the remaining text fields into the bean and
 * submits it.
 */
package com.privezo.xf.ui.mine.shop.newupload.professional;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.reflect.TypeToken;
import com.hedgehog.ratingbar.RatingBar;
import com.lxj.xpopup.XPopup;
import com.privezo.xf.R;
import com.privezo.xf.adapter.MarkShopAdapter;
import com.privezo.xf.base.BaseCallBack;
import com.privezo.xf.base.BaseFragment;
import com.privezo.xf.bean.HomeShopBean;
import com.privezo.xf.bean.LabelBean;
import com.privezo.xf.bean.upload.ShopInfoBean;
import com.privezo.xf.databinding.FragmentProfessionalBinding;
import com.privezo.xf.ui.mine.shop.upload.info.InputShopNameActivity;
import com.privezo.xf.ui.mine.shop.upload.marker.SelectShopMarkerActivity;
import com.privezo.xf.utils.MyGson;
import com.privezo.xf.utils.NetRequestUtils;
import com.privezo.xf.utils.SPUtils;
import com.privezo.xf.utils.ToastUtil;
import com.privezo.xf.utils.Util;
import com.privezo.xf.utils.view.pop.BusinessTime;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ProfessionalFragment extends BaseFragment<ProfessionalContract.IProfessionalView, ProfessionalPresenter> implements ProfessionalContract.IProfessionalView {

    /**
     * Stays null until bindView inflates it. Every listener and initPresenter read views through
     * it.
     */
    private FragmentProfessionalBinding mBinding;

    /**
     * The same instance is changed by every listener and returned by getUploadShopBean for the
     * presenter to send.
     */
    private ShopInfoBean mUploadShopBean;  //提交到服务端的数据bean
    /**
     * The list the bean holds, so setting a food name here updates the bean directly.
     */
    private List<HomeShopBean.FoodsBean> mFoodsBeans;
    /**
     * Built on the first business-hours tap and reused after that, together with its callback.
     */
    private BusinessTime mBusinessTime;
    /**
     * -1 means a new shop and submits with type 0. Any other value from the arguments submits with
     * type 1.
     */
    private int isEdit = -1;  //编辑过来的

    /**
     * Stays null until a label result arrives. It is overwritten on every result, even an empty
     * one.
     */
    private List<LabelBean> shopMarkList; //所选择的的标签
    /**
     * Backing list of the label adapter. It starts with one placeholder entry and is replaced as a
     * whole when labels are chosen.
     */
    private List<LabelBean> mMarkShopBeanList;   //重新设置标签的数据
    private MarkShopAdapter mMarkShopAdapter;
    /**
     * Rebuilt from shopMarkList on each upload click.
     */
    private List<Integer> labelIds;  // 标签id集合
    /**
     * Indices 0, 1 and 2 are written by the taste, freshness and hygiene rating bars.
     */
    private List<ShopInfoBean.ShopGradesBean> mShopGradesBeans;
    private List<ShopInfoBean.PicturesBean>  mPicturesBeans;

    @Override
    protected void initParms(@Nullable Bundle mParmsBundle) {
        // Keeps -1 when the bundle is null or has no isEdit key.
        super.initParms(mParmsBundle);
        if (mParmsBundle != null){
            isEdit = mParmsBundle.getInt("isEdit",-1);
        }
    }

    @Override
    public ProfessionalPresenter initPresenter() {
        // Reads mBinding fields, so calling this before bindView would throw.
        return new ProfessionalPresenter(mBinding.caiPinRecycler,mBinding.menTouRecycler,mBinding.menuRecycler,mBinding.ticketRecycler,
                mBinding.cai1Recycler,mBinding.cai2Recycler,mBinding.cai3Recycler,getActivity(),getContext());
    }

    @Nullable
    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the caller adds the returned root view.
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_professional,container,false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // The layout's click variable. UploadShop.clickView picks the action by view id.
        mBinding.setClick(new UploadShop());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the bean holds the latest token. The null check covers a
        // callback that arrives before initData has created the bean.
        NetRequestUtils.getQiNiuToken(this, mPresenter, new BaseCallBack<String>() {
            @Override
            public void result(String result) {
                if (mUploadShopBean != null)
                    mUploadShopBean.setToken(result);
            }
        });
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Lets the presenter restore its picture selection state from the saved bundle.
        mPresenter.initSelectPic(savedInstanceState);
        mUploadShopBean = new ShopInfoBean();
        mMarkShopBeanList = new ArrayList<>();
        // The placeholder gives an empty label list something to tap, and tapping any item opens
        // the picker.
        mMarkShopBeanList.add(new LabelBean(0,0,"添加标签 +","",0,false));
        mMarkShopAdapter = new MarkShopAdapter(R.layout.item_mark_shop_layout,mMarkShopBeanList);
        mBinding.markRecyclerView.setLayoutManager(new FlexboxLayoutManager(getContext()));
        mBinding.markRecyclerView.setAdapter(mMarkShopAdapter);
        mBinding.markRecyclerView.setLayoutFrozen(true); //是否可以上下滚动＋
        initListener();

        mShopGradesBeans = new ArrayList<>();
        mPicturesBeans = new ArrayList<>();
        mFoodsBeans = new ArrayList<>();

        // Grade types 1 to 3 start at 0, so unrated categories are still sent.
        mShopGradesBeans.add(new ShopInfoBean.ShopGradesBean(1,0));  //口味评分
        mShopGradesBeans.add(new ShopInfoBean.ShopGradesBean(2,0f));  //新鲜度
        mShopGradesBeans.add(new ShopInfoBean.ShopGradesBean(3,0f));  //卫生评分
        mUploadShopBean.setShopGrades(mShopGradesBeans);

        //添加图片
        mPicturesBeans.add(new ShopInfoBean.PicturesBean(1,new ArrayList<>()));
        mPicturesBeans.add(new ShopInfoBean.PicturesBean(2,new ArrayList<>()));
        mPicturesBeans.add(new ShopInfoBean.PicturesBean(3,new ArrayList<>()));
        mPicturesBeans.add(new ShopInfoBean.PicturesBean(4,new ArrayList<>()));
        // Four picture groups, types 1 to 4, each with an empty list. The bean shares this list.
        mUploadShopBean.setPictures(mPicturesBeans);

        //添加招牌菜
        mFoodsBeans.add(new HomeShopBean.FoodsBean("",new ArrayList<>()));
        mFoodsBeans.add(new HomeShopBean.FoodsBean("",new ArrayList<>()));
        mFoodsBeans.add(new HomeShopBean.FoodsBean("",new ArrayList<>()));
        mUploadShopBean.setFoods(mFoodsBeans);
        // An empty location object exists from the start, so the 107 result can call getLocation()
        // without a null check.
        mUploadShopBean.setLocation(new ShopInfoBean.LocationBean());
    }

    private void initListener(){
        // Any item opens the label picker with request code 105, whether it is the placeholder or
        // a chosen label.
        mMarkShopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                openActivityForResult(SelectShopMarkerActivity.class,bundle,105);
            }
        });

        mBinding.averagePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String  contentText = s.toString();
                // The raw text is stored on every keystroke, including an empty string after
                // clearing.
                mUploadShopBean.setAvgPrice(contentText);
                if(!TextUtils.isEmpty(contentText)){
                    mBinding.averagePrice.setGravity(Gravity.CENTER);
                }else {
                    mBinding.averagePrice.setGravity(Gravity.LEFT);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    @Override
    public void loadData() {
        // The listeners write into mShopGradesBeans, which initData must already have filled.
        ratingaBar();
    }

    private void ratingaBar(){
        mBinding.tasteRecycler.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // A rating such as 3.5 replaces the grade of type 1, the entry at index 0.
                mShopGradesBeans.get(0).setGrade(RatingCount);
            }
        });

        mBinding.freshRecycler.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                mShopGradesBeans.get(1).setGrade(RatingCount);
            }
        });

        mBinding.healthRecycler.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                mShopGradesBeans.get(2).setGrade(RatingCount);
            }
        });
    }

    @Override
    public ShopInfoBean getUploadShopBean() {
        return mUploadShopBean;
    }

    @Override
    public void showUploadResult(Integer integer) {
        // Stores the flag as the string "true", not a boolean, before closing the host activity.
        SPUtils.getInstance().put("success","true");
        getActivity().finish();
    }

    @Override
    public void showUpdateResult(String s) {
        ToastUtil.toast("修改成功");
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        switch (requestCode){
            case 105:
                String shopMarker = data.getStringExtra("shopMarker");
                // Parses the JSON array. If it yields null or an empty list, the displayed labels
                // stay the same, but shopMarkList becomes that value, so the next upload sends no
                // label ids.
                List<LabelBean> shopMarkList = MyGson.buildGson().fromJson(shopMarker,new TypeToken< List<LabelBean>> (){}.getType());
                this.shopMarkList = shopMarkList;
                if (shopMarkList != null && shopMarkList.size() > 0){
                    mMarkShopBeanList.clear();
                    mMarkShopBeanList.addAll(shopMarkList);
                    // Setting the adapter again makes the recycler rebind the replaced list.
                    mBinding.markRecyclerView.setAdapter(mMarkShopAdapter);
                    mBinding.markRecyclerView.setLayoutFrozen(true);
                }
                break;
            case 107:
                String mPoiItemS = data.getStringExtra("mPoiItem");
                if (!TextUtils.isEmpty(mPoiItemS)){
                    PoiItem mPoiItem = MyGson.buildGson().fromJson(mPoiItemS,PoiItem.class);
                    double lon = mPoiItem.getLatLonPoint().getLongitude();
                    double lat = mPoiItem.getLatLonPoint().getLatitude();
                    // City, district and snippet are joined with no separator.
                    String address = mPoiItem.getCityName() + mPoiItem.getAdName() + mPoiItem.getSnippet();
                    // A zero longitude or latitude counts as a failed location. It returns before
                    // the name or any location field is changed.
                    if ((lon == 0 || lat == 0)){
                        ToastUtil.toast("位置信息获取失败，请重新选择");
                        return;
                    }
                    // The shop name comes from the same result intent as the POI.
                    String shopName = data.getStringExtra("shopName");
                    mBinding.etShopName.setText(shopName);
                    mUploadShopBean.setName(shopName);
                    if(!TextUtils.isEmpty(shopName)){
                        mBinding.etShopName.setGravity(Gravity.CENTER);
                    }else {
                        mBinding.etShopName.setGravity(Gravity.LEFT);
                    }

                    mUploadShopBean.getLocation().setLon(lon);
                    mUploadShopBean.getLocation().setLat(lat);
                    mUploadShopBean.setCity(mPoiItem.getCityName());
                    mUploadShopBean.setAddress(address);
                }
                break;
        }

    }

    //选择营业时间
    private void selectBusinessTime(){
        // The popup is created once, so later taps reuse the same view and callback.
        if(mBusinessTime == null) {
            mBusinessTime = new BusinessTime(getContext(), new BaseCallBack<String>() {
                @Override
                public void result(String result) {
                    // Expects two comma-separated parts. A result "A,B" is shown as 上午：A on the
                    // first line and 下午：B on the second.
                    String[] businessTime = result.split(",");
                    mBinding.businessHours.setText("上午："+businessTime[0]+"\n下午："+businessTime[1]);
                    // Trimmed and with every space removed before storing, so "A, B" becomes
                    // "A,B".
                    mUploadShopBean.setBusinessTime(result.trim().replace(" ",""));
                    if(!TextUtils.isEmpty(result)){
                        mBinding.businessHours.setGravity(Gravity.CENTER);
                    }else {
                        mBinding.businessHours.setGravity(Gravity.LEFT);
                    }
                }
            });
        }
        // isDestroyOnDismiss(false) keeps the popup alive, so the cached mBusinessTime can be
        // shown again.
        new XPopup.Builder(getContext())
                .moveUpToKeyboard(false)
                .enableDrag(true)
                .isDestroyOnDismiss(false)
                .asCustom(mBusinessTime)
                .show();
    }




    /**
     * Click handler bound to the layout. It shares the fragment's fields and presenter.
     */
    public class UploadShop{

        public void clickView(View view){
            switch (view.getId()) {
                case R.id.et_shopName:
                    Bundle bundle1 = new Bundle();
                    // Request code 107 is handled in onActivityResult, which sets the name, city,
                    // address and coordinates.
                    openActivityForResult(InputShopNameActivity.class, bundle1, 107);
                    break;
                case R.id.rl_mark:
                    Bundle bundle = new Bundle();
                    openActivityForResult(SelectShopMarkerActivity.class,bundle,105);
                    break;
                case R.id.rl_select_businessHours:  //选择营业个时间

                    selectBusinessTime();
                    break;
                case R.id.upload:  //提交信息
                    /**处理标签*/
                    labelIds = new ArrayList<>();
                    if (shopMarkList != null && shopMarkList.size() > 0){
                        for (int i=0;i < shopMarkList.size(); i++){
                            labelIds.add(shopMarkList.get(i).getId());
                        }
                    }

                    /**处理招牌菜*/
                    String foodName1 = mBinding.foodName1.getText().toString().trim();
                    String foodName2 = mBinding.foodName2.getText().toString().trim();
                    String foodName3 = mBinding.foodName3.getText().toString().trim();

                    // initData creates exactly three dishes, and each one is paired with its own
                    // name field by index.
                    if (mFoodsBeans != null && mFoodsBeans.size() > 0){
                        for (int i=0;i<mFoodsBeans.size();i++){
                            switch (i){
                                case 0:
                                    mFoodsBeans.get(0).setFoodName(foodName1);
                                    break;
                                case 1:
                                    mFoodsBeans.get(1).setFoodName(foodName2);
                                    break;
                                case 2:
                                    mFoodsBeans.get(2).setFoodName(foodName3);
                                    break;
                            }
                        }
                    }

                    mUploadShopBean.setFoods(mFoodsBeans);
                    mUploadShopBean.setShopLabelIds(labelIds);
                    mUploadShopBean.setAppraise(mBinding.etPingjia.getText().toString().trim());
                    String phone1 = mBinding.etPhone1.getText().toString();
                    String phone2 = mBinding.etPhone2.getText().toString();
                    // Both numbers are joined with a comma. If only one is filled in, that number
                    // alone is stored.
                    if (!TextUtils.isEmpty(phone1) && !TextUtils.isEmpty(phone2)){
                        mUploadShopBean.setPhones(phone1 + "," +phone2);
                    }
                    // When both fields are empty, this branch stores phone1, which is an empty
                    // string. When only phone1 is filled, it stores phone1 alone.
                    if (TextUtils.isEmpty(phone2)){
                        mUploadShopBean.setPhones(phone1);
                    }
                    if (TextUtils.isEmpty(phone1) && !TextUtils.isEmpty(phone2)){
                        mUploadShopBean.setPhones(phone2);
                    }
                    // The bean has already been updated by this point, so a rejected fast second
                    // tap still leaves the copied fields in place.
                    if (Util.isFastClick()) return;
                    // Removes the mstzshop folder under external storage and clears the cached
                    // shopInfo and shopMark entries before sending, whatever the upload result
                    // turns out to be.
                    Util.delete(new File(Environment.getExternalStorageDirectory(),"mstzshop"));
                    SPUtils.getInstance().put("shopInfo", "");
                    SPUtils.getInstance().put("shopMark","");
                    // Type 0 creates a new shop and type 1 updates one. The presenter reports back
                    // through showUploadResult or showUpdateResult.
                    if (isEdit == -1){
                        mPresenter.upLoadShop(0,mUploadShopBean);
                    }else {
                        mPresenter.upLoadShop(1,mUploadShopBean);
                    }
                    break;
            }
        }

    }

}
