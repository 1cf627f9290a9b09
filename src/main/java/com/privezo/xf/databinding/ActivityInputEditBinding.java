/*
 * Declares the typed view fields and the click variable for the activity_input_edit layout, plus
 * static factories that inflate or bind it. The constructor stores views a subclass has already
 * located and registers the title include as a contained binding. setClick is abstract and is
 * supplied by the subclass. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_input_edit, falling back to DataBindingUtil's default component.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.privezo.xf.ui.mine.edit.InputEditActivity;

public abstract class ActivityInputEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final ImageView nan;

  @NonNull
  public final ImageView nv;

  @NonNull
  public final RelativeLayout rlNickName;

  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final TextView upload;

  /**
   * Marked Bindable so a change can be announced through notifyPropertyChanged. getClick returns
   * it as last stored.
   */
  @Bindable
  protected InputEditActivity.Click mClick;

  protected ActivityInputEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, EditText etNickName, LinearLayout llGender, ImageView nan, ImageView nv,
      RelativeLayout rlNickName, TitleLayoutBinding title, TextView upload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.etNickName = etNickName;
    this.llGender = llGender;
    this.nan = nan;
    this.nv = nv;
    this.rlNickName = rlNickName;
    this.title = title;
    // Registered right after the title is assigned, so the include's rebinds run within this
    // binding's pass.
    setContainedBinding(this.title);
    this.upload = upload;
  }

  public abstract void setClick(@Nullable InputEditActivity.Click Click);

  @Nullable
  public InputEditActivity.Click getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityInputEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, keeping the caller's parent
    // and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInputEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputEditBinding>inflateInternal(inflater, R.layout.activity_input_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInputEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ActivityInputEditBinding>inflateInternal(inflater, R.layout.activity_input_edit, null, false, component);
  }

  public static ActivityInputEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build, and the cast expects that class.
    return (ActivityInputEditBinding)bind(component, view, R.layout.activity_input_edit);
  }
}
