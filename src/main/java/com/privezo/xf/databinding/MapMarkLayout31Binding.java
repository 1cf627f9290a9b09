/*
 * Declares the typed view handles for the map_mark_layout31 layout: the ImageView shopImage2, the
 * TextView shopName and the ImageView smallMarker, fixed at construction. The inflate overloads
 * reach ViewDataBinding.inflateInternal with this layout id. The bind overloads reach
 * ViewDataBinding.bind with the same id and cast the result. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;

public abstract class MapMarkLayout31Binding extends ViewDataBinding {

    @NonNull
    public final ImageView shopImage2;
    @NonNull
    public final TextView shopName;
    @NonNull
    public final ImageView smallMarker;

    /**
     * Parameters come in the order shopImage2, shopName, smallMarker. The two ImageView parameters
     * can be swapped without a compile error, so subclasses must match the order.
     */
    protected MapMarkLayout31Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView shopImage2, TextView shopName, ImageView smallMarker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shopImage2 = shopImage2;
        this.shopName = shopName;
        this.smallMarker = smallMarker;
    }

    @NonNull
    public static MapMarkLayout31Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapMarkLayout31Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view joins the parent or only borrows its
        // layout parameters.
        return ViewDataBinding.<MapMarkLayout31Binding>inflateInternal(inflater, R.layout.map_mark_layout31, root, attachToRoot, component);
    }

    @NonNull
    public static MapMarkLayout31Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapMarkLayout31Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and false, the root is returned detached and without parent layout
        // parameters.
        return ViewDataBinding.<MapMarkLayout31Binding>inflateInternal(inflater, R.layout.map_mark_layout31, null, false, component);
    }

    public static MapMarkLayout31Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapMarkLayout31Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a binding for map_mark_layout31, the layout id the library uses to pick
        // the binding class.
        return (MapMarkLayout31Binding)bind(component, view, R.layout.map_mark_layout31);
    }
}
