/*
 * Concrete binding for screen_pop_layout. One mapBindings walk fills a 13-slot array, the
 * constructor casts the slots into the parent's twelve fields, and the root LinearLayout is kept
 * apart. There are no variables or observed fields, so the dirty flag only marks the first pass,
 * and executeBindings clears it without touching any view.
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

public class ScreenPopLayoutBindingImpl extends ScreenPopLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run group by group: the RelativeLayout, then shai, then iv. For example, A takes
        // slots 1, 2 and 3, and Shop takes 10, 11 and 12. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutA, 1);
        sViewsWithIds.put(R.id.shaiA, 2);
        sViewsWithIds.put(R.id.ivA, 3);
        sViewsWithIds.put(R.id.layoutB, 4);
        sViewsWithIds.put(R.id.shaiB, 5);
        sViewsWithIds.put(R.id.ivB, 6);
        sViewsWithIds.put(R.id.layoutC, 7);
        sViewsWithIds.put(R.id.shaiC, 8);
        sViewsWithIds.put(R.id.ivC, 9);
        sViewsWithIds.put(R.id.layoutShop, 10);
        sViewsWithIds.put(R.id.shaiShop, 11);
        sViewsWithIds.put(R.id.ivShop, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ScreenPopLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the array length: root slot 0 plus the twelve id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ScreenPopLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the four iv views first, then the four layouts, then the four shai
        // views. So the indices step by three: 3, 6, 9, 12, then 1, 4, 7, 10, then 2, 5, 8, 11.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once it has been read, then stores this binding on the root
        // so later lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nothing else can be dirty, so one bit marks the pending pass. requestRebind
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing, since this class keeps no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 0x1. It is guarded
     * by the lock on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
