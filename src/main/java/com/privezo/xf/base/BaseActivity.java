/*
 * Abstract base for MVP screens. onCreate runs a fixed template: bindView, status-bar styling,
 * presenter creation and attach, adding itself to the shared activity list, then initParms with
 * the intent extras, initView and initData. onDestroy reverses the attach, the dialog and the list
 * entry. As the BaseView, it shows one lazily built loading popup and hides it when a result
 * arrives. A success toasts messages whose code is not 200, 701 or 401. A failure toasts and hands
 * the code to the shared error handler, and the first 401 wipes login state and restarts at the
 * login screen.
 */
package com.privezo.xf.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.privezo.xf.R;
import com.privezo.xf.status.EmptyCallback;
import com.privezo.xf.status.EmptyCallback2;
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

public abstract class BaseActivity<V extends BaseView, T extends BasePresenterImpl<V>> extends AppCompatActivity implements BaseView {

    /**
     * Null when initPresenter returns null; the lifecycle code checks before using it.
     */
    public T mPresenter;

    //等待Dialog
    private LoadingPopupView mMyDialog;
    /**
     * Null until a subclass calls registereLoadSir. showSuccessView checks it, while
     * showFailureView passes it on as it is.
     */
    public LoadService mLoadService;

    /**
     * Counts 401 failures on this instance. Only the first one logs out, and later 401s on the
     * same screen just toast.
     */
    private  int count = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // bindView runs first, so views exist before initView and initData use them.
        bindView();

        ImmersionBar.with(this)
                .transparentStatusBar() //透明状态栏
                .navigationBarColor(R.color.white) //导航栏颜色
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();

        // The presenter is created and attached before initParms, initView and initData, so all
        // three may call mPresenter.
        mPresenter = initPresenter();

        if (mPresenter != null) {
            // This is an unchecked cast and holds only if the subclass really implements the V its
            // presenter is typed for.
            mPresenter.attachView((V) this);
        }


        // Being listed lets finishAllActivity in showFailureView close this screen too.
        ActivityUtils.getInstance().addActivity(this);

        //数据初始化
        initParms(getIntent().getExtras());

        initView();

        initData(savedInstanceState);

        // Called on every screen creation, not only the first one.
        PushAgent.getInstance(this).onAppStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mPresenter) {
            mPresenter.detachView();
        }

        // The popup is dismissed and dropped so it does not stay on screen after the activity is
        // gone.
        if (mMyDialog != null && mMyDialog.isShow()){
            mMyDialog.dismiss();
            mMyDialog = null;
        }

        // Removes this screen from the shared list so finishAllActivity no longer sees it.
        ActivityUtils.getInstance().removeActivity(this);

    }


    /**
     * The popup is nulled only if it was showing, and the next showLoadingView then builds a new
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
        // Each callback becomes a page state that mLoadService can switch the registered view to.
        mLoadService = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new LoadingCallbackShowBg())
                .addCallback(new TimeoutCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new EmptyCallback2())
                .build()
                .register(view);
    }


    protected void openActivity(Class<?> clazz) {
        openActivity(clazz, null);
    }


    /**
     * A null bundle starts the activity with no extras.
     */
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
        // The popup is built once and reused until disMyDialog drops it, and show is skipped while
        // it is already visible.
        if (mMyDialog == null){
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


        // Code 200 shows nothing, and neither do 701 or 401. A code such as 500 toasts msg.
        if (code != 200 && ! (code == 701 || code == 401)){
            ToastUtil.toast(msg);
        }
    }



    @Override
    public void showFailureView(int code, String msg) {
        disMyDialog();

        // Only 401 triggers the logout; every code, 401 included, reaches the toast and the error
        // handler below.
        if (code == 401){

            count += 1;
            if (count == 1){
                 Util.deleteAlias(BaseActivity.this);
                 MyHistory.clearHistory(BaseActivity.this,"cityHistory");
                 SPUtils.getInstance().put("isLogin",false);
                 SPUtils.getInstance().put("token","");
                 // removeAll wipes every key, including the two just written. isFirst is put back
                 // afterwards, so false is the only value left set.
                 SPUtils.getInstance().removeAll();
                 SPUtils.getInstance().put("isFirst",false);

                // Every listed activity is closed, then the login screen is started from this one.
                ActivityUtils.getInstance().finishAllActivity();
                 openActivity(LoginActivity.class);
            }

        }


        ToastUtil.toast(msg);
        // The code may set the page state on mLoadService, which is still null if registereLoadSir
        // was never called.
        ErrorCodeUtills.disposeEorCode(code, mLoadService);
    }

    public void toBack(View view) {
        // finish() hands on the result set so far, so the 17 is set first.
        setResult(17);
        finish();
    }



    public void hintKeyBoard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果window上在输入姿态
        if (imm.isActive() && getCurrentFocus() != null) {
            // The keyboard is hidden only when the method manager is active and a focused view
            // with a window token exists.
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }



    @Override
    public Context getContext() {
        // Returns the activity itself, which also serves as the context for the loading popup.
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports resume and pause for every screen built on this base.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }






    /**
     * 判断触摸位置是否在当前界面EditText_A上
     * @param view
     * @param event
     * @return
     */
    public static boolean isShouldHideInput(View view, MotionEvent event) {
        // Returns true only for an EditText touched outside its bounds, and the edges count as
        // outside. An EditText at (100,200) sized 300×50 gives false for a touch at (150,220) and
        // true for (50,220) or (100,220).
        if (view != null && (view instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 隐藏输入法
     * @param context
     * @param view
     */
    public static Boolean hideInputMethod(Context context, View view) {
        // Returns false when no input method manager is available; otherwise it returns whatever
        // hideSoftInputFromWindow reports.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            return imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        return false;
    }



}
