/*
 * Concrete binding for activity_search that wires one SearchActivity.OnViewClick handler to six
 * clickable views. setClick and invalidateAll set bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings later takes and clears those bits, builds or reuses a single
 * OnClickListenerImpl around the handler, and assigns it to address, clear, search, shangQuan,
 * shopAndCai and tvCancel. That listener forwards every click to onClickCommon with the clicked
 * view.
 */
package com.privezo.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views reached by id are listed here, at slots 7 to 15. Slots 1 to 6 hold the views
        // whose tags the constructor clears, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_key, 7);
        sViewsWithIds.put(R.id.kindsTv1, 8);
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.kindsTv2, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.kindsTv3, 12);
        sViewsWithIds.put(R.id.view3, 13);
        sViewsWithIds.put(R.id.searchRecyclerView, 14);
        sViewsWithIds.put(R.id.nearBusiness, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickOnClickCommonAndroidViewViewOnClickListener;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover the root plus fifteen views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            );
        this.address.setTag(null);
        this.clear.setTag(null);
        this.search.setTag(null);
        this.shangQuan.setTag(null);
        this.shopAndCai.setTag(null);
        this.tvCancel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits, including the all-ones start value, with only the
                // full-refresh bit 0x2.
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
        // Id 1 is the only variable accepted. A value of another type fails the cast with
        // ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setClick((com.privezo.xf.ui.search.SearchActivity.OnViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.privezo.xf.ui.search.SearchActivity.OnViewClick click) {
        this.mClick = click;
        synchronized(this) {
            // Marks only the click bit 0x1. The lock keeps this from racing with executeBindings
            // reading and clearing the word.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable routes here, so observers of this binding learn the
        // handler changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags were snapshotted and cleared first, so a setClick arriving during this pass
        // sets a fresh bit and triggers another rebind instead of being lost.
        com.privezo.xf.ui.search.SearchActivity.OnViewClick click = mClick;
        android.view.View.OnClickListener clickOnClickCommonAndroidViewViewOnClickListener = null;

        // Mask 0x3 combines the click bit and the refresh bit. For example, after setClick alone
        // dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null handler leaves the listener null, and the next block assigns that null to
                // remove any earlier listener. Otherwise one cached OnClickListenerImpl is reused
                // across passes.
                if (click != null) {
                    clickOnClickCommonAndroidViewViewOnClickListener = (((mClickOnClickCommonAndroidViewViewOnClickListener == null) ? (mClickOnClickCommonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickCommonAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.address.setOnClickListener(clickOnClickCommonAndroidViewViewOnClickListener);
            this.clear.setOnClickListener(clickOnClickCommonAndroidViewViewOnClickListener);
            this.search.setOnClickListener(clickOnClickCommonAndroidViewViewOnClickListener);
            this.shangQuan.setOnClickListener(clickOnClickCommonAndroidViewViewOnClickListener);
            this.shopAndCai.setOnClickListener(clickOnClickCommonAndroidViewViewOnClickListener);
            this.tvCancel.setOnClickListener(clickOnClickCommonAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.privezo.xf.ui.search.SearchActivity.OnViewClick value;
        /**
         * Returns null for a null value, so the caller installs no listener that would call
         * through a missing handler.
         */
        public OnClickListenerImpl setValue(com.privezo.xf.ui.search.SearchActivity.OnViewClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, letting one handler serve all six views and tell
            // them apart by this argument.
            this.value.onClickCommon(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
