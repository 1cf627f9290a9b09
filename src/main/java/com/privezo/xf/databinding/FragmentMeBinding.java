/*
 * Abstract binding for the fragment_me layout, holding final references to its fourteen named
 * parts. These are the app bar, the coordinator layout, the circular photo, several text and
 * linear-layout views, the TabLayout and ViewPager, and title. Title is itself a
 * TitleLayoutBinding for an included layout rather than a plain view. A subclass supplies all of
 * them through the constructor, and the static inflate and bind overloads create or attach such a
 * subclass for R.layout.fragment_me. The shorter overloads pass DataBindingUtil's default
 * component to the deprecated ones.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.privezo.xf.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMeBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CoordinatorLayout constraintLayout;
    @NonNull
    public final TextView daKaCount;
    @NonNull
    public final LinearLayout layoutTouGao;
    @NonNull
    public final TextView lever;
    @NonNull
    public final TextView nickName;
    @NonNull
    public final LinearLayout paiHangBang;
    @NonNull
    public final TextView paiMingCount;
    @NonNull
    public final CircleImageView photo;
    @NonNull
    public final TextView taMap;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * A nested binding, not a view: the subclass drives its invalidation, pending state and
     * lifecycle owner together with its own.
     */
    @NonNull
    public final TitleLayoutBinding title;
    @NonNull
    public final TextView touGaoCount;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Arguments must arrive in this exact order, because the subclass casts each slot of its
     * bindings array to match. Reordering parameters here needs the same change there.
     */
    protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, CoordinatorLayout constraintLayout, TextView daKaCount, LinearLayout layoutTouGao, TextView lever, TextView nickName, LinearLayout paiHangBang, TextView paiMingCount, CircleImageView photo, TextView taMap, TabLayout tabLayout, TitleLayoutBinding title, TextView touGaoCount, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.constraintLayout = constraintLayout;
        this.daKaCount = daKaCount;
        this.layoutTouGao = layoutTouGao;
        this.lever = lever;
        this.nickName = nickName;
        this.paiHangBang = paiHangBang;
        this.paiMingCount = paiMingCount;
        this.photo = photo;
        this.taMap = taMap;
        this.tabLayout = tabLayout;
        this.title = title;
        this.touGaoCount = touGaoCount;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; either way the result
        // wraps the fragment_me root view.
        return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
    }

    public static FragmentMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding's lookup; the view must be the root of a fragment_me
        // layout.
        return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
    }
}
