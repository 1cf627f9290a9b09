/*
 * Binds the comment screen: the included title_layout2 binding and one click handler, set through
 * setClick or through setVariable with id 1. The handler goes to six views: four radio buttons and
 * the good and no-good layouts. Dirty flags track three things: 0x1 the title, 0x2 the click
 * handler, 0x4 a full rebind. executeBindings resets the listeners only when 0x2 or 0x4 is set,
 * and it always lets the title run its own bindings.
 */
package com.privezo.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.privezo.xf.R;

public class ActivityCommentBindingImpl extends ActivityCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 slots: 0 is the root, 1 to 6 are views bound by tag, 7 is the included title and 8 to
        // 20 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout2"},
            new int[] {7},
            new int[] {R.layout.title_layout2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGood, 8);
        sViewsWithIds.put(R.id.goodTv, 9);
        sViewsWithIds.put(R.id.ivNoGood, 10);
        sViewsWithIds.put(R.id.noGoodTv, 11);
        sViewsWithIds.put(R.id.tv, 12);
        sViewsWithIds.put(R.id.radioGroup, 13);
        sViewsWithIds.put(R.id.tv1, 14);
        sViewsWithIds.put(R.id.fresh_ratingBar, 15);
        sViewsWithIds.put(R.id.markRecyclerView, 16);
        sViewsWithIds.put(R.id.etContent, 17);
        sViewsWithIds.put(R.id.imageAndVideo, 18);
        sViewsWithIds.put(R.id.noGoodRecycler, 19);
        sViewsWithIds.put(R.id.daka, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickCommentClickViewAndroidViewViewOnClickListener;

    public ActivityCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 6 hold the radio buttons and the two RelativeLayouts that receive the click
        // listener, slot 7 holds the title binding, and the rest come from the id map; one local
        // field, the title, is watched.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[17]
            , (com.hedgehog.ratingbar.RatingBar) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioGroup) bindings[13]
            , (com.privezo.xf.databinding.TitleLayout2Binding) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the binding tags the runtime used to find these views, so they read as plain
        // views from now on.
        this.btn1.setTag(null);
        this.btn2.setTag(null);
        this.btn3.setTag(null);
        this.btn4.setTag(null);
        this.goodLayout.setTag(null);
        this.noGoodLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag, and it makes the next executeBindings reapply the
                // click listeners.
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
        // 1 is the variable id of click; any other id returns false, telling the caller this
        // layout has no such variable.
        if (1 == variableId) {
            setClick((com.privezo.xf.ui.details.comment.CommentActivity.CommentClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, sets flag 0x2 and notifies property 1, then schedules a rebind; the
     * views get the new listener only when that rebind runs.
     */
    @Override
    public void setClick(@Nullable com.privezo.xf.ui.details.comment.CommentActivity.CommentClick click) {
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.privezo.xf.databinding.TitleLayout2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.privezo.xf.databinding.TitleLayout2Binding Title, int fieldId) {
        // Flag 0x1 alone leaves the click listeners as they are, since 0x1 & 0x6 is 0.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privezo.xf.ui.details.comment.CommentActivity.CommentClick click = mClick;
        android.view.View.OnClickListener clickCommentClickViewAndroidViewViewOnClickListener = null;

        // 0x6 covers click (0x2) and full rebind (0x4). Example: after setClick the flags are 0x2,
        // and 0x2 & 0x6 is 2, so the listener is rebuilt; after only a title change the flags are
        // 0x1 and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                if (click != null) {
                    // One listener object is created and then reused; setValue puts in the current
                    // handler and returns that same instance, so all six views share it.
                    clickCommentClickViewAndroidViewViewOnClickListener = (((mClickCommentClickViewAndroidViewViewOnClickListener == null) ? (mClickCommentClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickCommentClickViewAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // This runs even when the listener is null, so a null click handler also removes the
            // earlier listeners from all six views.
            this.btn1.setOnClickListener(clickCommentClickViewAndroidViewViewOnClickListener);
            this.btn2.setOnClickListener(clickCommentClickViewAndroidViewViewOnClickListener);
            this.btn3.setOnClickListener(clickCommentClickViewAndroidViewViewOnClickListener);
            this.btn4.setOnClickListener(clickCommentClickViewAndroidViewViewOnClickListener);
            this.goodLayout.setOnClickListener(clickCommentClickViewAndroidViewViewOnClickListener);
            this.noGoodLayout.setOnClickListener(clickCommentClickViewAndroidViewViewOnClickListener);
        }
        executeBindingsOn(title);
    }
    /**
     * Adapts CommentClick to View.OnClickListener; one instance serves all six views and passes
     * the clicked view on to CommentClickView.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.privezo.xf.ui.details.comment.CommentActivity.CommentClick value;
        public OnClickListenerImpl setValue(com.privezo.xf.ui.details.comment.CommentActivity.CommentClick value) {
            this.value = value;
            // Returning null for a null handler means the views get no listener at all, not one
            // that holds no handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.CommentClickView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
