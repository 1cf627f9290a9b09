/*
 * Gives typed access to head_select_layout: two RecyclerViews, a RelativeLayout and two TextViews.
 * The inflate overloads end in ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads end in the base bind with the same id. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass fills the five final fields once, in its
 * constructor, from views found in the inflated tree.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.R;

public abstract class HeadSelectLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView historyCity;
    @NonNull
    public final RecyclerView hotCity;
    @NonNull
    public final TextView locationCityName;
    @NonNull
    public final RelativeLayout rlLocation;
    @NonNull
    public final TextView tvHistory;

    /**
     * Parameter order is historyCity, hotCity, locationCityName, rlLocation, tvHistory, which
     * differs from the slot order the subclass reads the views in.
     */
    protected HeadSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView historyCity, RecyclerView hotCity, TextView locationCityName, RelativeLayout rlLocation, TextView tvHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyCity = historyCity;
        this.hotCity = hotCity;
        this.locationCityName = locationCityName;
        this.rlLocation = rlLocation;
        this.tvHistory = tvHistory;
    }

    @NonNull
    public static HeadSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the caller attaches the
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeadSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeadSelectLayoutBinding>inflateInternal(inflater, R.layout.head_select_layout, root, attachToRoot, component);
    }

    @NonNull
    public static HeadSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeadSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the root is returned unattached, without layout parameters from a
        // parent.
        return ViewDataBinding.<HeadSelectLayoutBinding>inflateInternal(inflater, R.layout.head_select_layout, null, false, component);
    }

    public static HeadSelectLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeadSelectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is looked up by head_select_layout, so the cast assumes a view from that
        // layout.
        return (HeadSelectLayoutBinding)bind(component, view, R.layout.head_select_layout);
    }
}
