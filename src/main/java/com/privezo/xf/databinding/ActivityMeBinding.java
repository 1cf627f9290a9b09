package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.R;
import com.privezo.xf.ui.home.me.MeActivity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.activity_me. It holds view references, one included title binding and the
 * click handler variable.
 */
@SuppressWarnings({"unchecked","deprecation"})
public abstract class ActivityMeBinding extends ViewDataBinding {
  @NonNull
  public final TextView center;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final CircleImageView photo;

  // The RecyclerView is exposed without an adapter. Items only show after one is set.
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView signUp;

  @NonNull
  public final TextView signature;

  // title is the binding of an included layout, not a view. Its root is reached through the
  // binding.
  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  // Holds the last value passed to setClick. It is null until then, and getClick returns it
  // unchanged.
  @Bindable
  protected MeActivity.ClickMe mClick;

  protected ActivityMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView center, ImageView edit, RelativeLayout layout1, TextView nickName,
      CircleImageView photo, RecyclerView recyclerView, ImageView signUp, TextView signature,
      TitleLayoutBinding title, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.center = center;
    this.edit = edit;
    this.layout1 = layout1;
    this.nickName = nickName;
    this.photo = photo;
    this.recyclerView = recyclerView;
    this.signUp = signUp;
    this.signature = signature;
    this.title = title;
    // Registering the include as contained makes it part of this binding's rebind handling.
    setContainedBinding(this.title);
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  // Implementations store the handler and schedule a rebind. Null is accepted.
  public abstract void setClick(@Nullable MeActivity.ClickMe click);

  @Nullable
  public MeActivity.ClickMe getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * Use setDataBindingComponent(androidx.databinding.DataBindingUtil.DataBindingComponent) and
   * then use #inflate(LayoutInflater, ViewGroup, boolean) without passing
   * component.
   * @param bindingComponent The DataBindingComponent that will be passed to the binding
   * constructors.
   * @deprecated this method is only intended for internal use.
   */
  @NonNull
  @Deprecated
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_me, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * Use setDataBindingComponent(androidx.databinding.DataBindingUtil.DataBindingComponent) and
   * then use #inflate(LayoutInflater, ViewGroup, boolean) without passing
   * component.
   * @param bindingComponent The DataBindingComponent that will be passed to the binding
   * constructors.
   * @deprecated this method is only intended for internal use.
   */
  @NonNull
  @Deprecated
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_me, null, false, bindingComponent);
  }

  // The view must be the root of an inflated activity_me layout, because the result is cast to
  // this type.
  @NonNull
  public static ActivityMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * Use setDataBindingComponent(androidx.databinding.DataBindingUtil.DataBindingComponent) and
   * then use #bind(View) without passing component.
   * @param bindingComponent The DataBindingComponent that will be passed to the binding
   * constructors.
   * @deprecated this method is only intended for internal use.
   */
  @Deprecated
  public static ActivityMeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityMeBinding)bind(bindingComponent, view, R.layout.activity_me);
  }
}
