/*
 * Shows the signed-in user's profile screen: cached name and photo, a fixed menu list, a
 * statistics counter and an optional activity banner. onResume first shows values cached in
 * SPUtils. Only when the user is logged in does it then ask NewMePresenter for statistics and
 * advertisements and refresh the user info from the network, writing the returned id back to
 * SPUtils. The view callbacks showStatistics and showActiveMessage update the counter and the
 * banner. Menu taps and the ClickMe handler bound into the layout open other screens and log Umeng
 * events.
 */
package com.privezo.xf.ui.home.me;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.privezo.xf.R;
import com.privezo.xf.adapter.MyAdapter;
import com.privezo.xf.base.BaseActivity;
import com.privezo.xf.base.BaseCallBack;
import com.privezo.xf.bean.ActiveMessageBean;
import com.privezo.xf.bean.CenterBean;
import com.privezo.xf.bean.MyDataBean;
import com.privezo.xf.bean.UserInfo;
import com.privezo.xf.databinding.ActivityMeBinding;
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

public class MeActivity extends BaseActivity<NewMeContract.INewMeView, NewMePresenter> implements NewMeContract.INewMeView {

    private ActivityMeBinding mBinding;
    /**
     * Cached user id, 0 when nothing is stored; it is read again on every resume and replaced by
     * the id that getUserInfo returns.
     */
    private int userId;
    private boolean isLogin = false;
    /**
     * Last known nickname; the kind 3 menu entry passes it on to MyCommentActivity.
     */
    private String nickName;
    private MyAdapter mMyAdapter;

    @Override
    public NewMePresenter initPresenter() {
        // Sets mPresenter as well as returning it, so the field is ready for the calls in
        // onResume.
        return mPresenter = new NewMePresenter();
    }

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_me);
        // Gives the layout's click bindings a ClickMe instance whose ClickView handles the taps.
        mBinding.setClick(new ClickMe());
    }

    @Override
    protected void initView() {
        mBinding.title.tvTitleTitle.setText("我的");
        mBinding.title.line.setVisibility(View.GONE);
    }

    @Override
    protected void initData(Bundle params) {

        List<MyDataBean> mList = new ArrayList<>();
        // The first argument is the kind code that the click switch matches, not the row position;
        // for example, the second row has kind 0 and opens the collection screen.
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
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Switching on kind rather than position keeps each row's target even if rows are
                // reordered; a kind with no case does nothing.
                int i = mList.get(position).getKinds();
                switch (i) {
                    case 5: {
                        openActivity(MessageActivity.class);
                        break;
                    }
                    case 0: {
                        // Each tracked entry logs a Umeng event before opening its screen; the
                        // message entry logs none.
                        MobclickAgent.onEvent(getContext(), "wode_mark");
                        openActivity(CollectionActivity.class);
                        break;
                    }
                    case 1: {
                        MobclickAgent.onEvent(getContext(), "wode_tandian");
                        openActivity(DiscoveryActivity.class);
                        break;
                    }
                    case 2: {
                        MobclickAgent.onEvent(getContext(), "wode_recommend");
                        openActivity(MyUploadShopActivity.class);
                        break;
                    }
                    case 3: {
                        MobclickAgent.onEvent(getContext(), "wode_quguo");
                        // MyCommentActivity receives the nickname under the "nickName" key; it may
                        // be empty if none is cached.
                        Bundle bundle = new Bundle();
                        bundle.putString("nickName", nickName);
                        openActivity(MyCommentActivity.class, bundle);
                        break;
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // All four values come from SPUtils with defaults 0, false and "", so a fresh install
        // shows an empty name and the error image.
        userId = SPUtils.getInstance().getInt("userId", 0);
        isLogin = SPUtils.getInstance().getBoolean("isLogin", false);
        String photoUrl = SPUtils.getInstance().getString("photoUrl", "");
        nickName = SPUtils.getInstance().getString("nickName", "");
        mBinding.nickName.setText(nickName);
        // Glide shows R.mipmap.photo when the cached URL fails to load, for example when it is "".
        Glide.with(getContext()).load(photoUrl).error(R.mipmap.photo)
                .into(mBinding.photo);

        if (isLogin) {
            // These requests use the cached userId read above, not the id that getUserInfo is
            // about to return.
            mPresenter.dateStatistics(userId);
            mPresenter.getAdvertisements(2);
            //获取个人信息
            NetRequestUtils.getUserInfo(this, mPresenter, new BaseCallBack<UserInfo>() {
                @Override
                public void result(UserInfo info) {
                    if (info != null) {
                        // The server id overwrites both the field and the stored "userId", so
                        // later resumes and ClickMe use it.
                        userId = info.getId();
                        SPUtils.getInstance().put("userId", userId);
                        nickName = info.getNickName();
                        mBinding.nickName.setText(info.getNickName());
                        Glide.with(getContext()).load(info.getHeadImgUrl()).into(mBinding.photo);
                        // The level is shown as the raw number; concatenating "" turns the int
                        // into text.
                        mBinding.tv2.setText(info.getTzLevel() + "");
                    }
                }
            });
        }
    }

    @Override
    public void showStatistics(CenterBean bean) {
        if (bean != null) {
            // Only the shop count is shown on this screen.
            mBinding.tv1.setText(bean.getShopNum() + "");
        }
    }

    @Override
    public void showActiveMessage(List<ActiveMessageBean> list) {
        // Only the first entry is used; an empty or null list hides the banner.
        if (list != null && list.size() > 0) {
            mBinding.signUp.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(list.get(0).getImgUrl()).into(mBinding.signUp);
            mBinding.signUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "http://h5.app.example/" + list.get(0).getActivityUrl());
                    bundle.putString("title", "活动");
                    openActivity(WebActivity.class, bundle);
                }
            });
        } else {
            mBinding.signUp.setVisibility(View.GONE);
        }
    }

    /**
     * Target of the layout's data-binding click expressions; ClickView chooses the action by the
     * clicked view's id.
     */
    public class ClickMe {
        public void ClickView(View view) {
            switch (view.getId()) {
                case R.id.edit:
                // The edit button and the photo fall through to the same case, and both open
                // EditInfoActivity.
                case R.id.photo:
                    openActivity(EditInfoActivity.class);
                    break;
                case R.id.center:
                    MobclickAgent.onEvent(getContext(), "wode_home");
                    // Reads the stored id again so that a value saved by the latest getUserInfo
                    // callback is used; it is 0 if none is stored.
                    userId = SPUtils.getInstance().getInt("userId", 0);
                    Bundle bundle = new Bundle();
                    bundle.putInt("userId", userId);
                    openActivity(PersonalHomePageActivity.class, bundle);
                    break;
            }

        }
    }
}
