/*
 * Gives typed access to the head_found_layout views: a Banner, a LinearLayout and a TextView. The
 * inflate overloads end in ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads end in the base bind with it. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The subclass constructor supplies the three views once,
 * and they cannot be replaced later.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;
import com.youth.banner.Banner;

public abstract class HeadFoundLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView tvCount;

    /**
     * Views arrive in parameter order banner, layout, tvCount, whatever slot each one came from in
     * the view array.
     */
    protected HeadFoundLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, LinearLayout layout, TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.layout = layout;
        this.tvCount = tvCount;
    }

    @NonNull
    public static HeadFoundLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, LayoutInflater adds the new tree to root; with false, root only
        // shapes layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeadFoundLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeadFoundLayoutBinding>inflateInternal(inflater, R.layout.head_found_layout, root, attachToRoot, component);
    }

    @NonNull
    public static HeadFoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeadFoundLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root before it is shown.
        return ViewDataBinding.<HeadFoundLayoutBinding>inflateInternal(inflater, R.layout.head_found_layout, null, false, component);
    }

    public static HeadFoundLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeadFoundLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is keyed by head_found_layout, and the cast assumes the view really has
        // that layout.
        return (HeadFoundLayoutBinding)bind(component, view, R.layout.head_found_layout);
    }
}
