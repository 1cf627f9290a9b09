package com.privezo.xf.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the attached view and the subscriptions started for it; detachView drops the view and
 * disposes every subscription, so no answer reaches a closed screen.
 */
public class BasePresenterImpl<V extends BaseView> implements BasePresenter<V> {

    private V mView;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
        // clear() keeps the container usable if the view is attached again.
        mCompositeDisposable.clear();
    }

    public V getView() {
        // Null after detachView; answers that outlive the view must check.
        return mView;
    }

    public void addSubscription(Disposable disposable) {
        // Disposed together on detachView.
        mCompositeDisposable.add(disposable);
    }
}
