/*
 * Binds the story-detail layout to one click handler. The constructor fills 12 view slots from the
 * inflated tree, clears the tags on the root and the four clickable views, and marks everything
 * dirty. setVariable and setClick store the handler, set a dirty bit and request a rebind.
 * executeBindings later reads and clears those bits and gives the collection, share, right-image
 * and shop views one shared listener that forwards to the handler. mDirtyFlags is the state shared
 * between the setters and the binding pass, and every read or write of it holds
 * synchronized(this).
 */
package com.privezo.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;

public class ActivityStoryDetailBindingImpl extends ActivityStoryDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id fill slots 5–11 of the bindings array. Slot 0 is the root, and slots
        // 1–4 are the four views that get click listeners in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 5);
        sViewsWithIds.put(R.id.title_ll, 6);
        sViewsWithIds.put(R.id.ll_title_back, 7);
        sViewsWithIds.put(R.id.title_back_img, 8);
        sViewsWithIds.put(R.id.tv_title_title, 9);
        sViewsWithIds.put(R.id.right_tv, 10);
        sViewsWithIds.put(R.id.shadow, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // OnClickListener
    private OnClickListenerImpl mClickListener;

    public ActivityStoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the total slot count and matches indices 0–11 used in the other constructor, so
        // mapBindings returns an array large enough for every cast there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityStoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, so onFieldChange
        // never receives a field to report.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.lihang.ShadowLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.webkit.WebView) bindings[5]
            );
        // Clears the binding tags on the views that carry bindings so they don't keep the layout's
        // tag values.
        this.ivCollection.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightImg.setTag(null);
        this.shopTv.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass sees every flag set and attaches the listeners even
        // if setClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation flag. Assigning it drops a pending 0x1, but the 0x3
                // mask in executeBindings covers both bits, so the listeners are still re-applied.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click variable. Any other id leaves state untouched and returns false, so
        // the caller knows the value was not used.
        if (1 == variableId) {
            setClick((com.privezo.xf.ui.details.story.deatil.StoryDetailActivity.StoryClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.privezo.xf.ui.details.story.deatil.StoryDetailActivity.StoryClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 and schedules executeBindings. The listeners change
        // only when that pass runs, not during this call.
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
            // Copies and clears the flags in one locked step. A setClick that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privezo.xf.ui.details.story.deatil.StoryDetailActivity.StoryClick click = mClick;
        android.view.View.OnClickListener clickListenerImpl = null;

        // The 0x3 mask matches the click bit (0x1) or full invalidation (0x2). For example, after
        // setClick alone dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                // When click is null, clickListenerImpl stays null and the four views below get a
                // null listener, which removes any earlier one.
                if (click != null) {
                    if (mClickListener == null) {
                        mClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns this for a non-null handler, so one listener instance is
                    // reused across rebinds and only its target changes.
                    mClickListener = mClickListener.setValue(click);
                    clickListenerImpl = mClickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivCollection.setOnClickListener(clickListenerImpl);
            this.ivShare.setOnClickListener(clickListenerImpl);
            this.rightImg.setOnClickListener(clickListenerImpl);
            this.shopTv.setOnClickListener(clickListenerImpl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler each click is forwarded to, replaced on every setValue.
         */
        private com.privezo.xf.ui.details.story.deatil.StoryDetailActivity.StoryClick value;
        /**
         * Returns null when given null, which lets the caller treat a null handler as "no
         * listener".
         */
        public OnClickListenerImpl setValue(com.privezo.xf.ui.details.story.deatil.StoryDetailActivity.StoryClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so the one handler can tell which of the four views
            // was pressed.
            value.clickView(arg0);
        }
    }
}
