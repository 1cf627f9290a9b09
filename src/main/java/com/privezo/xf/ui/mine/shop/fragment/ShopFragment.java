/*
 * Lists one review status of the user's uploaded shops as a paged RecyclerView in a refresh
 * layout, with the "type" argument choosing both the query filter and where a tap leads. Refresh
 * and load-more set page and call ShopPresenter.getShopData. Its result returns to
 * showShopListData, which updates mList in place for the adapter and drives the refresh, load-more
 * and empty states. loadData uses the adapter and LoadSir service that initData sets up, so it
 * must run after initData.
 */
package com.privezo.xf.ui.mine.shop.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.privezo.xf.R;
import com.privezo.xf.adapter.MyUploadShopAdapter;
import com.privezo.xf.base.BaseFragment;
import com.privezo.xf.bean.MyUploadShopBean;
import com.privezo.xf.databinding.FragmentShopBinding;
import com.privezo.xf.status.EmptyCallback;
import com.privezo.xf.status.LoadingCallback;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.ui.shop.UploadActivity;
import com.privezo.xf.utils.MyGson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ShopFragment extends BaseFragment<ShopContract.IShopView, ShopPresenter> implements ShopContract.IShopView {

    private FragmentShopBinding mBinding;

    /**
     * Filter and click-routing key; MyUploadShopActivity passes 1, 0 or 2, and a missing argument
     * leaves 0.
     */
    private int type;
    /**
     * Page 1 makes showShopListData clear and refill the list; any higher page appends.
     */
    private int page=1;
    private int pageSize=20;
    private int lastPageNum;
    private MyUploadShopAdapter mAdapter;
    private List<MyUploadShopBean.ListBean> lastListData;
    private List<MyUploadShopBean.ListBean> mList;

    //界面初始化的时候需要获取传过来的参数
    @Override
    protected void initParms(Bundle bundle){
        super.initParms(bundle);
        if (bundle !=null){
            type = bundle.getInt("type",0);
        }
    }

    public ShopFragment(){

    }

    @Override
    public ShopPresenter initPresenter() {
        return mPresenter = new ShopPresenter();
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop,container,false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {

        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page first is what makes the response replace the list instead of
                // extending it.
                page = 1;
                mPresenter.getShopData(type, page, pageSize);
            }
        });
        //加载更多时拉取下一页数据
        mBinding.smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                mPresenter.getShopData(type, page, pageSize);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        lastListData = new ArrayList<>();
        mList = new ArrayList<>();
        registereLoadSir(mBinding.recyclerView);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // mList goes to the adapter here and is later changed in place before
        // notifyDataSetChanged, so the field must stay this same list object.
        mAdapter = new MyUploadShopAdapter(R.layout.item_upload_shop_layout, mList,type);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void loadData() {
        mLoadService.showCallback(LoadingCallback.class);
        mPresenter.getShopData(type, page, pageSize);
        // The listener is set again on each load and looks up mList by the tapped position.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                Bundle bundle =new Bundle();
                bundle.putInt("shopId",mList.get(position).getShopId());
                bundle.putInt("isEdit",-1);
                // Types 0 and 1 open BusinessInformationActivity with shopId and isEdit -1. Type 2
                // opens UploadActivity with the shop's failure messages added as JSON under
                // "failure". Other values open nothing.
                switch (type) {
                    case 0:
                        openActivity(BusinessInformationActivity.class,bundle);
                        break;
                    case 1:
                        openActivity(BusinessInformationActivity.class,bundle);
                        break;
                    case 2:
                        bundle.putString("failure",MyGson.buildGson().toJson(mList.get(position).getFailedMsgs()));
                        openActivity(UploadActivity.class,bundle);
                        break;

                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Type 1 keeps its rows on resume; other types go back to page 1 and reload from the
        // loading state.
        if (type == 1){

        }else {
            page = 1;
            loadData();
        }

    }

    @Override
    public void showShopListData(MyUploadShopBean data) {
        // No list, or fewer rows than pageSize, marks the last page: with pageSize 20, a full page
        // of 20 keeps load-more on and a page of 7 turns it off.
        if (data.getList() == null || data.getList().size() < pageSize){
            mBinding.smartLayout.setEnableLoadMore(false);
        }else {
            mBinding.smartLayout.setEnableLoadMore(true);
        }
        if (page==1){
            mList.clear();
            // The no-more-data mark is reset so load-more can work again after a refresh.
            mBinding.smartLayout.finishRefresh();
            mBinding.smartLayout.setNoMoreData(false);
        }else {
            if (data.getList()!=null && data.getList().size()==0){
                mBinding.smartLayout.finishLoadMoreWithNoMoreData();
            }
            mBinding.smartLayout.finishLoadMore();
        }

        if (data.getList() != null) mList.addAll(data.getList());
        // Checked after appending, so the empty state shows only when the whole list is empty, not
        // just this page.
        if (mList.size() ==0 ){
            mLoadService.showCallback(EmptyCallback.class);
        }
        mAdapter.notifyDataSetChanged();
    }

}
