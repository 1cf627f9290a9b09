/*
 * Exposes the eighteen views of the search_one_layout2 resource as typed final fields, together
 * with one bindable click handler of type HomeMapFragment.MapClick. The handler is stored in
 * mClick, which getClick reads. setClick is abstract, so a subclass stores the value and applies
 * it to the views. The static factories either inflate the layout or bind a view already inflated
 * from it. Each overload without a component argument fetches DataBindingUtil's default component
 * and forwards to the overload that takes one. That overload passes the layout id to
 * ViewDataBinding, which creates the concrete binding that fills every field through the protected
 * constructor.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.R;
import com.privezo.xf.ui.home.map.HomeMapFragment;

public abstract class SearchOneLayout2Binding extends ViewDataBinding {
  /**
   * Changes only through setClick, and stays null until that is called.
   */
  @Bindable
  protected HomeMapFragment.MapClick mClick;

  /**
   * The root of the layout; the subclass reads it from slot 0 of the mapped views.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView dishName;

  @NonNull
  public final RecyclerView dishRecyclerView;

  @NonNull
  public final RecyclerView infoRecyclerView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final ImageView telPhone;

  @NonNull
  public final ImageView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAddress;

  /**
   * The subclass replaces this view's click listener on each binding pass that follows a setClick,
   * so a listener set directly on it can be overwritten.
   */
  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTaste;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView type;

  @NonNull
  public final View view2;

  /**
   * Only subclasses call this; the argument order follows the parameter list, not the order of the
   * views in the layout.
   */
  protected SearchOneLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, TextView dishName, RecyclerView dishRecyclerView,
      RecyclerView infoRecyclerView, RelativeLayout layout, View line, TextView shopName,
      ImageView telPhone, ImageView tv, TextView tv1, TextView tv4, TextView tvAddress,
      TextView tvCollection, TextView tvDistance, TextView tvTaste, TextView tvTime, TextView type,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.dishName = dishName;
    this.dishRecyclerView = dishRecyclerView;
    this.infoRecyclerView = infoRecyclerView;
    this.layout = layout;
    this.line = line;
    this.shopName = shopName;
    this.telPhone = telPhone;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv4 = tv4;
    this.tvAddress = tvAddress;
    this.tvCollection = tvCollection;
    this.tvDistance = tvDistance;
    this.tvTaste = tvTaste;
    this.tvTime = tvTime;
    this.type = type;
    this.view2 = view2;
  }

  /**
   * Implementations are expected to store the handler in mClick and schedule a rebind so the views
   * pick it up.
   */
  public abstract void setClick(@Nullable HomeMapFragment.MapClick click);

  @Nullable
  public HomeMapFragment.MapClick getClick() {
    // Returns the value from the last setClick call, or null if none was made.
    return mClick;
  }

  @NonNull
  public static SearchOneLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.search_one_layout2, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SearchOneLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<SearchOneLayout2Binding>inflateInternal(inflater, R.layout.search_one_layout2, root, attachToRoot, component);
  }

  @NonNull
  public static SearchOneLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.search_one_layout2, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SearchOneLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new tree detached.
    return ViewDataBinding.<SearchOneLayout2Binding>inflateInternal(inflater, R.layout.search_one_layout2, null, false, component);
  }

  public static SearchOneLayout2Binding bind(@NonNull View view) {
    // Creates a binding for an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * 
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SearchOneLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a search_one_layout2 tree, since the layout id
    // selects the binding class.
    return (SearchOneLayout2Binding)bind(component, view, R.layout.search_one_layout2);
  }
}
