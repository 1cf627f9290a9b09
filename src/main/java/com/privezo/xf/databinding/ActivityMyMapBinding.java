/*
 * Declares typed handles for the map screen: a map view and the included title binding. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * activity_my_map layout id, using the default component when none is given.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.privezo.xf.R;

public abstract class ActivityMyMapBinding extends ViewDataBinding {

    @NonNull
    public final MapView mapView;
    @NonNull
    public final TitleLayoutBinding title;

    /**
     * The fields are final and are set only here, from views the subclass found in the inflated
     * tree.
     */
    protected ActivityMyMapBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView mapView, TitleLayoutBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
        this.title = title;
    }

    @NonNull
    public static ActivityMyMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyMapBinding>inflateInternal(inflater, R.layout.activity_my_map, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attach set to false, the caller adds the root view.
        return ViewDataBinding.<ActivityMyMapBinding>inflateInternal(inflater, R.layout.activity_my_map, null, false, component);
    }

    public static ActivityMyMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyMapBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing view against the activity_my_map layout id and
        // casts it.
        return (ActivityMyMapBinding)bind(component, view, R.layout.activity_my_map);
    }
}
