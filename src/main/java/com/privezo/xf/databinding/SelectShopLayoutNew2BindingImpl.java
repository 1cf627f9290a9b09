/*
 * Maps the select_shop_layout_new2 view tree into the thirty view fields of its base class and
 * binds nothing else, since no variable is stored. The constructor fills 31 slots, keeps the root
 * ConstraintLayout in a private field, and calls invalidateAll. invalidateAll sets one dirty bit
 * and requests a rebind. executeBindings only clears that bit, so hasPendingBindings turns false
 * after the first pass and turns true again only after another invalidateAll.
 */
package com.privezo.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;

public class SelectShopLayoutNew2BindingImpl extends SelectShopLayoutNew2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts are declared for this binding.
        sIncludes = null;
        // Slots 1 to 30 each come from a view id. Slot 0, the root, has no entry and is read as
        // the array's first element.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv2, 1);
        sViewsWithIds.put(R.id.shopInfoContent, 2);
        sViewsWithIds.put(R.id.ivShop, 3);
        sViewsWithIds.put(R.id.lllayout, 4);
        sViewsWithIds.put(R.id.rlLayout1, 5);
        sViewsWithIds.put(R.id.shopName, 6);
        sViewsWithIds.put(R.id.ivShopLevel, 7);
        sViewsWithIds.put(R.id.rlPrice, 8);
        sViewsWithIds.put(R.id.iv3, 9);
        sViewsWithIds.put(R.id.tvPrice, 10);
        sViewsWithIds.put(R.id.describe, 11);
        sViewsWithIds.put(R.id.addressDescribe, 12);
        sViewsWithIds.put(R.id.bLayout, 13);
        sViewsWithIds.put(R.id.iv12, 14);
        sViewsWithIds.put(R.id.address, 15);
        sViewsWithIds.put(R.id.year, 16);
        sViewsWithIds.put(R.id.tvYear, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
        sViewsWithIds.put(R.id.bottomLayout, 19);
        sViewsWithIds.put(R.id.collectionLayout, 20);
        sViewsWithIds.put(R.id.iv2, 21);
        sViewsWithIds.put(R.id.tvDistance, 22);
        sViewsWithIds.put(R.id.phoneLayout, 23);
        sViewsWithIds.put(R.id.iv5, 24);
        sViewsWithIds.put(R.id.dakaLayout, 25);
        sViewsWithIds.put(R.id.iv4, 26);
        sViewsWithIds.put(R.id.linePath, 27);
        sViewsWithIds.put(R.id.ivline, 28);
        sViewsWithIds.put(R.id.text, 29);
        sViewsWithIds.put(R.id.distance, 30);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SelectShopLayoutNew2BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size, covering the root in slot 0 plus slots 1 to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private SelectShopLayoutNew2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order; for example, shopInfoContent
        // comes from slot 2 and tv2 from slot 1, so neither is the root here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // The root is held here because the base class has no field for it, and its tag is then
        // set to null.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so mDirtyFlags goes from all ones to 0x1 before the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else is ever marked dirty in this
                // binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll (or construction) and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; both arguments are ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // With no views or variables to update, the pass consists only of zeroing the flags under
        // the lock that invalidateAll also uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never dirties this binding.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
