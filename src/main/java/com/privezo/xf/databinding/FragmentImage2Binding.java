/*
 * Abstract typed handle for fragment_image2 that exposes a single image view, named iamge. The
 * static overloads inflate or bind that layout and return the subclass instance, and each shorter
 * form supplies the default component to a longer one.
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

public abstract class FragmentImage2Binding extends ViewDataBinding {

    @NonNull
    public final ImageView iamge;

    /**
     * Stores the one view handed over by the subclass, after passing the field count to the base
     * class.
     */
    protected FragmentImage2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iamge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iamge = iamge;
    }

    @NonNull
    public static FragmentImage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentImage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new tree is added to root. Otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<FragmentImage2Binding>inflateInternal(inflater, R.layout.fragment_image2, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentImage2Binding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form; it delegates below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentImage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, so the caller must add the returned root view itself.
        return ViewDataBinding.<FragmentImage2Binding>inflateInternal(inflater, R.layout.fragment_image2, null, false, component);
    }

    public static FragmentImage2Binding bind(@NonNull View view) {
        // Binds an existing view tree with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentImage2Binding bind(@NonNull View view, @Nullable Object component) {
        // Treats the view as the root of fragment_image2; the cast assumes it was inflated from
        // that layout.
        return (FragmentImage2Binding)bind(component, view, R.layout.fragment_image2);
    }
}
