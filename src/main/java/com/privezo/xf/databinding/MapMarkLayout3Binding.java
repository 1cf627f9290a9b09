/*
 * Typed factory for the map_mark_layout3 layout. The inflate overloads build the view tree and its
 * binding in one call. The bind overloads attach a binding to a view tree that already exists.
 * Each overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.map_mark_layout3, and the ones taking no component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class MapMarkLayout3Binding extends ViewDataBinding {


    protected MapMarkLayout3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MapMarkLayout3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapMarkLayout3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MapMarkLayout3Binding>inflateInternal(inflater, R.layout.map_mark_layout3, root, attachToRoot, component);
    }

    @NonNull
    public static MapMarkLayout3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapMarkLayout3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false builds the tree detached, with no layout params from a
        // parent, so the caller must add it to a parent later.
        return ViewDataBinding.<MapMarkLayout3Binding>inflateInternal(inflater, R.layout.map_mark_layout3, null, false, component);
    }

    public static MapMarkLayout3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapMarkLayout3Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a map_mark_layout3 tree; the cast then narrows the general
        // ViewDataBinding result to this type.
        return (MapMarkLayout3Binding)bind(component, view, R.layout.map_mark_layout3);
    }
}
