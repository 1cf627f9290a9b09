/*
 * Exposes the views of title_layout2 (two LinearLayouts, two TextViews and an ImageView) and
 * creates the binding with static inflate and bind methods. Those methods pass
 * R.layout.title_layout2 to ViewDataBinding. Overloads without a component forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(). The layout has no variables, so
 * callers configure the views through these fields.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;

public abstract class TitleLayout2Binding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llTitleBack;
    @NonNull
    public final TextView rightTv;
    @NonNull
    public final ImageView titleBackImg;
    /**
     * The layout's root view itself, taken from slot 0; no separate root field exists.
     */
    @NonNull
    public final LinearLayout titleLl;
    @NonNull
    public final TextView tvTitleTitle;

    /**
     * Parameters follow the alphabetical order of the field names, not the order of views in the
     * layout; the subclass maps each slot to its parameter.
     */
    protected TitleLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTitleBack, TextView rightTv, ImageView titleBackImg, LinearLayout titleLl, TextView tvTitleTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitleBack = llTitleBack;
        this.rightTv = rightTv;
        this.titleBackImg = titleBackImg;
        this.titleLl = titleLl;
        this.tvTitleTitle = tvTitleTitle;
    }

    @NonNull
    public static TitleLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitleLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TitleLayout2Binding>inflateInternal(inflater, R.layout.title_layout2, root, attachToRoot, component);
    }

    @NonNull
    public static TitleLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitleLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TitleLayout2Binding>inflateInternal(inflater, R.layout.title_layout2, null, false, component);
    }

    /**
     * The view must be the root of an inflated title_layout2, because the library matches it by
     * layout id.
     */
    public static TitleLayout2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleLayout2Binding bind(@NonNull View view, @Nullable Object component) {
        return (TitleLayout2Binding)bind(component, view, R.layout.title_layout2);
    }
}
