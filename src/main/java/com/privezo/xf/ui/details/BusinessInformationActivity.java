/*
 * Shows one shop's detail screen and lets a signed-in user add to it. The collapsing header, photo
 * banner, vote bars, contributor row, food stories and paged comment list are all filled by show*
 * callbacks that BusinessInfoPresenter calls after its requests. Edits go through dialogs or the
 * picture picker; media is uploaded with the token fetched in onResume, then sent through
 * changeShopInfo with a type code, and showChangeResult closes whichever editor is open. Click
 * handlers and presenter callbacks share state fields such as shopId, isLogin, pageNum, storyNum,
 * collection and userVoteStatus. Nearly every edit or social action checks isLogin first and opens
 * LoginActivity when it is false.
 */
package com.privezo.xf.ui.details;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.privezo.xf.R;
import com.privezo.xf.adapter.CommentsAdapter;
import com.privezo.xf.adapter.ContributionAdapter;
import com.privezo.xf.adapter.FoodStoryAdapter;
import com.privezo.xf.adapter.ImageAdapter;
import com.privezo.xf.adapter.ImageAdapter3;
import com.privezo.xf.adapter.ImageTitleAdapter;
import com.privezo.xf.adapter.InfoMarkerAdapter;
import com.privezo.xf.base.BaseCallBack;
import com.privezo.xf.base.PermissionsCallActivity;
import com.privezo.xf.bean.CommentsBean;
import com.privezo.xf.bean.ContributionBean;
import com.privezo.xf.bean.FoodStoryBean;
import com.privezo.xf.bean.HomeShopBean;
import com.privezo.xf.bean.LabelBean;
import com.privezo.xf.bean.ShareUrlBean;
import com.privezo.xf.bean.SubmitBean;
import com.privezo.xf.bean.VoteResultBean;
import com.privezo.xf.bean.upload.ShopInfoBean;
import com.privezo.xf.databinding.ActivityBusinessInformationBinding;
import com.privezo.xf.databinding.ShopHeadLayoutBinding;
import com.privezo.xf.image.FullyGridLayoutManager;
import com.privezo.xf.image.GlideEngine;
import com.privezo.xf.image.GridImageAdapter;
import com.privezo.xf.pic.PicActivity;
import com.privezo.xf.ui.details.all.AllImageActivity;
import com.privezo.xf.ui.details.comment.CommentActivity;
import com.privezo.xf.ui.details.contribution.ContributionUserActivity;
import com.privezo.xf.ui.details.ivvideo.VideoAndImageActivity;
import com.privezo.xf.ui.details.story.UploadFoodStoryActivity;
import com.privezo.xf.ui.details.story.deatil.StoryDetailActivity;
import com.privezo.xf.ui.login.LoginActivity;
import com.privezo.xf.ui.map.MapPathActivity;
import com.privezo.xf.ui.mine.center.PersonalHomePageActivity;
import com.privezo.xf.utils.DisplayUtil;
import com.privezo.xf.utils.MyGson;
import com.privezo.xf.utils.MyOnLoadMoreListener;
import com.privezo.xf.utils.NetRequestUtils;
import com.privezo.xf.utils.SPUtils;
import com.privezo.xf.utils.ShareUtils;
import com.privezo.xf.utils.ToastUtil;
import com.privezo.xf.utils.Util;
import com.privezo.xf.utils.view.pop.BusinessTime2;
import com.privezo.xf.utils.view.pop.CallPhonePop;
import com.privezo.xf.utils.view.pop.EditDescribeDialog;
import com.privezo.xf.utils.view.pop.EditPhoneDialog;
import com.privezo.xf.utils.view.pop.EditPriceDialog;
import com.privezo.xf.utils.view.pop.SharePop;
import com.privezo.xf.utils.view.pop.SubmitDish;
import com.privezo.xf.utils.view.pop.SuccessDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.config.BannerConfig;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the view the presenter drives and as the click listener for the shop user's name and
 * avatar; layout-declared clicks go through BusInfoClick instead.
 */
public class BusinessInformationActivity extends PermissionsCallActivity<BusinessInfoContrace.IBusinessInfoView, BusinessInfoPresenter> implements BusinessInfoContrace.IBusinessInfoView, View.OnClickListener {
    /**
     * Same instance that initPresenter returns to the base class, kept here so callbacks can call
     * the presenter directly.
     */
    private BusinessInfoPresenter mPresenter;
    private ActivityBusinessInformationBinding mBinding;
    private CommentsAdapter mAdapter;
    /**
     * Backing list of the comment adapter; showCommentList clears and refills it in place, so the
     * adapter keeps holding the same list object.
     */
    private List<CommentsBean.ListBean> mList;
    /**
     * Current comment page, starting at 1. Load-more increments it before requesting, refresh
     * resets it, and showCommentList reads it to choose between replacing and appending.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * 1 when the user has collected this shop and 0 otherwise. It is set from the shop data,
     * flipped by the collect callbacks, and decides between collect and cancel in the click
     * handler.
     */
    private int collection = 0;
    /**
     * shopId comes from the launch extras. userId is the user attached to the shop data
     * (appUserVo), used for the profile link and the share request.
     */
    private int shopId, userId;
    public IWBAPI mWBAPI;
    private ShopHeadLayoutBinding mHeadLayoutBinding;
    private BusinessTime2 mBusinessTime2;
    private EditPhoneDialog mEditPhoneDialog;
    private EditPriceDialog mEditPriceDialog;
    private EditDescribeDialog mEditDescribeDialog, mEditAddress;
    /**
     * Upload token fetched in onResume for signed-in users; each of the upload paths passes it to
     * the presenter.
     */
    private String mToken;
    private ImageAdapter3 imageAdapter3;
    /**
     * Raw phone string from the shop data; the phone click only opens callPhone when this is
     * non-empty.
     */
    private String phonesNums = "";
    /**
     * Re-read from SPUtils in every onResume, so coming back from LoginActivity changes what the
     * click handlers allow.
     */
    private boolean isLogin = false;
    /**
     * Page counter for the horizontal food-story list, handled the same way as pageNum: reset to 1
     * on refresh and incremented before each further request.
     */
    private int storyNum = 1;
    private int storySize = 10;
    private List<FoodStoryBean.ListBean> mFoodStoryBeanList;
    private FoodStoryAdapter mFoodStoryAdapter;
    private String pingJia, nickName;
    /**
     * 1 means the shop is approved. Any other value hides sharing, commenting and collecting, and
     * the collect click does nothing.
     */
    private int checkStatus;
    private CallPhonePop mCallPhonePop;
    /**
     * 0 while the user hasn't voted, and vote clicks are ignored unless it is 0. Values 1 to 3
     * also tell userVote which option button to mark as voted.
     */
    private int userVoteStatus = 0;
    /**
     * String form of the stored user id, "0" when none is stored; sent with every comment page
     * request.
     */
    private String myUserId;
    /**
     * Shop labels. The same list object is passed to CommentsAdapter, so it is cleared and
     * refilled rather than reassigned.
     */
    private List<LabelBean> commentMarkers;
    private SubmitDish mSubmitDish;
    /**
     * Dish name typed into the SubmitDish popup; it must be non-empty, together with at least one
     * chosen picture, for the submit button to turn active.
     */
    private String caiName;
    private TextView submit;
    /**
     * Gate for the dish submit button: true only when a dish name and at least one picture are
     * both present. It is updated by the text watcher and by MyResultCallback.
     */
    private boolean isSubmit = false;
    private SharePop mSharePop;
    /**
     * Picture grid inside the dish popup, created by initPic each time SubmitDish hands back its
     * views.
     */
    private GridImageAdapter caiPinAdapter;
    private BasePopupView caiPop;
    /**
     * Share thumbnail, filled asynchronously by returnBitMap. showPop falls back to the app icon
     * while it is still null.
     */
    Bitmap bitmap = null;
    /**
     * Kept from initData so that initPicture can restore a saved picker selection under
     * "selectorList".
     */
    private Bundle mSavedInstanceState;

    @Override
    public BusinessInfoPresenter initPresenter() {
        mPresenter = new BusinessInfoPresenter();
        return mPresenter;
    }

    @Override
    protected void bindView() {
        // Sets the root layout through data binding and registers a BusInfoClick as its click
        // variable, so clicks declared in the layout land in ClickView.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_business_information);
        mBinding.setClick(new BusInfoClick());
    }


    @Override
    protected void initParms(Bundle parms) {
        super.initParms(parms);
        // Without extras, shopId stays 0 and every request goes out with shop id 0.
        if (parms != null) {
            shopId = parms.getInt("shopId", 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        hintKeyBoard();
        // Read again on every resume because login happens in another activity; the share,
        // comment, collect and edit handlers all branch on this flag.
        isLogin = SPUtils.getInstance().getBoolean("isLogin", false);
        if (isLogin) {
            // Only signed-in users get an upload token. Signed-out users never reach the upload
            // paths, because those clicks open LoginActivity first.
            NetRequestUtils.getQiNiuToken(this, mPresenter, new BaseCallBack<String>() {
                @Override
                public void result(String t) {
                    mToken = t;
                }
            });
        }
        // Refreshed here as well as in initData, so a login in between changes the id sent with
        // later comment pages.
        myUserId = "" + SPUtils.getInstance().getInt("userId", 0);
    }


    @Override
    protected void initView() {
        // Registers the Weibo API first, so mWBAPI exists before onActivityResult or the share
        // popup use it.
        initSdk();
        showLoadingView();
        // Asks for the first page of five contribution users; showContributionUsers works out how
        // many more there are from the reported total.
        mPresenter.getContributionUsers(shopId, 1, 5);
        mBinding.comTitle.setTextColor(Color.parseColor("#222222"));
        /**
         *offsetChanged监听实现动画效果
         * */
        mBinding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int offset = Math.abs(verticalOffset);
                // Opacity is |5 + verticalOffset| / totalScrollRange. With a range of 300 and an
                // offset of -60, that gives 55/300 ≈ 0.18, so the toolbar and title are about 18%
                // opaque. At offset 0 they are already 5/300 visible.
                mBinding.tooBar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white), Math.abs(5.0f + verticalOffset) / appBarLayout.getTotalScrollRange()));
                mBinding.comTitle.setAlpha((Math.abs(5.0f + verticalOffset) / appBarLayout.getTotalScrollRange()));
                // Switches to dark back and share icons once the bar has scrolled past a third of
                // its range; with a range of 300, that means any offset above 100. The else-if
                // condition is the exact complement of the if.
                if (offset > appBarLayout.getTotalScrollRange() / 3) {
                    mBinding.back.setImageDrawable(getResources().getDrawable(R.mipmap.arrowblack_left));
                    mBinding.shareImg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_share));
                } else if (offset <= appBarLayout.getTotalScrollRange() / 3) {
                    mBinding.shareImg.setImageDrawable(getResources().getDrawable(R.mipmap.sharewhite));
                    mBinding.back.setImageDrawable(getResources().getDrawable(R.mipmap.whiteleft));
                }
            }
        });
        mBinding.shareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(BusinessInformationActivity.this, "store_share");
                if (isLogin) {
                    // Share request with type 1, the shop id and the shop user's id; the reply
                    // arrives in showShareUrl, which opens the share popup.
                    mPresenter.getShareUrl(1, shopId + "", userId + "");
                } else {
                    openActivity(LoginActivity.class);
                }

            }
        });
        mList = new ArrayList<>();
        commentMarkers = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);


        // The comment adapter receives commentMarkers as well, which is why that list is refilled
        // in place in showBusinessInfoData.
        mAdapter = new CommentsAdapter(R.layout.item_business_info_layout, mList, commentMarkers);
        // Only the avatar child view is registered. Tapping it opens the profile of that comment's
        // author, using the row's own userId.
        mAdapter.addChildClickViewIds(R.id.photo);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.photo) {
                    if (isLogin) {
                        Bundle mBundle = new Bundle();
                        mBundle.putInt("type", 1);
                        mBundle.putInt("userId", mList.get(position).getUserId());
                        openActivity(PersonalHomePageActivity.class, mBundle);
                    } else {
                        openActivity(LoginActivity.class);
                    }
                }
            }
        });
        // The header is inflated without a parent and bound separately. It gets its own
        // BusInfoClick, so header clicks run through the same switch as the root layout.
        View view = LayoutInflater.from(this).inflate(R.layout.shop_head_layout, null);
        mHeadLayoutBinding = DataBindingUtil.bind(view);
        mHeadLayoutBinding.setClick(new BusInfoClick());
        mAdapter.addHeaderView(view);
        // Keeps the header visible when the comment list is empty; showCommentList also adds a
        // placeholder row in that case.
        mAdapter.setHeaderWithEmptyEnable(true);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number advances before the request, so showCommentList sees a value
                // above 1 and appends instead of replacing.
                pageNum++;
                mPresenter.commentsList(shopId, pageNum, pageSize, myUserId);
            }
        });
        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 of comments, the comment labels, the shop data
                // and page 1 of stories. Both counters are reset before their requests because the
                // show* callbacks read them to decide whether to replace.
                pageNum = 1;
                mPresenter.commentsList(shopId, pageNum, pageSize, myUserId);
                mPresenter.getCommentsMarker(shopId);
                mPresenter.getBusinessInfoData(shopId);
                storyNum = 1;
                mPresenter.getFoodStory(shopId, storyNum, storySize);
            }
        });
        mFoodStoryBeanList = new ArrayList<>();
        mFoodStoryAdapter = new FoodStoryAdapter(R.layout.item_food_story_layout);
        // The story adapter is handed mFoodStoryBeanList, which showFoodStoryList clears and
        // refills in place.
        mFoodStoryAdapter.setNewData(mFoodStoryBeanList);
        mPresenter.getFoodStory(shopId, storyNum, storySize);
        mHeadLayoutBinding.include.storyRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mHeadLayoutBinding.include.storyRecyclerView.setAdapter(mFoodStoryAdapter);
        // When the horizontal story list scrolls to its end, the next page is requested; storyNum
        // grows before the call.
        mHeadLayoutBinding.include.storyRecyclerView.setOnScrollListener(new MyOnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                storyNum++;
                mPresenter.getFoodStory(shopId, storyNum, storySize);
            }
        });
        mFoodStoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (isLogin) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("shopId", shopId);
                    bundle.putInt("type", 1);
                    // The story id comes from the tapped index in mFoodStoryBeanList, which
                    // matches the adapter's data because both share one list.
                    bundle.putInt("storyId", mFoodStoryBeanList.get(position).getId());
                    openActivity(StoryDetailActivity.class, bundle);
                } else {
                    openActivity(LoginActivity.class);
                }
            }
        });

        /**
         * loadSir管理loading状态
         * */
        registereLoadSir(mBinding.recyclerView);

        // Initial collection count and label requests; refresh repeats the label request but not
        // the count.
        mPresenter.getCollectionNum(shopId);
        mPresenter.getCommentsMarker(shopId);
    }

    /**
     * Scales the alpha of color by fraction but always returns white RGB. Example: white (alpha
     * 255) at fraction 0.5 gives alpha 127, so the result is argb(127, 255, 255, 255).
     */
    public int changeAlpha(int color, float fraction) {
        int alpha = 0;
        alpha = (int) (fraction * Color.alpha(color));
        return Color.argb(alpha, 255, 255, 255);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Loads the shop data and page 1 of comments; pageNum is still at its initial value of 1
        // here.
        myUserId = "" + SPUtils.getInstance().getInt("userId", 0);
        mPresenter.getBusinessInfoData(shopId);
        mPresenter.commentsList(shopId, pageNum, pageSize, myUserId);
        mSavedInstanceState = savedInstanceState;
    }

    @Override
    public void showBusinessInfoData(ShopInfoBean b) {
        if (b != null) {
            // Level 0 hides the level icon and text. Any other level shows them and hides the
            // second collect button.
            if (b.getShopLevel() == 0) {
                mHeadLayoutBinding.include.ivLevel.setVisibility(View.GONE);
                mHeadLayoutBinding.include.leveLayout.setVisibility(View.GONE);
            } else {
                mHeadLayoutBinding.include.ivLevel.setVisibility(View.VISIBLE);
                mHeadLayoutBinding.include.leveLayout.setVisibility(View.VISIBLE);
                mHeadLayoutBinding.include.collection2.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(b.getShopLevelMsg())) {
                mHeadLayoutBinding.include.levelDetail.setText(b.getShopLevelMsg());
            } else {
                mHeadLayoutBinding.include.levelDetail.setText("");
            }
            // Levels 1 to 4 each choose an icon. Other non-zero levels keep whatever image the
            // view already had.
            switch (b.getShopLevel()) {
                case 1:
                    mHeadLayoutBinding.include.ivLevel.setImageResource(R.mipmap.level1);
                    break;
                case 2:
                    mHeadLayoutBinding.include.ivLevel.setImageResource(R.mipmap.level2);
                    break;
                case 3:
                    mHeadLayoutBinding.include.ivLevel.setImageResource(R.mipmap.level3);
                    break;
                case 4:
                    mHeadLayoutBinding.include.ivLevel.setImageResource(R.mipmap.level4);
                    break;
            }
            // Status 1 shows the share icon and the bottom bar. Any other status shows the review
            // banner and hides share, comment and both collect buttons.
            if (b.getCheckStatus() == 1) {
                mBinding.review.setVisibility(View.GONE);
                mBinding.shareImg.setVisibility(View.VISIBLE);
                mBinding.linearLayout.setVisibility(View.VISIBLE);
                checkStatus = 1;
            } else {
                //审核中
                mBinding.review.setVisibility(View.VISIBLE);
                mBinding.linearLayout.setVisibility(View.GONE);
                checkStatus = b.getCheckStatus();
                mBinding.shareImg.setVisibility(View.GONE);
                mHeadLayoutBinding.include.comment.setVisibility(View.GONE);
                mHeadLayoutBinding.include.collection.setVisibility(View.GONE);
                mHeadLayoutBinding.include.collection2.setVisibility(View.GONE);
            }
            mBinding.comTitle.setText(b.getName());
            // Sets the starting collect state and icon; the collect click and the collect
            // callbacks keep both in step afterwards.
            collection = b.getIsCollect();
            if (collection == 1) {
                mBinding.imageColl.setImageResource(R.mipmap.homeselectstart);
            } else {
                mBinding.imageColl.setImageResource(R.mipmap.commentcollection);
            }
            mHeadLayoutBinding.include.shopName.setText(b.getName());
            phonesNums = b.getPhones();
            String avgPrice = b.getAvgPrice();
            if (!TextUtils.isEmpty(avgPrice)) {
                // Trims a zero fraction before adding the yen sign: "35.00" or "35.0" becomes
                // "¥35", while "35.50" stays "¥35.50". An empty price shows nothing.
                if (avgPrice.endsWith(".00") || avgPrice.endsWith(".0")) {
                    avgPrice = avgPrice.substring(0, avgPrice.indexOf("."));
                }
                mHeadLayoutBinding.include.price.setText("¥" + avgPrice);
            } else {
                mHeadLayoutBinding.include.price.setText("");
            }
            List<ShopInfoBean.PicturesBean> pictures = b.getPictures();
            List<String> photoList = new ArrayList<>();//照片保存列表集合
            List<String> menu = new ArrayList<>();//菜单保存列表集合
            // Picture groups of type 2 feed the menu tab and groups of type 3 feed the banner;
            // other types are skipped.
            if (pictures != null) {
                for (int i = 0; i < pictures.size(); i++) {
                    switch (pictures.get(i).getPictureType()) {
                        case 2:
                            menu.addAll(pictures.get(i).getImgUrls());
                            break;
                        case 3:
                            photoList.addAll(pictures.get(i).getImgUrls());
                            break;
                    }
                }
            }
            // Starts on the specialty tab: its label is bold at 15sp and the menu label is normal
            // at 14sp, the same styling the rlZhaoPai click applies.
            mHeadLayoutBinding.include.tvZhaoPai.setTextSize(15.0f);
            mHeadLayoutBinding.include.tvZhaoPai.setTypeface(null, Typeface.BOLD);
            mHeadLayoutBinding.include.tvZhaoPai.invalidate();
            mHeadLayoutBinding.include.tvMenu.setTextSize(14.0f);
            mHeadLayoutBinding.include.tvMenu.setTypeface(null, Typeface.NORMAL);
            mHeadLayoutBinding.include.tvMenu.invalidate();
            mHeadLayoutBinding.include.menuRecyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager menuManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            mHeadLayoutBinding.include.menuRecyclerView.setLayoutManager(menuManager);
            // Menu thumbnails in a horizontal list. A click sends the menu URLs as JSON, plus the
            // tapped index, to VideoAndImageActivity.
            ImageAdapter imageAdapter = new ImageAdapter(R.layout.item_menu_layout, menu);
            mHeadLayoutBinding.include.menuRecyclerView.setAdapter(imageAdapter);
            imageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    if (!Util.isFastClick()) {
                        MobclickAgent.onEvent(BusinessInformationActivity.this, "store_menu");
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("imagesPath", MyGson.buildGson().toJson(menu));
                        bundle3.putInt("position", position);
                        openActivity(VideoAndImageActivity.class, bundle3);
                    }
                }
            });
            List<String> allImages = new ArrayList<>();
            List<String> newPics = new ArrayList<>();
            if (photoList.size() > 0) {
                // Moves videos to the front. Each URL ending in "video" or ".mp4" is inserted at
                // index 0, so [a.jpg, v1.mp4, b.jpg, v2.mp4] becomes [v2.mp4, v1.mp4, a.jpg,
                // b.jpg]. Empty entries are dropped.
                for (int i = 0; i < photoList.size(); i++) {
                    String photo = photoList.get(i);
                    if (!TextUtils.isEmpty(photo)) {
                        if (photo.endsWith("video") || photo.endsWith(".mp4")) {
                            newPics.add(0, photo);
                        } else {
                            newPics.add(photo);
                        }
                    }
                }
            }
            allImages.addAll(menu);
            allImages.addAll(newPics);
            //特色信息集合，可能带视频
            List<HomeShopBean.FoodsBean> foods = b.getFoods();
            //图集集合包含所有特色信息
            List<String> totalImage = new ArrayList<>();
            // Flattens every food's image URLs, in order, into totalImage. That list feeds the map
            // screen and the specialty viewer.
            for (int i = 0; i < foods.size(); i++) {
                HomeShopBean.FoodsBean foodsBean = foods.get(i);
                for (int i1 = 0; i1 < foodsBean.getImgUrls().size(); i1++) {
                    totalImage.add(foodsBean.getImgUrls().get(i1));
                }
            }
            allImages.addAll(totalImage);
            mHeadLayoutBinding.include.rlLayoutAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Util.isFastClick()) {
                        MobclickAgent.onEvent(BusinessInformationActivity.this, "store_location");
                        // The map screen gets the shop's location and address, plus the first
                        // specialty image, if there is one.
                        openMapPath(b, totalImage);
                    }
                }
            });
            mHeadLayoutBinding.include.recyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            mHeadLayoutBinding.include.recyclerView.setLayoutManager(linearLayoutManager1);
            // Specialty adapter over the foods. A click passes the flattened totalImage list
            // together with the tapped row position.
            imageAdapter3 = new ImageAdapter3(R.layout.item_image_name_layout, b.getFoods());
            mHeadLayoutBinding.include.recyclerView.setAdapter(imageAdapter3);
            imageAdapter3.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    if (!Util.isFastClick()) {
                        MobclickAgent.onEvent(BusinessInformationActivity.this, "store_specialty");
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("imagesPath", MyGson.buildGson().toJson(totalImage));
                        bundle3.putInt("position", position);
                        openActivity(VideoAndImageActivity.class, bundle3);
                    }
                }
            });
            // Gives the banner one empty entry when there are no photos, so it still has a page to
            // show.
            if (newPics.size() == 0) {
                newPics.add("");
            }
            mBinding.banner.setAdapter(new ImageTitleAdapter(newPics, this));
            mBinding.banner.setIndicator(new CircleIndicator(this));
            mBinding.banner.setIndicatorNormalColor(Color.parseColor("#4DFFFFFF"));
            mBinding.banner.setIndicatorNormalWidth(17);
            mBinding.banner.setIndicatorSelectedColor(Color.parseColor("#ffffff"));
            mBinding.banner.setIndicatorGravity(1);
            // Indicator margins, with a bottom margin of 40dp converted to pixels by BannerUtils.
            mBinding.banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerConfig.INDICATOR_MARGIN, (int) BannerUtils.dp2px(40)));
            mBinding.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    MobclickAgent.onEvent(BusinessInformationActivity.this, "store_photo");
                    // Opens the full gallery only when the first banner entry is a real URL, so
                    // the empty placeholder page does nothing when tapped.
                    if (newPics.size() > 0 && !TextUtils.isEmpty(newPics.get(0))) {
                        Bundle bundle = new Bundle();
                        bundle.putString("imagePath", MyGson.buildGson().toJson(newPics));
                        openActivity(AllImageActivity.class, bundle);
                    }
                }
            });
            mHeadLayoutBinding.include.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            if (!TextUtils.isEmpty(b.getBusinessTime())) {
                String time = b.getBusinessTime();
                // Business time is stored comma-separated: the first part follows "上午" and the
                // second follows "下午". "9:00-14:00,17:00-21:00" fills both; "9:00-14:00" fills
                // only the first. A value of just "," splits to an empty array and lands in the
                // blank branch. Parts beyond the second are not shown.
                String[] s = time.split(",");
                if (s.length > 1) {
                    mHeadLayoutBinding.include.time.setText("上午" + s[0] + "   下午" + s[1]);
                } else if (s.length == 1) {
                    mHeadLayoutBinding.include.time.setText("上午" + s[0]);
                } else {
                    mHeadLayoutBinding.include.time.setText("");
                }
                // Once a time exists, the action label reads as an edit; otherwise it invites
                // adding a time.
                mHeadLayoutBinding.include.etTime.setText("编辑营业时间");
            } else {
                mHeadLayoutBinding.include.time.setText("");
                mHeadLayoutBinding.include.etTime.setText("补充营业时间");
            }
            mHeadLayoutBinding.include.address.setText("" + b.getAddress());
            if (!TextUtils.isEmpty(b.getAddressDetail())) {
                mHeadLayoutBinding.include.addressDetail.setVisibility(View.VISIBLE);
                mHeadLayoutBinding.include.addressDetail.setText(b.getAddressDetail());
            } else {
                mHeadLayoutBinding.include.addressDetail.setVisibility(View.GONE);
                mHeadLayoutBinding.include.addressDetail.setText("");
            }
            mHeadLayoutBinding.include.tvPhone.setText(b.getPhones());
            // A lone "," counts as no phone, the same as an empty string, and switches to the
            // no-phone icon and the add label.
            if (!TextUtils.isEmpty(b.getPhones()) && !",".equals(b.getPhones())) {
                mHeadLayoutBinding.include.ivPhone.setImageResource(R.mipmap.detailphone);
                mHeadLayoutBinding.include.etPhone.setText("编辑电话");
            } else {
                mHeadLayoutBinding.include.ivPhone.setImageResource(R.mipmap.nophone);
                mHeadLayoutBinding.include.etPhone.setText("补充电话");
            }

            List<LabelBean> importantInformations = b.getShopLabels();
            if (importantInformations != null && importantInformations.size() > 0) {
                // Refilled in place, because this same list object was given to CommentsAdapter
                // when it was built.
                commentMarkers.clear();
                commentMarkers.addAll(importantInformations);
                List<LabelBean> foodLabel = new ArrayList<>();
                List<LabelBean> styleLabel = new ArrayList<>();
                if (commentMarkers != null && commentMarkers.size() > 0) {
                    for (int i = 0; i < commentMarkers.size(); i++) {
                        LabelBean labelBean = commentMarkers.get(i);
                        // Labels of type 2 go to the style group; every other type goes to the
                        // food group.
                        if (labelBean.getLabelType() == 2) {
                            styleLabel.add(labelBean);
                        } else {
                            foodLabel.add(labelBean);
                        }
                    }

                }
                mHeadLayoutBinding.include.linearLayout.setVisibility(View.VISIBLE);
                mHeadLayoutBinding.include.markerRecyclerView.setVisibility(View.VISIBLE);
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
                mHeadLayoutBinding.include.markerRecyclerView.setLayoutManager(flexboxLayoutManager);
                InfoMarkerAdapter markerAdapter1 = new InfoMarkerAdapter(R.layout.item_marker_info_layout3, importantInformations);
                mHeadLayoutBinding.include.markerRecyclerView.setAdapter(markerAdapter1);
                mHeadLayoutBinding.include.markerRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                // Freezes the label grid's layout so it does not scroll inside the header.
                mHeadLayoutBinding.include.markerRecyclerView.setLayoutFrozen(true);
            } else {
                mHeadLayoutBinding.include.linearLayout.setVisibility(View.GONE);
                mHeadLayoutBinding.include.markerRecyclerView.setVisibility(View.GONE);
            }
            // Applies the user's own vote status before filling the three result rows, so the
            // voted button is marked even if the vote data is incomplete.
            if (b.getVote() != null) {
                userVoteStatus = b.getVote().getUserVoteStatus();
                userVote(userVoteStatus);
                if (b.getVote().getVoteDatas() != null) {
                    if (b.getVote().getVoteDatas().getPositive() != null) {
                        ShopInfoBean.VoteBean.VoteDatasBean.PositiveBean positive = b.getVote().getVoteDatas().getPositive();
                        String proportion = positive.getPercent();
                        mHeadLayoutBinding.include.aLevelNum.setText(positive.getVoteNum() + "票");
                        // Bar width is percent / 100 × 180 dp: "37.5%" gives 67.5dp. A percent of
                        // "0", "0.0" or "0.00" gets 0.5dp, so a sliver stays visible. An empty
                        // percent leaves the current width.
                        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) mHeadLayoutBinding.include.aLevelProgress1.getLayoutParams();
                        if (!TextUtils.isEmpty(proportion)) {
                            String replace = proportion.replace("%", "");
                            if ("0".equals(replace) || "0.0".equals(replace) || "0.00".equals(replace)) {
                                layoutParams1.width = DisplayUtil.dip2px(this, 0.5f);
                            } else {
                                layoutParams1.width = DisplayUtil.dip2px(this, Float.valueOf(Float.parseFloat(replace)) / 100 * 180);
                            }
                        }
                        // Drops a ".00" fraction for display: "50.00%" shows as "50%", while
                        // "37.50%" stays as it is.
                        if (proportion.endsWith(".00%")) {
                            proportion = proportion.substring(0, proportion.indexOf(".")) + "%";
                        }
                        mHeadLayoutBinding.include.aLevelProgress2.setText(proportion);
                    }
                    // Middle option row, with the same width and label rules as the first row.
                    if (b.getVote().getVoteDatas().getCentre() != null) {
                        ShopInfoBean.VoteBean.VoteDatasBean.CentreBean centreBean = b.getVote().getVoteDatas().getCentre();
                        String proportion = centreBean.getPercent();
                        mHeadLayoutBinding.include.bLevelNum.setText(centreBean.getVoteNum() + "票");
                        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) mHeadLayoutBinding.include.bLevelProgress1.getLayoutParams();
                        if (!TextUtils.isEmpty(proportion)) {
                            String replace = proportion.replace("%", "");
                            if ("0".equals(replace) || "0.0".equals(replace) || "0.00".equals(replace)) {
                                layoutParams2.width = DisplayUtil.dip2px(this, 0.5f);
                            } else {
                                layoutParams2.width = DisplayUtil.dip2px(this, Float.valueOf(Float.parseFloat(replace)) / 100 * 180);
                            }
                        }
                        if (proportion.endsWith(".00%")) {
                            proportion = proportion.substring(0, proportion.indexOf(".")) + "%";
                        }
                        mHeadLayoutBinding.include.bLevelProgress2.setText(proportion);
                    }
                    // Third option row, with the same width and label rules as the first row.
                    if (b.getVote().getVoteDatas().getLose() != null) {
                        ShopInfoBean.VoteBean.VoteDatasBean.LoseBean cLevel = b.getVote().getVoteDatas().getLose();
                        String proportion = cLevel.getPercent();
                        mHeadLayoutBinding.include.cLevelNum.setText(cLevel.getVoteNum() + "票");
                        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) mHeadLayoutBinding.include.cLevelProgress1.getLayoutParams();
                        if (!TextUtils.isEmpty(proportion)) {
                            String replace = proportion.replace("%", "");
                            if ("0".equals(replace) || "0.0".equals(replace) || "0.00".equals(replace)) {
                                layoutParams3.width = DisplayUtil.dip2px(this, 0.5f);
                            } else {
                                layoutParams3.width = DisplayUtil.dip2px(this, Float.valueOf(Float.parseFloat(replace)) / 100 * 180);
                            }
                        }
                        if (proportion.endsWith(".00%")) {
                            proportion = proportion.substring(0, proportion.indexOf(".")) + "%";
                        }
                        mHeadLayoutBinding.include.cLevelProgress2.setText(proportion);
                    }
                }
            }
            ShopInfoBean.AppUserVoBean appUserVo = b.getAppUserVo();
            // The shop user's nickname is kept for the share text; their id is kept for the
            // profile click and the share request.
            nickName = appUserVo.getNickName();
            mHeadLayoutBinding.include.tzName.setText(appUserVo.getNickName());
            mHeadLayoutBinding.include.tzName.setOnClickListener(this);
            mHeadLayoutBinding.include.cirImage.setOnClickListener(this);
            userId = appUserVo.getUserId();
            Glide.with(this).load(appUserVo.getHeadImgUrl()).into(mHeadLayoutBinding.include.cirImage);
            pingJia = b.getAppraise();
            mHeadLayoutBinding.include.introduce.setText(pingJia);
        }

    }

    private void openMapPath(ShopInfoBean b, List<String> imgs) {
        // Coordinates are passed as strings. When imgs is empty, no imageUrl key is put at all,
        // and an empty first entry is passed as "".
        Bundle bundle2 = new Bundle();
        bundle2.putString("lat", b.getLocation().getLat() + "");
        bundle2.putString("lon", b.getLocation().getLon() + "");
        bundle2.putString("address", b.getAddress());
        if (imgs != null && imgs.size() > 0) {
            if (!TextUtils.isEmpty(imgs.get(0))) {
                bundle2.putString("imageUrl", imgs.get(0));
            } else {
                bundle2.putString("imageUrl", "");
            }
        }
        openActivity(MapPathActivity.class, bundle2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to the Weibo API first, whatever the request code, so that a
        // returning Weibo share can report errors.
        mWBAPI.doResultIntent(data, new WbShareCallback() {
            @Override
            public void onError(UiError uiError) {
                Log.e("aaa", "onError: " + uiError.errorMessage);
                Log.e("aaa", "onError: " + uiError.errorDetail);
                Log.e("aaa", "onError: " + uiError.errorCode);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onComplete() {

            }
        });
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 127 is the request code used to open PicActivity after permission request 125;
                // the chosen paths come back under "selectorList".
                case 127:
                    Log.e("aaa", "onActivityResult: 回调过来 ");
                    if (data != null) {
                        List<String> list = data.getStringArrayListExtra("selectorList");
                        Log.e("aaa", "onActivityResult: 回调过来的图片个数 " + list.size());
                        if (list.size() > 0) {
                            showLoadingView();
                            mPresenter.uploadImage(list, mToken, new BaseCallBack<String>() {
                                @Override
                                public void result(String imgUrl) {
                                    disMyDialog();
                                    // The upload callback yields a comma-terminated URL list whose
                                    // trailing comma is stripped: "u1,u2," becomes "u1,u2", which
                                    // is then sent as change type "4". A result without a trailing
                                    // comma is not submitted.
                                    if (!TextUtils.isEmpty(imgUrl) && imgUrl.endsWith(",")) {
                                        String imgUrl2 = imgUrl.substring(0, imgUrl.lastIndexOf(","));
                                        Log.e("aaa", "result: 新的路径" + imgUrl2);
                                        showLoadingView();
                                        mPresenter.changeShopInfo(shopId, "4", "", imgUrl2);
                                    }
                                }
                            }, new BaseCallBack<String>() {
                                @Override
                                public void result(String msg) {
                                    ToastUtil.toast(msg);
                                }
                            });
                        }

                    }
                    break;
            }
        }
    }

    @Override
    public void showContributionUsers(ContributionBean b) {
        if (b != null && b.getList() != null) {
            if (b.getList().size() > 0) {
                mHeadLayoutBinding.include.userLayout.setVisibility(View.VISIBLE);
                int total = b.getTotal();
                mHeadLayoutBinding.include.tvUsersCount.setText(b.getTotal() + "位内容贡献者");
                mHeadLayoutBinding.include.tvUsersCount.setVisibility(View.VISIBLE);
                // The adapter gets the number beyond the five shown: a total of 8 passes 3, while
                // any total of 5 or fewer passes 0.
                if (total > 5) {
                    total = total - 5;
                } else {
                    total = 0;
                }
                ContributionAdapter contributionAdapter = new ContributionAdapter(R.layout.item_user_layout, total);
                mHeadLayoutBinding.include.userRecycler.setLayoutManager(new LinearLayoutManager(BusinessInformationActivity.this, LinearLayoutManager.HORIZONTAL, false));
                mHeadLayoutBinding.include.userRecycler.setAdapter(contributionAdapter);
                contributionAdapter.setNewData(b.getList());
                contributionAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        if (!Util.isFastClick()) {
                            if (isLogin) {
                                Bundle mBundle = new Bundle();
                                mBundle.putInt("shopId", shopId);
                                openActivity(ContributionUserActivity.class, mBundle);
                            } else {
                                openActivity(LoginActivity.class);
                            }
                        }
                    }
                });
            } else {
                mHeadLayoutBinding.include.userLayout.setVisibility(View.GONE);
                mHeadLayoutBinding.include.tvUsersCount.setVisibility(View.GONE);
            }
        } else {
            mHeadLayoutBinding.include.userLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Maps a vote status to a button: 1 marks aLevel, 2 marks cLevel and 3 marks bLevel. The
     * marked one gets the hint colour, the hint outline and "已投票", and the other two get blue.
     * Status 0 or any other value leaves the buttons unchanged.
     */
    private void userVote(int code) {
        if (code != 0) {
            switch (code) {
                case 1:
                    mHeadLayoutBinding.include.aLevel.setTextColor(getResources().getColor(R.color.hint_tv));
                    mHeadLayoutBinding.include.bLevel.setTextColor(getResources().getColor(R.color.blue2));
                    mHeadLayoutBinding.include.cLevel.setTextColor(getResources().getColor(R.color.blue2));
                    mHeadLayoutBinding.include.aLevel.setText("已投票");
                    mHeadLayoutBinding.include.aLevel.setBackground(getResources().getDrawable(R.drawable.hint_stroke_corner_5));
                    mHeadLayoutBinding.include.bLevel.setBackground(getResources().getDrawable(R.drawable.blue_stroke_corner_5));
                    mHeadLayoutBinding.include.cLevel.setBackground(getResources().getDrawable(R.drawable.blue_stroke_corner_5));
                    break;
                case 2:
                    mHeadLayoutBinding.include.aLevel.setTextColor(getResources().getColor(R.color.blue2));
                    mHeadLayoutBinding.include.bLevel.setTextColor(getResources().getColor(R.color.blue2));
                    mHeadLayoutBinding.include.cLevel.setTextColor(getResources().getColor(R.color.hint_tv));
                    mHeadLayoutBinding.include.cLevel.setText("已投票");
                    mHeadLayoutBinding.include.aLevel.setBackground(getResources().getDrawable(R.drawable.blue_stroke_corner_5));
                    mHeadLayoutBinding.include.bLevel.setBackground(getResources().getDrawable(R.drawable.blue_stroke_corner_5));
                    mHeadLayoutBinding.include.cLevel.setBackground(getResources().getDrawable(R.drawable.hint_stroke_corner_5));
                    break;
                case 3:
                    mHeadLayoutBinding.include.aLevel.setTextColor(getResources().getColor(R.color.blue2));
                    mHeadLayoutBinding.include.bLevel.setTextColor(getResources().getColor(R.color.hint_tv));
                    mHeadLayoutBinding.include.cLevel.setTextColor(getResources().getColor(R.color.blue2));
                    mHeadLayoutBinding.include.bLevel.setText("已投票");
                    mHeadLayoutBinding.include.aLevel.setBackground(getResources().getDrawable(R.drawable.blue_stroke_corner_5));
                    mHeadLayoutBinding.include.bLevel.setBackground(getResources().getDrawable(R.drawable.hint_stroke_corner_5));
                    mHeadLayoutBinding.include.cLevel.setBackground(getResources().getDrawable(R.drawable.blue_stroke_corner_5));
                    break;

            }
        }
    }

    @Override
    public void showVote(VoteResultBean b) {
        if (b != null) {
            userVoteStatus = b.getUserVoteStatus();
            if (b != null) {
                if (b.getVoteDatas().getPositive() != null) {
                    String proportion = b.getVoteDatas().getPositive().getPercent();
                    mHeadLayoutBinding.include.aLevelNum.setText(b.getVoteDatas().getPositive().getVoteNum() + "票");
                    LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) mHeadLayoutBinding.include.aLevelProgress1.getLayoutParams();
                    if (!TextUtils.isEmpty(proportion)) {
                        String replace = proportion.replace("%", "");
                        if ("0".equals(replace) || "0.0".equals(replace) || "0.00".equals(replace)) {
                            layoutParams1.width = DisplayUtil.dip2px(this, 0.5f);
                        } else {
                            layoutParams1.width = DisplayUtil.dip2px(this, Float.valueOf(Float.parseFloat(replace)) / 100 * 180);
                        }
                    }
                    if (proportion.endsWith(".00%")) {
                        proportion = proportion.substring(0, proportion.indexOf(".")) + "%";
                    }
                    mHeadLayoutBinding.include.aLevelProgress2.setText(proportion);
                }
                if (b.getVoteDatas().getCentre() != null) {
                    String proportion = b.getVoteDatas().getCentre().getPercent();
                    mHeadLayoutBinding.include.bLevelNum.setText(b.getVoteDatas().getCentre().getVoteNum() + "票");
                    LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) mHeadLayoutBinding.include.bLevelProgress1.getLayoutParams();
                    if (!TextUtils.isEmpty(proportion)) {
                        String replace = proportion.replace("%", "");
                        if ("0".equals(replace) || "0.0".equals(replace) || "0.00".equals(replace)) {
                            layoutParams2.width = DisplayUtil.dip2px(this, 0.5f);
                        } else {
                            layoutParams2.width = DisplayUtil.dip2px(this, Float.valueOf(Float.parseFloat(replace)) / 100 * 180);
                        }
                    }
                    if (proportion.endsWith(".00%")) {
                        proportion = proportion.substring(0, proportion.indexOf(".")) + "%";
                    }
                    mHeadLayoutBinding.include.bLevelProgress2.setText(proportion);
                }
                if (b.getVoteDatas().getLose() != null) {
                    String proportion = b.getVoteDatas().getLose().getPercent();
                    mHeadLayoutBinding.include.cLevelNum.setText(b.getVoteDatas().getLose().getVoteNum() + "票");
                    LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) mHeadLayoutBinding.include.cLevelProgress1.getLayoutParams();
                    if (!TextUtils.isEmpty(proportion)) {
                        String replace = proportion.replace("%", "");
                        if ("0".equals(replace) || "0.0".equals(replace) || "0.00".equals(replace)) {
                            layoutParams3.width = DisplayUtil.dip2px(this, 0.5f);
                        } else {
                            layoutParams3.width = DisplayUtil.dip2px(this, Float.valueOf(Float.parseFloat(replace)) / 100 * 180);
                        }
                    }
                    if (proportion.endsWith(".00%")) {
                        proportion = proportion.substring(0, proportion.indexOf(".")) + "%";
                    }
                    mHeadLayoutBinding.include.cLevelProgress2.setText(proportion);
                }
            }
            userVote(b.getUserVoteStatus());
        }
    }

    @Override
    public void showChangeResult(String result) {
        if (caiPop != null) {
            if (caiPop.isShow()) {
                caiPop.dismiss();
                mSubmitDish = null;
            }
        }
        if (mEditDescribeDialog != null && mEditDescribeDialog.isShowing()) {
            mEditDescribeDialog.dismiss();
        }
        if (mEditPhoneDialog != null && mEditPhoneDialog.isShowing()) {
            mEditPhoneDialog.dismiss();
        }
        if (mEditPriceDialog != null && mEditPriceDialog.isShowing()) {
            mEditPriceDialog.dismiss();
        }
        if (mEditAddress != null && mEditAddress.isShowing()) {
            mEditAddress.dismiss();
        }
        if (mBusinessTime2 != null && mBusinessTime2.isShowing()) {
            mBusinessTime2.dismiss();
        }
        // Removes the "mstzshop" directory from external storage, which onDestroy also does; no
        // shop data is reloaded here.
        Util.delete(new File(Environment.getExternalStorageDirectory(), "mstzshop"));
        new SuccessDialog(this, new BaseCallBack<String>() {
            @Override
            public void result(String t1) {

            }
        }).show();


    }

    /**
     * Splits two layout weights from a percent. With s1 "60%" and s2 "40%", the agree side gets
     * 0.6 and the oppose side 0.4. When s1 equals s2, both sides get 0.5.
     */
    private void progress(String s1, String s2) {
        if (!TextUtils.isEmpty(s1)) {
            float fl;
            if (s1.equals(s2)) {
                fl = 0.5f;
            } else {
                String replace1 = s1.replace("%", "");
                fl = (float) Float.parseFloat(replace1) / 100;
            }
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) mHeadLayoutBinding.include.zLayout.getLayoutParams();
            layoutParams1.weight = fl;//赞同
            mHeadLayoutBinding.include.zLayout.setLayoutParams(layoutParams1);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) mHeadLayoutBinding.include.fLayout.getLayoutParams();
            layoutParams2.weight = 1 - fl;//反对
            mHeadLayoutBinding.include.fLayout.setLayoutParams(layoutParams2);

        }

    }

    private void loadThumb(String video, ImageView image) {
        // Glide's frame option takes microseconds, so this loads the video frame at 10µs as the
        // thumbnail.
        RequestOptions options = new RequestOptions()
                .frame(10);
        Glide.with(getContext())
                .setDefaultRequestOptions(options)
                .load(video)
                .into(image);
    }

    @Override
    public void showCommentList(CommentsBean b) {
        // Page 1 replaces the list and re-enables load-more. Later pages finish the load-more and,
        // when a page comes back empty, mark that there is no more data.
        if (pageNum == 1) {
            mList.clear();
            mBinding.smartLayout.finishRefresh();
            mBinding.smartLayout.setNoMoreData(false);
        } else {
            mBinding.smartLayout.finishLoadMore();
            if (b.getList() != null && b.getList().size() == 0) {
                mBinding.smartLayout.finishLoadMoreWithNoMoreData();
            }
        }
        if (b.getList() != null) {
            mList.addAll(b.getList());
        }
        // Adds one placeholder row with id 0, so the adapter always has at least one row below the
        // header.
        if (mList.size() == 0) {
            CommentsBean.ListBean listBean = new CommentsBean.ListBean();
            listBean.setId(0);
            mList.add(listBean);
        }
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void showCollection(String s) {
        // Updates the flag and icon straight away, then asks for a fresh count, which
        // collectionNum receives.
        collection = 1;
        mPresenter.getCollectionNum(shopId);
        mBinding.imageColl.setImageResource(R.mipmap.homeselectstart);
    }

    @Override
    public void showCancelCollection(String s) {
        collection = 0;
        mPresenter.getCollectionNum(shopId);
        mBinding.imageColl.setImageResource(R.mipmap.commentcollection);
    }

    /**
     * The count result is accepted but changes nothing on screen.
     */
    @Override
    public void collectionNum(Integer integer) {
    }

    /**
     * Label results arrive here but are ignored; the labels shown come from the shop data instead.
     */
    @Override
    public void showCommentMarkers(List<LabelBean> importantInformation) {
    }

    @Override
    public void showShareUrl(ShareUrlBean b) {
        // Only a reply with a share link opens the popup. The thumbnail load starts first, so it
        // has time to finish before a target is chosen.
        if (b != null) {
            if (!TextUtils.isEmpty(b.getShareLink())) {
                returnBitMap(b.getPictureUrl());
                showPop(b);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (isLogin) {
            Bundle mBundle = new Bundle();
            mBundle.putInt("type", 1);
            mBundle.putInt("userId", userId);
            openActivity(PersonalHomePageActivity.class, mBundle);
        } else {
            openActivity(LoginActivity.class);
        }
    }


    /**
     * 菜拼图片回调
     * */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * Holds the grid adapter through a weak reference, so the picker callback does not keep it
         * reachable.
         */
        private WeakReference<GridImageAdapter> mAdapterWeakReference;
        private List<String> currentImage;
        private int mKinds;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
            currentImage = new ArrayList<>();
        }

        public MyResultCallback(GridImageAdapter adapter, int kinds) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
            currentImage = new ArrayList<>();
            this.mKinds = kinds;
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                String path;
                if (Build.VERSION.SDK_INT >= 29) {
                    path = media.getRealPath();
                } else {
                    path = media.getPath();
                }
                if (mAdapterWeakReference.get() != null) {
                    mAdapterWeakReference.get().setList(result);
                    mAdapterWeakReference.get().notifyDataSetChanged();
                }
                Log.e("aaa", "onResult: 选择的图片路径   -----------   " + path);
            }
            // Re-evaluates the submit gate: a non-empty selection plus a dish name turns the
            // button yellow; anything less turns it grey.
            if (result != null && result.size() > 0 && !TextUtils.isEmpty(caiName)) {
                isSubmit = true;
                submit.setBackgroundColor(Color.parseColor("#FEDD00"));
            } else {
                isSubmit = false;
                submit.setBackgroundColor(Color.parseColor("#CCCCCC"));
            }

        }

        @Override
        public void onCancel() {
            Log.i("aaa", "PictureSelector Cancel");

        }
    }

    /**
     * 菜品拼接
     */
    private void caiPinImage() {
        // Lets the user choose up to nine images and one video, with GIFs off. The whole selection
        // is uploaded through uploadVideoAndImage, and the resulting URL list is sent as change
        // type "4".
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWithVideoImage(true)
                .maxSelectNum(9)// 最大图片选择数量
                .maxVideoSelectNum(1)
                .isGif(false)
                .isPreviewVideo(true)
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        showLoadingView();
                        mPresenter.uploadVideoAndImage(result, mToken, new BaseCallBack<String>() {
                            @Override
                            public void result(String imgUrl) {
                                disMyDialog();
                                if (!TextUtils.isEmpty(imgUrl) && imgUrl.endsWith(",")) {
                                    String imgUrl2 = imgUrl.substring(0, imgUrl.lastIndexOf(","));
                                    Log.e("aaa", "result: 新的路径" + imgUrl2);
                                    showLoadingView();
                                    mPresenter.changeShopInfo(shopId, "4", "", imgUrl2);
                                }
                            }
                        }, new BaseCallBack<String>() {
                            @Override
                            public void result(String msg) {
                                ToastUtil.toast(msg);
                            }
                        });

                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 特色信息照拍菜图片和视频
     * */
    private void zhaoPaiCaiPop() {
        hintKeyBoard();
        // The SubmitDish content is built once and reused until showChangeResult clears it. Its
        // callback receives the popup's grid, submit button and name field and wires them up.
        if (mSubmitDish == null) {
            mSubmitDish = new SubmitDish(BusinessInformationActivity.this, new BaseCallBack<SubmitBean>() {
                @Override
                public void result(SubmitBean s) {
                    if (s != null) {
                        RecyclerView mLayout = s.getMLayout();
                        submit = s.getSubmitTv();
                        final EditText etCaiName = s.getCaiName();
                        etCaiName.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // Stores the name on each keystroke; the button turns active only
                                // when the name is non-empty and the grid already holds a picture.
                                caiName = s.toString();
                                if (!TextUtils.isEmpty(s.toString())) {
                                    if (caiPinAdapter != null && caiPinAdapter.getData().size() > 0) {
                                        submit.setBackgroundColor(Color.parseColor("#FEDD00"));
                                        isSubmit = true;
                                    } else {
                                        submit.setBackgroundColor(Color.parseColor("#CCCCCC"));
                                        isSubmit = false;
                                    }
                                } else {
                                    submit.setBackgroundColor(Color.parseColor("#CCCCCC"));
                                    isSubmit = false;
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                        // Builds a new picture grid adapter for this popup, restoring any saved
                        // selection.
                        initPic(mSavedInstanceState, mLayout);
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A tap uploads only when the gate is open, it isn't a repeated
                                // fast click, the grid exists, mToken is non-empty and the grid
                                // holds pictures; otherwise nothing happens.
                                if (isSubmit) {
                                    if (!Util.isFastClick()) {
                                        List<String> list = new ArrayList<>();
                                        if (caiPinAdapter != null && !TextUtils.isEmpty(mToken)) {
                                            if (caiPinAdapter.getData() != null && caiPinAdapter.getData().size() > 0) {
                                                showLoadingView();
                                                for (int i = 0; i < caiPinAdapter.getData().size(); i++) {
                                                    if (Build.VERSION.SDK_INT >= 29) {
                                                        list.add(caiPinAdapter.getData().get(i).getRealPath());
                                                    } else {
                                                        list.add(caiPinAdapter.getData().get(i).getPath());
                                                    }
                                                }
                                                mPresenter.uploadImage(list, mToken, new BaseCallBack<String>() {
                                                    @Override
                                                    public void result(String imgUrl) {
                                                        disMyDialog();
                                                        if (!TextUtils.isEmpty(imgUrl) && imgUrl.endsWith(",")) {
                                                            String imgUrl2 = imgUrl.substring(0, imgUrl.lastIndexOf(","));
                                                            Log.e("aaa", "result: 新的路径" + imgUrl2);
                                                            showLoadingView();
                                                            // Dish submissions use change type "5" and carry the
                                                            // trimmed dish name along with the uploaded URLs.
                                                            mPresenter.changeShopInfo(shopId, "5", etCaiName.getText().toString().trim(), imgUrl2);
                                                        }
                                                    }
                                                }, new BaseCallBack<String>() {
                                                    @Override
                                                    public void result(String msg) {
                                                        ToastUtil.toast(msg);
                                                    }
                                                });
                                            }
                                        }

                                    }
                                }
                            }
                        });
                    }
                }
            });
        }
        // A new XPopup wraps the same SubmitDish each time; isDestroyOnDismiss(false) keeps its
        // content, so the fields survive closing and reopening.
        caiPop = new XPopup.Builder(getContext())
                .moveUpToKeyboard(false)   //如果不加这个，评论弹窗会移动到软键盘上面
                .enableDrag(true)
                .isDestroyOnDismiss(false)
                .asCustom(mSubmitDish)
                .show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stores the current shop id and collect flag in SPUtils whenever the screen pauses.
        SPUtils.getInstance().put("shopId", shopId);
        SPUtils.getInstance().put("collection", collection);
    }

    public class BusInfoClick {
        /**
         * Dispatches layout-declared clicks by view id; several cases share one action across two
         * ids, such as an icon and its label.
         */
        public void ClickView(View view) {

            switch (view.getId()) {
                case R.id.comment: //评论
                case R.id.dakaLayout:
                    if (!Util.isFastClick()) {
                        MobclickAgent.onEvent(BusinessInformationActivity.this, "store_comment");
                        if (isLogin) {
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("shopId", shopId);
                            bundle1.putString("shopName", mHeadLayoutBinding.include.shopName.getText().toString().trim());
                            openActivity(CommentActivity.class, bundle1);
                        } else {
                            openActivity(LoginActivity.class);
                        }
                    }
                    break;
                case R.id.collection2://收藏
                case R.id.collection:
                    if (!Util.isFastClick()) {
                        MobclickAgent.onEvent(BusinessInformationActivity.this, "store_mark");
                        if (isLogin) {
                            // Collecting works only for approved shops; for other statuses a
                            // signed-in tap does nothing.
                            if (checkStatus == 1) {
                                if (collection == 0) {
                                    //未收藏
                                    mPresenter.collection(shopId);
                                } else {
                                    mPresenter.cancelCollection(shopId);
                                }
                            }
                        } else {
                            openActivity(LoginActivity.class);
                        }
                    }
                    break;
                case R.id.perfectinfo:
                case R.id.tvPerfectInfo://完善信息
                    if (!Util.isFastClick()) {
                        MobclickAgent.onEvent(BusinessInformationActivity.this, "store_buchongxinxi");
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("shopId", shopId);
                        // Opens BusinessInformationActivity2 for this shop without a login check,
                        // unlike the other edit actions.
                        openActivity(BusinessInformationActivity2.class, bundle1);
                    }
                    break;
                case R.id.supplement: //补充
                    if (!Util.isFastClick()) {
                        if (isLogin) {
                            // Request code 124 is the one onPermissionsGranted maps back to
                            // caiPinImage, so both routes lead to the same picker.
                            checkCameraAndExternal(124, new BaseCallBack<String>() {
                                @Override
                                public void result(String t) {
                                    caiPinImage();
                                }
                            });

                        } else {
                            openActivity(LoginActivity.class);
                        }
                    }
                    break;
                case R.id.editTv://编辑信息
                case R.id.iv:
                    if (!Util.isFastClick()) {
                        if (isLogin) {
                            mEditDescribeDialog = new EditDescribeDialog(BusinessInformationActivity.this, "讲讲你对这家店味道的印象", "店铺描述", new BaseCallBack<String>() {
                                @Override
                                public void result(String t) {
                                    if (!TextUtils.isEmpty(t)) {
                                        showLoadingView();
                                        // Shop descriptions use change type "3" and carry the
                                        // text, with no image URLs.
                                        mPresenter.changeShopInfo(shopId, "3", t, "");
                                    } else {
                                        ToastUtil.toast("请输入你对这家店味道的印象");
                                    }
                                }
                            });
                            mEditDescribeDialog.show();
                        } else {
                            openActivity(LoginActivity.class);
                        }
                    }
                    break;
                case R.id.iv_phone:
                case R.id.tvPhone: //打电话
                    if (!Util.isFastClick()) {
                        MobclickAgent.onEvent(BusinessInformationActivity.this, "store_phonenum");
                        if (isLogin) {
                            if (!TextUtils.isEmpty(phonesNums)) {
                                // With an empty phone string, a signed-in tap does nothing.
                                callPhone(phonesNums);
                            }
                        } else {
                            openActivity(LoginActivity.class);
                        }
                    }
                    break;
                case R.id.etPhone://编辑电话
                    if (!Util.isFastClick()) {
                        if (isLogin) {
                            mEditPhoneDialog = new EditPhoneDialog(BusinessInformationActivity.this, new BaseCallBack<String>() {
                                @Override
                                public void result(String t) {
                                    if (!TextUtils.isEmpty(t)) {
                                        showLoadingView();
                                        // Phone edits use change type "2".
                                        mPresenter.changeShopInfo(shopId, "2", t, "");
                                    } else {
                                        ToastUtil.toast("请输入电话号码");
                                    }
                                }
                            });
                            mEditPhoneDialog.show();
                        } else {
                            openActivity(LoginActivity.class);
                        }
                    }
                    break;
                case R.id.etTime://编辑营业时间
                    if (!Util.isFastClick()) {
                        if (isLogin) {
                            mBusinessTime2 = new BusinessTime2(BusinessInformationActivity.this, new BaseCallBack<String>() {
                                @Override
                                public void result(String t) {
                                    if (!TextUtils.isEmpty(t)) {
                                        showLoadingView();
                                        // Business time edits use change type "1". An empty result
                                        // is dropped without a message, unlike the other editors.
                                        mPresenter.changeShopInfo(shopId, "1", t, "");
                                    }
                                }
                            });
                            mBusinessTime2.show();
                        } else {
                            openActivity(LoginActivity.class);
                        }
                    }
                    break;
                case R.id.rlZhaoPai:
                    // Switches to the specialty tab: bold 15sp label, specialty list shown, menu
                    // list hidden, and the matching indicator view toggled.
                    mHeadLayoutBinding.include.tvZhaoPai.setTextSize(15.0f);
                    mHeadLayoutBinding.include.tvZhaoPai.setTypeface(null, Typeface.BOLD);
                    mHeadLayoutBinding.include.tvZhaoPai.invalidate();
                    mHeadLayoutBinding.include.tvMenu.setTextSize(14.0f);
                    mHeadLayoutBinding.include.tvMenu.setTypeface(null, Typeface.NORMAL);
                    mHeadLayoutBinding.include.tvMenu.invalidate();
                    mHeadLayoutBinding.include.view2.setVisibility(View.GONE);
                    mHeadLayoutBinding.include.view1.setVisibility(View.VISIBLE);
                    mHeadLayoutBinding.include.recyclerView.setVisibility(View.VISIBLE);
                    mHeadLayoutBinding.include.menuRecyclerView.setVisibility(View.GONE);
                    break;
                case R.id.rlMenuLayout:
                    // Switches to the menu tab, the mirror image of the specialty tab.
                    mHeadLayoutBinding.include.tvZhaoPai.setTextSize(14.0f);
                    mHeadLayoutBinding.include.tvZhaoPai.setTypeface(null, Typeface.NORMAL);
                    mHeadLayoutBinding.include.tvZhaoPai.invalidate();
                    mHeadLayoutBinding.include.tvMenu.setTextSize(15.0f);
                    mHeadLayoutBinding.include.tvMenu.setTypeface(null, Typeface.BOLD);
                    mHeadLayoutBinding.include.tvMenu.invalidate();
                    mHeadLayoutBinding.include.view2.setVisibility(View.VISIBLE);
                    mHeadLayoutBinding.include.view1.setVisibility(View.GONE);
                    mHeadLayoutBinding.include.recyclerView.setVisibility(View.GONE);
                    mHeadLayoutBinding.include.menuRecyclerView.setVisibility(View.VISIBLE);
                    break;
                case R.id.updateStory:
                    if (!Util.isFastClick()) {
                        if (isLogin) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("shopId", shopId);
                            openActivity(UploadFoodStoryActivity.class, bundle);

                        } else {
                            openActivity(LoginActivity.class);
                        }

                    }
                    break;
                case R.id.etAddress:
                    if (!Util.isFastClick()) {
                        if (isLogin) {
                            mEditAddress = new EditDescribeDialog(BusinessInformationActivity.this, "你是怎么找到这家店的位置的？", "店铺位置", new BaseCallBack<String>() {
                                @Override
                                public void result(String t) {
                                    if (!TextUtils.isEmpty(t)) {
                                        showLoadingView();
                                        // Address descriptions use change type "8".
                                        mPresenter.changeShopInfo(shopId, "8", t, "");

                                    } else {
                                        ToastUtil.toast("请输入店铺位置的详细描述");
                                    }
                                }
                            });
                            mEditAddress.show();
                        } else {
                            openActivity(LoginActivity.class);
                        }
                    }
                    break;
                case R.id.layoutAddCai:
                    if (!Util.isFastClick()) {
                        if (isLogin) {
                            // Request code 123 is the one onPermissionsGranted maps back to
                            // zhaoPaiCaiPop.
                            checkCameraAndExternal(123, new BaseCallBack<String>() {
                                @Override
                                public void result(String t) {
                                    zhaoPaiCaiPop();
                                }
                            });
                        } else {
                            openActivity(LoginActivity.class);
                        }
                    }
                    break;
                case R.id.updatePrice:
                    if (!Util.isFastClick()) {
                        if (isLogin) {
                            mEditPriceDialog = new EditPriceDialog(BusinessInformationActivity.this, new BaseCallBack<String>() {
                                @Override
                                public void result(String t) {
                                    if (!TextUtils.isEmpty(t)) {
                                        showLoadingView();
                                        // Price edits use change type "7".
                                        mPresenter.changeShopInfo(shopId, "7", t, "");

                                    } else {
                                        ToastUtil.toast("请输入人均价格");
                                    }
                                }
                            });
                            mEditPriceDialog.show();
                        } else {
                            openActivity(LoginActivity.class);
                        }
                    }
                    break;
                case R.id.userLayout:
                    if (!Util.isFastClick()) {
                        if (isLogin) {
                            Bundle mBundle = new Bundle();
                            mBundle.putInt("shopId", shopId);
                            openActivity(ContributionUserActivity.class, mBundle);
                        } else {
                            openActivity(LoginActivity.class);
                        }
                    }
                    break;
                case R.id.aLevel:
                case R.id.iv1:
                    if (!Util.isFastClick()) {
                        if (isLogin) {
                            // Only this first option shows the loading view before voting.
                            if (userVoteStatus == 0) {
                                showLoadingView();
                                mPresenter.vote(shopId, 1);
                            }
                        } else {
                            openActivity(LoginActivity.class);
                        }
                    }
                    break;
                case R.id.bLevel:
                    if (!Util.isFastClick()) {
                        if (isLogin) {
                            if (userVoteStatus == 0) {
                                // The middle button sends 3 and the third button sends 2, which
                                // matches how userVote maps statuses back to buttons.
                                mPresenter.vote(shopId, 3);
                            }
                        } else {
                            openActivity(LoginActivity.class);
                        }
                    }
                    break;
                case R.id.cLevel:
                    if (!Util.isFastClick()) {
                        if (isLogin) {
                            if (userVoteStatus == 0) {
                                mPresenter.vote(shopId, 2);
                            }
                        } else {
                            openActivity(LoginActivity.class);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 打电话
     **/
    private void callPhone(String nums) {
        // The popup receives the raw phone string. The chosen number is stored in the inherited
        // phonenumber field, and the inherited permission check then handles the call.
        mCallPhonePop = new CallPhonePop(this, nums, new BaseCallBack<String>() {
            @Override
            public void result(String t) {
                phonenumber = t;
                checkCallPhonePermissions();
                mCallPhonePop.dismiss();
            }
        });
        // isDestroyOnDismiss(true) here because a new CallPhonePop is built on every call.
        new XPopup.Builder(getContext())
                .moveUpToKeyboard(false)   //如果不加这个，评论弹窗会移动到软键盘上面
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .asCustom(mCallPhonePop)
                .show();
    }

    private void showPop(ShareUrlBean b) {
        // The share popup is built on the first call only, and its callback keeps the ShareUrlBean
        // from that call.
        if (mSharePop == null) {
            mSharePop = new SharePop(BusinessInformationActivity.this, new BaseCallBack<String>() {
                @Override
                public void result(String t) {
                    mSharePop.dismiss();
                    // If the thumbnail hasn't loaded yet, another load starts and this share uses
                    // the app icon bitmap instead.
                    if (bitmap == null) {
                        returnBitMap(b.getPictureUrl());
                        bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon).getBitmap();
                    }
                    // Each target gets the title and the nickname-prefixed content; "fuzhi" copies
                    // the link through ShareUtils.copy.
                    switch (t) {
                        case "friends":
                            ShareUtils.shareWebUrl(b.getShareLink(), b.getTitle(), nickName + b.getContent(), bitmap, 0);
                            break;
                        case "QQ":
                            ShareUtils.shareToQQ(b.getTitle(), nickName + b.getContent(), b.getShareLink(), b.getPictureUrl(), BusinessInformationActivity.this);
                            break;
                        case "weibo":
                            ShareUtils.doWeiboShare(b.getTitle(), nickName + b.getContent(), bitmap, b.getShareLink(), mWBAPI);
                            break;
                        case "fuzhi":
                            ShareUtils.copy(BusinessInformationActivity.this, b.getShareLink());
                            break;
                    }
                }
            });
        }

        new XPopup.Builder(getContext())
                .moveUpToKeyboard(false)   //如果不加这个，评论弹窗会移动到软键盘上面
                .enableDrag(true)
                .isDestroyOnDismiss(false)
                .asCustom(mSharePop)
                .show();

    }


    /**
     * Returns the bitmap field as it is at call time. Both loads finish later and write the field,
     * so callers have to read bitmap again afterwards. An empty URL changes nothing.
     */
    public Bitmap returnBitMap(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.endsWith("video") || url.endsWith(".mp4")) {
                // Video URLs take the frame at 1000µs through Glide's frame option.
                RequestOptions options = new RequestOptions()
                        .frame(1000);
                Glide.with(getContext())
                        .setDefaultRequestOptions(options)
                        .asBitmap()
                        .load(url)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                bitmap = resource;
                            }
                        });
            } else {
                // Image URLs are fetched and decoded on a new thread, since Android does not allow
                // network access on the main thread. An IOException is only logged, and the field
                // then keeps its old value.
                Thread t = new Thread(new Runnable() {
                    public void run() {
                        try {
                            URL myFileURL = new URL(url);
                            HttpURLConnection conn = (HttpURLConnection) myFileURL.openConnection();
                            conn.setDoInput(true);
                            conn.connect();
                            InputStream is = conn.getInputStream();
                            bitmap = BitmapFactory.decodeStream(is);
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
                t.start();
            }

        }
        return bitmap;
    }

    private void initSdk() {
        //新浪分享
        AuthInfo authInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "http://www.sina.com", "YOUR_WEIBO_SCOPE");
        // Creates the Weibo API before registering it with the auth info; mWBAPI is read later by
        // onActivityResult and the Weibo share.
        mWBAPI = WBAPIFactory.createWBAPI(this);
        mWBAPI.registerApp(this, authInfo);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        // A grant of only some of camera and storage opens nothing.
        if (!EasyPermissions.hasPermissions(this, cameraPerms)) {
            return;
        }
        // Maps request codes to actions: 123 opens the dish popup, 124 opens the multi-media
        // picker and 125 opens PicActivity for result code 127.
        if (requestCode == 123) {
            zhaoPaiCaiPop();
        } else if (requestCode == 124) {
            caiPinImage();
        } else if (requestCode == 125) {
            openActivityForResult(PicActivity.class, new Bundle(), 127);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
        if (requestCode == 123 || requestCode == 124) {
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                new AppSettingsDialog.Builder(this).setTitle("温馨提示").setRationale("此功能需要相机和相册存储权限，否则无法正常使用，是否打开设置").setPositiveButton("是").setNegativeButton("我再考虑考虑").build().show();
            }
        }
    }

    /**
     * 特色信息图片选择适配器
     */
    private void initPic(Bundle savedInstanceState, RecyclerView mLayout) {
        // Creates a new grid adapter whose add tile opens addPic; initPicture then lays it out and
        // initListener wires previews.
        caiPinAdapter = new GridImageAdapter(BusinessInformationActivity.this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                addPic(caiPinAdapter, 1);
            }
        });
        initPicture(savedInstanceState, 1, mLayout, caiPinAdapter);
        initListener(caiPinAdapter, 1);
    }

    /**
     * Restores a saved selection when one exists, caps the grid at one picture, and lays it out in
     * three columns with 8dp spacing and no outer edge.
     */
    private void initPicture(Bundle savedInstanceState, int kinds, RecyclerView mLayout, GridImageAdapter mAdapter) {
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            // 恢复图片列表
            mAdapter.setList(savedInstanceState.getParcelableArrayList("selectorList"));
        }
        mAdapter.setSelectMax(1);
        mLayout.setLayoutManager(new FullyGridLayoutManager(BusinessInformationActivity.this, 3, RecyclerView.VERTICAL, false));
        int spanCount = 3; // 3 columns
        int spacing = ScreenUtils.dip2px(this, 8);
        boolean includeEdge = false;
        mLayout.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        mLayout.setAdapter(mAdapter);
    }

    /**
     * 添加选择的图片
     */
    private void addPic(GridImageAdapter mAdapter, int kind) {
        // Image-only picker with a single selection; the result goes through MyResultCallback,
        // which fills the grid and updates the submit gate.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWithVideoImage(false)
                .maxVideoSelectNum(1)
                .maxSelectNum(1)
                .isGif(false)
                .isPreviewVideo(true)
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .forResult(new MyResultCallback(mAdapter, kind));
    }

    /**
     * 图片点击监听
     */
    private void initListener(GridImageAdapter mAdapter, int kinds) {
        // Previews the tapped item by its MIME type: videos and audio open their external players,
        // and everything else opens the image preview at that position.
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                int mediaType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mediaType) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(this).externalPictureVideo(media.getPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(this).externalPictureAudio(media.getPath());
                        break;
                    default:
                        // 预览图片
                        PictureSelector.create(this)
                                .setPictureStyle(new PictureParameterStyle())
                                .isNotPreviewDownload(false)// 预览图片长按是否可以下载 / Whether to allow long press download pictures in picture preview
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Util.delete(new File(Environment.getExternalStorageDirectory(), "mstzshop"));
    }

    @Override
    public void showFoodStoryList(List<FoodStoryBean.ListBean> bean) {
        if (storyNum == 1) {
            mFoodStoryBeanList.clear();
            mHeadLayoutBinding.include.smartStory.finishRefresh();
            mHeadLayoutBinding.include.smartStory.setNoMoreData(false);
        } else {
            mHeadLayoutBinding.include.smartStory.finishLoadMore();
            if (bean != null && bean.size() == 0) {
                mHeadLayoutBinding.include.smartStory.finishLoadMoreWithNoMoreData();
            }
        }
        mFoodStoryBeanList.addAll(bean);
        mFoodStoryAdapter.notifyDataSetChanged();
    }
}
