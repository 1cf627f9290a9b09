/*
 * Holds typed references to the views of the report_pop_layout resource: two TextViews, cancel and
 * report, and a plain View named line. The fields are set once at construction. Every static
 * inflate and bind method below ends in ViewDataBinding with that same layout id, and the concrete
 * subclass supplies the views that were found.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;

public abstract class ReportPopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final View line;

  @NonNull
  public final TextView report;

  /**
   * Only subclasses call this, passing views already located in the inflated tree, and each field
   * is assigned exactly once.
   */
  protected ReportPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, View line, TextView report) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.line = line;
    this.report = report;
  }

  /**
   * Passes DataBindingUtil's default component. With attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static ReportPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportPopLayoutBinding>inflateInternal(inflater, R.layout.report_pop_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ReportPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportPopLayoutBinding>inflateInternal(inflater, R.layout.report_pop_layout, null, false, component);
  }

  /**
   * The view passed in must be a root inflated from report_pop_layout, because the overload below
   * binds it against that layout id and casts the result to this type.
   */
  public static ReportPopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportPopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReportPopLayoutBinding)bind(component, view, R.layout.report_pop_layout);
  }
}
