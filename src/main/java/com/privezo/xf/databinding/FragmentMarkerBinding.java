/*
 * Abstract binding for the fragment_marker layout that exposes its RecyclerView and the tvChange
 * TextView as final fields, set once by a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_marker, and both bind overloads wrap a
 * view that already holds that layout. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.R;

public abstract class FragmentMarkerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvChange;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the views arrive
     * already found in the inflated tree.
     */
    protected FragmentMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvChange) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvChange = tvChange;
    }

    @NonNull
    public static FragmentMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMarkerBinding>inflateInternal(inflater, R.layout.fragment_marker, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return ViewDataBinding.<FragmentMarkerBinding>inflateInternal(inflater, R.layout.fragment_marker, null, false, component);
    }

    public static FragmentMarkerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMarkerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a fragment_marker layout.
        return (FragmentMarkerBinding)bind(component, view, R.layout.fragment_marker);
    }
}
