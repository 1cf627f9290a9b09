/*
 * Declares typed view references and a BindClick handler variable for the bind-phone layout, plus
 * static entry points that inflate that layout or bind an existing view to it. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_bind_phone, and each
 * bind overload calls the base bind with that id. DataBindingUtil's default component fills in
 * when no component is given. A subclass supplies the views through the constructor and implements
 * setClick.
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

import com.privezo.xf.R;
import com.privezo.xf.ui.login.phone.BindPhoneActivity;
import com.privezo.xf.utils.view.CountDownTextView;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final CountDownTextView countDownTextView;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView next;
    @NonNull
    public final EditText verificationCode;
    /**
     * The handler the subclass reads when it rebinds. getClick returns it as last stored, which is
     * null until setClick runs.
     */
    @Bindable
    protected BindPhoneActivity.BindClick mClick;

    /**
     * The view arguments are stored once in final fields, so they must already be the views mapped
     * from the layout. _localFieldCount goes straight to ViewDataBinding.
     */
    protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout container,
        CountDownTextView countDownTextView, EditText etPhone, ImageView image, LinearLayout layout,
        TextView next, EditText verificationCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.countDownTextView = countDownTextView;
        this.etPhone = etPhone;
        this.image = image;
        this.layout = layout;
        this.next = next;
        this.verificationCode = verificationCode;
    }

    public abstract void setClick(@Nullable BindPhoneActivity.BindClick Click);

    @Nullable
    public BindPhoneActivity.BindClick getClick() {
        return mClick;
    }

    /**
     * With attachToParent false, parent only supplies layout parameters and the inflated root is
     * not added to it.
     */
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object component) {
        // component may be null and is passed on unchanged.
        return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, parent, attachToParent, component);
    }
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root comes back detached.
        return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
    }
    public static ActivityBindPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of activity_bind_phone, since the base bind is given
        // that layout id.
        return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
    }
}
