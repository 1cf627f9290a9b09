package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.privezo.xf.R;

/**
 * Binding for R.layout.activity_marker. It holds only a button and the map view, with no
 * variables.
 */
@SuppressWarnings({"unchecked","deprecation"})
public abstract class ActivityMarkerBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final MapView mapView;

  protected ActivityMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, MapView mapView) {
    // _localFieldCount is 0 because the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.mapView = mapView;
  }

  @NonNull
  public static ActivityMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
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
  public static ActivityMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_marker, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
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
  public static ActivityMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_marker, null, false, bindingComponent);
  }

  // The view must be the root of an inflated activity_marker layout, because the result is cast to
  // this type.
  @NonNull
  public static ActivityMarkerBinding bind(@NonNull View view) {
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
  public static ActivityMarkerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityMarkerBinding)bind(bindingComponent, view, R.layout.activity_marker);
  }
}
