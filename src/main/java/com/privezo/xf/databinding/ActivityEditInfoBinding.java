/*
 * Typed handle to the edit-info layout: nickname, gender and city text views, a RecyclerView for
 * marks, the circular avatar, the row containers, and the included title binding. It holds one
 * bindable variable, mClick, an EditInfoActivity.EditClick. Its setter is abstract so the subclass
 * can flag it dirty and attach click listeners; getClick just returns the stored value. Every
 * static inflate and bind overload resolves to R.layout.activity_edit_info, with the default
 * component when none is given.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.R;
import com.privezo.xf.ui.mine.edit.EditInfoActivity;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityEditInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView city;
    @NonNull
    public final TextView gender;
    @NonNull
    public final RecyclerView mark;
    @NonNull
    public final TextView nickName;
    @NonNull
    public final CircleImageView photo;
    @NonNull
    public final RelativeLayout rlCity;
    @NonNull
    public final RelativeLayout rlGender;
    @NonNull
    public final LinearLayout rlMark;
    @NonNull
    public final RelativeLayout rlNikName;
    /**
     * Nested binding for the included title layout, kept in step by the subclass.
     */
    @NonNull
    public final TitleLayoutBinding title;

    /**
     * Read by the subclass in executeBindings; when null, the click listeners it installs are
     * removed.
     */
    @Bindable
    protected EditInfoActivity.EditClick mClick;

    /**
     * The subclass passes 1 as _localFieldCount, for the observed title binding.
     */
    protected ActivityEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView city, TextView gender, RecyclerView mark, TextView nickName, CircleImageView photo, RelativeLayout rlCity, RelativeLayout rlGender, LinearLayout rlMark, RelativeLayout rlNikName, TitleLayoutBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.city = city;
        this.gender = gender;
        this.mark = mark;
        this.nickName = nickName;
        this.photo = photo;
        this.rlCity = rlCity;
        this.rlGender = rlGender;
        this.rlMark = rlMark;
        this.rlNikName = rlNikName;
        this.title = title;
    }

    /**
     * Implementations must store click and request a rebind, otherwise the views keep their old
     * listeners.
     */
    public abstract void setClick(@Nullable EditInfoActivity.EditClick click);

    /**
     * Returns the last value given to setClick, or null if it was never set.
     */
    @Nullable
    public EditInfoActivity.EditClick getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; attachToRoot decides whether the
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditInfoBinding>inflateInternal(inflater, R.layout.activity_edit_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditInfoBinding>inflateInternal(inflater, R.layout.activity_edit_info, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_edit_info layout.
     */
    public static ActivityEditInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only because the binding registered for R.layout.activity_edit_info is of
        // this type.
        return (ActivityEditInfoBinding)bind(component, view, R.layout.activity_edit_info);
    }
}
