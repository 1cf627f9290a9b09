/*
 * Exposes the views of the activity_other_map layout as final public fields: a map view, two
 * RelativeLayouts, a LinearLayout with a TextView, and two included bindings for the title and
 * shop info. Static factories inflate the layout or wrap an existing view. Each one passes
 * R.layout.activity_other_map to ViewDataBinding and casts the returned binding to this type.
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

import com.amap.api.maps.MapView;
import com.privezo.xf.R;

public abstract class ActivityOtherMapBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout collectionLayout;
    @NonNull
    public final TextView collectionMap;
    @NonNull
    public final RelativeLayout mapCollLayout;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final RelativeLayout rlShopInfo;
    /**
     * This is an included layout's binding, not a view, so the shop info views are reached through
     * its own fields.
     */
    @NonNull
    public final SelectShopLayout2Binding shopInfo;
    /**
     * This is also an included binding. A subclass must supply it already created alongside the
     * views.
     */
    @NonNull
    public final TitleLayoutBinding title;

    /**
     * Seven views and bindings arrive in field-name order, which is independent of their positions
     * in the layout. A subclass constructor must keep this order exactly.
     */
    protected ActivityOtherMapBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout collectionLayout, TextView collectionMap, RelativeLayout mapCollLayout, MapView mapView, RelativeLayout rlShopInfo, SelectShopLayout2Binding shopInfo, TitleLayoutBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectionLayout = collectionLayout;
        this.collectionMap = collectionMap;
        this.mapCollLayout = mapCollLayout;
        this.mapView = mapView;
        this.rlShopInfo = rlShopInfo;
        this.shopInfo = shopInfo;
        this.title = title;
    }

    @NonNull
    public static ActivityOtherMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns null when no default component has been set.
        // That null then flows into inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOtherMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOtherMapBinding>inflateInternal(inflater, R.layout.activity_other_map, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOtherMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOtherMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller receives a detached root
        // view to add itself.
        return ViewDataBinding.<ActivityOtherMapBinding>inflateInternal(inflater, R.layout.activity_other_map, null, false, component);
    }

    public static ActivityOtherMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOtherMapBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from activity_other_map. Otherwise the binding found does
        // not match this type.
        return (ActivityOtherMapBinding)bind(component, view, R.layout.activity_other_map);
    }
}
