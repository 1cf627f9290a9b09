/*
 * Exposes the six views of the search_empty_layout resource as typed final fields and provides
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory that takes no component argument looks up DataBindingUtil's default component and
 * forwards to the overload that takes one. That overload gives the layout id to ViewDataBinding,
 * which builds the concrete binding; the binding finds the views and passes them to the protected
 * constructor.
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

public abstract class SearchEmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView campaign;

  /**
   * Holds the layout's root; the subclass reads it from slot 0 of the mapped views, not from the
   * id table.
   */
  @NonNull
  public final LinearLayout coordinator;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvDis;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; the fields are
   * final and are set only here.
   */
  protected SearchEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView campaign, LinearLayout coordinator, ImageView image, ImageView iv, TextView name,
      TextView tvDis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.campaign = campaign;
    this.coordinator = coordinator;
    this.image = image;
    this.iv = iv;
    this.name = name;
    this.tvDis = tvDis;
  }

  @NonNull
  public static SearchEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been registered, so the result
    // matches the four-argument overload called with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.search_empty_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SearchEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for the new view tree.
    return ViewDataBinding.<SearchEmptyLayoutBinding>inflateInternal(inflater, R.layout.search_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, as the three-argument overload does, but gives no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.search_empty_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SearchEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a
    // container.
    return ViewDataBinding.<SearchEmptyLayoutBinding>inflateInternal(inflater, R.layout.search_empty_layout, null, false, component);
  }

  public static SearchEmptyLayoutBinding bind(@NonNull View view) {
    // For a view inflated without data binding, for example by a plain LayoutInflater call, this
    // creates a binding for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * 
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SearchEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a search_empty_layout tree, because the layout id
    // picks which binding class is created.
    return (SearchEmptyLayoutBinding)bind(component, view, R.layout.search_empty_layout);
  }
}
