/*
 * Holds typed references to the 23 views of the home_search_new layout plus one bindable
 * NewHomeMapFragment.MapClick handler. It also offers static factories that inflate that layout or
 * attach a binding to a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the component-taking ones. Those pass
 * R.layout.home_search_new to ViewDataBinding, which builds HomeSearchNewBindingImpl. Assigning a
 * handler is left to the subclass's setClick, and getClick returns the stored value.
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

import com.privezo.xf.R;
import com.privezo.xf.ui.home.map.NewHomeMapFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HomeSearchNewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentTop;

  @NonNull
  public final TextView downNum;

  @NonNull
  public final TextView iv1;

  @NonNull
  public final TextView iv2;

  @NonNull
  public final TextView iv3;

  @NonNull
  public final RelativeLayout ivMessage;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView noRead;

  @NonNull
  public final CircleImageView photo;

  @NonNull
  public final ImageView rightImg2;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final LinearLayout shopDetailsLayout;

  @NonNull
  public final RelativeLayout totalLayout;

  @NonNull
  public final TextView tuiJian;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView upNum;

  /**
   * Last handler given to setClick, or null before any call; the subclass installs it on the
   * clickable views during a binding pass.
   */
  @Bindable
  protected NewHomeMapFragment.MapClick mClick;

  /**
   * Parameters are matched by position with the casts in HomeSearchNewBindingImpl, not by name.
   * Swapping two parameters of the same type, such as two TextViews, would silently swap which
   * view each field points to.
   */
  protected HomeSearchNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentTop, TextView downNum, TextView iv1, TextView iv2, TextView iv3,
      RelativeLayout ivMessage, ImageView ivSearch, LinearLayout linearLayout, TextView noRead,
      CircleImageView photo, ImageView rightImg2, RelativeLayout rlSearch, TextView searchText,
      LinearLayout shopDetailsLayout, RelativeLayout totalLayout, TextView tuiJian, TextView tv11,
      TextView tv12, TextView tv13, TextView tv14, TextView tv15, TextView tv16, TextView upNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTop = contentTop;
    this.downNum = downNum;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivMessage = ivMessage;
    this.ivSearch = ivSearch;
    this.linearLayout = linearLayout;
    this.noRead = noRead;
    this.photo = photo;
    this.rightImg2 = rightImg2;
    this.rlSearch = rlSearch;
    this.searchText = searchText;
    this.shopDetailsLayout = shopDetailsLayout;
    this.totalLayout = totalLayout;
    this.tuiJian = tuiJian;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.upNum = upNum;
  }

  /**
   * HomeSearchNewBindingImpl stores the handler in mClick, marks the binding dirty and schedules a
   * rebind; a null handler later clears the click listeners.
   */
  public abstract void setClick(@Nullable NewHomeMapFragment.MapClick Click);

  @Nullable
  public NewHomeMapFragment.MapClick getClick() {
    return mClick;
  }

  @NonNull
  public static HomeSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters if non-null.
    return ViewDataBinding.<HomeSearchNewBinding>inflateInternal(inflater, R.layout.home_search_new, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a container.
    return ViewDataBinding.<HomeSearchNewBinding>inflateInternal(inflater, R.layout.home_search_new, null, false, component);
  }

  @NonNull
  public static HomeSearchNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSearchNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view inflated earlier from home_search_new instead of creating new
    // views.
    return (HomeSearchNewBinding)bind(component, view, R.layout.home_search_new);
  }
}
