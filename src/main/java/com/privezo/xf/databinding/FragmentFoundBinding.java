/*
 * Abstract typed handle for fragment_found that exposes three text views and a ViewPager, plus a
 * bindable click handler. The subclass stores the handler through setClick and wires it to the
 * three text views in its binding pass, while the static inflate and bind overloads create or
 * attach the layout and return the subclass instance.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.privezo.xf.R;
import com.privezo.xf.ui.home.found.FoundFragment;

public abstract class FragmentFoundBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvFuJin;
    @NonNull
    public final TextView tvShouCang;
    @NonNull
    public final TextView tvTuiJian;
    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected FoundFragment.FoundClick mClick;

    /**
     * Views come already cast by the subclass, which also clears their tags afterwards.
     */
    protected FragmentFoundBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvFuJin, TextView tvShouCang, TextView tvTuiJian, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFuJin = tvFuJin;
        this.tvShouCang = tvShouCang;
        this.tvTuiJian = tvTuiJian;
        this.viewPager = viewPager;
    }

    /**
     * The subclass stores the handler, raises its dirty flag, notifies observers and requests a
     * pass that sets it as each text view's click listener.
     */
    public abstract void setClick(@Nullable FoundFragment.FoundClick click);

    @Nullable
    public FoundFragment.FoundClick getClick() {
        // Returns whatever setClick last stored, or null before any call.
        return mClick;
    }

    @NonNull
    public static FragmentFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which is null unless one was set app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the caller must add
        // the view.
        return ViewDataBinding.<FragmentFoundBinding>inflateInternal(inflater, R.layout.fragment_found, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<FragmentFoundBinding>inflateInternal(inflater, R.layout.fragment_found, null, false, component);
    }

    public static FragmentFoundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFoundBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a fragment_found inflation.
        return (FragmentFoundBinding)bind(component, view, R.layout.fragment_found);
    }
}
