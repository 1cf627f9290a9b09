/*
 * Binds the home_search3 layout without exposing any child view; callers reach the root only
 * through the base class. Each inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and each bind overload ends in the base bind with the same id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class HomeSearch3Binding extends ViewDataBinding {


    /**
     * With no view fields, only base class state is initialised.
     */
    protected HomeSearch3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static HomeSearch3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot chooses between adding the tree to root and using root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeSearch3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeSearch3Binding>inflateInternal(inflater, R.layout.home_search3, root, attachToRoot, component);
    }

    @NonNull
    public static HomeSearch3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeSearch3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root returns unattached.
        return ViewDataBinding.<HomeSearch3Binding>inflateInternal(inflater, R.layout.home_search3, null, false, component);
    }

    public static HomeSearch3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeSearch3Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being from home_search3, the id the base bind looks up.
        return (HomeSearch3Binding)bind(component, view, R.layout.home_search3);
    }
}
