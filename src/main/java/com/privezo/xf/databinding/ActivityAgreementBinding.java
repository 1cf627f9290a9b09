/*
 * Gives typed access to the views of the activity_agreement layout: the agree and disagree text
 * views and the expandable content text. The inflate overloads that take no component pass the
 * default binding component on to the ones that do, and those inflate the layout through the data
 * binding runtime. bind attaches to a view already inflated from this layout.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.privezo.xf.R;

public abstract class ActivityAgreementBinding extends ViewDataBinding {

    @NonNull
    public final TextView agree;
    @NonNull
    public final ExpandableTextView content;
    @NonNull
    public final TextView disagree;

    /**
     * Stores the three view references for the subclass; _localFieldCount is how many observable
     * fields the subclass watches, and the agreement implementation passes zero.
     */
    protected ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView agree, ExpandableTextView content, TextView disagree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agree = agree;
        this.content = content;
        this.disagree = disagree;
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.activity_agreement; with attachToRoot false the root only supplies layout
     * params and the caller must add the returned view itself.
     */
    @NonNull
    @Deprecated
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
    }

    /**
     * The view must come from activity_agreement, or the runtime cannot match it to this binding.
     */
    public static ActivityAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
    }
}
