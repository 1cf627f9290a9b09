/*
 * A paged, two-column list of DaKa items for one userId, with pull-to-refresh, load-more and a tap
 * that opens a detail screen. initParms reads the user id, initView wires the refresh and
 * load-more gestures, and initData builds the list and adapter. Every request goes through the
 * presenter's getDaKaList with the current pageNum. The reply comes back in showDaKaList, which
 * uses that same pageNum to decide whether to replace the list or append to it.
 */
package com.privezo.xf.ui.daka.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.privezo.xf.R;
import com.privezo.xf.adapter.DaKaAdapter;
import com.privezo.xf.base.BaseFragment;
import com.privezo.xf.bean.DaKaListBean;
import com.privezo.xf.databinding.FragmentDaKaBinding;
import com.privezo.xf.status.EmptyCallback;
import com.privezo.xf.ui.daka.details.DaKaDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DaKaFragment extends BaseFragment<DaKaFragmentContract.IDaKaFragmentView, DaKaFragmentPresenter> implements DaKaFragmentContract.IDaKaFragmentView {
    private FragmentDaKaBinding mBinding;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    private DaKaAdapter mDaKaAdapter;
    private List<DaKaListBean.ListBean> mList;
    /**
     * Page requested next, starting at 1. Refresh resets it to 1 and load-more increments it
     * before the request, so showDaKaList reads it as the page that was just asked for.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Stays 0 when no bundle is given or the bundle has no "userId" entry, and that 0 is then sent
     * with every request.
     */
    private int userId;
    private int mDistanceY;

    @Override
    protected void initParms(Bundle bundle) {
        super.initParms(bundle);
        if (bundle != null) {
            userId = bundle.getInt("userId", 0);
        }
    }

    @Override
    public DaKaFragmentPresenter initPresenter() {
        mPresenter = new DaKaFragmentPresenter();
        return mPresenter;
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_da_ka, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 is what makes showDaKaList clear the old rows instead of
                // appending. For example, after two load-mores pageNum is 3, and a refresh brings
                // it back to 1.
                pageNum = 1;
                mPresenter.getDaKaList(userId, pageNum, pageSize);
            }
        });

        mBinding.smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the call, so a list at page 1 requests page 2 and its rows
                // are appended.
                pageNum++;
                mPresenter.getDaKaList(userId, pageNum, pageSize);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mList = new ArrayList<>();
        mDaKaAdapter = new DaKaAdapter(R.layout.item_daka_layout);
        mDaKaAdapter.setNewData(mList);
        //参数一列数,如果这里我们传进去1,那么显示效果就是一行一个,
        //因为列数为1了,换言之就是只有一列,直观点就像ListView一样一行只有1个Item
        //第二个参数：排布方式   StaggeredGridLayoutManager.VERTICAL 就是垂直排布，官方定义的    还有一个水平排布StaggeredGridLayoutManager.HORIZONTAL
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        mBinding.recyclerView.setAdapter(mDaKaAdapter);
        registereLoadSir(mBinding.recyclerView);
        mDaKaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes mList, and the tapped row's id is passed to the detail
                // activity under the key "daKaId".
                bundle.putInt("daKaId", mList.get(position).getId());
                openActivity(DaKaDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void loadData() {
        // The first load uses whatever pageNum holds, initially 1, so the first reply takes the
        // page-1 branch in showDaKaList.
        mPresenter.getDaKaList(userId, pageNum, pageSize);
    }

    @Override
    public void showDaKaList(DaKaListBean daKaList) {
        // A null bean or a null inner list is ignored entirely: nothing is added and no refresh or
        // load-more indicator is finished.
        if (daKaList != null) {
            if (null != daKaList.getList()) {
                // Page 1 replaces the list, ends the refresh animation and re-enables load-more in
                // case an earlier empty page had turned it off.
                if (pageNum == 1) {
                    mList.clear();
                    mBinding.smartLayout.finishRefresh();
                    mBinding.smartLayout.setNoMoreData(false);
                } else {
                    // A later page with zero rows tells the layout there is nothing more to load.
                    // For example, a page-2 reply with an empty list leaves the 10 rows from page
                    // 1 and stops further load-more.
                    if (daKaList.getList().size() == 0) {
                        mBinding.smartLayout.finishLoadMoreWithNoMoreData();
                    }
                    mBinding.smartLayout.finishLoadMore();
                }
                mList.addAll(daKaList.getList());
                // The empty-state callback is shown only when the combined list is still empty
                // after appending, such as when page 1 returns no rows.
                if (mList.size() == 0) {
                    mLoadService.showCallback(EmptyCallback.class);
                }
                mDaKaAdapter.notifyDataSetChanged();
            }
        }
    }

}
