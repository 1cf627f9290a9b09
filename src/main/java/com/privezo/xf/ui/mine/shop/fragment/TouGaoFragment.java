/*
 * Lists shops for a given user id and "type" as a paged RecyclerView in a refresh layout, using
 * TouGaoAdapter and its own item layout. Refresh and load-more set page and call
 * ShopPresenter.getUserShops. Its result returns to showShopListData, which updates mList in place
 * and drives the refresh, load-more and empty states. It follows ShopFragment except for the
 * query, the adapter and a type 0 tap, which opens ShopInfoActivity.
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
import com.privezo.xf.adapter.TouGaoAdapter;
import com.privezo.xf.base.BaseFragment;
import com.privezo.xf.bean.MyUploadShopBean;
import com.privezo.xf.databinding.FragmentShopBinding;
import com.privezo.xf.status.EmptyCallback;
import com.privezo.xf.status.LoadingCallback;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.ui.mine.shop.info.ShopInfoActivity;
import com.privezo.xf.ui.shop.UploadActivity;
import com.privezo.xf.utils.MyGson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TouGaoFragment extends BaseFragment<ShopContract.IShopView, ShopPresenter> implements ShopContract.IShopView {

    private FragmentShopBinding mBinding;

    /**
     * Sent with each request and used to route taps; a missing argument leaves 0.
     */
    private int type;
    /**
     * User whose shops are requested; defaults to 0 when the argument is missing.
     */
    private int userId;
    private int page=1;
    private int pageSize=20;
    private TouGaoAdapter mAdapter;
    private List<MyUploadShopBean.ListBean> lastListData;
    private List<MyUploadShopBean.ListBean> mList;

    //界面初始化的时候需要获取传过来的参数
    @Override
    protected void initParms(Bundle bundle){
        super.initParms(bundle);
        if (bundle !=null){
            type = bundle.getInt("type",0);
            userId = bundle.getInt("userId",0);
        }
    }

    public TouGaoFragment(){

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
                // page returns to 1 so the response replaces mList rather than appending to it.
                page = 1;
                mPresenter.getUserShops(userId, page, pageSize,type);
            }
        });
        //加载更多时拉取下一页数据
        mBinding.smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                mPresenter.getUserShops(userId, page, pageSize,type);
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
        // The adapter receives mList and type. showShopListData edits mList in place before
        // notifyDataSetChanged, so the field must stay this same list object.
        mAdapter = new TouGaoAdapter(R.layout.item_upload_shop_tou_gao_layout, mList,type);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void loadData() {
        // Starts from LoadingCallback; within this class only an empty list moves it on, to
        // EmptyCallback.
        mLoadService.showCallback(LoadingCallback.class);
        mPresenter.getUserShops(userId, page, pageSize,type);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                Bundle bundle =new Bundle();
                bundle.putInt("shopId",mList.get(position).getShopId());
                bundle.putInt("isEdit",-1);
                // Type 0 opens ShopInfoActivity and type 1 opens BusinessInformationActivity, both
                // with shopId and isEdit -1. Type 2 opens UploadActivity with the failure messages
                // as JSON under "failure". Other types do nothing.
                switch (type) {
                    case 0:
                        openActivity(ShopInfoActivity.class,bundle);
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
        // Type 1 keeps its rows on resume; any other type restarts from page 1 through loadData,
        // which also sets the click listener again.
        if (type == 1){

        }else {
            page = 1;
            loadData();
        }

    }

    @Override
    public void showShopListData(MyUploadShopBean data) {
        // The short-page test sets load-more: with pageSize 20, a reply of 20 rows keeps it
        // enabled, while 19 rows or no list disables it.
        if (data.getList() == null || data.getList().size() < pageSize){
            mBinding.smartLayout.setEnableLoadMore(false);
        }else {
            mBinding.smartLayout.setEnableLoadMore(true);
        }
        if (page==1){
            mList.clear();
            mBinding.smartLayout.finishRefresh();
            mBinding.smartLayout.setNoMoreData(false);
        }else {
            // A later page that comes back empty marks the end; finishLoadMore still runs to close
            // the loading footer.
            if (data.getList()!=null && data.getList().size()==0){
                mBinding.smartLayout.finishLoadMoreWithNoMoreData();
            }
            mBinding.smartLayout.finishLoadMore();
        }

        if (data.getList() != null) mList.addAll(data.getList());
        // Tested after appending, so an empty later page leaves earlier rows visible and only a
        // fully empty list shows EmptyCallback.
        if (mList.size() ==0 ){
            mLoadService.showCallback(EmptyCallback.class);
        }
        mAdapter.notifyDataSetChanged();
    }

}
