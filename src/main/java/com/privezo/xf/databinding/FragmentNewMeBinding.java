/*
 * Declares the typed holder for fragment_new_me: ten views as final fields and one bindable
 * variable, a NewMeFragment.ClickMe handler kept in mClick. Callers get an instance from the
 * inflate or bind factories, each of which funnels to ViewDataBinding with this layout id. They
 * then call setClick so the subclass can wire the handler into the views on its next rebind.
 * getClick only reads back the stored handler; the subclass's setClick does the storing and the
 * change notification.
 */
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
import com.privezo.xf.ui.home.me.NewMeFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentNewMeBinding extends ViewDataBinding {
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

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView signUp;

  @NonNull
  public final TextView signature;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @Bindable
  protected NewMeFragment.ClickMe mClick;

  /**
   * Parameters come sorted by name, not in layout order; the subclass decides which mapped slot
   * feeds each view.
   */
  protected FragmentNewMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView center, ImageView edit, RelativeLayout layout1, TextView nickName,
      CircleImageView photo, RecyclerView recyclerView, ImageView signUp, TextView signature,
      TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.center = center;
    this.edit = edit;
    this.layout1 = layout1;
    this.nickName = nickName;
    this.photo = photo;
    this.recyclerView = recyclerView;
    this.signUp = signUp;
    this.signature = signature;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  /**
   * Implementations store the handler in mClick and schedule a rebind. Null is accepted and
   * removes the click listener from the bound views.
   */
  public abstract void setClick(@Nullable NewMeFragment.ClickMe click);

  @Nullable
  public NewMeFragment.ClickMe getClick() {
    // Returns the handler last passed to setClick, or null before any call.
    return mClick;
  }

  @NonNull
  public static FragmentNewMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Differs from the three-argument overload only in taking an explicit component instead of the
    // default one.
    return ViewDataBinding.<FragmentNewMeBinding>inflateInternal(inflater, R.layout.fragment_new_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentNewMeBinding>inflateInternal(inflater, R.layout.fragment_new_me, null, false, component);
  }

  public static FragmentNewMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so the view must come from fragment_new_me.
    return (FragmentNewMeBinding)bind(component, view, R.layout.fragment_new_me);
  }
}
