/*
 * Concrete binding for search_bottom_layout that sends clicks on six views to one MapClick. The
 * constructor fills an 18-slot array with mapBindings. setClick, or setVariable with id 1, stores
 * the MapClick and sets a dirty bit. executeBindings, scheduled by requestRebind, wraps that
 * MapClick in a reused OnClickListenerImpl and sets it, or null, on address, cancelSearch,
 * rlSearch, searchText, shangQuan and shopAndCai. The dirty flags are the only state the setter
 * and the binding pass share, and they are read and cleared under the lock on this.
 */
package com.privezo.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;

public class SearchBottomLayoutBindingImpl extends SearchBottomLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the views with no bound expression are looked up by id here, at slots 7 to 17. The
        // six clickable views at slots 1 to 6 and the root at slot 0 are found through their
        // binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSearch, 7);
        sViewsWithIds.put(R.id.etSearchText, 8);
        sViewsWithIds.put(R.id.layoutKinds, 9);
        sViewsWithIds.put(R.id.kindsTv1, 10);
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.kindsTv2, 12);
        sViewsWithIds.put(R.id.view2, 13);
        sViewsWithIds.put(R.id.kindsTv3, 14);
        sViewsWithIds.put(R.id.view3, 15);
        sViewsWithIds.put(R.id.nearBusiness, 16);
        sViewsWithIds.put(R.id.searchRecyclerView, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private com.privezo.xf.databinding.SearchBottomLayoutBindingImpl.OnClickListenerImpl mClickClickViewAndroidViewViewOnClickListener;

    public SearchBottomLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 is the array length, covering slots 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SearchBottomLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. For example, address comes
        // from slot 6 and rlSearch from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            );
        // The tagged views and the root have their tags cleared after lookup. setRootTag then
        // stores this binding on the root.
        this.address.setTag(null);
        this.cancelSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlSearch.setTag(null);
        this.searchText.setTag(null);
        this.shangQuan.setTag(null);
        this.shopAndCai.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, separate from the click bit 0x1. Either bit makes
                // executeBindings set the listeners again.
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
        // Id 1 is the same id that setClick reports through notifyPropertyChanged. Any other id
        // returns false and changes nothing. A non-MapClick value for id 1 throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setClick((com.privezo.xf.ui.home.map.HomeMapFragment.MapClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.privezo.xf.ui.home.map.HomeMapFragment.MapClick Click) {
        // Sets bit 0x1, notifies property 1 and schedules a rebind. The views' listeners change
        // only when executeBindings runs, not here.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step. A setClick arriving during this pass
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mClick once, so both blocks below work from the same value.
        com.privezo.xf.ui.home.map.HomeMapFragment.MapClick Click = mClick;
        com.privezo.xf.databinding.SearchBottomLayoutBindingImpl.OnClickListenerImpl clickClickViewAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers both bits. Right after construction the flags are 0x2, so the
        // listeners are set even if setClick was never called.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null MapClick the local stays null, and setValue also returns null for a
                // null value. For example, setClick(null) sets 0x1, and the next pass gives all
                // six views a null listener.
                if (Click != null) {
                    clickClickViewAndroidViewViewOnClickListener = (((mClickClickViewAndroidViewViewOnClickListener == null) ? (mClickClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickClickViewAndroidViewViewOnClickListener).setValue(Click));
                }
        }
        // The same condition is checked again. All six views receive the same listener instance.
        if ((dirtyFlags & 0x3L) != 0) {

            this.address.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.cancelSearch.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.rlSearch.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.searchText.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.shangQuan.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.shopAndCai.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards each click to the MapClick's clickView together with the clicked view, so a single
     * MapClick can tell the six views apart by the view it receives.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.privezo.xf.ui.home.map.HomeMapFragment.MapClick value;
        public OnClickListenerImpl setValue(com.privezo.xf.ui.home.map.HomeMapFragment.MapClick value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the listeners with the same
            // expression it uses to set them.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Uses whatever setValue stored last. An instance is handed to views only after a
            // non-null value has been set.
            this.value.clickView(view);
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
