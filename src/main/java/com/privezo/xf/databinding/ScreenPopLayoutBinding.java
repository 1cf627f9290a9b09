/*
 * Holds typed references to the views of screen_pop_layout: four groups named A, B, C and Shop,
 * each with a RelativeLayout and two ImageViews, iv and shai. All twelve fields are fixed at
 * construction. The static inflate and bind methods create instances through ViewDataBinding using
 * the screen_pop_layout id, and the concrete subclass casts the views it finds into these fields.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;

public abstract class ScreenPopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivA;

  @NonNull
  public final ImageView ivB;

  @NonNull
  public final ImageView ivC;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final RelativeLayout layoutA;

  @NonNull
  public final RelativeLayout layoutB;

  @NonNull
  public final RelativeLayout layoutC;

  @NonNull
  public final RelativeLayout layoutShop;

  @NonNull
  public final ImageView shaiA;

  @NonNull
  public final ImageView shaiB;

  @NonNull
  public final ImageView shaiC;

  @NonNull
  public final ImageView shaiShop;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of the groups. Eight of
   * them are ImageViews and four are RelativeLayouts, so passing two of the same type in swapped
   * positions would still compile but wire the wrong view.
   */
  protected ScreenPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivA, ImageView ivB, ImageView ivC, ImageView ivShop, RelativeLayout layoutA,
      RelativeLayout layoutB, RelativeLayout layoutC, RelativeLayout layoutShop, ImageView shaiA,
      ImageView shaiB, ImageView shaiC, ImageView shaiShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivA = ivA;
    this.ivB = ivB;
    this.ivC = ivC;
    this.ivShop = ivShop;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.layoutC = layoutC;
    this.layoutShop = layoutShop;
    this.shaiA = shaiA;
    this.shaiB = shaiB;
    this.shaiC = shaiC;
    this.shaiShop = shaiShop;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the view is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ScreenPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenPopLayoutBinding>inflateInternal(inflater, R.layout.screen_pop_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root comes back detached.
   */
  @NonNull
  public static ScreenPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenPopLayoutBinding>inflateInternal(inflater, R.layout.screen_pop_layout, null, false, component);
  }

  /**
   * The view must be a root inflated from screen_pop_layout. The overload below binds it against
   * that id and casts the result.
   */
  public static ScreenPopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenPopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScreenPopLayoutBinding)bind(component, view, R.layout.screen_pop_layout);
  }
}
