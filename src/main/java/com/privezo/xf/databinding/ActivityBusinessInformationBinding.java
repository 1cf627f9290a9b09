/*
 * Declares typed references to twenty-four views of the activity_business_information layout and a
 * BusInfoClick handler variable, plus static helpers to inflate that layout or bind an existing
 * root view to it. A subclass supplies every view through the protected constructor, which stores
 * each one in a final field. The subclass also implements setClick, and getClick only reads mClick
 * back. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_business_information, and each bind overload calls the base bind with that id.
 * DataBindingUtil's default component fills in when no component is given.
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
import com.privezo.xf.ui.details.BusinessInformationActivity;

public abstract class ActivityBusinessInformationBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.LinearLayout collection;
    @NonNull
    public final android.widget.TextView comTitle;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout constraintLayout;
    @NonNull
    public final android.widget.LinearLayout dakaLayout;
    @NonNull
    public final android.widget.ImageView imageColl;
    @NonNull
    public final android.widget.ImageView iv;
    @NonNull
    public final android.widget.ImageView ivDaKa;
    @NonNull
    public final android.widget.RelativeLayout layBack;
    @NonNull
    public final android.widget.RelativeLayout layoutAddCai;
    @NonNull
    public final android.widget.RelativeLayout linearLayout;
    @NonNull
    public final android.widget.ImageView perfectinfo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView review;
    @NonNull
    public final android.widget.RelativeLayout rl;
    @NonNull
    public final android.widget.ImageView shareImg;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar tooBar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvZhaoPai;
    /**
     * Typed as a plain View, so this reference offers no widget-specific methods.
     */
    @NonNull
    public final android.view.View view;
    /**
     * The one mutable member. It is null until a subclass's setClick stores a handler, and
     * getClick returns it as stored.
     */
    @Bindable
    protected BusinessInformationActivity.BusInfoClick mClick;

    /**
     * Views arrive in alphabetical field order and are assigned in that order below. Several types
     * repeat (six ImageViews, four RelativeLayouts, four TextViews, two LinearLayouts), so
     * swapping two arguments of one type still compiles but wires the wrong view.
     */
    protected ActivityBusinessInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar,
        android.widget.ImageView back, com.youth.banner.Banner banner, android.widget.LinearLayout collection,
        android.widget.TextView comTitle, androidx.coordinatorlayout.widget.CoordinatorLayout constraintLayout,
        android.widget.LinearLayout dakaLayout, android.widget.ImageView imageColl, android.widget.ImageView iv,
        android.widget.ImageView ivDaKa, android.widget.RelativeLayout layBack, android.widget.RelativeLayout layoutAddCai,
        android.widget.RelativeLayout linearLayout, android.widget.ImageView perfectinfo,
        androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView review,
        android.widget.RelativeLayout rl, android.widget.ImageView shareImg,
        com.scwang.smartrefresh.layout.SmartRefreshLayout smartLayout, androidx.appcompat.widget.Toolbar tooBar,
        com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout, android.widget.TextView tvNum,
        android.widget.TextView tvZhaoPai, android.view.View view) {
        // _localFieldCount goes straight to ViewDataBinding as the number of observable local
        // fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.back = back;
        this.banner = banner;
        this.collection = collection;
        this.comTitle = comTitle;
        this.constraintLayout = constraintLayout;
        this.dakaLayout = dakaLayout;
        this.imageColl = imageColl;
        this.iv = iv;
        this.ivDaKa = ivDaKa;
        this.layBack = layBack;
        this.layoutAddCai = layoutAddCai;
        this.linearLayout = linearLayout;
        this.perfectinfo = perfectinfo;
        this.recyclerView = recyclerView;
        this.review = review;
        this.rl = rl;
        this.shareImg = shareImg;
        this.smartLayout = smartLayout;
        this.tooBar = tooBar;
        this.toolbarLayout = toolbarLayout;
        this.tvNum = tvNum;
        this.tvZhaoPai = tvZhaoPai;
        this.view = view;
    }

    /**
     * getClick returns mClick, so an implementation has to store the handler there for getClick to
     * reflect it.
     */
    public abstract void setClick(@Nullable BusinessInformationActivity.BusInfoClick Click);

    @Nullable
    public BusinessInformationActivity.BusInfoClick getClick() {
        return mClick;
    }

    /**
     * With attachToParent true the inflated root is added to parent. With false, parent only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityBusinessInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBusinessInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object component) {
        // component is handed on unchanged, and null is allowed.
        return ViewDataBinding.<ActivityBusinessInformationBinding>inflateInternal(inflater, R.layout.activity_business_information, parent, attachToParent, component);
    }
    @NonNull
    public static ActivityBusinessInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBusinessInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the root comes back detached.
        return ViewDataBinding.<ActivityBusinessInformationBinding>inflateInternal(inflater, R.layout.activity_business_information, null, false, component);
    }
    /**
     * view must be the root of activity_business_information, because the overload below casts a
     * binding made for that layout.
     */
    public static ActivityBusinessInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBusinessInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind picks the binding by layout id, and the result is cast to this type.
        return (ActivityBusinessInformationBinding)bind(component, view, R.layout.activity_business_information);
    }
}
