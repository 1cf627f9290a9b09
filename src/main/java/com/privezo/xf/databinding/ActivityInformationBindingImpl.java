/*
 * Binds the activity_information layout, whose root is a NestedScrollView wrapping a LinearLayout,
 * and routes clicks on five views to a single InformationActivity.InfoClick handler. mapBindings
 * fills a ten-slot array, and the private constructor passes those slots to the superclass and
 * clears their tags. invalidateAll then schedules the first pass. Dirty bits are shared under the
 * object lock: 0x1 for a title change, 0x2 for a new handler and 0x4 for a full pass.
 * executeBindings consumes those bits and then forwards the pass to the title binding.
 */
package com.privezo.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;
import com.privezo.xf.ui.login.info.InformationActivity;

public class ActivityInformationBindingImpl extends ActivityInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots, 0 to 9. Here the include sits inside slot 1, the LinearLayout,
        // rather than the root, and its binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"title_layout"},
            new int[] {7},
            new int[] {R.layout.title_layout});
        // Only the nickname field and the city name are found by id, in slots 8 and 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_nikeName, 8);
        sViewsWithIds.put(R.id.citName, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickListener;
    /**
     * Starts as -1 with every bit set. The constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;

    public ActivityInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the title include, as id 0. The argument order must
        // match the superclass constructor: the nickname EditText comes from slot 8 and the city
        // TextView from slot 9.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.privezo.xf.databinding.TitleLayoutBinding) bindings[7]
            );
        // The superclass has no fields for the two container views, so this class holds them
        // privately. Their tags are cleared along with those of the clickable views.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.nan.setTag(null);
        this.next.setTag(null);
        this.nv.setTag(null);
        this.photo.setTag(null);
        this.rlCity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4, which on its own makes executeBindings
                // reattach every listener.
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
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled, and it is passed to setClick. Other ids return false.
        if (1 == variableId) {
            setClick((com.privezo.xf.ui.login.info.InformationActivity.InfoClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.privezo.xf.ui.login.info.InformationActivity.InfoClick Click) {
        // Sets bit 0x2 and requests a rebind. The listeners change only when executeBindings runs,
        // not here.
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
        // Only field 0 of the title binding counts as a change and sets 0x1. That bit by itself
        // does not touch the click listeners.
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
            // Reading and clearing under the lock keeps a concurrent setClick from being lost
            // between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl clickListener = null;
        com.privezo.xf.ui.login.info.InformationActivity.InfoClick Click = mClick;

        // For example, with flags 0x3, 0x3 & 0x6 is 2, so a new handler is wrapped. With 0x1 the
        // test fails and the old listeners remain.
        if ((dirtyFlags & 0x6L) != 0 && Click != null) {
            // one listener wrapper is kept and reused across rebinds
            OnClickListenerImpl listener = this.mClickListener;
            if (listener == null) {
                listener = new OnClickListenerImpl();
                this.mClickListener = listener;
            }
            clickListener = listener.setValue(Click);
        }
        // A null handler still enters this block with clickListener null, so all five views have
        // their listeners removed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.nan.setOnClickListener(clickListener);
            this.next.setOnClickListener(clickListener);
            this.nv.setOnClickListener(clickListener);
            this.photo.setOnClickListener(clickListener);
            this.rlCity.setOnClickListener(clickListener);
        }
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private InformationActivity.InfoClick value;
        /**
         * Stores the handler and returns itself, or returns null for a null handler. The caller
         * installs that result as the listener.
         */
        public OnClickListenerImpl setValue(InformationActivity.InfoClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Every view sharing this instance reports to ClickView, with the clicked view as the
            // argument.
            value.ClickView(arg0);
        }
    }
}
