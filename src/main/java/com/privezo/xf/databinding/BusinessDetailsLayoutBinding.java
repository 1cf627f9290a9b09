/*
 * Abstract binding for the business_details_layout layout. It holds a typed, final reference to
 * each exposed view, a bindable click-handler field, and static factories that inflate the layout
 * or bind an already inflated view. A concrete subclass provides the views through the protected
 * constructor and implements setClick. Every factory goes through ViewDataBinding's
 * inflateInternal or bind with R.layout.business_details_layout. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.privezo.xf.R;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are meant to come from the inflate and bind factories, since the only constructor is
 * protected and the class is abstract.
 */
public abstract class BusinessDetailsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView aLevel;
    @NonNull
    public final TextView aLevelNum;
    @NonNull
    public final TextView aLevelProgress1;
    @NonNull
    public final TextView aLevelProgress2;
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView addressDetail;
    @NonNull
    public final TextView bLevel;
    @NonNull
    public final TextView bLevelNum;
    @NonNull
    public final TextView bLevelProgress1;
    @NonNull
    public final TextView bLevelProgress2;
    @NonNull
    public final TextView cLevel;
    @NonNull
    public final TextView cLevelNum;
    @NonNull
    public final TextView cLevelProgress1;
    @NonNull
    public final TextView cLevelProgress2;
    @NonNull
    public final LinearLayout chaLayout;
    /**
     * A CircleImageView from the de.hdodenhof library, so image loading must target an ImageView
     * subclass that draws its content clipped to a circle.
     */
    @NonNull
    public final CircleImageView cirImage;
    @NonNull
    public final ImageView collection;
    @NonNull
    public final ImageView collection2;
    @NonNull
    public final RelativeLayout comment;
    /**
     * Declared as LinearLayout whatever its name suggests, so code that casts or sets layout
     * params on it must use LinearLayout types.
     */
    @NonNull
    public final LinearLayout constraintLayout;
    /**
     * Like every RecyclerView field here, nothing in this class sets an adapter or layout manager,
     * so the owning screen must supply both before items show.
     */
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
    public final RelativeLayout infoLayout;
    @NonNull
    public final TextView introduce;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView ivG;
    @NonNull
    public final ImageView ivLevel;
    @NonNull
    public final ImageView ivPhone;
    @NonNull
    public final ImageView ivVoteZ;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final RelativeLayout layout2;
    @NonNull
    public final RelativeLayout leveLayout;
    @NonNull
    public final TextView levelDetail;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView markerRecyclerView;
    @NonNull
    public final RecyclerView menuRecyclerView;
    @NonNull
    public final RecyclerView meritRecyclerView;
    @NonNull
    public final TextView price;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlLayoutAddress;
    @NonNull
    public final RelativeLayout rlMenuLayout;
    @NonNull
    public final RelativeLayout rlZhaoPai;
    @NonNull
    public final RelativeLayout rlayout;
    /**
     * A ShadowLayout from the com.lihang library; it is a container type distinct from the plain
     * layouts around it.
     */
    @NonNull
    public final ShadowLayout shadwLayout;
    @NonNull
    public final TextView shopName;
    /**
     * A SmartRefreshLayout, whose refresh and load-more callbacks must be registered by the owner;
     * this class only exposes the reference.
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
    public final TextView supplement;
    @NonNull
    public final TextView time;
    /**
     * Despite the name, an ImageView, as are tvGood and tvNoGood, so text setters do not apply to
     * them.
     */
    @NonNull
    public final ImageView tv;
    @NonNull
    public final TextView tv18;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv21;
    @NonNull
    public final TextView tv22;
    @NonNull
    public final TextView tv23;
    @NonNull
    public final TextView tv24;
    @NonNull
    public final ImageView tvGood;
    @NonNull
    public final TextView tvMenu;
    @NonNull
    public final ImageView tvNoGood;
    @NonNull
    public final TextView tvPerfectInfo;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvUsersCount;
    @NonNull
    public final TextView tvZhaoPai;
    @NonNull
    public final RelativeLayout tzLayout;
    @NonNull
    public final TextView tzName;
    @NonNull
    public final TextView tze;
    @NonNull
    public final TextView updatePrice;
    @NonNull
    public final TextView updateStory;
    @NonNull
    public final RelativeLayout userLayout;
    @NonNull
    public final RecyclerView userRecycler;
    /**
     * view1, view2 and viewLine are typed as plain View, so only View-level properties such as
     * visibility are reachable without a cast.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View viewLine;
    @NonNull
    public final LinearLayout vote;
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
    @Bindable
    protected BusinessInformationActivity.BusInfoClick mClick;

    /**
     * Parameters are positional and must arrive in exactly this order, because the subclass passes
     * views cast from array slots by position. _localFieldCount is forwarded to ViewDataBinding
     * and sets how many observable fields the subclass may track.
     */
    protected BusinessDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView aLevel,
        TextView aLevelNum, TextView aLevelProgress1, TextView aLevelProgress2, TextView address,
        TextView addressDetail, TextView bLevel, TextView bLevelNum, TextView bLevelProgress1,
        TextView bLevelProgress2, TextView cLevel, TextView cLevelNum, TextView cLevelProgress1,
        TextView cLevelProgress2, LinearLayout chaLayout, CircleImageView cirImage, ImageView collection,
        ImageView collection2, RelativeLayout comment, LinearLayout constraintLayout,
        RecyclerView defectRecycler, RelativeLayout editLayout, TextView editTv, TextView etAddress,
        TextView etPhone, TextView etTime, RelativeLayout etTimeLayout, TextView fCount,
        RelativeLayout fLayout, RelativeLayout infoLayout, TextView introduce, ImageView iv, ImageView iv1,
        ImageView ivG, ImageView ivLevel, ImageView ivPhone, ImageView ivVoteZ, RelativeLayout layout,
        RelativeLayout layout1, RelativeLayout layout2, RelativeLayout leveLayout, TextView levelDetail,
        LinearLayout linearLayout, RecyclerView markerRecyclerView, RecyclerView menuRecyclerView,
        RecyclerView meritRecyclerView, TextView price, RecyclerView recyclerView,
        RelativeLayout rlLayoutAddress, RelativeLayout rlMenuLayout, RelativeLayout rlZhaoPai,
        RelativeLayout rlayout, ShadowLayout shadwLayout, TextView shopName,
        SmartRefreshLayout smartStory, RelativeLayout story, RelativeLayout storyLayout,
        RecyclerView storyRecyclerView, TextView supplement, TextView time, ImageView tv, TextView tv18,
        TextView tv2, TextView tv21, TextView tv22, TextView tv23, TextView tv24, ImageView tvGood,
        TextView tvMenu, ImageView tvNoGood, TextView tvPerfectInfo, TextView tvPhone,
        TextView tvUsersCount, TextView tvZhaoPai, RelativeLayout tzLayout, TextView tzName, TextView tze,
        TextView updatePrice, TextView updateStory, RelativeLayout userLayout, RecyclerView userRecycler,
        View view1, View view2, View viewLine, LinearLayout vote, LinearLayout voteLayout,
        LinearLayout youLayout, TextView zCount, RelativeLayout zLayout, TextView zPercentage) {
        // Must run before the field assignments, since ViewDataBinding's constructor sets up the
        // root and component state the binding relies on.
        super(_bindingComponent, _root, _localFieldCount);
        this.aLevel = aLevel;
        this.aLevelNum = aLevelNum;
        this.aLevelProgress1 = aLevelProgress1;
        this.aLevelProgress2 = aLevelProgress2;
        this.address = address;
        this.addressDetail = addressDetail;
        this.bLevel = bLevel;
        this.bLevelNum = bLevelNum;
        this.bLevelProgress1 = bLevelProgress1;
        this.bLevelProgress2 = bLevelProgress2;
        this.cLevel = cLevel;
        this.cLevelNum = cLevelNum;
        this.cLevelProgress1 = cLevelProgress1;
        this.cLevelProgress2 = cLevelProgress2;
        this.chaLayout = chaLayout;
        this.cirImage = cirImage;
        this.collection = collection;
        this.collection2 = collection2;
        this.comment = comment;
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
        this.infoLayout = infoLayout;
        this.introduce = introduce;
        this.iv = iv;
        this.iv1 = iv1;
        this.ivG = ivG;
        this.ivLevel = ivLevel;
        this.ivPhone = ivPhone;
        this.ivVoteZ = ivVoteZ;
        this.layout = layout;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.leveLayout = leveLayout;
        this.levelDetail = levelDetail;
        this.linearLayout = linearLayout;
        this.markerRecyclerView = markerRecyclerView;
        this.menuRecyclerView = menuRecyclerView;
        this.meritRecyclerView = meritRecyclerView;
        this.price = price;
        this.recyclerView = recyclerView;
        this.rlLayoutAddress = rlLayoutAddress;
        this.rlMenuLayout = rlMenuLayout;
        this.rlZhaoPai = rlZhaoPai;
        this.rlayout = rlayout;
        this.shadwLayout = shadwLayout;
        this.shopName = shopName;
        this.smartStory = smartStory;
        this.story = story;
        this.storyLayout = storyLayout;
        this.storyRecyclerView = storyRecyclerView;
        this.supplement = supplement;
        this.time = time;
        this.tv = tv;
        this.tv18 = tv18;
        this.tv2 = tv2;
        this.tv21 = tv21;
        this.tv22 = tv22;
        this.tv23 = tv23;
        this.tv24 = tv24;
        this.tvGood = tvGood;
        this.tvMenu = tvMenu;
        this.tvNoGood = tvNoGood;
        this.tvPerfectInfo = tvPerfectInfo;
        this.tvPhone = tvPhone;
        this.tvUsersCount = tvUsersCount;
        this.tvZhaoPai = tvZhaoPai;
        this.tzLayout = tzLayout;
        this.tzName = tzName;
        this.tze = tze;
        this.updatePrice = updatePrice;
        this.updateStory = updateStory;
        this.userLayout = userLayout;
        this.userRecycler = userRecycler;
        this.view1 = view1;
        this.view2 = view2;
        this.viewLine = viewLine;
        this.vote = vote;
        this.voteLayout = voteLayout;
        this.youLayout = youLayout;
        this.zCount = zCount;
        this.zLayout = zLayout;
        this.zPercentage = zPercentage;
    }

    /**
     * The subclass decides how a new handler is stored and when views pick it up. getClick only
     * returns whatever mClick holds afterwards.
     */
    public abstract void setClick(@Nullable BusinessInformationActivity.BusInfoClick Click);

    /**
     * Returns mClick as is, which stays null until a subclass assigns it, so callers must handle
     * null.
     */
    @Nullable
    public BusinessInformationActivity.BusInfoClick getClick() {
        return mClick;
    }

    /**
     * With attachToRoot true the inflated layout is added to root. With false, root only provides
     * layout parameters for the new root view.
     */
    @NonNull
    public static BusinessDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that lets the caller pass its own binding component, which may be null.
     * It is the one the three-argument inflate delegates to.
     */
    @NonNull
    @Deprecated
    public static BusinessDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BusinessDetailsLayoutBinding>inflateInternal(inflater, R.layout.business_details_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the layout's root layout_ attributes are not
     * applied against a parent.
     */
    @NonNull
    public static BusinessDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Calls inflateInternal with a null parent and attachToRoot false, the same shape as the
     * single-argument inflate but with an explicit component.
     */
    @NonNull
    @Deprecated
    public static BusinessDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<BusinessDetailsLayoutBinding>inflateInternal(inflater, R.layout.business_details_layout, null, false, component);
    }

    /**
     * The view passed in is expected to be the root of an inflated business_details_layout, since
     * the layout id is fixed in the two-argument overload.
     */
    public static BusinessDetailsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds with the given component and casts the result to this type, so callers get the typed
     * view fields without a cast of their own.
     */
    @Deprecated
    public static BusinessDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (BusinessDetailsLayoutBinding)bind(component, view, R.layout.business_details_layout);
    }
}
