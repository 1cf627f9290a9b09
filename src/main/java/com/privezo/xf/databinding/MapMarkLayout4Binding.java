/*
 * Typed factory for map_mark_layout4 that exposes its shopImage ImageView as a final field set
 * once in the constructor. The inflate overloads create the tree and the binding together, and the
 * bind overloads wrap an existing tree. All of them reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.map_mark_layout4, with DataBindingUtil.getDefaultComponent()
 * filled in where no component is given.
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

public abstract class MapMarkLayout4Binding extends ViewDataBinding {

    /**
     * Marked NonNull because the subclass takes it from the mapBindings slot for the shopImage id,
     * which the layout must contain.
     */
    @NonNull
    public final ImageView shopImage;

    protected MapMarkLayout4Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView shopImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shopImage = shopImage;
    }

    @NonNull
    public static MapMarkLayout4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapMarkLayout4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new tree is added to root and root's layout params apply.
        return ViewDataBinding.<MapMarkLayout4Binding>inflateInternal(inflater, R.layout.map_mark_layout4, root, attachToRoot, component);
    }

    @NonNull
    public static MapMarkLayout4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapMarkLayout4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MapMarkLayout4Binding>inflateInternal(inflater, R.layout.map_mark_layout4, null, false, component);
    }

    public static MapMarkLayout4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapMarkLayout4Binding bind(@NonNull View view, @Nullable Object component) {
        return (MapMarkLayout4Binding)bind(component, view, R.layout.map_mark_layout4);
    }
}
