/*
 * Shows one shop's detail page and lets a logged-in user edit or add to it. Data arrives through
 * BusinessInfoPresenter callbacks (shop info, comments, food stories, contributors, votes) and is
 * drawn into the activity binding and into a header view placed on top of the comment list. Each
 * edit uses the same sequence: a dialog or picture picker collects input, files are uploaded with
 * the token fetched in onResume, and changeShopInfo is called with a type code. showChangeResult
 * then closes whichever dialog is still showing and writes the cached value into the header.
 * Permission request codes 123 to 126 tie BusInfoClick to onPermissionsGranted, and 127 ties the
 * PicActivity result to onActivityResult.
 */
package com.privezo.xf.ui.details;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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
import com.lxj.xpopup.impl.LoadingPopupView;
import com.privezo.xf.R;
import com.privezo.xf.adapter.CommentsAdapter;
import com.privezo.xf.adapter.FoodStoryAdapter;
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
import com.privezo.xf.databinding.ActivityBusinessInformation2Binding;
import com.privezo.xf.databinding.ShopHeadLayout2Binding;
import com.privezo.xf.image.FullyGridLayoutManager;
import com.privezo.xf.image.GlideEngine;
import com.privezo.xf.image.GridImageAdapter;
import com.privezo.xf.pic.PicActivity;
import com.privezo.xf.ui.details.comment.CommentActivity;
import com.privezo.xf.ui.details.contribution.ContributionUserActivity;
import com.privezo.xf.ui.details.image.ImageDitailsActivity;
import com.privezo.xf.ui.details.story.UploadFoodStoryActivity;
import com.privezo.xf.ui.details.story.deatil.StoryDetailActivity;
import com.privezo.xf.ui.login.LoginActivity;
import com.privezo.xf.ui.map.MapPathActivity;
import com.privezo.xf.ui.mine.center.PersonalHomePageActivity;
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
 * Acts as both the presenter's view and the View.OnClickListener set on the inspector's name and
 * avatar in the header. The header views belong to mHeadLayoutBinding, not mBinding, so header
 * updates go through that second binding.
 */
public class BusinessInformationActivity2 extends PermissionsCallActivity<BusinessInfoContrace.IBusinessInfoView, BusinessInfoPresenter> implements BusinessInfoContrace.IBusinessInfoView, View.OnClickListener {
    /**
     * Root binding, set in bindView. It holds the toolbar, banner, refresh layout, comment
     * RecyclerView and the "supplement" button.
     */
    private ActivityBusinessInformation2Binding mBinding;
    /**
     * Rows behind mAdapter. The adapter holds this same list, so it is only cleared or appended to
     * and never reassigned. showCommentList clears it on page 1, appends on later pages, and adds
     * a placeholder row with id 0 when it would otherwise be empty.
     */
    private List<CommentsBean.ListBean> mList;
    /**
     * Comment page counter. Pull-to-refresh resets it to 1, and showCommentList treats 1 as
     * "replace the list" and any other value as "append".
     */
    private int pageNum = 1;
    private CommentsAdapter mAdapter;
    private int pageSize = 10;
    private BusinessTime2 mBusinessTime2;
    private EditPriceDialog mEditPriceDialog;
    /**
     * Shop id read from the launch bundle in initParms, defaulting to 0 when absent. Every
     * presenter request and every screen opened from here carries it, and onPause writes it to
     * SPUtils.
     */
    private int shopId;
    /**
     * The inspector's nick name from showBusinessInfoData. Share texts are built as nickName +
     * content, so it must be set before the share popup is used.
     */
    private String nickName;
    private FoodStoryAdapter mFoodStoryAdapter;
    private ShopHeadLayout2Binding mHeadLayoutBinding;
    private SharePop mSharePop;
    public IWBAPI mWBAPI;
    /**
     * User id of the shop's inspector, set in showBusinessInfoData and opened by onClick when the
     * name or avatar is tapped.
     */
    private int userId;
    /**
     * Business-hours text cached by the etTime editor before the request. showChangeResult shows
     * it as "营业时间：" + time once the change succeeds.
     */
    private String time;
    /**
     * Per-person price cached by the price editor and sent as the change value. showChangeResult
     * copies it into the header price view.
     */
    private String price;
    /**
     * Description text cached before changeShopInfo type "3". showChangeResult writes it into the
     * introduce view only while the description dialog is still showing.
     */
    private String info;
    private EditDescribeDialog mEditDescribeDialog;
    /**
     * Address description cached by the etAddress editor. On success, showChangeResult copies it
     * into the header's addressDetail view.
     */
    private String addressDetail;
    private EditDescribeDialog mEditAddress;
    private SubmitDish mSubmitDish;
    /**
     * Image grid inside the add-dish popup. initPic recreates it each time SubmitDish hands over
     * its views. The dish-name watcher and MyResultCallback read its size to decide whether
     * submitting is allowed.
     */
    private GridImageAdapter caiPinAdapter;
    private BusinessInfoPresenter mPresenter;
    /**
     * Saved state kept from initData so initPicture can restore a "selectorList" of picked media
     * when the dish popup's grid is built.
     */
    private Bundle mSavedInstanceState;
    private String pingJia;
    private CallPhonePop mCallPhonePop;
    /**
     * Starts empty, so the phone icon does nothing until showBusinessInfoData stores the shop's
     * phone string.
     */
    private String phonesNums = "";
    /**
     * Login flag reread from SPUtils on every onResume. Almost every tap handler checks it and
     * opens LoginActivity when it is false.
     */
    private boolean isLogin = false;
    private List<FoodStoryBean.ListBean> mFoodStoryBeanList;
    /**
     * Food story page number. showFoodStoryList treats 1 as a fresh load and higher values as
     * appended pages.
     */
    private int storyNum = 1;
    private int storySize = 10;
    /**
     * Current user's id as a string. It becomes "0" when SPUtils has no stored "userId", because
     * the int default 0 is concatenated with "".
     */
    private String myUserId;
    /**
     * Shop label list handed to CommentsAdapter by reference. showBusinessInfoData refills it in
     * place so the adapter sees the new labels.
     */
    private List<LabelBean> commentMarkers;
    private EditPhoneDialog mEditPhoneDialog;
    /**
     * Last vote state from showVote. userVote maps 0 to no highlight, 1 to the positive icon
     * highlighted and 2 to the negative icon highlighted.
     */
    private int userVoteStatus = 0;
    /**
     * Upload token fetched in onResume for logged-in users. Every upload passes it, and the dish
     * submit does nothing while it is empty.
     */
    private String mToken;
    /**
     * Popup wrapping mSubmitDish. showChangeResult dismisses it when it is showing after a
     * successful change.
     */
    private BasePopupView caiPop;
    /**
     * Latest dish name typed in the add-dish popup. MyResultCallback needs it to decide whether
     * the submit button turns active after a photo is picked.
     */
    private String caiName;
    private boolean all = false;


    @Override
    public BusinessInfoPresenter initPresenter() {
        // Also kept in mPresenter so this class can call the presenter directly instead of going
        // through the base class.
        mPresenter = new BusinessInfoPresenter();
        return mPresenter;
    }

    @Override
    protected void bindView() {
        // Inflates the page through data binding. The BusInfoClick instance bound to the layout's
        // click variable is what receives taps on the bound views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_business_information2);
        mBinding.setClick(new BusInfoClick());

    }

    /**
     * One dispatcher for taps on views in both the page layout and the header layout, because the
     * header binding is given its own BusInfoClick in initView. Every case is wrapped in
     * Util.isFastClick to drop rapid repeat taps, and every case sends a logged-out user to
     * LoginActivity instead.
     */
    public class BusInfoClick {
        public void ClickView(View view) {
            switch (view.getId()) {
                // iv and editTv fall through to the same description editor.
                case R.id.iv:
                case R.id.editTv:  //编辑
                    if (!Util.isFastClick()) {
                        if (isLogin) {
                            // A new dialog is built on every tap and kept in the field, so
                            // showChangeResult can check isShowing and dismiss it after the server
                            // accepts the change.
                            mEditDescribeDialog = new EditDescribeDialog(BusinessInformationActivity2.this, "讲讲你对这家店味道的印象", "店铺描述", new BaseCallBack<String>() {
                                @Override
                                public void result(String s) {
                                    if (!TextUtils.isEmpty(s)) {
                                        // Cached before the request because showChangeResult has
                                        // no access to the dialog text and reads it from this
                                        // field.
                                        BusinessInformationActivity2.this.info = s;
                                        showLoadingView();
                                        // Change type "3" carries the description as the text
                                        // argument and leaves the URL argument empty.
                                        mPresenter.changeShopInfo(shopId, "3", s, "");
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
                case R.id.updatePrice: //修改价格
                    if (!Util.isFastClick()) {
                        if (isLogin) {
                            mEditPriceDialog = new EditPriceDialog(BusinessInformationActivity2.this, new BaseCallBack<String>() {
                                @Override
                                public void result(String s) {
                                    if (!TextUtils.isEmpty(s)) {
                                        BusinessInformationActivity2.this.price = s;
                                        // The "/人" unit label is set as soon as a value is
                                        // entered, before the server answers. The number itself is
                                        // only shown in showChangeResult.
                                        mHeadLayoutBinding.include.tv12.setText("/人");
                                        showLoadingView();
                                        // Change type "7" sends the cached price as text.
                                        mPresenter.changeShopInfo(shopId, "7", price, "");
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
                case R.id.updateStory:  //上传美食故事
                    if (!Util.isFastClick()) {
                        if (isLogin) {
                            // The story upload screen only receives the shop id.
                            Bundle bundle = new Bundle();
                            bundle.putInt("shopId", shopId);
                            openActivity(UploadFoodStoryActivity.class, bundle);
                        } else {
                            openActivity(LoginActivity.class);
                        }
                    }
                    break;
                case R.id.iv_phone: //打电话
                    if (!Util.isFastClick()) {
                        // The analytics event is sent before the login check, so taps by
                        // logged-out users are counted too.
                        MobclickAgent.onEvent(BusinessInformationActivity2.this, "shop_dianhua");
                        if (isLogin) {
                            // An empty phone string, as before shop data loads, makes the tap do
                            // nothing for a logged-in user.
                            if (!TextUtils.isEmpty(phonesNums)) {
                                callPhone(phonesNums);
                            }
                        } else {
                            openActivity(LoginActivity.class);
                        }
                    }
                    break;
                case R.id.comment:  //点评
                    if (!Util.isFastClick()) {
                        if (isLogin) {
                            MobclickAgent.onEvent(BusinessInformationActivity2.this, "shop_pinglun");
                            Bundle bundle = new Bundle();
                            bundle.putInt("shopId", shopId);
                            // The shop name is taken from the header text, which
                            // showBusinessInfoData fills. Before data arrives this would be
                            // whatever the layout holds.
                            bundle.putString("shopName", mHeadLayoutBinding.include.shopName.getText().toString().trim());
                            openActivity(CommentActivity.class, bundle);
                        } else {
                            openActivity(LoginActivity.class);
                        }
                    }
                    break;
                case R.id.layoutAddCai: //添加菜品
                    if (!Util.isFastClick()) {
                        if (isLogin) {
                            //权限检查
                            checkCameraAndExternal(123, new BaseCallBack<String>() {
                                @Override
                                public void result(String s) {
                                    zhaoPaiCaiPop();
                                }
                            });

                        } else {
                            openActivity(LoginActivity.class);
                        }
                    }

                    break;
                case R.id.supplement: //补充
                    if (!Util.isFastClick()) {
                        if (isLogin) {
                            //权限检查
                            checkCameraAndExternal(124, new BaseCallBack<String>() {
                                @Override
                                public void result(String s) {
                                    caiPinImage();
                                }
                            });
                        } else {
                            openActivity(LoginActivity.class);
                        }
                    }

                    break;
                case R.id.addMenu:// 上传菜单
                    if (!Util.isFastClick()) {
                        if (isLogin) {
                            // Code 126 pairs with caiMenuImage in onPermissionsGranted.
                            checkCameraAndExternal(126, new BaseCallBack<String>() {
                                @Override
                                public void result(String s) {
                                    caiMenuImage();
                                }
                            });
                        } else {
                            openActivity(LoginActivity.class);
                        }
                    }

                    break;
                case R.id.userLayout://内容贡献者
                    if (!Util.isFastClick()) {
                        if (isLogin) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("shopId", shopId);
                            // The contributor list screen gets only the shop id.
                            openActivity(ContributionUserActivity.class, bundle);
                        } else {
                            openActivity(LoginActivity.class);
                        }
                    }
                    break;
                case R.id.etPhone: //编辑电话
                    if (!Util.isFastClick()) {
                        if (isLogin) {
                            // The phone value is not cached in a field, so after success
                            // showChangeResult only dismisses this dialog and does not change
                            // header text.
                            mEditPhoneDialog = new EditPhoneDialog(BusinessInformationActivity2.this, new BaseCallBack<String>() {
                                @Override
                                public void result(String s) {
                                    if (!TextUtils.isEmpty(s)) {
                                        showLoadingView();
                                        // Change type "2" sends the entered phone text.
                                        mPresenter.changeShopInfo(shopId, "2", s, "");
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
                case R.id.etTime: //编辑营业时间
                    if (!Util.isFastClick()) {
                        if (isLogin) {
                            mBusinessTime2 = new BusinessTime2(BusinessInformationActivity2.this, new BaseCallBack<String>() {
                                @Override
                                public void result(String s) {
                                    // Unlike the other editors, an empty business-time result is
                                    // ignored with no toast.
                                    if (!TextUtils.isEmpty(s)) {
                                        BusinessInformationActivity2.this.time = s;
                                        showLoadingView();
                                        // Change type "1" sends the cached business-time string.
                                        mPresenter.changeShopInfo(shopId, "1", time, "");
                                    }
                                }
                            });
                            mBusinessTime2.show();
                        } else {
                            openActivity(LoginActivity.class);
                        }
                    }
                    break;
                case R.id.etAddress: //编辑地址
                    if (!Util.isFastClick()) {
                        if (isLogin) {
                            // Reuses EditDescribeDialog with a different prompt and title. It is
                            // stored in its own field so showChangeResult can tell it apart from
                            // the description editor.
                            mEditAddress = new EditDescribeDialog(BusinessInformationActivity2.this, "你是怎么找到这家店的位置的？", "店铺位置",
                                    new BaseCallBack<String>() {
                                        @Override
                                        public void result(String s) {
                                            if (!TextUtils.isEmpty(s)) {
                                                BusinessInformationActivity2.this.addressDetail = s;
                                                showLoadingView();
                                                // Change type "8" sends the address description.
                                                mPresenter.changeShopInfo(shopId, "8", s, "");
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
            }
        }
    }

    @Override
    protected void initParms(Bundle parms) {
        super.initParms(parms);
        // With no launch bundle, shopId stays 0 and every request is made for shop 0.
        if (parms != null) {
            shopId = parms.getInt("shopId", 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        hintKeyBoard();
        // Reread on each resume so that logging in through LoginActivity takes effect when the
        // user comes back to this page.
        isLogin = SPUtils.getInstance().getBoolean("isLogin", false);
        if (isLogin) {
            // The upload token is only requested for logged-in users. Otherwise mToken keeps its
            // previous value, which is null on first launch.
            NetRequestUtils.getQiNiuToken(BusinessInformationActivity2.this, mPresenter, new BaseCallBack<String>() {
                @Override
                public void result(String s) {
                    mToken = s;
                }
            });
        }
        // Refreshed here as well as in initData so a login or logout on another screen is picked
        // up.
        myUserId = SPUtils.getInstance().getInt("userId", 0) + "";

    }

    @Override
    protected void initView() {
        // Must run first, because onActivityResult and the share popup both use mWBAPI.
        initSdk();
        showLoadingView();
        mBinding.comTitle.setTextColor(Color.parseColor("#222222"));
        // verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
        // collapses. The toolbar background and title fade in with the fraction |offset + 5| /
        // totalScrollRange. Example: range 300 and offset -150 give 145/300 ≈ 0.48. With an opaque
        // white resource, changeAlpha turns that into alpha 123.
        mBinding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //滑动到一定的位置，就改变标题栏的颜色
                int abs = Math.abs(verticalOffset);
                mBinding.tooBar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white), Math.abs(verticalOffset * 1f + 5) / appBarLayout.getTotalScrollRange()));
                mBinding.comTitle.setAlpha(Math.abs(verticalOffset * 1f + 5) / appBarLayout.getTotalScrollRange());
                // Uses integer division of the range. With a range of 300, the dark back and share
                // icons replace the white ones once the bar has scrolled past 100 pixels.
                if (abs > appBarLayout.getTotalScrollRange() / 3) {
                    mBinding.back.setImageDrawable(getResources().getDrawable(R.mipmap.arrowblack_left));
                    mBinding.shareImg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_share));
                } else {
                    mBinding.shareImg.setImageDrawable(getResources().getDrawable(R.mipmap.sharewhite));
                    mBinding.back.setImageDrawable(getResources().getDrawable(R.mipmap.whiteleft));
                }
            }

        });
        mList = new ArrayList<>();
        commentMarkers = new ArrayList<>();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter keeps references to mList and commentMarkers, which is why later code
        // refills those lists instead of replacing them.
        mAdapter = new CommentsAdapter(R.layout.item_business_info_layout, mList, commentMarkers);
        // Only the commenter's photo is registered for child clicks. It opens that commenter's
        // personal page with type 1.
        mAdapter.addChildClickViewIds(R.id.photo);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                                 @Override
                                                 public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                                                     switch (view.getId()) {
                                                         case R.id.photo: //评论者头像
                                                             if (isLogin) {
                                                                 Bundle bundle = new Bundle();
                                                                 bundle.putInt("type", 1);
                                                                 // The user id comes from the row in mList at the
                                                                 // clicked position.
                                                                 bundle.putInt("userId", mList.get(position).getUserId());
                                                                 openActivity(PersonalHomePageActivity.class, bundle);
                                                             } else {
                                                                 openActivity(LoginActivity.class);
                                                             }
                                                             break;
                                                     }
                                                 }
                                             }
        );
        // The header is inflated without a parent and bound separately. It gets its own
        // BusInfoClick so taps on header views go through the same dispatcher.
        View headView = LayoutInflater.from(this).inflate(R.layout.shop_head_layout2, null);
        mHeadLayoutBinding = DataBindingUtil.bind(headView);
        mHeadLayoutBinding.setClick(new BusInfoClick());
        mAdapter.addHeaderView(headView);
        // Keeps the header showing even when the adapter would otherwise show its empty view.
        mAdapter.setHeaderWithEmptyEnable(true);
        mBinding.recyclerView.setAdapter(mAdapter);

        mBinding.smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });

        // Resets both paging counters, so the next showCommentList and showFoodStoryList replace
        // their lists. Only the shop info request is made again here.
        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                mPresenter.getBusinessInfoData(shopId);
                storyNum = 1;
            }
        });
        //美食故事
        mFoodStoryBeanList = new ArrayList<>();
        // The adapter is given mFoodStoryBeanList, and showFoodStoryList fills that list and calls
        // notifyDataSetChanged.
        mFoodStoryAdapter = new FoodStoryAdapter(R.layout.item_food_story_layout);
        mFoodStoryAdapter.setNewData(mFoodStoryBeanList);
        // First story page (storyNum 1, storySize 10). The result arrives in showFoodStoryList.
        mPresenter.getFoodStory(shopId, storyNum, storySize);
        mHeadLayoutBinding.include.storyRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mHeadLayoutBinding.include.storyRecyclerView.setAdapter(mFoodStoryAdapter);
        // Each horizontal load-more from MyOnLoadMoreListener moves storyNum up by one and
        // requests that page. showFoodStoryList appends it because storyNum is no longer 1.
        mHeadLayoutBinding.include.storyRecyclerView.setOnScrollListener(new MyOnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                storyNum += 1;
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
                    // The story id is read from mFoodStoryBeanList at the tapped index and sent
                    // with type 1 and the shop id.
                    bundle.putInt("storyId", mFoodStoryBeanList.get(position).getId());
                    openActivity(StoryDetailActivity.class, bundle);
                } else {
                    openActivity(LoginActivity.class);
                }

            }
        });
        registereLoadSir(mBinding.recyclerView);

        //获取收藏数
        mPresenter.getCollectionNum(shopId);
        //获取评论标签
        mPresenter.getCommentsMarker(shopId);

    }

    private void initSdk() {
        // Registers this activity with the Weibo SDK. The same mWBAPI later receives share results
        // in onActivityResult and sends Weibo shares from showPop.
        AuthInfo authInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "http://www.sina.com", "YOUR_WEIBO_APP_SECRET");
        mWBAPI = WBAPIFactory.createWBAPI(this);
        mWBAPI.registerApp(this, authInfo);
    }

    /**
     * Takes only the alpha of sourceColor, scales it by fraction, and always returns white with
     * that alpha. Example: source alpha 255 and fraction 0.5 give (int) 127.5 = 127, so the result
     * is argb(127, 255, 255, 255).
     */
    public int changeAlpha(int sourceColor, float fraction) {
        int alpha = (int) (Color.alpha(sourceColor) * fraction);
        return Color.argb(alpha, 255, 255, 255);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Runs before the first onResume, so myUserId is set before the first server results can
        // arrive.
        myUserId = SPUtils.getInstance().getInt("userId", 0) + "";
        // Main shop request. Its result drives showBusinessInfoData.
        mPresenter.getBusinessInfoData(shopId);
        // Kept for initPicture, which runs later, once the add-dish popup creates its views.
        mSavedInstanceState = savedInstanceState;
    }

    @Override
    public void showBusinessInfoData(ShopInfoBean shopInfoBean) {
        if (shopInfoBean != null) {
            // The supplement button only appears once shop data has arrived.
            mBinding.supplement.setVisibility(View.VISIBLE);
            mBinding.comTitle.setText(shopInfoBean.getName());
            mHeadLayoutBinding.include.shopName.setText(shopInfoBean.getName());
            // Stored for the phone icon, whose click handler passes it to CallPhonePop.
            phonesNums = shopInfoBean.getPhones();
            shopInfoBean.getAvgPrice();
            List<ShopInfoBean.PicturesBean> pictures = shopInfoBean.getPictures();
            List<String> mUrlList = new ArrayList<>();
            List<String> mUrlList1 = new ArrayList<>();
            List<String> mUrlList2 = new ArrayList<>();
            List<String> mUrlList4 = new ArrayList<>();
            // Sorts picture URLs by pictureType into four lists. Any type other than 1 to 4 is
            // skipped. A null pictures list leaves all four lists empty.
            if (pictures != null) {
                for (int i = 0; i < pictures.size(); i++) {
                    int pictureType = pictures.get(i).getPictureType();

                    switch (pictureType) {
                        case 1:
                            mUrlList.addAll(pictures.get(i).getImgUrls());
                            break;
                        case 2:
                            mUrlList1.addAll(pictures.get(i).getImgUrls());
                            break;
                        case 3:
                            mUrlList2.addAll(pictures.get(i).getImgUrls());
                            break;
                        case 4:
                            mUrlList4.addAll(pictures.get(i).getImgUrls());
                            break;
                    }
                }
            }


            // Merges everything into mUrlList2, with type 3 first, then types 1, 2 and 4 in that
            // order.
            mUrlList2.addAll(mUrlList);
            mUrlList2.addAll(mUrlList1);
            mUrlList2.addAll(mUrlList4);

            //图片，视频排在最前
            List<String> photoUrlList3 = new ArrayList<>();
            if (mUrlList2.size() > 0) {
                // Videos, meaning URLs ending in "video" or ".mp4", are inserted at index 0 and
                // images are appended. Empty URLs are dropped. Example: [a.jpg, b.mp4, c.jpg,
                // d.mp4] becomes [d.mp4, b.mp4, a.jpg, c.jpg], so the videos end up in reverse
                // order.
                for (int i = 0; i < mUrlList2.size(); i++) {
                    String s = mUrlList2.get(i);
                    if (!TextUtils.isEmpty(s)) {
                        if (s.endsWith("video") ||s.endsWith(".mp4")) {//视频
                            photoUrlList3.add(0, s);
                        } else {//图片
                            photoUrlList3.add(s);
                        }
                    }
                }
            }
            photoUrlList3.clear();

            mHeadLayoutBinding.include.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            mHeadLayoutBinding.include.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

            // The label reads "编辑营业时间" when hours exist and "补充营业时间" when they are empty. The same
            // editor opens either way.
            if (!TextUtils.isEmpty(shopInfoBean.getBusinessTime())) {
                mHeadLayoutBinding.include.etTime.setText("编辑营业时间");
            } else {
                mHeadLayoutBinding.include.etTime.setText("补充营业时间");
            }
            mHeadLayoutBinding.include.address.setText("地址：" + shopInfoBean.getAddress());
            // A phone string that is empty or exactly "," counts as no phone and shows the nophone
            // icon with the supplement label.
            if (!TextUtils.isEmpty(shopInfoBean.getPhones()) && !",".equals(shopInfoBean.getPhones())) {
                mHeadLayoutBinding.include.ivPhone.setImageResource(R.mipmap.telphone);
                mHeadLayoutBinding.include.etPhone.setText("编辑电话");
            } else {
                mHeadLayoutBinding.include.ivPhone.setImageResource(R.mipmap.nophone);
                mHeadLayoutBinding.include.etPhone.setText("补充电话");
            }

            //菜品图片
            List<HomeShopBean.FoodsBean> foodsBeans = shopInfoBean.getFoods();
            List<String> totalImage = new ArrayList<>();
            for (int i = 0; i < foodsBeans.size(); i++) {
                HomeShopBean.FoodsBean bean = foodsBeans.get(i);
                for (int j = 0; j < bean.getImgUrls().size(); j++) {
                    totalImage.addAll(bean.getImgUrls());
                }
            }
            foodsBeans.clear();
            //设置默认没有数据的状态
            if (foodsBeans.size() == 0) {
                // The placeholder dish has an empty name, so the banner click check below ignores
                // it.
                List<String> list = new ArrayList<>();
                list.add("");
                foodsBeans.add(new HomeShopBean.FoodsBean("", list));
            }
            // Tapping the address opens MapPathActivity with lat and lon as strings and the
            // address text. "imageUrl" is the first dish image, or "" when that entry is empty,
            // and the key is left out when totalImage is empty.
            mHeadLayoutBinding.include.address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("lat", shopInfoBean.getLocation().getLat() + "");
                    bundle.putString("lon", shopInfoBean.getLocation().getLon() + "");
                    bundle.putString("address", shopInfoBean.getAddress());
                    if (totalImage != null && totalImage.size() > 0) {
                        if (!TextUtils.isEmpty(totalImage.get(0))) {
                            bundle.putString("imageUrl", totalImage.get(0));
                        } else {
                            bundle.putString("imageUrl", "");
                        }
                    }
                    openActivity(MapPathActivity.class, bundle);
                }
            });

            // Guarantees the banner has at least one page. An empty URL is given to
            // ImageTitleAdapter in that case.
            if (photoUrlList3.size() == 0) {
                photoUrlList3.add("");
            }
            //轮播图
            mBinding.banner.setAdapter(new ImageTitleAdapter(photoUrlList3, this));
            mBinding.banner.setIndicator(new CircleIndicator(this));
            mBinding.banner.setIndicatorNormalColor(getResources().getColor(R.color.white));
            mBinding.banner.setIndicatorNormalWidth(17);
            mBinding.banner.setIndicatorSelectedColor(Color.parseColor("#333333"));
            mBinding.banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
            // The indicator's bottom margin is 40dp converted to pixels, which places it above the
            // header that overlaps the banner.
            mBinding.banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerConfig.INDICATOR_MARGIN, (int) BannerUtils.dp2px(40)));
            mBinding.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    MobclickAgent.onEvent(BusinessInformationActivity2.this, "shop_shangbangcai");
                    // The banner position is used as an index into foodsBeans, not into the photo
                    // list. A click opens ImageDitailsActivity only when that dish has a non-empty
                    // name and totalImage is non-empty, passing the whole dish list as JSON under
                    // "data".
                    if (!TextUtils.isEmpty(foodsBeans.get(position).getFoodName())) {
                        if (totalImage.size() > 0) {//有菜品
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", position);
                            bundle.putString("data", MyGson.buildGson().toJson(foodsBeans));
                            openActivity(ImageDitailsActivity.class, bundle);
                        }
                    }
                }
            });

            //评论标签
            List<LabelBean> markerBeanList = shopInfoBean.getShopLabels();
            // Labels are only replaced when the server sends at least one. An empty or null list
            // hides the tag row and leaves commentMarkers as it was.
            if (markerBeanList != null && markerBeanList.size() > 0) {
                // Cleared and refilled in place so CommentsAdapter, which holds this list, sees
                // the new labels.
                commentMarkers.clear();
                commentMarkers.addAll(markerBeanList);
                List<LabelBean> commentMarkerList = new ArrayList<>();
                List<LabelBean> commentMarkerStoryList = new ArrayList<>();
                if (commentMarkers != null && commentMarkers.size() > 0) {
                    for (int i = 0; i < this.commentMarkers.size(); i++) {
                        LabelBean bean = this.commentMarkers.get(i);
                        if (bean.getLabelType() == 2) {
                            commentMarkerStoryList.add(bean);
                        } else {
                            commentMarkerList.add(bean);
                        }
                    }
                }
                mHeadLayoutBinding.include.markerRecyclerView.setVisibility(View.VISIBLE);
                mHeadLayoutBinding.include.markerRecyclerView.setLayoutManager(new FlexboxLayoutManager(this));
                // The tag row uses the server list directly, in flexbox layout so tags wrap onto
                // new lines.
                mHeadLayoutBinding.include.markerRecyclerView.setAdapter(new InfoMarkerAdapter(R.layout.item_marker_info_layout3, markerBeanList));
                mHeadLayoutBinding.include.markerRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                // Freezes layout and scrolling of the tag list so touches pass to the page around
                // it.
                mHeadLayoutBinding.include.markerRecyclerView.setLayoutFrozen(true);

            } else {
                mHeadLayoutBinding.include.markerRecyclerView.setVisibility(View.GONE);
            }

            ShopInfoBean.AppUserVoBean appUserVo = shopInfoBean.getAppUserVo();
            // appUserVo is dereferenced without a null check, so the shop data must include an
            // inspector.
            nickName = appUserVo.getNickName();
            mHeadLayoutBinding.include.tzName.setText("本店探长" + "   " + appUserVo.getNickName());
            // Both the inspector name and avatar use this activity's onClick, which opens the
            // inspector's personal page.
            mHeadLayoutBinding.include.tzName.setOnClickListener(this);
            mHeadLayoutBinding.include.cirImage.setOnClickListener(this);
            userId = appUserVo.getUserId();
            Glide.with(this).load(appUserVo.getHeadImgUrl()).into(mHeadLayoutBinding.include.cirImage);
            pingJia = shopInfoBean.getAppraise();
        }
    }

    @Override
    public void showCommentMarkers(List<LabelBean> response) {

    }

    @Override
    public void collectionNum(Integer response) {

    }

    @Override
    public void showFoodStoryList(List<FoodStoryBean.ListBean> list) {
        // On page 1 the list is replaced and the story refresh header is closed. On later pages
        // the load-more footer is closed, and an empty page marks that there is no more data.
        if (storyNum == 1) {
            mFoodStoryBeanList.clear();
            mHeadLayoutBinding.include.smartStory.finishRefresh();
            mHeadLayoutBinding.include.smartStory.setNoMoreData(false);
        } else {
            mHeadLayoutBinding.include.smartStory.finishLoadMore();
            if (list != null && list.size() == 0) {
                mHeadLayoutBinding.include.smartStory.finishLoadMoreWithNoMoreData();
            }
        }
        // Appends the received page and redraws the whole adapter.
        mFoodStoryBeanList.addAll(list);
        mFoodStoryAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is first passed to the Weibo SDK, whatever its request code, so
        // Weibo share results are handled here. Only errors are logged.
        mWBAPI.doResultIntent(data, new WbShareCallback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(UiError uiError) {
                Log.e("aaa", "onError: " + uiError.errorMessage);
                Log.e("aaa", "onError: " + uiError.errorDetail);
                Log.e("aaa", "onError: " + uiError.errorCode);
            }

            @Override
            public void onCancel() {

            }
        });
        // 127 is the code used when PicActivity is opened from onPermissionsGranted for code 125.
        if (resultCode == RESULT_OK && requestCode == 127) {
            Log.e("aaa", "onActivityResult: 回调过来 ");
            if (data == null) {
                return;
            }
            // PicActivity returns the chosen local paths under "selectorList".
            List<String> imagePahts = data.getStringArrayListExtra("selectorList");
            Log.e("aaa", "onActivityResult: 回调过来的图片个数 " + imagePahts.size());
            if (imagePahts.size() > 0) {
                showLoadingView();
                // The success string is expected to end with a comma. Example: "a.jpg,b.jpg," is
                // cut at lastIndexOf(",") into "a.jpg,b.jpg" and sent as the URL argument of
                // change type "4". A non-empty string without a trailing comma submits nothing.
                mPresenter.uploadImage(imagePahts, mToken, new BaseCallBack<String>() {
                    @Override
                    public void result(String s) {
                        disMyDialog();
                        if (!TextUtils.isEmpty(s)) {
                            if (s.endsWith(",")) {
                                //删除最后一个逗号
                                String url = s.substring(0, s.lastIndexOf(","));
                                Log.e("aaa", "result: 新的路径" + url);
                                showLoadingView();
                                mPresenter.changeShopInfo(shopId, "4", "", url);
                            }
                        }
                    }
                }, new BaseCallBack<String>() {
                    @Override
                    public void result(String s) {
                        ToastUtil.toast(s);
                    }
                });
            }
        }
    }

    @Override
    public void showContributionUsers(ContributionBean bean) {
        // The contributor row is hidden when the bean, its list, or the list contents are missing.
        if (bean != null && bean.getList() != null) {
            if (bean.getList().size() > 0) {
                mHeadLayoutBinding.include.userLayout.setVisibility(View.VISIBLE);
                // Up to three avatars are shown. A list of exactly 1, 2 or 3 shows that many and
                // hides the rest.
                switch (bean.getList().size()) {
                    case 1:
                        mHeadLayoutBinding.include.user1.setVisibility(View.VISIBLE);
                        mHeadLayoutBinding.include.user2.setVisibility(View.GONE);
                        mHeadLayoutBinding.include.user3.setVisibility(View.GONE);
                        Glide.with(this).load(bean.getList().get(0).getHeadImgUrl()).into(mHeadLayoutBinding.include.user1);
                        break;
                    case 2:
                        mHeadLayoutBinding.include.user1.setVisibility(View.VISIBLE);
                        mHeadLayoutBinding.include.user2.setVisibility(View.VISIBLE);
                        mHeadLayoutBinding.include.user3.setVisibility(View.GONE);
                        Glide.with(this).load(bean.getList().get(0).getHeadImgUrl()).into(mHeadLayoutBinding.include.user1);
                        Glide.with(this).load(bean.getList().get(1).getHeadImgUrl()).into(mHeadLayoutBinding.include.user2);
                        break;
                    case 3:
                        mHeadLayoutBinding.include.user1.setVisibility(View.VISIBLE);
                        mHeadLayoutBinding.include.user2.setVisibility(View.VISIBLE);
                        mHeadLayoutBinding.include.user3.setVisibility(View.VISIBLE);
                        Glide.with(this).load(bean.getList().get(0).getHeadImgUrl()).into(mHeadLayoutBinding.include.user1);
                        Glide.with(this).load(bean.getList().get(1).getHeadImgUrl()).into(mHeadLayoutBinding.include.user2);
                        Glide.with(this).load(bean.getList().get(2).getHeadImgUrl()).into(mHeadLayoutBinding.include.user3);
                        break;
                }
                // The count label shows contributors beyond the three avatar slots. Example: total
                // 8 gives "+5  内容贡献者", and a total of 3 or less shows only the label.
                if (bean.getTotal() > 3) {
                    mHeadLayoutBinding.include.tvUsersCount.setText("+" + (bean.getTotal() - 3) + "  内容贡献者");
                } else {
                    mHeadLayoutBinding.include.tvUsersCount.setText("  内容贡献者");
                }
            } else {
                mHeadLayoutBinding.include.userLayout.setVisibility(View.GONE);
            }

        } else {
            mHeadLayoutBinding.include.userLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a vote state to the two thumb icons: 0 shows both neutral, 1 highlights the positive
     * one (zvote), 2 highlights the negative one (fvote). Any other value leaves the icons
     * unchanged.
     */
    private void userVote(int ud) {
        switch (ud) {
            case 0:
                mHeadLayoutBinding.include.tvGood.setImageResource(R.mipmap.good);
                mHeadLayoutBinding.include.tvNoGood.setImageResource(R.mipmap.nogood);
                break;
            case 1:
                mHeadLayoutBinding.include.tvGood.setImageResource(R.mipmap.zvote);
                mHeadLayoutBinding.include.tvNoGood.setImageResource(R.mipmap.nogood);
                break;
            case 2:
                mHeadLayoutBinding.include.tvGood.setImageResource(R.mipmap.good);
                mHeadLayoutBinding.include.tvNoGood.setImageResource(R.mipmap.fvote);
                break;
            default:
                break;
        }
    }

    @Override
    public void showVote(VoteResultBean bean) {
        if (bean != null) {
            // Negative and positive counts are shown with the "人" suffix. The percent strings go
            // unchanged to progress, which sizes the two bars.
            int loseUserNum = bean.getVoteDatas().getLose().getVoteNum();
            mHeadLayoutBinding.include.fCount.setText(loseUserNum + "人");
            String zhupiao = bean.getVoteDatas().getPositive().getPercent();
            String fanpiao = bean.getVoteDatas().getLose().getPercent();
            int zhupiaoNum = bean.getVoteDatas().getPositive().getVoteNum();
            mHeadLayoutBinding.include.zPercentage.setText(zhupiao);
            mHeadLayoutBinding.include.zCount.setText(zhupiaoNum + "人");
            progress(zhupiao, fanpiao);
            // Stored before userVote so the field and the icons show the same state.
            userVoteStatus = bean.getUserVoteStatus();
            userVote(userVoteStatus);
        }
    }

    @Override
    public void showChangeResult(String s) {
        // Called after any successful changeShopInfo. It cannot tell which edit succeeded, so it
        // checks each dialog's showing state and updates only the header field of the dialog that
        // is still open.
        if (caiPop != null && caiPop.isShow()) {
            caiPop.dismiss();
            // Clearing mSubmitDish makes the next zhaoPaiCaiPop build a fresh popup, with a new
            // name field and a new image grid.
            mSubmitDish = null;
        }
        //修改介绍
        if (mEditDescribeDialog != null && mEditDescribeDialog.isShowing()) {
            mHeadLayoutBinding.include.introduce.setText(info);
            mEditDescribeDialog.dismiss();
        }
        //修改电话
        if (mEditPhoneDialog != null && mEditPhoneDialog.isShowing()) {
            mEditPhoneDialog.dismiss();
        }
        //编辑价格
        if (mEditPriceDialog != null && mEditPriceDialog.isShowing()) {
            mHeadLayoutBinding.include.price.setText(price + "");
            mEditPriceDialog.dismiss();
        }
        //编辑地址
        if (mEditAddress != null && mEditAddress.isShowing()) {
            mHeadLayoutBinding.include.addressDetail.setText(addressDetail);
            mEditAddress.dismiss();
        }
        //编辑营业时间
        if (mBusinessTime2 != null && mBusinessTime2.isShowing()) {
            mHeadLayoutBinding.include.time.setText("营业时间：" + time);
            mBusinessTime2.dismiss();
        }

        // Removes the "mstzshop" folder under external storage through Util.delete. onDestroy
        // removes it as well.
        Util.delete(new File(Environment.getExternalStorageDirectory(), "mstzshop"));
        // A success dialog is shown after every accepted change. Its callback does nothing.
        new SuccessDialog(BusinessInformationActivity2.this, new BaseCallBack<String>() {
            @Override
            public void result(String s) {

            }
        }).show();
    }


    /**
     * 根据投票数量刷新
     */
    private void progress(String one, String two) {
        // one is the positive percent and two the negative percent. Equal strings, such as both
        // "0%" when nobody has voted, split the bars 0.5/0.5. Otherwise the positive weight is the
        // number with "%" removed, divided by 100. Example: "75%" gives weights 0.75 and 0.25. A
        // value that is not a number after removing "%" throws NumberFormatException.
        if (!TextUtils.isEmpty(one)) {
            float progress;
            if (one.equals(two)) {
                progress = 0.5f;
            } else {
                progress = Float.parseFloat(one.replace("%", "")) / 100;
            }
            // The two bars share one horizontal LinearLayout, so setting their weights to progress
            // and 1 - progress splits the width between them.
            LinearLayout.LayoutParams zLayoutParams = (LinearLayout.LayoutParams) mHeadLayoutBinding.include.zLayout.getLayoutParams();
            zLayoutParams.weight = progress;
            mHeadLayoutBinding.include.zLayout.setLayoutParams(zLayoutParams);
            LinearLayout.LayoutParams fLayoutParams = (LinearLayout.LayoutParams) mHeadLayoutBinding.include.fLayout.getLayoutParams();
            fLayoutParams.weight = 1 - progress;
            mHeadLayoutBinding.include.fLayout.setLayoutParams(fLayoutParams);
        }
    }

    /**
     * RequestOptions.frame takes a time in microseconds, so a video URL is shown as the frame 10
     * microseconds in, which is effectively its first frame.
     */
    private void loadThumb(String thumbUrl, ImageView view) {
        Glide.with(getContext())
                .setDefaultRequestOptions(new RequestOptions().frame(10))
                .load(thumbUrl)
                .into(view);
    }

    @Override
    public void showCommentList(CommentsBean bean) {
        // Same paging rule as the story list: page 1 replaces rows and resets the no-more-data
        // flag, and later pages append, with an empty page ending load-more.
        if (pageNum == 1) {
            mList.clear();
            mBinding.smartLayout.finishRefresh();
            mBinding.smartLayout.setNoMoreData(false);
        } else {
            mBinding.smartLayout.finishLoadMore();
            if (bean.getList() != null && bean.getList().size() == 0) {
                mBinding.smartLayout.finishLoadMoreWithNoMoreData();
            }
        }
        if (bean.getList() != null) {
            mList.addAll(bean.getList());
        }
        // The list is never left empty. A row with id 0 is inserted instead, so the adapter always
        // has a row to draw under the header.
        if (mList.size() == 0) {
            CommentsBean.ListBean listBean = new CommentsBean.ListBean();
            listBean.setId(0);
            mList.add(listBean);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCollection(String s) {
        // Collect and uncollect results are not read. Both trigger a fresh count request whose
        // answer arrives in collectionNum.
        mPresenter.getCollectionNum(shopId);
    }

    @Override
    public void showCancelCollection(String s) {
        mPresenter.getCollectionNum(shopId);
    }

    @Override
    public void showShareUrl(ShareUrlBean bean) {
        // Nothing is shown unless the server returns a share link.
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getShareLink())) {
                //设置分享的图标
                returnBitMap(bean.getPictureUrl());
                showPop(bean);
            }

        }
    }

    /**
     * Share thumbnail. returnBitMap's worker thread writes it, and the share popup reads it. It
     * stays null until a download finishes.
     */
    Bitmap bitmap = null;

    @Override
    public void onClick(View v) {
        // Opens the inspector whose userId was stored by showBusinessInfoData, using type 1 as the
        // other personal-page links do.
        if (isLogin) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putInt("userId", userId);
            openActivity(PersonalHomePageActivity.class, bundle);
        } else {
            openActivity(LoginActivity.class);
        }
    }

    //头部菜品
    private void caiPinImage() {
        // Header photo picker: all media types, up to 9 items with at most 1 video, GIFs off. The
        // picked media are uploaded, and the trailing comma of the result is removed before change
        // type "4".
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())
                .isWithVideoImage(true)
                .maxSelectNum(9)
                .maxVideoSelectNum(1)
                .isGif(false)// 图片不启用gif格式。
                .isPreviewVideo(true)
                .isMaxSelectEnabledMask(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // A separate loading popup covers only the upload. showLoadingView is used
                        // for the follow-up change request.
                        LoadingPopupView loadingPopupView = (LoadingPopupView) new XPopup.Builder(getContext()).hasShadowBg(false).asLoading("", R.layout.dialog_layout).show();
                        mPresenter.uploadVideoAndImage(result, mToken, new BaseCallBack<String>() {
                            @Override
                            public void result(String s) {
                                loadingPopupView.dismiss();
                                if (!TextUtils.isEmpty(s)) {
                                    if (s.endsWith(",")) {
                                        //删除最后一个逗号
                                        String url = s.substring(0, s.lastIndexOf(","));
                                        Log.e("aaa", "result: 新的路径" + url);
                                        showLoadingView();
                                        mPresenter.changeShopInfo(shopId, "4", "", url);
                                    }
                                }
                            }
                        }, new BaseCallBack<String>() {
                            @Override
                            public void result(String s) {
                                ToastUtil.toast(s);
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                    }
                });

    }

    //菜单
    private void caiMenuImage() {
        // Menu picker: images only, up to 9. The upload result goes to change type "9", otherwise
        // following the same steps as caiPinImage.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())
                .isWithVideoImage(true)
                .maxSelectNum(9)
                .isGif(false)// 图片不启用gif格式。
                .isPreviewVideo(true)
                .isMaxSelectEnabledMask(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        LoadingPopupView loadingPopupView = (LoadingPopupView) new XPopup.Builder(getContext()).hasShadowBg(false).asLoading("", R.layout.dialog_layout).show();
                        mPresenter.uploadVideoAndImage(result, mToken, new BaseCallBack<String>() {
                            @Override
                            public void result(String s) {
                                loadingPopupView.dismiss();
                                if (!TextUtils.isEmpty(s)) {
                                    if (s.endsWith(",")) {
                                        //删除最后一个逗号
                                        String url = s.substring(0, s.lastIndexOf(","));
                                        Log.e("aaa", "result: 新的路径" + url);
                                        showLoadingView();
                                        mPresenter.changeShopInfo(shopId, "9", "", url);
                                    }
                                }
                            }
                        }, new BaseCallBack<String>() {
                            @Override
                            public void result(String s) {
                                ToastUtil.toast(s);
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                    }
                });

    }

    /**
     * True only when the dish name is non-empty and the image grid has at least one item. The text
     * watcher and MyResultCallback both keep it up to date, and the submit click checks it.
     */
    private boolean isSubmit = false;
    /**
     * The submit view of the current dish popup. MyResultCallback recolors it, so the popup must
     * have delivered its views before a picture result comes back.
     */
    private TextView submit;

    private void zhaoPaiCaiPop() {
        hintKeyBoard();
        // The SubmitDish content is built once and reused until showChangeResult clears it, so its
        // name and image grid keep their state between openings.
        if (mSubmitDish == null) {
            mSubmitDish = new SubmitDish(BusinessInformationActivity2.this, new BaseCallBack<SubmitBean>() {
                @Override
                public void result(SubmitBean bean) {
                    // SubmitDish passes back its grid, submit button and name field through
                    // SubmitBean. Every listener is attached here.
                    if (bean != null) {
                        RecyclerView mLayout = bean.getMLayout();
                        submit = bean.getSubmitTv();

                        EditText etCaiName = bean.getCaiName();
                        etCaiName.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // Each keystroke updates caiName and sets the button yellow
                                // (#FEDD00) when there is a name and at least one image, or grey
                                // (#CCCCCC) otherwise.
                                caiName = s.toString();
                                if (!TextUtils.isEmpty(s.toString())) {
                                    //有菜名
                                    if (caiPinAdapter != null && caiPinAdapter.getData().size() > 0) {
                                        //有图片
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
                        // Builds a new caiPinAdapter for the popup's grid, restoring saved
                        // selections if there are any.
                        initPic(mSavedInstanceState, mLayout);
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Taps are ignored while isSubmit is false. Nothing happens
                                // without an adapter, a token, or at least one image.
                                if (isSubmit) {
                                    if (!Util.isFastClick()) {
                                        List<String> imagePaths = new ArrayList<>();
                                        if (caiPinAdapter != null) {
                                            if (!TextUtils.isEmpty(mToken)) {
                                                if (caiPinAdapter.getData() != null && caiPinAdapter.getData().size() > 0) {
                                                    showLoadingView();
                                                    for (int i = 0; i < caiPinAdapter.getData().size(); i++) {
                                                        // On Android Q and later the real file path is
                                                        // uploaded, on older versions getPath.
                                                        // MyResultCallback chooses the path the same way.
                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                            imagePaths.add(caiPinAdapter.getData().get(i).getRealPath());
                                                        } else {
                                                            imagePaths.add(caiPinAdapter.getData().get(i).getPath());
                                                        }
                                                    }
                                                    mPresenter.uploadImage(imagePaths, mToken, new BaseCallBack<String>() {
                                                        @Override
                                                        public void result(String s) {
                                                            disMyDialog();
                                                            if (!TextUtils.isEmpty(s)) {
                                                                if (s.endsWith(",")) {
                                                                    //删除最后一个逗号
                                                                    String url = s.substring(0, s.lastIndexOf(","));
                                                                    Log.e("aaa", "result: 新的路径" + url);
                                                                    showLoadingView();
                                                                    // Change type "5" sends the trimmed dish name as
                                                                    // text and the uploaded image URLs, trailing comma
                                                                    // removed.
                                                                    mPresenter.changeShopInfo(shopId, "5", etCaiName.getText().toString().trim(), url);
                                                                }
                                                            }
                                                        }
                                                    }, new BaseCallBack<String>() {
                                                        @Override
                                                        public void result(String s) {
                                                            ToastUtil.toast(s);
                                                        }
                                                    });
                                                }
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
        //弹窗
        caiPop = new XPopup.Builder(getContext())
                .moveUpToKeyboard(false) //弹窗不随软键盘上移
                .enableDrag(true)
                .isDestroyOnDismiss(false)
                .asCustom(mSubmitDish)
                .show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves the current shop id to SPUtils each time the page is paused.
        SPUtils.getInstance().put("shopId", shopId);
    }

    private void callPhone(String phonesNums) {
        // The popup gets the full phone string. The chosen number goes into phonenumber before
        // checkCallPhonePermissions runs.
        mCallPhonePop = new CallPhonePop(BusinessInformationActivity2.this, phonesNums, new BaseCallBack<String>() {
            @Override
            public void result(String s) {
                phonenumber = s;
                checkCallPhonePermissions();
                mCallPhonePop.dismiss();
            }
        });
        // Unlike the dish and share popups, this one is destroyed on dismiss, and a new
        // CallPhonePop is built on every tap.
        new XPopup.Builder(getContext())
                .moveUpToKeyboard(false) //弹窗不随软键盘上移
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .asCustom(mCallPhonePop)
                .show();
    }


    private void showPop(ShareUrlBean shareUrlBean) {
        // The share popup and its callback are created only once. After that, the bean captured on
        // that first call is the one every later share uses.
        if (mSharePop == null) {
            //底部弹出的dialog
            mSharePop = new SharePop(BusinessInformationActivity2.this, new BaseCallBack<String>() {
                @Override
                public void result(String s) {
                    mSharePop.dismiss();
                    // If the background download has not finished yet, another download starts and
                    // the app icon is used as the thumbnail for this share.
                    if (bitmap == null) {
                        returnBitMap(shareUrlBean.getPictureUrl());
                        bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon).getBitmap();
                    }
                    // The popup reports a choice string: "friends", "QQ", "weibo" or "fuzhi" (copy
                    // the link). Any other value does nothing.
                    switch (s) {
                        case "friends":
                            ShareUtils.shareWebUrl(shareUrlBean.getShareLink(), shareUrlBean.getTitle(), nickName + shareUrlBean.getContent(), bitmap, 0);
                            break;
                        case "QQ": //QQ
                            ShareUtils.shareToQQ(shareUrlBean.getTitle(), nickName + shareUrlBean.getContent(), shareUrlBean.getShareLink(), shareUrlBean.getPictureUrl(), BusinessInformationActivity2.this);
                            break;
                        case "weibo": //微博
                            ShareUtils.doWeiboShare(shareUrlBean.getTitle(), nickName + shareUrlBean.getContent(), bitmap, shareUrlBean.getShareLink(), mWBAPI);
                            break;
                        case "fuzhi": //复制
                            ShareUtils.copy(BusinessInformationActivity2.this, shareUrlBean.getShareLink());
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        //底部弹出分享
        new XPopup.Builder(getContext())
                .moveUpToKeyboard(false) //弹窗不随软键盘上移
                .enableDrag(true)
                .isDestroyOnDismiss(false)
                .asCustom(mSharePop)
                .show();
    }

    /**
     * 图片地址分享
     */
    public Bitmap returnBitMap(final String pictureUrl) {

        // Downloads and decodes the image on a new thread, storing the result in the bitmap field.
        // An IOException is printed and leaves the field as it was.
        new Thread(new Runnable() {
            public void run() {
                URL url = null;
                try {
                    url = new URL(pictureUrl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    // 返回值bitmap初始化
                    bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        // Returns the field as it is right after the thread starts. The decoded image appears in
        // the field later, so callers read the field instead of this return value.
        return bitmap;
    }


    private void initPic(Bundle savedInstanceState, RecyclerView mLayout) {
        // The grid's add tile opens addPic for a single image, with type 1.
        caiPinAdapter = new GridImageAdapter(BusinessInformationActivity2.this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                addPic(caiPinAdapter, 1);//菜品
            }
        });
        initPicture(savedInstanceState, 1, mLayout, caiPinAdapter);
        initListener(caiPinAdapter, 1);
    }


    /**
     * 初始化图片
     */
    private void initPicture(Bundle savedInstanceState, int type, RecyclerView mLayout, GridImageAdapter adapter) {
        // Saved picks under "selectorList" are restored only when the activity has saved state and
        // that key holds a list.
        if (null != savedInstanceState && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            adapter.setList(savedInstanceState.getParcelableArrayList("selectorList"));
        }
        // Allows only one dish photo, which matches addPic's single-image selection.
        adapter.setSelectMax(1);
        // Three-column grid with 8dp spacing.
        mLayout.setLayoutManager(new FullyGridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        mLayout.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 8), false));
        mLayout.setAdapter(adapter);
    }

    /**
     * 添加图片
     */
    private void addPic(GridImageAdapter adapter, int type) {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWithVideoImage(false)
                .maxVideoSelectNum(1)// 视频最大选择数量
                .maxSelectNum(1)// 最大图片选择数量
                .isGif(false)// 图片不启用gif格式。
                .isPreviewVideo(true)
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .forResult(new MyResultCallback(adapter, type));
    }

    private void initListener(GridImageAdapter adapter, int type) {
        /**
         * item点击事件
         */

        adapter.setOnItemClickListener((view, position) -> {
            List<LocalMedia> data = adapter.getData();
            if (data.size() > 0) {
                LocalMedia media = data.get(position);
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    case PictureConfig.TYPE_VIDEO:
                        PictureSelector.create(BusinessInformationActivity2.this).externalPictureVideo(media.getPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        PictureSelector.create(BusinessInformationActivity2.this).externalPictureAudio(media.getPath());
                        break;
                    default:
                        PictureSelector.create(BusinessInformationActivity2.this)
                                .setPictureStyle(new PictureParameterStyle())
                                .isNotPreviewDownload(false)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, data);
                        break;
                }
            }
        });

    }

    /**
     * 自定义回调
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * A weak reference so a pending picker result does not keep the grid adapter alive. A
         * collected adapter is simply not updated.
         */
        private WeakReference<GridImageAdapter> mAdapterWeakReference;
        private int type;
        private List<String> currentImage;

        public MyResultCallback(GridImageAdapter adapter) {
            mAdapterWeakReference = new WeakReference<>(adapter);
            currentImage = new ArrayList<>();
        }

        public MyResultCallback(GridImageAdapter adapter, int type) {
            mAdapterWeakReference = new WeakReference<>(adapter);
            currentImage = new ArrayList<>();
            this.type = type;
        }


        @Override
        public void onResult(List<LocalMedia> result) {
            // The whole result list is given to the adapter and redrawn. Each chosen path is
            // picked by API level and logged.
            for (LocalMedia media : result) {
                String currentPath;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    currentPath = media.getRealPath();
                } else {
                    currentPath = media.getPath();
                }
                if (mAdapterWeakReference.get() != null) {
                    mAdapterWeakReference.get().setList(result);
                    mAdapterWeakReference.get().notifyDataSetChanged();
                }
                Log.e("aaa", "onResult: 选择的图片路径   -----------   " + currentPath);
            }
            // Turns the submit button active only when something was picked and a dish name has
            // already been typed. Otherwise it greys the button and blocks submitting.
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


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        // A grant of only some of camera and storage opens nothing.
        if (!EasyPermissions.hasPermissions(this, cameraPerms)) {
            return;
        }
        // Requests 123, 124 and 126 reopen the action that asked for permission. 125 opens
        // PicActivity for result 127, which onActivityResult handles.
        if (requestCode == 123) { //添加菜品
            zhaoPaiCaiPop();
        } else if (requestCode == 124) { //头部补充
            caiPinImage();
        } else if (requestCode == 125) {
            Bundle bundle = new Bundle();
            openActivityForResult(PicActivity.class, bundle, 127);
        } else if (requestCode == 126) {
            caiMenuImage();  //菜单
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
        // The settings dialog is offered only for the three picker requests, and only after some
        // permission was denied with "don't ask again".
        if (requestCode == 123 || requestCode == 124 || requestCode == 126) {
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                //如果选中了不再询问，则弹出dialog引导去设置
                new AppSettingsDialog.Builder(this)
                        .setTitle("温馨提示")
                        .setRationale("此功能需要相机和相册存储权限，否则无法正常使用，是否打开设置")
                        .setPositiveButton("是")
                        .setNegativeButton("我再考虑考虑")
                        .build().show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Deletes the same "mstzshop" folder that showChangeResult deletes after a successful
        // change.
        File savefile = new File(Environment.getExternalStorageDirectory(), "mstzshop");
        Util.delete(savefile);

    }
}
