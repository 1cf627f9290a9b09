/*
 * Binds the business-details layout to a single click handler: it finds 90 views for the base
 * class's fields and sends taps on 21 of them to one BusInfoClick. setClick, or setVariable with
 * id 1, stores the handler, sets dirty bit 0x1 and schedules a pass. executeBindings then
 * snapshots the bits. When the handler bit or the invalidate-all bit 0x2 is set, it gives each
 * clickable view the same cached OnClickListenerImpl. No observable fields are watched, so the
 * listeners change only through these setters.
 */
package com.privezo.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;

public class BusinessDetailsLayoutBindingImpl extends BusinessDetailsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-bearing views that are only exposed as fields, never bound, take slots 22 to 89.
        // Slots 0 to 21 hold the root and the 21 views that get the click listener, which
        // mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.rlayout, 22);
        sViewsWithIds.put(R.id.shopName, 23);
        sViewsWithIds.put(R.id.ivLevel, 24);
        sViewsWithIds.put(R.id.tv2, 25);
        sViewsWithIds.put(R.id.price, 26);
        sViewsWithIds.put(R.id.leveLayout, 27);
        sViewsWithIds.put(R.id.levelDetail, 28);
        sViewsWithIds.put(R.id.shadwLayout, 29);
        sViewsWithIds.put(R.id.tzLayout, 30);
        sViewsWithIds.put(R.id.cirImage, 31);
        sViewsWithIds.put(R.id.tzName, 32);
        sViewsWithIds.put(R.id.tze, 33);
        sViewsWithIds.put(R.id.editLayout, 34);
        sViewsWithIds.put(R.id.introduce, 35);
        sViewsWithIds.put(R.id.rlLayoutAddress, 36);
        sViewsWithIds.put(R.id.address, 37);
        sViewsWithIds.put(R.id.addressDetail, 38);
        sViewsWithIds.put(R.id.etTimeLayout, 39);
        sViewsWithIds.put(R.id.time, 40);
        sViewsWithIds.put(R.id.viewLine, 41);
        sViewsWithIds.put(R.id.tvUsersCount, 42);
        sViewsWithIds.put(R.id.userRecycler, 43);
        sViewsWithIds.put(R.id.storyLayout, 44);
        sViewsWithIds.put(R.id.story, 45);
        sViewsWithIds.put(R.id.tv18, 46);
        sViewsWithIds.put(R.id.smartStory, 47);
        sViewsWithIds.put(R.id.storyRecyclerView, 48);
        sViewsWithIds.put(R.id.tvZhaoPai, 49);
        sViewsWithIds.put(R.id.view1, 50);
        sViewsWithIds.put(R.id.tvMenu, 51);
        sViewsWithIds.put(R.id.view2, 52);
        sViewsWithIds.put(R.id.recyclerView, 53);
        sViewsWithIds.put(R.id.menuRecyclerView, 54);
        sViewsWithIds.put(R.id.linearLayout, 55);
        sViewsWithIds.put(R.id.tv21, 56);
        sViewsWithIds.put(R.id.markerRecyclerView, 57);
        sViewsWithIds.put(R.id.voteLayout, 58);
        sViewsWithIds.put(R.id.tv22, 59);
        sViewsWithIds.put(R.id.aLevelProgress1, 60);
        sViewsWithIds.put(R.id.aLevelProgress2, 61);
        sViewsWithIds.put(R.id.aLevelNum, 62);
        sViewsWithIds.put(R.id.bLevelProgress1, 63);
        sViewsWithIds.put(R.id.bLevelProgress2, 64);
        sViewsWithIds.put(R.id.bLevelNum, 65);
        sViewsWithIds.put(R.id.cLevelProgress1, 66);
        sViewsWithIds.put(R.id.cLevelProgress2, 67);
        sViewsWithIds.put(R.id.cLevelNum, 68);
        sViewsWithIds.put(R.id.layout1, 69);
        sViewsWithIds.put(R.id.ivVoteZ, 70);
        sViewsWithIds.put(R.id.zCount, 71);
        sViewsWithIds.put(R.id.zPercentage, 72);
        sViewsWithIds.put(R.id.vote, 73);
        sViewsWithIds.put(R.id.zLayout, 74);
        sViewsWithIds.put(R.id.fLayout, 75);
        sViewsWithIds.put(R.id.layout2, 76);
        sViewsWithIds.put(R.id.ivG, 77);
        sViewsWithIds.put(R.id.fCount, 78);
        sViewsWithIds.put(R.id.tvNoGood, 79);
        sViewsWithIds.put(R.id.tvGood, 80);
        sViewsWithIds.put(R.id.infoLayout, 81);
        sViewsWithIds.put(R.id.youLayout, 82);
        sViewsWithIds.put(R.id.tv23, 83);
        sViewsWithIds.put(R.id.meritRecyclerView, 84);
        sViewsWithIds.put(R.id.chaLayout, 85);
        sViewsWithIds.put(R.id.tv24, 86);
        sViewsWithIds.put(R.id.defectRecycler, 87);
        sViewsWithIds.put(R.id.layout, 88);
        sViewsWithIds.put(R.id.tv, 89);
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mClickClickViewAndroidViewViewOnClickListener;

    public BusinessDetailsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 90 is the slot count: the root and 21 bound views (0 to 21) plus the 68 id entries (22
        // to 89).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 90, sIncludes, sViewsWithIds));
    }
    private BusinessDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, so slot indices jump around (aLevel
        // is slot 19, the root LinearLayout constraintLayout is slot 0); a wrong index gives a
        // field the wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.LinearLayout) bindings[85]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[31]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[87]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.TextView) bindings[78]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[81]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.RelativeLayout) bindings[88]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[84]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.lihang.ShadowLayout) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[86]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[49]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[41]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.TextView) bindings[71]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.TextView) bindings[72]
            );
        // Clears the tags that were used to find the root and the 21 bound views, once all of them
        // are resolved.
        this.aLevel.setTag(null);
        this.bLevel.setTag(null);
        this.cLevel.setTag(null);
        this.collection.setTag(null);
        this.collection2.setTag(null);
        this.comment.setTag(null);
        this.constraintLayout.setTag(null);
        this.editTv.setTag(null);
        this.etAddress.setTag(null);
        this.etPhone.setTag(null);
        this.etTime.setTag(null);
        this.iv.setTag(null);
        this.iv1.setTag(null);
        this.ivPhone.setTag(null);
        this.rlMenuLayout.setTag(null);
        this.rlZhaoPai.setTag(null);
        this.supplement.setTag(null);
        this.tvPerfectInfo.setTag(null);
        this.tvPhone.setTag(null);
        this.updatePrice.setTag(null);
        this.updateStory.setTag(null);
        this.userLayout.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll then replaces the all-ones
        // starting flags with 0x2 and schedules the first pass, which sets a null listener unless
        // a handler was set first.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; executeBindings tests 0x3, so this forces the
                // listeners to be applied again even if the handler is unchanged.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count; there are no child bindings to ask.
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
        // Id 1 is the click variable, the same id setClick passes to notifyPropertyChanged; any
        // other id leaves the binding untouched and returns false.
        if (1 == variableId) {
            // The cast throws ClassCastException if a non-null value of another type is passed for
            // id 1.
            setClick((com.privezo.xf.ui.details.BusinessInformationActivity.BusInfoClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.privezo.xf.ui.details.BusinessInformationActivity.BusInfoClick click) {
        // Null is accepted; on the next pass it removes the listener from all 21 views.
        this.mClick = click;
        synchronized(this) {
            // executeBindings reads and clears this same word under the lock, so the bit is set
            // under it too.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 hear of the change at once; the views themselves change only
        // when the scheduled pass runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched fields, no change notification ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot, then clear: a setClick that lands after this point sets its bit again and
            // gets its own pass.
            mDirtyFlags = 0;
        }
        // Reads the handler once, so every view in this pass gets a listener for the same handler.
        com.privezo.xf.ui.details.BusinessInformationActivity.BusInfoClick click = mClick;
        android.view.View.OnClickListener clickClickViewAndroidViewViewOnClickListener = null;

        // Example: right after construction the bits are 0x2, and after setClick(h) they are 0x3;
        // in both cases bits & 0x3 is non-zero, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null handler the listener stays null, so the block below clears every
                // view's click listener.
                if (click != null) {
                    // For a non-null handler, setValue returns the cached instance, so one object
                    // is reused across passes.
                    clickClickViewAndroidViewViewOnClickListener = (((mClickClickViewAndroidViewViewOnClickListener == null) ? (mClickClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickClickViewAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // Same test as above; the listener computed there is set on the 21 tagged views, and the
        // root is not among them.
        if ((dirtyFlags & 0x3L) != 0) {

            this.aLevel.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.bLevel.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.cLevel.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.collection.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.collection2.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.comment.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.editTv.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.etAddress.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.etPhone.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.etTime.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.iv.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.iv1.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.ivPhone.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.rlMenuLayout.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.rlZhaoPai.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.supplement.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.tvPerfectInfo.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.tvPhone.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.updatePrice.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.updateStory.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.userLayout.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
        }
    }
    /**
     * Adapts BusInfoClick to View.OnClickListener so one object can serve many views; the tapped
     * view is passed to ClickView, which is how the handler learns which of the 21 views was
     * tapped.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.privezo.xf.ui.details.BusinessInformationActivity.BusInfoClick value;
        public OnClickListenerImpl setValue(com.privezo.xf.ui.details.BusinessInformationActivity.BusInfoClick value) {
            this.value = value;
            // Returns null for a null value, so the result can be set straight on a view; here it
            // is only called with a non-null handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the handler from the latest pass that set one; because every view shares
            // this instance, a new handler takes effect for all of them at once.
            this.value.ClickView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
