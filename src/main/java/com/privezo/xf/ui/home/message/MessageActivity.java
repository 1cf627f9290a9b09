/*
 * Message screen that combines a paged message list with a banner header of activity ads. initView
 * wires refresh and load-more, inflates the header and requests the ads. initData installs the
 * adapter with that header, routes taps by message type and requests the first page under a
 * loading state. Three callbacks, showMessageList, showActiveMessage and showRead, can arrive in
 * any order. The flags message and activeMessage record which fetch has answered, and the empty
 * view is shown only after both have answered with nothing to display. The first page of each load
 * also triggers readMessage.
 */
package com.privezo.xf.ui.home.message;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.privezo.xf.R;
import com.privezo.xf.adapter.ImageTitleAdapter2;
import com.privezo.xf.adapter.MessageAdapter;
import com.privezo.xf.base.BaseActivity;
import com.privezo.xf.bean.ActiveMessageBean;
import com.privezo.xf.bean.MessageBean;
import com.privezo.xf.databinding.ActivityMessageBinding;
import com.privezo.xf.databinding.HeadMessageLayoutBinding;
import com.privezo.xf.status.EmptyCallback;
import com.privezo.xf.status.LoadingCallback;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.ui.shop.UploadActivity;
import com.privezo.xf.ui.web.WebActivity;
import com.privezo.xf.utils.Util;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.config.BannerConfig;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息页
 */
public class MessageActivity extends BaseActivity<MessageContract.IMessageView, MessagePresenter> implements MessageContract.IMessageView {

    private ActivityMessageBinding mBinding;
    private HeadMessageLayoutBinding mHeadMessageLayoutBinding;
    private MessageAdapter mAdapter;
    private List<MessageBean.ListBean> mList;
    /**
     * Reset to 1 on refresh and incremented on load-more; showMessageList reads it to choose
     * between replacing and appending.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * Created in initView and added as the adapter header in initData, so initView must run first.
     */
    private View headView;

    /**
     * Becomes true after any showMessageList call; it is part of the empty-state check in showRead
     * and showActiveMessage.
     */
    private boolean message = false;
    /**
     * Becomes true once the ad request answers; it is part of the empty-state check in
     * showMessageList and showRead.
     */
    private boolean activeMessage = false;
    /**
     * Collects every ad list received; only its size is read, for the empty-state check.
     */
    private List<ActiveMessageBean> mActiveMessageBeans;

    @Override
    public MessagePresenter initPresenter() {
        mPresenter = new MessagePresenter();
        return mPresenter;
    }

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(MessageActivity.this, R.layout.activity_message);
    }

    @Override
    protected void initView() {
        mActiveMessageBeans = new ArrayList<>();
        mBinding.title.tvTitleTitle.setText("消息");
        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                mPresenter.getMessage(pageNum, pageSize);
            }
        });
        mBinding.smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum += 1;
                mPresenter.getMessage(pageNum, pageSize);
            }
        });
        registereLoadSir(mBinding.recyclerView);
        // Inflated without a parent so the adapter can attach it as a header.
        headView = LayoutInflater.from(MessageActivity.this).inflate(R.layout.head_message_layout, null);
        mHeadMessageLayoutBinding = DataBindingUtil.bind(headView);
        // Its answer arrives in showActiveMessage and fills the banner in the header.
        mPresenter.getAdvertisements(1);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mList = new ArrayList<>();
        mAdapter = new MessageAdapter(R.layout.item_message_layout);
        mAdapter.setNewData(mList);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(mAdapter);
        // The banner header sits above the message rows in the same recycler view.
        mAdapter.addHeaderView(headView);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap is ignored while Util.isFastClick reports true.
                if (!Util.isFastClick()) {
                    MessageBean.ListBean listBean = mList.get(position);
                    if (listBean != null) {
                        // Types 1 and 2 open the shop detail for the attached shop. Type 3 checks
                        // the shop's checkStatus: 0 or 1 opens the detail, and 2 opens
                        // UploadActivity, both with isEdit -1. Any other type or status, or a null
                        // shop, does nothing.
                        if (listBean.getMessageType() == 1 || listBean.getMessageType() == 2) {
                            if (listBean.getAppShopVO() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("shopId", listBean.getAppShopVO().getId());
                                openActivity(BusinessInformationActivity.class, bundle);
                            }
                        } else if (listBean.getMessageType() == 3) {
                            if (listBean.getAppShopVO() != null) {
                                int appShopVO = listBean.getAppShopVO().getCheckStatus();
                                Bundle bundle = new Bundle();
                                bundle.putInt("isEdit", -1);
                                bundle.putInt("shopId", listBean.getAppShopVO().getId());
                                if (appShopVO == 0 || appShopVO == 1) {
                                    openActivity(BusinessInformationActivity.class, bundle);
                                } else if (appShopVO == 2) {
                                    openActivity(UploadActivity.class, bundle);
                                }
                            }
                        }
                    }
                }
            }
        });
        // Shows the loading state before the first page is requested.
        mLoadService.showCallback(LoadingCallback.class);
        mPresenter.getMessage(pageNum, pageSize);
    }

    @Override
    public void showMessageList(MessageBean messageBean) {
        // A first page clears old rows, marks messages read and re-enables load-more after a
        // previous end of data.
        if (pageNum == 1) {
            mList.clear();
            mPresenter.readMessage();
            mBinding.smartLayout.finishRefresh();
            mBinding.smartLayout.setNoMoreData(false);
        } else {
            // A non-null empty later page ends paging, for example page 2 returning []; a null
            // list only finishes the load.
            if (messageBean.getList() != null && messageBean.getList().size() == 0) {
                mBinding.smartLayout.finishLoadMoreWithNoMoreData();
            }
            mBinding.smartLayout.finishLoadMore();
        }
        if (messageBean.getList() != null) {
            mList.addAll(messageBean.getList());
        }
        // Set before the check below, so a later showRead or showActiveMessage can show the empty
        // view once the ads have answered.
        message = true;
        // Example: if messages return empty before the ads answer, activeMessage is still false
        // and nothing is shown; showActiveMessage with an empty list then shows the empty view.
        if (mList.size() == 0 && activeMessage && mActiveMessageBeans.size() == 0) {
            mLoadService.showCallback(EmptyCallback.class);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRead(String read) {
        // Repeats the combined check so that whichever callback lands last can show the empty
        // view.
        if (message && mList.size() == 0 && activeMessage && mActiveMessageBeans.size() == 0) {
            mLoadService.showCallback(EmptyCallback.class);
        }
    }

    @Override
    public void showActiveMessage(List<ActiveMessageBean> activeMessageBeanList) {
        activeMessage = true;
        // A null ad list adds nothing but still counts as answered, because activeMessage is
        // already true.
        if (activeMessageBeanList != null) {
            mActiveMessageBeans.addAll(activeMessageBeanList);
        }
        // The banner is shown only with at least one ad; otherwise it is hidden and the header
        // keeps only its other content.
        if (activeMessageBeanList != null && activeMessageBeanList.size() > 0) {
            mHeadMessageLayoutBinding.banner.setVisibility(View.VISIBLE);
            mHeadMessageLayoutBinding.banner.setAdapter(new ImageTitleAdapter2(activeMessageBeanList, MessageActivity.this));
            mHeadMessageLayoutBinding.banner.setIndicator(new CircleIndicator(MessageActivity.this));
            mHeadMessageLayoutBinding.banner.setIndicatorNormalColor(getResources().getColor(R.color.white));
            mHeadMessageLayoutBinding.banner.setIndicatorNormalWidth(17);
            mHeadMessageLayoutBinding.banner.setIndicatorSelectedColor(Color.parseColor("#333333"));
            mHeadMessageLayoutBinding.banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
            // Margins are left 0, top 0, right BannerConfig.INDICATOR_MARGIN and bottom 40dp
            // converted to pixels.
            mHeadMessageLayoutBinding.banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerConfig.INDICATOR_MARGIN, (int) BannerUtils.dp2px(40)));
            mHeadMessageLayoutBinding.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // Logs an analytics event, then opens the tapped ad's URL in WebActivity, with
                    // its name as the title. The index comes from the list passed to this call.
                    MobclickAgent.onEvent(MessageActivity.this, "shop_shangbangcai");
                    Bundle bundle = new Bundle();
                    bundle.putString("url", activeMessageBeanList.get(position).getActivityUrl());
                    bundle.putString("title", activeMessageBeanList.get(position).getActivityName());
                    openActivity(WebActivity.class, bundle);
                }
            });
        } else {
            mHeadMessageLayoutBinding.banner.setVisibility(View.GONE);
        }
        // activeMessage is known to be true here, so only the message flag and both list sizes are
        // checked.
        if (message && mList.size() == 0 && mActiveMessageBeans.size() == 0) {
            mLoadService.showCallback(EmptyCallback.class);
        }
    }
}
