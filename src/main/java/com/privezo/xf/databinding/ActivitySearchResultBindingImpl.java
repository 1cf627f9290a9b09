/*
 * Concrete binding for activity_search_result that assigns one SearchResultClick handler to six
 * views and drives the nested bottom_search_layout binding. Three dirty bits share mDirtyFlags:
 * 0x1 for a change reported by the nested binding, 0x2 for setClick, and 0x4 for invalidateAll.
 * executeBindings snapshots and clears them, reassigns the listeners only when bit 0x2 or 0x4 is
 * set, and always ends by running the nested binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each extend to the nested binding, so the two stay in step.
 */
package com.privezo.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.privezo.xf.R;

public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots. The root at slot 0 includes bottom_search_layout, whose binding is placed
        // at slot 7 and later passed to the parent as searchBottom.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_search_layout"},
            new int[] {7},
            new int[] {R.layout.bottom_search_layout});
        sViewsWithIds = new SparseIntArray();
        // Views reached by id fill slots 8 to 14; slots 1 to 6 are the views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.et_address, 8);
        sViewsWithIds.put(R.id.kindsTv1, 9);
        sViewsWithIds.put(R.id.view1, 10);
        sViewsWithIds.put(R.id.kindsTv3, 11);
        sViewsWithIds.put(R.id.view3, 12);
        sViewsWithIds.put(R.id.mapView, 13);
        sViewsWithIds.put(R.id.searchRecyclerView, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickClickViewAndroidViewViewOnClickListener;

    public ActivitySearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, which onFieldChange handles as id 0, the nested
        // binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.amap.api.maps.MapView) bindings[13]
            , (com.privezo.xf.databinding.BottomSearchLayoutBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            );
        this.address.setTag(null);
        this.clear.setTag(null);
        this.clearAddress.setTag(null);
        this.etKey.setTag(null);
        this.shopAndCai.setTag(null);
        this.tvCancel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also marks the nested binding for a full refresh, so its views are rebound along with
        // the parent's.
        searchBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if either its own bits or the nested binding's are set.
        if (searchBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted. Any other id returns false, and a value of the wrong
        // type fails the cast.
        if (1 == variableId) {
            setClick((com.privezo.xf.ui.search.result.SearchResultActivity.SearchResultClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.privezo.xf.ui.search.result.SearchResultActivity.SearchResultClick click) {
        this.mClick = click;
        synchronized(this) {
            // Sets only the click bit 0x2, under the same lock that executeBindings uses to read
            // and clear the word.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the nested binding observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        searchBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested binding; any other id is not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBottom((com.privezo.xf.databinding.BottomSearchLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchBottom(com.privezo.xf.databinding.BottomSearchLayoutBinding SearchBottom, int fieldId) {
        // Only field id 0 marks bit 0x1. Returning true tells ViewDataBinding that the change
        // needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privezo.xf.ui.search.result.SearchResultActivity.SearchResultClick click = mClick;
        android.view.View.OnClickListener clickClickViewAndroidViewViewOnClickListener = null;

        // Mask 0x6 is the click bit plus the refresh bit. A change from the nested binding alone
        // gives 0x1, and 0x1 & 0x6 is 0, so the listeners stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null handler the listener stays null, and the views below lose any
                // previous listener. Otherwise one cached OnClickListenerImpl is reused.
                if (click != null) {
                    clickClickViewAndroidViewViewOnClickListener = (((mClickClickViewAndroidViewViewOnClickListener == null) ? (mClickClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickClickViewAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.address.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.clear.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.clearAddress.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.etKey.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.shopAndCai.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.tvCancel.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
        }
        // Runs the nested binding on every pass, whichever bits were set, so its pending changes
        // are applied together with the parent's.
        executeBindingsOn(searchBottom);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.privezo.xf.ui.search.result.SearchResultActivity.SearchResultClick value;
        /**
         * Returns null for a null value, so no listener that calls into a missing handler is ever
         * installed.
         */
        public OnClickListenerImpl setValue(com.privezo.xf.ui.search.result.SearchResultActivity.SearchResultClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, so the handler tells the six views apart by this
            // argument.
            this.value.clickView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchBottom
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
