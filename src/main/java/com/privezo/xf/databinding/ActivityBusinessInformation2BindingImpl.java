/*
 * Concrete binding for activity_business_information2: it maps sixteen views into slots, keeps the
 * BusInfoClick handler with dirty bit 0x1, and on each rebind sets or clears the click listener of
 * the supplement view. setClick, or setVariable with id 1, stores the handler and requests a
 * rebind. executeBindings snapshots and clears the flags under the object lock, then wires
 * supplement to the handler's ClickView through a reused OnClickListenerImpl. Nothing observable
 * is tracked, so only the setters and invalidateAll lead to a rebind.
 */
package com.privezo.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;
import com.privezo.xf.ui.details.BusinessInformationActivity2;

public class ActivityBusinessInformation2BindingImpl extends ActivityBusinessInformation2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 15 are found by id. Slot 0 (the root RelativeLayout) and slot 1 (supplement)
        // are not listed, and they are the two views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartLayout, 2);
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.iv, 7);
        sViewsWithIds.put(R.id.tvZhaoPai, 8);
        sViewsWithIds.put(R.id.tooBar, 9);
        sViewsWithIds.put(R.id.layBack, 10);
        sViewsWithIds.put(R.id.back, 11);
        sViewsWithIds.put(R.id.com_title, 12);
        sViewsWithIds.put(R.id.rl, 13);
        sViewsWithIds.put(R.id.share_img, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickClickViewAndroidViewViewOnClickListener;

    public ActivityBusinessInformation2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count. It has to exceed every index used above, the highest of which is
        // 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessInformation2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, so the slot indices jump around:
        // appBar comes from slot 4 and back from slot 11.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (com.youth.banner.Banner) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.supplement.setTag(null);
        setRootTag(root);
        // The field initializer set all bits. This call narrows them to the invalidation bit 0x2
        // and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than 1 leaves the handler unchanged and returns false.
        if (1 == variableId) {
            setClick((com.privezo.xf.ui.details.BusinessInformationActivity2.BusInfoClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable BusinessInformationActivity2.BusInfoClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // The bit is set under the lock executeBindings takes. It either lands in the current
            // snapshot or survives until the next pass.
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
        OnClickListenerImpl mClickClickViewAndroidViewViewOnClickListenerValue = null;
        // mClick is read once, after the flags are taken, so the whole pass uses a single handler
        // value.
        com.privezo.xf.ui.details.BusinessInformationActivity2.BusInfoClick clickJavaLangObjectNull = mClick;

        // True when the handler changed (0x1) or everything was invalidated (0x2). The first bind
        // always gets here: 0x2 & 0x3 = 2, or 0x3 & 0x3 = 3 if setClick also ran.
        if ((dirtyFlags & 0x3L) != 0) {
                if(clickJavaLangObjectNull != null) {
                    // read click::ClickView
                    mClickClickViewAndroidViewViewOnClickListener = (mClickClickViewAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl() : mClickClickViewAndroidViewViewOnClickListener;
                    // The listener object is created once and reused. setValue swaps in the
                    // current handler and returns null when given null.
                    mClickClickViewAndroidViewViewOnClickListenerValue = mClickClickViewAndroidViewViewOnClickListener.setValue(clickJavaLangObjectNull);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null value removes any listener that an earlier bind put on supplement.
            this.supplement.setOnClickListener(mClickClickViewAndroidViewViewOnClickListenerValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.privezo.xf.ui.details.BusinessInformationActivity2.BusInfoClick value;
        public OnClickListenerImpl setValue(com.privezo.xf.ui.details.BusinessInformationActivity2.BusInfoClick value) {
            this.value = value;
            // A null handler gives null, so no listener is installed that has nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to the handler's ClickView.
            this.value.ClickView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
        flag mapping end*/
}
