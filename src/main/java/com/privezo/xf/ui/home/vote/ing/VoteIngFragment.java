/*
 * Shows a paged, pull-to-refresh list of shops under vote and lets the user vote up or down on
 * each row. loadData and the refresh and load-more listeners all call the presenter with the
 * shared pageNum. showVoteData reads that same pageNum to choose between replacing and appending,
 * so pageNum must be set before each request. A vote sends the row position along, and showVote
 * copies the returned counts, percentages and user status into the bean at that position. Tapping
 * a row body opens the shop details screen.
 */
package com.privezo.xf.ui.home.vote.ing;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.privezo.xf.R;
import com.privezo.xf.adapter.VoteIngAdapter;
import com.privezo.xf.base.BaseFragment;
import com.privezo.xf.bean.VoteIngBean;
import com.privezo.xf.bean.VoteResultBean;
import com.privezo.xf.databinding.FragmentVoteIngBinding;
import com.privezo.xf.status.EmptyCallback;
import com.privezo.xf.status.LoadingCallback;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.utils.Util;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/*
 *投票中
 */
public class VoteIngFragment extends BaseFragment<VoteIngContract.IVoteIngView, VoteIngPresenter> implements VoteIngContract.IVoteIngView {


    private FragmentVoteIngBinding mBinding;
    private VoteIngAdapter mAdapter;
    /**
     * Page to request next; 1 means a fresh load, and showVoteData checks it to decide whether to
     * clear the list.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Status filter sent with every list request; it stays 0 in this fragment.
     */
    private int voteStatus = 0;
    /**
     * Rows shown by the adapter: showVoteData fills this list, and showVote edits it in place.
     */
    private List<VoteIngBean> mList;

    @Override
    public VoteIngPresenter initPresenter() {
        // Assigns mPresenter as well as returning it, so the listeners below can call it directly.
        return mPresenter = new VoteIngPresenter();
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_vote_ing, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {

        mBinding.title.tvTitleTitle.setText("投票");

        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 so that showVoteData clears the old rows before
                // adding the new ones.
                pageNum = 1;
                mPresenter.getVoteIng(pageNum,pageSize,voteStatus);
            }
        });
        mBinding.smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum is raised before the request, so showVoteData sees a value above 1 and
                // appends.
                pageNum++;
                mPresenter.getVoteIng(pageNum,pageSize,voteStatus);
            }
        });

        registereLoadSir(mBinding.recyclerView);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mList = new ArrayList<>();
        mAdapter = new VoteIngAdapter(R.layout.item_vote_layout);
        mAdapter.setNewData(mList);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        mBinding.recyclerView.setAdapter(mAdapter);

        mAdapter.addChildClickViewIds(R.id.tvGood,R.id.tvNoGood);//设置可点击的子View的Id
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps for which Util.isFastClick returns true are ignored.
                if(!Util.isFastClick()){
                    VoteIngBean bean = mList.get(position);

                    // Only a row whose userVoteStatus is 0 accepts a vote. After showVote stores
                    // the server's status on the bean, further taps do nothing unless that status
                    // is 0.
                    if (bean.getUserVoteStatus()==0) {
                        // The loading view is shown before the request. voteType 1 is sent for
                        // tvGood and 2 for tvNoGood, along with the row position.
                        showLoadingView();
                        switch (view.getId()){
                            case R.id.tvGood://点赞
                                mPresenter.vote(bean.getShopId(),1,position);
                                break;

                            case R.id.tvNoGood://踩
                                mPresenter.vote(bean.getShopId(),2,position);
                                break;

                        }
                    }
                }
            }
        });


        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Sends the tapped row's shopId in the bundle under the key shopId.
                bundle.putInt("shopId",mList.get(position).getShopId());
                openActivity(BusinessInformationActivity.class,bundle);
            }
        });
    }

    @Override
    public void loadData() {
        // Shows the loading state and then requests the current page, which is 1 unless a
        // load-more has already raised it.
        mLoadService.showCallback(LoadingCallback.class);
        mPresenter.getVoteIng(pageNum,pageSize,voteStatus);
    }

    @Override
    public void showVoteData(List<VoteIngBean> data) {

        mLoadService.showSuccess();
        // Page 1 ends the refresh and re-enables load-more. Later pages end the load-more, and an
        // empty later page also marks that there is no more data. Example: a refresh with pageNum
        // 1 clears the list and adds 10 rows; a load-more then sets pageNum to 2 and appends the
        // next 10.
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

        // The empty state appears only when the whole list is empty, not when a later page alone
        // comes back empty.
        if(mList.size()==0){
            mLoadService.showCallback(EmptyCallback.class);
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showVote(VoteResultBean voteResultBean) {
        if(voteResultBean!=null){
            // The lose and positive entries of the result are copied field by field into the
            // existing bean's voteDatas, so the bean in mList is updated in place.
            String lose_percent = voteResultBean.getVoteDatas().getLose().getPercent();
            int lose_voteNum = voteResultBean.getVoteDatas().getLose().getVoteNum();
            int lose_voteType = voteResultBean.getVoteDatas().getLose().getVoteType();
            String positive_percent = voteResultBean.getVoteDatas().getPositive().getPercent();
            int positive_voteNum = voteResultBean.getVoteDatas().getPositive().getVoteNum();
            int positive_voteType = voteResultBean.getVoteDatas().getPositive().getVoteType();

            // position is the index that was passed to vote for this request; the presenter set it
            // on the result.
            int position = voteResultBean.getPosition();
            Log.e("aaa", "showVote: 位置 "+position);
            VoteIngBean bean = mList.get(position);
            bean.getVoteDatas().getLose().setPercent(lose_percent);
            bean.getVoteDatas().getLose().setVoteNum(lose_voteNum);
            bean.getVoteDatas().getLose().setVoteType(lose_voteType);

            bean.getVoteDatas().getPositive().setPercent(positive_percent);
            bean.getVoteDatas().getPositive().setVoteNum(positive_voteNum);
            bean.getVoteDatas().getPositive().setVoteType(positive_voteType);

            Log.e("aaa", "showVote: 用户投票的类型  ----》    "+voteResultBean.getUserVoteStatus() );
            // Storing the server's status here feeds the userVoteStatus check in the child-click
            // listener for later taps.
            bean.setUserVoteStatus(voteResultBean.getUserVoteStatus());

            // Only this row is redrawn, not the whole list.
            mAdapter.notifyItemChanged(position);
        }
    }
}
