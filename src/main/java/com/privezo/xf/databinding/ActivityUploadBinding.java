/*
 * Abstract binding for the shop-upload layout. It holds final references to the layout's text
 * views, edit fields, three recycler views, images, plain views and the included title binding,
 * plus a bindable UploadActivity.UploadShopClick handler. Subclasses implement setClick to store
 * the handler and wire it to views. Callers get an instance through the inflate and bind
 * factories, which all target R.layout.activity_upload and use DataBindingUtil's default component
 * when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.R;
import com.privezo.xf.ui.shop.UploadActivity;

public abstract class ActivityUploadBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView currentLocation;

  @NonNull
  public final TextView etAddress;

  @NonNull
  public final EditText etAddressDescribe;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final RecyclerView failureMessage;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final RelativeLayout layoutShop;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView select;

  @NonNull
  public final RecyclerView shopKindsRecyclerView;

  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvR;

  @NonNull
  public final TextView upload;

  @NonNull
  public final View view1;

  @Bindable
  protected UploadActivity.UploadShopClick mClick;

  /**
   * Only stores views the subclass has already resolved from its bindings array. The parameter
   * order must match the subclass's super call exactly, since every argument is a cast by
   * position.
   */
  protected ActivityUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView currentLocation, TextView etAddress, EditText etAddressDescribe,
      EditText etReason, EditText etShopName, RecyclerView failureMessage, ImageView imageMore,
      ImageView iv1, ImageView iv2, RelativeLayout layoutShop, View line1, View line2,
      RecyclerView recyclerView, TextView select, RecyclerView shopKindsRecyclerView,
      TitleLayoutBinding title, TextView tv, TextView tv2, TextView tv3, TextView tvR,
      TextView upload, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.currentLocation = currentLocation;
    this.etAddress = etAddress;
    this.etAddressDescribe = etAddressDescribe;
    this.etReason = etReason;
    this.etShopName = etShopName;
    this.failureMessage = failureMessage;
    this.imageMore = imageMore;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.layoutShop = layoutShop;
    this.line1 = line1;
    this.line2 = line2;
    this.recyclerView = recyclerView;
    this.select = select;
    this.shopKindsRecyclerView = shopKindsRecyclerView;
    this.title = title;
    // Registers the title binding as contained right after it is assigned, so it is treated as a
    // child of this binding.
    setContainedBinding(this.title);
    this.tv = tv;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvR = tvR;
    this.upload = upload;
    this.view1 = view1;
  }

  /**
   * Implementations store the handler, mark it dirty and request a rebind. The listeners change on
   * the next binding pass, not inside this call.
   */
  public abstract void setClick(@Nullable UploadActivity.UploadShopClick click);

  @Nullable
  public UploadActivity.UploadShopClick getClick() {
    // Returns the last handler passed to setClick, or null before any call or after
    // setClick(null).
    return mClick;
  }

  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_upload into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityUploadBinding>inflateInternal(inflater, R.layout.activity_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityUploadBinding>inflateInternal(inflater, R.layout.activity_upload, null, false, component);
  }

  public static ActivityUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by layout id and casts the result to this type.
    return (ActivityUploadBinding)bind(component, view, R.layout.activity_upload);
  }
}
