/*
 * Declares the typed view holder for the activity_upload_shop2 layout, exposing its TabLayout and
 * ViewPager as final fields. Static factories either inflate the layout or wrap a view that is
 * already inflated. Each factory ends in ViewDataBinding's inflateInternal or bind with this
 * layout's resource id, and casts the result to this type. The component passed along is either
 * the caller's or DataBindingUtil's default.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUploadShop2Binding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * A subclass passes in the views it located. The local field count tells the base class how
     * many observable slots to track.
     */
    protected ActivityUploadShop2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityUploadShop2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the new view is added to root
        // or whether root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUploadShop2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component may be null; the result is cast to this abstract type.
        return (ActivityUploadShop2Binding) ViewDataBinding.<ActivityUploadShop2Binding>inflateInternal(inflater, com.privezo.xf.R.layout.activity_upload_shop2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUploadShop2Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUploadShop2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, null and false are passed, so the inflated root comes back unattached.
        return (ActivityUploadShop2Binding) ViewDataBinding.<ActivityUploadShop2Binding>inflateInternal(inflater, com.privezo.xf.R.layout.activity_upload_shop2, null, false, component);
    }

    public static ActivityUploadShop2Binding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUploadShop2Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is created for the view.
        return (ActivityUploadShop2Binding)bind(component, view, com.privezo.xf.R.layout.activity_upload_shop2);
    }
}
