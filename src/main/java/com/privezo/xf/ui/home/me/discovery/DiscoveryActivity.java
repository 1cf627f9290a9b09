/*
 * Shows a paged list of shop-exploration entries with pull-to-refresh and load-more. initView
 * wires the refresh layout so that refresh resets pageNum and load-more advances it, and each asks
 * DiscoveryPresenter for that page. initData builds the adapter over mList, requests page 1 and
 * opens a web page for a tapped entry. The presenter answers through showDiscoverList, which reads
 * pageNum to decide whether to replace or append. mList is the same instance the adapter shows, so
 * it is changed in place and then notifyDataSetChanged redraws it.
 */
package com.privezo.xf.ui.home.me.discovery;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.privezo.xf.R;
import com.privezo.xf.adapter.DiscoveryAdapter;
import com.privezo.xf.base.BaseActivity;
import com.privezo.xf.bean.DiscoveryBean;
import com.privezo.xf.databinding.ActivityDiscoveryBinding;
import com.privezo.xf.status.EmptyCallback;
import com.privezo.xf.ui.web.WebActivity;
import com.privezo.xf.utils.Util;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryActivity extends BaseActivity<DiscoveryContract.IDiscoveryView, DiscoveryPresenter> implements DiscoveryContract.IDiscoveryView {

    private ActivityDiscoveryBinding mBinding;
    /**
     * Starts at 1 and is read by showDiscoverList to tell a first-page response (replace) from a
     * later one (append).
     */
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * Handed to the adapter in initData and never reassigned, so clearing or adding here changes
     * what the rows show.
     */
    private List<DiscoveryBean.ListBean> mList;
    private DiscoveryAdapter mAdapter;

    @Override
    public DiscoveryPresenter initPresenter() {
        mPresenter = new DiscoveryPresenter();
        return mPresenter;
    }

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(DiscoveryActivity.this, R.layout.activity_discovery);
    }

    @Override
    protected void initView() {
        mBinding.title.tvTitleTitle.setText("我上传的店铺信息");
        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request so the answer is treated as a fresh first page.
                pageNum = 1;
                mPresenter.getDiscoveryData(pageNum,pageSize);
            }
        });
        mBinding.smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request, so showDiscoverList sees the page number that was
                // asked for.
                pageNum += 1;
                mPresenter.getDiscoveryData(pageNum,pageSize);
            }
        });
        // showDiscoverList later switches mLoadService to the empty callback for this view.
        registereLoadSir(mBinding.recyclerView);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mList = new ArrayList<>();
        mAdapter = new DiscoveryAdapter(R.layout.item_discover_layout);
        mAdapter.setNewData(mList);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(mAdapter);
        // Initial load uses pageNum 1 and pageSize 10.
        mPresenter.getDiscoveryData(pageNum,pageSize);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("title","探店内容");
                // position indexes mList directly because this adapter has no header view.
                bundle.putString("url", "https://h5.shop-app.example/appH5/#/agentStoreDisplay?exploreId="+mList.get(position).getId()+"&tCode="+Util.getToken()+"&headImgUrl="+Util.getUserImage()+"&nickName="+Util.getUserNickName());
                openActivity(WebActivity.class,bundle);
            }
        });
    }

    @Override
    public void showDiscoverList(DiscoveryBean discoveryBean) {
        // A first page clears old rows and re-enables load-more, in case an earlier load had
        // marked no more data.
        if(pageNum == 1){
            mList.clear();
            mBinding.smartLayout.finishRefresh();
            mBinding.smartLayout.setNoMoreData(false);
        }else {
            // Only a non-null empty page ends paging; for example, page 3 returning [] calls
            // finishLoadMoreWithNoMoreData, while a null list only finishes the load.
            if(discoveryBean.getList() != null && discoveryBean.getList().size() == 0){
                mBinding.smartLayout.finishLoadMoreWithNoMoreData();
            }
            mBinding.smartLayout.finishLoadMore();
        }
        // A null list from the response adds nothing.
        if(discoveryBean.getList() != null){
            mList.addAll(discoveryBean.getList());
        }
        // The empty view depends on the accumulated list, so a later page that is empty does not
        // trigger it once earlier rows exist.
        if(mList.size() == 0){
            mLoadService.showCallback(EmptyCallback.class);
        }
        mAdapter.notifyDataSetChanged();
    }
}
