/*
 * Abstract binding for the total-map layout that exposes its map view and the included title
 * layout's binding as final fields. Every inflate and bind factory resolves to
 * R.layout.activity_total_map, and ViewDataBinding returns the concrete binding for that layout
 * id. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.privezo.xf.R;

public abstract class ActivityTotalMapBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TitleLayoutBinding title;

  protected ActivityTotalMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView, TitleLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.title = title;
    // Registers the included title binding as contained in this one, so it is handled as a child
    // of this binding.
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActivityTotalMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTotalMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only if attachToRoot is true, and
    // returns the binding for its root view.
    return ViewDataBinding.<ActivityTotalMapBinding>inflateInternal(inflater, R.layout.activity_total_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTotalMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTotalMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned view is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivityTotalMapBinding>inflateInternal(inflater, R.layout.activity_total_map, null, false, component);
  }

  public static ActivityTotalMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTotalMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by layout id and casts the result to this type.
    return (ActivityTotalMapBinding)bind(component, view, R.layout.activity_total_map);
  }
}
