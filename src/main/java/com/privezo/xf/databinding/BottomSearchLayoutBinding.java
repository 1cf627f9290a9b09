/*
 * Exposes the two views of the bottom_search_layout resource, a RecyclerView and a
 * SmartRefreshLayout, as final fields that a subclass fills once through the constructor. Both
 * inflate chains end in ViewDataBinding.inflateInternal with that layout id, and both bind
 * overloads end in the base bind method. Callers therefore either create a new view tree or wrap
 * one that already exists. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class BottomSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Arguments map to fields by position, recyclerView before smartLayout; the other three go
   * straight to the ViewDataBinding constructor.
   */
  protected BottomSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static BottomSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root the new tree is added to root; with false, root
    // only supplies layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSearchLayoutBinding>inflateInternal(inflater, R.layout.bottom_search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSearchLayoutBinding>inflateInternal(inflater, R.layout.bottom_search_layout, null, false, component);
  }

  public static BottomSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSearchLayoutBinding)bind(component, view, R.layout.bottom_search_layout);
  }
}
