/*
 * Exposes the thirteen views of the search_one_layout resource as typed final fields and holds one
 * bindable click handler of type MainActivity.MainClick in mClick, which getClick reads. setClick
 * is abstract, so a subclass decides how the handler is stored and applied to the views. The
 * static factories inflate the layout or bind a view already inflated from it. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * overload that takes one. That overload passes the layout id to ViewDataBinding, which creates
 * the binding for that layout.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.R;
import com.privezo.xf.ui.MainActivity;

public abstract class SearchOneLayoutBinding extends ViewDataBinding {
  /**
   * Written by subclasses through setClick; null until then.
   */
  @Bindable
  protected MainActivity.MainClick mClick;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView dishName;

  @NonNull
  public final RecyclerView dishRecyclerView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final ImageView telPhone;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTaste;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view2;

  /**
   * Only subclasses call this; the argument order follows the parameter list, and each field is
   * final and set only here.
   */
  protected SearchOneLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, TextView dishName, RecyclerView dishRecyclerView, View line,
      TextView shopName, ImageView telPhone, TextView tv1, TextView tvAddress,
      TextView tvCollection, TextView tvDistance, TextView tvTaste, TextView tvTime, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.dishName = dishName;
    this.dishRecyclerView = dishRecyclerView;
    this.line = line;
    this.shopName = shopName;
    this.telPhone = telPhone;
    this.tv1 = tv1;
    this.tvAddress = tvAddress;
    this.tvCollection = tvCollection;
    this.tvDistance = tvDistance;
    this.tvTaste = tvTaste;
    this.tvTime = tvTime;
    this.view2 = view2;
  }

  /**
   * Subclasses store the handler and apply it to the views.
   */
  public abstract void setClick(@Nullable MainActivity.MainClick click);

  @Nullable
  public MainActivity.MainClick getClick() {
    // Returns whatever the subclass last stored in mClick, which may be null.
    return mClick;
  }

  @NonNull
  public static SearchOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.search_one_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SearchOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<SearchOneLayoutBinding>inflateInternal(inflater, R.layout.search_one_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the caller must place the returned root in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.search_one_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SearchOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new tree detached.
    return ViewDataBinding.<SearchOneLayoutBinding>inflateInternal(inflater, R.layout.search_one_layout, null, false, component);
  }

  public static SearchOneLayoutBinding bind(@NonNull View view) {
    // Creates a binding for an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * 
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SearchOneLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a search_one_layout tree, since the layout id
    // selects the binding class.
    return (SearchOneLayoutBinding)bind(component, view, R.layout.search_one_layout);
  }
}
