/*
 * Exposes typed fields for activity_search_result, including a nested BottomSearchLayoutBinding
 * for the included bottom layout, along with one bindable SearchResultActivity.SearchResultClick
 * handler. Instances come from the inflate and bind factories, which forward DataBindingUtil's
 * default component to overloads that hand R.layout.activity_search_result to ViewDataBinding. The
 * handler lives in mClick. setClick is implemented by the subclass so that a change also marks
 * bindings dirty and schedules the listeners to be reassigned, while getClick returns the field as
 * is.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.privezo.xf.R;
import com.privezo.xf.ui.search.result.SearchResultActivity;

public abstract class ActivitySearchResultBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout address;
    @NonNull
    public final ImageView clear;
    @NonNull
    public final ImageView clearAddress;
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etKey;
    @NonNull
    public final TextView kindsTv1;
    @NonNull
    public final TextView kindsTv3;
    @NonNull
    public final MapView mapView;
    /**
     * This is the binding object of the included layout rather than a view; the included layout's
     * own views are reached through it.
     */
    @NonNull
    public final BottomSearchLayoutBinding searchBottom;
    @NonNull
    public final RecyclerView searchRecyclerView;
    @NonNull
    public final LinearLayout shopAndCai;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final View view1;
    @NonNull
    public final View view3;

    /**
     * When this is null, the subclass assigns no click listener to its clickable views.
     */
    @Bindable
    protected SearchResultActivity.SearchResultClick mClick;

    /**
     * Receives the views and the nested binding already resolved by the subclass and stores each
     * one once.
     */
    protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout address, ImageView clear, ImageView clearAddress, EditText etAddress, EditText etKey, TextView kindsTv1, TextView kindsTv3, MapView mapView, BottomSearchLayoutBinding searchBottom, RecyclerView searchRecyclerView, LinearLayout shopAndCai, TextView tvCancel, View view1, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.clear = clear;
        this.clearAddress = clearAddress;
        this.etAddress = etAddress;
        this.etKey = etKey;
        this.kindsTv1 = kindsTv1;
        this.kindsTv3 = kindsTv3;
        this.mapView = mapView;
        this.searchBottom = searchBottom;
        this.searchRecyclerView = searchRecyclerView;
        this.shopAndCai = shopAndCai;
        this.tvCancel = tvCancel;
        this.view1 = view1;
        this.view3 = view3;
    }

    /**
     * Implementations must store into mClick and request a rebind; a direct write to mClick
     * reaches no view.
     */
    public abstract void setClick(@Nullable SearchResultActivity.SearchResultClick click);

    @Nullable
    public SearchResultActivity.SearchResultClick getClick() {
        return mClick;
    }

    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, null, false, component);
    }

    public static ActivitySearchResultBinding bind(@NonNull View view) {
        // Wraps an existing view inflated from activity_search_result rather than inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySearchResultBinding)bind(component, view, R.layout.activity_search_result);
    }
}
