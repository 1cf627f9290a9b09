/*
 * Concrete binding for activity_select_count. It flattens the inflated tree into a 16-slot array,
 * passes the slots to the base constructor, and keeps the submit view's click listener in step
 * with the SelectClick handler. Pending work is tracked in mDirtyFlags, a bitmask guarded by
 * synchronized(this). setClick and changes to title set bits in it, and invalidateAll resets it to
 * the initial-bind bit. executeBindings takes a copy of the mask, clears it, then acts on the
 * copy. The included title binding is invalidated, given the lifecycle owner and executed along
 * with this binding.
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

import com.contrarywind.view.WheelView;
import com.privezo.xf.R;
import com.privezo.xf.ui.mine.shop.upload.info.SelectInfoActivity;

public class ActivitySelectCountBindingImpl extends ActivitySelectCountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 16 matches the array that mapBindings fills; root slot 0 includes title_layout,
        // whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {2},
            new int[] {R.layout.title_layout});
        // Maps view ids to slots 3 through 15; slots 0 and 1 (the root and submit) are not listed
        // here, and the constructor clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.start, 4);
        sViewsWithIds.put(R.id.timeLayout, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.shang1, 8);
        sViewsWithIds.put(R.id.tv2, 9);
        sViewsWithIds.put(R.id.shang2, 10);
        sViewsWithIds.put(R.id.tv3, 11);
        sViewsWithIds.put(R.id.view2, 12);
        sViewsWithIds.put(R.id.xia1, 13);
        sViewsWithIds.put(R.id.tv4, 14);
        sViewsWithIds.put(R.id.xia2, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mClickClickViewAndroidViewViewOnClickListener;

    public ActivitySelectCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills one 16-element array, which the private constructor
        // then hands out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySelectCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the title's slot, which arrives as localFieldId 0 in
        // onFieldChange; submit is taken from bindings[1] and title from bindings[2].
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.contrarywind.view.WheelView) bindings[8]
            , (com.contrarywind.view.WheelView) bindings[10]
            , (com.contrarywind.view.WheelView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.privezo.xf.databinding.TitleLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            , (com.contrarywind.view.WheelView) bindings[13]
            , (com.contrarywind.view.WheelView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags are cleared once the views have been mapped, so they are not read again as
        // binding markers.
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // Called last so the first binding pass sees every field assigned and sets the submit
        // listener once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced by the
                // initial-bind bit 0x4.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this mask is non-zero or if the included title binding still
            // has work.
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
        // Variable id 1 is the click variable; any other id returns false and changes nothing.
        if (1 == variableId) {
            setClick((SelectInfoActivity.SelectClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable SelectInfoActivity.SelectClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // The bit is ORed in, so a pending 0x4 from invalidateAll survives and both bits are
            // handled in the same pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included title binding observes the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed; any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.privezo.xf.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(TitleLayoutBinding TitleLayout, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; any other property of the title
        // binding is ignored here.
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
            // The mask is copied and cleared under the lock, so a setClick during this pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl clickListener = null;
        SelectInfoActivity.SelectClick Click = mClick;
        // 0x6 combines the Click bit 0x2 and the initial bit 0x4. After only setClick, 0x2 & 0x6 =
        // 0x2 and the listener is updated; with only the title bit, 0x1 & 0x6 = 0 and this block
        // is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            if (Click != null) {
                // One listener object is reused and given the new handler through setValue, so
                // repeated setClick calls do not allocate.
                OnClickListenerImpl temp = mClickClickViewAndroidViewViewOnClickListener;
                if (temp == null) {
                    temp = new OnClickListenerImpl();
                    mClickClickViewAndroidViewViewOnClickListener = temp;
                }
                clickListener = temp.setValue(Click);
            }
            // clickListener is still null when Click is null, so this call clears any listener set
            // earlier.
            this.submit.setOnClickListener(clickListener);
        }
        // The title binding runs its own pending bindings on every pass, whatever the flags are.
        androidx.databinding.ViewDataBinding.executeBindingsOn(title);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is set only through setValue; a listener is handed out only when the value is
         * non-null.
         */
        private SelectInfoActivity.SelectClick value;
        public OnClickListenerImpl setValue(SelectInfoActivity.SelectClick value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is forwarded to the handler's clickView.
            this.value.clickView(arg0); 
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
