/*
 * Connects the home_search_new views to a NewHomeMapFragment.MapClick handler. setClick stores the
 * handler, sets a dirty bit and requests a rebind. executeBindings then snapshots and clears the
 * dirty flags. It installs one shared OnClickListenerImpl on ivMessage, photo, rlSearch,
 * shopDetailsLayout and totalLayout, or removes their listeners when the handler is null. The
 * constructor resolves the layout's views into a 23-slot array, hands them to the base class by
 * position and forces a full rebind. The dirty flags are always read and written while holding the
 * binding's lock.
 */
package com.privezo.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;

public class HomeSearchNewBindingImpl extends HomeSearchNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slots 6 to 22 go to views with an id but no binding expression; slots 0 to 5 come from
        // the layout's binding markers and hold the root plus the five clickable views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentTop, 6);
        sViewsWithIds.put(R.id.ivSearch, 7);
        sViewsWithIds.put(R.id.searchText, 8);
        sViewsWithIds.put(R.id.right_img2, 9);
        sViewsWithIds.put(R.id.noRead, 10);
        sViewsWithIds.put(R.id.tv11, 11);
        sViewsWithIds.put(R.id.tv14, 12);
        sViewsWithIds.put(R.id.tv12, 13);
        sViewsWithIds.put(R.id.iv1, 14);
        sViewsWithIds.put(R.id.upNum, 15);
        sViewsWithIds.put(R.id.tv13, 16);
        sViewsWithIds.put(R.id.iv3, 17);
        sViewsWithIds.put(R.id.tuiJian, 18);
        sViewsWithIds.put(R.id.tv15, 19);
        sViewsWithIds.put(R.id.iv2, 20);
        sViewsWithIds.put(R.id.downNum, 21);
        sViewsWithIds.put(R.id.tv16, 22);
    }

    private OnClickListenerImpl mOnClickListener;

    // 0x1: click changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public HomeSearchNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover every index from 0 to 22 used by the casts below; a smaller count would
        // leave those slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private HomeSearchNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast index must match the view type declared for that slot in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[17]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[10]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[15]
                );
        // Clears the lookup markers on the six marked views, including the root linearLayout, once
        // their references are stored.
        this.ivMessage.setTag(null);
        this.linearLayout.setTag(null);
        this.photo.setTag(null);
        this.rlSearch.setTag(null);
        this.shopDetailsLayout.setTag(null);
        this.totalLayout.setTag(null);
        setRootTag(root);
        // Bit 0x2 guarantees the first binding pass runs and sets the listeners (initially null)
        // even if no handler is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 bit, which is harmless
                // because 0x2 alone already triggers the full listener pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 value is nonzero too, so a binding reports pending work from
            // construction until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts; any other id returns false and leaves
        // the binding unchanged.
        if (1 == variableId) {
            setClick((com.privezo.xf.ui.home.map.NewHomeMapFragment.MapClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.privezo.xf.ui.home.map.NewHomeMapFragment.MapClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Setting bit 0x1 marks the handler as changed, and the following requestRebind
            // schedules the pass that applies it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privezo.xf.ui.home.map.NewHomeMapFragment.MapClick click = mClick;
        android.view.View.OnClickListener androidViewViewOnClickListenerClick = null;
        // Mask 0x3 accepts either bit; after invalidateAll the flags are 0x2, and 0x2 & 0x3 is
        // nonzero, so the listeners are rebuilt even though the handler did not change.
        if ((dirtyFlags & 0x3L) != 0 && click != null) {
            if (mOnClickListener == null) {
                mOnClickListener = new OnClickListenerImpl();
            }
            // The one listener instance is mutated in place; views that already hold it see the
            // new handler immediately.
            androidViewViewOnClickListenerClick = mOnClickListener.setValue(click);
        }
        if ((dirtyFlags & 0x3L) != 0) {
        // Also runs with a null listener, which is how a cleared handler detaches clicks from all
        // five views.
        this.ivMessage.setOnClickListener(androidViewViewOnClickListenerClick);
        this.photo.setOnClickListener(androidViewViewOnClickListenerClick);
        this.rlSearch.setOnClickListener(androidViewViewOnClickListenerClick);
        this.shopDetailsLayout.setOnClickListener(androidViewViewOnClickListenerClick);
        this.totalLayout.setOnClickListener(androidViewViewOnClickListenerClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this never requests a rebind.
        return false;
    }

    /**
     * Shared by all five views; MapClick.clickView receives the tapped view and must branch on it.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.privezo.xf.ui.home.map.NewHomeMapFragment.MapClick value;
        public OnClickListenerImpl setValue(com.privezo.xf.ui.home.map.NewHomeMapFragment.MapClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickView(arg0);
        }
    }
}
