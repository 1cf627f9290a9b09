/*
 * Binds shop_head_layout and forwards its click handler to the included business_details_layout
 * binding. Bit 0 of the dirty flags is set when the include reports a change, bit 1 by setClick
 * and bit 2 by invalidateAll, all under the object's lock. executeBindings takes and clears the
 * bits, calls include.setClick when bit 1 or 2 is set, then runs the include's own pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each reach the include as
 * well.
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

public class ShopHeadLayoutBindingImpl extends ShopHeadLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, contains business_details_layout, whose binding fills
        // slot 1; 2 is the array size.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"business_details_layout"},
            new int[] {1},
            new int[] {R.layout.business_details_layout});
        // No views are looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShopHeadLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShopHeadLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the include, numbered 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.privezo.xf.databinding.BusinessDetailsLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Gives the first pass its dirty state, so the include receives the current handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x6 test, so the next pass hands the include the current
                // handler, null until setClick.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the include also counts as pending here.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the click variable, and other ids return false. A value of another type
        // throws ClassCastException.
        if (1 == variableId) {
            setClick((com.privezo.xf.ui.details.BusinessInformationActivity.BusInfoClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.privezo.xf.ui.details.BusinessInformationActivity.BusInfoClick click) {
        // The field is written before bit 1 (0x2) is set and the rebind is requested, so the pass
        // that follows reads the new handler.
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the include so both bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the include, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.privezo.xf.databinding.BusinessDetailsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.privezo.xf.databinding.BusinessDetailsLayoutBinding Include, int fieldId) {
        // fieldId 0 means the include as a whole changed. Setting bit 0 and returning true asks
        // for a rebind; other ids are ignored.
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
        // Swapping the bits out under the lock lets a setClick made during this pass set a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privezo.xf.ui.details.BusinessInformationActivity.BusInfoClick click = mClick;
        // 0x6 covers bits 1 and 2. Flags of 0x2 after setClick give 0x2 & 0x6 = 0x2, so the
        // handler is passed on; flags of 0x1 from an include change alone give 0, and it is not.
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setClick(click);
        }
        // Runs the include's pending bindings in this same pass, whatever bits were set.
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
