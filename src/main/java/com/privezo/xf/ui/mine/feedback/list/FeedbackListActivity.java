/*
 * Shows the user's submitted feedback as a paged vertical list with pull-to-refresh and load-more.
 * pageNum is shared state: refresh resets it to 1, load-more increments it, and showFeedBackList
 * reads it to decide whether a result replaces the list or is appended. mList backs the adapter,
 * so updates change it in place and then notify the adapter.
 */
package com.privezo.xf.ui.mine.feedback.list;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.R;
import com.privezo.xf.adapter.FeedBackListAdapter;
import com.privezo.xf.base.BaseActivity;
import com.privezo.xf.bean.FeedBackBean;
import com.privezo.xf.databinding.ActivityFeedbackListBinding;
import com.privezo.xf.status.EmptyCallback;
import com.privezo.xf.status.LoadingCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FeedbackListActivity extends BaseActivity<FeedbackListContract.IFeedbackListView, FeedbackListPresenter>
        implements FeedbackListContract.IFeedbackListView {

    private ActivityFeedbackListBinding mBinding;
    private FeedBackListAdapter mAdapter;
    private List<FeedBackBean> mList;
    /**
     * Page 1 is the first page; pageSize stays 10 for every request.
     */
    private int pageNum = 1, pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public FeedbackListPresenter initPresenter() {
        return new FeedbackListPresenter();
    }

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback_list);
    }

    @Override
    protected void initView() {
        mBinding.title.tvTitleTitle.setText("我的反馈");
        mList = new ArrayList<>();
        registereLoadSir(mBinding.recyclerView);
        // The loading placeholder shows until a response arrives; this class only ever switches it
        // to the empty state.
        mLoadService.showCallback(LoadingCallback.class);
        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                mPresenter.getOpinionsList(pageNum, pageSize);
            }
        });
        mBinding.smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so showFeedBackList sees a value above 1 and
                // appends instead of clearing.
                pageNum++;
                mPresenter.getOpinionsList(pageNum, pageSize);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.getOpinionsList(pageNum, pageSize);
        // The adapter wraps mList itself, so later clear and addAll calls on mList are what the
        // adapter displays.
        mAdapter = new FeedBackListAdapter(R.layout.feed_rec_item, mList);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showFeedBackList(List<FeedBackBean> feedBackBeans) {
        if (feedBackBeans == null) {
            return;
        }
        // Page 1 means a first load or a refresh: old rows are dropped and the no-more-data flag
        // is reset so load-more works again.
        if (pageNum == 1) {
            mList.clear();
            mBinding.smartLayout.finishRefresh();
            mBinding.smartLayout.setNoMoreData(false);
        } else {
            // An empty later page ends paging; for example, page 3 returning 0 items disables
            // further load-more.
            if (feedBackBeans.size() == 0) {
                mBinding.smartLayout.finishLoadMoreWithNoMoreData();
            }
            mBinding.smartLayout.finishLoadMore();
        }
        mList.addAll(feedBackBeans);
        // The empty placeholder appears only when no rows remain after merging, not merely when
        // one page comes back empty.
        if (mList.size() == 0) {
            mLoadService.showCallback(EmptyCallback.class);
        }
        mAdapter.notifyDataSetChanged();
    }
}
