/*
 * Shows a paged, pull-to-refresh list of one user's comments fetched through
 * PersonalHomePagePresenter. The bundle's type picks which presenter call is used and userId names
 * the user; loadData fetches the current page, refresh resets to page 1 and load-more advances the
 * page. Each reply reaches showMyComments, which reads pageNum to decide between replacing and
 * appending to mList, the list the adapter shows. Taps on a comment's images open the media
 * viewer, and taps on its shop open that shop's page.
 */
package com.privezo.xf.ui.mine.center.comment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.privezo.xf.R;
import com.privezo.xf.adapter.PersonalHomePageAdapter;
import com.privezo.xf.adapter.PersonalMarkerAdapter;
import com.privezo.xf.base.BaseFragment;
import com.privezo.xf.bean.CenterBean;
import com.privezo.xf.bean.CommentsBean;
import com.privezo.xf.bean.LabelBean;
import com.privezo.xf.bean.NoReadNumBean;
import com.privezo.xf.bean.UserInfo;
import com.privezo.xf.databinding.FragmentMyCommentBinding;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.ui.details.ivvideo.VideoAndImageActivity;
import com.privezo.xf.ui.mine.center.PersonalHomePageContract;
import com.privezo.xf.ui.mine.center.PersonalHomePagePresenter;
import com.privezo.xf.utils.MyGson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评论
 */
public class MyCommentFragment extends BaseFragment<PersonalHomePageContract.IPersonalHomePageView,
        PersonalHomePagePresenter> implements PersonalHomePageContract.IPersonalHomePageView {

    private FragmentMyCommentBinding mBinding;
    /**
     * Page of the next or in-flight request, starting at 1; it is changed before the request is
     * sent, and showMyComments reads it when the reply arrives to choose replace or append.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * 0 selects getMyComment; any other value selects getOtherComment.
     */
    private int type = 0;
    private int userId = 0;

    private List<LabelBean> mLabelBeans;
    private PersonalMarkerAdapter mMarkerAdapter;

    private PersonalHomePageAdapter mAdapter;
    private List<CommentsBean.ListBean> mList;

    @Override
    protected void initParms(Bundle parms) {
        super.initParms(parms);
        // Without a bundle, type and userId keep their defaults of 0, so the fragment asks for
        // getMyComment with user id 0.
        if (parms != null) {
            type = parms.getInt("type", 0);
            userId = parms.getInt("userId", 0);
        }
    }

    @Override
    public PersonalHomePagePresenter initPresenter() {
        return new PersonalHomePagePresenter();
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_my_comment, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1, which makes showMyComments clear the list and
                // re-enable load-more.
                pageNum = 1;
                if (type == 0) {
                    mPresenter.getMyComment(pageNum, pageSize, userId);
                } else {
                    mPresenter.getOtherComment(pageNum, pageSize, userId);
                }

            }
        });
        mBinding.smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request so that the reply, seen with pageNum
                // above 1, is appended rather than replacing the list.
                pageNum += 1;
                if (type == 0) {
                    mPresenter.getMyComment(pageNum, pageSize, userId);
                } else {
                    mPresenter.getOtherComment(pageNum, pageSize, userId);
                }
            }
        });
        mPresenter.getNoReadNum();

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The same mList object is passed to the adapter, and showMyComments edits this object and
        // then calls notifyDataSetChanged.
        mList = new ArrayList<>();
        mAdapter = new PersonalHomePageAdapter(R.layout.item_home_page_layout, mList);
        mAdapter.addChildClickViewIds(R.id.oneImage, R.id.lageImg1, R.id.lageImg2,
                R.id.image1, R.id.image2, R.id.image3, R.id.shopLayout);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull
                    View view, int position) {
                // Maps the tapped view to the picture index the viewer opens at: oneImage and
                // lageImg1 give 0, lageImg2 gives 1, and image1 to image3 give 2 to 4; for
                // example, tapping image2 opens at index 3.
                int mClickImagePosition = 0;
                switch (view.getId()) {
                    case R.id.oneImage:
                        mClickImagePosition = 0;
                        break;
                    case R.id.lageImg1:
                        mClickImagePosition = 0;
                        break;
                    case R.id.lageImg2:
                        mClickImagePosition = 1;
                        break;
                    case R.id.image1:
                        mClickImagePosition = 2;
                        break;
                    case R.id.image2:
                        mClickImagePosition = 3;
                        break;
                    case R.id.image3:
                        mClickImagePosition = 4;
                        break;
                    case R.id.shopLayout:
                        Bundle shopBundle = new Bundle();
                        // The adapter position is used to read the shop id from mList, so mList
                        // must match what the adapter shows.
                        shopBundle.putInt("shopId", mList.get(position).getShopId());
                        openActivity(BusinessInformationActivity.class, shopBundle);
                        break;
                }
                // Every id except shopLayout opens VideoAndImageActivity with the comment's
                // pictures serialised to JSON under imagesPath and the start index under position.
                if (view.getId() != R.id.shopLayout) {
                    Bundle bundle2 = new Bundle();
                    String urlString = MyGson.buildGson().toJson(mList.get(position).getPictures());
                    bundle2.putString("imagesPath", urlString);
                    bundle2.putInt("position", mClickImagePosition);
                    openActivity(VideoAndImageActivity.class, bundle2);
                }
            }
        });
    }

    @Override
    public void loadData() {
        showLoadingView();
        if (type == 0) {
            mPresenter.getMyComment(pageNum, pageSize, userId);
        } else {
            mPresenter.getOtherComment(pageNum, pageSize, userId);
        }
    }

    @Override
    public void showMyComments(CommentsBean bean) {
        // A first-page reply replaces the list, ends the refresh animation and re-arms load-more,
        // clearing any earlier no-more-data state.
        if (pageNum == 1) {
            mList.clear();
            mBinding.smartLayout.finishRefresh();
            mBinding.smartLayout.setEnableLoadMore(true);
            mBinding.smartLayout.setNoMoreData(false);
        } else {
            // A later page that comes back as an empty, non-null list marks the end of data; for
            // example, if page 3 returns no items, load-more switches to no-more-data. A null list
            // does not trigger this.
            if (bean.getList() != null && bean.getList().size() == 0) {
                mBinding.smartLayout.finishLoadMoreWithNoMoreData();
            }
            mBinding.smartLayout.finishLoadMore();
        }
        // A null list from the server adds nothing.
        if (bean.getList() != null) {
            mList.addAll(bean.getList());
        }
        // The empty placeholder is set only when nothing is left after merging, such as a first
        // page with no items.
        if (mList.size() == 0) {
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
            mAdapter.setEmptyView(emptyView);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showStatistics(CenterBean bean) {

    }

    @Override
    public void showNoRead(NoReadNumBean bean) {

    }

    @Override
    public void showOtherUserInfo(UserInfo userInfo) {

    }
}
