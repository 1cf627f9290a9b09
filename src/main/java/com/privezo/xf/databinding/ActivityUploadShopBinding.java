/*
 * Declares the typed holder for the activity_upload_shop layout. It exposes public final view
 * fields, one included title binding, and a bindable click variable of type
 * UploadShopActivity.UploadClick. A subclass supplies the views in constructor order and
 * implements setClick, while getClick reads back the stored handler. The static inflate and bind
 * factories all resolve through ViewDataBinding with the activity_upload_shop layout id, so code
 * holding this abstract type never needs the concrete subclass.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.ui.mine.shop.upload.UploadShopActivity;

public abstract class ActivityUploadShopBinding extends ViewDataBinding {

    /**
     * Every view field is public and final: it is assigned once in the constructor and can be read
     * by the activity but never reassigned.
     */
    @NonNull
    public final android.widget.TableRow TableRowContent;
    /**
     * averagePrice is an EditText, so its value arrives as text, and any numeric use needs parsing
     * by the caller.
     */
    @NonNull
    public final android.widget.EditText averagePrice;
    @NonNull
    public final android.widget.RelativeLayout bottomLayout;
    /**
     * The cai, caiTv, ivCai, foodLayout, foodName and name-Grid fields come in parallel sets
     * numbered 1 to 3, with one view of each kind per number.
     */
    @NonNull
    public final android.widget.RelativeLayout cai1Classify;
    @NonNull
    public final android.widget.RelativeLayout cai2Classify;
    @NonNull
    public final android.widget.RelativeLayout cai3Classify;
    @NonNull
    public final android.widget.TextView caiTv1;
    @NonNull
    public final android.widget.TextView caiTv2;
    @NonNull
    public final android.widget.TextView caiTv3;
    @NonNull
    public final android.widget.TextView cancel;
    /**
     * etAddress is typed as a TextView, not an EditText, unlike the other et-prefixed fields.
     */
    @NonNull
    public final android.widget.TextView etAddress;
    @NonNull
    public final android.widget.EditText etPingjia;
    @NonNull
    public final android.widget.EditText etShopName2;
    /**
     * failureMessage is typed as a RecyclerView, so it shows nothing until an adapter is set.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView failureMessage;
    @NonNull
    public final android.widget.LinearLayout foodLayout1;
    @NonNull
    public final android.widget.LinearLayout foodLayout2;
    @NonNull
    public final android.widget.LinearLayout foodLayout3;
    @NonNull
    public final android.widget.EditText foodName1;
    @NonNull
    public final android.widget.EditText foodName2;
    @NonNull
    public final android.widget.EditText foodName3;
    /**
     * This is a full binding object, not a view. The constructor registers it as contained.
     */
    @NonNull
    public final com.privezo.xf.databinding.TitleLayoutBinding include;
    @NonNull
    public final android.widget.ImageView iv;
    @NonNull
    public final android.widget.ImageView ivCai1;
    @NonNull
    public final android.widget.ImageView ivCai2;
    @NonNull
    public final android.widget.ImageView ivCai3;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView markRecyclerView;
    /**
     * The four BGASortableNinePhotoLayout fields, name1Grid to name3Grid and signatureGrid, are
     * the photopicker library's sortable photo grid widget.
     */
    @NonNull
    public final cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout name1Grid;
    @NonNull
    public final cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout name2Grid;
    @NonNull
    public final cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout name3Grid;
    /**
     * The layout holds both a plain ScrollView (nestView) and a NestedScrollView (scrollView); the
     * field names don't follow the types.
     */
    @NonNull
    public final android.widget.ScrollView nestView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rlAddress;
    @NonNull
    public final android.widget.LinearLayout rlAveragePrice;
    @NonNull
    public final android.widget.LinearLayout rlMark;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout signatureGrid;
    /**
     * tasteRecycler holds a RatingBar from the com.hedgehog.ratingbar package, not a RecyclerView,
     * so go by the type when using it.
     */
    @NonNull
    public final com.hedgehog.ratingbar.RatingBar tasteRecycler;
    @NonNull
    public final android.widget.TextView tv11;
    @NonNull
    public final android.widget.TextView tv13;
    @NonNull
    public final android.widget.TextView tv14;
    @NonNull
    public final android.widget.TextView tv16;
    @NonNull
    public final android.widget.TextView tv17;
    @NonNull
    public final android.widget.TextView tv7;
    @NonNull
    public final android.widget.TextView upload;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView videoRecycler;
    /**
     * view1 and view2 are typed only as View, so only the base View API is available without a
     * cast.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @Bindable
    protected UploadShopActivity.UploadClick mClick;

    /**
     * A subclass must pass the views in exactly this order. Many adjacent parameters share a type,
     * so a swap would still compile and silently bind the wrong view.
     */
    protected ActivityUploadShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TableRow TableRowContent
        , android.widget.EditText averagePrice
        , android.widget.RelativeLayout bottomLayout
        , android.widget.RelativeLayout cai1Classify
        , android.widget.RelativeLayout cai2Classify
        , android.widget.RelativeLayout cai3Classify
        , android.widget.TextView caiTv1
        , android.widget.TextView caiTv2
        , android.widget.TextView caiTv3
        , android.widget.TextView cancel
        , android.widget.TextView etAddress
        , android.widget.EditText etPingjia
        , android.widget.EditText etShopName2
        , androidx.recyclerview.widget.RecyclerView failureMessage
        , android.widget.LinearLayout foodLayout1
        , android.widget.LinearLayout foodLayout2
        , android.widget.LinearLayout foodLayout3
        , android.widget.EditText foodName1
        , android.widget.EditText foodName2
        , android.widget.EditText foodName3
        , com.privezo.xf.databinding.TitleLayoutBinding include
        , android.widget.ImageView iv
        , android.widget.ImageView ivCai1
        , android.widget.ImageView ivCai2
        , android.widget.ImageView ivCai3
        , androidx.recyclerview.widget.RecyclerView markRecyclerView
        , cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout name1Grid
        , cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout name2Grid
        , cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout name3Grid
        , android.widget.ScrollView nestView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout rlAddress
        , android.widget.LinearLayout rlAveragePrice
        , android.widget.LinearLayout rlMark
        , androidx.core.widget.NestedScrollView scrollView
        , cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout signatureGrid
        , com.hedgehog.ratingbar.RatingBar tasteRecycler
        , android.widget.TextView tv11
        , android.widget.TextView tv13
        , android.widget.TextView tv14
        , android.widget.TextView tv16
        , android.widget.TextView tv17
        , android.widget.TextView tv7
        , android.widget.TextView upload
        , androidx.recyclerview.widget.RecyclerView videoRecycler
        , View view1
        , View view2
        ) {
        // _localFieldCount sets how many observable slots the base class tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.TableRowContent = TableRowContent;
        this.averagePrice = averagePrice;
        this.bottomLayout = bottomLayout;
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
        this.failureMessage = failureMessage;
        this.foodLayout1 = foodLayout1;
        this.foodLayout2 = foodLayout2;
        this.foodLayout3 = foodLayout3;
        this.foodName1 = foodName1;
        this.foodName2 = foodName2;
        this.foodName3 = foodName3;
        this.include = include;
        // Registering the include as contained routes its rebind requests through this binding, so
        // both update in the same pass.
        setContainedBinding(this.include);
        this.iv = iv;
        this.ivCai1 = ivCai1;
        this.ivCai2 = ivCai2;
        this.ivCai3 = ivCai3;
        this.markRecyclerView = markRecyclerView;
        this.name1Grid = name1Grid;
        this.name2Grid = name2Grid;
        this.name3Grid = name3Grid;
        this.nestView = nestView;
        this.recyclerView = recyclerView;
        this.rlAddress = rlAddress;
        this.rlAveragePrice = rlAveragePrice;
        this.rlMark = rlMark;
        this.scrollView = scrollView;
        this.signatureGrid = signatureGrid;
        this.tasteRecycler = tasteRecycler;
        this.tv11 = tv11;
        this.tv13 = tv13;
        this.tv14 = tv14;
        this.tv16 = tv16;
        this.tv17 = tv17;
        this.tv7 = tv7;
        this.upload = upload;
        this.videoRecycler = videoRecycler;
        this.view1 = view1;
        this.view2 = view2;
    }

    /**
     * Abstract, so the concrete binding decides how a new handler reaches the views. getClick only
     * reads mClick.
     */
    public abstract void setClick(@Nullable UploadShopActivity.UploadClick click);
    @Nullable
    public UploadShopActivity.UploadClick getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityUploadShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the new view is added to root
        // or whether root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUploadShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component may be null. The result of inflateInternal for activity_upload_shop is cast to
        // this abstract type.
        return (ActivityUploadShopBinding) ViewDataBinding.<ActivityUploadShopBinding>inflateInternal(inflater, com.privezo.xf.R.layout.activity_upload_shop, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUploadShopBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUploadShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so null and false are passed and the inflated root comes back
        // unattached.
        return (ActivityUploadShopBinding) ViewDataBinding.<ActivityUploadShopBinding>inflateInternal(inflater, com.privezo.xf.R.layout.activity_upload_shop, null, false, component);
    }

    public static ActivityUploadShopBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUploadShopBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is created for the view.
        return (ActivityUploadShopBinding)bind(component, view, com.privezo.xf.R.layout.activity_upload_shop);
    }
}
