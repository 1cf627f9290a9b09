/*
 * Gives typed access to the views of the fragment_coll_shop layout: a SmartRefreshLayout and a
 * RecyclerView. Each static inflate and bind overload routes to the ViewDataBinding base with
 * R.layout.fragment_coll_shop. Overloads lacking a component use DataBindingUtil's default. The
 * concrete binding produced there passes the two located views into the protected constructor, and
 * they stay fixed in final fields.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCollShopBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartLayout;

    /**
     * The subclass supplies both views from its slot array in this order.
     */
    protected FragmentCollShopBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartLayout = smartLayout;
    }

    @NonNull
    public static FragmentCollShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCollShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root contributes only layout parameters and the tree stays
        // unattached.
        return ViewDataBinding.<FragmentCollShopBinding>inflateInternal(inflater, R.layout.fragment_coll_shop, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCollShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCollShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment, so the caller must insert the returned
        // root itself.
        return ViewDataBinding.<FragmentCollShopBinding>inflateInternal(inflater, R.layout.fragment_coll_shop, null, false, component);
    }

    public static FragmentCollShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCollShopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of a fragment_coll_shop inflation.
        return (FragmentCollShopBinding)bind(component, view, R.layout.fragment_coll_shop);
    }
}
