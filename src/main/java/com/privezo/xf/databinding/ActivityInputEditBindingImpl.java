/*
 * Binds the activity_input_edit layout and sends clicks on cancel, upload, nan and nv to one
 * InputEditActivity.Click handler. mapBindings fills a nine-slot array, and the private
 * constructor hands the slots to the superclass and clears the tags of the views it touches.
 * invalidateAll then queues the first pass. Setters and the title include mark bits in mDirtyFlags
 * under the object lock. executeBindings takes those bits, updates the listeners when bit 0x2 or
 * 0x4 is set, then runs the title binding.
 */
package com.privezo.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;
import com.privezo.xf.ui.mine.edit.InputEditActivity;

public class ActivityInputEditBindingImpl extends ActivityInputEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots, 0 to 8. The root in slot 0 holds the title include, whose binding
        // goes to slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {5},
            new int[] {R.layout.title_layout});
        // rl_nickName, et_nickName and ll_gender are found by id, in slots 6 to 8, and get no
        // listeners here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_nickName, 6);
        sViewsWithIds.put(R.id.et_nickName, 7);
        sViewsWithIds.put(R.id.ll_gender, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickListener;
    /**
     * Bit 0x1 marks a title change, 0x2 a new handler and 0x4 a full pass. The value -1 marks
     * everything dirty until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1;

    public ActivityInputEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInputEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed field, the title at local id 0. Slots are passed in the order
        // of the superclass constructor parameters, so cancel comes from slot 1 and upload from
        // slot 4.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.privezo.xf.databinding.TitleLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared on the root and the four clickable views.
        this.cancel.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nan.setTag(null);
        this.nv.setTag(null);
        this.upload.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full pass needs only 0x4. Earlier bits are discarded because everything is
                // rebound anyway.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while either this binding or the title include has work queued.
        synchronized(this) {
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
        // Accepts only variable id 1. Other ids return false so the caller can tell nothing was
        // bound.
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.privezo.xf.ui.mine.edit.InputEditActivity.Click) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.privezo.xf.ui.mine.edit.InputEditActivity.Click Click) {
        // The new handler takes effect on the next executeBindings, which requestRebind schedules.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Title field 0 marks this binding dirty so a pass is pending. Bit 0x1 alone does not
        // reattach the listeners.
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
            // Reading and clearing together under the lock means a bit set after this point waits
            // for the next pass instead of vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl clickListener = null;
        com.privezo.xf.ui.mine.edit.InputEditActivity.Click Click = mClick;

        // For example, setClick(null) gives flags 0x2, and 0x2 & 0x6 is 2. Click is null, though,
        // so this block is skipped and clickListener stays null.
        if ((dirtyFlags & 0x6L) != 0 && Click != null) {
            // one listener wrapper is kept and reused across rebinds
            OnClickListenerImpl listener = this.mClickListener;
            if (listener == null) {
                listener = new OnClickListenerImpl();
                this.mClickListener = listener;
            }
            clickListener = listener.setValue(Click);
        }
        // The same 0x2 passes this test, so cancel, nan, nv and upload all get a null listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cancel.setOnClickListener(clickListener);
            this.nan.setOnClickListener(clickListener);
            this.nv.setOnClickListener(clickListener);
            this.upload.setOnClickListener(clickListener);
        }
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private InputEditActivity.Click value;
        public OnClickListenerImpl setValue(InputEditActivity.Click value) {
            // One call both stores the handler and decides whether this wrapper is handed out.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click from the four views to ClickView with the clicked view.
            value.ClickView(arg0);
        }
    }
}
