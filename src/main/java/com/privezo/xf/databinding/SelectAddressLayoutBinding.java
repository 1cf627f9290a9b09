/*
 * Declares the binding for select_address_layout. It holds eight public view references, including
 * an EditText, a cancel TextView and a SmartRefreshLayout beside a RecyclerView, all assigned once
 * in the constructor. The layout has no variables, so there is no setter or getter. Each static
 * helper ends in inflateInternal or bind with R.layout.select_address_layout, and the shorter
 * overloads only add DataBindingUtil's default component.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;

public abstract class SelectAddressLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final android.widget.RelativeLayout kuangkuang;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlSearch;
    @NonNull
    public final android.widget.EditText searchText;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartLayout;
    /**
     * The views arrive in alphabetical order of their field names, and a subclass constructor must
     * pass them in that same order.
     */
    protected SelectAddressLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount,android.widget.TextView cancel,
      android.widget.LinearLayout content,android.widget.ImageView ivSearch,
      android.widget.RelativeLayout kuangkuang,androidx.recyclerview.widget.RecyclerView recyclerView,
      RelativeLayout rlSearch,android.widget.EditText searchText,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.content = content;
        this.ivSearch = ivSearch;
        this.kuangkuang = kuangkuang;
        this.recyclerView = recyclerView;
        this.rlSearch = rlSearch;
        this.searchText = searchText;
        this.smartLayout = smartLayout;
    }
    @NonNull
    public static SelectAddressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SelectAddressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated tree to root only when attachToRoot is true.
        return ViewDataBinding.<SelectAddressLayoutBinding>inflateInternal(inflater, R.layout.select_address_layout, root, attachToRoot, component);
    }
    @NonNull
    public static SelectAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SelectAddressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached and with no parent, so the caller adds getRoot() itself.
        return ViewDataBinding.<SelectAddressLayoutBinding>inflateInternal(inflater, R.layout.select_address_layout, null, false, component);
    }
    @NonNull
    public static SelectAddressLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SelectAddressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result, so the view must have been inflated from select_address_layout.
        return (SelectAddressLayoutBinding)bind(component, view, R.layout.select_address_layout);
    }
}
