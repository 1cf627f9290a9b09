/*
 * Declares typed handles for the comment screen's views: a close icon, a map view, a container for
 * shop information and a linear layout. It also holds two included layout bindings, one for the
 * title and one for the shop info panel. The inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with the activity_my_comment layout id, using the
 * default component when none is given.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.privezo.xf.R;

public abstract class ActivityMyCommentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final RelativeLayout rlShopInfo;
    /**
     * Binding for the included shop panel layout. The implementation places it inside rlShopInfo
     * and drives it through this binding's invalidation, pending checks and lifecycle calls.
     */
    @NonNull
    public final SelectShopLayoutNew2Binding shopInfo;
    @NonNull
    public final TitleLayoutBinding title;

    /**
     * The fields are final and are set once here, from views the subclass found.
     */
    protected ActivityMyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, LinearLayout layout, MapView mapView, RelativeLayout rlShopInfo, SelectShopLayoutNew2Binding shopInfo, TitleLayoutBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.layout = layout;
        this.mapView = mapView;
        this.rlShopInfo = rlShopInfo;
        this.shopInfo = shopInfo;
        this.title = title;
    }

    @NonNull
    public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyCommentBinding>inflateInternal(inflater, R.layout.activity_my_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attach set to false, the caller adds the root view.
        return ViewDataBinding.<ActivityMyCommentBinding>inflateInternal(inflater, R.layout.activity_my_comment, null, false, component);
    }

    public static ActivityMyCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for the view against the activity_my_comment layout id.
        return (ActivityMyCommentBinding)bind(component, view, R.layout.activity_my_comment);
    }
}
