/*
 * Exposes the six interactive views of the share_pop_layout layout as typed final fields, obtained
 * either by inflating the layout fresh or by binding to an existing view. It declares no bindable
 * variables, so callers attach their own listeners to the fields directly. The inflate and bind
 * overloads without a component argument forward DataBindingUtil's default component to the
 * overloads that take one.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;

/**
 * The constructor sets each field once, from views the subclass locates in the inflated hierarchy.
 */
public abstract class SharePopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout circle;

  @NonNull
  public final LinearLayout friends;

  @NonNull
  public final LinearLayout fuzhi;

  @NonNull
  public final LinearLayout qq;

  @NonNull
  public final LinearLayout weibo;

  /**
   * Views arrive in parameter order and are stored unchanged; _localFieldCount is passed through
   * to ViewDataBinding.
   */
  protected SharePopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, LinearLayout circle, LinearLayout friends, LinearLayout fuzhi,
      LinearLayout qq, LinearLayout weibo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.circle = circle;
    this.friends = friends;
    this.fuzhi = fuzhi;
    this.qq = qq;
    this.weibo = weibo;
  }

  @NonNull
  public static SharePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated root is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static SharePopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SharePopLayoutBinding>inflateInternal(inflater, R.layout.share_pop_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SharePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and without a container's layout params.
    return ViewDataBinding.<SharePopLayoutBinding>inflateInternal(inflater, R.layout.share_pop_layout, null, false, component);
  }

  public static SharePopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharePopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view by this layout's id, then casts it to this type.
    return (SharePopLayoutBinding)bind(component, view, R.layout.share_pop_layout);
  }
}
