/*
 * Gives typed access to the views of the fragment_collection layout: three text views, collection,
 * map and shop, and a ViewPager. Every static inflate and bind overload resolves through the
 * ViewDataBinding base with R.layout.fragment_collection. Those without a component argument fill
 * in DataBindingUtil's default. A concrete binding built there locates the four views and passes
 * them to the protected constructor, which stores them once in final fields for callers to use
 * after inflation.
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
import androidx.viewpager.widget.ViewPager;

import com.privezo.xf.R;

public abstract class FragmentCollectionBinding extends ViewDataBinding {

    @NonNull
    public final TextView collection;
    @NonNull
    public final TextView map;
    @NonNull
    public final TextView shop;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Views must be supplied in this parameter order by the concrete binding.
     */
    protected FragmentCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView collection, TextView map, TextView shop, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collection = collection;
        this.map = map;
        this.shop = shop;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the tree is added to root. Otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentCollectionBinding>inflateInternal(inflater, R.layout.fragment_collection, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned tree is detached, and its root's layout
        // parameters are not resolved against any parent.
        return ViewDataBinding.<FragmentCollectionBinding>inflateInternal(inflater, R.layout.fragment_collection, null, false, component);
    }

    public static FragmentCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on view being the root of a fragment_collection inflation.
        return (FragmentCollectionBinding)bind(component, view, R.layout.fragment_collection);
    }
}
