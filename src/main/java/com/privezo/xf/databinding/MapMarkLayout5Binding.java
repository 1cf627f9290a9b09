/*
 * Typed factory for map_mark_layout5 that exposes five child views: the layoutShopName, rlBg and
 * smallMarker RelativeLayouts, the shopImage ImageView and the shopName TextView. The fields are
 * final and assigned once in the constructor, in parameter order, which a subclass must match.
 * Inflate overloads create the tree and the binding together, and bind overloads wrap an existing
 * tree. All are routed to ViewDataBinding with R.layout.map_mark_layout5, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;

public abstract class MapMarkLayout5Binding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout layoutShopName;
    @NonNull
    public final RelativeLayout rlBg;
    @NonNull
    public final ImageView shopImage;
    @NonNull
    public final TextView shopName;
    @NonNull
    public final RelativeLayout smallMarker;

    /**
     * Parameters follow field names in alphabetical order, not the layout's view order, so the
     * subclass reorders its mapped slots to fit.
     */
    protected MapMarkLayout5Binding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout layoutShopName, RelativeLayout rlBg, ImageView shopImage, TextView shopName, RelativeLayout smallMarker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutShopName = layoutShopName;
        this.rlBg = rlBg;
        this.shopImage = shopImage;
        this.shopName = shopName;
        this.smallMarker = smallMarker;
    }

    @NonNull
    public static MapMarkLayout5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapMarkLayout5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MapMarkLayout5Binding>inflateInternal(inflater, R.layout.map_mark_layout5, root, attachToRoot, component);
    }

    @NonNull
    public static MapMarkLayout5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapMarkLayout5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false builds a detached tree that takes no layout params
        // from a parent.
        return ViewDataBinding.<MapMarkLayout5Binding>inflateInternal(inflater, R.layout.map_mark_layout5, null, false, component);
    }

    public static MapMarkLayout5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapMarkLayout5Binding bind(@NonNull View view, @Nullable Object component) {
        // Works only on the root of a map_mark_layout5 tree; the cast narrows the general result
        // to this type.
        return (MapMarkLayout5Binding)bind(component, view, R.layout.map_mark_layout5);
    }
}
