/*
 * Gives MVP fragments a fixed setup and a load that waits for visibility. onViewCreated creates
 * and attaches the presenter before the subclass hooks run. onDestroyView detaches it and resets
 * the flags, so a rebuilt view repeats its first load. setUserVisibleHint, onHiddenChanged,
 * onResume and onPause all funnel into checkVisible, which combines four conditions into one
 * visible state. As a BaseView it closes the loading popup on every answer, toasts messages and,
 * on the first 401, clears the stored session and returns to login.
 */
package com.privezo.xf.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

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

/**
 * Base page for MVP fragments, loaded lazily. Once the view exists the order is presenter
 * attach, initParms, initView, initData, as in BaseActivity. Each time the page becomes visible
 * (pager selection, unhidden, resumed) visibleToUser runs; the first time it is followed by
 * loadData.
 */
public abstract class BaseFragment<V extends BaseView, T extends BasePresenterImpl<V>> extends Fragment implements BaseView {

    /**
     * Null when initPresenter returns null. Otherwise it is attached in onViewCreated and detached
     * in onDestroyView.
     */
    public T mPresenter;
    /**
     * Stays null until registereLoadSir is called; showSuccessView then skips the status switch.
     */
    public LoadService mLoadService;

    //等待Dialog
    private LoadingPopupView mMyDialog;

    /**
     * True from the end of onViewCreated until onDestroyView.
     */
    private boolean isViewCreated = false;
    /**
     * True between onResume and onPause.
     */
    private boolean isResume = false;
    /**
     * The visible state checkVisible last acted on, so visibleToUser fires only when the state
     * changes from hidden to shown.
     */
    private boolean isShowing = false;
    /**
     * Whether loadData has run for the current view.
     */
    private boolean isLoaded = false;

    /**
     * Counts the 401 failures seen by this instance. Only the first one logs out, so several
     * requests rejected together open one login screen.
     */
    private int count = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return bindView(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter = initPresenter();
        if (mPresenter != null) {
            // The cast is unchecked because of erasure. If this fragment does not implement V, the
            // failure only appears when the presenter calls a V method.
            mPresenter.attachView((V) this);
        }

        initParms(getArguments());

        initView();

        initData(savedInstanceState);

        // Set only after initData, so visibleToUser and loadData can never run before the views
        // and data are set up.
        isViewCreated = true;
        checkVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This may arrive before the view exists. checkVisible then does nothing, and the later
        // onViewCreated or onResume picks the state up.
        checkVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        checkVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        checkVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
        checkVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isShowing = false;
        // A new view gets its own first load.
        isLoaded = false;
        disMyDialog();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * Fires visibleToUser on every change to visible, and loadData once per view after it.
     */
    private void checkVisible() {
        // For example, a pager page that is not selected has a false visible hint, so it counts as
        // hidden even while resumed.
        boolean visible = isViewCreated && isResume && getUserVisibleHint() && !isHidden();
        if (visible && !isShowing) {
            isShowing = true;
            visibleToUser();
            if (!isLoaded) {
                isLoaded = true;
                loadData();
            }
        } else if (!visible) {
            isShowing = false;
        }
    }

    /**
     * Inflates the page and returns its root.
     */
    protected abstract View bindView(LayoutInflater inflater, ViewGroup container);

    /**
     * Arguments; override only when the page takes any.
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
     * First load, when the page is shown for the first time.
     */
    public abstract void loadData();

    /**
     * 需要用到Presenter 就创建
     */
    public abstract T initPresenter();

    /**
     * Runs every time the page becomes visible.
     */
    protected void visibleToUser() {

    }

    /**
     * 注册错误缺省页
     */
    public void registereLoadSir(View view) {
        // A new LoadSir instance with its own callback set wraps the given view. mLoadService then
        // switches status pages over that view only.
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

    protected void openActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Started from the fragment, so the result comes back to this fragment's onActivityResult.
     */
    protected void openActivityForResult(Class<?> clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(getContext(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Called on the fragment, not the activity, so the result is delivered to this fragment
        // with the same requestCode.
        startActivityForResult(intent, requestCode);
    }

    /**
     * Only a popup that is showing is dismissed and dropped. A popup that was built but is not
     * showing is kept, and showLoadingView reuses it.
     */
    public void disMyDialog() {
        if (mMyDialog != null && mMyDialog.isShow()) {
            mMyDialog.dismiss();
            mMyDialog = null;
        }
    }

    @Override
    public void showLoadingView() {
        // One popup is built per fragment and reused, without the dimmed background.
        if (mMyDialog == null) {
            mMyDialog = new XPopup.Builder(getContext())
                    .hasShadowBg(false)
                    .asLoading("", R.layout.dialog_layout);
        }
        // Repeated calls while loading do not stack popups.
        if (mMyDialog != null && !mMyDialog.isShow()) {
            mMyDialog.show();
        }
    }

    @Override
    public void showSuccessView(int code, String msg) {
        // Every answer ends the loading state and switches the status page to success before any
        // message is shown.
        disMyDialog();
        if (mLoadService != null) {
            mLoadService.showSuccess();
        }
        // Same rule as BaseActivity: 200, 701 and 401 raise no toast here.
        if (code != 200 && !(code == 701 || code == 401)) {
            ToastUtil.toast(msg);
        }
    }

    @Override
    public void showFailureView(int code, String msg) {
        disMyDialog();

        // A 401 still falls through to the toast and the error-code handling below.
        if (code == 401) {
            // Logs out once per fragment instance, with the same steps as BaseActivity.
            count += 1;
            if (count == 1) {
                Util.deleteAlias(getContext());
                MyHistory.clearHistory(getContext(), "cityHistory");
                SPUtils.getInstance().put("isLogin", false);
                SPUtils.getInstance().put("token", "");
                // isFirst is written after removeAll so it survives the clear. Moving it above
                // would let the wipe erase it.
                SPUtils.getInstance().removeAll();
                SPUtils.getInstance().put("isFirst", false);

                // All activities are finished before login opens, so Back cannot return to a
                // logged-in screen.
                ActivityUtils.getInstance().finishAllActivity();
                openActivity(LoginActivity.class);
            }
        }

        ToastUtil.toast(msg);
        // mLoadService may be null here if the page never registered one.
        ErrorCodeUtills.disposeEorCode(code, mLoadService);
    }

    public void hintKeyBoard() {
        // A detached fragment has no activity to take the window or focus from.
        if (getActivity() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getActivity().getCurrentFocus();
        // The keyboard is hidden only when the input manager is active and a focused view is
        // attached to a window. HIDE_NOT_ALWAYS leaves a keyboard open that was shown by force.
        if (imm.isActive() && focus != null && focus.getWindowToken() != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
