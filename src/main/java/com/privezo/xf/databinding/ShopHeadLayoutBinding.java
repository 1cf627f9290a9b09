/*
 * Exposes the shop_head_layout layout, whose only named member is the included
 * business_details_layout binding. It creates the binding through static inflate and bind methods
 * that pass R.layout.shop_head_layout to ViewDataBinding. Overloads without a component forward
 * with DataBindingUtil.getDefaultComponent(). A BusInfoClick handler is held in mClick, and the
 * subclass's setClick also hands it to the include on the next binding pass.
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

public abstract class ShopHeadLayoutBinding extends ViewDataBinding {

    /**
     * Binding of the included layout; its views and click variable are reached through it.
     */
    @NonNull
    public final BusinessDetailsLayoutBinding include;

    /**
     * Written through setClick so the change is tracked; getClick reads it back, null until set.
     */
    @Bindable
    protected BusinessInformationActivity.BusInfoClick mClick;

    /**
     * The subclass passes 1 as _localFieldCount for the single observed include.
     */
    protected ShopHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, BusinessDetailsLayoutBinding include) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
    }

    /**
     * Abstract so that the subclass can mark the value dirty and request a rebind as well as store
     * it.
     */
    public abstract void setClick(@Nullable BusinessInformationActivity.BusInfoClick click);

    @Nullable
    public BusinessInformationActivity.BusInfoClick getClick() {
        return mClick;
    }

    @NonNull
    public static ShopHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShopHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShopHeadLayoutBinding>inflateInternal(inflater, R.layout.shop_head_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ShopHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShopHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShopHeadLayoutBinding>inflateInternal(inflater, R.layout.shop_head_layout, null, false, component);
    }

    /**
     * The view must be the root of an inflated shop_head_layout, because the library matches it by
     * layout id.
     */
    public static ShopHeadLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShopHeadLayoutBinding)bind(component, view, R.layout.shop_head_layout);
    }
}
