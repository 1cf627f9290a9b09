/*
 * Holds typed references to the views of the home_search layout plus one bindable
 * MainActivity.MainClick handler, and offers static factories that create or attach a binding for
 * that layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * ones that take one. Those hand R.layout.home_search to ViewDataBinding, which builds the
 * concrete HomeSearchBindingImpl. Subclasses implement setClick, while getClick only reads the
 * stored field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.R;
import com.privezo.xf.ui.MainActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HomeSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cancelSearch;

  @NonNull
  public final RecyclerView classifyRecyclerView;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CircleImageView photo;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView searchText;

  /**
   * Last handler given to setClick, or null until then; the subclass wires it onto the clickable
   * views during its next binding pass.
   */
  @Bindable
  protected MainActivity.MainClick mClick;

  /**
   * Receives views already looked up by the subclass; the fields are final, so each reference
   * stays fixed for the binding's lifetime.
   */
  protected HomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cancelSearch, RecyclerView classifyRecyclerView, ImageView ivMessage,
      ImageView ivSearch, LinearLayout linearLayout, CircleImageView photo,
      RelativeLayout rlSearch, TextView searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelSearch = cancelSearch;
    this.classifyRecyclerView = classifyRecyclerView;
    this.ivMessage = ivMessage;
    this.ivSearch = ivSearch;
    this.linearLayout = linearLayout;
    this.photo = photo;
    this.rlSearch = rlSearch;
    this.searchText = searchText;
  }

  public abstract void setClick(@Nullable MainActivity.MainClick click);

  @Nullable
  public MainActivity.MainClick getClick() {
    return mClick;
  }

  @NonNull
  public static HomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class is built, so this cast-free return relies on
    // home_search mapping to a HomeSearchBinding subtype.
    return ViewDataBinding.<HomeSearchBinding>inflateInternal(inflater, R.layout.home_search, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is detached and the
    // caller must add it to a container itself.
    return ViewDataBinding.<HomeSearchBinding>inflateInternal(inflater, R.layout.home_search, null, false, component);
  }

  @NonNull
  public static HomeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from home_search instead of inflating a new one; the
    // cast assumes the view came from that layout.
    return (HomeSearchBinding)bind(component, view, R.layout.home_search);
  }
}
