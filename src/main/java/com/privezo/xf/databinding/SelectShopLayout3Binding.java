/*
 * Declares the binding for select_shop_layout3: nineteen public view references, a bindable
 * HomeMapFragment.MapClick and static inflate and bind helpers. The constructor stores each view
 * once. setClick is left to subclasses, and mClick is protected so they can keep the handler there
 * for getClick to return. Each helper ends in inflateInternal or bind with
 * R.layout.select_shop_layout3, and the shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;
import com.privezo.xf.ui.home.map.HomeMapFragment;

public abstract class SelectShopLayout3Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView address;
    @NonNull
    public final android.widget.TextView addressDescribe;
    @NonNull
    public final android.widget.LinearLayout bLayout;
    @NonNull
    public final RelativeLayout collectionLayout;
    @NonNull
    public final android.widget.TextView describe;
    @NonNull
    public final android.widget.ImageView iv12;
    @NonNull
    public final android.widget.ImageView iv2;
    @NonNull
    public final android.widget.ImageView iv3;
    @NonNull
    public final android.widget.ImageView ivShop;
    @NonNull
    public final android.widget.ImageView ivShopLevel;
    @NonNull
    public final android.widget.LinearLayout lllayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlLayout1;
    @NonNull
    public final RelativeLayout rlPrice;
    @NonNull
    public final RelativeLayout shopInfoContent;
    @NonNull
    public final android.widget.TextView shopName;
    @NonNull
    public final android.widget.TextView tv2;
    @NonNull
    public final android.widget.TextView tvDistance;
    @NonNull
    public final android.widget.TextView tvPrice;
    @Bindable
    protected HomeMapFragment.MapClick mClick;
    /**
     * The views arrive in alphabetical order of their field names, from address to tvPrice (iv12
     * sorts before iv2). A subclass must pass them in exactly this order.
     */
    protected SelectShopLayout3Binding(Object _bindingComponent, View _root,
      int _localFieldCount,android.widget.TextView address,
      android.widget.TextView addressDescribe,android.widget.LinearLayout bLayout,
      RelativeLayout collectionLayout,android.widget.TextView describe,
      android.widget.ImageView iv12,android.widget.ImageView iv2,
      android.widget.ImageView iv3,android.widget.ImageView ivShop,
      android.widget.ImageView ivShopLevel,android.widget.LinearLayout lllayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,RelativeLayout rlLayout1,
      RelativeLayout rlPrice,RelativeLayout shopInfoContent,android.widget.TextView shopName,
      android.widget.TextView tv2,android.widget.TextView tvDistance,
      android.widget.TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.addressDescribe = addressDescribe;
        this.bLayout = bLayout;
        this.collectionLayout = collectionLayout;
        this.describe = describe;
        this.iv12 = iv12;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.ivShop = ivShop;
        this.ivShopLevel = ivShopLevel;
        this.lllayout = lllayout;
        this.recyclerView = recyclerView;
        this.rlLayout1 = rlLayout1;
        this.rlPrice = rlPrice;
        this.shopInfoContent = shopInfoContent;
        this.shopName = shopName;
        this.tv2 = tv2;
        this.tvDistance = tvDistance;
        this.tvPrice = tvPrice;
    }
    /**
     * Each subclass decides how the handler is stored and whether storing it triggers a rebind.
     */
    public abstract void setClick(@Nullable HomeMapFragment.MapClick Click);
    @Nullable
    public HomeMapFragment.MapClick getClick() {
        return mClick;
    }
    @NonNull
    public static SelectShopLayout3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SelectShopLayout3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The tree joins root only when attachToRoot is true; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<SelectShopLayout3Binding>inflateInternal(inflater, R.layout.select_shop_layout3, root, attachToRoot, component);
    }
    @NonNull
    public static SelectShopLayout3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SelectShopLayout3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places getRoot() itself.
        return ViewDataBinding.<SelectShopLayout3Binding>inflateInternal(inflater, R.layout.select_shop_layout3, null, false, component);
    }
    @NonNull
    public static SelectShopLayout3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SelectShopLayout3Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires a view inflated from select_shop_layout3, whose id is passed so that
        // the matching binding is built.
        return (SelectShopLayout3Binding)bind(component, view, R.layout.select_shop_layout3);
    }
}
