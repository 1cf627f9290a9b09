/*
 * Concrete binding for activity_select_shop_marker. It maps the inflated tree into six slots and
 * keeps the upload view's click listener in step with the SelectMarkerClick handler. Pending work
 * lives in mDirtyFlags, guarded by synchronized(this). setClick sets bit 0x2, a title change sets
 * 0x1, and invalidateAll resets the mask to 0x4. executeBindings copies and clears the mask,
 * updates the listener when bit 0x2 or 0x4 is set, then runs the title binding.
 */
package com.privezo.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.privezo.xf.R;
import com.privezo.xf.ui.mine.shop.upload.marker.SelectShopMarkerActivity;

public class ActivitySelectShopMarkerBindingImpl extends ActivitySelectShopMarkerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 6 matches the array that mapBindings fills; the root includes title_layout,
        // whose binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {2},
            new int[] {R.layout.title_layout});
        // Slots 3 to 5 are found by view id; slots 0 to 2 (root, upload, title) are mapped without
        // this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectRecycler, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mClickClickViewAndroidViewViewOnClickListener;

    public ActivitySelectShopMarkerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-element array that the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySelectShopMarkerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // upload comes from bindings[1], title from bindings[2], and the others from slots 3 to 5;
        // the count 1 is the title's observed slot.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.privezo.xf.databinding.TitleLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's and upload's tags are cleared once they have been mapped.
        this.mboundView0.setTag(null);
        this.upload.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every field set and applies the upload listener, even a
        // null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any prior bits with the initial-bind bit, which
                // executeBindings treats like a Click change.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this mask is non-zero or if the title binding still has bindings
            // to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 (the click variable) is accepted; any other id returns false.
        if (1 == variableId) {
            setClick((SelectShopMarkerActivity.SelectMarkerClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable SelectShopMarkerActivity.SelectMarkerClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // The bit is ORed in so a pending initial-bind bit from invalidateAll is not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding is kept on the same lifecycle owner as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is tracked; any other id yields false and no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.privezo.xf.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(TitleLayoutBinding TitleLayout, int fieldId) {
        // Only field id 0 marks the title bit; other field ids of the title are not reported as
        // changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshotted and cleared under the lock so bits set during this pass
            // carry over to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl clickListener = null;
        SelectShopMarkerActivity.SelectMarkerClick Click = mClick;
        // 0x6 is Click (0x2) or initial (0x4): after invalidateAll, 0x4 & 0x6 is non-zero, so the
        // listener is applied.
        if ((dirtyFlags & 0x6L) != 0) {
            if (Click != null) {
                // A single listener instance is cached and given each new handler through
                // setValue.
                OnClickListenerImpl temp = mClickClickViewAndroidViewViewOnClickListener;
                if (temp == null) {
                    temp = new OnClickListenerImpl();
                    mClickClickViewAndroidViewViewOnClickListener = temp;
                }
                clickListener = temp.setValue(Click);
            }
            // With a null handler clickListener stays null, so the upload view's listener is
            // removed.
            this.upload.setOnClickListener(clickListener);
        }
        // The title binding's pending bindings are executed on every pass regardless of the mask.
        androidx.databinding.ViewDataBinding.executeBindingsOn(title);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Assigned only by setValue; the instance is returned to callers only when this is
         * non-null.
         */
        private SelectShopMarkerActivity.SelectMarkerClick value;
        public OnClickListenerImpl setValue(SelectShopMarkerActivity.SelectMarkerClick value) {
            this.value = value;
            // Returns null for a null handler so the result can be passed directly to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's ClickView method.
            this.value.ClickView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): Click
        flag 2 (0x4L): null
    flag mapping end*/
}
