/*
 * Gives typed access to the seven id-bearing views of the feed_rec_item layout. These are text
 * views for content, reply and two times, an image RecyclerView and two RelativeLayout sections.
 * Every static inflate and bind overload resolves to the ViewDataBinding base with
 * R.layout.feed_rec_item. Those without a component argument fill in DataBindingUtil's default.
 * The concrete binding built there passes the found views to the protected constructor, so callers
 * read the final fields after inflation without any further view lookups.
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

public abstract class FeedRecItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView content;
    @NonNull
    public final RecyclerView imgRec;
    @NonNull
    public final RelativeLayout layout3;
    @NonNull
    public final RelativeLayout layout4;
    @NonNull
    public final TextView reply;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView time1;

    /**
     * The parameter order here differs from the layout's slot order. The subclass maps each slot
     * to its position, so reordering these parameters needs the matching change there.
     */
    protected FeedRecItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, RecyclerView imgRec, RelativeLayout layout3, RelativeLayout layout4, TextView reply, TextView time, TextView time1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.imgRec = imgRec;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.reply = reply;
        this.time = time;
        this.time1 = time1;
    }

    @NonNull
    public static FeedRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeedRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false but root is given, root only supplies layout parameters and
        // the tree is not added to it.
        return ViewDataBinding.<FeedRecItemBinding>inflateInternal(inflater, R.layout.feed_rec_item, root, attachToRoot, component);
    }

    @NonNull
    public static FeedRecItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeedRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree comes back detached and its root's layout parameters are
        // not resolved against a parent.
        return ViewDataBinding.<FeedRecItemBinding>inflateInternal(inflater, R.layout.feed_rec_item, null, false, component);
    }

    public static FeedRecItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedRecItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to come from a feed_rec_item inflation.
        return (FeedRecItemBinding)bind(component, view, R.layout.feed_rec_item);
    }
}
