/*
 * Binds the business-information screen's views to a single click-handler variable. The
 * constructor collects the layout's views into a 25-slot array, passes them to the superclass, and
 * calls invalidateAll so the first binding pass runs. setClick stores the handler, marks it dirty
 * and asks for a rebind. executeBindings then wraps the handler in one reused listener and
 * attaches it to four views. The mDirtyFlags field is shared by these methods and is read and
 * written only under a lock on this object.
 */
package com.privezo.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privezo.xf.R;

public class ActivityBusinessInformationBindingImpl extends ActivityBusinessInformationBinding {

    /**
     * No included layouts, so every slot is filled from the view hierarchy itself.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; slots 0 to 4 are not listed here and are
     * filled by mapBindings by other means.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartLayout, 5);
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.toolbar_layout, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.iv, 10);
        sViewsWithIds.put(R.id.tvZhaoPai, 11);
        sViewsWithIds.put(R.id.tooBar, 12);
        sViewsWithIds.put(R.id.layBack, 13);
        sViewsWithIds.put(R.id.back, 14);
        sViewsWithIds.put(R.id.com_title, 15);
        sViewsWithIds.put(R.id.rl, 16);
        sViewsWithIds.put(R.id.share_img, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
        sViewsWithIds.put(R.id.view, 19);
        sViewsWithIds.put(R.id.linearLayout, 20);
        sViewsWithIds.put(R.id.imageColl, 21);
        sViewsWithIds.put(R.id.tvNum, 22);
        sViewsWithIds.put(R.id.ivDaKa, 23);
        sViewsWithIds.put(R.id.review, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mOnClickListener;
    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityBusinessInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count, one more than the highest slot index, 24, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (com.youth.banner.Banner) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[19]
            );
        // Slots 1 to 4 are the views that later receive the click listener; their tags are cleared
        // once they have been mapped.
        this.collection.setTag(null);
        this.dakaLayout.setTag(null);
        this.layoutAddCai.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.perfectinfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything must be rebound; executeBindings tests mask 0x3, so
                // this bit alone makes the listeners get reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click variable, the same id passed to notifyPropertyChanged in setClick; any
        // other id returns false to report the variable as not handled.
        if (1 == variableId) {
            // The cast throws ClassCastException if the value is not a BusInfoClick.
            setClick((com.privezo.xf.ui.details.BusinessInformationActivity.BusInfoClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.privezo.xf.ui.details.BusinessInformationActivity.BusInfoClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks the click handler as changed; for example, after the first pass leaves
            // flags at 0, this call sets them to 0x1, and 0x1 & 0x3 is non-zero, so the next pass
            // re-attaches the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so no change notification can mark it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock; a setClick that
            // arrives during the pass sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privezo.xf.ui.details.BusinessInformationActivity.BusInfoClick click = mClick;
        android.view.View.OnClickListener androidViewViewOnClickListenerClick = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // With a null handler the listener stays null, so the four views below have
                    // their click listeners removed.
                    if (click != null) {
                        // read click::ClickView
                        androidViewViewOnClickListenerClick = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(click));
                    }
        }
        // All four views share one listener instance, so the handler tells them apart by the View
        // it receives.
        if ((dirtyFlags & 0x3L) != 0) {
            this.collection.setOnClickListener(androidViewViewOnClickListenerClick);
            this.dakaLayout.setOnClickListener(androidViewViewOnClickListenerClick);
            this.layoutAddCai.setOnClickListener(androidViewViewOnClickListenerClick);
            this.perfectinfo.setOnClickListener(androidViewViewOnClickListenerClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that onClick forwards to; it is replaced on every rebind, not recreated.
         */
        private com.privezo.xf.ui.details.BusinessInformationActivity.BusInfoClick value;
        public OnClickListenerImpl setValue(com.privezo.xf.ui.details.BusinessInformationActivity.BusInfoClick value) {
            this.value = value;
            // Returns null for a null handler so the caller installs no listener; otherwise it
            // returns this same reused instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged; value is non-null here because a listener
            // is only handed out after a non-null setValue.
            this.value.ClickView(arg0); 
        }
    }
}
