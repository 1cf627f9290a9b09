/*
 * Wires the shop-info layout's views to typed fields and routes clicks on six of them to one
 * UploadShopActivity.UploadClick handler. The static tables tell mapBindings where each view lands
 * in the bindings array. The private constructor hands those slots to the superclass, and
 * invalidateAll schedules the first pass. Setters and change callbacks OR bits into mDirtyFlags
 * under the object lock. executeBindings takes and clears those bits, rebinds the click listeners
 * when needed, and always carries the pass on into the included title binding.
 */
package com.privezo.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;
import com.privezo.xf.ui.mine.shop.upload.UploadShopActivity;

public class ActivityInfoShopBindingImpl extends ActivityInfoShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 41 slots, indices 0 to 40. Slot 0 is the root LinearLayout, and
        // the title layout included inside it fills slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {7},
            new int[] {R.layout.title_layout});
        // These are views reached by id rather than by tag. Each R.id maps to its slot, from 8 up
        // to 40, and the constructor then casts those slots into the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.etShopName2, 9);
        sViewsWithIds.put(R.id.et_address, 10);
        sViewsWithIds.put(R.id.iv, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.tv16, 13);
        sViewsWithIds.put(R.id.foodLayout1, 14);
        sViewsWithIds.put(R.id.foodName1, 15);
        sViewsWithIds.put(R.id.caiTv1, 16);
        sViewsWithIds.put(R.id.ivCai1, 17);
        sViewsWithIds.put(R.id.name1_grid, 18);
        sViewsWithIds.put(R.id.foodLayout2, 19);
        sViewsWithIds.put(R.id.foodName2, 20);
        sViewsWithIds.put(R.id.caiTv2, 21);
        sViewsWithIds.put(R.id.ivCai2, 22);
        sViewsWithIds.put(R.id.name2_grid, 23);
        sViewsWithIds.put(R.id.foodLayout3, 24);
        sViewsWithIds.put(R.id.foodName3, 25);
        sViewsWithIds.put(R.id.caiTv3, 26);
        sViewsWithIds.put(R.id.ivCai3, 27);
        sViewsWithIds.put(R.id.name3_grid, 28);
        sViewsWithIds.put(R.id.tv11, 29);
        sViewsWithIds.put(R.id.videoRecycler, 30);
        sViewsWithIds.put(R.id.singRecycler, 31);
        sViewsWithIds.put(R.id.rl_average_price, 32);
        sViewsWithIds.put(R.id.tv17, 33);
        sViewsWithIds.put(R.id.averagePrice, 34);
        sViewsWithIds.put(R.id.tv14, 35);
        sViewsWithIds.put(R.id.markRecyclerView, 36);
        sViewsWithIds.put(R.id.tv7, 37);
        sViewsWithIds.put(R.id.tasteRecycler, 38);
        sViewsWithIds.put(R.id.tv13, 39);
        sViewsWithIds.put(R.id.et_pingjia, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickListener;
    /**
     * Bit 0x1 marks a change reported by the included title binding, 0x2 a new click handler and
     * 0x4 a full invalidation. The starting value -1 sets every bit until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the root view once and fills the 41-slot array that the private
     * constructor below consumes.
     */
    public ActivityInfoShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityInfoShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the include, as field id 0, which
        // onFieldChange relies on. Each slot is cast to the exact type the superclass constructor
        // expects, so a view whose type no longer matches fails here with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[34]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[40]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[25]
            , (com.privezo.xf.databinding.TitleLayoutBinding) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[18]
            , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[23]
            , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.hedgehog.ratingbar.RatingBar) bindings[38]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            );
        // Tags are cleared on the views this binding touches once they are held in fields.
        // setRootTag then ties the root view back to this binding.
        this.cai1Classify.setTag(null);
        this.cai2Classify.setTag(null);
        this.cai3Classify.setTag(null);
        this.cancel.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlAddress.setTag(null);
        this.rlMark.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, so the listener state is applied once even if setClick is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces the flags rather than ORing into them. Pending 0x1 or 0x2 bits are dropped
        // because a full pass covers them, and 0x4 alone is enough to pass the 0x6 test in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included title binding keeps its own dirty state, so it is invalidated as well.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit, or if the included title binding
        // still has pending bindings of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 is the only one accepted and is routed through setClick. Any other id
        // returns false so the caller knows nothing was set, and a value of the wrong type throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.privezo.xf.ui.mine.shop.upload.UploadShopActivity.UploadClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.privezo.xf.ui.mine.shop.upload.UploadShopActivity.UploadClick Click) {
        // Stores the handler, sets 0x2, notifies observers of property 1 and schedules a rebind.
        // Passing null later removes the listeners on the next pass.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the include so the title layout shares this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.privezo.xf.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.privezo.xf.databinding.TitleLayoutBinding Include, int fieldId) {
        // Only fieldId 0 from the include marks this binding dirty with 0x1. Other field ids are
        // not treated as changes.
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
        // The flags are read and zeroed in one locked step. A setter on another thread therefore
        // either lands before the read or leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl clickListener = null;
        UploadShopActivity.UploadClick Click = mClick;

        // For example, after invalidateAll the flags are 0x4, and 0x4 & 0x6 is 4, so the listener
        // is rebuilt. If only the title changed, 0x1 & 0x6 is 0 and the listeners stay as they
        // were.
        if ((dirtyFlags & 0x6L) != 0 && Click != null) {
            // one listener wrapper is kept and reused across rebinds
            OnClickListenerImpl listener = this.mClickListener;
            if (listener == null) {
                listener = new OnClickListenerImpl();
                this.mClickListener = listener;
            }
            clickListener = listener.setValue(Click);
        }
        // This block uses the same test but also runs when Click is null. In that case
        // clickListener stays null and all six views lose their listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cai1Classify.setOnClickListener(clickListener);
            this.cai2Classify.setOnClickListener(clickListener);
            this.cai3Classify.setOnClickListener(clickListener);
            this.cancel.setOnClickListener(clickListener);
            this.rlAddress.setOnClickListener(clickListener);
            this.rlMark.setOnClickListener(clickListener);
        }
        // Runs the included binding's pending work whichever bits were set here.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * One instance is shared by all six views, and each click passes the clicked view on to
         * UpLoadClickView.
         */
        private UploadShopActivity.UploadClick value;
        /**
         * Returns null for a null handler so the caller installs no listener, otherwise returns
         * itself. One call both updates the handler and hands out the wrapper.
         */
        public OnClickListenerImpl setValue(UploadShopActivity.UploadClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.UpLoadClickView(arg0);
        }
    }
}
