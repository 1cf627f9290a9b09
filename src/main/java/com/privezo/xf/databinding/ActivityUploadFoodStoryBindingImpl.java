/*
 * Connects the food-story upload layout to a FoodStory click handler. The constructor maps the
 * inflated views into a sixteen-slot array and hands them to the superclass. setClick stores the
 * handler and marks it dirty, and executeBindings later installs one shared listener on seven
 * clickable views. State moves through mDirtyFlags, a bitmask guarded by synchronizing on the
 * binding: setters and invalidateAll set bits and request a rebind, and executeBindings reads and
 * clears them. The included title binding is invalidated, checked for pending work, given the
 * lifecycle owner and rebound together with this binding.
 */
package com.privezo.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityUploadFoodStoryBindingImpl extends ActivityUploadFoodStoryBinding {

    /**
     * Slot 0, the root, contains one include, title_layout, whose binding lands at index 8 of the
     * sixteen-entry bindings array (indices 0 to 15).
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {8},
            new int[] {com.privezo.xf.R.layout.title_layout});
        // These views are located by id rather than by tag and go to slots 9 to 15. Slots 1 to 7
        // hold the tagged views and slot 8 holds the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.privezo.xf.R.id.richLayout, 9);
        sViewsWithIds.put(com.privezo.xf.R.id.etText, 10);
        sViewsWithIds.put(com.privezo.xf.R.id.editor, 11);
        sViewsWithIds.put(com.privezo.xf.R.id.layout1, 12);
        sViewsWithIds.put(com.privezo.xf.R.id.etCount, 13);
        sViewsWithIds.put(com.privezo.xf.R.id.coverImage, 14);
        sViewsWithIds.put(com.privezo.xf.R.id.layout, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    private OnClickListenerImpl mClickListener;

    /**
     * mapBindings walks the view tree under root once and returns the views in slot order. The
     * private constructor then casts each slot to its view type.
     */
    public ActivityUploadFoodStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityUploadFoodStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, id 0, which onFieldChange routes to
        // the title binding. Each cast must match the view type at that slot in the layout, or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (jp.wasabeef.richeditor.RichEditor) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.privezo.xf.databinding.TitleLayoutBinding) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags the layout used to mark these views for mapBindings, so app code that
        // reads view tags doesn't see them.
        this.addPic.setTag(null);
        this.italics.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.publish.setTag(null);
        this.save.setTag(null);
        this.tvBold.setTag(null);
        this.underline.setTag(null);
        this.updateCoveImg.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        // invalidateAll then schedules the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x4 alone falls inside the 0x6
                // mask that executeBindings tests, so every listener is rebuilt.
                mDirtyFlags = 0x4L;
        }
        // The title binding keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the include also counts, so a caller waiting for bindings to settle
        // waits for the title as well.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: click
        if (1 == variableId) {
            setClick((com.privezo.xf.ui.details.story.UploadFoodStoryActivity.FoodStory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.privezo.xf.ui.details.story.UploadFoodStoryActivity.FoodStory Click) {
        // Only the flag update is synchronized; the field itself is written outside the lock.
        // notifyPropertyChanged(1) tells observers that variable 1 changed, and the rebind then
        // installs the new handler.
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
        // Forwarded so the title binding observes LiveData against the same owner as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.privezo.xf.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.privezo.xf.databinding.TitleLayoutBinding TitleLayout, int fieldId) {
        // field id 0: whole object changed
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
        // Flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privezo.xf.ui.details.story.UploadFoodStoryActivity.FoodStory click = mClick;
        android.view.View.OnClickListener clickHandler = null;

        // The mask 0x6 is the click bit or the invalidate-all bit. After setClick, 0x2 & 0x6 =
        // 0x2, so the listeners are rebuilt. After a title-only change, 0x1 & 0x6 = 0, so they are
        // left alone.
        if ((dirtyFlags & 0x6L) != 0 && click != null) {
            // One listener object is created lazily and reused on later passes; setValue only
            // swaps its target.
            if (mClickListener == null) { mClickListener = new OnClickListenerImpl(); }
            clickHandler = (((mClickListener.setValue(click))));
        }
        // This also runs when click is null: clickHandler stays null, so the old listeners are
        // removed from all seven views.
        if ((dirtyFlags & 0x6L) != 0) {
            this.addPic.setOnClickListener(clickHandler);
            this.italics.setOnClickListener(clickHandler);
            this.publish.setOnClickListener(clickHandler);
            this.save.setOnClickListener(clickHandler);
            this.tvBold.setOnClickListener(clickHandler);
            this.underline.setOnClickListener(clickHandler);
            this.updateCoveImg.setOnClickListener(clickHandler);
        }
        // Runs the title binding's own pending work as part of this pass.
        executeBindingsOn(title);
    }
    /**
     * Adapts FoodStory to View.OnClickListener. onClick passes on the clicked view, so one handler
     * can serve all seven views.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.privezo.xf.ui.details.story.UploadFoodStoryActivity.FoodStory value;
        public OnClickListenerImpl setValue(com.privezo.xf.ui.details.story.UploadFoodStoryActivity.FoodStory value) {
            this.value = value;
            // Returns null for a null target, so the caller installs no listener rather than one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickView(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): click
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
