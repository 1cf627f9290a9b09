package com.privezo.xf.base;

import com.privezo.xf.net.HttpResponseData;
import com.privezo.xf.utils.MyGson;
import com.privezo.xf.utils.SPUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Unwraps the answer envelope: 200 goes to onSuccess; 701 (logged in, profile incomplete) is
 * stored as "loginCode" and delivered too; 401 goes to the view's failure path, which logs out;
 * any other code only reaches the view, which shows its message. Failures are mapped to a code
 * (HTTP status, 1001 no connection, 1002 timeout, 1003 anything else) for showFailureView.
 */
public abstract class BaseObserver<T> implements Observer<HttpResponseData<T>> {

    private BaseView mView;
    private BasePresenterImpl mPresenter;

    public BaseObserver(BaseView view, BasePresenterImpl presenter) {
        mView = view;
        mPresenter = presenter;
    }

    public abstract void onSuccess(T data);

    @Override
    public void onSubscribe(Disposable d) {
        // Without a presenter the subscription is not tracked and outlives the screen.
        if (mPresenter != null) {
            mPresenter.addSubscription(d);
        }
    }

    @Override
    public void onNext(HttpResponseData<T> response) {
        int code = response.getCode();
        String msg = response.getMsg();
        // A 401 never reaches showSuccessView or onSuccess.
        if (code == 401) {
            if (mView != null) {
                mView.showFailureView(code, msg);
            }
            return;
        }
        if (mView != null) {
            // Runs for every code except 401, before onSuccess, so the loading state ends first.
            mView.showSuccessView(code, msg);
        }
        if (code == 701) {
            // Stored before onSuccess runs, so onSuccess can already read it.
            SPUtils.getInstance().put("loginCode", 701);
        }
        if (code == 200 || code == 701) {
            onSuccess(response.getData());
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        int code;
        String msg;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            code = httpException.code();
            msg = errorMessage(httpException);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            code = 1001;
            msg = "网络连接失败，请检查网络";
        } else if (e instanceof SocketTimeoutException) {
            code = 1002;
            msg = "网络连接超时，请稍后重试";
        } else {
            code = 1003;
            msg = "数据异常，请稍后重试";
        }
        if (mView != null) {
            mView.showFailureView(code, msg);
        }
    }

    @Override
    public void onComplete() {

    }

    /**
     * The server's own message when the error body is an envelope, else the HTTP reason.
     */
    private String errorMessage(HttpException e) {
        try {
            // A missing body or one that does not parse throws and falls back to the reason phrase
            // below.
            HttpResponseData<?> body = MyGson.buildGson().fromJson(e.response().errorBody().string(), HttpResponseData.class);
            if (body != null && body.getMsg() != null) {
                return body.getMsg();
            }
        } catch (Exception ignored) {
            // Not an envelope; the reason phrase is used below.
        }
        return e.message();
    }
}
