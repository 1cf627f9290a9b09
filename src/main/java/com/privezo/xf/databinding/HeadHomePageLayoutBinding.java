/*
 * Typed view holder for head_home_page_layout. It exposes six views as final fields and, unlike
 * the other bindings shown, has no bindable variables. Each inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. When no component is given, the
 * helpers use DataBindingUtil's default.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HeadHomePageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView lever;

    @NonNull
    public final RelativeLayout leverRl;

    @NonNull
    public final RecyclerView markerRecyclerView;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final CircleImageView photo;

    /**
     * Each field is assigned once here, from views the subclass maps out of the inflated tree, and
     * never changes afterwards.
     */
    protected HeadHomePageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LinearLayout layout, TextView lever, RelativeLayout leverRl, RecyclerView markerRecyclerView,
                                        TextView nickName, CircleImageView photo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.lever = lever;
        this.leverRl = leverRl;
        this.markerRecyclerView = markerRecyclerView;
        this.nickName = nickName;
        this.photo = photo;
    }

    @NonNull
    public static HeadHomePageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadHomePageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeadHomePageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeadHomePageLayoutBinding>inflateInternal(inflater, R.layout.head_home_page_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HeadHomePageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is returned unattached.
        return ViewDataBinding.<HeadHomePageLayoutBinding>inflateInternal(inflater, R.layout.head_home_page_layout, null, false, component);
    }

    public static HeadHomePageLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeadHomePageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view being the root of a head_home_page_layout inflation.
        return (HeadHomePageLayoutBinding) bind(component, view, R.layout.head_home_page_layout);
    }
}
