/*
 * Holds the view handles for the upload-success screen and offers static ways to get them, either
 * by inflating R.layout.activity_upload_success or by attaching to a view already inflated from
 * it. Each inflate or bind overload without a component argument looks up DataBindingUtil's
 * default component and forwards to its deprecated twin. That twin hands the layout id to
 * ViewDataBinding's helpers. The two TextView fields are final and set once by the subclass
 * constructor.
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

public abstract class ActivityUploadSuccessBinding extends ViewDataBinding {

    @NonNull
    public final TextView checkMyShop;
    @NonNull
    public final TextView tvTitleTitle;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the view arguments
     * must already be found in the inflated tree.
     */
    protected ActivityUploadSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView checkMyShop, TextView tvTitleTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkMyShop = checkMyShop;
        this.tvTitleTitle = tvTitleTitle;
    }

    @NonNull
    public static ActivityUploadSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUploadSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root and attaches only when attachToRoot is true; when it is false, root
        // still supplies layout params for the inflated root.
        return ViewDataBinding.<ActivityUploadSuccessBinding>inflateInternal(inflater, R.layout.activity_upload_success, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUploadSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUploadSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned root is in no hierarchy yet and its layout
        // params are not resolved against a parent.
        return ViewDataBinding.<ActivityUploadSuccessBinding>inflateInternal(inflater, R.layout.activity_upload_success, null, false, component);
    }

    public static ActivityUploadSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUploadSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind creates the binding registered for this layout id, so the cast
        // holds only for a view inflated from activity_upload_success.
        return (ActivityUploadSuccessBinding)bind(component, view, R.layout.activity_upload_success);
    }
}
