/*
 * Holds the view handles for a layout that pairs a ViewPager with a count label, and supplies
 * static inflate and bind factories for R.layout.activity_video_and_image. Calls without a
 * component use DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads pass the layout id to ViewDataBinding's inflate and bind helpers. Both fields
 * are final and set only in the protected constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.privezo.xf.R;

public abstract class ActivityVideoAndImageBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCount;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Called only by subclasses, with the views already found in the inflated tree.
     */
    protected ActivityVideoAndImageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCount, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCount = tvCount;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityVideoAndImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoAndImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is used only for the layout params of the inflated
        // root.
        return ViewDataBinding.<ActivityVideoAndImageBinding>inflateInternal(inflater, R.layout.activity_video_and_image, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVideoAndImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoAndImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment: the caller must add the returned root to a hierarchy
        // itself.
        return ViewDataBinding.<ActivityVideoAndImageBinding>inflateInternal(inflater, R.layout.activity_video_and_image, null, false, component);
    }

    public static ActivityVideoAndImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoAndImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view was inflated from activity_video_and_image, because the
        // binding created depends on that layout id.
        return (ActivityVideoAndImageBinding)bind(component, view, R.layout.activity_video_and_image);
    }
}
