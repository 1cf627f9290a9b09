/*
 * Concrete binding for fragment_new_me that turns the ClickMe variable into one shared click
 * listener on the center, edit and photo views. setClick stores the handler, sets dirty bit 0x1
 * and requests a rebind; invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits
 * under the instance lock. When either bit is set, it builds or reuses the single
 * OnClickListenerImpl and attaches it to the three views, which forward each click to
 * ClickMe.ClickView.
 */
package com.privezo.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.R;
import com.privezo.xf.ui.home.me.NewMeFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentNewMeBindingImpl extends FragmentNewMeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 3 are not in this map. They hold edit, photo and center, the three views the
    // click listener is applied to.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nickName, 4);
    sViewsWithIds.put(R.id.signature, 5);
    sViewsWithIds.put(R.id.layout1, 6);
    sViewsWithIds.put(R.id.tv1, 7);
    sViewsWithIds.put(R.id.tv2, 8);
    sViewsWithIds.put(R.id.signUp, 9);
    sViewsWithIds.put(R.id.recyclerView, 10);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // listeners
  @Nullable
  private OnClickListenerImpl mClickClickViewAndroidViewViewOnClickListener;

  public FragmentNewMeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots: the root at 0, the three listener targets at 1 to 3, and the seven ids above
    // at 4 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentNewMeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        , (RelativeLayout) bindings[6]
        , (TextView) bindings[4]
        , (CircleImageView) bindings[2]
        , (RecyclerView) bindings[10]
        , (ImageView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    // Clears the tags on the three listener views and the root once they have been mapped.
    this.center.setTag(null);
    this.edit.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.photo.setTag(null);
    setRootTag(root);
    // Field initializers have already set mDirtyFlags to all ones. This call replaces that with
    // 0x2, so the first executeBindings applies the current handler, even if it is null.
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
    // Id 1 is the click variable; any other id leaves nothing set and returns false.
    if (1 == variableId) {
      setClick((NewMeFragment.ClickMe) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClick(@Nullable NewMeFragment.ClickMe Click) {
    this.mClick = Click;
    synchronized(this) {
      // Setting the bit under the lock means a concurrent executeBindings either sees it or runs
      // after it is set.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 1 before scheduling the rebind that applies the new listener.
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
      // Takes a snapshot, then clears the flags, so bits a setter adds after this block survive
      // and trigger another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NewMeFragment.ClickMe click = mClick;
    View.OnClickListener androidViewViewOnClickListener = null;

    // Mask 0x3 covers both the click bit and the full-invalidation bit. For example, construction
    // leaves 0x2 and setClick adds 0x1, so the snapshot is 0x3 and the listener is built once for
    // both.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null handler the listener stays null, so the three views below get their click
        // listeners cleared.
        if (click != null) {
            // read click::ClickView
            androidViewViewOnClickListener = (((mClickClickViewAndroidViewViewOnClickListener == null) ? (mClickClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickClickViewAndroidViewViewOnClickListener).setValue(click));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // All three views share one listener instance. onClick receives the tapped view, so the
        // handler can tell the views apart.
        this.center.setOnClickListener(androidViewViewOnClickListener);
        this.edit.setOnClickListener(androidViewViewOnClickListener);
        this.photo.setOnClickListener(androidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
    private NewMeFragment.ClickMe value;
    /**
     * The single instance is reused across rebinds. It returns null for a null value, so an
     * instance wrapping a null handler is never attached.
     */
    public OnClickListenerImpl setValue(NewMeFragment.ClickMe value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
      // Forwards the tapped view to the handler's ClickView method.
      this.value.ClickView(view); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): null
    flag mapping end*/
}
