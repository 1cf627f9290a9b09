/*
 * Exposes the views and nested bindings of the new_fragment_home_map layout as public final
 * fields, and creates instances through static inflate and bind methods. Every overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 * That twin hands R.layout.new_fragment_home_map to ViewDataBinding.inflateInternal or bind. The
 * click handler lives in mClick. The subclass decides how setClick stores it and schedules the
 * rebind that passes it down to the included layouts.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.privezo.xf.R;
import com.privezo.xf.ui.home.map.NewHomeMapFragment;

public abstract class NewFragmentHomeMapBinding extends ViewDataBinding {

    /**
     * Binding of the included search layout, not a plain view; its own views and variables are
     * reached through it.
     */
    @NonNull
    public final HomeSearchNewBinding homeSearch;
    @NonNull
    public final MapView mapView;
    /**
     * Container that holds the included shopInfo layout; rlShopInfo2 plays the same role for
     * shopInfo2.
     */
    @NonNull
    public final RelativeLayout rlShopInfo;
    @NonNull
    public final RelativeLayout rlShopInfo2;
    @NonNull
    public final SelectShopLayoutNewBinding shopInfo;
    @NonNull
    public final SelectShopLayout2Binding shopInfo2;

    /**
     * Written only through setClick so that the change is tracked; getClick returns it, null until
     * a handler is set.
     */
    @Bindable
    protected NewHomeMapFragment.MapClick mClick;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks; the
     * subclass passes 3, one per included binding.
     */
    protected NewFragmentHomeMapBinding(Object _bindingComponent, View _root, int _localFieldCount, HomeSearchNewBinding homeSearch, MapView mapView, RelativeLayout rlShopInfo, RelativeLayout rlShopInfo2, SelectShopLayoutNewBinding shopInfo, SelectShopLayout2Binding shopInfo2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeSearch = homeSearch;
        this.mapView = mapView;
        this.rlShopInfo = rlShopInfo;
        this.rlShopInfo2 = rlShopInfo2;
        this.shopInfo = shopInfo;
        this.shopInfo2 = shopInfo2;
    }

    /**
     * Abstract so that the subclass can mark the value dirty and request a rebind as well as store
     * it.
     */
    public abstract void setClick(@Nullable NewHomeMapFragment.MapClick click);

    @Nullable
    public NewHomeMapFragment.MapClick getClick() {
        return mClick;
    }

    @NonNull
    public static NewFragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewFragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewFragmentHomeMapBinding>inflateInternal(inflater, R.layout.new_fragment_home_map, root, attachToRoot, component);
    }

    @NonNull
    public static NewFragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewFragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NewFragmentHomeMapBinding>inflateInternal(inflater, R.layout.new_fragment_home_map, null, false, component);
    }

    /**
     * The view must be the root of an inflated new_fragment_home_map layout, because the layout id
     * is passed along for the library to match.
     */
    public static NewFragmentHomeMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewFragmentHomeMapBinding bind(@NonNull View view, @Nullable Object component) {
        return (NewFragmentHomeMapBinding)bind(component, view, R.layout.new_fragment_home_map);
    }
}
