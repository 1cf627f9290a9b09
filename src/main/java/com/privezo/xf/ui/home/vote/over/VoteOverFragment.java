/*
 * Shows a paged, pull-to-refresh list of shops whose selection failed, and opens the shop details
 * screen when a row is tapped. loadData and the refresh and load-more listeners share pageNum with
 * showVoteOverData. showVoteOverData clears the list on page 1 and appends on later pages. Unlike
 * the in-voting list, it has no child-click voting and no status filter.
 */
package com.privezo.xf.ui.home.vote.over;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.privezo.xf.R;
import com.privezo.xf.adapter.VoteOverAdapter;
import com.privezo.xf.base.BaseFragment;
import com.privezo.xf.bean.VoteOverBean;
import com.privezo.xf.databinding.FragmentVoteOverBinding;
import com.privezo.xf.status.EmptyCallback;
import com.privezo.xf.status.LoadingCallback;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/*
 *入选失败
 */
public class VoteOverFragment extends BaseFragment<VoteOverContract.IVoteOverView, VoteOverPresenter> implements VoteOverContract.IVoteOverView {


    private FragmentVoteOverBinding mBinding;
    private VoteOverAdapter mAdapter;
    /**
     * Next page to request; showVoteOverData treats 1 as a reload and any higher value as an
     * append.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private List<VoteOverBean> mList;

    @Override
    public VoteOverPresenter initPresenter() {
        return mPresenter = new VoteOverPresenter();
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_vote_over, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {


        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next result replace the list and re-enable load-more.
                pageNum = 1;
                mPresenter.getVoteOver(pageNum,pageSize);
            }
        });
        mBinding.smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so that the result is appended.
                pageNum++;
                mPresenter.getVoteOver(pageNum,pageSize);
            }
        });

        registereLoadSir(mBinding.recyclerView);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mList = new ArrayList<>();
        mAdapter = new VoteOverAdapter(R.layout.item_vote_over_layout);
        mAdapter.setNewData(mList);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        mBinding.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Opens details for the tapped row, passing its shopId under the key shopId.
                bundle.putInt("shopId",mList.get(position).getShopId());
                openActivity(BusinessInformationActivity.class,bundle);
            }
        });
    }

    @Override
    public void loadData() {
        // VoteOverPresenter calls showVoteOverData synchronously, so the loading state is replaced
        // by success within this same call.
        mLoadService.showCallback(LoadingCallback.class);
        mPresenter.getVoteOver(pageNum,pageSize);
    }

    @Override
    public void showVoteOverData(List<VoteOverBean> data) {
        mLoadService.showSuccess();
        // Example: the presenter always returns ten rows, so a refresh shows 10 and each load-more
        // adds 10 more. The no-more-data branch runs only when a later page is empty, which this
        // presenter does not produce.
        if (pageNum == 1) {
            mList.clear();
            mBinding.smartLayout.finishRefresh();
            mBinding.smartLayout.setNoMoreData(false);
        } else {
            //加载分页数据
            if (data != null && data.size() == 0) {
                mBinding.smartLayout.finishLoadMoreWithNoMoreData();
            }
            mBinding.smartLayout.finishLoadMore();
        }
        mList.addAll(data);

        // The empty state appears only when the whole list is empty.
        if(mList.size()==0){
            mLoadService.showCallback(EmptyCallback.class);
        }

        mAdapter.notifyDataSetChanged();
    }

}
