/*
 * Concrete binding for select_shop_layout_new. It locates every view once through mapBindings,
 * then wires the single MapClick variable to click listeners on ten views. State lives in
 * mDirtyFlags, a bit set guarded by synchronized(this): setClick sets bit 0x1, invalidateAll sets
 * bit 0x2, and executeBindings copies and clears the bits before acting on them. Setting the
 * variable or invalidating only calls requestRebind, so listener changes are deferred until
 * executeBindings runs. Two small reusable listener classes forward clicks to MapClick.shopInfo or
 * MapClick.clickView.
 */
package com.privezo.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privezo.xf.R;

public class SelectShopLayoutNewBindingImpl extends SelectShopLayoutNewBinding  {

    /**
     * The layout has no included layouts, so sIncludes stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 11 to 35 are views found by id;
        // slots 0 to 10 hold the root and the click targets, which mapBindings finds by their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rightLayout, 11);
        sViewsWithIds.put(R.id.ivShop, 12);
        sViewsWithIds.put(R.id.lllayout, 13);
        sViewsWithIds.put(R.id.rlLayout1, 14);
        sViewsWithIds.put(R.id.shopName, 15);
        sViewsWithIds.put(R.id.ivShopLevel, 16);
        sViewsWithIds.put(R.id.rlPrice, 17);
        sViewsWithIds.put(R.id.iv3, 18);
        sViewsWithIds.put(R.id.tvPrice, 19);
        sViewsWithIds.put(R.id.describe, 20);
        sViewsWithIds.put(R.id.addressDescribe, 21);
        sViewsWithIds.put(R.id.bLayout, 22);
        sViewsWithIds.put(R.id.iv12, 23);
        sViewsWithIds.put(R.id.address, 24);
        sViewsWithIds.put(R.id.year, 25);
        sViewsWithIds.put(R.id.tvYear, 26);
        sViewsWithIds.put(R.id.recyclerView, 27);
        sViewsWithIds.put(R.id.bottomLayout, 28);
        sViewsWithIds.put(R.id.iv2, 29);
        sViewsWithIds.put(R.id.tvDistance, 30);
        sViewsWithIds.put(R.id.iv5, 31);
        sViewsWithIds.put(R.id.iv4, 32);
        sViewsWithIds.put(R.id.ivline, 33);
        sViewsWithIds.put(R.id.text, 34);
        sViewsWithIds.put(R.id.distance, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The listeners are created on the first non-null click and reused afterwards; setValue swaps
     * the target instead of allocating a new listener on every rebind.
     */
    @Nullable
    private OnClickListenerImpl mClickShopInfoAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mClickClickViewAndroidViewViewOnClickListener;

    /**
     * The 36 passed to mapBindings is the array size: slots 0 to 35, with distance in the highest
     * slot.
     */
    public SelectShopLayoutNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes a slot in the order the parent constructor declares its parameters. For
     * example, address comes from slot 24, matching sViewsWithIds.put(R.id.address, 24). The 0
     * tells the base class there are no observable local fields.
     */
    private SelectShopLayoutNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the binding tags that mapBindings used to locate these views. The eleven views
        // cleared here are exactly slots 0 to 10.
        this.collectionLayout.setTag(null);
        this.daKa.setTag(null);
        this.dakaLayout.setTag(null);
        this.linePath.setTag(null);
        this.location.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneLayout.setTag(null);
        this.shaixuan.setTag(null);
        this.shopInfoContent.setTag(null);
        this.tv2.setTag(null);
        this.upload.setTag(null);
        // Stores this binding on the root view, so later bind calls on the same view return this
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and schedules the first pass, so the
        // listener setup runs even if setClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, between a setClick or invalidateAll and the next
        // executeBindings.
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
        if (1 == variableId) {
            setClick((com.privezo.xf.ui.home.map.NewHomeMapFragment.MapClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes mClick, marks bit 0x1, notifies observers of property id 1, then schedules a rebind.
     * Null is accepted and results in listeners being cleared.
     */
    public void setClick(@Nullable com.privezo.xf.ui.home.map.NewHomeMapFragment.MapClick Click) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privezo.xf.ui.home.map.NewHomeMapFragment.MapClick click = mClick;
        android.view.View.OnClickListener clickShopInfoAndroidViewViewOnClickListener = null;
        com.privezo.xf.ui.home.map.NewHomeMapFragment.MapClick clickShopInfoClick = null;
        com.privezo.xf.ui.home.map.NewHomeMapFragment.MapClick clickClickClick = null;
        android.view.View.OnClickListener clickClickViewAndroidViewViewOnClickListener = null;

        // Either bit 0x1 (click changed) or bit 0x2 (full refresh) triggers listener setup. For
        // example, after the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so the block
        // runs.
        if ((dirtyFlags & 0x3L) != 0) {



                if (click != null) {
                    // read click::shopInfo
                    clickShopInfoClick = click;
                    // read click::click
                    clickClickClick = click;
                }


                // setValue returns null when given null, so a null click leaves both listener
                // locals null.
                if (clickShopInfoClick != null) {
                    // read click::shopInfo
                    clickShopInfoAndroidViewViewOnClickListener = (((mClickShopInfoAndroidViewViewOnClickListener == null) ? (mClickShopInfoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickShopInfoAndroidViewViewOnClickListener).setValue(clickShopInfoClick));
                }
                if (clickClickClick != null) {
                    // read click::click
                    clickClickViewAndroidViewViewOnClickListener = (((mClickClickViewAndroidViewViewOnClickListener == null) ? (mClickClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickClickViewAndroidViewViewOnClickListener).setValue(clickClickClick));
                }
        }
        // With a null click, every view below gets setOnClickListener(null), removing any earlier
        // listener. shopInfoContent is the only view routed to shopInfo; the nine others share one
        // listener that calls clickView with the view that was clicked.
        if ((dirtyFlags & 0x3L) != 0) {

            this.collectionLayout.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.daKa.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.dakaLayout.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.linePath.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.location.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.phoneLayout.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.shaixuan.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.shopInfoContent.setOnClickListener(clickShopInfoAndroidViewViewOnClickListener);
            this.tv2.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.upload.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * One instance is shared by every view wired to clickView, so setValue retargets all of
         * them at once.
         */
        private com.privezo.xf.ui.home.map.NewHomeMapFragment.MapClick value;
        public OnClickListenerImpl1 setValue(com.privezo.xf.ui.home.map.NewHomeMapFragment.MapClick value) {
            this.value = value;
            // Returns itself only for a non-null target, so the caller can pass the result
            // straight to setOnClickListener and get null when there is no handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The listener is installed only after a non-null setValue, so value is set whenever
            // this runs from a view.
            this.value.clickView(view); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl1 but forwards to MapClick.shopInfo, and is
     * installed only on shopInfoContent.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.privezo.xf.ui.home.map.NewHomeMapFragment.MapClick value;
        public OnClickListenerImpl setValue(com.privezo.xf.ui.home.map.NewHomeMapFragment.MapClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.shopInfo(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
