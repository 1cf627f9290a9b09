/*
 * Connects a profile-style screen's views to one click handler, and keeps an included title layout
 * binding in step. The constructor fills a 12-slot view array from the inflated tree, hands the
 * slots to the superclass, clears binding tags and marks everything dirty. setClick, or a change
 * reported by the title binding, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock, reattaches one shared listener to three views
 * when needed, then lets the title binding run its own pending work.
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

public class ActivityMeBindingImpl extends ActivityMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in total. Slot 0, the root, contains the title_layout include, and that
        // include's binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {4},
            new int[] {R.layout.title_layout});
        // Views found by id go into slots 5 to 11. Slots 1 to 3 are the tagged views whose tags
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nickName, 5);
        sViewsWithIds.put(R.id.signature, 6);
        sViewsWithIds.put(R.id.layout1, 7);
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.tv2, 9);
        sViewsWithIds.put(R.id.signUp, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickClickViewAndroidViewViewOnClickListener;

    public ActivityMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array indexed by slot; the private
        // constructor below unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves local field 0 for the title binding, which is the
        // case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.privezo.xf.databinding.TitleLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // These views carried tags so they could be found during mapping; the tags are cleared
        // once the views are captured.
        this.center.setTag(null);
        this.edit.setTag(null);
        this.photo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit. It falls inside the 0x6 mask in
                // executeBindings, so the next pass reapplies the listeners, which stay null if no
                // handler was set.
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
        // Pending work in the included title binding also counts as pending here.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click variable, and a value of another type fails the cast with
        // ClassCastException. Any other id returns false, so the caller knows nothing was set.
        if (1 == variableId) {
            setClick((com.privezo.xf.ui.home.me.MeActivity.ClickMe) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.privezo.xf.ui.home.me.MeActivity.ClickMe click) {
        this.mClick = click;
        synchronized(this) {
            // Example: after a completed pass the flags are 0. They become 0x2, and 0x2 & 0x6 is
            // nonzero, so the next executeBindings rebinds the three listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding follows the same lifecycle owner as this binding.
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
        // Only field id 0 from the title binding marks this binding dirty, with bit 0x1. Other ids
        // return false and schedule no rebind.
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
            // Reading and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privezo.xf.ui.home.me.MeActivity.ClickMe click = mClick;
        android.view.View.OnClickListener clickClickViewAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers click (0x2) and full refresh (0x4), so a title-only change skips
        // listener work. Example: flags 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {

                if (click != null) {
                    // A single listener object is created lazily and reused. setValue returns null
                    // for a null handler, so the views end up with no listener.
                    clickClickViewAndroidViewViewOnClickListener = (((mClickClickViewAndroidViewViewOnClickListener == null) ? (mClickClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickClickViewAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same listener, or null, goes on all three views, so each click reaches ClickView
            // together with the view that was tapped.
            this.center.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.edit.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.photo.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
        }
        // This runs outside the mask check, so the title binding's own pending bindings execute on
        // every pass.
        executeBindingsOn(title);
    }
    /**
     * Adapts the view click callback to the handler's ClickView method, holding one handler at a
     * time.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.privezo.xf.ui.home.me.MeActivity.ClickMe value;
        public OnClickListenerImpl setValue(com.privezo.xf.ui.home.me.MeActivity.ClickMe value) {
            this.value = value;
            // Returning null rather than this for a null handler lets the caller pass the result
            // straight to setOnClickListener, which removes the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.ClickView(arg0); 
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
