/*
 * Gives typed, non-null access to nineteen views of the activity_da_ka_detail layout, among them a
 * ViewPager, a NestedScrollView, a CircleImageView, a RatingBar and several text views. It
 * declares no layout variables or included bindings, so it only holds view references. The inflate
 * overloads create the layout and the bind overloads wrap an existing view. Both paths go through
 * the data binding library, which builds the concrete subclass and supplies the views to the
 * constructor.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.hedgehog.ratingbar.RatingBar;
import com.privezo.xf.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityDaKaDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView address;
    @NonNull
    public final TextView averagePrice;
    @NonNull
    public final TextView distance;
    @NonNull
    public final RatingBar freshRatingBar;
    @NonNull
    public final RelativeLayout imageLayout;
    @NonNull
    public final LinearLayout llTitleBack;
    @NonNull
    public final TextView nickName;
    @NonNull
    public final LinearLayout noShopLayout;
    @NonNull
    public final CircleImageView photo;
    @NonNull
    public final TextView price;
    @NonNull
    public final RelativeLayout rlShop;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ImageView shopImage;
    @NonNull
    public final TextView shopName;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView upload;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The library passes each view in the order of these parameters. Each one is stored in a final
     * field, so a binding keeps the views of one inflation for its whole life.
     */
    protected ActivityDaKaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView address, TextView averagePrice, TextView distance, RatingBar freshRatingBar, RelativeLayout imageLayout, LinearLayout llTitleBack, TextView nickName, LinearLayout noShopLayout, CircleImageView photo, TextView price, RelativeLayout rlShop, NestedScrollView scrollView, ImageView shopImage, TextView shopName, TextView time, TextView tvComment, TextView tvCount, TextView upload, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.averagePrice = averagePrice;
        this.distance = distance;
        this.freshRatingBar = freshRatingBar;
        this.imageLayout = imageLayout;
        this.llTitleBack = llTitleBack;
        this.nickName = nickName;
        this.noShopLayout = noShopLayout;
        this.photo = photo;
        this.price = price;
        this.rlShop = rlShop;
        this.scrollView = scrollView;
        this.shopImage = shopImage;
        this.shopName = shopName;
        this.time = time;
        this.tvComment = tvComment;
        this.tvCount = tvCount;
        this.upload = upload;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityDaKaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last installed; it
        // is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDaKaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot false, the parent gives layout parameters only. With true
        // the root is also added to the parent, and the binding is still returned.
        return ViewDataBinding.<ActivityDaKaDetailBinding>inflateInternal(inflater, R.layout.activity_da_ka_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDaKaDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDaKaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent at all: the root is built without layout parameters from a container, and the
        // caller attaches getRoot().
        return ViewDataBinding.<ActivityDaKaDetailBinding>inflateInternal(inflater, R.layout.activity_da_ka_detail, null, false, component);
    }

    public static ActivityDaKaDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDaKaDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_da_ka_detail; the layout id tells the library which
        // binding class to build, and the cast narrows the general ViewDataBinding it returns.
        return (ActivityDaKaDetailBinding)bind(component, view, R.layout.activity_da_ka_detail);
    }
}
