/*
 * Lists a shop's contributing users in a three-column grid with pull-to-refresh and paged loading,
 * and opens a user's home page on tap. pageNum is shared state: refresh resets it to 1, load-more
 * increments it, and showContriUsers reads it to decide whether to clear the list and which
 * indicator to finish. Each page is appended to mList, which the adapter is given and the tap
 * handler reads by position. A load-state service switches between the loading, content and empty
 * views.
 */
package com.privezo.xf.ui.details.contribution;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.privezo.xf.R;
import com.privezo.xf.adapter.ContriUserAdapter;
import com.privezo.xf.base.BaseActivity;
import com.privezo.xf.bean.ContributionBean;
import com.privezo.xf.databinding.ActivityContributionUserBinding;
import com.privezo.xf.status.EmptyCallback;
import com.privezo.xf.status.LoadingCallback;
import com.privezo.xf.ui.mine.center.PersonalHomePageActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 贡献用户
 */
public class ContributionUserActivity extends BaseActivity<ContributionUserContract.IContributionUserView, ContributionUserPresenter> implements ContributionUserContract.IContributionUserView {

    private ActivityContributionUserBinding mBinding;
    private ContriUserAdapter mAdapter;
    private List<ContributionBean.ListBean> mList;
    /**
     * Stays 0 when the bundle or key is missing, and that 0 is still sent with every request.
     */
    private int shopId;
    /**
     * 1-based page index; showContriUsers treats page 1 as a fresh list.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    protected void initParms(Bundle parms) {
        super.initParms(parms);
        if (parms != null) {
            shopId = parms.getInt("shopId", 0);
        }
    }

    @Override
    public ContributionUserPresenter initPresenter() {
        mPresenter = new ContributionUserPresenter();
        return mPresenter;
    }

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_contribution_user);
    }

    @Override
    protected void initView() {
        mBinding.title.tvTitleTitle.setText("");
        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes showContriUsers clear the old rows and turn load-more back
                // on.
                pageNum = 1;
                mPresenter.getContributionUser(shopId, pageNum, pageSize);
            }
        });
        mBinding.smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request, so after pages 1 and 2 this asks for page 3.
                pageNum = pageNum + 1;
                mPresenter.getContributionUser(shopId, pageNum, pageSize);
            }
        });
        // initData uses the mLoadService set up here to show the loading state, so this has to run
        // first.
        registereLoadSir(mBinding.recyclerView);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mList = new ArrayList<>();
        mAdapter = new ContriUserAdapter(R.layout.item_contribe_user_layout);
        mAdapter.setNewData(mList);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                // Reads the id from mList at the tapped index, so mList and the adapter's rows
                // must stay in the same order.
                bundle.putInt("userId", mList.get(position).getId());
                openActivity(PersonalHomePageActivity.class,bundle);
            }
        });
        // The first request goes out with pageNum at 1 while the loading view is showing.
        mLoadService.showCallback(LoadingCallback.class);
        mPresenter.getContributionUser(shopId, pageNum, pageSize);
    }

    @Override
    public void showContriUsers(ContributionBean bean) {
        // Leaves the loading or empty view before the rows are rebuilt.
        mLoadService.showSuccess();
        if (pageNum == 1) {
            mList.clear();
            mBinding.smartLayout.finishRefresh();
            // Turns load-more back on after an earlier empty page had switched it off.
            mBinding.smartLayout.setNoMoreData(false);
        } else {
            // Only an empty, non-null list ends paging; a null list or a short page, such as 4 of
            // 10 rows, leaves load-more enabled.
            if (bean.getList() != null && bean.getList().size() == 0) {
                mBinding.smartLayout.finishLoadMoreWithNoMoreData();
            }
            mBinding.smartLayout.finishLoadMore();
        }
        // A null list adds no rows; the rows are added after the clear for page 1.
        if (bean.getList() != null) {
            mList.addAll(bean.getList());
        }
        // Checked after the merge, so a later page that adds nothing keeps the existing rows; only
        // an empty total shows the empty view.
        if (mList.size() == 0) {
            mLoadService.showCallback(EmptyCallback.class);
        }
        mAdapter.notifyDataSetChanged();
    }
}
