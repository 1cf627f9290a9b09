/*
 * Exposes the views of the activity_sellect_address layout as typed fields. These include a map
 * view, a bottom-sheet layout, a confirm text and an included select_address layout. Every inflate
 * and bind overload targets that one layout resource. No bindable variables are declared. The
 * included layout is registered as a contained binding so that it runs with this one.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.privezo.xf.R;

@SuppressWarnings("unchecked")
public abstract class ActivitySellectAddressBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bottomSheet;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final ImageView image;

    /**
     * The binding for the included layout; its views are reached through this object rather than
     * as direct fields.
     */
    @NonNull
    public final SelectAddressLayoutBinding include;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final RelativeLayout rLayout;

    protected ActivitySellectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bottomSheet, TextView confirm, ImageView image, SelectAddressLayoutBinding include
        , MapView mapView, RelativeLayout rLayout) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.confirm = confirm;
        this.image = image;
        this.include = include;
        // This must follow the assignment; it ties the included binding's invalidation and
        // execution to this binding.
        setContainedBinding(this.include);
        this.mapView = mapView;
        this.rLayout = rLayout;
    }

    @NonNull
    @CheckResult
    @UiThread
    public static ActivitySellectAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated root joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @CheckResult
    @UiThread
    @Deprecated
    public static ActivitySellectAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Always inflates R.layout.activity_sellect_address.
        return ViewDataBinding.<ActivitySellectAddressBinding>inflateInternal(inflater, R.layout.activity_sellect_address, root, attachToRoot, component);
    }

    @NonNull
    @CheckResult
    @UiThread
    public static ActivitySellectAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // This parentless form delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @CheckResult
    @UiThread
    @Deprecated
    public static ActivitySellectAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, no parent layout parameters are applied and nothing is attached.
        return ViewDataBinding.<ActivitySellectAddressBinding>inflateInternal(inflater, R.layout.activity_sellect_address, null, false, component);
    }

    public static ActivitySellectAddressBinding bind(@NonNull View view) {
        // Wraps an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySellectAddressBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of activity_sellect_address for this cast to hold.
        return (ActivitySellectAddressBinding)bind(component, view, R.layout.activity_sellect_address);
    }
}
