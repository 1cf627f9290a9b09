/*
 * Exposes the ten views of title_layout, from the root LinearLayout titleLl down to a
 * RelativeLayout holding two right-side images, and creates the binding with static inflate and
 * bind methods. Those methods pass R.layout.title_layout to ViewDataBinding. Overloads without a
 * component forward to the deprecated twins with DataBindingUtil.getDefaultComponent(). The layout
 * declares no variables, so callers set texts, images and listeners on these fields themselves.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;

public abstract class TitleLayoutBinding extends ViewDataBinding {

    /**
     * A plain View; only its View methods are available.
     */
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llTitleBack;
    @NonNull
    public final TextView noRead;
    @NonNull
    public final ImageView rightImg;
    @NonNull
    public final ImageView rightImg2;
    @NonNull
    public final RelativeLayout rightLayout;
    @NonNull
    public final TextView rightTv;
    @NonNull
    public final ImageView titleBackImg;
    /**
     * The layout's root view itself, taken from slot 0 rather than looked up by id.
     */
    @NonNull
    public final LinearLayout titleLl;
    @NonNull
    public final TextView tvTitleTitle;

    /**
     * Parameters follow the alphabetical order of the field names, not layout order; the subclass
     * casts each bindings slot into the matching position, so a changed view type must be changed
     * in both places.
     */
    protected TitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View line, LinearLayout llTitleBack, TextView noRead, ImageView rightImg, ImageView rightImg2, RelativeLayout rightLayout, TextView rightTv, ImageView titleBackImg, LinearLayout titleLl, TextView tvTitleTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.llTitleBack = llTitleBack;
        this.noRead = noRead;
        this.rightImg = rightImg;
        this.rightImg2 = rightImg2;
        this.rightLayout = rightLayout;
        this.rightTv = rightTv;
        this.titleBackImg = titleBackImg;
        this.titleLl = titleLl;
        this.tvTitleTitle = tvTitleTitle;
    }

    @NonNull
    public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TitleLayoutBinding>inflateInternal(inflater, R.layout.title_layout, root, attachToRoot, component);
    }

    @NonNull
    public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TitleLayoutBinding>inflateInternal(inflater, R.layout.title_layout, null, false, component);
    }

    /**
     * The view must be the root of an inflated title_layout, because the library matches it by
     * layout id.
     */
    public static TitleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (TitleLayoutBinding)bind(component, view, R.layout.title_layout);
    }
}
