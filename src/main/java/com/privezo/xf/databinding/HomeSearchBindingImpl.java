/*
 * Connects the home_search views to a MainActivity.MainClick handler. setClick stores the handler,
 * sets a dirty bit and requests a rebind. executeBindings later reads and clears the dirty flags
 * and installs one shared OnClickListenerImpl on cancelSearch, ivMessage, photo and rlSearch. The
 * constructor resolves the layout's views into an eight-slot array, passes them to the base class
 * in its parameter order and then forces a full rebind. Flag reads and writes happen while holding
 * a lock on the binding.
 */
package com.privezo.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;

public class HomeSearchBindingImpl extends HomeSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Views that have an id but no binding expression get fixed slots 5 to 7; slots 0 to 4 are
        // filled from the views the layout marks for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSearch, 5);
        sViewsWithIds.put(R.id.searchText, 6);
        sViewsWithIds.put(R.id.classifyRecyclerView, 7);
    }

    private OnClickListenerImpl mOnClickListener;

    // 0x1: click changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public HomeSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HomeSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[6]
                );
        // Clears the marker tags used for lookup, now that the references are held in fields.
        this.cancelSearch.setTag(null);
        this.ivMessage.setTag(null);
        this.linearLayout.setTag(null);
        this.photo.setTag(null);
        this.rlSearch.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first binding pass runs even if setClick is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setClick((com.privezo.xf.ui.MainActivity.MainClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.privezo.xf.ui.MainActivity.MainClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with property id 1, the same id setVariable accepts for this handler.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are snapshot and zeroed together, so a setClick arriving after this point sets
            // a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        com.privezo.xf.ui.MainActivity.MainClick click = mClick;
        android.view.View.OnClickListener androidViewViewOnClickListenerClick = null;
        // Mask 0x3 covers both bits; setClick alone leaves flags at 0x1, and 0x1 & 0x3 is nonzero,
        // so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0 && click != null) {
            if (mOnClickListener == null) {
                mOnClickListener = new OnClickListenerImpl();
            }
            // One listener instance is reused across passes; setValue swaps its handler and yields
            // null for a null handler.
            androidViewViewOnClickListenerClick = mOnClickListener.setValue(click);
        }
        if ((dirtyFlags & 0x3L) != 0) {
        // Runs even when click is null, so clearing the handler removes the listener from all four
        // views.
        this.cancelSearch.setOnClickListener(androidViewViewOnClickListenerClick);
        this.ivMessage.setOnClickListener(androidViewViewOnClickListenerClick);
        this.photo.setOnClickListener(androidViewViewOnClickListenerClick);
        this.rlSearch.setOnClickListener(androidViewViewOnClickListenerClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to the base class is 0, so no observed field can trigger a
        // rebind.
        return false;
    }

    /**
     * Every wired view shares this adapter, so clickView must tell the views apart by its view
     * argument.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.privezo.xf.ui.MainActivity.MainClick value;
        public OnClickListenerImpl setValue(com.privezo.xf.ui.MainActivity.MainClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickView(arg0);
        }
    }
}
