/*
 * Binding for activity_mine2. The constructor maps 13 views, and a two-bit dirty mask records
 * whether the click handler or everything needs rebinding. setClick and invalidateAll set bits and
 * request a rebind. executeBindings later snapshots and clears the mask under the lock, then
 * attaches one shared OnClickListenerImpl to llCenter, nickName, personalHomePage and photo, or
 * clears their listeners when the handler is null.
 */
package com.privezo.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;

public class ActivityMine2BindingImpl extends ActivityMine2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 are missing from this map: they hold the root and the four click-bound
        // views. mapBindings finds those through their binding tags, and the constructor clears
        // the tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutPhoto, 5);
        sViewsWithIds.put(R.id.huangGuan, 6);
        sViewsWithIds.put(R.id.lever, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.leverTv, 9);
        sViewsWithIds.put(R.id.lookCenter, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.goHome, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickOnClickViewAndroidViewViewOnClickListener;

    public ActivityMine2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: the root at index 0 plus indices 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMine2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices must match the slot numbers above; for example, goHome is slot 12 and
        // layoutPhoto slot 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.llCenter.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickName.setTag(null);
        this.personalHomePage.setTag(null);
        this.photo.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass, so it runs even if setClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. executeBindings tests the mask 0x3, so this bit alone
                // triggers a full rebind.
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
        // 1 is the id of the click variable
        if (1 == variableId) {
            // The cast throws ClassCastException if a caller passes another type under id 1.
            setClick((com.privezo.xf.ui.MainActivity.HomeClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.privezo.xf.ui.MainActivity.HomeClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id checked in setVariable. requestRebind defers the listener
        // update to executeBindings instead of applying it here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setClick arriving during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privezo.xf.ui.MainActivity.HomeClick click = mClick;
        // The local listener stays null unless a handler is set, so a null click removes the
        // listeners from all four views.
        OnClickListenerImpl mClickOnClickViewAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (click != null) {
                // A single OnClickListenerImpl is created on first use and reused across rebinds;
                // setValue swaps its handler.
                if (this.mClickOnClickViewAndroidViewViewOnClickListener == null) {
                    this.mClickOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                mClickOnClickViewAndroidViewViewOnClickListener = this.mClickOnClickViewAndroidViewViewOnClickListener.setValue(click);
            }
            this.llCenter.setOnClickListener(mClickOnClickViewAndroidViewViewOnClickListener);
            this.nickName.setOnClickListener(mClickOnClickViewAndroidViewViewOnClickListener);
            this.personalHomePage.setOnClickListener(mClickOnClickViewAndroidViewViewOnClickListener);
            this.photo.setOnClickListener(mClickOnClickViewAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.privezo.xf.ui.MainActivity.HomeClick value;
        public OnClickListenerImpl setValue(com.privezo.xf.ui.MainActivity.HomeClick value) {
            this.value = value;
            // Returns null for a null handler, so callers install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks from all four views to the same handler, which tells them apart by
            // the View argument.
            value.onClickView(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
