/*
 * Binds search_one_layout2 and connects its collection TextView to the click variable. setClick
 * stores the handler, raises dirty bit 0x1 and schedules a pass; invalidateAll raises 0x2.
 * executeBindings reads and clears the flags under the lock, and when either bit is set it points
 * a reused OnClickListenerImpl at the current handler. It then sets that listener on tvCollection,
 * or null when the handler is null. The listener's onClick forwards to the handler's
 * collectionShop method.
 */
package com.privezo.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;

public class SearchOneLayout2BindingImpl extends SearchOneLayout2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 2 to 17; slot 0 holds the root and slot 1 holds tvCollection, and both
        // are found by layout tags, not ids.
        sViewsWithIds.put(R.id.shopName, 2);
        sViewsWithIds.put(R.id.type, 3);
        sViewsWithIds.put(R.id.telPhone, 4);
        sViewsWithIds.put(R.id.tvDistance, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.tvAddress, 7);
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.tvTaste, 9);
        sViewsWithIds.put(R.id.tvTime, 10);
        sViewsWithIds.put(R.id.dishName, 11);
        sViewsWithIds.put(R.id.dishRecyclerView, 12);
        sViewsWithIds.put(R.id.tv4, 13);
        sViewsWithIds.put(R.id.infoRecyclerView, 14);
        sViewsWithIds.put(R.id.layout, 15);
        sViewsWithIds.put(R.id.tv, 16);
        sViewsWithIds.put(R.id.view2, 17);
    }
    // listeners
    private OnClickListenerImpl mClickCollectionShopAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SearchOneLayout2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 18 is the array length: sixteen id slots, the tagged tvCollection and the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SearchOneLayout2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[17]
            );
        // These two views were found by their layout tags, so the tags are cleared once mapping is
        // done.
        this.content.setTag(null);
        this.tvCollection.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass attaches a listener or clears it even before setClick is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full refresh; executeBindings treats it like the click bit 0x1
                // because both fall inside the 0x3 mask.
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
        // Id 1 is the click variable, the same id passed to notifyPropertyChanged in setClick.
        if (1 == variableId) {
            setClick((com.privezo.xf.ui.home.map.HomeMapFragment.MapClick) variable);
        }
        else {
            // Any other id is rejected, and the false result tells the caller the value was not
            // stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.privezo.xf.ui.home.map.HomeMapFragment.MapClick Click) {
        // The field is written before the flag is raised, so the scheduled pass reads the new
        // handler.
        this.mClick = Click;
        synchronized(this) {
            // OR-ing keeps any bits already pending, such as 0x2 from the constructor.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change observers that bindable id 1 changed.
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
            // Copying and clearing under the lock means a setClick made during the pass raises a
            // fresh bit and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privezo.xf.ui.home.map.HomeMapFragment.MapClick click = mClick;
        android.view.View.OnClickListener clickCollectionShopAndroidViewViewOnClickListener = null;

        // Example: right after construction the flags are 0x2, and setClick(c) makes them 0x3; the
        // pass then sees 0x3 & 0x3 != 0 and attaches a listener for c.
        if ((dirtyFlags & 0x3L) != 0) {
            if (click != null) {
                // read click::collectionShop
                if (mClickCollectionShopAndroidViewViewOnClickListener == null) {
                    mClickCollectionShopAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // The return value is not used; it is this here because click is non-null.
                mClickCollectionShopAndroidViewViewOnClickListener.setValue(click);
                clickCollectionShopAndroidViewViewOnClickListener = mClickCollectionShopAndroidViewViewOnClickListener;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When click is null the local listener is still null, so the view's listener is
            // removed.
            this.tvCollection.setOnClickListener(clickCollectionShopAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that the latest pass with a non-null click set; it is not cleared when click
         * later becomes null, because the listener is detached instead.
         */
        private com.privezo.xf.ui.home.map.HomeMapFragment.MapClick value;
        public OnClickListenerImpl setValue(com.privezo.xf.ui.home.map.HomeMapFragment.MapClick value) {
            this.value = value;
            // Returns null for a null handler so callers can treat the listener as absent.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the handler; the listener is attached only after setValue
            // has received a non-null value.
            this.value.collectionShop(arg0);
        }
    }
}
