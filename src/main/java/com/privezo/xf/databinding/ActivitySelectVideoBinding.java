/*
 * Exposes the single RecyclerView of the activity_select_video layout as a typed field, with no
 * bindable variables. Each inflate overload inflates that layout resource, and each bind overload
 * wraps an existing root of it. The overloads without a component use DataBindingUtil's default.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.R;

@SuppressWarnings("unchecked")
public abstract class ActivitySelectVideoBinding extends ViewDataBinding {
    /**
     * This is the only view exposed; everything else in the layout is reached through the root.
     */
    @NonNull
    public final RecyclerView recyclerView;

    protected ActivitySelectVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        // The implementation passes 0 because this layout observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    @CheckResult
    @UiThread
    public static ActivitySelectVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot controls whether the root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @CheckResult
    @UiThread
    @Deprecated
    public static ActivitySelectVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Always inflates R.layout.activity_select_video.
        return ViewDataBinding.<ActivitySelectVideoBinding>inflateInternal(inflater, R.layout.activity_select_video, root, attachToRoot, component);
    }

    @NonNull
    @CheckResult
    @UiThread
    public static ActivitySelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // This parentless form delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @CheckResult
    @UiThread
    @Deprecated
    public static ActivitySelectVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so no parent layout parameters apply and nothing is attached.
        return ViewDataBinding.<ActivitySelectVideoBinding>inflateInternal(inflater, R.layout.activity_select_video, null, false, component);
    }

    public static ActivitySelectVideoBinding bind(@NonNull View view) {
        // Wraps an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectVideoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of activity_select_video for this cast to succeed.
        return (ActivitySelectVideoBinding)bind(component, view, R.layout.activity_select_video);
    }
}
