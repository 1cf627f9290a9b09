/*
 * Gives typed access to ten views of head_search_result_layout: text views, image views and two
 * container layouts. The inflate overloads end in ViewDataBinding.inflateInternal with that layout
 * id, and the bind overloads end in the base bind with it. Those without a component argument use
 * DataBindingUtil.getDefaultComponent(). The subclass passes all ten views once, through the
 * protected constructor. Because the fields are final and marked NonNull, every one of them must
 * exist in the layout for binding to succeed.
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

public abstract class HeadSearchResultLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout classifyLayout;
    @NonNull
    public final TextView classifyName;
    @NonNull
    public final ImageView close;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView ivKinds;
    @NonNull
    public final LinearLayout kindsLayout;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOpen;

    /**
     * Parameters follow the field order here, not the slot order of the view array; the subclass
     * does the reordering.
     */
    protected HeadSearchResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout classifyLayout, TextView classifyName, ImageView close, ImageView image, ImageView ivKinds, LinearLayout kindsLayout, TextView tvContent, TextView tvDistance, TextView tvName, TextView tvOpen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classifyLayout = classifyLayout;
        this.classifyName = classifyName;
        this.close = close;
        this.image = image;
        this.ivKinds = ivKinds;
        this.kindsLayout = kindsLayout;
        this.tvContent = tvContent;
        this.tvDistance = tvDistance;
        this.tvName = tvName;
        this.tvOpen = tvOpen;
    }

    @NonNull
    public static HeadSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new tree to root; false only lets root shape the layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeadSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeadSearchResultLayoutBinding>inflateInternal(inflater, R.layout.head_search_result_layout, root, attachToRoot, component);
    }

    @NonNull
    public static HeadSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeadSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached anywhere yet.
        return ViewDataBinding.<HeadSearchResultLayoutBinding>inflateInternal(inflater, R.layout.head_search_result_layout, null, false, component);
    }

    public static HeadSearchResultLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeadSearchResultLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view tree from head_search_result_layout, the id the base bind
        // is keyed by.
        return (HeadSearchResultLayoutBinding)bind(component, view, R.layout.head_search_result_layout);
    }
}
