/*
 * Shows the personal center screen: a fixed menu list, the user's name and avatar, a statistic and
 * an optional activity banner. initData builds the menu and its click routing once. visibleToUser
 * reloads profile values from SPUtils each time the page becomes visible. When the user is logged
 * in, it also asks NewMePresenter for statistics and advertisements and fetches user info, whose
 * callback overwrites the cached userId and nickName. The presenter answers through showStatistics
 * and showActiveMessage, which fill tv1 and the signUp banner, while ClickMe handles layout clicks
 * on photo, edit and center.
 */
package com.privezo.xf.ui.home.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.privezo.xf.R;
import com.privezo.xf.adapter.MyAdapter;
import com.privezo.xf.base.BaseCallBack;
import com.privezo.xf.base.BaseFragment;
import com.privezo.xf.bean.ActiveMessageBean;
import com.privezo.xf.bean.CenterBean;
import com.privezo.xf.bean.MyDataBean;
import com.privezo.xf.bean.UserInfo;
import com.privezo.xf.databinding.FragmentNewMeBinding;
import com.privezo.xf.ui.home.me.comment.MyCommentActivity;
import com.privezo.xf.ui.home.me.discovery.DiscoveryActivity;
import com.privezo.xf.ui.home.message.MessageActivity;
import com.privezo.xf.ui.mine.center.PersonalHomePageActivity;
import com.privezo.xf.ui.mine.collection.CollectionActivity;
import com.privezo.xf.ui.mine.edit.EditInfoActivity;
import com.privezo.xf.ui.mine.shop.MyUploadShopActivity;
import com.privezo.xf.ui.web.WebActivity;
import com.privezo.xf.utils.NetRequestUtils;
import com.privezo.xf.utils.SPUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * @Package com.privezo.xf.ui.home.me
 * @ClassName NewMeFragment
 * @Description 个人中心
 */
public class NewMeFragment extends BaseFragment<NewMeContract.INewMeView, NewMePresenter> implements NewMeContract.INewMeView {

    /**
     * Set in bindView. initData, visibleToUser and the show methods all dereference it, so they
     * rely on bindView having run first.
     */
    private FragmentNewMeBinding mBinding;

    @Override
    protected void initView() {

    }

    @Override
    public NewMePresenter initPresenter() {
        // Stores the presenter in mPresenter as well as returning it, because visibleToUser calls
        // methods on mPresenter directly.
        return mPresenter = new NewMePresenter();
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        // The false argument means the root is only inflated and returned here, not added to
        // container.
        mBinding = (FragmentNewMeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_new_me, container, false);
        // The layout's click variable gets a ClickMe, whose ClickView dispatches on the clicked
        // view's id.
        mBinding.setClick(new ClickMe());
        return mBinding.getRoot();
    }

    private MyAdapter mMyAdapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The first MyDataBean argument is a kind code that the click listener switches on, and it
        // is independent of list position; for example, position 1 has kind 0 and opens
        // CollectionActivity.
        List<MyDataBean> mList = new ArrayList<>();
        mList.add(new MyDataBean(5, R.mipmap.me_icon_message, "消息"));
        mList.add(new MyDataBean(0, R.mipmap.me_icon_goto, "我的收藏"));
        mList.add(new MyDataBean(2, R.mipmap.me_icon_shop, "我的推荐"));
        mList.add(new MyDataBean(3, R.mipmap.me_icon_daka, "我的打卡"));
        mList.add(new MyDataBean(1, R.mipmap.me_icon_tan, "我上传的店铺信息"));

        mMyAdapter = new MyAdapter(R.layout.item_me_layout2, mList);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(mMyAdapter);
        mBinding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mMyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The kind is looked up by position in the same mList given to the adapter, so
                // displayed rows and kind codes stay paired. A kind with no case below does
                // nothing on click.
                int kinds = mList.get(position).getKinds();
                switch (kinds) {
                    case 0:
                        MobclickAgent.onEvent(getContext(), "wode_mark");
                        openActivity(CollectionActivity.class);
                        break;
                    case 1:
                        MobclickAgent.onEvent(getContext(), "wode_tandian");
                        openActivity(DiscoveryActivity.class);
                        break;
                    case 2:
                        MobclickAgent.onEvent(getContext(), "wode_recommend");
                        openActivity(MyUploadShopActivity.class);
                        break;
                    case 3:
                        MobclickAgent.onEvent(getContext(), "wode_quguo");
                        Bundle bundle = new Bundle();
                        // Passes the nickName field as last set by visibleToUser or by the
                        // user-info callback.
                        bundle.putString("nickName", nickName);
                        openActivity(MyCommentActivity.class, bundle);
                        break;
                    case 5:
                        openActivity(MessageActivity.class);
                        break;
                }
            }
        });
    }

    /**
     * These three fields are refreshed from SPUtils on every visibleToUser call; userId and
     * nickName can then be replaced by server user info.
     */
    private int userId;
    private String nickName;
    private boolean isLogin = false;

    @Override
    protected void visibleToUser() {
        super.visibleToUser();
        // Defaults apply when nothing is stored: userId 0, logged out, and an empty photo URL and
        // nickname. A failed photo load shows R.mipmap.photo.
        userId = SPUtils.getInstance().getInt("userId", 0);
        isLogin = SPUtils.getInstance().getBoolean("isLogin", false);
        String photoUrl = SPUtils.getInstance().getString("photoUrl", "");
        nickName = SPUtils.getInstance().getString("nickName", "");
        mBinding.nickName.setText(nickName);
        Glide.with(getContext()).load(photoUrl).error(R.mipmap.photo).into(mBinding.photo);
        // The network requests run only when the stored isLogin flag is true; otherwise only the
        // cached name and photo are shown.
        if (isLogin) {
            mPresenter.dateStatistics(userId);
            mPresenter.getAdvertisements(2);
            NetRequestUtils.getUserInfo(this, mPresenter, new BaseCallBack<UserInfo>() {
                @Override
                public void result(UserInfo info) {
                    // A null info leaves the cached values in place.
                    if (info != null) {
                        userId = info.getId();
                        // Writes the server id back to SPUtils, so the later SPUtils read in
                        // ClickMe's center case gets it too.
                        SPUtils.getInstance().put("userId", userId);
                        nickName = info.getNickName();
                        mBinding.nickName.setText(info.getNickName());
                        Glide.with(getContext()).load(info.getHeadImgUrl()).into(mBinding.photo);
                        // Concatenating with an empty string turns tzLevel into text for setText.
                        mBinding.tv2.setText(info.getTzLevel() + "");
                    }
                }
            });
        }
    }

    /**
     * Bound to the layout in bindView; photo and edit fall through to the same case and share one
     * target.
     */
    public class ClickMe {
        public void ClickView(View view) {
            switch (view.getId()) {
                case R.id.photo:
                case R.id.edit:
                    openActivity(EditInfoActivity.class);
                    break;
                case R.id.center:
                    MobclickAgent.onEvent(getContext(), "wode_home");
                    // Rereads userId from SPUtils at click time rather than using the field,
                    // giving 0 if nothing is stored.
                    userId = SPUtils.getInstance().getInt("userId", 0);
                    Bundle bundle = new Bundle();
                    bundle.putInt("userId", userId);
                    openActivity(PersonalHomePageActivity.class, bundle);
                    break;
            }
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void showStatistics(CenterBean bean) {
        // A null bean leaves tv1 unchanged; only shopNum is displayed.
        if (bean != null) {
            mBinding.tv1.setText(bean.getShopNum() + "");
        }
    }

    @Override
    public void showActiveMessage(List<ActiveMessageBean> list) {
        // Only the first item's image and link are used. A null or empty list hides the banner
        // with GONE, so it takes no layout space.
        if (list != null && list.size() > 0) {
            mBinding.signUp.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(list.get(0).getImgUrl()).into(mBinding.signUp);
            mBinding.signUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // Reads list.get(0) at tap time from the list captured when showActiveMessage
                    // ran, and prefixes its activity path with a fixed base URL.
                    bundle.putString("url", "http://h5.app.example/" + list.get(0).getActivityUrl());
                    bundle.putString("title", "活动");
                    openActivity(WebActivity.class, bundle);
                }
            });
        } else {
            mBinding.signUp.setVisibility(View.GONE);
        }
    }
}
