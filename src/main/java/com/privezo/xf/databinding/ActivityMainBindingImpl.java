/*
 * Binds the main screen layout: the views and three included layouts become fields, and each
 * rebind hands the current MainClick handler to them. setClick, invalidateAll and changes reported
 * by the included bindings set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock, rewires click listeners only when the click or
 * full-refresh bit is set, and runs the included bindings' own pending work.
 */
package com.privezo.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.privezo.xf.R;
import com.privezo.xf.ui.MainActivity;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0, 1 and 2 of the 15-slot bindings array are the parent views of home_search,
        // select_shop_layout and select_shop_layout2, whose bindings go in slots 7, 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"home_search"},
            new int[] {7},
            new int[] {R.layout.home_search});
        sIncludes.setIncludes(1, 
            new String[] {"select_shop_layout"},
            new int[] {8},
            new int[] {R.layout.select_shop_layout});
        sIncludes.setIncludes(2, 
            new String[] {"select_shop_layout2"},
            new int[] {9},
            new int[] {R.layout.select_shop_layout2});
        // Views found by id fill slots 10 to 14; slots 3 to 6 are listed nowhere here and are
        // found by their tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 10);
        sViewsWithIds.put(R.id.mapCollLayout, 11);
        sViewsWithIds.put(R.id.collectionLayout, 12);
        sViewsWithIds.put(R.id.layoutToast, 13);
        sViewsWithIds.put(R.id.locationLayout, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mOnClickListener;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 reserves field ids 0 to 2 for shopInfo, homeSearch and
        // shopInfo2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[12]
            , (com.privezo.xf.databinding.HomeSearchBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.amap.api.maps.MapView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.privezo.xf.databinding.SelectShopLayoutBinding) bindings[8]
            , (com.privezo.xf.databinding.SelectShopLayout2Binding) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.location.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlShopInfo.setTag(null);
        this.rlShopInfo2.setTag(null);
        this.search.setTag(null);
        this.tvDis.setTag(null);
        this.tvQuit.setTag(null);
        // Tagging the root with this binding lets bind(View) find it later, and invalidateAll
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-refresh bit and lies inside the 0x18 mask, so the first pass wires
            // listeners even if setClick was never called; included bindings keep separate dirty
            // state and are invalidated too.
            mDirtyFlags = 0x10L;
        }
        homeSearch.invalidateAll();
        shopInfo.invalidateAll();
        shopInfo2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit here, or pending work in any included binding, makes this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeSearch.hasPendingBindings()) {
            return true;
        }
        if (shopInfo.hasPendingBindings()) {
            return true;
        }
        if (shopInfo2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the id setClick reports through notifyPropertyChanged; any other id returns
        // false, so the caller knows it was not taken.
        if (1 == variableId) {
            setClick((com.privezo.xf.ui.MainActivity.MainClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.privezo.xf.ui.MainActivity.MainClick Click) {
        // The field is written before the bit is set, so a pass that sees 0x8 reads the new
        // handler; null is allowed and clears the listeners.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        homeSearch.setLifecycleOwner(lifecycleOwner);
        shopInfo.setLifecycleOwner(lifecycleOwner);
        shopInfo2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (fieldId 0) are recorded, as bits 0x1, 0x2 and 0x4;
        // executeBindings tests only 0x18, so these bits mark work pending without rewiring this
        // layout's listeners.
        switch (localFieldId) {
            case 0 :
                return onChangeShopInfo((com.privezo.xf.databinding.SelectShopLayoutBinding) object, fieldId);
            case 1 :
                return onChangeHomeSearch((com.privezo.xf.databinding.HomeSearchBinding) object, fieldId);
            case 2 :
                return onChangeShopInfo2((com.privezo.xf.databinding.SelectShopLayout2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShopInfo(com.privezo.xf.databinding.SelectShopLayoutBinding ShopInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeSearch(com.privezo.xf.databinding.HomeSearchBinding HomeSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopInfo2(com.privezo.xf.databinding.SelectShopLayout2Binding ShopInfo2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags under the lock means a setClick during this pass sets a fresh bit
            // and triggers another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privezo.xf.ui.MainActivity.MainClick click = mClick;
        android.view.View.OnClickListener androidViewViewOnClickListenerClickClickVandroidViewViewOnClickListener = null;

        // Example: after only setClick, dirty is 0x8 and 0x8 & 0x18 is nonzero, so listeners are
        // rebuilt; after only a shopInfo change, dirty is 0x1 and the test fails.
        if ((dirtyFlags & 0x18L) != 0) {



                // One OnClickListenerImpl is created lazily and reused; with a null click the
                // listener stays null.
                if (click != null) {
                    // read click::clickView
                    androidViewViewOnClickListenerClickClickVandroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(click));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Four views share one listener forwarding to click.clickView; homeSearch and shopInfo
            // get the handler itself, shopInfo2 does not.
            this.homeSearch.setClick(click);
            this.location.setOnClickListener(androidViewViewOnClickListenerClickClickVandroidViewViewOnClickListener);
            this.search.setOnClickListener(androidViewViewOnClickListenerClickClickVandroidViewViewOnClickListener);
            this.shopInfo.setClick(click);
            this.tvDis.setOnClickListener(androidViewViewOnClickListenerClickClickVandroidViewViewOnClickListener);
            this.tvQuit.setOnClickListener(androidViewViewOnClickListenerClickClickVandroidViewViewOnClickListener);
        }
        // Included bindings run after this layout's own work, whatever bits were set here.
        executeBindingsOn(homeSearch);
        executeBindingsOn(shopInfo);
        executeBindingsOn(shopInfo2);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MainActivity.MainClick value;
        /**
         * Returning null for a null handler makes callers pass null to setOnClickListener instead
         * of a listener that would call through null.
         */
        public OnClickListenerImpl setValue(MainActivity.MainClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on, letting one clickView serve all four views.
            this.value.clickView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopInfo
        flag 1 (0x2L): homeSearch
        flag 2 (0x4L): shopInfo2
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
