/*
 * Gives typed access to six views of activity_search_result2: a RecyclerView, an EditText, a
 * RelativeLayout, a MapView, a SmartRefreshLayout and a TextView. It declares no bindable
 * variables. Instances come from the static inflate or bind factories. Overloads lacking a
 * component pass DataBindingUtil's default to the deprecated ones, which hand
 * R.layout.activity_search_result2 to ViewDataBinding so it builds the concrete subclass and fills
 * these fields once through the constructor.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.privezo.xf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchResult2Binding extends ViewDataBinding {

    @NonNull
    public final RecyclerView businessCircleRecyclerView;
    @NonNull
    public final EditText etKey;
    @NonNull
    public final RelativeLayout layoutSearch;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final SmartRefreshLayout smartLayout2;
    @NonNull
    public final TextView tvCancel;

    /**
     * The views arrive already resolved from the layout; the int is the number of observed local
     * fields reported to ViewDataBinding.
     */
    protected ActivitySearchResult2Binding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView businessCircleRecyclerView, EditText etKey, RelativeLayout layoutSearch, MapView mapView, SmartRefreshLayout smartLayout2, TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.businessCircleRecyclerView = businessCircleRecyclerView;
        this.etKey = etKey;
        this.layoutSearch = layoutSearch;
        this.mapView = mapView;
        this.smartLayout2 = smartLayout2;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static ActivitySearchResult2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchResult2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal looks up the concrete class registered for this layout id, so callers
        // never construct the subclass directly.
        return ViewDataBinding.<ActivitySearchResult2Binding>inflateInternal(inflater, R.layout.activity_search_result2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchResult2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchResult2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchResult2Binding>inflateInternal(inflater, R.layout.activity_search_result2, null, false, component);
    }

    public static ActivitySearchResult2Binding bind(@NonNull View view) {
        // Binds to a view previously inflated from activity_search_result2 instead of inflating
        // again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchResult2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySearchResult2Binding)bind(component, view, R.layout.activity_search_result2);
    }
}
