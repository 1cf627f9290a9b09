/*
 * Concrete binding for shop_head_layout2 that owns the nested business_details_layout2 binding and
 * passes the BusInfoClick handler down to it. mDirtyFlags uses three bits, guarded by
 * synchronized(this): 0x1 when the include reports a change, 0x2 when setClick runs, and 0x4 on
 * invalidateAll. Invalidation, pending-state checks and the lifecycle owner are all propagated to
 * the include. Every binding pass ends by running the include's own pass.
 */
package com.privezo.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privezo.xf.R;

public class ShopHeadLayout2BindingImpl extends ShopHeadLayout2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 in setIncludes places the include inside the root (slot 0), and its binding goes
        // into slot 1. The layout name and id let mapBindings build that nested binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"business_details_layout2"},
            new int[] {1},
            new int[] {R.layout.business_details_layout2});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShopHeadLayout2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout and the nested binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShopHeadLayout2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the include is observed as local field 0, so its changes
        // reach onFieldChange.
        super(bindingComponent, root, 1
            , (com.privezo.xf.databinding.BusinessDetailsLayout2Binding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well means a full refresh covers its bindings, not just this
        // layout's.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work while the child has unapplied changes, even if this binding's
        // own flags are clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.privezo.xf.ui.details.BusinessInformationActivity2.BusInfoClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.privezo.xf.ui.details.BusinessInformationActivity2.BusInfoClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.privezo.xf.databinding.BusinessDetailsLayout2Binding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x1, which the 0x6 mask in executeBindings ignores. As a result, an
     * include change only reruns the child's own pass.
     */
    private boolean onChangeInclude(com.privezo.xf.databinding.BusinessDetailsLayout2Binding include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        com.privezo.xf.ui.details.BusinessInformationActivity2.BusInfoClick click = mClick;
        // 0x6 combines setClick (0x2) and invalidateAll (0x4). For example, a change reported by
        // the include leaves the flags at 0x1, and 0x1 & 0x6 = 0, so include.setClick is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setClick(click);
        }
        // Runs the child's pending bindings after this layout's, so a handler just passed in takes
        // effect in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
