/*
 * Profile-completion screen shown after login: it loads the account's current profile, lets the
 * user change avatar, nickname, gender and city, and then either submits them or skips to the home
 * screen. initData fetches the user info, caches it as JSON under "userInfo" and prefills the
 * avatar, nickname and city. onResume asks the presenter for an upload token, which comes back
 * through showToken. Tapping next hands the fields to the presenter, whose success callback
 * showResult opens HomeActivity and closes this screen.
 */
package com.privezo.xf.ui.login.info;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.privezo.xf.R;
import com.privezo.xf.base.BaseCallBack;
import com.privezo.xf.base.PhotoPermissionsActivity;
import com.privezo.xf.bean.City;
import com.privezo.xf.bean.UserInfo;
import com.privezo.xf.databinding.ActivityInformationBinding;
import com.privezo.xf.ui.city.SelectCityActivity;
import com.privezo.xf.ui.home.HomeActivity;
import com.privezo.xf.utils.MyGson;
import com.privezo.xf.utils.NetRequestUtils;
import com.privezo.xf.utils.SPUtils;
import com.umeng.analytics.MobclickAgent;

public class InformationActivity extends PhotoPermissionsActivity<InformationContract.IInformationView, InformationPresenter> implements InformationContract.IInformationView {
    private ActivityInformationBinding mBinding;
    /**
     * Gender code sent on submit: 1 for the nan button, 2 for the nv button; it starts at 1, so
     * next sends "1" when neither is tapped.
     */
    private int gender = 1;
    /**
     * Null until initData finds a stored city or the picker returns one; while it stays null, next
     * sends empty strings for name and code.
     */
    private City city;
    private String lon;
    private String lat;

    @Override
    public InformationPresenter initPresenter() {
        mPresenter = new InformationPresenter();
        return mPresenter;
    }

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_information);
        mBinding.setClick(new InfoClick());
    }

    @Override
    protected void initView() {
        // With the back control hidden, the title's right-hand text is the shown way to leave
        // without submitting.
        mBinding.title.llTitleBack.setVisibility(View.INVISIBLE);
        // View elevation exists only from API 21, so the flat title bar is applied just on those
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBinding.title.titleLl.setElevation(0f);
        }
        mBinding.title.line.setVisibility(View.GONE);

        mBinding.title.rightTv.setText("跳过");
        mBinding.title.rightTv.setVisibility(View.VISIBLE);
        mBinding.title.rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(InformationActivity.this, "data_tiaoguo");
                openActivity(HomeActivity.class);
                finish();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The inherited image field must point at the binding's photo view before the profile
        // arrives, since the callback loads the avatar into it.
        mCircleImageView = mBinding.photo;
        NetRequestUtils.getUserInfo(this, mPresenter, new BaseCallBack<UserInfo>() {
            @Override
            public void result(UserInfo userInfo) {
                if (userInfo != null) {
                    SPUtils.getInstance().put("userInfo", MyGson.buildGson().toJson(userInfo));
                    // The inherited photoUrl starts as the account's avatar URL, so next submits
                    // it unless it is changed in between.
                    photoUrl = userInfo.getWxHeadImgUrl();
                    Glide.with(InformationActivity.this).load(userInfo.getWxHeadImgUrl()).error(R.mipmap.photo).into(mCircleImageView);
                    mBinding.etNikeName.setText(userInfo.getNickName());
                    mBinding.citName.setText(userInfo.getCity());
                    // The shown city is also the one "next" sends, unless the picker replaces it.
                    if (!TextUtils.isEmpty(userInfo.getCity())) {
                        // Only the name and area are known here; the other two constructor values
                        // stay null.
                        city = new City(userInfo.getCity(), userInfo.getArea(), null, null);
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the city picker, so mToken is refreshed
        // each time.
        mPresenter.getToken();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 matches the one used when opening SelectCityActivity; a cancelled pick
        // leaves city and the shown name unchanged.
        if (resultCode == RESULT_OK && requestCode == 10) {
            lon = data.getStringExtra("lon");
            lat = data.getStringExtra("lat");
            city = MyGson.buildGson().fromJson(data.getStringExtra("city"), City.class);
            mBinding.citName.setText(city.getCityName());
        }
    }

    public class InfoClick {
        public void ClickView(View view) {
            switch (view.getId()) {
                case R.id.rl_city:
                    Bundle bundle = new Bundle();
                    bundle.putInt("kinds", 0);
                    openActivityForResult(SelectCityActivity.class, bundle, 10);
                    break;
                case R.id.nan:
                    gender = 1;
                    mBinding.nan.setImageResource(R.mipmap.nan_select);
                    mBinding.nv.setImageResource(R.mipmap.nv_unselect);
                    break;
                case R.id.nv:
                    gender = 2;
                    mBinding.nan.setImageResource(R.mipmap.nan_unselect);
                    mBinding.nv.setImageResource(R.mipmap.nv_select);
                    break;
                case R.id.photo:
                    takePhoto();
                    break;
                case R.id.next:
                    MobclickAgent.onEvent(InformationActivity.this, "data_xiayibu");
                    // Without a picked or stored city both name and code go out as empty strings,
                    // not null.
                    String name = "", code = "";
                    if (city != null) {
                        name = city.getCityName();
                        code = city.getCode();
                    }
                    mPresenter.perfectUserInfo(photoUrl, gender + "", mBinding.etNikeName.getText().toString().trim(), name, code);
                    break;
            }
        }
    }

    @Override
    public void showResult(String result) {
        // The result text is ignored; any successful submit leads home.
        openActivity(HomeActivity.class);
        finish();
    }

    @Override
    public void showToken(String token) {
        mToken = token;
    }
}
