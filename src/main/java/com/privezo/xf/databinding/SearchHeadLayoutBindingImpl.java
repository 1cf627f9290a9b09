/*
 * Binds search_head_layout, which declares no variables, so a binding pass only resets the dirty
 * state. The constructor maps the inflated tree into a five-slot array and passes the four named
 * views to the parent. It keeps the root LinearLayout from slot 0 in a private field, because the
 * parent has no field for it. It then links the root to this binding and schedules the first pass.
 */
package com.privezo.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;

public class SearchHeadLayoutBindingImpl extends SearchHeadLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array; slot 0 is left for the root, which is
        // found by its layout tag and not by an id.
        sViewsWithIds.put(R.id.hisTv, 1);
        sViewsWithIds.put(R.id.historyRecyclerView, 2);
        sViewsWithIds.put(R.id.hotTv, 3);
        sViewsWithIds.put(R.id.hotRecyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SearchHeadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 5 is the array length, four id slots plus the root, and it must grow if a view
        // is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchHeadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root has to be read here because the parent constructor does not store it.
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag used to find the root; setRootTag then links the root to this
        // binding.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x1 bit is used; hasPendingBindings reports true for any nonzero value.
                mDirtyFlags = 0x1L;
        }
        // Defers the pass to the next scheduled rebind.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound values, clearing the flags is the whole pass, and hasPendingBindings
            // returns false afterward.
            mDirtyFlags = 0;
        }
    }
}
