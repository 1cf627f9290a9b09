/*
 * Abstract binding for the activity_comment layout. It holds final references to the layout's
 * views, including four radio buttons in a radio group, a rating bar, three RecyclerViews and the
 * included title binding. It also declares one bindable click-handler variable, which subclasses
 * set through setClick and which callers read with getClick. Static inflate and bind factories
 * resolve to this layout's resource id, with DataBindingUtil's default component filled in when
 * none is given.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hedgehog.ratingbar.RatingBar;
import com.privezo.xf.R;
import com.privezo.xf.ui.details.comment.CommentActivity;

public abstract class ActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btn1;

  @NonNull
  public final RadioButton btn2;

  @NonNull
  public final RadioButton btn3;

  @NonNull
  public final RadioButton btn4;

  @NonNull
  public final TextView daka;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RatingBar freshRatingBar;

  @NonNull
  public final RelativeLayout goodLayout;

  @NonNull
  public final TextView goodTv;

  @NonNull
  public final RecyclerView imageAndVideo;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivNoGood;

  @NonNull
  public final RecyclerView markRecyclerView;

  @NonNull
  public final RelativeLayout noGoodLayout;

  @NonNull
  public final RecyclerView noGoodRecycler;

  @NonNull
  public final TextView noGoodTv;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TitleLayout2Binding title;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  /**
   * The value behind the click variable; it is protected so that a subclass's setClick can write
   * it, and it stays null until a handler is set.
   */
  @Bindable
  protected CommentActivity.CommentClick mClick;

  /**
   * The view arguments are assigned in the order that a concrete subclass casts them from its
   * bindings array.
   */
  protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton btn1, RadioButton btn2, RadioButton btn3, RadioButton btn4, TextView daka,
      EditText etContent, RatingBar freshRatingBar, RelativeLayout goodLayout, TextView goodTv,
      RecyclerView imageAndVideo, ImageView ivGood, ImageView ivNoGood,
      RecyclerView markRecyclerView, RelativeLayout noGoodLayout, RecyclerView noGoodRecycler,
      TextView noGoodTv, RadioGroup radioGroup, TitleLayout2Binding title, TextView tv,
      TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.daka = daka;
    this.etContent = etContent;
    this.freshRatingBar = freshRatingBar;
    this.goodLayout = goodLayout;
    this.goodTv = goodTv;
    this.imageAndVideo = imageAndVideo;
    this.ivGood = ivGood;
    this.ivNoGood = ivNoGood;
    this.markRecyclerView = markRecyclerView;
    this.noGoodLayout = noGoodLayout;
    this.noGoodRecycler = noGoodRecycler;
    this.noGoodTv = noGoodTv;
    this.radioGroup = radioGroup;
    this.title = title;
    // Registers the included title binding as a child, so it is rebound together with this
    // binding.
    setContainedBinding(this.title);
    this.tv = tv;
    this.tv1 = tv1;
  }

  /**
   * Abstract; a concrete subclass decides how a new handler is stored and applied to the views.
   */
  public abstract void setClick(@Nullable CommentActivity.CommentClick Click);

  @Nullable
  public CommentActivity.CommentClick getClick() {
    // Returns whatever setClick last stored, which may be null.
    return mClick;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated overload that takes an
    // Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, component);
  }

  public static ActivityCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding for this layout id to this type.
    return (ActivityCommentBinding)bind(component, view, R.layout.activity_comment);
  }
}
