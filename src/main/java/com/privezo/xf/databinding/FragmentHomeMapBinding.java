/*
 * Typed handle for fragment_home_map with no view fields of its own. The static overloads inflate
 * or bind that layout and return the subclass instance, and each shorter form fills in the default
 * component and delegates to a longer one.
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

public abstract class FragmentHomeMapBinding extends ViewDataBinding {


    /**
     * Only forwards to the base class, since this layout exposes no views to code.
     */
    protected FragmentHomeMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the caller adds the view.
        return ViewDataBinding.<FragmentHomeMapBinding>inflateInternal(inflater, R.layout.fragment_home_map, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form; it passes the default component on to the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the returned root has no container layout
        // parameters.
        return ViewDataBinding.<FragmentHomeMapBinding>inflateInternal(inflater, R.layout.fragment_home_map, null, false, component);
    }

    public static FragmentHomeMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a fragment_home_map inflation.
        return (FragmentHomeMapBinding)bind(component, view, R.layout.fragment_home_map);
    }
}
