/*
 * Concrete binding for the upload layout. It fills 24 slots from the inflated tree, gives six
 * views one shared click listener that forwards to the UploadShopClick handler, and passes
 * invalidation, lifecycle and binding passes on to the included title. State lives in mDirtyFlags
 * under synchronized(this): 0x1 is set when the title reports a change, 0x2 by setClick and 0x4 by
 * invalidateAll. Setters only mark bits and request a rebind, and executeBindings later reads and
 * clears them, applies the listeners, then runs the title's pass.
 */
package com.privezo.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;

public class ActivityUploadBindingImpl extends ActivityUploadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 24 slots. The title_layout include sits in the root at index 0, and its
        // binding goes into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {7},
            new int[] {R.layout.title_layout});
        // Views found by id fill slots 8–23. Slots 1–6 are the six views that get click listeners,
        // 7 is the title include and 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.failure_message, 8);
        sViewsWithIds.put(R.id.layoutShop, 9);
        sViewsWithIds.put(R.id.iv1, 10);
        sViewsWithIds.put(R.id.tv3, 11);
        sViewsWithIds.put(R.id.etShopName, 12);
        sViewsWithIds.put(R.id.line2, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(R.id.tv2, 16);
        sViewsWithIds.put(R.id.shopKindsRecyclerView, 17);
        sViewsWithIds.put(R.id.iv2, 18);
        sViewsWithIds.put(R.id.etAddress, 19);
        sViewsWithIds.put(R.id.view1, 20);
        sViewsWithIds.put(R.id.tv, 21);
        sViewsWithIds.put(R.id.tvR, 22);
        sViewsWithIds.put(R.id.etReason, 23);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // OnClickListener
    private OnClickListenerImpl mClickListener;

    public ActivityUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves watched field 0 for the title binding, which reports
        // through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.privezo.xf.databinding.TitleLayoutBinding) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[20]
            );
        // Clears the binding tags on the six clickable views and the root so they don't keep the
        // layout's tag values.
        this.cancel.setTag(null);
        this.currentLocation.setTag(null);
        this.etAddressDescribe.setTag(null);
        this.imageMore.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.select.setTag(null);
        this.upload.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x4, which the 0x6 mask in executeBindings
                // matches, and also invalidates the title so it rebinds too.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if either this binding's flags or the title binding's are set.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click variable. Other ids change nothing and return false.
        if (1 == variableId) {
            setClick((com.privezo.xf.ui.shop.UploadActivity.UploadShopClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.privezo.xf.ui.shop.UploadActivity.UploadShopClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x2 is the click bit, matched by the 0x6 mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 1 and schedules executeBindings, where the listeners are
        // actually replaced.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title binding the same lifecycle owner as this one.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.privezo.xf.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.privezo.xf.databinding.TitleLayoutBinding Title, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole title object changed. Setting 0x1 and returning true
            // requests a rebind.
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
            // Copies and clears the flags in one locked step, so changes made during the pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privezo.xf.ui.shop.UploadActivity.UploadShopClick click = mClick;
        android.view.View.OnClickListener clickListenerImpl = null;

        // The 0x6 mask matches click (0x2) or full invalidation (0x4) but not the title bit. For
        // example, a title-only change leaves dirtyFlags at 0x1, 0x1 & 0x6 = 0, and the listeners
        // are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {
                // When click is null, the six views below get a null listener, which removes any
                // earlier one.
                if (click != null) {
                    if (mClickListener == null) {
                        mClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns this for a non-null handler, so the same listener instance
                    // is reused across rebinds.
                    mClickListener = mClickListener.setValue(click);
                    clickListenerImpl = mClickListener;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.cancel.setOnClickListener(clickListenerImpl);
            this.currentLocation.setOnClickListener(clickListenerImpl);
            this.etAddressDescribe.setOnClickListener(clickListenerImpl);
            this.imageMore.setOnClickListener(clickListenerImpl);
            this.select.setOnClickListener(clickListenerImpl);
            this.upload.setOnClickListener(clickListenerImpl);
        }
        // Runs the title binding's pass after this layout's own work, whatever the flags held.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler each click is forwarded to, replaced on every setValue.
         */
        private com.privezo.xf.ui.shop.UploadActivity.UploadShopClick value;
        public OnClickListenerImpl setValue(com.privezo.xf.ui.shop.UploadActivity.UploadShopClick value) {
            this.value = value;
            // Returns null for a null handler, so the caller ends up with no listener rather than
            // one with a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, so the single handler can tell which of the six views was
            // pressed.
            value.clickView(arg0);
        }
    }
}
