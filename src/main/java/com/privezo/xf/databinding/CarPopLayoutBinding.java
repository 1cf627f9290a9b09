/*
 * Gives typed access to the views of the car_pop_layout layout: a cancel text view and a
 * RecyclerView. Every static inflate and bind overload ends up in the ViewDataBinding base with
 * R.layout.car_pop_layout. The overloads that take no component fill in DataBindingUtil's default
 * one. The concrete binding built there hands the found views to the protected constructor, which
 * fills the two final fields once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.R;

public abstract class CarPopLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancel;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The views arrive already located in the inflated tree. _localFieldCount tells the base how
     * many observed fields it must track.
     */
    protected CarPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static CarPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CarPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root. When it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<CarPopLayoutBinding>inflateInternal(inflater, R.layout.car_pop_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CarPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CarPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the tree comes back detached and the caller must add
        // it to a hierarchy itself.
        return ViewDataBinding.<CarPopLayoutBinding>inflateInternal(inflater, R.layout.car_pop_layout, null, false, component);
    }

    public static CarPopLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarPopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of a car_pop_layout inflation.
        return (CarPopLayoutBinding)bind(component, view, R.layout.car_pop_layout);
    }
}
