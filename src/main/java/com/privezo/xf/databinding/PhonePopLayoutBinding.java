/*
 * Holds the views of the phone_pop_layout layout (three TextViews and one plain View) and creates
 * the binding through static inflate and bind methods. Those methods pass
 * R.layout.phone_pop_layout to ViewDataBinding. Overloads without a component forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(). The layout declares no variables, so
 * callers set text and listeners on these fields directly.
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

public abstract class PhonePopLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancel;
    @NonNull
    public final View line;
    @NonNull
    public final TextView phone1;
    @NonNull
    public final TextView phone2;

    /**
     * The subclass passes 0 as _localFieldCount, since nothing in this layout is observed.
     */
    protected PhonePopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, View line, TextView phone1, TextView phone2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.line = line;
        this.phone1 = phone1;
        this.phone2 = phone2;
    }

    @NonNull
    public static PhonePopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhonePopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PhonePopLayoutBinding>inflateInternal(inflater, R.layout.phone_pop_layout, root, attachToRoot, component);
    }

    @NonNull
    public static PhonePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhonePopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PhonePopLayoutBinding>inflateInternal(inflater, R.layout.phone_pop_layout, null, false, component);
    }

    /**
     * The view must be the root of an inflated phone_pop_layout, because the library matches it by
     * layout id.
     */
    public static PhonePopLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhonePopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (PhonePopLayoutBinding)bind(component, view, R.layout.phone_pop_layout);
    }
}
