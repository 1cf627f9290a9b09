/*
 * Wires an inflated select-shop view tree to a MainActivity.MainClick handler. The constructor
 * resolves 17 views into the base class fields and calls invalidateAll. setClick stores a handler,
 * raises a dirty bit and asks for a rebind. executeBindings takes and clears the dirty bits under
 * the object's lock. When either bit is set, it puts a listener on shopInfoContent, the root
 * container, that forwards clicks to the handler's shopInfo, or removes the listener when no
 * handler is set. The listener object is created once and retargeted on later passes.
 */
package com.privezo.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;

public class SelectShopLayoutBindingImpl extends SelectShopLayoutBinding  {

    /**
     * Null because no included layouts are declared for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 16 come from view ids. Slot 0 is the root view, which has no entry, and its
        // tag is set to null after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivShop, 1);
        sViewsWithIds.put(R.id.lllayout, 2);
        sViewsWithIds.put(R.id.shopName, 3);
        sViewsWithIds.put(R.id.bottom, 4);
        sViewsWithIds.put(R.id.iv_photo, 5);
        sViewsWithIds.put(R.id.describe, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.bLayout, 9);
        sViewsWithIds.put(R.id.iv1, 10);
        sViewsWithIds.put(R.id.tvScore, 11);
        sViewsWithIds.put(R.id.iv2, 12);
        sViewsWithIds.put(R.id.tvDistance, 13);
        sViewsWithIds.put(R.id.rlPrice, 14);
        sViewsWithIds.put(R.id.iv3, 15);
        sViewsWithIds.put(R.id.tvPrice, 16);
    }
    // listeners
    private OnClickListenerImpl mShopInfoListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public SelectShopLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers slots 0 to 16, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SelectShopLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes shopInfoContent. The casts follow the base constructor's
        // parameter order, and 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            );
        this.shopInfoContent.setTag(null);
        setRootTag(root);
        // Marks bit 0x2 so the first pass runs and, with no handler yet, sets a null listener on
        // the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the bits; 0x2 alone still passes the 0x3 check in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or the latest setClick until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click variable; other ids return false, and a value of another type fails
        // the cast with ClassCastException.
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
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 1 to observers of this binding before scheduling the pass that
        // rebuilds the listener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock lets a setClick that arrives during a pass raise
            // a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickshopInfoViewJavaLangObjectNullClickshopInfoViewJavaLangObjectnull1 = null;
        com.privezo.xf.ui.MainActivity.MainClick click = mClick;

        // For example, after invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the listener
        // is refreshed even without setClick.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves the local null, so the root loses any listener set on an
                // earlier pass.
                if (click != null) {
                    // read click.shopInfo(view)
                    clickshopInfoViewJavaLangObjectNullClickshopInfoViewJavaLangObjectnull1 = (((mShopInfoListener == null) ? (mShopInfoListener = new OnClickListenerImpl()) : mShopInfoListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.shopInfoContent.setOnClickListener(clickshopInfoViewJavaLangObjectNullClickshopInfoViewJavaLangObjectnull1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a field change never requests a rebind.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.privezo.xf.ui.MainActivity.MainClick value;
        public OnClickListenerImpl setValue(com.privezo.xf.ui.MainActivity.MainClick value) {
            this.value = value;
            // Null for a null target, so executeBindings clears the listener rather than
            // installing one that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because this object is only installed after setValue with a
            // non-null handler.
            this.value.shopInfo(arg0); 
        }
    }

}
