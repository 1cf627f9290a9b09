/*
 * Typed view holder for inspector_layout. It exposes fourteen views as final fields, among them an
 * ExpandableTextView and a plain View, and holds one bindable
 * BusinessInformationActivity.BusInfoClick handler. The inflate and bind helpers route to
 * ViewDataBinding.inflateInternal or bind with the inspector_layout id. setClick is abstract, so a
 * subclass stores the handler and schedules the rebind.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.privezo.xf.R;
import com.privezo.xf.ui.details.BusinessInformationActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class InspectorLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView campaign;

    @NonNull
    public final CircleImageView cirImage;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView fans;

    @NonNull
    public final ExpandableTextView introduce;

    @NonNull
    public final ImageView ivOpenClose;

    @NonNull
    public final TextView lever;

    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View line;

    @NonNull
    public final ImageView nozan;

    @NonNull
    public final RelativeLayout open;

    @NonNull
    public final RelativeLayout open2;

    @NonNull
    public final RelativeLayout rlComment;

    @NonNull
    public final TextView tzName;

    @NonNull
    public final ImageView zan;

    /**
     * Returned unchanged by getClick; it is null until a subclass assigns it.
     */
    @Bindable
    protected BusinessInformationActivity.BusInfoClick mClick;

    /**
     * Parameter order must match the argument order subclasses use. Each view is stored once, and
     * the fields never change afterwards.
     */
    protected InspectorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView campaign, CircleImageView cirImage, TextView count, TextView fans,
                                     ExpandableTextView introduce, ImageView ivOpenClose, TextView lever, android.view.View line,
                                     ImageView nozan, RelativeLayout open, RelativeLayout open2, RelativeLayout rlComment,
                                     TextView tzName, ImageView zan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.campaign = campaign;
        this.cirImage = cirImage;
        this.count = count;
        this.fans = fans;
        this.introduce = introduce;
        this.ivOpenClose = ivOpenClose;
        this.lever = lever;
        this.line = line;
        this.nozan = nozan;
        this.open = open;
        this.open2 = open2;
        this.rlComment = rlComment;
        this.tzName = tzName;
        this.zan = zan;
    }

    /**
     * Accepts null. A subclass implements it to record the new handler and request a rebind.
     */
    public abstract void setClick(@Nullable BusinessInformationActivity.BusInfoClick click);

    @Nullable
    public BusinessInformationActivity.BusInfoClick getClick() {
        return mClick;
    }

    @NonNull
    public static InspectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates using DataBindingUtil's default component, which stays null unless the app
        // sets one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InspectorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InspectorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only to build layout params for the inflated view.
        return ViewDataBinding.<InspectorLayoutBinding>inflateInternal(inflater, R.layout.inspector_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static InspectorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and returns an unattached root view.
        return ViewDataBinding.<InspectorLayoutBinding>inflateInternal(inflater, R.layout.inspector_layout, null, false, component);
    }

    public static InspectorLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InspectorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inspector_layout inflation for the cast to hold.
        return (InspectorLayoutBinding) bind(component, view, R.layout.inspector_layout);
    }
}
