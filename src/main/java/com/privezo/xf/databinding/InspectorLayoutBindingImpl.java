/*
 * Binds a layout of fourteen views that are looked up by id, plus a root LinearLayout, and carries
 * one variable, a click handler. mapBindings fills a 15-slot array from the id table, and the
 * private constructor casts each slot and hands the views to the superclass. invalidateAll then
 * marks bit 0x2 and schedules the first pass. setVariable routes id 1 to setClick, which stores
 * the handler, sets bit 0x1, notifies property 1 and requests a rebind. executeBindings reads and
 * zeroes the bits under the lock and reads the stored handler.
 */
package com.privezo.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;

public class InspectorLayoutBindingImpl extends InspectorLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots run from 1 to 14 and
        // slot 0 is kept for the root, so the count passed to mapBindings is 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cirImage, 1);
        sViewsWithIds.put(R.id.tzName, 2);
        sViewsWithIds.put(R.id.lever, 3);
        sViewsWithIds.put(R.id.fans, 4);
        sViewsWithIds.put(R.id.campaign, 5);
        sViewsWithIds.put(R.id.introduce, 6);
        sViewsWithIds.put(R.id.open, 7);
        sViewsWithIds.put(R.id.ivOpenClose, 8);
        sViewsWithIds.put(R.id.open2, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.rlComment, 11);
        sViewsWithIds.put(R.id.zan, 12);
        sViewsWithIds.put(R.id.nozan, 13);
        sViewsWithIds.put(R.id.count, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InspectorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private InspectorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in an order unrelated to slot numbers, so each argument
        // casts the slot its id was registered under. For example, the second argument is slot 1,
        // the cirImage view, cast to a circle image view. Changing the table without matching
        // these indexes passes the wrong views or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (com.ctetin.expandabletextviewlibrary.ExpandableTextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root is tagged with this binding before invalidateAll marks the initial pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the flag mapping's second entry, separate from bit 0x1, which
                // setClick sets. This assignment replaces any pending bits rather than adding to
                // them.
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
        // Only id 1 is handled, and a value of another type throws ClassCastException at the cast.
        // Any other id returns false, telling the caller this layout has no such variable.
        if (1 == variableId) {
            setClick((com.privezo.xf.ui.details.BusinessInformationActivity.BusInfoClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.privezo.xf.ui.details.BusinessInformationActivity.BusInfoClick click) {
        // The handler is stored before the bit is set under the lock, so a pass that later takes
        // that bit under the same lock also sees the new value.
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified under property id 1, the same id that setVariable accepts, and
        // then a rebind is requested through the superclass.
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
            dirtyFlags = mDirtyFlags;
            // A setClick that runs after this reset leaves its bit set for the next pass instead
            // of having it cleared here.
            mDirtyFlags = 0;
        }
        com.privezo.xf.ui.details.BusinessInformationActivity.BusInfoClick click = mClick;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
