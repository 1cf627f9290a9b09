/*
 * Concrete binding for the collection layout, which has no variables and one included title
 * layout. Its 4 slots hold the root LinearLayout at 0, the include at 1, the TabLayout at 2 and
 * the view pager at 3. Invalidation, pending checks, lifecycle owner and binding passes are all
 * passed on to the included binding. A change in that binding, watched as local field 0, sets
 * dirty bit 0x1.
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

public class ActivityCollectionBindingImpl extends ActivityCollectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The array has 4 slots. The root, index 0, holds the title_layout include in slot 1, inflated
    // from R.layout.title_layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"title_layout"},
        new int[] {1},
        new int[] {R.layout.title_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabLayout, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ActivityCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityCollectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, the include, watched as field id 0.
    super(bindingComponent, root, 1
        , (com.privezo.xf.databinding.TitleLayoutBinding) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (com.privezo.xf.utils.view.NoScallViewPager) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 requests a full rebind.
      mDirtyFlags = 0x2l;
    }
    // Invalidates the child as well, so the title is refreshed along with the parent.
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
    // A child with pending bindings makes this binding pending too.
    if (include.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Hands the same owner to the child so that any live data inside the title follows the same
    // lifecycle.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeInclude((com.privezo.xf.databinding.TitleLayoutBinding) object, fieldId);
      }
    }
    return false;
  }
  /**
   * Only field id 0, meaning every property, marks this binding dirty; other ids return false.
   */
  private boolean onChangeInclude(TitleLayoutBinding Include, int fieldId) {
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
      mDirtyFlags = 0;
    }
    // There are no local expressions, so the binding pass only rebinds the included layout.
    executeBindingsOn(include);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Nothing is stored, and any id is reported as accepted.
      return variableSet;
  }
}
