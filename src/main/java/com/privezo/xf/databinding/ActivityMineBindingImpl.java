/*
 * Backs the mine screen binding: it maps 13 view slots from the inflated tree, with no included
 * layouts, and routes clicks on four views to one handler. setClick records the handler and sets
 * dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under
 * the lock. When either bit is set, it attaches one shared listener, or null, to the photo, nick
 * name, personal home page and center views.
 */
package com.privezo.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;

public class ActivityMineBindingImpl extends ActivityMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes. Slots 1 to 4 are the tagged views cleared in the constructor, and
        // slots 5 to 12 are found by id.
        sIncludes = null;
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
    @Nullable
    private OnClickListenerImpl mClickOnClickViewAndroidViewViewOnClickListener;

    public ActivityMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root in slot 0 plus twelve views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // always returns false.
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
        this.nickName.setTag(null);
        this.personalHomePage.setTag(null);
        this.photo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit falls inside the 0x3 mask, so the first pass sets listeners
                // even before any handler is given, leaving them null.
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
        // Id 1 is the click variable, and other ids return false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setClick((com.privezo.xf.ui.mine.MineActivity.MineClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.privezo.xf.ui.mine.MineActivity.MineClick click) {
        this.mClick = click;
        synchronized(this) {
            // Example: the flags go from 0 to 0x1, and 0x1 & 0x3 is nonzero, so the next pass
            // reattaches the listeners.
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
            // Clearing inside the lock lets a setClick made during this pass schedule a fresh pass
            // instead of being dropped.
            mDirtyFlags = 0;
        }
        com.privezo.xf.ui.mine.MineActivity.MineClick click = mClick;
        android.view.View.OnClickListener clickOnClickViewAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both defined bits, so any pass after setClick or invalidateAll updates
        // the listeners.
        if ((dirtyFlags & 0x3L) != 0) {

                if (click != null) {
                    // The listener is created once and reused. setValue returns null for a null
                    // handler, so the views are left with no listener.
                    clickOnClickViewAndroidViewViewOnClickListener = (((mClickOnClickViewAndroidViewViewOnClickListener == null) ? (mClickOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickViewAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views share one listener, so onClickView tells them apart by the view it
            // receives.
            this.llCenter.setOnClickListener(clickOnClickViewAndroidViewViewOnClickListener);
            this.nickName.setOnClickListener(clickOnClickViewAndroidViewViewOnClickListener);
            this.personalHomePage.setOnClickListener(clickOnClickViewAndroidViewViewOnClickListener);
            this.photo.setOnClickListener(clickOnClickViewAndroidViewViewOnClickListener);
        }
    }
    /**
     * Holds one handler and forwards each click, together with the tapped view, to the handler's
     * onClickView.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.privezo.xf.ui.mine.MineActivity.MineClick value;
        public OnClickListenerImpl setValue(com.privezo.xf.ui.mine.MineActivity.MineClick value) {
            this.value = value;
            // Returning null for a null handler lets the result go straight to setOnClickListener,
            // which removes any listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
