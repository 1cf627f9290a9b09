package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.privezo.xf.R;

/**
 * Binding for R.layout.activity_map_path. It only references views, has no variables, and every
 * field is non-null once constructed.
 */
@SuppressWarnings({"unchecked","deprecation"})
public abstract class ActivityMapPathBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final TextView daoHang;

  @NonNull
  public final TextView endAddress;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivChange;

  // The RecyclerView is exposed without an adapter. Items only show after one is set.
  @NonNull
  public final RecyclerView mapKinds;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlEnd;

  @NonNull
  public final RelativeLayout rlMeAddress;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView startAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTime;

  protected ActivityMapPathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout back, TextView daoHang, TextView endAddress, ImageView image,
      ImageView ivChange, RecyclerView mapKinds, MapView mapView, RelativeLayout rlEnd,
      RelativeLayout rlMeAddress, RelativeLayout rlTop, TextView startAddress, TextView tvDistance,
      TextView tvTime) {
    // _localFieldCount is 0 for this layout, because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.daoHang = daoHang;
    this.endAddress = endAddress;
    this.image = image;
    this.ivChange = ivChange;
    this.mapKinds = mapKinds;
    this.mapView = mapView;
    this.rlEnd = rlEnd;
    this.rlMeAddress = rlMeAddress;
    this.rlTop = rlTop;
    this.startAddress = startAddress;
    this.tvDistance = tvDistance;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityMapPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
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
  public static ActivityMapPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_map_path, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMapPathBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and gets no parent layout parameters.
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
  public static ActivityMapPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_map_path, null, false, bindingComponent);
  }

  // The view must be the root of an inflated activity_map_path layout, because the result is cast
  // to this type.
  @NonNull
  public static ActivityMapPathBinding bind(@NonNull View view) {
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
  public static ActivityMapPathBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityMapPathBinding)bind(bindingComponent, view, R.layout.activity_map_path);
  }
}
