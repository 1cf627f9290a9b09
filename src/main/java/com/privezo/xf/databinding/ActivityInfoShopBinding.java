/*
 * Holds final references to thirty-nine views of the activity_info_shop layout, the
 * TitleLayoutBinding of its included layout, and a bindable UploadShopActivity.UploadClick
 * handler. The constructor stores each reference and registers include as a contained binding so
 * the two bindings are linked. Static factories inflate or bind the layout. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to deprecated twins that hand
 * R.layout.activity_info_shop to ViewDataBinding. setClick is abstract, so storing mClick and
 * reaching the views is left to the layout-specific subclass.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.hedgehog.ratingbar.RatingBar;
import com.privezo.xf.R;
import com.privezo.xf.ui.mine.shop.upload.UploadShopActivity;

public abstract class ActivityInfoShopBinding extends ViewDataBinding {
  /**
   * An EditText, so the price is read as user-entered text and any number must be parsed from it
   * by the caller.
   */
  @NonNull
  public final EditText averagePrice;

  /**
   * Fields sharing a suffix 1, 2 or 3 (cai*Classify, caiTv*, ivCai*, foodLayout*, foodName*,
   * name*Grid) are separate view instances; none is derived from another.
   */
  @NonNull
  public final RelativeLayout cai1Classify;

  @NonNull
  public final RelativeLayout cai2Classify;

  @NonNull
  public final RelativeLayout cai3Classify;

  @NonNull
  public final TextView caiTv1;

  @NonNull
  public final TextView caiTv2;

  @NonNull
  public final TextView caiTv3;

  @NonNull
  public final TextView cancel;

  /**
   * Despite its prefix this is a TextView, not an EditText, so it exposes no editable text.
   */
  @NonNull
  public final TextView etAddress;

  @NonNull
  public final EditText etPingjia;

  /**
   * Also a TextView despite the et prefix, unlike etPingjia just above.
   */
  @NonNull
  public final TextView etShopName2;

  @NonNull
  public final LinearLayout foodLayout1;

  @NonNull
  public final LinearLayout foodLayout2;

  @NonNull
  public final LinearLayout foodLayout3;

  @NonNull
  public final EditText foodName1;

  @NonNull
  public final EditText foodName2;

  @NonNull
  public final EditText foodName3;

  /**
   * The binding of the included layout rather than a view; reach its views through it, and its
   * root through include.getRoot().
   */
  @NonNull
  public final TitleLayoutBinding include;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCai1;

  @NonNull
  public final ImageView ivCai2;

  @NonNull
  public final ImageView ivCai3;

  @NonNull
  public final RecyclerView markRecyclerView;

  /**
   * Each grid is its own BGASortableNinePhotoLayout instance, one per numbered food entry.
   */
  @NonNull
  public final BGASortableNinePhotoLayout name1Grid;

  @NonNull
  public final BGASortableNinePhotoLayout name2Grid;

  @NonNull
  public final BGASortableNinePhotoLayout name3Grid;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final LinearLayout rlAveragePrice;

  @NonNull
  public final LinearLayout rlMark;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView singRecycler;

  /**
   * Typed as com.hedgehog.ratingbar.RatingBar, not a RecyclerView, so it must be driven through
   * that library's API.
   */
  @NonNull
  public final RatingBar tasteRecycler;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tv17;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final RecyclerView videoRecycler;

  /**
   * Null until setClick runs; getClick returns it unchanged.
   */
  @Bindable
  protected UploadShopActivity.UploadClick mClick;

  /**
   * Views arrive in alphabetical field order, and the subclass must pass each located view in
   * exactly this position. Swapping two same-typed views, e.g. foodName1 and foodName2, would
   * still compile but wire the wrong view.
   */
  protected ActivityInfoShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText averagePrice, RelativeLayout cai1Classify, RelativeLayout cai2Classify,
      RelativeLayout cai3Classify, TextView caiTv1, TextView caiTv2, TextView caiTv3,
      TextView cancel, TextView etAddress, EditText etPingjia, TextView etShopName2,
      LinearLayout foodLayout1, LinearLayout foodLayout2, LinearLayout foodLayout3,
      EditText foodName1, EditText foodName2, EditText foodName3, TitleLayoutBinding include,
      ImageView iv, ImageView ivCai1, ImageView ivCai2, ImageView ivCai3,
      RecyclerView markRecyclerView, BGASortableNinePhotoLayout name1Grid,
      BGASortableNinePhotoLayout name2Grid, BGASortableNinePhotoLayout name3Grid,
      RecyclerView recyclerView, RelativeLayout rlAddress, LinearLayout rlAveragePrice,
      LinearLayout rlMark, NestedScrollView scrollView, RecyclerView singRecycler,
      RatingBar tasteRecycler, TextView tv11, TextView tv13, TextView tv14, TextView tv16,
      TextView tv17, TextView tv7, RecyclerView videoRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averagePrice = averagePrice;
    this.cai1Classify = cai1Classify;
    this.cai2Classify = cai2Classify;
    this.cai3Classify = cai3Classify;
    this.caiTv1 = caiTv1;
    this.caiTv2 = caiTv2;
    this.caiTv3 = caiTv3;
    this.cancel = cancel;
    this.etAddress = etAddress;
    this.etPingjia = etPingjia;
    this.etShopName2 = etShopName2;
    this.foodLayout1 = foodLayout1;
    this.foodLayout2 = foodLayout2;
    this.foodLayout3 = foodLayout3;
    this.foodName1 = foodName1;
    this.foodName2 = foodName2;
    this.foodName3 = foodName3;
    this.include = include;
    // Makes this binding the container of the included one, so a rebind requested by include is
    // forwarded to this binding instead of being scheduled separately.
    setContainedBinding(this.include);
    this.iv = iv;
    this.ivCai1 = ivCai1;
    this.ivCai2 = ivCai2;
    this.ivCai3 = ivCai3;
    this.markRecyclerView = markRecyclerView;
    this.name1Grid = name1Grid;
    this.name2Grid = name2Grid;
    this.name3Grid = name3Grid;
    this.recyclerView = recyclerView;
    this.rlAddress = rlAddress;
    this.rlAveragePrice = rlAveragePrice;
    this.rlMark = rlMark;
    this.scrollView = scrollView;
    this.singRecycler = singRecycler;
    this.tasteRecycler = tasteRecycler;
    this.tv11 = tv11;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv16 = tv16;
    this.tv17 = tv17;
    this.tv7 = tv7;
    this.videoRecycler = videoRecycler;
  }

  /**
   * Abstract here; the subclass decides how the handler is stored and delivered to the views.
   */
  public abstract void setClick(@Nullable UploadShopActivity.UploadClick click);

  @Nullable
  public UploadShopActivity.UploadClick getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false and a non-null root, the root view gets proper layout parameters
   * without being added to the parent.
   */
  @NonNull
  public static ActivityInfoShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoShopBinding>inflateInternal(inflater, R.layout.activity_info_shop, root, attachToRoot, component);
  }

  /**
   * Without a parent, layout parameters come only from the layout file, and the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static ActivityInfoShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoShopBinding>inflateInternal(inflater, R.layout.activity_info_shop, null, false, component);
  }

  /**
   * For a view already inflated from activity_info_shop, e.g. after setContentView with that
   * layout id.
   */
  public static ActivityInfoShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned by ViewDataBinding.bind to this layout's binding.
    return (ActivityInfoShopBinding)bind(component, view, R.layout.activity_info_shop);
  }
}
