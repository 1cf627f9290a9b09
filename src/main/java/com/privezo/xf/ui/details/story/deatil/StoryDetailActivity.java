/*
 * Shows one food story and lets the user collect or un-collect it, report it and share its shop.
 * initData asks the presenter for the story. Each presenter answer comes back through a show
 * method, which updates isCollect and the icon or opens a popup. Tapping share first fetches a
 * share link. When the link arrives, the cover picture starts loading while the share popup opens,
 * so a channel picked before the picture arrives gets the app icon. The Weibo API is set up in
 * initView and is used later by both the Weibo share and onActivityResult.
 */
package com.privezo.xf.ui.details.story.deatil;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lxj.xpopup.XPopup;
import com.privezo.xf.R;
import com.privezo.xf.base.BaseActivity;
import com.privezo.xf.base.BaseCallBack;
import com.privezo.xf.bean.ShareUrlBean;
import com.privezo.xf.bean.StoryDetailBean;
import com.privezo.xf.databinding.ActivityStoryDetailBinding;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.utils.ShareUtils;
import com.privezo.xf.utils.ToastUtil;
import com.privezo.xf.utils.Util;
import com.privezo.xf.utils.view.pop.ReportPop;
import com.privezo.xf.utils.view.pop.SharePop;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.sina.weibo.sdk.share.WbShareCallback;

/**
 * One food story. Extras: storyId, shopId, and type (1 opened from the shop page, 2 from the
 * collected stories), which decides whether the shop link goes back or opens the shop.
 */
public class StoryDetailActivity extends BaseActivity<StoryDetailContract.IStoryDetailView, StoryDetailPresenter> implements StoryDetailContract.IStoryDetailView {

    private ActivityStoryDetailBinding mBinding;
    private int shopId;
    private int type;
    private int storyId;
    /**
     * 1 when the story is collected, 0 otherwise; it picks both the icon and whether the next tap
     * collects or cancels.
     */
    private int isCollect = 0;
    public IWBAPI mWBAPI;
    private SharePop mSharePop;
    /**
     * Cover picture delivered by loadBitmap; it stays null until Glide hands it over, and only
     * shares made after that use it.
     */
    private Bitmap bitmap;

    @Override
    protected void initParms(Bundle bundle) {
        super.initParms(bundle);
        if (bundle != null) {
            shopId = bundle.getInt("shopId", 0);
            // Defaults to 1, so without the extra the shop link simply closes this screen.
            type = bundle.getInt("type", 1);
            storyId = bundle.getInt("storyId", 0);
        }
    }

    @Override
    public StoryDetailPresenter initPresenter() {
        mPresenter = new StoryDetailPresenter();
        return mPresenter;
    }

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_story_detail);
        mBinding.setClick(new StoryClick());
    }

    @Override
    protected void initView() {
        initSdk();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showLoadingView();
        mPresenter.getStoryDetail(storyId);
    }

    @Override
    public void showStoryDetail(StoryDetailBean bean) {
        if (bean == null) {
            return;
        }
        // The server's shopId replaces the extra's, so share and the shop link use the story's own
        // shop even when the extra was missing and read as 0.
        shopId = bean.getShopId();
        isCollect = bean.getIsCollect();
        showCollectState();
        if (!TextUtils.isEmpty(bean.getStoryMessage())) {
            // The formatted HTML is loaded with no base URL; an empty message leaves the web view
            // blank.
            mBinding.webView.loadDataWithBaseURL(null, Util.formatHTMLTag(bean.getStoryMessage()), "text/html", "utf-8", null);
        }
    }

    @Override
    public void showCollection(String result) {
        // The state comes from which request succeeded; the result string itself is not read.
        isCollect = 1;
        showCollectState();
    }

    @Override
    public void showCancelCollection(String result) {
        isCollect = 0;
        showCollectState();
    }

    @Override
    public void showReportResult(String result) {
        ToastUtil.toast("举报成功");
    }

    @Override
    public void showShareUrl(ShareUrlBean b) {
        // Nothing opens when the link is missing or empty.
        if (b != null && !TextUtils.isEmpty(b.getShareLink())) {
            // Loading starts before the popup appears, so the picture may be ready by the time a
            // channel is picked.
            loadBitmap(b.getPictureUrl());
            showSharePop(b);
        }
    }

    private void showCollectState() {
        mBinding.ivCollection.setImageResource(isCollect == 1 ? R.mipmap.homeselectstart : R.mipmap.commentcollection);
    }

    private void showReportPop() {
        new XPopup.Builder(getContext())
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(true)
                .asCustom(new ReportPop(this, new BaseCallBack<String>() {
                    @Override
                    public void result(String result) {
                        // result is the reason chosen in the report popup; it is sent with this
                        // story's id.
                        mPresenter.reportStory(storyId, result);
                    }
                }))
                .show();
    }

    /**
     * Shares the story's shop as the shop page does; without a loaded picture the app icon is
     * sent.
     */
    private void showSharePop(ShareUrlBean b) {
        mSharePop = new SharePop(this, new BaseCallBack<String>() {
            @Override
            public void result(String t) {
                mSharePop.dismiss();
                Bitmap picture = bitmap != null ? bitmap : BitmapFactory.decodeResource(getResources(), R.mipmap.icon);
                switch (t) {
                    case "friends":
                        ShareUtils.shareWebUrl(b.getShareLink(), b.getTitle(), b.getContent(), picture, 0);
                        break;
                    case "QQ":
                        // QQ gets the picture URL rather than the bitmap, so it does not depend on
                        // loadBitmap having finished.
                        ShareUtils.shareToQQ(b.getTitle(), b.getContent(), b.getShareLink(), b.getPictureUrl(), StoryDetailActivity.this);
                        break;
                    case "weibo":
                        ShareUtils.doWeiboShare(b.getTitle(), b.getContent(), picture, b.getShareLink(), mWBAPI);
                        break;
                    case "fuzhi":
                        ShareUtils.copy(StoryDetailActivity.this, b.getShareLink());
                        break;
                }
            }
        });
        new XPopup.Builder(getContext())
                .moveUpToKeyboard(false)
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .asCustom(mSharePop)
                .show();
    }

    private void loadBitmap(String url) {
        if (!TextUtils.isEmpty(url)) {
            // The target only stores the bitmap in the field; nothing is redrawn, and a failed
            // load leaves the field as it was.
            Glide.with(this).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    bitmap = resource;
                }
            });
        }
    }

    private void initSdk() {
        //新浪分享
        AuthInfo authInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "http://www.sina.com", "YOUR_WEIBO_SCOPE");
        mWBAPI = WBAPIFactory.createWBAPI(this);
        // Must run before any Weibo share, since doWeiboShare and onActivityResult both use
        // mWBAPI.
        mWBAPI.registerApp(this, authInfo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Weibo share results come back here.
        mWBAPI.doResultIntent(data, new WbShareCallback() {
            @Override
            public void onError(UiError uiError) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public class StoryClick {
        public void clickView(View view) {
            // Taps that come too close together are dropped, so one double tap sends one request.
            if (Util.isFastClick()) {
                return;
            }
            switch (view.getId()) {
                case R.id.ivCollection:
                    // The current state picks the request: collected cancels, anything else
                    // collects. isCollect changes only when the server answers.
                    if (isCollect == 1) {
                        mPresenter.canCollectionStory(storyId);
                    } else {
                        mPresenter.storyCollection(storyId);
                    }
                    break;
                case R.id.ivShare:
                    // Shares the shop, not the story: the link is fetched with share type 1 for
                    // shopId and the current user's id, both passed as strings.
                    mPresenter.getShareUrl(1, shopId + "", Util.getUserId() + "");
                    break;
                case R.id.right_img:
                    showReportPop();
                    break;
                case R.id.shopTv:
                    // From the shop page the shop is the screen below this one.
                    if (type == 1) {
                        finish();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("shopId", shopId);
                        openActivity(BusinessInformationActivity.class, bundle);
                    }
                    break;
                default:
            }
        }
    }
}
