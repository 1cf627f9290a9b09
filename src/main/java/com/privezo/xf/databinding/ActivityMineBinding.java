/*
 * Declares typed handles for the mine screen's views, including a round photo view and a list,
 * plus a bindable click handler that the layout's views call. Subclasses supply the views through
 * the constructor and implement setClick, which stores the handler in mClick. getClick returns the
 * handler last stored, or null before one is set. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with the activity_mine layout id, using the default
 * component when none is given.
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
import com.privezo.xf.ui.mine.MineActivity;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMineBinding extends ViewDataBinding {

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

    @Bindable
    protected MineActivity.MineClick mClick;

    /**
     * Views arrive already cast from the inflated tree. The fields are final and never change
     * after this.
     */
    protected ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout goHome, ImageView huangGuan, ImageView image, RelativeLayout layoutPhoto, TextView lever, ImageView leverTv, RelativeLayout llCenter, TextView lookCenter, TextView nickName, TextView personalHomePage, CircleImageView photo, RecyclerView recyclerView) {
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

    /**
     * The implementation stores the handler, marks it dirty and requests a rebind, so the views
     * pick up a new listener on the next pass; passing null clears the listeners.
     */
    public abstract void setClick(@Nullable MineActivity.MineClick click);

    @Nullable
    public MineActivity.MineClick getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attach set to false, the caller adds the returned root view itself.
        return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, null, false, component);
    }

    public static ActivityMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMineBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing view against the activity_mine layout id and casts
        // it.
        return (ActivityMineBinding)bind(component, view, R.layout.activity_mine);
    }
}
