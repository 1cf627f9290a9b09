/*
 * Declares the typed view handle for the item_select_city_layout layout: one TextView, cityName,
 * fixed at construction. All four inflate overloads end in ViewDataBinding.inflateInternal with
 * this layout id. Both bind overloads end in ViewDataBinding.bind with the same id and cast the
 * result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;

public abstract class ItemSelectCityLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView cityName;

    /**
     * Subclasses supply the observed-field count and the TextView they located; the final field
     * keeps that view for the binding's lifetime.
     */
    protected ItemSelectCityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cityName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityName = cityName;
    }

    @NonNull
    public static ItemSelectCityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectCityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to the given parent or only
        // takes its layout parameters.
        return ViewDataBinding.<ItemSelectCityLayoutBinding>inflateInternal(inflater, R.layout.item_select_city_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelectCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectCityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a detached root that has no parent layout parameters.
        return ViewDataBinding.<ItemSelectCityLayoutBinding>inflateInternal(inflater, R.layout.item_select_city_layout, null, false, component);
    }

    public static ItemSelectCityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectCityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a binding for item_select_city_layout, since that layout id is what the
        // library uses to choose the binding class.
        return (ItemSelectCityLayoutBinding)bind(component, view, R.layout.item_select_city_layout);
    }
}
