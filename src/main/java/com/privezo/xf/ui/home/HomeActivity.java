/*
 * Hosts the main screen: a ViewPager of three fragments (map, found, me) that the bottom tab
 * buttons switch through the data-bound HomeClick. Login state and user id are re-read from
 * SPUtils on every resume, and for a logged-out user the non-map tabs open LoginActivity instead.
 * HomePresenter fetches the map zoom config, which comes back through showZoom and is stored in
 * SPUtils. EventBus messages show or hide a shadow overlay, and back must be pressed twice within
 * one second to finish.
 */
package com.privezo.xf.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.privezo.xf.R;
import com.privezo.xf.adapter.MyPagerAdapter;
import com.privezo.xf.base.BaseFragment;
import com.privezo.xf.base.LoactionActivity;
import com.privezo.xf.base.LocationCallBack;
import com.privezo.xf.bean.ConfigsBean;
import com.privezo.xf.bean.MessageEvent;
import com.privezo.xf.bean.NoReadNumBean;
import com.privezo.xf.databinding.ActivityHomeBinding;
import com.privezo.xf.ui.home.found.FoundFragment;
import com.privezo.xf.ui.home.map.NewHomeMapFragment;
import com.privezo.xf.ui.home.me.NewMeFragment;
import com.privezo.xf.ui.login.LoginActivity;
import com.privezo.xf.ui.shop.UploadActivity;
import com.privezo.xf.utils.SPUtils;
import com.privezo.xf.utils.ToastUtil;
import com.privezo.xf.utils.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends LoactionActivity<HomeContract.IHomeView, HomePresenter> implements HomeContract.IHomeView {

    private ActivityHomeBinding mBinding;
    private boolean isLogin;
    private List<BaseFragment> mFragmentList;
    private int userId;
    /**
     * Page that onResume moves the pager to; only the map, found and me tab clicks change it.
     */
    private int currentIndex = 0;

    @Override
    public HomePresenter initPresenter() {
        mPresenter = new HomePresenter();
        return mPresenter;
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so onMessageEvent keeps receiving events for
        // the whole life of the activity, including while it is in the background.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        mBinding.setClick(new HomeClick());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on each resume, so after returning from LoginActivity the tab handlers see the
        // new login state without the activity being recreated.
        isLogin = SPUtils.getInstance().getBoolean("isLogin", false);
        userId = SPUtils.getInstance().getInt("userId", 0);
        mBinding.viewPager.setCurrentItem(currentIndex);
        switch (currentIndex) {
            case 0:
                mBinding.layoutMap.setChecked(true);
                break;
            case 1:
                mBinding.layoutFound.setChecked(true);
                break;
            case 3:
                mBinding.layoutMe.setChecked(true);
                break;
        }
        // Refreshes the zoom config on every resume; showZoom then writes the result to SPUtils.
        mPresenter.getZoom();
    }


    public void checkPre(LocationCallBack locationCallBack) {
        checkLocationPermissions(locationCallBack);

    }

    /**
     * Static, so the flag and its handler are shared across HomeActivity instances; exit() sets
     * the flag and the delayed handler message clears it.
     */
    private static boolean isExit = false;
    // Resets the double-back-press exit flag
    private static Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The order of these adds fixes the page indices that HomeClick and onResume use: 0 is the
        // map, 1 is found and 2 is me.
        mFragmentList = new ArrayList<>();
        userId = SPUtils.getInstance().getInt("userId", 0);
        mFragmentList.add(new NewHomeMapFragment());
        mFragmentList.add(new FoundFragment());
        mFragmentList.add(new NewMeFragment());
        currentIndex = 0;
        mBinding.viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragmentList));
    }



    @Override
    public void showNoRead(NoReadNumBean bean) {
        if (bean != null) {
            // The unread count is only logged; nothing on screen changes.
            Log.e("aaa", "showNoRead: 未读消息总数 " + bean.getCount());
        }
    }

    @Override
    public void showZoom(ConfigsBean bean) {
        // A null response is ignored, and the zoom values stored earlier stay in place.
        if (bean != null) {
            SPUtils.getInstance().put("zoom", bean.getScaling());
            SPUtils.getInstance().put("juHeZoom", bean.getPolymerization());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        messageEvent.getMessage();
        int code = messageEvent.getCode();
        // Code 121 shows the shadow layer and 122 hides it; any other code does nothing.
        switch (code) {
            case 121://显示阴影
                mBinding.shadwLayout.setVisibility(View.VISIBLE);
                break;
            case 122://隐藏阴影
                mBinding.shadwLayout.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Example: a press at 0 s shows the toast and schedules the reset for 1 s. A second press at
     * 0.6 s finds the flag still set and finishes; a press at 1.2 s finds it cleared and shows the
     * toast again.
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            ToastUtil.toast("再按一次退出食探长");
            mHandler.sendEmptyMessageDelayed(0, 1000);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so a single back press never finishes the activity by itself.
        exit();
    }

    public class HomeClick {
        public void clickView(View view) {
            switch (view.getId()) {
                case R.id.addShop:
                    // Goes on only when Util.isFastClick() returns false. A logged-out user is
                    // sent to LoginActivity instead of UploadActivity.
                    if (!Util.isFastClick()) {

                        if (isLogin) {
                            openActivity(UploadActivity.class);
                        } else {
                            openActivity(LoginActivity.class);
                        }
                    }
                    break;
                // The map tab needs no login, and every tap on it fetches the zoom config again.
                case R.id.layoutMap:
                    currentIndex = 0;
                    mBinding.viewPager.setCurrentItem(0);
                    mPresenter.getZoom();
                    MobclickAgent.onEvent(HomeActivity.this, "tabbar_home");
                    break;
                case R.id.layoutFound:
                    if (isLogin) {
                        currentIndex = 1;
                        mBinding.viewPager.setCurrentItem(1);
                    } else {
                        openActivity(LoginActivity.class);

                    }
                    // Logged whether or not the user is logged in, so taps that were redirected to
                    // login are counted too.
                    MobclickAgent.onEvent(HomeActivity.this, "tabbar_discovery");//发现
                    break;

                case R.id.layoutMessage:
                    if (isLogin) {
                        // Shows page 2 without updating currentIndex, so the next onResume moves
                        // the pager back to the tab remembered before.
                        mBinding.viewPager.setCurrentItem(2);
                    } else {
                        openActivity(LoginActivity.class);

                    }
                    break;
                case R.id.layoutMe:
                    if (isLogin) {
                        currentIndex = 2;
                        mBinding.viewPager.setCurrentItem(2);
                    } else {
                        openActivity(LoginActivity.class);

                    }
                    MobclickAgent.onEvent(HomeActivity.this, "tabbar_wode");//我的
                    break;

            }
        }
    }


}
