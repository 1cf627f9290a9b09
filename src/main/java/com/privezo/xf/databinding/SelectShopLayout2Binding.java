/*
 * Declares the binding for select_shop_layout2: eight public view references for a root
 * RelativeLayout, two images, a LinearLayout and four text views, each assigned once in the
 * constructor. The layout declares no variables, so this class has no setter. Each static helper
 * ends in inflateInternal or bind with R.layout.select_shop_layout2, and the overloads without a
 * component pass DataBindingUtil's default one.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;

public abstract class SelectShopLayout2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout content;
    @NonNull
    public final android.widget.ImageView ivPrice;
    @NonNull
    public final android.widget.ImageView ivShop;
    @NonNull
    public final android.widget.LinearLayout lllayout;
    @NonNull
    public final android.widget.TextView shopName;
    @NonNull
    public final android.widget.TextView tvComment;
    @NonNull
    public final android.widget.TextView tvDistance;
    @NonNull
    public final android.widget.TextView tvPrice;
    /**
     * The views arrive in alphabetical order of their field names, from content to tvPrice, and a
     * subclass must pass them in that order.
     */
    protected SelectShopLayout2Binding(Object _bindingComponent, View _root,
      int _localFieldCount,android.widget.RelativeLayout content,
      android.widget.ImageView ivPrice,android.widget.ImageView ivShop,
      android.widget.LinearLayout lllayout,android.widget.TextView shopName,
      android.widget.TextView tvComment,android.widget.TextView tvDistance,
      android.widget.TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.ivPrice = ivPrice;
        this.ivShop = ivShop;
        this.lllayout = lllayout;
        this.shopName = shopName;
        this.tvComment = tvComment;
        this.tvDistance = tvDistance;
        this.tvPrice = tvPrice;
    }
    @NonNull
    public static SelectShopLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SelectShopLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated tree is added to root only when attachToRoot is true.
        return ViewDataBinding.<SelectShopLayout2Binding>inflateInternal(inflater, R.layout.select_shop_layout2, root, attachToRoot, component);
    }
    @NonNull
    public static SelectShopLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SelectShopLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must add getRoot() to a container itself.
        return ViewDataBinding.<SelectShopLayout2Binding>inflateInternal(inflater, R.layout.select_shop_layout2, null, false, component);
    }
    @NonNull
    public static SelectShopLayout2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SelectShopLayout2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from select_shop_layout2.
        return (SelectShopLayout2Binding)bind(component, view, R.layout.select_shop_layout2);
    }
}
