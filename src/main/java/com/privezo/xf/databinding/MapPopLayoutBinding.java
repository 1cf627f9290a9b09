/*
 * Typed factory for map_pop_layout exposing three TextViews and a plain View field named line.
 * Fields are final and set once by the constructor. Inflate overloads create the tree and the
 * binding together, and bind overloads wrap an existing tree. All reach ViewDataBinding with
 * R.layout.map_pop_layout, using DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.privezo.xf.R;

public abstract class MapPopLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView baidu;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView gaode;
    /**
     * Typed as plain View; the subclass casts its slot only to View, so any view type at that id
     * in the layout fits.
     */
    @NonNull
    public final View line;

    /**
     * Parameters come in alphabetical field order, and the subclass reorders its slots to match,
     * passing slot 3 first.
     */
    protected MapPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView baidu, TextView cancel, TextView gaode, View line) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baidu = baidu;
        this.cancel = cancel;
        this.gaode = gaode;
        this.line = line;
    }

    @NonNull
    public static MapPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MapPopLayoutBinding>inflateInternal(inflater, R.layout.map_pop_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MapPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: with no parent, no parent layout params are applied.
        return ViewDataBinding.<MapPopLayoutBinding>inflateInternal(inflater, R.layout.map_pop_layout, null, false, component);
    }

    public static MapPopLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapPopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (MapPopLayoutBinding)bind(component, view, R.layout.map_pop_layout);
    }
}
