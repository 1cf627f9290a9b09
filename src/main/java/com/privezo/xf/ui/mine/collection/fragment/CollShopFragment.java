/*
 * Shows the user's collected shops as a paged list with pull-to-refresh and load-more, using
 * CollectionPresenter. The page field is shared state: refresh and onResume set it to 1, load-more
 * raises it, and showCollectionData reads it to replace or append rows. Tapping a row opens the
 * shop's details. Tapping delete stores the row position in index, and showCancelCollection
 * removes that row after the server replies.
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
import com.privezo.xf.adapter.CollectionAdapter;
import com.privezo.xf.base.BaseFragment;
import com.privezo.xf.bean.CollectionBean;
import com.privezo.xf.databinding.FragmentCollShopBinding;
import com.privezo.xf.status.EmptyCallback;
import com.privezo.xf.status.LoadingCallback;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.ui.mine.collection.CollectionContract;
import com.privezo.xf.ui.mine.collection.CollectionPresenter;
import com.privezo.xf.utils.Util;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏——商家
 */
public class CollShopFragment extends BaseFragment<CollectionContract.ICollectionView, CollectionPresenter>
        implements CollectionContract.ICollectionView {

    private FragmentCollShopBinding mBinding;
    private CollectionAdapter mAdapter;
    /**
     * Rows read by position in the click handler for the shop id. The list is cleared on page 1
     * and extended by later pages.
     */
    private List<CollectionBean.ListBean> mList;
    /**
     * Page being requested, starting at 1.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Position of the row awaiting cancel. It holds only the latest tapped position.
     */
    private int index;

    @Override
    public CollectionPresenter initPresenter() {
        mPresenter = new CollectionPresenter();
        return mPresenter;
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_coll_shop, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Starts over at page 1 so the reply replaces the list.
                page = 1;
                mPresenter.getCollectionData(page, pageSize);
            }
        });
        mBinding.smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 1, load-more requests page 2 of 10 items and the reply is
                // appended.
                page++;
                mPresenter.getCollectionData(page, pageSize);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume resets to page 1 and refetches, so returning from the shop details rebuilds
        // the list from the start.
        page = 1;
        mPresenter.getCollectionData(page, pageSize);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mList = new ArrayList<>();
        // The adapter is built with mList as its data, and the handlers below read rows from mList
        // by position.
        mAdapter = new CollectionAdapter(R.layout.item_collection_layout, mList);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(mAdapter);
        // Shows the LoadSir loading state first. The empty state replaces it when a reply leaves
        // no rows.
        registereLoadSir(mBinding.recyclerView);
        mLoadService.showCallback(LoadingCallback.class);

        mAdapter.addChildClickViewIds(R.id.tv_delete, R.id.center);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.center:
                        // Taps are ignored when Util.isFastClick returns true. Otherwise only the
                        // shop id is passed on.
                        if (!Util.isFastClick()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("shopId", mList.get(position).getShopId());
                            openActivity(BusinessInformationActivity.class,bundle);
                        }
                        break;
                    case R.id.tv_delete:
                        if (!Util.isFastClick()) {
                            // Saved before the request so showCancelCollection knows which row to
                            // drop.
                            index = position;
                            showLoadingView();
                            // Cancels by the row's shop id.
                            mPresenter.cancelCollection(mList.get(position).getShopId());
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void loadData() {
        // Requests the page currently held in page.
        mPresenter.getCollectionData(page, pageSize);
    }

    @Override
    public void showCollectionData(CollectionBean bean) {
        // Page 1 clears old rows, stops the refresh animation and resets the no-more-data flag so
        // load-more works again after reaching the end earlier.
        if (page == 1) {
            mList.clear();
            mBinding.smartLayout.finishRefresh();
            mBinding.smartLayout.setNoMoreData(false);
        } else {
            // An empty later page ends paging. A null list skips this check and adds no
            // rows.
            if (bean.getList() != null && bean.getList().size() == 0) {
                mBinding.smartLayout.finishLoadMoreWithNoMoreData();
            }
            // Called for every later page, empty or not.
            mBinding.smartLayout.finishLoadMore();
        }
        if (bean.getList() != null) {
            mList.addAll(bean.getList());
        }
        // Example: a page-1 reply with no shops leaves mList empty and shows EmptyCallback.
        if (mList.size() == 0){
            mLoadService.showCallback(EmptyCallback.class);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCancelCollection(String result) {
        // Drops the row saved in index. The result text is not used.
        mAdapter.removeAt(index);
    }
}
