/*
 * Typed factory for map_mark_layout7 exposing a single ImageView, shopImage2, as a final field set
 * in the constructor. Inflate overloads create the tree and the binding together, and bind
 * overloads wrap an existing tree. Every path reaches ViewDataBinding with
 * R.layout.map_mark_layout7, using DataBindingUtil.getDefaultComponent() when no component is
 * passed.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;

public abstract class MapMarkLayout7Binding extends ViewDataBinding {

    /**
     * The id is R.id.shopImage2, not the R.id.shopImage used by map_mark_layout4, so a tree of one
     * layout cannot back the other's binding.
     */
    @NonNull
    public final ImageView shopImage2;

    protected MapMarkLayout7Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView shopImage2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shopImage2 = shopImage2;
    }

    @NonNull
    public static MapMarkLayout7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapMarkLayout7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the new tree is added to root; the binding
        // is returned either way.
        return ViewDataBinding.<MapMarkLayout7Binding>inflateInternal(inflater, R.layout.map_mark_layout7, root, attachToRoot, component);
    }

    @NonNull
    public static MapMarkLayout7Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapMarkLayout7Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MapMarkLayout7Binding>inflateInternal(inflater, R.layout.map_mark_layout7, null, false, component);
    }

    public static MapMarkLayout7Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapMarkLayout7Binding bind(@NonNull View view, @Nullable Object component) {
        // Yields this type only when the view is a map_mark_layout7 root.
        return (MapMarkLayout7Binding)bind(component, view, R.layout.map_mark_layout7);
    }
}
