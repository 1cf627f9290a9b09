/*
 * Wires the activity_home views to a single HomeClick handler through a two-bit dirty mask.
 * Construction maps the view tree into a ten-slot array, passes the slots to the parent
 * constructor, marks everything dirty and requests a rebind. setClick sets bit 0x1 and requests
 * another rebind. executeBindings snapshots and clears the mask under the lock. When either bit is
 * set, it installs one shared OnClickListenerImpl on addShop and the five radio buttons, or null
 * when no handler exists.
 */
package com.privezo.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without binding expressions are listed: viewPager, shadwLayout and
        // bottomLayout take slots 7 to 9. Slots 0 to 6 are found through binding tags that the
        // constructor clears afterwards.
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.shadwLayout, 8);
        sViewsWithIds.put(R.id.bottomLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickClickViewAndroidViewViewOnClickListener;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sizes the bindings array to cover slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow parameter order, e.g. layoutMap is slot 1 and layoutVote slot
        // 4, so each cast must pick the slot the table and tags assign. The 0 means no observable
        // fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (com.lihang.ShadowLayout) bindings[8]
            , (com.privezo.xf.utils.view.NoScallViewPager) bindings[7]
            );
        // Removes the tags mapBindings used to locate these views, so they carry no tag
        // afterwards.
        this.addShop.setTag(null);
        this.layoutFound.setTag(null);
        this.layoutMap.setTag(null);
        this.layoutMe.setTag(null);
        this.layoutMessage.setTag(null);
        this.layoutVote.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Forces a first pass so executeBindings runs even if setClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it is assigned rather than ORed because a full pass
                // rebinds everything anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the mask, and again after each
            // setClick.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id that both setVariable and notifyPropertyChanged use for the click variable;
        // any other id changes nothing and returns false.
        if (1 == variableId) {
            setClick((com.privezo.xf.ui.home.HomeActivity.HomeClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.privezo.xf.ui.home.HomeActivity.HomeClick Click) {
        // Only the dirty mask is guarded by the lock; the field itself is written before it.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are told first; the listeners themselves change only when the
        // scheduled executeBindings runs.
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
        // Reading and zeroing together under the lock means a setClick during the pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privezo.xf.ui.home.HomeActivity.HomeClick click = mClick;
        android.view.View.OnClickListener clickClickViewAndroidViewViewOnClickListener = null;

        // 0x3 covers the click bit and the full-refresh bit; either one means the listeners must
        // be rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                // A single listener is created lazily and reused across passes. When click is null
                // the variable stays null, so the views below have their click listeners removed.
                if (click != null) {
                    // read click::clickView
                    clickClickViewAndroidViewViewOnClickListener = (((mClickClickViewAndroidViewViewOnClickListener == null) ? (mClickClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickClickViewAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // All six views share one listener, so HomeClick.clickView receives the tapped view and
        // has to tell them apart itself.
        if ((dirtyFlags & 0x3L) != 0) {

            this.addShop.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.layoutFound.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.layoutMap.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.layoutMe.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.layoutMessage.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.layoutVote.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler that onClick forwards to; it is replaced on each pass instead of allocating a
         * new listener.
         */
        private com.privezo.xf.ui.home.HomeActivity.HomeClick value;
        public OnClickListenerImpl setValue(com.privezo.xf.ui.home.HomeActivity.HomeClick value) {
            this.value = value;
            // Returning null for a null handler lets the caller install no listener at all instead
            // of one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickView(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
