/*
 * Exposes final, typed references to ten views of the activity_image_ditails layout, among them a
 * ViewPager, a CircleImageView and several TextViews, and provides static factories to inflate or
 * bind that layout. There is no bindable variable, so callers fill these views directly, for
 * example by setting text or a pager adapter. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated twins. Those twins give
 * R.layout.activity_image_ditails to ViewDataBinding, which returns the concrete binding.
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
import androidx.viewpager.widget.ViewPager;

import com.privezo.xf.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityImageDitailsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout llTitleBack;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView titleBackImg;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvTitleTitle;

  @NonNull
  public final CircleImageView userPhoto;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores the views the subclass located, in this parameter order; nothing here binds data.
   */
  protected ActivityImageDitailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomLayout, LinearLayout llTitleBack,
      TextView nickName, TextView time, ImageView titleBackImg, LinearLayout titleLl, TextView tv1,
      TextView tvTitleTitle, CircleImageView userPhoto, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.llTitleBack = llTitleBack;
    this.nickName = nickName;
    this.time = time;
    this.titleBackImg = titleBackImg;
    this.titleLl = titleLl;
    this.tv1 = tv1;
    this.tvTitleTitle = tvTitleTitle;
    this.userPhoto = userPhoto;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true the inflated root is added to root immediately; with false root only
   * lends its layout parameters.
   */
  @NonNull
  public static ActivityImageDitailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageDitailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageDitailsBinding>inflateInternal(inflater, R.layout.activity_image_ditails, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageDitailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent means the root view takes no layout parameters from a container.
   */
  @NonNull
  @Deprecated
  public static ActivityImageDitailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageDitailsBinding>inflateInternal(inflater, R.layout.activity_image_ditails, null, false, component);
  }

  public static ActivityImageDitailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the base type returned by ViewDataBinding.bind. The view must be the root of
   * an inflated activity_image_ditails layout.
   */
  @Deprecated
  public static ActivityImageDitailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImageDitailsBinding)bind(component, view, R.layout.activity_image_ditails);
  }
}
