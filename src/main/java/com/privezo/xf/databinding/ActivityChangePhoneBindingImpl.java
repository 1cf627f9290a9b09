/*
 * Concrete binding for the change-phone layout, which has no variables of its own and one included
 * title layout. Its 11 slots hold the root LinearLayout at 0, the title binding at 1 and the
 * id-mapped views at 2 to 10. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all pass through to the title binding so that it stays in step with the parent.
 * A change anywhere in the title binding, reported as local field 0, sets dirty bit 0x1.
 */
package com.privezo.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.privezo.xf.R;

public class ActivityChangePhoneBindingImpl extends ActivityChangePhoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The array has 11 slots. The include is declared on the root, index 0, tagged title_layout,
    // placed in slot 1 and inflated from R.layout.title_layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"title_layout"},
        new int[] {1},
        new int[] {R.layout.title_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frist, 2);
    sViewsWithIds.put(R.id.et_phone, 3);
    sViewsWithIds.put(R.id.countDownTextView, 4);
    sViewsWithIds.put(R.id.verificationCode, 5);
    sViewsWithIds.put(R.id.second, 6);
    sViewsWithIds.put(R.id.newphone, 7);
    sViewsWithIds.put(R.id.secondCountDownTextView, 8);
    sViewsWithIds.put(R.id.secondCode, 9);
    sViewsWithIds.put(R.id.submit, 10);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ActivityChangePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityChangePhoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, the title binding, watched as field id 0 by onFieldChange.
    super(bindingComponent, root, 1
        , (com.privezo.xf.utils.view.CountDownTextView) bindings[4]
        , (android.widget.EditText) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.EditText) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.EditText) bindings[9]
        , (com.privezo.xf.utils.view.CountDownTextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (com.privezo.xf.databinding.TitleLayoutBinding) bindings[1]
        , (android.widget.EditText) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 requests a full rebind of this binding.
      mDirtyFlags = 0x2l;
    }
    // The child is invalidated too, so a full rebind also refreshes the title.
    title.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the title binding counts as pending for this binding as well.
    if (title.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeTitle((com.privezo.xf.databinding.TitleLayoutBinding) object, fieldId);
      }
    }
    return false;
  }
  /**
   * Field id 0 means all of the child's properties changed; any other id is ignored and returns
   * false.
   */
  private boolean onChangeTitle(TitleLayoutBinding Title, int fieldId) {
    // 0 is BR._all
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1l;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared without being read because this binding has no expressions of its
      // own; the only work is rebinding the title.
      mDirtyFlags = 0;
    }
    executeBindingsOn(title);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variable is stored here, and every id is reported as accepted.
      return variableSet;
  }
}
