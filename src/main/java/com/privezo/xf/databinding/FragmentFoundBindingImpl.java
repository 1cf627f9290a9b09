/*
 * Connects the fragment_found views to a click handler. setClick or setVariable stores the handler
 * and raises bit 0x1, invalidateAll raises bit 0x2, and executeBindings acts when either bit is
 * set. On a pass, one reused OnClickListenerImpl is pointed at the handler and set as the click
 * listener of all three text views, so one clickView method receives every click with the clicked
 * view.
 */
package com.privezo.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;

public class FragmentFoundBindingImpl extends FragmentFoundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the pager is listed. The three text views are not in this table but still fill
        // slots 1 to 3, as the constructor's casts rely on.
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickClickViewAndroidViewViewOnClickListener;

    public FragmentFoundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout at 0, the text views at 1 to 3 and the pager at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed to the base constructor as tvFuJin from slot 1, tvShouCang from 3 and tvTuiJian
        // from 2, with the pager from 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Clears the tags that mapBindings read on the three text views, and below on the root.
        this.tvFuJin.setTag(null);
        this.tvShouCang.setTag(null);
        this.tvTuiJian.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, so the listener step runs even before any
        // handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the word with bit 0x2 alone. A pending 0x1 is dropped, but the 0x3 mask
                // in executeBindings covers both bits, so the handler is still applied.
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
        // The single variable id this layout accepts. Any other id returns false, so the caller
        // knows nothing was applied.
        if (1 == variableId) {
            // The cast throws ClassCastException if the object is not a FoundClick. A null passes
            // through and clears the handler.
            setClick((com.privezo.xf.ui.home.found.FoundFragment.FoundClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.privezo.xf.ui.home.found.FoundFragment.FoundClick click) {
        // Stored before the bit is raised, so the pass that sees bit 0x1 reads the new handler.
        this.mClick = click;
        synchronized(this) {
            // The OR keeps bits already pending, unlike the plain assignment in invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding, then asks for a pass.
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
        // Read once, after the lock is released. A setClick after this point raises bit 0x1 again
        // and gets its own pass.
        com.privezo.xf.ui.home.found.FoundFragment.FoundClick click = mClick;
        android.view.View.OnClickListener clickClickViewAndroidViewViewOnClickListener = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so this step
        // runs. With no handler set, the listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (click != null) {
                    // One listener object is reused across passes. It is created on first need,
                    // then repointed at the current handler, and setValue returns it because click
                    // is non-null here.
                    clickClickViewAndroidViewViewOnClickListener = (((mClickClickViewAndroidViewViewOnClickListener == null) ? (mClickClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickClickViewAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener replaces any earlier one, so setting click to null leaves all three
            // views with no click listener.
            this.tvFuJin.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.tvShouCang.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.tvTuiJian.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
        }
    }
    /**
     * Adapter that forwards each click to the stored handler's clickView with the clicked view,
     * letting one handler tell the three text views apart.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.privezo.xf.ui.home.found.FoundFragment.FoundClick value;
        public OnClickListenerImpl setValue(com.privezo.xf.ui.home.found.FoundFragment.FoundClick value) {
            this.value = value;
            // Null in, null out: a null handler yields no listener rather than one whose onClick
            // would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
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
