/*
 * Lets the user edit their profile photo, nickname, gender, city and labels, then saves them
 * through EditInfoPresenter. initData loads the current profile to fill the screen. Each row opens
 * a picker activity for result, and onActivityResult writes the returned value into fields and
 * views. The Save button sends two separate requests, perfectUserInfo and bindLabels. The screen
 * closes only after both success callbacks have arrived, which two shared flags track.
 */
package com.privezo.xf.ui.mine.edit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privezo.xf.R;
import com.privezo.xf.adapter.MarkShopAdapter;
import com.privezo.xf.base.BaseCallBack;
import com.privezo.xf.base.PhotoPermissionsActivity;
import com.privezo.xf.bean.City;
import com.privezo.xf.bean.LabelBean;
import com.privezo.xf.bean.UserInfo;
import com.privezo.xf.databinding.ActivityEditInfoBinding;
import com.privezo.xf.ui.city.SelectCityActivity;
import com.privezo.xf.ui.mine.shop.upload.info.SelectInfoActivity;
import com.privezo.xf.utils.MyGson;
import com.privezo.xf.utils.NetRequestUtils;
import com.privezo.xf.utils.ToastUtil;
import com.privezo.xf.utils.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class EditInfoActivity extends PhotoPermissionsActivity<EditInfoContract.IEditInfoView, EditInfoPresenter> implements EditInfoContract.IEditInfoView {

    private ActivityEditInfoBinding mBinding;
    /**
     * Name and code loaded with the profile; save falls back to them when no city was picked on
     * this screen.
     */
    private String cityCode, cityName;
    private String lon, lat;
    private String mGender;
    /**
     * City returned by the city picker; null until one is chosen, and after that it takes priority
     * over cityName and cityCode on save.
     */
    private City city;
    /**
     * Ids sent to bindLabels; cleared and rebuilt from mBeanList on each save.
     */
    private List<Integer> mLabelIds;
    /**
     * Labels shown in the flex list; when there are none it holds one placeholder LabelBean with
     * id 0, which save treats as no labels.
     */
    private List<LabelBean> mBeanList;
    private MarkShopAdapter mLabelAdapter;

    /**
     * 0 when unset, 1 shown as 男 and any other value as 女; sent on save as its string form, or as
     * an empty string for 0.
     */
    private int xingBie;
    /**
     * Set by showResult and bindLabelsResult; whichever callback arrives second sees the other
     * flag already true and closes the screen.
     */
    private boolean infoSuccess = false;
    private boolean labelSuccess = false;
    /**
     * Copy of at most three labels, passed to the label picker.
     */
    private List<LabelBean> newMarkerBeans;

    @Override
    public EditInfoPresenter initPresenter() {
        // Assigns mPresenter as well as returning it, so later uses of mPresenter in this class
        // reach the same instance.
        return mPresenter = new EditInfoPresenter();
    }

    @Override
    protected void bindView() {
        // Binds the layout and routes its click bindings to EditClick; both label lists start
        // empty here.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_info);
        mBinding.setClick(new EditClick());
        mBeanList = new ArrayList<>();
        mLabelIds = new ArrayList<>();
    }

    @Override
    protected void initView() {

        mBinding.title.tvTitleTitle.setText("编辑资料");
        mBinding.title.rightTv.setVisibility(View.VISIBLE);
        mBinding.title.rightTv.setText("保存");
        mBinding.title.rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Util.isFastClick()) {
                    MobclickAgent.onEvent(EditInfoActivity.this, "mine_xiugaiziliao");

                    // Ids are rebuilt from scratch; an id-0 first entry is the placeholder, so the
                    // list stays empty: [placeholder] sends [], while labels with ids 4 and 9 send
                    // [4, 9].
                    mLabelIds.clear();
                    if (mBeanList != null && mBeanList.size() > 0) {
                        if (mBeanList.get(0).getId() != 0) {
                            for (int i = 0; i < mBeanList.size(); i++) {
                                mLabelIds.add(mBeanList.get(i).getId());
                            }
                        }
                    }

                    // Example: 0 becomes "" and 2 becomes "2".
                    if (xingBie == 0) {
                        mGender = "";
                    } else {
                        mGender = xingBie + "";
                    }
                    // A city picked on this screen wins; otherwise the name and code loaded from
                    // the profile are sent back unchanged.
                    if (city != null) {
                        mPresenter.perfectUserInfo(photoUrl, mGender + "", mBinding.nickName.getText().toString().trim(), city.getCityName(), city.getCode());
                    } else {
                        mPresenter.perfectUserInfo(photoUrl, mGender + "", mBinding.nickName.getText().toString().trim(), cityName, cityCode);
                    }
                    // Sent right after the profile request without waiting for it, so showResult
                    // and bindLabelsResult can arrive in either order.
                    mPresenter.bindLabels(mLabelIds);
                }
            }
        });

        // mCircleImageView is a base-class field; pointing it at the binding's photo view lets
        // initData load the current head image into it.
        mCircleImageView = mBinding.photo;

        // Stores the token from getQiNiuToken in the base-class mToken field; initData requests it
        // again the same way.
        NetRequestUtils.getQiNiuToken(this, mPresenter, new BaseCallBack<String>() {
            @Override
            public void result(String mToken) {
                EditInfoActivity.this.mToken = mToken;
            }
        });

        // Id-0 placeholder so the label list has one entry before the profile arrives.
        mBeanList.add(new LabelBean(0, 0, "", "", 0, false));

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showLoadingView();

        NetRequestUtils.getUserInfo(this, mPresenter, new BaseCallBack<UserInfo>() {
            @Override
            public void result(UserInfo info) {
                if (info != null) {
                    // photoUrl is the base-class field that save sends as headImgUrl, so the
                    // loaded URL is resent unless it is replaced.
                    photoUrl = info.getHeadImgUrl();
                    Glide.with(EditInfoActivity.this)
                            .load(photoUrl)
                            .error(R.mipmap.photo)
                            .into(mCircleImageView);
                    cityName = info.getCity();
                    cityCode = info.getArea();
                    mBinding.nickName.setText(info.getNickName());
                    xingBie = info.getSex();
                    // Sex 0 leaves the gender text blank; 1 shows 男 and any other value shows 女.
                    if (xingBie == 0) {
                        mBinding.gender.setText("");
                    } else {
                        if (info.getSex() == 1) {
                            mBinding.gender.setText("男");
                        } else {
                            mBinding.gender.setText("女");
                        }
                    }
                    mBinding.city.setText(info.getCity());
                    // Server labels replace the placeholder; if none come back, a new id-0
                    // placeholder is added so the list is never empty.
                    mBeanList.clear();
                    if (info.getLabelList() != null) {
                        mBeanList.addAll(info.getLabelList());
                    }
                    if (mBeanList != null && mBeanList.size() == 0) {
                        mBeanList.add(new LabelBean(0, 0, "", "", 0, false));
                    }
                    // The adapter is built only once the labels are known; freezing the
                    // RecyclerView stops it from running layout or scrolling.
                    mLabelAdapter = new MarkShopAdapter(R.layout.item_mark_shop_layout, mBeanList);
                    FlexboxLayoutManager manager = new FlexboxLayoutManager(EditInfoActivity.this);
                    mBinding.mark.setLayoutManager(manager);
                    mBinding.mark.setAdapter(mLabelAdapter);
                    mBinding.mark.setLayoutFrozen(true);
                }
            }
        });

        NetRequestUtils.getQiNiuToken(this, mPresenter, new BaseCallBack<String>() {
            @Override
            public void result(String mToken) {
                EditInfoActivity.this.mToken = mToken;
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing. Request codes match EditClick: 20 city, 100 nickname,
        // 101 gender, 102 labels.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 20:
                    //选择城市
                    lon = data.getStringExtra("lon");
                    lat = data.getStringExtra("lat");
                    // The city picker returns the city as JSON in the "city" extra, with lon and
                    // lat as separate strings.
                    city = MyGson.buildGson().fromJson(data.getStringExtra("city"), City.class);
                    mBinding.city.setText(city.getCityName());
                    break;
                case 100:
                    String nickName = data.getStringExtra("nickName");
                    mBinding.nickName.setText(nickName);
                    break;
                case 101:
                    // Defaults to 1 when the extra is absent; InputEditActivity returns 1 or 2.
                    xingBie = data.getIntExtra("gender", 1);
                    if (xingBie == 1) {
                        mBinding.gender.setText("男");
                    } else {
                        mBinding.gender.setText("女");
                    }
                    break;
                case 102:
                    String markerStr = data.getStringExtra("inspectorMarker");
                    Gson gsons = MyGson.buildGson();
                    // The returned JSON list replaces mBeanList; a new adapter is set only when
                    // the list has entries.
                    mBeanList = gsons.fromJson(markerStr, new TypeToken<List<LabelBean>>() {
                    }.getType());
                    if (mBeanList != null && mBeanList.size() != 0) {
                        mLabelAdapter = new MarkShopAdapter(R.layout.item_mark_shop_layout, mBeanList);
                        mBinding.mark.setAdapter(mLabelAdapter);
                        mBinding.mark.setLayoutFrozen(true);
                    }
                    break;
            }
        }

    }

    /**
     * Click handler bound in the layout; each row opens its picker with the request code that
     * onActivityResult matches.
     */
    public class EditClick {
        public void ClickView(View view) {
            if (!Util.isFastClick()) {
                switch (view.getId()) {
                    case R.id.photo:
                        takePhoto();
                        break;

                    case R.id.rl_city:
                        Bundle bundle = new Bundle();
                        bundle.putInt("kinds", 1);
                        openActivityForResult(SelectCityActivity.class, bundle, 20);
                        break;

                    case R.id.rl_gender:
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("type", 1);
                        // The current value is passed so the picker preselects it; an unset 0 is
                        // shown there as 2.
                        bundle1.putInt("gender", xingBie);
                        openActivityForResult(InputEditActivity.class, bundle1, 101);
                        break;

                    case R.id.rl_mark:
                        newMarkerBeans = new ArrayList<>();
                        // Only the first three labels are passed, so five labels send entries 0 to
                        // 2; the id-0 placeholder is passed too when present.
                        if (mBeanList.size() > 3) {
                            newMarkerBeans.addAll(mBeanList.subList(0, 3));
                        } else {
                            newMarkerBeans.addAll(mBeanList);
                        }

                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("type", 1);
                        bundle2.putString("marker", MyGson.buildGson().toJson(newMarkerBeans) + "");
                        openActivityForResult(SelectInfoActivity.class, bundle2, 102);
                        break;

                    case R.id.rl_nikName:
                        Bundle bundle3 = new Bundle();
                        // Type 0 makes InputEditActivity show the nickname editor; the gender row
                        // uses type 1.
                        bundle3.putInt("type", 0);
                        bundle3.putString("nickName", mBinding.nickName.getText().toString().trim());
                        openActivityForResult(InputEditActivity.class, bundle3, 100);
                        break;
                }
            }
        }
    }

    @Override
    public void showResult(String result) {
        // Profile save succeeded; the screen closes here only if the label save has already
        // finished.
        infoSuccess = true;
        if (labelSuccess) {
            ToastUtil.toast("保存成功");
            finish();
        }

    }

    @Override
    public void bindLabelsResult(String result) {
        // If labels return first, this only sets the flag; when showResult follows, both flags are
        // true and it shows the toast and finishes.
        labelSuccess = true;
        if (infoSuccess) {
            ToastUtil.toast("保存成功");
            finish();
        }
    }
}
