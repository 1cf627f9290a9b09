/*
 * Fills in the upload-shop binding. It finds its views and an included title_layout binding, and
 * wires one UploadShopActivity.UploadClick callback to eight of those views. setClick stores the
 * callback, sets dirty bit 0x2 and schedules a rebind. executeBindings then wraps the callback in
 * a reused OnClickListenerImpl and sets it on each of the eight views, or clears their listeners
 * when the callback is null. The included title binding is the single observed field, so its
 * invalidation, pending state, lifecycle owner and binding passes follow this binding's.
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

public class ActivityUploadShopBindingImpl extends ActivityUploadShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 48 slots hold the root at 0, tagged views at 1 to 8, the title binding at 9 (from the
        // include in the root), and id-mapped views at 10 to 47.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {9},
            new int[] {R.layout.title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.failure_message, 11);
        sViewsWithIds.put(R.id.view1, 12);
        sViewsWithIds.put(R.id.tv16, 13);
        sViewsWithIds.put(R.id.TableRowContent, 14);
        sViewsWithIds.put(R.id.etShopName2, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.etAddress, 17);
        sViewsWithIds.put(R.id.iv, 18);
        sViewsWithIds.put(R.id.view2, 19);
        sViewsWithIds.put(R.id.foodLayout1, 20);
        sViewsWithIds.put(R.id.foodName1, 21);
        sViewsWithIds.put(R.id.ivCai1, 22);
        sViewsWithIds.put(R.id.caiTv1, 23);
        sViewsWithIds.put(R.id.name1_grid, 24);
        sViewsWithIds.put(R.id.foodLayout2, 25);
        sViewsWithIds.put(R.id.foodName2, 26);
        sViewsWithIds.put(R.id.ivCai2, 27);
        sViewsWithIds.put(R.id.caiTv2, 28);
        sViewsWithIds.put(R.id.name2_grid, 29);
        sViewsWithIds.put(R.id.foodLayout3, 30);
        sViewsWithIds.put(R.id.foodName3, 31);
        sViewsWithIds.put(R.id.ivCai3, 32);
        sViewsWithIds.put(R.id.caiTv3, 33);
        sViewsWithIds.put(R.id.name3_grid, 34);
        sViewsWithIds.put(R.id.tv11, 35);
        sViewsWithIds.put(R.id.signatureGrid, 36);
        sViewsWithIds.put(R.id.videoRecycler, 37);
        sViewsWithIds.put(R.id.tv17, 38);
        sViewsWithIds.put(R.id.averagePrice, 39);
        sViewsWithIds.put(R.id.tv14, 40);
        sViewsWithIds.put(R.id.markRecyclerView, 41);
        sViewsWithIds.put(R.id.tv7, 42);
        sViewsWithIds.put(R.id.tasteRecycler, 43);
        sViewsWithIds.put(R.id.tv13, 44);
        sViewsWithIds.put(R.id.nestView, 45);
        sViewsWithIds.put(R.id.et_pingjia, 46);
        sViewsWithIds.put(R.id.bottomLayout, 47);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickUpLoadClickViewAndroidViewViewOnClickListener;

    public ActivityUploadShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 48 covers the highest slot index used, 47.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityUploadShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TableRow) bindings[14]
            , (android.widget.EditText) bindings[39]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[46]
            , (android.widget.EditText) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[31]
            , (com.privezo.xf.databinding.TitleLayoutBinding) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[24]
            , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[29]
            , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[34]
            , (android.widget.ScrollView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[36]
            , (com.hedgehog.ratingbar.RatingBar) bindings[43]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[19]
            );
        // Each view that gets the click listener in executeBindings has its plain tag cleared
        // here.
        this.cai1Classify.setTag(null);
        this.cai2Classify.setTag(null);
        this.cai3Classify.setTag(null);
        this.cancel.setTag(null);
        this.rlAddress.setTag(null);
        this.rlAveragePrice.setTag(null);
        this.rlMark.setTag(null);
        this.upload.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it falls inside the 0x6 mask in executeBindings,
                // so a full invalidation also reapplies the listeners.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the title binding makes this return true, even when this binding's
        // own flags are clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the click variable; any other id returns false to show it was not
        // handled. A value of the wrong type fails with a ClassCastException at the cast.
        if (1 == variableId) {
            setClick((com.privezo.xf.ui.mine.shop.upload.UploadShopActivity.UploadClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.privezo.xf.ui.mine.shop.upload.UploadShopActivity.UploadClick click) {
        // Bit 0x2 marks only the listener work for the next pass; the title binding is not touched
        // by this change.
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces property 1, the same id that setVariable routes here, then schedules the
        // rebind that applies the new listener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the title binding on the same lifecycle as this screen's binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.privezo.xf.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.privezo.xf.databinding.TitleLayoutBinding Include, int fieldId) {
        // Example: a title report with field id 0 sets bit 0x1, which lies outside the 0x6 mask,
        // so the next pass leaves the listeners alone and only runs the title's bindings.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privezo.xf.ui.mine.shop.upload.UploadShopActivity.UploadClick click = mClick;
        // Stays null unless a non-null callback is present, and that null is what clears the
        // listeners below.
        android.view.View.OnClickListener clickUpLoadClickViewAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers click (0x2) and full rebind (0x4). Example: after only setClick, the
        // flags are 0x2 and 0x2 & 0x6 is 0x2, so the listener is rebuilt; after only a title
        // change, the flags are 0x1 and the mask gives 0.
        if ((dirtyFlags & 0x6L) != 0) {

                if (click != null) {
                    // One OnClickListenerImpl is created the first time it is needed and then
                    // reused, with setValue swapping in the current callback; because click is
                    // non-null here, setValue returns the listener itself.
                    clickUpLoadClickViewAndroidViewViewOnClickListener = (((mClickUpLoadClickViewAndroidViewViewOnClickListener == null) ? (mClickUpLoadClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickUpLoadClickViewAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All eight views share one listener instance, so every click reaches the same
            // callback with the clicked view as its argument; a null listener removes any earlier
            // one.
            this.cai1Classify.setOnClickListener(clickUpLoadClickViewAndroidViewViewOnClickListener);
            this.cai2Classify.setOnClickListener(clickUpLoadClickViewAndroidViewViewOnClickListener);
            this.cai3Classify.setOnClickListener(clickUpLoadClickViewAndroidViewViewOnClickListener);
            this.cancel.setOnClickListener(clickUpLoadClickViewAndroidViewViewOnClickListener);
            this.rlAddress.setOnClickListener(clickUpLoadClickViewAndroidViewViewOnClickListener);
            this.rlAveragePrice.setOnClickListener(clickUpLoadClickViewAndroidViewViewOnClickListener);
            this.rlMark.setOnClickListener(clickUpLoadClickViewAndroidViewViewOnClickListener);
            this.upload.setOnClickListener(clickUpLoadClickViewAndroidViewViewOnClickListener);
        }
        // The title's pass runs on every call, whatever bits were set.
        executeBindingsOn(include);
    }
    /**
     * Holds the callback that onClick forwards to; executeBindings only hands this listener out
     * after setValue has stored a non-null callback.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.privezo.xf.ui.mine.shop.upload.UploadShopActivity.UploadClick value;
        public OnClickListenerImpl setValue(com.privezo.xf.ui.mine.shop.upload.UploadShopActivity.UploadClick value) {
            this.value = value;
            // Returning null for a null callback lets the caller use the result directly as the
            // listener, so views end up with no listener instead of one without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.UpLoadClickView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
