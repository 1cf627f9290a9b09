/*
 * Abstract binding for the activity_change_phone layout. It holds typed, final references to the
 * layout's views and to a nested binding for the included title layout. It also provides static
 * inflate and bind factories, and every one of them resolves to this layout's resource id. The
 * overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;
import com.privezo.xf.utils.view.CountDownTextView;

public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final CountDownTextView countDownTextView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout frist;

  @NonNull
  public final EditText newphone;

  @NonNull
  public final LinearLayout second;

  @NonNull
  public final EditText secondCode;

  @NonNull
  public final CountDownTextView secondCountDownTextView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final EditText verificationCode;

  /**
   * The view arguments arrive in the order that the concrete subclass casts them from its bindings
   * array.
   */
  protected ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountDownTextView countDownTextView, EditText etPhone, LinearLayout frist, EditText newphone,
      LinearLayout second, EditText secondCode, CountDownTextView secondCountDownTextView,
      TextView submit, TitleLayoutBinding title, EditText verificationCode) {
    // _localFieldCount is the number of observed fields; the concrete subclass passes 1, which
    // covers the title binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownTextView = countDownTextView;
    this.etPhone = etPhone;
    this.frist = frist;
    this.newphone = newphone;
    this.second = second;
    this.secondCode = secondCode;
    this.secondCountDownTextView = secondCountDownTextView;
    this.submit = submit;
    this.title = title;
    // Registers the included title binding as a child, so its changes and rebinds are tracked
    // together with this binding.
    setContainedBinding(this.title);
    this.verificationCode = verificationCode;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then uses the deprecated overload that takes it as an
    // Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding for it.
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, null, false, component);
  }

  public static ActivityChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given view and layout id, which is
    // cast to this type.
    return (ActivityChangePhoneBinding)bind(component, view, R.layout.activity_change_phone);
  }
}
