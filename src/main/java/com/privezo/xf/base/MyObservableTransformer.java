package com.privezo.xf.base;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the request on the io scheduler and delivers the answer on the main thread.
 * ObservableTransformer is used raw on purpose: callers compose it onto enveloped and plain
 * observables alike, with or without a type argument, and subscribe any matching Observer.
 */
public class MyObservableTransformer<T> implements ObservableTransformer {

    @Override
    public ObservableSource apply(Observable upstream) {
        // observeOn comes last, so everything after compose, the observer included, runs on the
        // main thread.
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
