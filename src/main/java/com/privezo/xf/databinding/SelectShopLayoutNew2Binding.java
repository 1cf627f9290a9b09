/*
 * Declares the thirty view fields and static factories for the select_shop_layout_new2 binding. It
 * has no bindable variable, so it only gives typed access to the views. The concrete subclass
 * fills each field by position from its mapped view array through the protected constructor. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component into the
 * deprecated overloads. Those hand R.layout.select_shop_layout_new2 to the data binding runtime to
 * inflate or attach the view tree.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.R;

public abstract class SelectShopLayoutNew2Binding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressDescribe;

  @NonNull
  public final LinearLayout bLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout collectionLayout;

  @NonNull
  public final LinearLayout dakaLayout;

  @NonNull
  public final TextView describe;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView iv12;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivShopLevel;

  @NonNull
  public final ImageView ivline;

  @NonNull
  public final RelativeLayout linePath;

  @NonNull
  public final LinearLayout lllayout;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlLayout1;

  @NonNull
  public final RelativeLayout rlPrice;

  /**
   * Here this is not the root view; the subclass takes it from slot 2 of its bindings array, while
   * the root ConstraintLayout stays private to the subclass.
   */
  @NonNull
  public final RelativeLayout shopInfoContent;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView text;

  /**
   * Filled from slot 1, mapped by view id like every other field of this class.
   */
  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView year;

  /**
   * The thirty view parameters must keep this order, since the subclass passes them by position.
   * _localFieldCount is forwarded unchanged to ViewDataBinding as the number of observed fields.
   */
  protected SelectShopLayoutNew2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView addressDescribe, LinearLayout bLayout, LinearLayout bottomLayout,
      LinearLayout collectionLayout, LinearLayout dakaLayout, TextView describe, TextView distance,
      ImageView iv12, ImageView iv2, ImageView iv3, ImageView iv4, ImageView iv5, ImageView ivShop,
      ImageView ivShopLevel, ImageView ivline, RelativeLayout linePath, LinearLayout lllayout,
      LinearLayout phoneLayout, RecyclerView recyclerView, RelativeLayout rlLayout1,
      RelativeLayout rlPrice, RelativeLayout shopInfoContent, TextView shopName, TextView text,
      TextView tv2, TextView tvDistance, TextView tvPrice, TextView tvYear, TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressDescribe = addressDescribe;
    this.bLayout = bLayout;
    this.bottomLayout = bottomLayout;
    this.collectionLayout = collectionLayout;
    this.dakaLayout = dakaLayout;
    this.describe = describe;
    this.distance = distance;
    this.iv12 = iv12;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.ivShop = ivShop;
    this.ivShopLevel = ivShopLevel;
    this.ivline = ivline;
    this.linePath = linePath;
    this.lllayout = lllayout;
    this.phoneLayout = phoneLayout;
    this.recyclerView = recyclerView;
    this.rlLayout1 = rlLayout1;
    this.rlPrice = rlPrice;
    this.shopInfoContent = shopInfoContent;
    this.shopName = shopName;
    this.text = text;
    this.tv2 = tv2;
    this.tvDistance = tvDistance;
    this.tvPrice = tvPrice;
    this.tvYear = tvYear;
    this.year = year;
  }

  @NonNull
  public static SelectShopLayoutNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the inflated view is added to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectShopLayoutNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates select_shop_layout_new2 and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<SelectShopLayoutNew2Binding>inflateInternal(inflater, R.layout.select_shop_layout_new2, root, attachToRoot, component);
  }

  @NonNull
  public static SelectShopLayoutNew2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and carries no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectShopLayoutNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so nothing is attached whatever the component is.
    return ViewDataBinding.<SelectShopLayoutNew2Binding>inflateInternal(inflater, R.layout.select_shop_layout_new2, null, false, component);
  }

  public static SelectShopLayoutNew2Binding bind(@NonNull View view) {
    // Builds the binding for a view tree already inflated from select_shop_layout_new2, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectShopLayoutNew2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from select_shop_layout_new2, so the runtime yields this
    // binding type.
    return (SelectShopLayoutNew2Binding)bind(component, view, R.layout.select_shop_layout_new2);
  }
}
