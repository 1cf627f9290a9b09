/*
 * Fragment version of the message list, without a banner header. initView wires refresh and
 * load-more to request pages through MessagePresenter, and initData installs the adapter and tap
 * routing. loadData shows the loading state, requests the page held in pageNum and marks messages
 * read. Answers come back through showMessageList, which clears the loading state and then
 * replaces or appends rows. showRead and showActiveMessage do nothing because the empty state
 * depends only on the message list and this fragment never requests ads.
 */
package com.privezo.xf.ui.home.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.privezo.xf.R;
import com.privezo.xf.adapter.MessageAdapter;
import com.privezo.xf.base.BaseFragment;
import com.privezo.xf.bean.ActiveMessageBean;
import com.privezo.xf.bean.MessageBean;
import com.privezo.xf.databinding.FragmentMessageBinding;
import com.privezo.xf.status.EmptyCallback;
import com.privezo.xf.status.LoadingCallback;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.utils.Util;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息页
 */
public class MessageFragment extends BaseFragment<MessageContract.IMessageView, MessagePresenter> implements MessageContract.IMessageView {

    private FragmentMessageBinding mBinding;
    private MessageAdapter mAdapter;
    private List<MessageBean.ListBean> mList;
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public MessagePresenter initPresenter() {
        mPresenter = new MessagePresenter();
        return mPresenter;
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // The back button is hidden and only the title is shown.
        mBinding.title.llTitleBack.setVisibility(View.GONE);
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
        // Lets mLoadService switch the recycler view between the loading, success and empty
        // states.
        registereLoadSir(mBinding.recyclerView);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mList = new ArrayList<>();
        mAdapter = new MessageAdapter(R.layout.item_message_layout);
        mAdapter.setNewData(mList);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Types 1 and 2 open the shop detail. For type 3, only checkStatus 0 or 1 opens
                // the detail, with isEdit -1; other statuses, other types or a null shop do
                // nothing.
                if (!Util.isFastClick()) {
                    MessageBean.ListBean listBean = mList.get(position);
                    if (listBean != null) {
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
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void showMessageList(MessageBean messageBean) {
        // The loading state is cleared first, so the empty check below can still replace it when
        // no rows exist.
        mLoadService.showSuccess();
        // A first page clears old rows and re-enables load-more after a previous end of data.
        if (pageNum == 1) {
            mList.clear();
            mBinding.smartLayout.finishRefresh();
            mBinding.smartLayout.setNoMoreData(false);
        } else {
            // A non-null empty later page ends paging; a null list only finishes the load.
            if (messageBean.getList() != null && messageBean.getList().size() == 0) {
                mBinding.smartLayout.finishLoadMoreWithNoMoreData();
            }
            mBinding.smartLayout.finishLoadMore();
        }
        // A null list is skipped, since addAll rejects null.
        if (messageBean.getList() != null) {
            mList.addAll(messageBean.getList());
        }
        // Based on all accumulated rows, so only an empty first result, or a refresh with no rows,
        // shows the empty view.
        if (mList.size() == 0) {
            mLoadService.showCallback(EmptyCallback.class);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The read result does not affect the state here, unlike the activity, which uses it to
     * re-check for emptiness.
     */
    @Override
    public void showRead(String read) {

    }

    /**
     * Left empty because this fragment never calls getAdvertisements.
     */
    @Override
    public void showActiveMessage(List<ActiveMessageBean> activeMessageBeanList) {

    }

    @Override
    public void loadData() {
        // Requests the page in pageNum and marks messages read at the same time, rather than
        // waiting for the first page to arrive as the activity does.
        mLoadService.showCallback(LoadingCallback.class);
        mPresenter.getMessage(pageNum, pageSize);
        mPresenter.readMessage();
    }

}
