/*
 * Concrete binding for a form whose root LinearLayout holds forty-seven referenced views, with one
 * variable, click, of type ProfessionalFragment.UploadShop. mapBindings fills a forty-eight-slot
 * array, and the private constructor passes slots to the superclass in its own parameter order.
 * Setting click marks flag 0x1. executeBindings then builds or reuses a single OnClickListenerImpl
 * that forwards clicks to click.clickView. It installs that listener on etShopName, rlMark,
 * rlSelectBusinessHours and upload, the only views this binding writes to.
 */
package com.privezo.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;

public class FragmentProfessionalBindingImpl extends FragmentProfessionalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 have no id entry here; the id lookup covers slots 5 to 47, and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.linear, 6);
        sViewsWithIds.put(R.id.linearName, 7);
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.tv2, 9);
        sViewsWithIds.put(R.id.image, 10);
        sViewsWithIds.put(R.id.markRecyclerView, 11);
        sViewsWithIds.put(R.id.tv6, 12);
        sViewsWithIds.put(R.id.businessHours, 13);
        sViewsWithIds.put(R.id.rl_average_price, 14);
        sViewsWithIds.put(R.id.tv7, 15);
        sViewsWithIds.put(R.id.averagePrice, 16);
        sViewsWithIds.put(R.id.TableRowContent, 17);
        sViewsWithIds.put(R.id.tv8, 18);
        sViewsWithIds.put(R.id.etPhone1, 19);
        sViewsWithIds.put(R.id.etPhone2, 20);
        sViewsWithIds.put(R.id.view1, 21);
        sViewsWithIds.put(R.id.tv9, 22);
        sViewsWithIds.put(R.id.tasteRecycler, 23);
        sViewsWithIds.put(R.id.tv10, 24);
        sViewsWithIds.put(R.id.freshRecycler, 25);
        sViewsWithIds.put(R.id.tv11, 26);
        sViewsWithIds.put(R.id.healthRecycler, 27);
        sViewsWithIds.put(R.id.view2, 28);
        sViewsWithIds.put(R.id.rlGoodFood, 29);
        sViewsWithIds.put(R.id.tv12, 30);
        sViewsWithIds.put(R.id.foodName1, 31);
        sViewsWithIds.put(R.id.cai1Recycler, 32);
        sViewsWithIds.put(R.id.foodName2, 33);
        sViewsWithIds.put(R.id.cai2Recycler, 34);
        sViewsWithIds.put(R.id.foodName3, 35);
        sViewsWithIds.put(R.id.cai3Recycler, 36);
        sViewsWithIds.put(R.id.tv13, 37);
        sViewsWithIds.put(R.id.caiPinRecycler, 38);
        sViewsWithIds.put(R.id.tv14, 39);
        sViewsWithIds.put(R.id.menTouRecycler, 40);
        sViewsWithIds.put(R.id.tv16, 41);
        sViewsWithIds.put(R.id.menuRecycler, 42);
        sViewsWithIds.put(R.id.tv17, 43);
        sViewsWithIds.put(R.id.ticketRecycler, 44);
        sViewsWithIds.put(R.id.tv20, 45);
        sViewsWithIds.put(R.id.et_pingjia, 46);
        sViewsWithIds.put(R.id.failure_message, 47);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickClickViewAndroidViewViewOnClickListener;

    public FragmentProfessionalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the array size: the root plus slots 1 to 47.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentProfessionalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields since nothing observable is watched. The casts follow the superclass
        // parameter order, not slot order, so each index must stay paired with its parameter.
        super(bindingComponent, root, 0
            , (android.widget.TableRow) bindings[17]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[46]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[35]
            , (com.hedgehog.ratingbar.RatingBar) bindings[25]
            , (com.hedgehog.ratingbar.RatingBar) bindings[27]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.hedgehog.ratingbar.RatingBar) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[28]
            );
        // The four views that receive the click listener have their mapping tags cleared, as the
        // root does below.
        this.etShopName.setTag(null);
        this.rlMark.setTag(null);
        this.rlSelectBusinessHours.setTag(null);
        this.upload.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag; executeBindings masks with 0x3, so either it or
                // the click flag reapplies the listener.
                mDirtyFlags = 0x2L;
        }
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
        // Only variable id 1 is accepted, and setClick casts it, so an object of another type
        // under id 1 throws ClassCastException. Other ids return false so the caller knows the
        // variable was not set.
        if (1 == variableId) {
            setClick((com.privezo.xf.ui.mine.shop.newupload.professional.ProfessionalFragment.UploadShop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.privezo.xf.ui.mine.shop.newupload.professional.ProfessionalFragment.UploadShop click) {
        // Stores the new value first, then sets flag 0x1 under the lock, notifies observers of
        // property 1 and schedules a rebind. A null click later removes the listener from all four
        // views.
        this.mClick = click;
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
        com.privezo.xf.ui.mine.shop.newupload.professional.ProfessionalFragment.UploadShop click = mClick;
        android.view.View.OnClickListener clickClickViewAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the click flag and the full-refresh flag. Example: after the
        // constructor the flags are 0x2, and setClick adds 0x1, giving 0x3, which passes. With a
        // non-null click the cached listener is created on first use and afterwards only
        // retargeted through setValue.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null click leaves the listener null, so the four views below get
                // setOnClickListener(null) and lose any listener.
                if (click != null) {
                    clickClickViewAndroidViewViewOnClickListener = (((mClickClickViewAndroidViewViewOnClickListener == null) ? (mClickClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickClickViewAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // Same test as above: listeners are only touched when a relevant flag was set, so a pass
        // with neither bit leaves the views unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            this.etShopName.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.rlMark.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.rlSelectBusinessHours.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.upload.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
        }
    }
    /**
     * Adapter from View.OnClickListener to UploadShop.clickView. One instance per binding is kept
     * in the listener field and retargeted rather than recreated.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.privezo.xf.ui.mine.shop.newupload.professional.ProfessionalFragment.UploadShop value;
        public OnClickListenerImpl setValue(com.privezo.xf.ui.mine.shop.newupload.professional.ProfessionalFragment.UploadShop value) {
            this.value = value;
            // Returns null for a null target, which the caller then installs as no listener;
            // otherwise returns itself so the call can be chained.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so clickView can tell which of the four views was
            // pressed.
            this.value.clickView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
