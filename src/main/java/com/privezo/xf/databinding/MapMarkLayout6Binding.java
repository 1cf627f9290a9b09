/*
 * Typed factory for map_mark_layout6 exposing seven children: the gifImageView and shopImage
 * ImageViews and the dengJi, shopName, tvDistance, tvNum and tvSize TextViews. Each is a final
 * field assigned once by the constructor, in parameter order. Inflate overloads build the tree and
 * the binding together, and bind overloads wrap an existing tree. Both end in ViewDataBinding with
 * R.layout.map_mark_layout6, filling in DataBindingUtil.getDefaultComponent() where no component
 * is given.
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

public abstract class MapMarkLayout6Binding extends ViewDataBinding {

    @NonNull
    public final TextView dengJi;
    @NonNull
    public final ImageView gifImageView;
    @NonNull
    public final ImageView shopImage;
    @NonNull
    public final TextView shopName;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvSize;

    /**
     * Parameters run in alphabetical field order, not the layout's view order, so the subclass
     * must reorder its mapped slots; tvSize, last here, is slot 3 there.
     */
    protected MapMarkLayout6Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView dengJi, ImageView gifImageView, ImageView shopImage, TextView shopName, TextView tvDistance, TextView tvNum, TextView tvSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dengJi = dengJi;
        this.gifImageView = gifImageView;
        this.shopImage = shopImage;
        this.shopName = shopName;
        this.tvDistance = tvDistance;
        this.tvNum = tvNum;
        this.tvSize = tvSize;
    }

    @NonNull
    public static MapMarkLayout6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapMarkLayout6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MapMarkLayout6Binding>inflateInternal(inflater, R.layout.map_mark_layout6, root, attachToRoot, component);
    }

    @NonNull
    public static MapMarkLayout6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapMarkLayout6Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds a detached tree with no parent, so no parent layout params are applied.
        return ViewDataBinding.<MapMarkLayout6Binding>inflateInternal(inflater, R.layout.map_mark_layout6, null, false, component);
    }

    public static MapMarkLayout6Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapMarkLayout6Binding bind(@NonNull View view, @Nullable Object component) {
        // Returns this type only for the root of a map_mark_layout6 tree.
        return (MapMarkLayout6Binding)bind(component, view, R.layout.map_mark_layout6);
    }
}
