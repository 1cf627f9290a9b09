/*
 * Declares the binding for search_result_layout: six public view references set once by the
 * constructor, a bindable SearchResultClick that subclasses set through the abstract setClick, and
 * static inflate and bind helpers. Each helper ends in inflateInternal or bind with
 * R.layout.search_result_layout. The overloads without a component just supply DataBindingUtil's
 * default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.R;
import com.privezo.xf.ui.search.result.SearchResultActivity;

public abstract class SearchResultLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView businessCircleRecyclerView;
    @NonNull
    public final RelativeLayout mapContent;
    @NonNull
    public final com.amap.api.maps.MapView mapView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartLayout;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartLayout2;
    /**
     * Protected so that a subclass's setClick can store it. getClick reads it back, and it is null
     * until set.
     */
    @Bindable
    protected SearchResultActivity.SearchResultClick mClick;
    /**
     * _localFieldCount goes unchanged to ViewDataBinding, and each view argument is stored in the
     * field of the same name.
     */
    protected SearchResultLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount,RecyclerView businessCircleRecyclerView,
      RelativeLayout mapContent,com.amap.api.maps.MapView mapView,RecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartLayout,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.businessCircleRecyclerView = businessCircleRecyclerView;
        this.mapContent = mapContent;
        this.mapView = mapView;
        this.recyclerView = recyclerView;
        this.smartLayout = smartLayout;
        this.smartLayout2 = smartLayout2;
    }
    public abstract void setClick(@Nullable SearchResultActivity.SearchResultClick Click);
    @Nullable
    public SearchResultActivity.SearchResultClick getClick() {
        return mClick;
    }
    @NonNull
    public static SearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root, following the usual
        // LayoutInflater rule.
        return ViewDataBinding.<SearchResultLayoutBinding>inflateInternal(inflater, R.layout.search_result_layout, root, attachToRoot, component);
    }
    @NonNull
    public static SearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<SearchResultLayoutBinding>inflateInternal(inflater, R.layout.search_result_layout, null, false, component);
    }
    @NonNull
    public static SearchResultLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchResultLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from search_result_layout. The layout id lets the library
        // pick the matching binding.
        return (SearchResultLayoutBinding)bind(component, view, R.layout.search_result_layout);
    }
}
