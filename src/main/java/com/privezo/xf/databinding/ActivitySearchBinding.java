/*
 * Exposes typed fields for the views of the activity_search layout, plus one bindable click
 * handler of type SearchActivity.OnViewClick. Callers get an instance through inflate or bind. The
 * overloads without a component pass DataBindingUtil's default to ones that hand
 * R.layout.activity_search to ViewDataBinding, which creates the concrete subclass. The handler is
 * stored in mClick. setClick is left to the subclass so that a change also marks bindings dirty
 * and schedules the listeners to be reattached, while getClick just reads the field.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.R;
import com.privezo.xf.ui.search.SearchActivity;

public abstract class ActivitySearchBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout address;
    @NonNull
    public final ImageView clear;
    @NonNull
    public final EditText etKey;
    @NonNull
    public final TextView kindsTv1;
    @NonNull
    public final TextView kindsTv2;
    @NonNull
    public final TextView kindsTv3;
    @NonNull
    public final RecyclerView nearBusiness;
    @NonNull
    public final TextView search;
    @NonNull
    public final RecyclerView searchRecyclerView;
    @NonNull
    public final LinearLayout shangQuan;
    @NonNull
    public final LinearLayout shopAndCai;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;

    /**
     * Current click handler; when it is null, the subclass leaves the clickable views with no
     * listener.
     */
    @Bindable
    protected SearchActivity.OnViewClick mClick;

    /**
     * Stores the views the subclass has already resolved; the int is the count of observed local
     * fields passed up to ViewDataBinding.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout address, ImageView clear, EditText etKey, TextView kindsTv1, TextView kindsTv2, TextView kindsTv3, RecyclerView nearBusiness, TextView search, RecyclerView searchRecyclerView, LinearLayout shangQuan, LinearLayout shopAndCai, TextView tvCancel, View view1, View view2, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.clear = clear;
        this.etKey = etKey;
        this.kindsTv1 = kindsTv1;
        this.kindsTv2 = kindsTv2;
        this.kindsTv3 = kindsTv3;
        this.nearBusiness = nearBusiness;
        this.search = search;
        this.searchRecyclerView = searchRecyclerView;
        this.shangQuan = shangQuan;
        this.shopAndCai = shopAndCai;
        this.tvCancel = tvCancel;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    /**
     * Implementations must store the handler in mClick and trigger a rebind; assigning mClick
     * directly updates no view.
     */
    public abstract void setClick(@Nullable SearchActivity.OnViewClick click);

    @Nullable
    public SearchActivity.OnViewClick getClick() {
        return mClick;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root gets no layout parameters from a container.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    /**
     * Wraps an existing view hierarchy inflated from activity_search rather than inflating a new
     * one.
     */
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }
}
