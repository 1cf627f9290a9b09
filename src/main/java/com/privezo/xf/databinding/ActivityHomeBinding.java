/*
 * Holds typed references to the views of the activity_home layout and to a bindable
 * HomeActivity.HomeClick handler, and offers static factories that inflate or bind that layout.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated twins. Those twins hand R.layout.activity_home to ViewDataBinding, which returns the
 * concrete binding for that layout. View fields are assigned once in the constructor; the handler
 * is changed only through the abstract setClick.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.privezo.xf.R;
import com.privezo.xf.ui.home.HomeActivity;
import com.privezo.xf.utils.view.NoScallViewPager;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addShop;

  @NonNull
  public final RadioGroup bottomLayout;

  @NonNull
  public final RadioButton layoutFound;

  @NonNull
  public final RadioButton layoutMap;

  @NonNull
  public final RadioButton layoutMe;

  @NonNull
  public final RadioButton layoutMessage;

  @NonNull
  public final RadioButton layoutVote;

  @NonNull
  public final ShadowLayout shadwLayout;

  @NonNull
  public final NoScallViewPager viewPager;

  /**
   * Protected so the subclass can write it in setClick while getClick exposes it; it stays null
   * until a handler is set.
   */
  @Bindable
  protected HomeActivity.HomeClick mClick;

  /**
   * The subclass passes in views it has already located, in exactly this parameter order; the
   * constructor only stores them and forwards _localFieldCount to ViewDataBinding.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addShop, RadioGroup bottomLayout, RadioButton layoutFound, RadioButton layoutMap,
      RadioButton layoutMe, RadioButton layoutMessage, RadioButton layoutVote,
      ShadowLayout shadwLayout, NoScallViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addShop = addShop;
    this.bottomLayout = bottomLayout;
    this.layoutFound = layoutFound;
    this.layoutMap = layoutMap;
    this.layoutMe = layoutMe;
    this.layoutMessage = layoutMessage;
    this.layoutVote = layoutVote;
    this.shadwLayout = shadwLayout;
    this.viewPager = viewPager;
  }

  /**
   * ActivityHomeBindingImpl stores the handler in mClick, marks it dirty and requests a rebind, so
   * the views receive the new listener later rather than during this call.
   */
  public abstract void setClick(@Nullable HomeActivity.HomeClick click);

  @Nullable
  public HomeActivity.HomeClick getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * not added to it.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must place getRoot() into a hierarchy itself, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_home layout, since the binding is looked up
   * by that layout id.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
