/*
 * Wires twelve views of an inflated layout to a single click-handler object. The public
 * constructor resolves views from the hierarchy into a 73-slot array, passes them to the
 * superclass and schedules a first bind. setClick stores the handler and sets a dirty bit.
 * executeBindings later reads and clears the dirty bits and attaches one shared listener to the
 * twelve views; that listener forwards each click to the handler's ClickView. Every read and write
 * of the dirty flags is synchronized on the binding instance.
 */
package com.privezo.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privezo.xf.R;

public class BusinessDetailsLayout2BindingImpl extends BusinessDetailsLayout2Binding {

    /**
     * No included layouts, so mapBindings receives null and only walks this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array for slots 13 to 72. Slots 0 to 12 are not
     * listed here and are filled by mapBindings from the views' binding tags. That is why the
     * constructor passes an array length of 73 (highest slot 72 plus one).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlayout, 13);
        sViewsWithIds.put(R.id.shopName, 14);
        sViewsWithIds.put(R.id.lay, 15);
        sViewsWithIds.put(R.id.price, 16);
        sViewsWithIds.put(R.id.tv12, 17);
        sViewsWithIds.put(R.id.tzLayout, 18);
        sViewsWithIds.put(R.id.cirImage, 19);
        sViewsWithIds.put(R.id.tzName, 20);
        sViewsWithIds.put(R.id.introduce, 21);
        sViewsWithIds.put(R.id.editLayout, 22);
        sViewsWithIds.put(R.id.line2, 23);
        sViewsWithIds.put(R.id.tv1, 24);
        sViewsWithIds.put(R.id.tasteLever, 25);
        sViewsWithIds.put(R.id.tv2, 26);
        sViewsWithIds.put(R.id.freshLever, 27);
        sViewsWithIds.put(R.id.tv3, 28);
        sViewsWithIds.put(R.id.healthLever, 29);
        sViewsWithIds.put(R.id.layoutAddress, 30);
        sViewsWithIds.put(R.id.address, 31);
        sViewsWithIds.put(R.id.iv1, 32);
        sViewsWithIds.put(R.id.addressDetail, 33);
        sViewsWithIds.put(R.id.time, 34);
        sViewsWithIds.put(R.id.etTimeLayout, 35);
        sViewsWithIds.put(R.id.line, 36);
        sViewsWithIds.put(R.id.usersLayout, 37);
        sViewsWithIds.put(R.id.user1, 38);
        sViewsWithIds.put(R.id.user2, 39);
        sViewsWithIds.put(R.id.user3, 40);
        sViewsWithIds.put(R.id.tvUsersCount, 41);
        sViewsWithIds.put(R.id.storyLayout, 42);
        sViewsWithIds.put(R.id.story, 43);
        sViewsWithIds.put(R.id.tv18, 44);
        sViewsWithIds.put(R.id.smartStory, 45);
        sViewsWithIds.put(R.id.storyRecyclerView, 46);
        sViewsWithIds.put(R.id.layoutMenu, 47);
        sViewsWithIds.put(R.id.tv19, 48);
        sViewsWithIds.put(R.id.tv10, 49);
        sViewsWithIds.put(R.id.recyclerView, 50);
        sViewsWithIds.put(R.id.tv4, 51);
        sViewsWithIds.put(R.id.linearLayout, 52);
        sViewsWithIds.put(R.id.markerRecyclerView, 53);
        sViewsWithIds.put(R.id.voteLayout, 54);
        sViewsWithIds.put(R.id.tv22, 55);
        sViewsWithIds.put(R.id.zPercentage, 56);
        sViewsWithIds.put(R.id.layout1, 57);
        sViewsWithIds.put(R.id.zCount, 58);
        sViewsWithIds.put(R.id.ivVoteZ, 59);
        sViewsWithIds.put(R.id.zLayout, 60);
        sViewsWithIds.put(R.id.fLayout, 61);
        sViewsWithIds.put(R.id.layout2, 62);
        sViewsWithIds.put(R.id.fCount, 63);
        sViewsWithIds.put(R.id.tvGood, 64);
        sViewsWithIds.put(R.id.tvNoGood, 65);
        sViewsWithIds.put(R.id.infoLayout, 66);
        sViewsWithIds.put(R.id.youLayout, 67);
        sViewsWithIds.put(R.id.meritRecyclerView, 68);
        sViewsWithIds.put(R.id.chaLayout, 69);
        sViewsWithIds.put(R.id.defectRecycler, 70);
        sViewsWithIds.put(R.id.layout, 71);
        sViewsWithIds.put(R.id.tv, 72);
    }
    /**
     * Created lazily on the first bind with a non-null handler, then reused. Later rebinds only
     * swap its handler through setValue instead of allocating a new listener.
     */
    @Nullable
    private BusinessDetailsLayout2BindingImpl.OnClickListenerImpl mClickClickViewAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 means the click handler changed and bit 0x2 means a full rebind. The all-ones start
     * value is replaced with 0x2 by invalidateAll inside the constructor before any bind reads it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root once and fills a 73-element array, by id lookup through sViewsWithIds
     * and by tag for slots 0 to 12.
     */
    public BusinessDetailsLayout2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is a positional cast of one array slot, so the order must match the superclass
     * constructor's parameter order exactly. The 0 passed as local field count means no observable
     * fields are tracked, which is consistent with onFieldChange returning false.
     */
    private BusinessDetailsLayout2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[69]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[70]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[63]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[68]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.TextView) bindings[41]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[38]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[39]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[40]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.TextView) bindings[58]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.TextView) bindings[56]
            );
        // The thirteen views found through binding tags (root plus the twelve clickable views)
        // have those tags cleared. The view tag slot then no longer holds the marker that
        // mapBindings used to find them.
        this.addMenu.setTag(null);
        this.constraintLayout.setTag(null);
        this.editTv.setTag(null);
        this.etAddress.setTag(null);
        this.etPhone.setTag(null);
        this.etTime.setTag(null);
        this.iv.setTag(null);
        this.ivMore.setTag(null);
        this.ivPhone.setTag(null);
        this.layoutAddCai.setTag(null);
        this.updatePrice.setTag(null);
        this.updateStory.setTag(null);
        this.userLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-rebind bit and schedules executeBindings, so listeners get their first,
        // possibly null, assignment.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it, which discards a pending 0x1. Nothing is lost, because
     * executeBindings treats either bit the same way under the 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a setClick or invalidateAll and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, and it is routed to setClick. Any other id returns false so
     * the caller can tell the variable does not belong to this layout. A value of the wrong type
     * for id 1 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.privezo.xf.ui.details.BusinessInformationActivity2.BusInfoClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock and notifies observers of property 1. It then asks for a rebind,
     * so listeners change on the next executeBindings and not immediately. For example, a setClick
     * before the first bind leaves the flags at 0x2 | 0x1 = 0x3.
     */
    @Override
    public void setClick(@Nullable com.privezo.xf.ui.details.BusinessInformationActivity2.BusInfoClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change can require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flags and clears them in one locked step. A setClick that arrives while listeners
     * are being attached therefore sets a fresh bit and is handled by the next pass, not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privezo.xf.ui.details.BusinessInformationActivity2.BusInfoClick click = mClick;
        BusinessDetailsLayout2BindingImpl.OnClickListenerImpl clickClickViewAndroidViewViewOnClickListener = null;

        // Masks with 0x3 so a handler change (0x1) and a full invalidation (0x2) both lead to
        // listener work. For example, flags 0x1 gives 0x1 & 0x3 = 1, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the local listener stays null, so the block below removes
                // the click listener from all twelve views.
                if (click != null) {
                    // read click::ClickView
                    clickClickViewAndroidViewViewOnClickListener = (((mClickClickViewAndroidViewViewOnClickListener == null) ? (mClickClickViewAndroidViewViewOnClickListener = new BusinessDetailsLayout2BindingImpl.OnClickListenerImpl()) : mClickClickViewAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // Applies the same listener instance, or null, to every clickable view. The handler tells
        // the views apart by the View passed to ClickView.
        if ((dirtyFlags & 0x3L) != 0) {

            this.addMenu.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.editTv.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.etAddress.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.etPhone.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.etTime.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.iv.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.ivMore.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.ivPhone.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.layoutAddCai.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.updatePrice.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.updateStory.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
            this.userLayout.setOnClickListener(clickClickViewAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that receives clicks, replaced on each bind with a non-null handler.
         */
        private com.privezo.xf.ui.details.BusinessInformationActivity2.BusInfoClick value;
        /**
         * Returns null for a null handler. The caller then installs no listener at all, rather
         * than one whose onClick would call through a null value.
         */
        public OnClickListenerImpl setValue(com.privezo.xf.ui.details.BusinessInformationActivity2.BusInfoClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view straight to the handler's ClickView. It relies on value being
         * non-null, which holds because executeBindings only uses this listener after setValue
         * returned it for a non-null handler.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.ClickView(arg0); 
        }
    }
}
