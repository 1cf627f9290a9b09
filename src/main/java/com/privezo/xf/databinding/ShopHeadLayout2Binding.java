/*
 * Binding for shop_head_layout2. Its only exposed member is the nested binding of an included
 * business_details_layout2, alongside a bindable BusInfoClick handler. The constructor registers
 * the nested binding as contained, tying its rebinds to this one, and the subclass forwards the
 * handler into it. Instances come from the inflate overloads or from bind on an existing view.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;
import com.privezo.xf.ui.details.BusinessInformationActivity2;

public abstract class ShopHeadLayout2Binding extends ViewDataBinding {
  @NonNull
  public final BusinessDetailsLayout2Binding include;

  @Bindable
  protected BusinessInformationActivity2.BusInfoClick mClick;

  /**
   * setContainedBinding links include to this binding, so the include's rebind requests go through
   * this parent and run within its binding pass.
   */
  protected ShopHeadLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BusinessDetailsLayout2Binding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    setContainedBinding(this.include);
  }

  /**
   * Implementations store the handler and pass it down to include on the next binding pass; null
   * is accepted.
   */
  public abstract void setClick(@Nullable BusinessInformationActivity2.BusInfoClick Click);

  @Nullable
  public BusinessInformationActivity2.BusInfoClick getClick() {
    return mClick;
  }

  @NonNull
  public static ShopHeadLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopHeadLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopHeadLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating this layout also builds the included layout's binding as part of the same view
    // tree.
    return ViewDataBinding.<ShopHeadLayout2Binding>inflateInternal(inflater, R.layout.shop_head_layout2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShopHeadLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShopHeadLayout2Binding>inflateInternal(inflater, R.layout.shop_head_layout2, null, false, component);
  }

  public static ShopHeadLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopHeadLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view by this layout's id, then casts it to this type.
    return (ShopHeadLayout2Binding)bind(component, view, R.layout.shop_head_layout2);
  }
}
