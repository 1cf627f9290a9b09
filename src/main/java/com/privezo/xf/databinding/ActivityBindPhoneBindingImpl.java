/*
 * Implements the bind-phone binding: it maps the layout's seven views into slots, keeps the click
 * handler with its dirty bit, and on rebind sets a listener on the next button that forwards taps
 * to the handler's onClickView. setClick marks bit 0x1 and requests a rebind, while invalidateAll
 * marks bit 0x2. executeBindings reads and clears the flags under the object lock, then attaches
 * or removes the listener. A single OnClickListenerImpl is created lazily and reused on later
 * rebinds.
 */
package com.privezo.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;
import com.privezo.xf.ui.login.phone.BindPhoneActivity;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 6 are found by id. Slot 0 (the root) and slot 1 (next) have no entry here,
        // and they are the two views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.countDownTextView, 5);
        sViewsWithIds.put(R.id.verificationCode, 6);
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mClickOnClickViewAndroidViewViewOnClickListener;

    public ActivityBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, so onFieldChange never
        // marks a flag.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.privezo.xf.utils.view.CountDownTextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[6]
            );
        this.container.setTag(null);
        this.next.setTag(null);
        setRootTag(root);
        // Narrows the all-ones start value to bit 0x2 and schedules the first bind.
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
        // Id 1 is the click variable, the same id setClick passes to notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (1 == variableId) {
            setClick((com.privezo.xf.ui.login.phone.BindPhoneActivity.BindClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable BindPhoneActivity.BindClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses. It either lands in the
            // current snapshot or survives until the next pass.
            mDirtyFlags |= 0x1L;
        }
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
        // Copying and clearing under the lock means a setClick made during the bind leaves fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl mClickOnClickViewAndroidViewViewOnClickListenerValue = null;
        com.privezo.xf.ui.login.phone.BindPhoneActivity.BindClick clickJavaLangObjectNull = mClick;

        // Mask 0x3 covers both bits. After setClick the flags are 0x1 and after invalidateAll they
        // are 0x2, and either one gives a non-zero result.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler the value stays null, and next's listener is removed below.
                if(clickJavaLangObjectNull != null) {
                    // read click::onClickView
                    mClickOnClickViewAndroidViewViewOnClickListener = (mClickOnClickViewAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl() : mClickOnClickViewAndroidViewViewOnClickListener;
                    mClickOnClickViewAndroidViewViewOnClickListenerValue = mClickOnClickViewAndroidViewViewOnClickListener.setValue(clickJavaLangObjectNull);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.next.setOnClickListener(mClickOnClickViewAndroidViewViewOnClickListenerValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.privezo.xf.ui.login.phone.BindPhoneActivity.BindClick value;
        public OnClickListenerImpl setValue(com.privezo.xf.ui.login.phone.BindPhoneActivity.BindClick value) {
            this.value = value;
            // Returning null for a null handler lets the caller clear the listener instead of
            // installing one that has nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to the handler. This listener is only installed while value
            // is non-null.
            this.value.onClickView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
        flag mapping end*/
}
