/*
 * Exposes the views of the activity_select_shop_marker layout, including a TabLayout and a
 * ViewPager, as typed fields, and holds the bindable SelectMarkerClick handler for
 * SelectShopMarkerActivity. All inflate and bind overloads target that single layout resource. The
 * short forms supply DataBindingUtil's default component. The title include is registered as a
 * contained binding so that it is driven from this binding.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.privezo.xf.R;
import com.privezo.xf.ui.mine.shop.upload.marker.SelectShopMarkerActivity;

@SuppressWarnings("unchecked")
public abstract class ActivitySelectShopMarkerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView selectRecycler;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleLayoutBinding title;

    @NonNull
    public final TextView upload;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The handler whose listener the implementation attaches to the upload view on the next
     * binding pass; null removes it.
     */
    @Bindable
    protected SelectShopMarkerActivity.SelectMarkerClick mClick;

    protected ActivitySelectShopMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView selectRecycler, TabLayout tabLayout, TitleLayoutBinding title, TextView upload
        , ViewPager viewPager) {
        // The implementation passes a local field count of 1, reserving one observed slot for the
        // title binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.selectRecycler = selectRecycler;
        this.tabLayout = tabLayout;
        this.title = title;
        // This must come after this.title is assigned; it makes the included binding follow this
        // binding's invalidation and execution.
        setContainedBinding(this.title);
        this.upload = upload;
        this.viewPager = viewPager;
    }

    /**
     * Implementations store the handler, set its dirty bit and request a rebind rather than
     * setting the listener at once.
     */
    public abstract void setClick(@Nullable SelectShopMarkerActivity.SelectMarkerClick Click);

    @Nullable
    public SelectShopMarkerActivity.SelectMarkerClick getClick() {
        return mClick;
    }

    @NonNull
    @CheckResult
    @UiThread
    public static ActivitySelectShopMarkerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated root is also added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @CheckResult
    @UiThread
    @Deprecated
    public static ActivitySelectShopMarkerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Always inflates R.layout.activity_select_shop_marker whatever the caller passes as
        // component.
        return ViewDataBinding.<ActivitySelectShopMarkerBinding>inflateInternal(inflater, R.layout.activity_select_shop_marker, root, attachToRoot, component);
    }

    @NonNull
    @CheckResult
    @UiThread
    public static ActivitySelectShopMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent and delegates to the overload below with the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @CheckResult
    @UiThread
    @Deprecated
    public static ActivitySelectShopMarkerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean no parent layout parameters are applied and nothing is
        // attached.
        return ViewDataBinding.<ActivitySelectShopMarkerBinding>inflateInternal(inflater, R.layout.activity_select_shop_marker, null, false, component);
    }

    public static ActivitySelectShopMarkerBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectShopMarkerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of activity_select_shop_marker for the cast to this type to
        // hold.
        return (ActivitySelectShopMarkerBinding)bind(component, view, R.layout.activity_select_shop_marker);
    }
}
