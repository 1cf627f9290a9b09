/*
 * Binds a layout's thirteen views and wires one click handler. setClick stores the MainClick, sets
 * dirty bit 0 and asks for a rebind. executeBindings then reads and clears the dirty bits, reuses
 * one OnClickListenerImpl and attaches it to tvCollection. mDirtyFlags is the state shared by the
 * setters, hasPendingBindings and executeBindings, and each of them touches it only under the
 * object's lock. The constructor ends with invalidateAll, so the first pass runs even if setClick
 * is never called.
 */
package com.privezo.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;
import com.privezo.xf.ui.MainActivity;

public class SearchOneLayoutBindingImpl extends SearchOneLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are absent here, so
        // mapBindings finds those two views by their binding tags instead of by id; they are the
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shopName, 2);
        sViewsWithIds.put(R.id.telPhone, 3);
        sViewsWithIds.put(R.id.tvDistance, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.tvAddress, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.tvTaste, 8);
        sViewsWithIds.put(R.id.tvTime, 9);
        sViewsWithIds.put(R.id.dishName, 10);
        sViewsWithIds.put(R.id.dishRecyclerView, 11);
        sViewsWithIds.put(R.id.view2, 12);
    }
    /**
     * One listener instance kept across rebinds. executeBindings creates it the first time Click
     * is non-null, and after that it only swaps the MainClick it forwards to.
     */
    private OnClickListenerImpl mClickCollectionShopAndroidViewViewOnClickListener;

    public SearchOneLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, one past the highest index (12) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SearchOneLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its widget type. The 0 is the count of observable local fields, which
        // is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that mapBindings used to locate these two views, now that the views are
        // held in fields.
        this.content.setTag(null);
        this.tvCollection.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2). executeBindings tests the mask 0x3, so this bit alone
                // still reapplies the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id returns false. A value of
        // the wrong type throws ClassCastException.
        if (1 == variableId) {
            setClick((com.privezo.xf.ui.MainActivity.MainClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable MainActivity.MainClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0 marks Click as changed. It is set under the same lock that executeBindings
            // uses to read and clear the flags.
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
        // Copies the flags and resets them inside the lock. A setter that runs during this pass
        // then sets fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainActivity.MainClick Click = mClick;
        OnClickListenerImpl clickCollectionShopAndroidViewViewOnClickListener = null;
        // True for a changed Click (0x1), for invalidateAll (0x2) or for both. For example, after
        // setClick alone, 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null Click the local listener stays null, so the setOnClickListener call
            // below removes any earlier handler from tvCollection.
            if (Click != null) {
                if (mClickCollectionShopAndroidViewViewOnClickListener == null) {
                    mClickCollectionShopAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // Here setValue returns the listener itself, because Click is non-null.
                clickCollectionShopAndroidViewViewOnClickListener = mClickCollectionShopAndroidViewViewOnClickListener.setValue(Click);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvCollection.setOnClickListener(clickCollectionShopAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards a click on the bound view to the stored MainClick's collectionShop, passing along
     * the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.privezo.xf.ui.MainActivity.MainClick value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.collectionShop(arg0); 
        }

        public OnClickListenerImpl setValue(com.privezo.xf.ui.MainActivity.MainClick value) {
            this.value = value;
            // Returns null for a null value, so the result can go straight into
            // setOnClickListener.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
