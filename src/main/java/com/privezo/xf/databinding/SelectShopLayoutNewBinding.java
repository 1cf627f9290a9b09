/*
 * Exposes the views of the select_shop_layout_new layout as typed public fields, plus one bindable
 * click handler, mClick, of type NewHomeMapFragment.MapClick. A caller gets an instance in one of
 * two ways: inflating the layout through the static inflate overloads, or attaching to an already
 * inflated view through bind. Both routes end in ViewDataBinding, which builds the concrete
 * subclass that fills the fields. The constructor assigns the view fields once and they are final,
 * so a caller can hold them for the life of the binding. The handler is written only through the
 * abstract setClick, which the subclass implements to store it and schedule a rebind.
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
import com.privezo.xf.ui.home.map.NewHomeMapFragment;

/**
 * Holds view references only; how mClick is wired to views is decided by the subclass created at
 * inflate or bind time.
 */
public abstract class SelectShopLayoutNewBinding extends ViewDataBinding {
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
  public final ImageView daKa;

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
  public final ImageView location;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RelativeLayout rlLayout1;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final ImageView shaixuan;

  @NonNull
  public final RelativeLayout shopInfoContent;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final ImageView upload;

  @NonNull
  public final TextView year;

  /**
   * The subclass reads this during its binding pass, and getClick returns whatever was last set.
   * Before any setClick call it is null.
   */
  @Bindable
  protected NewHomeMapFragment.MapClick mClick;

  /**
   * Receives each view already located in the inflated hierarchy and stores it unchanged.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * watches.
   */
  protected SelectShopLayoutNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView addressDescribe, LinearLayout bLayout, LinearLayout bottomLayout,
      LinearLayout collectionLayout, ImageView daKa, LinearLayout dakaLayout, TextView describe,
      TextView distance, ImageView iv12, ImageView iv2, ImageView iv3, ImageView iv4, ImageView iv5,
      ImageView ivShop, ImageView ivShopLevel, ImageView ivline, RelativeLayout linePath,
      LinearLayout lllayout, ImageView location, LinearLayout phoneLayout,
      RecyclerView recyclerView, LinearLayout rightLayout, RelativeLayout rlLayout1,
      RelativeLayout rlPrice, ImageView shaixuan, RelativeLayout shopInfoContent,
      TextView shopName, TextView text, TextView tv2, TextView tvDistance, TextView tvPrice,
      TextView tvYear, ImageView upload, TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressDescribe = addressDescribe;
    this.bLayout = bLayout;
    this.bottomLayout = bottomLayout;
    this.collectionLayout = collectionLayout;
    this.daKa = daKa;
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
    this.location = location;
    this.phoneLayout = phoneLayout;
    this.recyclerView = recyclerView;
    this.rightLayout = rightLayout;
    this.rlLayout1 = rlLayout1;
    this.rlPrice = rlPrice;
    this.shaixuan = shaixuan;
    this.shopInfoContent = shopInfoContent;
    this.shopName = shopName;
    this.text = text;
    this.tv2 = tv2;
    this.tvDistance = tvDistance;
    this.tvPrice = tvPrice;
    this.tvYear = tvYear;
    this.upload = upload;
    this.year = year;
  }

  /**
   * Implementations store the value in mClick and request a rebind. Null is accepted and leads to
   * the click listeners being removed on the next pass.
   */
  public abstract void setClick(@Nullable NewHomeMapFragment.MapClick Click);

  @Nullable
  public NewHomeMapFragment.MapClick getClick() {
    return mClick;
  }

  /**
   * Inflates without a parent, so the result has no layout params from a container; it is
   * equivalent to inflate(inflater, null, false) with the default component.
   */
  @NonNull
  public static SelectShopLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated root is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static SelectShopLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectShopLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding.inflateInternal, which inflates through
    // DataBindingUtil and returns the concrete binding for this layout.
    return ViewDataBinding.<SelectShopLayoutNewBinding>inflateInternal(inflater, R.layout.select_shop_layout_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectShopLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectShopLayoutNewBinding>inflateInternal(inflater, R.layout.select_shop_layout_new, null, false, component);
  }

  /**
   * For a view already inflated from select_shop_layout_new; the binding is looked up or created
   * by this layout's id using the default component.
   */
  public static SelectShopLayoutNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectShopLayoutNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding returned for this layout id to this type.
    return (SelectShopLayoutNewBinding)bind(component, view, R.layout.select_shop_layout_new);
  }
}
