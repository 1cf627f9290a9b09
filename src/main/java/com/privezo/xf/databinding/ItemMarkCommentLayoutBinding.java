/*
 * Declares the typed view handle for the item_mark_comment_layout layout: a single TextView,
 * commentMark, fixed at construction. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Both bind overloads end in
 * ViewDataBinding.bind with the same id and cast the result to this type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemMarkCommentLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView commentMark;

    /**
     * Subclasses pass the number of observed fields and the TextView they already found. The field
     * is final, so it cannot be repointed later.
     */
    protected ItemMarkCommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView commentMark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentMark = commentMark;
    }

    @NonNull
    public static ItemMarkCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMarkCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent supplies only layout parameters and the view is
        // returned unattached; with true, the inflated view is added to the parent.
        return ViewDataBinding.<ItemMarkCommentLayoutBinding>inflateInternal(inflater, R.layout.item_mark_comment_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMarkCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMarkCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root has no parent and gets no layout
        // parameters from one.
        return ViewDataBinding.<ItemMarkCommentLayoutBinding>inflateInternal(inflater, R.layout.item_mark_comment_layout, null, false, component);
    }

    public static ItemMarkCommentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMarkCommentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a binding for item_mark_comment_layout, since that layout id is what
        // the library uses to pick the binding class.
        return (ItemMarkCommentLayoutBinding)bind(component, view, R.layout.item_mark_comment_layout);
    }
}
