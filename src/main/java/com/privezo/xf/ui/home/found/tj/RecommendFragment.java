/*
 * Shows one page of shop listings for the discovery screen; the "type" argument read in initParms
 * chooses how it looks and behaves. initData builds the adapter over mList: type 2 gets a header
 * with a banner and a count above a linear list, and every other type gets a two-column staggered
 * grid. loadData registers the loading state and sends the first requests, and RecommendPresenter
 * answers through showFoundData and showActiveMessage. Pull-to-refresh and load-more set pageNum
 * before each request, and showFoundData reads pageNum to decide whether to replace the list or
 * append to it. Tapping an item opens BusinessInformationActivity with that shop's id.
 */
package com.privezo.xf.ui.home.found.tj;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.privezo.xf.R;
import com.privezo.xf.adapter.FoundAdapter;
import com.privezo.xf.adapter.ImageTitleAdapter3;
import com.privezo.xf.base.BaseFragment;
import com.privezo.xf.bean.ActiveMessageBean;
import com.privezo.xf.bean.FoundBean;
import com.privezo.xf.databinding.FragmentRecommendBinding;
import com.privezo.xf.databinding.HeadFoundLayoutBinding;
import com.privezo.xf.status.EmptyCallback;
import com.privezo.xf.status.LoadingCallback;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.ui.web.WebActivity;
import com.privezo.xf.utils.SPUtils;
import com.privezo.xf.utils.view.MyStaggeredGridLayoutManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.config.BannerConfig;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendFragment extends BaseFragment<RecommendContract.IRecommendView,
        RecommendPresenter> implements RecommendContract.IRecommendView {

    private FragmentRecommendBinding mBinding;
    private FoundAdapter mAdapter;
    /**
     * Page index sent with each request: it starts at 1, is reset to 1 on refresh and goes up by
     * one on load-more.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Handed to the adapter once in initData; later pages are added to this same list, and the
     * adapter is only notified of the change.
     */
    private List<FoundBean.ListBean> mList;
    private String userLon;

    /**
     * Stays 1 when there is no argument or no "type" key. Type 2 adds the header and uses a linear
     * list; type 3 reloads each time the page becomes visible and shows an empty view inside the
     * list.
     */
    private int type = 1;
    /**
     * Created only when type is 2, so showActiveMessage and the count code in showFoundData may
     * only run for that type.
     */
    private HeadFoundLayoutBinding mHeadMessageLayoutBinding;
    private View headView;
    private String userLat;

    @Override
    protected void initParms(Bundle bundle) {
        super.initParms(bundle);
        if (bundle != null) {
            type = bundle.getInt("type", 1);
        }
    }

    @Override
    public RecommendPresenter initPresenter() {
        mPresenter = new RecommendPresenter();
        return mPresenter;
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_recommend, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void visibleToUser() {
        super.visibleToUser();
        // Only type 3 reloads page 1 each time the page becomes visible; the mLoadService check
        // skips calls made before loadData has registered it.
        if (type == 3) {
            if (mLoadService != null) {
                pageNum = 1;
                mPresenter.getFoundData(pageNum, pageSize, type, userLon, userLat);
            }
        }

    }

    @Override
    protected void initView() {
        // Location falls back to empty strings when nothing is stored; loadData reads it again
        // before the first request.
        userLon = SPUtils.getInstance().getString("lon", "");
        userLat = SPUtils.getInstance().getString("lat", "");

        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                mPresenter.getFoundData(pageNum, pageSize, type, userLon, userLat);
            }
        });

        mBinding.smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                mPresenter.getFoundData(pageNum, pageSize, type, userLon, userLat);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mList = new ArrayList<>();

        // Only type 2 gets the header; setHeaderWithEmptyEnable keeps the header shown while the
        // list is empty.
        if (type == 2) {
            headView = LayoutInflater.from(getContext()).inflate(R.layout.head_found_layout, null);
            mHeadMessageLayoutBinding = DataBindingUtil.bind(headView);
            mAdapter = new FoundAdapter(R.layout.item_tuijian_layout, type);
            mAdapter.addHeaderView(headView);
            mAdapter.setHeaderWithEmptyEnable(true);
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        } else {
            mAdapter = new FoundAdapter(R.layout.item_tj_layout, type);
            mBinding.recyclerView.setLayoutManager(new MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        }
        mAdapter.setNewData(mList);
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle mBundle = new Bundle();
                // The click position indexes mList directly to find the shop id.
                mBundle.putInt("shopId", mList.get(position).getId());
                openActivity(BusinessInformationActivity.class, mBundle);
            }
        });

    }

    @Override
    public void loadData() {
        // Must run before any showFoundData call, because that method calls
        // mLoadService.showSuccess; the loading state covers the list until the first answer
        // arrives.
        registereLoadSir(mBinding.recyclerView);
        mLoadService.showCallback(LoadingCallback.class);
        userLon = SPUtils.getInstance().getString("lon", "");
        userLat = SPUtils.getInstance().getString("lat", "");
        // Advertisements load only for type 2, the only type with a banner header; position id 1
        // is requested.
        if (type == 2) {
            mPresenter.getAdvertisements(1);
        }

        mPresenter.getFoundData(pageNum, pageSize, type, userLon, userLat);

    }


    @Override
    public void showFoundData(FoundBean foundBean) {
        mLoadService.showSuccess();
        // pageNum 1 means a first load or a refresh: old items are dropped, and the no-more-data
        // flag is cleared so load-more works again.
        if (pageNum == 1) {
            mList.clear();
            mBinding.smartLayout.finishRefresh();
            mBinding.smartLayout.setNoMoreData(false);
        } else {
            // An empty later page marks the end of the data, so load-more is no longer offered.
            if (foundBean != null && foundBean.getList().size() == 0) {
                mBinding.smartLayout.finishLoadMoreWithNoMoreData();
            }
            mBinding.smartLayout.finishLoadMore();
        }

        mList.addAll(foundBean.getList());

        if (mList.size() == 0) {
            if (type == 3) {
                View contentView = LayoutInflater.from(getContext()).inflate(R.layout.empty_goto_layout, null);
                mAdapter.setEmptyView(contentView);
                LinearLayout llMt = contentView.findViewById(R.id.content);
            } else {
                mLoadService.showCallback(EmptyCallback.class);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            // Type 1 has no header, so list indices equal adapter positions and only the new range
            // needs notifying. Example: with 10 items held, page 2 returns 10 more, mList.size()
            // becomes 20, and positions 10 to 19 are reported as inserted.
            if (type == 1) {
                if (pageNum == 1) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Notifies the range of items appended by this page.
                    int added = foundBean.getList().size();
                    mAdapter.notifyItemRangeInserted(mList.size() - added, added);
                }
            } else {
                mAdapter.notifyDataSetChanged();
            }

        }

        if (type == 2) {
            // The header shows the total count, so a total of 25 gives "（共25家）"; a total of 0
            // hides the header.
            if (foundBean.getTotal() == 0) {
                mHeadMessageLayoutBinding.layout.setVisibility(View.GONE);
            } else {
                mHeadMessageLayoutBinding.layout.setVisibility(View.VISIBLE);
                mHeadMessageLayoutBinding.tvCount.setText("（共" + foundBean.getTotal() + "家）");
            }
        }


    }

    @Override
    public void showActiveMessage(List<ActiveMessageBean> list) {
        List<String> urlList = new ArrayList<>();
        // A null or empty list hides the banner. Otherwise each entry's image URL is collected in
        // order, so banner position i matches list entry i.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                urlList.add(list.get(i).getImgUrl());
            }
            mHeadMessageLayoutBinding.banner.setAdapter(new ImageTitleAdapter3(urlList, getContext()));
            mHeadMessageLayoutBinding.banner.setIndicator(new CircleIndicator(getContext()));
            mHeadMessageLayoutBinding.banner.setIndicatorNormalColor(Color.parseColor("#4DFFFFFF"));
            mHeadMessageLayoutBinding.banner.setIndicatorNormalWidth(17);
            mHeadMessageLayoutBinding.banner.setIndicatorSelectedColor(Color.parseColor("#ffffff"));
            mHeadMessageLayoutBinding.banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
            mHeadMessageLayoutBinding.banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerConfig.INDICATOR_MARGIN, (int) BannerUtils.dp2px(40)));
            // A tap opens WebActivity with the tapped entry's activity name as the title and its
            // activity URL.
            mHeadMessageLayoutBinding.banner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object data, int position) {
                                Bundle mBundle = new Bundle();
                                mBundle.putString("title", list.get(position).getActivityName());
                                mBundle.putString("url", list.get(position).getActivityUrl());
                                openActivity(WebActivity.class, mBundle);

                            }
                        });

            mHeadMessageLayoutBinding.banner.setVisibility(View.VISIBLE);
        }else {
            mHeadMessageLayoutBinding.banner.setVisibility(View.GONE);
        }


    }
}
