/*
 * Declares the typed view handles for the map_mark_layout32 layout: three RelativeLayouts layout0
 * to layout2, three ImageViews shopImage0 to shopImage2, and two TextViews, shopName and tvNum,
 * all final. The inflate overloads reach ViewDataBinding.inflateInternal with this layout id. The
 * bind overloads reach ViewDataBinding.bind with the same id and cast the result to this type.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class MapMarkLayout32Binding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout layout0;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final RelativeLayout layout2;
    @NonNull
    public final ImageView shopImage0;
    @NonNull
    public final ImageView shopImage1;
    @NonNull
    public final ImageView shopImage2;
    @NonNull
    public final TextView shopName;
    @NonNull
    public final TextView tvNum;

    /**
     * The eight views arrive in the fixed order layout0, layout1, layout2, shopImage0, shopImage1,
     * shopImage2, shopName, tvNum. Each group shares one type, so a swap within a group compiles
     * and silently assigns the wrong view.
     */
    protected MapMarkLayout32Binding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout layout0, RelativeLayout layout1, RelativeLayout layout2, ImageView shopImage0, ImageView shopImage1, ImageView shopImage2, TextView shopName, TextView tvNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout0 = layout0;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.shopImage0 = shopImage0;
        this.shopImage1 = shopImage1;
        this.shopImage2 = shopImage2;
        this.shopName = shopName;
        this.tvNum = tvNum;
    }

    @NonNull
    public static MapMarkLayout32Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapMarkLayout32Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to the parent; false uses the parent only for layout
        // parameters.
        return ViewDataBinding.<MapMarkLayout32Binding>inflateInternal(inflater, R.layout.map_mark_layout32, root, attachToRoot, component);
    }

    @NonNull
    public static MapMarkLayout32Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapMarkLayout32Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached root that has no parent layout parameters.
        return ViewDataBinding.<MapMarkLayout32Binding>inflateInternal(inflater, R.layout.map_mark_layout32, null, false, component);
    }

    public static MapMarkLayout32Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapMarkLayout32Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a binding for map_mark_layout32, the layout id the library uses to
        // choose the binding class.
        return (MapMarkLayout32Binding)bind(component, view, R.layout.map_mark_layout32);
    }
}
