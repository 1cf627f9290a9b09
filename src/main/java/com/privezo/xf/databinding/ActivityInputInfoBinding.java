/*
 * Declares the binding for the activity_input_info layout. It holds three edit texts, their
 * containers, two image views, a city text view, a submit view and the included title layout
 * binding, plus one bindable click handler. The static factories pass the layout id to the data
 * binding runtime, which builds ActivityInputInfoBindingImpl to fill the fields and implement
 * setClick. The handler in mClick is the only bound variable.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;
import com.privezo.xf.ui.mine.shop.upload.info.InputInfoActivity;

/**
 * Abstract because the handler wiring and dirty tracking live in ActivityInputInfoBindingImpl.
 */
public abstract class ActivityInputInfoBinding extends ViewDataBinding {

    /**
     * The edit texts and their containers are only looked up by id; no listener or value is bound
     * to them.
     */
    @NonNull
    public final EditText address;
    /**
     * cancel, city, priceCancel and submit share one click listener that wraps mClick.
     */
    @NonNull
    public final ImageView cancel;
    @NonNull
    public final TextView city;
    @NonNull
    public final EditText etPrice;
    @NonNull
    public final EditText etShopName;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final ImageView priceCancel;
    @NonNull
    public final RelativeLayout rlPrice;
    @NonNull
    public final RelativeLayout rlShopName;
    @NonNull
    public final TextView submit;
    /**
     * This is a nested binding for the included title_layout, not a view; its pending bindings run
     * inside this binding's pass.
     */
    @NonNull
    public final TitleLayoutBinding title;

    @Bindable
    protected InputInfoActivity.InputClick mClick;

    /**
     * Stores references the subclass has already found; _localFieldCount counts the observed
     * fields, which here is the title binding.
     */
    protected ActivityInputInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText address, ImageView cancel, TextView city, EditText etPrice, EditText etShopName, LinearLayout llAddress, ImageView priceCancel, RelativeLayout rlPrice, RelativeLayout rlShopName, TextView submit, TitleLayoutBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.cancel = cancel;
        this.city = city;
        this.etPrice = etPrice;
        this.etShopName = etShopName;
        this.llAddress = llAddress;
        this.priceCancel = priceCancel;
        this.rlPrice = rlPrice;
        this.rlShopName = rlShopName;
        this.submit = submit;
        this.title = title;
    }

    /**
     * The subclass implementation also marks the handler dirty and schedules a rebind.
     */
    public abstract void setClick(@Nullable InputInfoActivity.InputClick click);

    @Nullable
    public InputInfoActivity.InputClick getClick() {
        return mClick;
    }

    /**
     * With attachToRoot false and a non-null root, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityInputInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take an explicit binding component instead of the default one.
     */
    @NonNull
    @Deprecated
    public static ActivityInputInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInputInfoBinding>inflateInternal(inflater, R.layout.activity_input_info, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root is not attached anywhere.
     */
    @NonNull
    public static ActivityInputInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInputInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityInputInfoBinding>inflateInternal(inflater, R.layout.activity_input_info, null, false, component);
    }

    /**
     * Wraps an already inflated activity_input_info hierarchy without inflating it again.
     */
    public static ActivityInputInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInputInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInputInfoBinding)bind(component, view, R.layout.activity_input_info);
    }
}
