/*
 * Binds the new_fragment_home_map layout and keeps its three included bindings in step with the
 * click handler. A long of dirty bits records what changed: included-binding changes set bits 0 to
 * 2, setClick sets bit 3 and invalidateAll sets bit 4, each under the object's lock. After
 * requestRebind, the library runs executeBindings, which takes and clears the bits. When bit 3 or
 * 4 is set, it pushes mClick into homeSearch and shopInfo, then runs the pending bindings of all
 * three includes. invalidateAll, hasPendingBindings and setLifecycleOwner fan out to the same
 * three includes.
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

public class NewFragmentHomeMapBindingImpl extends NewFragmentHomeMapBinding {

    /**
     * For slots 0, 1 and 2 of the bindings array (root, rlShopInfo2 and rlShopInfo), records which
     * layout each contains and which slot its binding fills: home_search_new goes into 3,
     * select_shop_layout2 into 4 and select_shop_layout_new into 5. The count 7 matches the array
     * size given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by tag; mapView lands in slot 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"home_search_new"},
            new int[] {3},
            new int[] {R.layout.home_search_new});
        sIncludes.setIncludes(1, 
            new String[] {"select_shop_layout2"},
            new int[] {4},
            new int[] {R.layout.select_shop_layout2});
        sIncludes.setIncludes(2, 
            new String[] {"select_shop_layout_new"},
            new int[] {5},
            new int[] {R.layout.select_shop_layout_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NewFragmentHomeMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 7-slot array, which the private
        // constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewFragmentHomeMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes here must agree with sIncludes and sViewsWithIds. For example, slot 2
        // contains select_shop_layout_new, so it becomes rlShopInfo. The 3 local fields are the
        // three included bindings, numbered 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.privezo.xf.databinding.HomeSearchNewBinding) bindings[3]
            , (com.amap.api.maps.MapView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.privezo.xf.databinding.SelectShopLayoutNewBinding) bindings[5]
            , (com.privezo.xf.databinding.SelectShopLayout2Binding) bindings[4]
            );
        // Clears the tags that let mapBindings find these views; setRootTag then stores this
        // binding on the root.
        this.rlShopInfo.setTag(null);
        this.rlShopInfo2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the first dirty state so that the initial pass pushes mClick, still null at this
        // point, to the includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        homeSearch.invalidateAll();
        shopInfo2.invalidateAll();
        shopInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeSearch.hasPendingBindings()) {
            return true;
        }
        if (shopInfo2.hasPendingBindings()) {
            return true;
        }
        if (shopInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.privezo.xf.ui.home.map.NewHomeMapFragment.MapClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.privezo.xf.ui.home.map.NewHomeMapFragment.MapClick click) {
        this.mClick = click;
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
        shopInfo2.setLifecycleOwner(lifecycleOwner);
        shopInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeSearch((com.privezo.xf.databinding.HomeSearchNewBinding) object, fieldId);
            case 1 :
                return onChangeShopInfo2((com.privezo.xf.databinding.SelectShopLayout2Binding) object, fieldId);
            case 2 :
                return onChangeShopInfo((com.privezo.xf.databinding.SelectShopLayoutNewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for a change to the whole included binding. It sets bit 0 and returns true
     * so that a rebind follows; other field ids are ignored.
     */
    private boolean onChangeHomeSearch(com.privezo.xf.databinding.HomeSearchNewBinding HomeSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeHomeSearch, recording the change in bit 1.
     */
    private boolean onChangeShopInfo2(com.privezo.xf.databinding.SelectShopLayout2Binding ShopInfo2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeHomeSearch, recording the change in bit 2.
     */
    private boolean onChangeShopInfo(com.privezo.xf.databinding.SelectShopLayoutNewBinding ShopInfo, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privezo.xf.ui.home.map.NewHomeMapFragment.MapClick click = mClick;
        // 0x18 covers bit 3 (setClick) and bit 4 (invalidateAll). After setClick alone the flags
        // are 0x8, and 0x8 & 0x18 = 0x8, so both includes receive the handler. After only a
        // shopInfo change the flags are 0x4, the test yields 0, and the handler is not passed
        // again. shopInfo2 is not given a handler here.
        if ((dirtyFlags & 0x18L) != 0) {

            this.homeSearch.setClick(click);
            this.shopInfo.setClick(click);
        }
        // Runs each include's pending bindings within this pass, whatever bits were set.
        executeBindingsOn(homeSearch);
        executeBindingsOn(shopInfo2);
        executeBindingsOn(shopInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeSearch
        flag 1 (0x2L): shopInfo2
        flag 2 (0x4L): shopInfo
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
