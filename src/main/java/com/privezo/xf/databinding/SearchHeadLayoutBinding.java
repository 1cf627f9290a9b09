/*
 * Exposes the four views of the search_head_layout resource, two TextViews and two RecyclerViews,
 * as typed final fields. It also provides static factories that inflate that layout or attach to a
 * view already inflated from it. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the matching overloads that take one. Those
 * overloads pass the layout id to ViewDataBinding, which creates the concrete binding that fills
 * these fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.R;

public abstract class SearchHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView hisTv;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final RecyclerView hotRecyclerView;

  @NonNull
  public final TextView hotTv;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; the root itself
   * has no field here.
   */
  protected SearchHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hisTv, RecyclerView historyRecyclerView, RecyclerView hotRecyclerView,
      TextView hotTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hisTv = hisTv;
    this.historyRecyclerView = historyRecyclerView;
    this.hotRecyclerView = hotRecyclerView;
    this.hotTv = hotTv;
  }

  @NonNull
  public static SearchHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.search_head_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SearchHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
    // true; the returned binding's fields are filled before it comes back.
    return ViewDataBinding.<SearchHeadLayoutBinding>inflateInternal(inflater, R.layout.search_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the caller must place the returned root in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.search_head_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SearchHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new tree detached.
    return ViewDataBinding.<SearchHeadLayoutBinding>inflateInternal(inflater, R.layout.search_head_layout, null, false, component);
  }

  public static SearchHeadLayoutBinding bind(@NonNull View view) {
    // For a view inflated without data binding, this creates a binding for it using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * 
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SearchHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a search_head_layout tree, since the layout id
    // selects the binding class.
    return (SearchHeadLayoutBinding)bind(component, view, R.layout.search_head_layout);
  }
}
