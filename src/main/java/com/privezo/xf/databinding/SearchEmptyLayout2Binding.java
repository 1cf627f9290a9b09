/*
 * Holds typed references to the views of search_empty_layout2: a LinearLayout named coordinator,
 * an ImageView iv, TextViews name and tvDis, and a GifImageView from the pl.droidsonroids.gif
 * library named campaign. The layout carries no variables. The static inflate and bind methods
 * create instances through ViewDataBinding using the search_empty_layout2 id, and the concrete
 * subclass supplies the views.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class SearchEmptyLayout2Binding extends ViewDataBinding {
  @NonNull
  public final GifImageView campaign;

  @NonNull
  public final LinearLayout coordinator;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvDis;

  /**
   * Parameters follow the alphabetical order of the fields. name and tvDis are both TextViews, so
   * swapping them would compile but wire the wrong view.
   */
  protected SearchEmptyLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView campaign, LinearLayout coordinator, ImageView iv, TextView name, TextView tvDis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.campaign = campaign;
    this.coordinator = coordinator;
    this.iv = iv;
    this.name = name;
    this.tvDis = tvDis;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static SearchEmptyLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchEmptyLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchEmptyLayout2Binding>inflateInternal(inflater, R.layout.search_empty_layout2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root comes back detached.
   */
  @NonNull
  public static SearchEmptyLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchEmptyLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchEmptyLayout2Binding>inflateInternal(inflater, R.layout.search_empty_layout2, null, false, component);
  }

  /**
   * The view must be a root inflated from search_empty_layout2. The overload below binds it
   * against that id and casts the result.
   */
  public static SearchEmptyLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchEmptyLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    return (SearchEmptyLayout2Binding)bind(component, view, R.layout.search_empty_layout2);
  }
}
