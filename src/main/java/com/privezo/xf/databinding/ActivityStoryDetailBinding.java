/*
 * Exposes typed references to the activity_story_detail layout: a WebView, a ShadowLayout,
 * title-bar views such as the back image and the title text, and collection and share images. It
 * also declares one bindable variable, a StoryDetailActivity.StoryClick held in mClick, which the
 * concrete subclass sets through setClick. The static inflate and bind overloads create or attach
 * instances. The overloads without a component argument supply DataBindingUtil's default component
 * to their deprecated counterparts.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.privezo.xf.R;
import com.privezo.xf.ui.details.story.deatil.StoryDetailActivity;

public abstract class ActivityStoryDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCollection;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final LinearLayout llTitleBack;
    @NonNull
    public final ImageView rightImg;
    @NonNull
    public final TextView rightTv;
    @NonNull
    public final ShadowLayout shadow;
    @NonNull
    public final TextView shopTv;
    @NonNull
    public final ImageView titleBackImg;
    @NonNull
    public final LinearLayout titleLl;
    @NonNull
    public final TextView tvTitleTitle;
    @NonNull
    public final WebView webView;

    @Bindable
    protected StoryDetailActivity.StoryClick mClick;

    /**
     * All eleven view references are assigned once from the subclass's lookup and stay final.
     */
    protected ActivityStoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCollection, ImageView ivShare, LinearLayout llTitleBack, ImageView rightImg, TextView rightTv, ShadowLayout shadow, TextView shopTv, ImageView titleBackImg, LinearLayout titleLl, TextView tvTitleTitle, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCollection = ivCollection;
        this.ivShare = ivShare;
        this.llTitleBack = llTitleBack;
        this.rightImg = rightImg;
        this.rightTv = rightTv;
        this.shadow = shadow;
        this.shopTv = shopTv;
        this.titleBackImg = titleBackImg;
        this.titleLl = titleLl;
        this.tvTitleTitle = tvTitleTitle;
        this.webView = webView;
    }

    /**
     * The method is abstract so the concrete binding can store the value and schedule a rebind;
     * the annotation allows null.
     */
    public abstract void setClick(@Nullable StoryDetailActivity.StoryClick click);

    @Nullable
    public StoryDetailActivity.StoryClick getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityStoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStoryDetailBinding>inflateInternal(inflater, R.layout.activity_story_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a root that is not attached to any parent, because no ViewGroup is passed and
        // attachToRoot is false.
        return ViewDataBinding.<ActivityStoryDetailBinding>inflateInternal(inflater, R.layout.activity_story_detail, null, false, component);
    }

    public static ActivityStoryDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base class's binding for this layout id to the typed class.
        return (ActivityStoryDetailBinding)bind(component, view, R.layout.activity_story_detail);
    }
}
