/*
 * Declares the typed view handles for the map_mark_layout2 layout: two RelativeLayouts,
 * layoutShopName and rlBg, and one ImageView, smallMarker, all fixed at construction. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with this layout id. Each bind overload reaches
 * ViewDataBinding.bind with the same id and casts the result. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;

public abstract class MapMarkLayout2Binding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout layoutShopName;
    @NonNull
    public final RelativeLayout rlBg;
    @NonNull
    public final ImageView smallMarker;

    /**
     * The three views arrive in parameter order layoutShopName, rlBg, smallMarker. Subclasses must
     * keep that order, since the two RelativeLayout parameters share a type and would not be
     * caught by the compiler if swapped.
     */
    protected MapMarkLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout layoutShopName, RelativeLayout rlBg, ImageView smallMarker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutShopName = layoutShopName;
        this.rlBg = rlBg;
        this.smallMarker = smallMarker;
    }

    @NonNull
    public static MapMarkLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapMarkLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to the parent; false uses the parent only for layout
        // parameters.
        return ViewDataBinding.<MapMarkLayout2Binding>inflateInternal(inflater, R.layout.map_mark_layout2, root, attachToRoot, component);
    }

    @NonNull
    public static MapMarkLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapMarkLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false yield a detached root without parent layout parameters.
        return ViewDataBinding.<MapMarkLayout2Binding>inflateInternal(inflater, R.layout.map_mark_layout2, null, false, component);
    }

    public static MapMarkLayout2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapMarkLayout2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a binding for map_mark_layout2, the layout id the library matches to
        // choose the binding class.
        return (MapMarkLayout2Binding)bind(component, view, R.layout.map_mark_layout2);
    }
}
