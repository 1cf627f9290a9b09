/*
 * Binds the activity_splash_video layout; this type exposes no views or bindable variables.
 * Instances come from the static inflate overloads or from bind on an existing view. Overloads
 * without a component argument use DataBindingUtil's default component and delegate to the
 * deprecated overloads, which give the layout id to ViewDataBinding.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;

public abstract class ActivitySplashVideoBinding extends ViewDataBinding {


    protected ActivitySplashVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivitySplashVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach flag through unchanged and adds the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySplashVideoBinding>inflateInternal(inflater, R.layout.activity_splash_video, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySplashVideoBinding>inflateInternal(inflater, R.layout.activity_splash_video, null, false, component);
    }

    public static ActivitySplashVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class looks up the binding from the layout id, and the cast returns it as this
        // type.
        return (ActivitySplashVideoBinding)bind(component, view, R.layout.activity_splash_video);
    }
}
