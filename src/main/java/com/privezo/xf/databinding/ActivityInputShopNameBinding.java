/*
 * Declares the binding for the activity_input_shop_name layout. It holds two edit texts, a
 * RecyclerView, a RelativeLayout, an image view, a submit view, a plain View and the included
 * title layout binding, plus one bindable click handler. The static factories pass the layout id
 * to the data binding runtime, which creates ActivityInputShopNameBindingImpl to fill these fields
 * and implement setClick. mClick is the only bound variable.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.R;
import com.privezo.xf.ui.mine.shop.upload.info.InputShopNameActivity;

/**
 * Abstract because dirty tracking and listener wiring belong to ActivityInputShopNameBindingImpl.
 */
public abstract class ActivityInputShopNameBinding extends ViewDataBinding {

    /**
     * cancel, rlAddress and submit share one click listener built from mClick; the other views are
     * only found by id.
     */
    @NonNull
    public final ImageView cancel;
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etShopName;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlAddress;
    @NonNull
    public final TextView submit;
    /**
     * A nested binding for the included title_layout; its invalidation and pending work follow
     * this binding.
     */
    @NonNull
    public final TitleLayoutBinding title;
    /**
     * Typed as a plain View, so widget-specific calls need a cast.
     */
    @NonNull
    public final View view1;

    @Bindable
    protected InputShopNameActivity.AddressClick mClick;

    /**
     * Assigns references the subclass has already resolved; the subclass passes 1 as
     * _localFieldCount, for the title binding.
     */
    protected ActivityInputShopNameBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cancel, EditText etAddress, EditText etShopName, RecyclerView recyclerView, RelativeLayout rlAddress, TextView submit, TitleLayoutBinding title, View view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.etAddress = etAddress;
        this.etShopName = etShopName;
        this.recyclerView = recyclerView;
        this.rlAddress = rlAddress;
        this.submit = submit;
        this.title = title;
        this.view1 = view1;
    }

    /**
     * The subclass implementation also marks the handler dirty and schedules a rebind.
     */
    public abstract void setClick(@Nullable InputShopNameActivity.AddressClick click);

    @Nullable
    public InputShopNameActivity.AddressClick getClick() {
        return mClick;
    }

    /**
     * The non-deprecated inflate overloads use the default binding component.
     */
    @NonNull
    public static ActivityInputShopNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take an explicit component instead of the default one.
     */
    @NonNull
    @Deprecated
    public static ActivityInputShopNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInputShopNameBinding>inflateInternal(inflater, R.layout.activity_input_shop_name, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the result is not attached anywhere.
     */
    @NonNull
    public static ActivityInputShopNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInputShopNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityInputShopNameBinding>inflateInternal(inflater, R.layout.activity_input_shop_name, null, false, component);
    }

    /**
     * Use this when the activity_input_shop_name hierarchy already exists and only needs a
     * binding.
     */
    public static ActivityInputShopNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInputShopNameBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInputShopNameBinding)bind(component, view, R.layout.activity_input_shop_name);
    }
}
