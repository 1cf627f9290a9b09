/*
 * Declares typed references to the views of the business_details_layout2 resource plus one
 * bindable click handler, leaving the handler setter to a subclass. The constructor receives every
 * referenced view in one long argument list, in the same order as the fields are declared, and
 * stores each in a final field, so the references never change after creation. The static inflate
 * overloads build a new view tree for that layout through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a tree that already exists. Either way the caller gets back an instance of a
 * concrete subclass, since this class is abstract.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.R;
import com.privezo.xf.ui.details.BusinessInformationActivity2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BusinessDetailsLayout2Binding extends ViewDataBinding {
  @Bindable
  protected BusinessInformationActivity2.BusInfoClick mClick;

  @NonNull
  public final TextView addMenu;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressDetail;

  @NonNull
  public final LinearLayout chaLayout;

  /**
   * CircleImageView comes from the hdodenhof circleimageview library and is an ImageView drawn
   * clipped to a circle.
   */
  @NonNull
  public final CircleImageView cirImage;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView defectRecycler;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView etAddress;

  @NonNull
  public final TextView etPhone;

  @NonNull
  public final TextView etTime;

  @NonNull
  public final RelativeLayout etTimeLayout;

  @NonNull
  public final TextView fCount;

  @NonNull
  public final RelativeLayout fLayout;

  @NonNull
  public final TextView freshLever;

  @NonNull
  public final TextView healthLever;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivVoteZ;

  @NonNull
  public final ConstraintLayout lay;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final TextView layoutAddCai;

  @NonNull
  public final RelativeLayout layoutAddress;

  @NonNull
  public final RelativeLayout layoutMenu;

  /**
   * line and line2 are typed as plain View, so only base View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView markerRecyclerView;

  @NonNull
  public final RecyclerView meritRecyclerView;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlayout;

  @NonNull
  public final TextView shopName;

  /**
   * smartStory is a SmartRefreshLayout, the scwang pull-to-refresh container, not a list;
   * storyRecyclerView is the separate RecyclerView field.
   */
  @NonNull
  public final SmartRefreshLayout smartStory;

  @NonNull
  public final RelativeLayout story;

  @NonNull
  public final RelativeLayout storyLayout;

  @NonNull
  public final RecyclerView storyRecyclerView;

  @NonNull
  public final TextView tasteLever;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv18;

  @NonNull
  public final TextView tv19;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * Despite the tv prefix, tvGood and tvNoGood are ImageView fields, so TextView methods such as
   * setText are not available on them.
   */
  @NonNull
  public final ImageView tvGood;

  @NonNull
  public final ImageView tvNoGood;

  @NonNull
  public final TextView tvUsersCount;

  @NonNull
  public final RelativeLayout tzLayout;

  @NonNull
  public final TextView tzName;

  @NonNull
  public final TextView updatePrice;

  @NonNull
  public final TextView updateStory;

  @NonNull
  public final CircleImageView user1;

  @NonNull
  public final CircleImageView user2;

  @NonNull
  public final CircleImageView user3;

  @NonNull
  public final RelativeLayout userLayout;

  @NonNull
  public final RelativeLayout usersLayout;

  @NonNull
  public final LinearLayout voteLayout;

  @NonNull
  public final LinearLayout youLayout;

  @NonNull
  public final TextView zCount;

  @NonNull
  public final RelativeLayout zLayout;

  @NonNull
  public final TextView zPercentage;

  /**
   * Arguments are matched to fields by position only. Many neighbours share a type, such as runs
   * of TextView and RelativeLayout parameters, so a subclass that passes them out of order still
   * compiles but wires the wrong views.
   */
  protected BusinessDetailsLayout2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addMenu, TextView address, TextView addressDetail,
      LinearLayout chaLayout, CircleImageView cirImage, ConstraintLayout constraintLayout,
      RecyclerView defectRecycler, RelativeLayout editLayout, TextView editTv, TextView etAddress,
      TextView etPhone, TextView etTime, RelativeLayout etTimeLayout, TextView fCount,
      RelativeLayout fLayout, TextView freshLever, TextView healthLever, RelativeLayout infoLayout,
      TextView introduce, ImageView iv, ImageView iv1, ImageView ivMore, ImageView ivPhone,
      ImageView ivVoteZ, ConstraintLayout lay, RelativeLayout layout, RelativeLayout layout1,
      RelativeLayout layout2, TextView layoutAddCai, RelativeLayout layoutAddress,
      RelativeLayout layoutMenu, View line, View line2, LinearLayout linearLayout,
      RecyclerView markerRecyclerView, RecyclerView meritRecyclerView, TextView price,
      RecyclerView recyclerView, RelativeLayout rlayout, TextView shopName,
      SmartRefreshLayout smartStory, RelativeLayout story, RelativeLayout storyLayout,
      RecyclerView storyRecyclerView, TextView tasteLever, TextView time, ImageView tv, TextView tv1,
      TextView tv10, TextView tv12, TextView tv18, TextView tv19, TextView tv2, TextView tv22,
      TextView tv3, TextView tv4, ImageView tvGood, ImageView tvNoGood, TextView tvUsersCount,
      RelativeLayout tzLayout, TextView tzName, TextView updatePrice, TextView updateStory,
      CircleImageView user1, CircleImageView user2, CircleImageView user3, RelativeLayout userLayout,
      RelativeLayout usersLayout, LinearLayout voteLayout, LinearLayout youLayout, TextView zCount,
      RelativeLayout zLayout, TextView zPercentage) {
    // The superclass constructor runs first, as Java requires, so the base records the component,
    // root view and local field count before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.addMenu = addMenu;
    this.address = address;
    this.addressDetail = addressDetail;
    this.chaLayout = chaLayout;
    this.cirImage = cirImage;
    this.constraintLayout = constraintLayout;
    this.defectRecycler = defectRecycler;
    this.editLayout = editLayout;
    this.editTv = editTv;
    this.etAddress = etAddress;
    this.etPhone = etPhone;
    this.etTime = etTime;
    this.etTimeLayout = etTimeLayout;
    this.fCount = fCount;
    this.fLayout = fLayout;
    this.freshLever = freshLever;
    this.healthLever = healthLever;
    this.infoLayout = infoLayout;
    this.introduce = introduce;
    this.iv = iv;
    this.iv1 = iv1;
    this.ivMore = ivMore;
    this.ivPhone = ivPhone;
    this.ivVoteZ = ivVoteZ;
    this.lay = lay;
    this.layout = layout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutAddCai = layoutAddCai;
    this.layoutAddress = layoutAddress;
    this.layoutMenu = layoutMenu;
    this.line = line;
    this.line2 = line2;
    this.linearLayout = linearLayout;
    this.markerRecyclerView = markerRecyclerView;
    this.meritRecyclerView = meritRecyclerView;
    this.price = price;
    this.recyclerView = recyclerView;
    this.rlayout = rlayout;
    this.shopName = shopName;
    this.smartStory = smartStory;
    this.story = story;
    this.storyLayout = storyLayout;
    this.storyRecyclerView = storyRecyclerView;
    this.tasteLever = tasteLever;
    this.time = time;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv12 = tv12;
    this.tv18 = tv18;
    this.tv19 = tv19;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvGood = tvGood;
    this.tvNoGood = tvNoGood;
    this.tvUsersCount = tvUsersCount;
    this.tzLayout = tzLayout;
    this.tzName = tzName;
    this.updatePrice = updatePrice;
    this.updateStory = updateStory;
    this.user1 = user1;
    this.user2 = user2;
    this.user3 = user3;
    this.userLayout = userLayout;
    this.usersLayout = usersLayout;
    this.voteLayout = voteLayout;
    this.youLayout = youLayout;
    this.zCount = zCount;
    this.zLayout = zLayout;
    this.zPercentage = zPercentage;
  }

  /**
   * Left abstract, so each concrete subclass decides how a new handler is stored and applied to
   * the views; the annotation permits null.
   */
  public abstract void setClick(@Nullable BusinessInformationActivity2.BusInfoClick click);

  @Nullable
  public BusinessInformationActivity2.BusInfoClick getClick() {
    return mClick;
  }

  @NonNull
  public static BusinessDetailsLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which is null unless an app-wide
    // default component was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessDetailsLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type of inflateInternal, which inflates
    // R.layout.business_details_layout2 and returns its binding; attachToRoot true with a non-null
    // root adds the new tree to root.
    return ViewDataBinding.<BusinessDetailsLayout2Binding>inflateInternal(inflater, R.layout.business_details_layout2, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessDetailsLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the tree is inflated detached, so no parent layout parameters are applied
    // to its root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessDetailsLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, matching a parentless LayoutInflater call.
    return ViewDataBinding.<BusinessDetailsLayout2Binding>inflateInternal(inflater, R.layout.business_details_layout2, null, false, component);
  }

  public static BusinessDetailsLayout2Binding bind(@NonNull View view) {
    // Use this when a view of this layout already exists, instead of inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessDetailsLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the base bind method to this type.
    return (BusinessDetailsLayout2Binding)bind(component, view, R.layout.business_details_layout2);
  }
}
