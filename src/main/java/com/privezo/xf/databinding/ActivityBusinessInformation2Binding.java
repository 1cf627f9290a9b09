/*
 * Holds fifteen view references and a BusInfoClick handler variable for the
 * activity_business_information2 layout, and offers static helpers that inflate that layout or
 * bind an existing view to it. Both inflate paths end in ViewDataBinding.inflateInternal with the
 * same layout id. The bind paths call the base bind with that id and cast the result. A subclass
 * passes each view into the constructor once and the final fields never change after that, so
 * mClick, updated through the abstract setClick, is the only mutable member.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;
import com.privezo.xf.ui.details.BusinessInformationActivity2;

public abstract class ActivityBusinessInformation2Binding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.TextView comTitle;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout constraintLayout;
    @NonNull
    public final android.widget.ImageView iv;
    @NonNull
    public final android.widget.RelativeLayout layBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rl;
    @NonNull
    public final android.widget.ImageView shareImg;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartLayout;
    @NonNull
    public final android.widget.RelativeLayout supplement;
    @NonNull
    public final androidx.appcompat.widget.Toolbar tooBar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final android.widget.TextView tvZhaoPai;
    /**
     * The handler for this layout's click binding. It stays null until setClick stores one, and
     * getClick returns whatever was last stored.
     */
    @Bindable
    protected BusinessInformationActivity2.BusInfoClick mClick;

    /**
     * The view arguments follow alphabetical field order. Three of them (back, iv and shareImg)
     * are ImageViews, so swapping them still compiles but wires the wrong views.
     */
    protected ActivityBusinessInformation2Binding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar,
        android.widget.ImageView back, com.youth.banner.Banner banner, android.widget.TextView comTitle,
        androidx.coordinatorlayout.widget.CoordinatorLayout constraintLayout, android.widget.ImageView iv,
        android.widget.RelativeLayout layBack, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.RelativeLayout rl,
        android.widget.ImageView shareImg, com.scwang.smartrefresh.layout.SmartRefreshLayout smartLayout,
        android.widget.RelativeLayout supplement, androidx.appcompat.widget.Toolbar tooBar,
        com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout, android.widget.TextView tvZhaoPai) {
        // _localFieldCount tells the base class how many observable local fields this binding
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.back = back;
        this.banner = banner;
        this.comTitle = comTitle;
        this.constraintLayout = constraintLayout;
        this.iv = iv;
        this.layBack = layBack;
        this.recyclerView = recyclerView;
        this.rl = rl;
        this.shareImg = shareImg;
        this.smartLayout = smartLayout;
        this.supplement = supplement;
        this.tooBar = tooBar;
        this.toolbarLayout = toolbarLayout;
        this.tvZhaoPai = tvZhaoPai;
    }

    public abstract void setClick(@Nullable BusinessInformationActivity2.BusInfoClick Click);

    @Nullable
    public BusinessInformationActivity2.BusInfoClick getClick() {
        return mClick;
    }

    /**
     * attachToParent decides whether the inflated root is added to parent. The default component
     * fills the last argument.
     */
    @NonNull
    public static ActivityBusinessInformation2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBusinessInformation2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object component) {
        // The component is passed through unchanged and may be null.
        return ViewDataBinding.<ActivityBusinessInformation2Binding>inflateInternal(inflater, R.layout.activity_business_information2, parent, attachToParent, component);
    }
    @NonNull
    public static ActivityBusinessInformation2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBusinessInformation2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root comes back detached.
        return ViewDataBinding.<ActivityBusinessInformation2Binding>inflateInternal(inflater, R.layout.activity_business_information2, null, false, component);
    }
    /**
     * view must be the root of activity_business_information2, because the overload below casts
     * the result of a bind made with that layout id.
     */
    public static ActivityBusinessInformation2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBusinessInformation2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBusinessInformation2Binding)bind(component, view, R.layout.activity_business_information2);
    }
}
