/*
 * Gives typed access to the activity_all_image layout: a RecyclerView and the binding of the
 * included title layout. The inflate overloads without a component pass the default one on, and
 * bind attaches to a view already inflated from this layout.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.R;

public abstract class ActivityAllImageBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleLayoutBinding title;

    /**
     * title is the included layout's own binding, so the title's views are reached through it and
     * not through this class.
     */
    protected ActivityAllImageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TitleLayoutBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @NonNull
    public static ActivityAllImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_all_image through the data binding runtime; with attachToRoot false the
     * root only supplies layout params.
     */
    @NonNull
    @Deprecated
    public static ActivityAllImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAllImageBinding>inflateInternal(inflater, R.layout.activity_all_image, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAllImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view.
     */
    @NonNull
    @Deprecated
    public static ActivityAllImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAllImageBinding>inflateInternal(inflater, R.layout.activity_all_image, null, false, component);
    }

    public static ActivityAllImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the runtime's binding for this view; the view must have been inflated from
     * activity_all_image.
     */
    @Deprecated
    public static ActivityAllImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAllImageBinding)bind(component, view, R.layout.activity_all_image);
    }
}
