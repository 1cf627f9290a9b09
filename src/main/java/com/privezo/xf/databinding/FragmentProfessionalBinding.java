/*
 * Declares the typed holder for fragment_professional. It exposes every view with an id in a long
 * form: EditTexts, several RecyclerViews, three RatingBars, labels, layout containers, a
 * NestedScrollView and two plain Views. It also holds one bindable variable, a
 * ProfessionalFragment.UploadShop handler in mClick. The constructor only assigns the views a
 * subclass passes in, and nothing here reads or changes them. Instances come from the inflate and
 * bind factories, which all reduce to ViewDataBinding calls with this layout id. setClick is
 * abstract, so the subclass stores the handler and schedules the rebind that applies it.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hedgehog.ratingbar.RatingBar;
import com.privezo.xf.R;
import com.privezo.xf.ui.mine.shop.newupload.professional.ProfessionalFragment;

public abstract class FragmentProfessionalBinding extends ViewDataBinding {
  /**
   * Accessed as TableRowContent, capital first letter included.
   */
  @NonNull
  public final TableRow TableRowContent;

  /**
   * The binding holds no text variable, so input from this and the other EditText fields is read
   * directly from the widgets.
   */
  @NonNull
  public final EditText averagePrice;

  @NonNull
  public final TextView businessHours;

  @NonNull
  public final RecyclerView cai1Recycler;

  @NonNull
  public final RecyclerView cai2Recycler;

  @NonNull
  public final RecyclerView cai3Recycler;

  @NonNull
  public final RecyclerView caiPinRecycler;

  @NonNull
  public final EditText etPhone1;

  @NonNull
  public final EditText etPhone2;

  @NonNull
  public final EditText etPingjia;

  /**
   * Typed as TextView, unlike the EditText fields around it, so it exposes no editing methods.
   */
  @NonNull
  public final TextView etShopName;

  /**
   * Typed as RecyclerView, so it shows nothing until an adapter and layout manager are set on it.
   */
  @NonNull
  public final RecyclerView failureMessage;

  @NonNull
  public final EditText foodName1;

  @NonNull
  public final EditText foodName2;

  @NonNull
  public final EditText foodName3;

  /**
   * freshRecycler, healthRecycler and tasteRecycler are RatingBar widgets from the
   * com.hedgehog.ratingbar package, not lists.
   */
  @NonNull
  public final RatingBar freshRecycler;

  @NonNull
  public final RatingBar healthRecycler;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearName;

  @NonNull
  public final RecyclerView markRecyclerView;

  @NonNull
  public final RecyclerView menTouRecycler;

  @NonNull
  public final RecyclerView menuRecycler;

  @NonNull
  public final RelativeLayout rlAveragePrice;

  @NonNull
  public final RelativeLayout rlGoodFood;

  @NonNull
  public final RelativeLayout rlMark;

  @NonNull
  public final RelativeLayout rlSelectBusinessHours;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RatingBar tasteRecycler;

  @NonNull
  public final RecyclerView ticketRecycler;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tv17;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv20;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView upload;

  /**
   * view1 and view2 are held as plain View, so only generic View methods are available without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @Bindable
  protected ProfessionalFragment.UploadShop mClick;

  /**
   * The 47 view parameters are sorted by name as strings, so tv10 through tv17 come between tv1
   * and tv2. The subclass fills each one from its own mapped slot.
   */
  protected FragmentProfessionalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TableRow TableRowContent, EditText averagePrice, TextView businessHours,
      RecyclerView cai1Recycler, RecyclerView cai2Recycler, RecyclerView cai3Recycler,
      RecyclerView caiPinRecycler, EditText etPhone1, EditText etPhone2, EditText etPingjia,
      TextView etShopName, RecyclerView failureMessage, EditText foodName1, EditText foodName2,
      EditText foodName3, RatingBar freshRecycler, RatingBar healthRecycler, ImageView image,
      LinearLayout linear, LinearLayout linearName, RecyclerView markRecyclerView,
      RecyclerView menTouRecycler, RecyclerView menuRecycler, RelativeLayout rlAveragePrice,
      RelativeLayout rlGoodFood, RelativeLayout rlMark, RelativeLayout rlSelectBusinessHours,
      NestedScrollView scrollView, RatingBar tasteRecycler, RecyclerView ticketRecycler,
      TextView tv1, TextView tv10, TextView tv11, TextView tv12, TextView tv13, TextView tv14,
      TextView tv16, TextView tv17, TextView tv2, TextView tv20, TextView tv6, TextView tv7,
      TextView tv8, TextView tv9, TextView upload, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TableRowContent = TableRowContent;
    this.averagePrice = averagePrice;
    this.businessHours = businessHours;
    this.cai1Recycler = cai1Recycler;
    this.cai2Recycler = cai2Recycler;
    this.cai3Recycler = cai3Recycler;
    this.caiPinRecycler = caiPinRecycler;
    this.etPhone1 = etPhone1;
    this.etPhone2 = etPhone2;
    this.etPingjia = etPingjia;
    this.etShopName = etShopName;
    this.failureMessage = failureMessage;
    this.foodName1 = foodName1;
    this.foodName2 = foodName2;
    this.foodName3 = foodName3;
    this.freshRecycler = freshRecycler;
    this.healthRecycler = healthRecycler;
    this.image = image;
    this.linear = linear;
    this.linearName = linearName;
    this.markRecyclerView = markRecyclerView;
    this.menTouRecycler = menTouRecycler;
    this.menuRecycler = menuRecycler;
    this.rlAveragePrice = rlAveragePrice;
    this.rlGoodFood = rlGoodFood;
    this.rlMark = rlMark;
    this.rlSelectBusinessHours = rlSelectBusinessHours;
    this.scrollView = scrollView;
    this.tasteRecycler = tasteRecycler;
    this.ticketRecycler = ticketRecycler;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv16 = tv16;
    this.tv17 = tv17;
    this.tv2 = tv2;
    this.tv20 = tv20;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.upload = upload;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Implementations store the handler in mClick and request a rebind. Null is accepted.
   */
  public abstract void setClick(@Nullable ProfessionalFragment.UploadShop click);

  @Nullable
  public ProfessionalFragment.UploadShop getClick() {
    // Returns null until setClick has been called with a handler.
    return mClick;
  }

  @NonNull
  public static FragmentProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root, and this binding is still
    // returned rather than the parent.
    return ViewDataBinding.<FragmentProfessionalBinding>inflateInternal(inflater, R.layout.fragment_professional, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfessionalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The result has no parent, so the caller must add it to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params are generated for the root until it is added to a
    // container.
    return ViewDataBinding.<FragmentProfessionalBinding>inflateInternal(inflater, R.layout.fragment_professional, null, false, component);
  }

  public static FragmentProfessionalBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from fragment_professional, such as a fragment's
    // existing root view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfessionalBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so the view must come from fragment_professional for
    // the cast to hold.
    return (FragmentProfessionalBinding)bind(component, view, R.layout.fragment_professional);
  }
}
