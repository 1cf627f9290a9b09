/*
 * Exposes the views of the activity_da_ka layout and one layout variable, click, of type
 * DaKaActivity.DaKaClick. The views include a sortable nine-photo grid, a rating bar, two text
 * inputs and the included title_layout binding. The inflate and bind overloads go through the data
 * binding library, which builds the concrete subclass. That subclass implements setClick and puts
 * the click handler on views. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;
import com.hedgehog.ratingbar.RatingBar;
import com.privezo.xf.R;
import com.privezo.xf.ui.daka.DaKaActivity;

public abstract class ActivityDaKaBinding extends ViewDataBinding {

    @NonNull
    public final BGASortableNinePhotoLayout commentGrid;
    @NonNull
    public final TextView daKa;
    @NonNull
    public final TextView data;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final EditText etPrice;
    @NonNull
    public final TextView etShopName;
    @NonNull
    public final RatingBar freshRatingBar;
    @NonNull
    public final RelativeLayout rlShopName;
    @NonNull
    public final RelativeLayout timeLayout;
    @NonNull
    public final TitleLayoutBinding title;

    @Bindable
    protected DaKaActivity.DaKaClick mClick;

    protected ActivityDaKaBinding(Object _bindingComponent, View _root, int _localFieldCount, BGASortableNinePhotoLayout commentGrid, TextView daKa, TextView data, EditText etContent, EditText etPrice, TextView etShopName, RatingBar freshRatingBar, RelativeLayout rlShopName, RelativeLayout timeLayout, TitleLayoutBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentGrid = commentGrid;
        this.daKa = daKa;
        this.data = data;
        this.etContent = etContent;
        this.etPrice = etPrice;
        this.etShopName = etShopName;
        this.freshRatingBar = freshRatingBar;
        this.rlShopName = rlShopName;
        this.timeLayout = timeLayout;
        this.title = title;
    }

    /**
     * Abstract because the concrete subclass must also mark the click flag dirty and request a
     * rebind. Passing null removes the views' listeners on the next rebind.
     */
    public abstract void setClick(@Nullable DaKaActivity.DaKaClick click);

    @Nullable
    public DaKaActivity.DaKaClick getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityDaKaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDaKaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDaKaBinding>inflateInternal(inflater, R.layout.activity_da_ka, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDaKaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDaKaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the caller must add getRoot() to a container itself.
        return ViewDataBinding.<ActivityDaKaBinding>inflateInternal(inflater, R.layout.activity_da_ka, null, false, component);
    }

    public static ActivityDaKaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDaKaBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDaKaBinding)bind(component, view, R.layout.activity_da_ka);
    }
}
