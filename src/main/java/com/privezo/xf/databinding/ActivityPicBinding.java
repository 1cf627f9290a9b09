/*
 * Holds typed references to the views of the activity_pic layout and offers static factories that
 * either inflate that layout or wrap a view already inflated from it. Each factory without a
 * component argument forwards to its component-taking overload, passing DataBindingUtil's default
 * component. Those overloads hand the layout id to ViewDataBinding, which builds the concrete
 * subclass and fills these final view fields once through the protected constructor.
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

public abstract class ActivityPicBinding extends ViewDataBinding {

    @NonNull
    public final TextView camera;
    @NonNull
    public final TextView photoAlbum;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Receives the views the subclass has already looked up and stores each one once; the int is
     * the number of observed local fields reported to ViewDataBinding.
     */
    protected ActivityPicBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView camera, TextView photoAlbum, View view1, View view2, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.camera = camera;
        this.photoAlbum = photoAlbum;
        this.view1 = view1;
        this.view2 = view2;
        this.viewPager = viewPager;
    }

    /**
     * With attachToRoot true the inflated hierarchy is added to root; with false, root only
     * supplies layout parameters and the caller adds the view itself.
     */
    @NonNull
    public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPicBinding>inflateInternal(inflater, R.layout.activity_pic, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPicBinding>inflateInternal(inflater, R.layout.activity_pic, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_pic instead of inflating a new one.
     */
    public static ActivityPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPicBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPicBinding)bind(component, view, R.layout.activity_pic);
    }
}
