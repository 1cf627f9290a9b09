/*
 * Abstract base for MVP screens built on the push SDK's notification-click activity, so a subclass
 * can be the target of a push click. It runs the same onCreate template as BaseActivity: bindView,
 * status bar, presenter attach, activity-list entry, then initParms, initView and initData.
 * onDestroy undoes each step. It reports results the same way, with one loading popup and a toast
 * for codes other than 200, 701 and 401. On the first 401 it wipes login state, though it keeps no
 * isFirst value afterwards, and its LoadSir setup registers five page states.
 */
package com.privezo.xf.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.privezo.xf.R;
import com.privezo.xf.status.EmptyCallback;
import com.privezo.xf.status.ErrorCallback;
import com.privezo.xf.status.LoadingCallback;
import com.privezo.xf.status.LoadingCallbackShowBg;
import com.privezo.xf.status.TimeoutCallback;
import com.privezo.xf.ui.login.LoginActivity;
import com.privezo.xf.utils.ActivityUtils;
import com.privezo.xf.utils.ErrorCodeUtills;
import com.privezo.xf.utils.MyHistory;
import com.privezo.xf.utils.SPUtils;
import com.privezo.xf.utils.ToastUtil;
import com.privezo.xf.utils.Util;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotifyClickActivity;

public abstract class BaseActivity2<V extends BaseView, T extends BasePresenterImpl<V>> extends UmengNotifyClickActivity implements BaseView {

    /**
     * Stays null when initPresenter returns null; every lifecycle use checks it first.
     */
    public T mPresenter;

    //等待Dialog
    private LoadingPopupView mMyDialog;
    /**
     * Set only by registereLoadSir and used to switch the registered view between loading, error,
     * empty and content states.
     */
    public LoadService mLoadService;

    /**
     * Only the first 401 on this instance logs out; any later one just toasts.
     */
    private  int count = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindView();

        ImmersionBar.with(this)
                .transparentStatusBar() //透明状态栏
                .navigationBarColor(R.color.white) //导航栏颜色
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();

        // The presenter is attached before the subclass hooks run, so initParms, initView and
        // initData may all use it.
        mPresenter = initPresenter();

        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }


        // Listing this screen lets a 401 on any screen close it through finishAllActivity.
        ActivityUtils.getInstance().addActivity(this);

        //数据初始化
        initParms(getIntent().getExtras());

        initView();

        initData(savedInstanceState);

        // The push SDK is notified each time a screen on this base is created.
        PushAgent.getInstance(this).onAppStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mPresenter) {
            mPresenter.detachView();
        }

        // A visible popup is dismissed so it does not outlive the window.
        if (mMyDialog != null && mMyDialog.isShow()){
            mMyDialog.dismiss();
            mMyDialog = null;
        }

        ActivityUtils.getInstance().removeActivity(this);

    }


    /**
     * Clears the field only while the popup is visible, so the next showLoadingView builds a fresh
     * one.
     */
    public void disMyDialog(){
        if (mMyDialog != null && mMyDialog.isShow()){
            mMyDialog.dismiss();
            mMyDialog = null;
        }
    }

    /**
     * find views
     */
    protected abstract void bindView();

    /**
     * Intent 传参没有可以不重写
     *
     * @param bundle
     */
    protected void initParms(Bundle bundle) {

    }

    /**
     * 初始化
     */
    protected abstract void initView();

    /**
     * 数据
     */
    protected abstract void initData(Bundle savedInstanceState);

    /**
     * 需要用到Presenter 就创建
     */
    public abstract T initPresenter();


    /**
     * 注册错误缺省页
     * @param view
     */
    public void registereLoadSir(View view) {
        // Registers five page states on the given view.
        mLoadService = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new LoadingCallbackShowBg())
                .addCallback(new TimeoutCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .build()
                .register(view);
    }


    protected void openActivity(Class<?> clazz) {
        openActivity(clazz, null);
    }


    protected void openActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }


    protected void openActivityForResult(Class<?> clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void showLoadingView() {
        if (mMyDialog == null){
            // The popup is built only on the first call after a dismissal, and the show call is
            // skipped while it is already visible.
            mMyDialog = new XPopup.Builder(getContext())
                    .hasShadowBg(false)
                    .asLoading("", R.layout.dialog_layout);
        }
        if (mMyDialog != null && !mMyDialog.isShow()){
            mMyDialog.show();
        }

    }

    @Override
    public void showSuccessView(int code,String msg) {
        disMyDialog();
        if (mLoadService != null) {
            mLoadService.showSuccess();
        }


        // A code of 404 toasts msg; 200, 701 and 401 stay silent.
        if (code != 200 && ! (code == 701 || code == 401)){
            ToastUtil.toast(msg);
        }
    }



    @Override
    public void showFailureView(int code, String msg) {
        disMyDialog();

        if (code == 401){

            count += 1;
            if (count == 1){
                Util.deleteAlias(BaseActivity2.this);
                MyHistory.clearHistory(BaseActivity2.this,"cityHistory");
                SPUtils.getInstance().put("isLogin",false);
                SPUtils.getInstance().put("token","");
                // removeAll runs after the two puts and clears them together with every other
                // stored key.
                SPUtils.getInstance().removeAll();

                // Closes every listed screen, then opens the login screen from this one.
                ActivityUtils.getInstance().finishAllActivity();
                openActivity(LoginActivity.class);
            }

        }


        ToastUtil.toast(msg);
        ErrorCodeUtills.disposeEorCode(code, mLoadService);
    }

    public void toBack(View view) {
        // The result is set before finish() so the caller receives 17.
        setResult(17);
        finish();
    }



    public void hintKeyBoard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果window上在输入姿态
        if (imm.isActive() && getCurrentFocus() != null) {
            // The keyboard is hidden only when something has focus and that view has a window
            // token.
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }



    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics resume and pause are reported for every screen built on this base.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
