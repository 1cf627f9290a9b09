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

import com.amap.api.maps.MapView;
import com.privezo.xf.R;
import com.privezo.xf.ui.MainActivity;

/**
 * Binding for R.layout.activity_main. Each public view field is set once in the constructor and
 * never reassigned, so it stays tied to the inflated tree it was built from.
 */
@SuppressWarnings({"unchecked","deprecation"})
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout collectionLayout;

  @NonNull
  public final HomeSearchBinding homeSearch;

  @NonNull
  public final RelativeLayout layoutToast;

  @NonNull
  public final ImageView location;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final RelativeLayout mapCollLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlShopInfo;

  @NonNull
  public final RelativeLayout rlShopInfo2;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SelectShopLayoutBinding shopInfo;

  @NonNull
  public final SelectShopLayout2Binding shopInfo2;

  @NonNull
  public final TextView tvDis;

  @NonNull
  public final ImageView tvQuit;

  // Holds the last value passed to setClick. It is null until then, and getClick returns it
  // unchanged.
  @Bindable
  protected MainActivity.MainClick mClick;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout collectionLayout, HomeSearchBinding homeSearch, RelativeLayout layoutToast,
      ImageView location, RelativeLayout locationLayout, RelativeLayout mapCollLayout,
      MapView mapView, RelativeLayout rlShopInfo, RelativeLayout rlShopInfo2, ImageView search,
      SelectShopLayoutBinding shopInfo, SelectShopLayout2Binding shopInfo2, TextView tvDis,
      ImageView tvQuit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionLayout = collectionLayout;
    this.homeSearch = homeSearch;
    // Registering the included binding as contained makes it part of this binding's rebind and
    // pending-state handling, not a separate root. The same holds for shopInfo and shopInfo2
    // below.
    setContainedBinding(this.homeSearch);
    this.layoutToast = layoutToast;
    this.location = location;
    this.locationLayout = locationLayout;
    this.mapCollLayout = mapCollLayout;
    this.mapView = mapView;
    this.rlShopInfo = rlShopInfo;
    this.rlShopInfo2 = rlShopInfo2;
    this.search = search;
    this.shopInfo = shopInfo;
    setContainedBinding(this.shopInfo);
    this.shopInfo2 = shopInfo2;
    setContainedBinding(this.shopInfo2);
    this.tvDis = tvDis;
    this.tvQuit = tvQuit;
  }

  // Implementations store the value, mark it dirty and schedule a rebind. Passing null clears the
  // click listeners on the next bind.
  public abstract void setClick(@Nullable MainActivity.MainClick click);

  @Nullable
  public MainActivity.MainClick getClick() {
    return mClick;
  }

  // When attachToRoot is false, root only supplies layout parameters and the new view is not added
  // to it.
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * Use setDataBindingComponent(androidx.databinding.DataBindingUtil.DataBindingComponent) and
   * then use #inflate(LayoutInflater, ViewGroup, boolean) without passing
   * component.
   * @param bindingComponent The DataBindingComponent that will be passed to the binding
   * constructors.
   * @deprecated this method is only intended for internal use.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The result is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * Use setDataBindingComponent(androidx.databinding.DataBindingUtil.DataBindingComponent) and
   * then use #inflate(LayoutInflater, ViewGroup, boolean) without passing
   * component.
   * @param bindingComponent The DataBindingComponent that will be passed to the binding
   * constructors.
   * @deprecated this method is only intended for internal use.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
  }

  // The view must be the root of an inflated activity_main layout, because the result is cast to
  // this type.
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * Use setDataBindingComponent(androidx.databinding.DataBindingUtil.DataBindingComponent) and
   * then use #bind(View) without passing component.
   * @param bindingComponent The DataBindingComponent that will be passed to the binding
   * constructors.
   * @deprecated this method is only intended for internal use.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
  }
}
