/*
 * Declares the view fields and static factories for the select_shop_layout binding. The concrete
 * subclass fills the fields from its mapped view array and implements setClick. The inflate and
 * bind overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads. Those overloads hand R.layout.select_shop_layout to the data binding runtime to
 * inflate or attach the views and create the binding. mClick holds the MainActivity.MainClick
 * handler that the subclass reads when it rebinds.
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
import com.privezo.xf.ui.MainActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SelectShopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bLayout;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final TextView describe;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lllayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout shopInfoContent;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvScore;

  /**
   * Null until setClick runs; getClick returns whatever was last stored, including null.
   */
  @Bindable
  protected MainActivity.MainClick mClick;

  /**
   * The seventeen view parameters must arrive in this order, because the subclass supplies them by
   * position from its bindings array. _localFieldCount is the number of observed fields the
   * runtime tracks.
   */
  protected SelectShopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bLayout, RelativeLayout bottom, TextView describe, ImageView iv1, ImageView iv2,
      ImageView iv3, CircleImageView ivPhoto, ImageView ivShop, View line, LinearLayout lllayout,
      RecyclerView recyclerView, RelativeLayout rlPrice, RelativeLayout shopInfoContent,
      TextView shopName, TextView tvDistance, TextView tvPrice, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bLayout = bLayout;
    this.bottom = bottom;
    this.describe = describe;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivPhoto = ivPhoto;
    this.ivShop = ivShop;
    this.line = line;
    this.lllayout = lllayout;
    this.recyclerView = recyclerView;
    this.rlPrice = rlPrice;
    this.shopInfoContent = shopInfoContent;
    this.shopName = shopName;
    this.tvDistance = tvDistance;
    this.tvPrice = tvPrice;
    this.tvScore = tvScore;
  }

  /**
   * The implementation stores the handler, marks it dirty and requests a rebind, so the click
   * listener on shopInfoContent follows the new value.
   */
  public abstract void setClick(@Nullable MainActivity.MainClick Click);

  @Nullable
  public MainActivity.MainClick getClick() {
    return mClick;
  }

  @NonNull
  public static SelectShopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectShopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates select_shop_layout and returns the binding built for it, typed here as
    // this class.
    return ViewDataBinding.<SelectShopLayoutBinding>inflateInternal(inflater, R.layout.select_shop_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SelectShopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is returned detached and must be added to a
    // container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectShopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectShopLayoutBinding>inflateInternal(inflater, R.layout.select_shop_layout, null, false, component);
  }

  /**
   * Creates the binding for a view tree already inflated from select_shop_layout, using the
   * default component.
   */
  public static SelectShopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectShopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view passed in was inflated from select_shop_layout, so the runtime
    // yields this binding type.
    return (SelectShopLayoutBinding)bind(component, view, R.layout.select_shop_layout);
  }
}
