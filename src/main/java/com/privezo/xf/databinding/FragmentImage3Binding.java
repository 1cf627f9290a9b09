/*
 * Abstract typed handle for fragment_image3 that exposes a single image view. The static overloads
 * inflate or bind that layout and return the subclass instance, and each shorter form supplies the
 * default component to a longer one.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;

public abstract class FragmentImage3Binding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    /**
     * Forwards the field count to the base class and keeps the view the subclass looked up.
     */
    protected FragmentImage3Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static FragmentImage3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was set app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentImage3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only lends layout parameters and the view stays
        // detached.
        return ViewDataBinding.<FragmentImage3Binding>inflateInternal(inflater, R.layout.fragment_image3, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentImage3Binding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form; it delegates below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentImage3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must place the returned root view.
        return ViewDataBinding.<FragmentImage3Binding>inflateInternal(inflater, R.layout.fragment_image3, null, false, component);
    }

    public static FragmentImage3Binding bind(@NonNull View view) {
        // Binds an existing view tree with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentImage3Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a fragment_image3 inflation.
        return (FragmentImage3Binding)bind(component, view, R.layout.fragment_image3);
    }
}
