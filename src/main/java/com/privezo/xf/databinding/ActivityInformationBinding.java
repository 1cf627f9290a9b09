/*
 * Declares the typed view fields and the click variable of the activity_information layout, along
 * with the static inflate and bind factories that build it. The constructor takes views that are
 * already located and registers the included title layout as a contained binding. setClick is left
 * abstract for a subclass. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_information, and uses the default component when none is given.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;
import com.privezo.xf.ui.login.info.InformationActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView citName;

  @NonNull
  public final EditText etNikeName;

  @NonNull
  public final ImageView nan;

  @NonNull
  public final TextView next;

  @NonNull
  public final ImageView nv;

  @NonNull
  public final CircleImageView photo;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final TitleLayoutBinding title;

  /**
   * Held here so getClick can read it. The subclass's setClick writes it.
   */
  @Bindable
  protected InformationActivity.InfoClick mClick;

  protected ActivityInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView citName, EditText etNikeName, ImageView nan, TextView next, ImageView nv,
      CircleImageView photo, RelativeLayout rlCity, TitleLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.citName = citName;
    this.etNikeName = etNikeName;
    this.nan = nan;
    this.next = next;
    this.nv = nv;
    this.photo = photo;
    this.rlCity = rlCity;
    this.title = title;
    // Marks the title binding as contained in this one, so its rebinds are driven from this
    // binding's pass.
    setContainedBinding(this.title);
  }

  public abstract void setClick(@Nullable InformationActivity.InfoClick Click);

  @Nullable
  public InformationActivity.InfoClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil. root and attachToRoot behave as
    // for LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInformationBinding>inflateInternal(inflater, R.layout.activity_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view is not attached anywhere and the caller
    // must add it.
    return ViewDataBinding.<ActivityInformationBinding>inflateInternal(inflater, R.layout.activity_information, null, false, component);
  }

  public static ActivityInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The layout id selects the binding class for
    // activity_information, which the cast expects.
    return (ActivityInformationBinding)bind(component, view, R.layout.activity_information);
  }
}
