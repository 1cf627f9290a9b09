/*
 * Gives typed access to the activity_ask layout: a submit text view and the binding of the
 * included title layout. The overloads without a component use the default binding component, and
 * bind wraps a view that is already inflated.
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

public abstract class ActivityAskBinding extends ViewDataBinding {

    @NonNull
    public final TextView submit;
    @NonNull
    public final TitleLayoutBinding title;

    /**
     * title is the included layout's binding, so it is a nested binding and not a view.
     */
    protected ActivityAskBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView submit, TitleLayoutBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submit = submit;
        this.title = title;
    }

    @NonNull
    public static ActivityAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_ask through the data binding runtime; with attachToRoot false root only
     * supplies layout params.
     */
    @NonNull
    @Deprecated
    public static ActivityAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAskBinding>inflateInternal(inflater, R.layout.activity_ask, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the caller must attach the returned root itself.
     */
    @NonNull
    @Deprecated
    public static ActivityAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAskBinding>inflateInternal(inflater, R.layout.activity_ask, null, false, component);
    }

    public static ActivityAskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from activity_ask; the runtime matches the binding by that layout.
     */
    @Deprecated
    public static ActivityAskBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAskBinding)bind(component, view, R.layout.activity_ask);
    }
}
