/*
 * Exposes the views of the activity_select_count layout as typed fields and holds the one bindable
 * click handler used by SelectInfoActivity. Every static inflate and bind overload ends up
 * inflating or binding that one layout resource. The shorter overloads pass the default component
 * from DataBindingUtil. Subclasses implement setClick, and getClick only reads the stored mClick.
 * The included title layout is registered as a contained binding so that its bindings are driven
 * from this one.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.privezo.xf.R;
import com.privezo.xf.ui.mine.shop.upload.info.SelectInfoActivity;

@SuppressWarnings("unchecked")
public abstract class ActivitySelectCountBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final WheelView shang1;

    @NonNull
    public final WheelView shang2;

    @NonNull
    public final WheelView start;

    @NonNull
    public final TextView submit;

    @NonNull
    public final LinearLayout timeLayout;

    @NonNull
    public final TitleLayoutBinding title;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final WheelView xia1;

    @NonNull
    public final WheelView xia2;

    /**
     * The handler whose listener is put on the submit view when bindings execute; a null value
     * leads to the listener being removed.
     */
    @Bindable
    protected SelectInfoActivity.SelectClick mClick;

    protected ActivitySelectCountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, WheelView shang1, WheelView shang2, WheelView start, TextView submit
        , LinearLayout timeLayout, TitleLayoutBinding title, TextView tv1, TextView tv2, TextView tv3
        , TextView tv4, View view1, View view2, WheelView xia1, WheelView xia2) {
        // _localFieldCount sizes the base class's table of observed fields; the implementation
        // passes 1, which covers the title binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.shang1 = shang1;
        this.shang2 = shang2;
        this.start = start;
        this.submit = submit;
        this.timeLayout = timeLayout;
        this.title = title;
        // This must follow the assignment because it reads this.title; it links the included
        // binding so that it is invalidated and executed together with this one.
        setContainedBinding(this.title);
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.view1 = view1;
        this.view2 = view2;
        this.xia1 = xia1;
        this.xia2 = xia2;
    }

    /**
     * Implementations store the handler, mark it dirty and schedule a rebind, so the submit
     * listener changes on the next binding pass and not immediately.
     */
    public abstract void setClick(@Nullable SelectInfoActivity.SelectClick Click);

    @Nullable
    public SelectInfoActivity.SelectClick getClick() {
        return mClick;
    }

    @NonNull
    @CheckResult
    @UiThread
    public static ActivitySelectCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true the inflated root is added to
        // root as well as returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @CheckResult
    @UiThread
    @Deprecated
    public static ActivitySelectCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Always inflates R.layout.activity_select_count; the explicit type argument only fixes
        // the return type.
        return ViewDataBinding.<ActivitySelectCountBinding>inflateInternal(inflater, R.layout.activity_select_count, root, attachToRoot, component);
    }

    @NonNull
    @CheckResult
    @UiThread
    public static ActivitySelectCountBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so it relies on the overload below, which passes null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @CheckResult
    @UiThread
    @Deprecated
    public static ActivitySelectCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, no parent layout parameters are applied to the inflated root.
        return ViewDataBinding.<ActivitySelectCountBinding>inflateInternal(inflater, R.layout.activity_select_count, null, false, component);
    }

    public static ActivitySelectCountBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectCountBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of activity_select_count; the result is cast to this
        // type.
        return (ActivitySelectCountBinding)bind(component, view, R.layout.activity_select_count);
    }
}
