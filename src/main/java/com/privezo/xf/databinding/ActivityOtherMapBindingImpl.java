/*
 * Binds the activity_other_map layout. A single walk of the view tree fills eight slots: the root
 * LinearLayout, the rlShopInfo container, two included bindings and four views found by id. The
 * constructor passes all of these to ActivityOtherMapBinding. The two included bindings, title and
 * shopInfo, are the observed fields, each with its own dirty bit, while invalidateAll sets a
 * third. Invalidation, pending checks, lifecycle owner and binding execution are forwarded to both
 * children in the same order, title first and shopInfo second.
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

public class ActivityOtherMapBindingImpl extends ActivityOtherMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot map: 0 is the root, 1 is rlShopInfo, 2 is the title include, 3 is the shopInfo
        // include, and 4 to 7 come from the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The title_layout include is listed under index 0 because its parent is the root, and it
        // lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {2},
            new int[] {R.layout.title_layout});
        // The select_shop_layout2 include is listed under index 1, so its parent is rlShopInfo,
        // and its binding lands in bindings[3].
        sIncludes.setIncludes(1, 
            new String[] {"select_shop_layout2"},
            new int[] {3},
            new int[] {R.layout.select_shop_layout2});
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.collectionMap maps to 7, so the constructor casts bindings[7] to
        // TextView and it becomes collectionMap.
        sViewsWithIds.put(R.id.mapView, 4);
        sViewsWithIds.put(R.id.mapCollLayout, 5);
        sViewsWithIds.put(R.id.collectionLayout, 6);
        sViewsWithIds.put(R.id.collectionMap, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOtherMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOtherMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed fields: title is local field 0 and shopInfo is local field 1.
        // The arguments follow the superclass order, so bindings[6] comes first as
        // collectionLayout.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.amap.api.maps.MapView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.privezo.xf.databinding.SelectShopLayout2Binding) bindings[3]
            , (com.privezo.xf.databinding.TitleLayoutBinding) bindings[2]
            );
        // rlShopInfo is not in sViewsWithIds, so mapBindings reached it through its tag. That tag
        // is cleared here, just as the root's is below.
        this.rlShopInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the third flag bit. It replaces any title (0x1) or shopInfo (0x2) bit,
                // because both children are invalidated directly next.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        shopInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each child is checked only after the local flags are found clear. A pending title or
        // shopInfo makes the whole screen report pending.
        if (title.hasPendingBindings()) {
            return true;
        }
        if (shopInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        shopInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a change on local field 1 with field id 0 reaches onChangeShopInfo and ORs
        // in 0x2. Any other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.privezo.xf.databinding.TitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeShopInfo((com.privezo.xf.databinding.SelectShopLayout2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.privezo.xf.databinding.TitleLayoutBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopInfo(com.privezo.xf.databinding.SelectShopLayout2Binding ShopInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is kept separate from the title bit 0x1, so the two includes are
                    // tracked independently.
                    mDirtyFlags |= 0x2L;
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
        // Both children run on every pass, whatever bits the snapshot held, with title always
        // before shopInfo.
        executeBindingsOn(title);
        executeBindingsOn(shopInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): shopInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
