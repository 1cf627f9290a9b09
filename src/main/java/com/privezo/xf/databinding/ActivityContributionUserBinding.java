/*
 * Exposes the views of activity_contribution_user: a RecyclerView, the SmartRefreshLayout around
 * it and the binding of an included title_layout. That last one is a TitleLayoutBinding rather
 * than a plain view. The inflate overloads inflate the layout and the bind overloads wrap a view
 * that already holds it. Both go through the data binding library, which builds the concrete
 * subclass. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityContributionUserBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    /**
     * Binding of the included header layout; the header's own views are reached through this
     * nested binding, not as fields of this class.
     */
    @NonNull
    public final TitleLayoutBinding title;

    protected ActivityContributionUserBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartLayout, TitleLayoutBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartLayout = smartLayout;
        this.title = title;
    }

    @NonNull
    public static ActivityContributionUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout parameters, which is the usual
        // LayoutInflater rule. With true the new root is also added to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContributionUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityContributionUserBinding>inflateInternal(inflater, R.layout.activity_contribution_user, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityContributionUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContributionUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityContributionUserBinding>inflateInternal(inflater, R.layout.activity_contribution_user, null, false, component);
    }

    public static ActivityContributionUserBinding bind(@NonNull View view) {
        // Expects a view whose tree came from activity_contribution_user; the library uses the
        // layout id to pick this binding class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContributionUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityContributionUserBinding)bind(component, view, R.layout.activity_contribution_user);
    }
}
