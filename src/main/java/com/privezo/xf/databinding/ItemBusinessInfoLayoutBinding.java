/*
 * Holds typed references to the views of the item_business_info_layout layout, with no bindable
 * variables. Static factories either inflate that layout or attach to a view already inflated from
 * it. Factories without a component fill in DataBindingUtil.getDefaultComponent() and delegate to
 * the component-taking overloads. Those pass the layout id to ViewDataBinding, which builds
 * ItemBusinessInfoLayoutBindingImpl. Callers fill these views directly in code, since there is no
 * binding variable.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.hedgehog.ratingbar.RatingBar;
import com.privezo.xf.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The root LinearLayout has no field here; only ItemBusinessInfoLayoutBindingImpl keeps a
 * reference to it.
 */
public abstract class ItemBusinessInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView content;

  @NonNull
  public final LinearLayout daKaLayout;

  @NonNull
  public final RecyclerView foodRecyclerView;

  @NonNull
  public final RatingBar freshRatingBar;

  @NonNull
  public final ImageView isDelicious;

  @NonNull
  public final ImageView isTop;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final LinearLayout layoutTz;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final LinearLayout otherLayout;

  @NonNull
  public final CircleImageView photo;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tzLever;

  /**
   * Views are matched by position with the casts in ItemBusinessInfoLayoutBindingImpl, so the
   * parameter order must stay in step with those array indexes.
   */
  protected ItemBusinessInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableTextView content, LinearLayout daKaLayout,
      RecyclerView foodRecyclerView, RatingBar freshRatingBar, ImageView isDelicious,
      ImageView isTop, TextView label1, TextView label2, TextView label3, LinearLayout layoutTz,
      LinearLayout llEmpty, TextView nickName, LinearLayout otherLayout, CircleImageView photo,
      TextView tvEmpty, TextView tvTime, TextView tzLever) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.daKaLayout = daKaLayout;
    this.foodRecyclerView = foodRecyclerView;
    this.freshRatingBar = freshRatingBar;
    this.isDelicious = isDelicious;
    this.isTop = isTop;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.layoutTz = layoutTz;
    this.llEmpty = llEmpty;
    this.nickName = nickName;
    this.otherLayout = otherLayout;
    this.photo = photo;
    this.tvEmpty = tvEmpty;
    this.tvTime = tvTime;
    this.tzLever = tzLever;
  }

  @NonNull
  public static ItemBusinessInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers can inflate without supplying one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBusinessInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is created, so the returned object is the subtype
    // registered for item_business_info_layout.
    return ViewDataBinding.<ItemBusinessInfoLayoutBinding>inflateInternal(inflater, R.layout.item_business_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBusinessInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBusinessInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and must be added to a container
    // by the caller.
    return ViewDataBinding.<ItemBusinessInfoLayoutBinding>inflateInternal(inflater, R.layout.item_business_info_layout, null, false, component);
  }

  @NonNull
  public static ItemBusinessInfoLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view in a binding instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBusinessInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_business_info_layout.
    return (ItemBusinessInfoLayoutBinding)bind(component, view, R.layout.item_business_info_layout);
  }
}
