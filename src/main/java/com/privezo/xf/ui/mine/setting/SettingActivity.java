/*
 * Shows whether a WeChat account is bound and, when none is, starts binding on tap. The flow runs
 * through EventBus and the presenter in a fixed order: wxAuth, a MessageEvent with code 2,
 * getAccess_token, showAccess_token, getUserInfo, showWxUserInfo, bindWx and finally
 * showBindWxResult, which stores the unionid and refreshes the label. Events are received between
 * initView and onDestroy.
 */
package com.privezo.xf.ui.mine.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.privezo.xf.R;
import com.privezo.xf.base.BaseActivity;
import com.privezo.xf.bean.MessageEvent;
import com.privezo.xf.bean.WXAccessTokenBean;
import com.privezo.xf.bean.WXUserInfoBean;
import com.privezo.xf.databinding.ActivitySettingBinding;
import com.privezo.xf.utils.SPUtils;
import com.privezo.xf.utils.ToastUtil;
import com.privezo.xf.utils.Util;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Settings. Binding WeChat: the "bindVx" auth comes back from WXEntryActivity as MessageEvent
 * code 2 with the WeChat code, which is exchanged for the WeChat profile and sent to bindWx.
 * "isBindWx" holds the bound unionid ("" when none).
 */
public class SettingActivity extends BaseActivity<SettingContract.ISettingView, SettingPresenter> implements SettingContract.ISettingView {

    private ActivitySettingBinding mBinding;
    /**
     * Kept from the profile step because the bind answer is only a string, and the stored unionid
     * must come from this profile.
     */
    private WXUserInfoBean mWXUserInfoBean;

    @Override
    public SettingPresenter initPresenter() {
        mPresenter = new SettingPresenter();
        return mPresenter;
    }

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
    }

    @Override
    protected void initView() {
        mBinding.title.tvTitleTitle.setText("设置");
        showBindState();
        // Registration comes after the label is drawn; events with any code other than 2 are
        // ignored.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinding.rlBindWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A bound account has nothing more to do here.
                if (!Util.isFastClick() && !isBindWx()) {
                    Util.wxAuth("bindVx");
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getCode() == 2) {
            mPresenter.getAccess_token(event.getData());
        }
    }

    @Override
    public void showAccess_token(WXAccessTokenBean wxAccessTokenBean) {
        // The token and openid from the exchange are passed on at once; nothing from this step is
        // kept.
        mPresenter.getUserInfo(wxAccessTokenBean.getAccess_token(), wxAccessTokenBean.getOpenid());
    }

    @Override
    public void showWxUserInfo(WXUserInfoBean wxUserInfoBean) {
        mWXUserInfoBean = wxUserInfoBean;
        mPresenter.bindWx(wxUserInfoBean);
    }

    @Override
    public void showBindWxResult(String result) {
        // Saving a non-empty unionid is what makes isBindWx true, which changes the label and
        // stops further bind taps.
        SPUtils.getInstance().put("isBindWx", mWXUserInfoBean.getUnionid());
        showBindState();
        ToastUtil.toast("绑定成功");
    }

    private boolean isBindWx() {
        // A missing key reads as "", so a device that never bound shows 未绑定.
        return !TextUtils.isEmpty(SPUtils.getInstance().getString("isBindWx", ""));
    }

    private void showBindState() {
        mBinding.tvBindWx.setText(isBindWx() ? "已绑定" : "未绑定");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
