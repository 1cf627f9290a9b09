/*
 * Typed view holder for the activity_mine2 layout: it exposes twelve views as final fields and
 * holds one bindable MainActivity.HomeClick handler. The inflate and bind helpers all reach
 * ViewDataBinding.inflateInternal or bind with the activity_mine2 id. setClick is abstract;
 * ActivityMine2BindingImpl supplies it and the listener wiring.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.R;
import com.privezo.xf.ui.MainActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMine2Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout goHome;

    @NonNull
    public final ImageView huangGuan;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RelativeLayout layoutPhoto;

    @NonNull
    public final TextView lever;

    @NonNull
    public final ImageView leverTv;

    @NonNull
    public final RelativeLayout llCenter;

    @NonNull
    public final TextView lookCenter;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final TextView personalHomePage;

    @NonNull
    public final CircleImageView photo;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Read by getClick and by the subclass when it wires click listeners. While it is null, those
     * views are left without a listener.
     */
    @Bindable
    protected MainActivity.HomeClick mClick;

    /**
     * Views arrive already cast from the mapped bindings array. _localFieldCount is the number of
     * observable fields the binding watches, and ActivityMine2BindingImpl passes 0.
     */
    protected ActivityMine2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout goHome, ImageView huangGuan, ImageView image, RelativeLayout layoutPhoto, TextView lever,
                                   ImageView leverTv, RelativeLayout llCenter, TextView lookCenter, TextView nickName, TextView personalHomePage,
                                   CircleImageView photo, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goHome = goHome;
        this.huangGuan = huangGuan;
        this.image = image;
        this.layoutPhoto = layoutPhoto;
        this.lever = lever;
        this.leverTv = leverTv;
        this.llCenter = llCenter;
        this.lookCenter = lookCenter;
        this.nickName = nickName;
        this.personalHomePage = personalHomePage;
        this.photo = photo;
        this.recyclerView = recyclerView;
    }

    public abstract void setClick(@Nullable MainActivity.HomeClick click);

    @Nullable
    public MainActivity.HomeClick getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityMine2Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component set through DataBindingUtil, which stays null unless the app
        // sets one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMine2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMine2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is false, root only supplies layout params and
        // the inflated view is not added to it.
        return ViewDataBinding.<ActivityMine2Binding>inflateInternal(inflater, R.layout.activity_mine2, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMine2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view is unattached.
        return ViewDataBinding.<ActivityMine2Binding>inflateInternal(inflater, R.layout.activity_mine2, null, false, component);
    }

    public static ActivityMine2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMine2Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_mine2 inflation for this cast to hold.
        return (ActivityMine2Binding) bind(component, view, R.layout.activity_mine2);
    }
}
