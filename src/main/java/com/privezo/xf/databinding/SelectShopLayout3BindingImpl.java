/*
 * Wires an inflated shop-card view tree to a HomeMapFragment.MapClick handler. The constructor
 * resolves 19 views into the inherited fields. After that, invalidateAll or setClick raise bits in
 * mDirtyFlags and request a rebind. executeBindings copies and clears those bits under the
 * object's lock. When either of the two bits is set, it puts click listeners on shopInfoContent
 * and tv2 that forward to the handler's shopInfo and clickView. Both listener objects are built on
 * first use and then reused, with only their target changing.
 */
package com.privezo.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;

public class SelectShopLayout3BindingImpl extends SelectShopLayout3Binding  {

    /**
     * Null because this binding declares no included layouts, so mapBindings has no include slots
     * to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 (shopInfoContent and
        // tv2) have no entry here, and their tags are set to null in the constructor once mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivShop, 2);
        sViewsWithIds.put(R.id.ivShopLevel, 3);
        sViewsWithIds.put(R.id.collectionLayout, 4);
        sViewsWithIds.put(R.id.iv2, 5);
        sViewsWithIds.put(R.id.tvDistance, 6);
        sViewsWithIds.put(R.id.lllayout, 7);
        sViewsWithIds.put(R.id.rlLayout1, 8);
        sViewsWithIds.put(R.id.shopName, 9);
        sViewsWithIds.put(R.id.rlPrice, 10);
        sViewsWithIds.put(R.id.iv3, 11);
        sViewsWithIds.put(R.id.tvPrice, 12);
        sViewsWithIds.put(R.id.describe, 13);
        sViewsWithIds.put(R.id.addressDescribe, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.bLayout, 16);
        sViewsWithIds.put(R.id.iv12, 17);
        sViewsWithIds.put(R.id.address, 18);
    }
    // listeners
    private OnClickListenerImpl mShopInfoListener;
    /**
     * Both listener fields stay null until executeBindings first sees a non-null handler, then
     * live as long as the binding, so a new handler only retargets them through setValue.
     */
    private OnClickListenerImpl1 mClickViewListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 19 is the array size, slots 0 to 18, matching the highest index in sViewsWithIds.
     */
    public SelectShopLayout3BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes one view's slot, in the exact parameter order of the base constructor. Slot
     * 0 is the root and becomes shopInfoContent, and the 0 means no observable fields are tracked.
     */
    private SelectShopLayout3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        this.shopInfoContent.setTag(null);
        this.tv2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first binding pass runs even if setClick is never called, in which
        // case both listeners are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced; that is harmless
                // because 0x2 alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a binding pass zeroes the bits, and again after every
            // setClick or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click variable; any other id returns false, and a value of another type
        // fails the cast with ClassCastException.
        if (1 == variableId) {
            setClick((com.privezo.xf.ui.home.map.HomeMapFragment.MapClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.privezo.xf.ui.home.map.HomeMapFragment.MapClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 1 so observers of this binding learn that the handler changed, then
        // schedules the pass that rebuilds the listeners.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock means a setClick arriving during a pass sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privezo.xf.ui.home.map.HomeMapFragment.MapClick click = mClick;
        android.view.View.OnClickListener clickshopInfoViewJavaLangObjectNullClickshopInfoViewJavaLangObjectnull1 = null;
        android.view.View.OnClickListener clickclickViewViewJavaLangObjectNullClickclickViewViewJavaLangObjectnull = null;

        // Either bit triggers the work, 0x1 from setClick or 0x2 from invalidateAll; for example
        // dirtyFlags 0x1 gives 0x1 & 0x3 = 1, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler both locals stay null, so the setOnClickListener calls below
                // remove any listeners set earlier.
                if (click != null) {
                    // read click.shopInfo(view)
                    clickshopInfoViewJavaLangObjectNullClickshopInfoViewJavaLangObjectnull1 = (((mShopInfoListener == null) ? (mShopInfoListener = new OnClickListenerImpl()) : mShopInfoListener).setValue(click));
                    // read click.clickView(view)
                    clickclickViewViewJavaLangObjectNullClickclickViewViewJavaLangObjectnull = (((mClickViewListener == null) ? (mClickViewListener = new OnClickListenerImpl1()) : mClickViewListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.shopInfoContent.setOnClickListener(clickshopInfoViewJavaLangObjectNullClickshopInfoViewJavaLangObjectnull1);
            this.tv2.setOnClickListener(clickclickViewViewJavaLangObjectNullClickclickViewViewJavaLangObjectnull);
        }
    }

    /**
     * No observable fields are registered, so no field change can ever dirty this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.privezo.xf.ui.home.map.HomeMapFragment.MapClick value;
        public OnClickListenerImpl setValue(com.privezo.xf.ui.home.map.HomeMapFragment.MapClick value) {
            this.value = value;
            // Returning null for a null target lets the caller clear the view's listener rather
            // than install one that would fail when clicked.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because executeBindings only installs this object after
            // setValue with a non-null handler.
            this.value.shopInfo(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.privezo.xf.ui.home.map.HomeMapFragment.MapClick value;
        public OnClickListenerImpl1 setValue(com.privezo.xf.ui.home.map.HomeMapFragment.MapClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same contract as OnClickListenerImpl, forwarding the clicked view to clickView
            // instead of shopInfo.
            this.value.clickView(arg0); 
        }
    }

}
