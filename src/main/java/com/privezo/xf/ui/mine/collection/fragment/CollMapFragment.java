/*
 * Shows the user's collected map stories as a paged list with pull-to-refresh and load-more,
 * backed by CollMapPresenter. The page counter pageNum is the shared state: refresh resets it to
 * 1, load-more raises it, and showCollection reads it to decide whether to replace or append rows.
 * Tapping a row opens its story. Tapping delete records the row position in index so showResult
 * can remove that row once the server answers.
 */
package com.privezo.xf.ui.mine.collection.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.privezo.xf.R;
import com.privezo.xf.adapter.CollMapAdapter;
import com.privezo.xf.base.BaseFragment;
import com.privezo.xf.bean.CollectionMapBean;
import com.privezo.xf.databinding.FragmentCollMapBinding;
import com.privezo.xf.status.EmptyCallback;
import com.privezo.xf.status.LoadingCallback;
import com.privezo.xf.ui.details.story.deatil.StoryDetailActivity;
import com.privezo.xf.utils.Util;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏——地图
 */
public class CollMapFragment extends BaseFragment<CollMapContract.ICollMapView, CollMapPresenter>
        implements CollMapContract.ICollMapView {

    private FragmentCollMapBinding mBinding;
    private CollMapAdapter mAdapter;
    /**
     * Rows shown in the list. showCollection clears it on page 1 and appends later pages, and the
     * click handler reads story and shop ids from it by position.
     */
    private List<CollectionMapBean.ListBean> mList;
    /**
     * Page currently requested, starting at 1. showCollection compares it to 1 to choose between
     * replacing and appending rows.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Position of the row whose delete was tapped, kept until showResult removes it. It holds only
     * the latest tapped position.
     */
    private int index;
    private String headImage;

    @Override
    public CollMapPresenter initPresenter() {
        mPresenter = new CollMapPresenter();
        return mPresenter;
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_coll_map, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so the reply replaces the list instead of being
                // appended to it.
                pageNum = 1;
                mPresenter.collectionMapList(pageNum, pageSize);
            }
        });
        mBinding.smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so the reply is treated as a later page. For example,
                // after the first page, load-more asks for page 2 with size 10.
                pageNum++;
                mPresenter.collectionMapList(pageNum, pageSize);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mList = new ArrayList<>();
        mAdapter = new CollMapAdapter(R.layout.item_coll_map_layout);
        mAdapter.setNewData(mList);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(mAdapter);
        // Wraps the list in a LoadSir service and shows its loading state first. showCollection
        // later switches to the empty state when no rows are held.
        registereLoadSir(mBinding.recyclerView);
        mLoadService.showCallback(LoadingCallback.class);

        // Only these two child views report clicks to the listener below.
        mAdapter.addChildClickViewIds(R.id.tv_delete, R.id.center);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.center:
                        // Taps are ignored when Util.isFastClick returns true.
                        if (!Util.isFastClick()) {
                            Bundle bundle = new Bundle();
                            // Passes a fixed type of 2, together with the row's story and shop
                            // ids, to StoryDetailActivity.
                            bundle.putInt("type", 2);
                            bundle.putInt("storyId", mList.get(position).getStoryId());
                            bundle.putInt("shopId", mList.get(position).getShopId());
                            openActivity(StoryDetailActivity.class, bundle);
                        }
                        break;
                    case R.id.tv_delete:
                        if (!Util.isFastClick()) {
                            // Saves the position before the request so showResult knows which row
                            // to remove when the cancel succeeds.
                            index = position;
                            showLoadingView();
                            // Cancels by the row's story id.
                            mPresenter.canMap(mList.get(position).getStoryId());
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void loadData() {
        // Requests whatever page pageNum currently holds, which is 1 before any load-more.
        mPresenter.collectionMapList(pageNum, pageSize);
    }

    @Override
    public void showCollection(CollectionMapBean bean) {
        // Page 1 replaces the list and ends the refresh animation. Clearing the no-more-data flag
        // lets load-more run again after an earlier page reached the end.
        if (pageNum == 1) {
            mList.clear();
            mBinding.smartLayout.finishRefresh();
            mBinding.smartLayout.setNoMoreData(false);
        } else {
            // An empty later page marks the end of the data. A null list adds no rows below.
            if (bean.getList() != null && bean.getList().size() == 0) {
                mBinding.smartLayout.finishLoadMoreWithNoMoreData();
            }
            // Ends the load-more animation for every later page, empty or not.
            mBinding.smartLayout.finishLoadMore();
        }
        if (bean.getList() != null) {
            mList.addAll(bean.getList());
        }
        // Example: a page-1 reply with an empty list leaves mList empty and shows the empty state.
        if (mList.size() == 0){
            mLoadService.showCallback(EmptyCallback.class);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showResult(String result) {
        // Removes the row saved in index. The returned result string is not read.
        mAdapter.removeAt(index);
    }
}
