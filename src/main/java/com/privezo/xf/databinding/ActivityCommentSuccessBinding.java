/*
 * Gives typed access to the three views of the activity_comment_success layout through a
 * ViewDataBinding subclass. The inflate overloads inflate that layout, and the bind overloads wrap
 * a view that already holds it. Both routes end in the data binding library, which builds the
 * concrete subclass and passes the located views to the protected constructor. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(), so one default component
 * reaches every binding.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;

public abstract class ActivityCommentSuccessBinding extends ViewDataBinding {

    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView ivKeFu;
    @NonNull
    public final TextView tvKeFu;

    /**
     * Receives views the library has already found in the layout. The fields are final, so a
     * binding always points at the views of a single inflation.
     */
    protected ActivityCommentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, ImageView ivKeFu, TextView tvKeFu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.ivKeFu = ivKeFu;
        this.tvKeFu = tvKeFu;
    }

    @NonNull
    public static ActivityCommentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCommentSuccessBinding>inflateInternal(inflater, R.layout.activity_comment_success, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCommentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the tree is inflated on its own and the
        // caller must attach binding.getRoot() itself.
        return ViewDataBinding.<ActivityCommentSuccessBinding>inflateInternal(inflater, R.layout.activity_comment_success, null, false, component);
    }

    public static ActivityCommentSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCommentSuccessBinding)bind(component, view, R.layout.activity_comment_success);
    }
}
