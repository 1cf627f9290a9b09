/*
 * Declares the binding for the activity_login layout: two text views and one bindable click
 * handler. The static factories pass the layout id to the data binding runtime, which creates
 * ActivityLoginBindingImpl to fill the fields and implement setClick; getClick returns the stored
 * handler.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;
import com.privezo.xf.ui.login.LoginActivity;

/**
 * Abstract because the handler wiring lives in ActivityLoginBindingImpl.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * phoneLogin and wxLogin share one listener, so the handler has to check which view it
     * receives.
     */
    @NonNull
    public final TextView phoneLogin;
    @NonNull
    public final TextView wxLogin;

    @Bindable
    protected LoginActivity.LoginClick mClick;

    /**
     * The subclass passes zero local fields, since nothing observable is bound.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView phoneLogin, TextView wxLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneLogin = phoneLogin;
        this.wxLogin = wxLogin;
    }

    /**
     * The subclass implementation marks the handler dirty and schedules a rebind.
     */
    public abstract void setClick(@Nullable LoginActivity.LoginClick click);

    @Nullable
    public LoginActivity.LoginClick getClick() {
        return mClick;
    }

    /**
     * Delegates to the deprecated overload with the default component.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    /**
     * Binds an existing activity_login hierarchy instead of inflating it.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
