/*
 * Profile page that shows either the signed-in user (type 0) or another user (type 1): a header
 * with avatar, nickname, level and at most three labels, counters, and a tabbed pager of
 * fragments. The type and userId extras are read in initParms and resolved against the stored
 * login id in initView; initData then uses them for the fragment arguments and chooses which
 * requests to start. The presenter's replies come back through showOtherUserInfo, showStatistics
 * and showNoRead, and getMyUserInfo handles the self case through NetRequestUtils. Only self mode
 * gets the collection tab, the message icon, the avatar editor and access to the upload list.
 */
package com.privezo.xf.ui.mine.center;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.privezo.xf.R;
import com.privezo.xf.adapter.MyPagerAdapter;
import com.privezo.xf.adapter.PersonalHomePageAdapter;
import com.privezo.xf.adapter.PersonalMarkerAdapter;
import com.privezo.xf.base.BaseActivity;
import com.privezo.xf.base.BaseCallBack;
import com.privezo.xf.base.BaseFragment;
import com.privezo.xf.bean.CenterBean;
import com.privezo.xf.bean.CommentsBean;
import com.privezo.xf.bean.LabelBean;
import com.privezo.xf.bean.NoReadNumBean;
import com.privezo.xf.bean.UserInfo;
import com.privezo.xf.databinding.ActivityPersonalHomePageBinding;
import com.privezo.xf.ui.home.message.MessageActivity;
import com.privezo.xf.ui.login.LoginActivity;
import com.privezo.xf.ui.map.other.OtherMapActivity;
import com.privezo.xf.ui.mine.center.comment.MyCommentFragment;
import com.privezo.xf.ui.mine.collection.CollectionFragment;
import com.privezo.xf.ui.mine.edit.EditInfoActivity;
import com.privezo.xf.ui.mine.setting.SettingActivity;
import com.privezo.xf.ui.mine.shop.MyUploadShopActivity;
import com.privezo.xf.ui.mine.shop.fragment.TouGaoFragment;
import com.privezo.xf.ui.web.WebActivity;
import com.privezo.xf.utils.NetRequestUtils;
import com.privezo.xf.utils.NumberUtil;
import com.privezo.xf.utils.SPUtils;
import com.privezo.xf.utils.ToastUtil;
import com.privezo.xf.utils.Util;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class PersonalHomePageActivity extends BaseActivity<PersonalHomePageContract.IPersonalHomePageView, PersonalHomePagePresenter> implements PersonalHomePageContract.IPersonalHomePageView {
    private PersonalHomePageAdapter mAdapter;
    private ActivityPersonalHomePageBinding mBinding;
    private List<CommentsBean.ListBean> mList;
    /**
     * Only the first page of ten comments is requested; neither value changes in this class.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private List<BaseFragment> mFragmentList;
    /**
     * Backs mMarkerAdapter. It is cleared and refilled in place, so the adapter keeps the same
     * list and only needs notifyDataSetChanged.
     */
    private List<LabelBean> mLabelBeans;
    private PersonalMarkerAdapter mMarkerAdapter;
    private List<String> title;
    private int type = 0;//0 代表自己 1 他人
    private int myUserId;
    /**
     * 0 means not yet known; the map button refuses to open while it is still 0.
     */
    private int userId = 0;
    /**
     * Kept from the last profile load so it can be passed to OtherMapActivity.
     */
    private String headImage;

    @Override
    protected void initParms(Bundle b) {
        super.initParms(b);
        // With no extras, the defaults leave type 0 and userId 0, which initView treats as the
        // user's own page.
        if (b != null) {
            type = b.getInt("type", 0);
            userId = b.getInt("userId", 0);

        }
    }

    @Override
    public PersonalHomePagePresenter initPresenter() {

        mPresenter = new PersonalHomePagePresenter();
        return mPresenter;
    }

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_personal_home_page);

    }

    @Override
    protected void initView() {
        myUserId = SPUtils.getInstance().getInt("userId", 0);
        // The user's own page opened without an id extra uses the stored login id.
        if (myUserId == userId || (type == 0 && userId == 0)) {
            // Opening one's own id through the other-user path also switches to self mode: extras
            // type 1 and userId 42 with a stored id of 42 end up as type 0 and userId 42.
            type = 0;
            this.userId = myUserId;
        }
        registereLoadSir(mBinding.constraintLayout);
        showLoadingView();
        mBinding.title.rightImg.setImageResource(R.mipmap.settingicon);
        mBinding.title.rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(SettingActivity.class);
            }
        });
        mBinding.taMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Util.isFastClick filters repeated taps, so one burst of taps opens the map only
                // once.
                if (!Util.isFastClick()) {
                    if (userId == 0) {
                        ToastUtil.toast("正在加载请稍后！");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("userId", userId);
                        bundle.putInt("type", type);
                        // The map screen gets the nickname currently on screen, so before the
                        // profile loads it gets whatever text the view holds.
                        bundle.putString("title", mBinding.nickName.getText().toString().trim());
                        bundle.putString("headImage", headImage);
                        openActivity(OtherMapActivity.class, bundle);
                    }
                }


            }
        });
        mBinding.paiHangBang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(PersonalHomePageActivity.this, "homepage_rank");
                Bundle b = new Bundle();
                b.putString("title", "推荐排行榜");
                String token = SPUtils.getInstance().getString("token", "");
                if (!TextUtils.isEmpty(token)) {
                    // The part of the stored token after the first space goes into the ranking
                    // page address as tCode, along with the viewed userId; an empty token or one
                    // without a space opens LoginActivity instead.
                    String[] split = token.split(" ");
                    if (split.length > 1) {
                        b.putString("url", "https://h5.example/appH5/#/rankingList?tCode=" + split[1] + "&userId=" + userId);
                        openActivity(WebActivity.class, b);
                    } else {
                        openActivity(LoginActivity.class);
                    }

                } else {
                    openActivity(LoginActivity.class);
                }

            }
        });
        mBinding.layoutTouGao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Util.isFastClick()) {
                    MobclickAgent.onEvent(PersonalHomePageActivity.this, "homepage_recommend");
                    // The analytics event is sent in both modes, but only self mode opens the
                    // upload list; for another user the tap does nothing more.
                    if (type == 0) {
                        openActivity(MyUploadShopActivity.class);
                    }
                }

            }
        });
        // Both right-side controls start hidden and are shown again only in self mode, so another
        // user's page has no settings or message entry.
        mBinding.title.rightImg.setVisibility(View.GONE);
        mBinding.title.rightLayout.setVisibility(View.GONE);
        if (type == 0) {
            mBinding.title.rightImg.setVisibility(View.VISIBLE);
            mBinding.title.rightLayout.setVisibility(View.VISIBLE);
            mBinding.title.rightImg2.setImageResource(R.mipmap.iconmessage);
            mBinding.title.rightLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openActivity(MessageActivity.class);
                }
            });
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asked again on every resume, so the unread dot follows messages read elsewhere.
        mPresenter.getNoReadNum();

    }

    /**
     * The self-mode profile request. It overwrites userId with the id the server returns and
     * rebuilds the label strip from at most the first three labels.
     */
    private void getMyUserInfo() {
        NetRequestUtils.getUserInfo(this, mPresenter, new BaseCallBack<UserInfo>() {
            @Override
            public void result(UserInfo t) {
                if (t != null) {
                    mBinding.nickName.setText(t.getNickName());
                    headImage = t.getHeadImgUrl();
                    Glide.with(PersonalHomePageActivity.this).load(t.getHeadImgUrl()).into(mBinding.photo);
                    userId = t.getId();
                    if (t.getTzLevel() == 0) {
                        mBinding.lever.setText("一级探长");
                    } else {
                        mBinding.lever.setText(NumberUtil.arabicNumToChineseNum(t.getTzLevel()) + "级探长");
                    }
                    userId = t.getId();
                    mLabelBeans.clear();
                    List<LabelBean> labelList = t.getLabelList();
                    if (labelList != null) {
                        // For example, five labels become labels 0 to 2; subList is only a view,
                        // and addAll copies those elements into mLabelBeans.
                        if (labelList.size() > 3) {
                            labelList = labelList.subList(0, 3);
                        }
                        mLabelBeans.addAll(labelList);
                    }
                    mMarkerAdapter.notifyDataSetChanged();

                }
            }
        });

    }

    @Override
    protected void initData(Bundle bundle) {
        // The titles line up with mFragmentList by index: two tabs for another user, and a third
        // collection tab with its fragment added only in self mode.
        title = new ArrayList<>();
        title.add("推荐");
        title.add("评价");


        mFragmentList = new ArrayList<>();
        TouGaoFragment touGaoFragment = new TouGaoFragment();
        Bundle tougaobundle = new Bundle();
        // The recommend fragment always gets type 1, while the comment fragment gets this page's
        // type; both get the userId resolved in initView.
        tougaobundle.putInt("type", 1);
        tougaobundle.putInt("userId", userId);
        touGaoFragment.setArguments(tougaobundle);
        MyCommentFragment commentFragment = new MyCommentFragment();
        Bundle commentFragmentbundle = new Bundle();
        commentFragmentbundle.putInt("type", type);
        commentFragmentbundle.putInt("userId", userId);
        commentFragment.setArguments(commentFragmentbundle);
        mFragmentList.add(touGaoFragment);
        mFragmentList.add(commentFragment);
        if (type == 0) {
            title.add("收藏");
            CollectionFragment collectionFragment = new CollectionFragment();
            Bundle collBundle = new Bundle();
            mFragmentList.add(collectionFragment);
        }
        mBinding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            }
        });
        mBinding.viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragmentList, title));
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);

        // Created here, before getMyUserInfo below, because its callback clears this list and
        // notifies this adapter.
        mLabelBeans = new ArrayList<>();
        mMarkerAdapter = new PersonalMarkerAdapter(R.layout.item_personal_layout, mLabelBeans);
        mBinding.markerRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.markerRecyclerView.setAdapter(mMarkerAdapter);

        // Self mode loads its own profile and comments and can edit the avatar; other mode asks
        // the presenter for that user's profile and comments.
        if (type == 0) {


            getMyUserInfo();
            mPresenter.getMyComment(pageNum, pageSize, userId);
            mBinding.photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openActivity(EditInfoActivity.class);
                }
            });
        } else {
            mPresenter.getOtherUserInfo(userId);
            mPresenter.getOtherComment(pageNum, pageSize, userId);
        }


        // The counters are requested in both modes, for the resolved userId.
        mPresenter.dateStatistics(userId);


    }

    /**
     * TabLayout.Tab does not expose its view, so the private field "view" is read by reflection.
     * Each tab view is tagged with its index and given a listener that collapses the header. The
     * loop stops at the first null tab or null view; a reflection failure is printed and the loop
     * moves on to the next tab.
     */
    public void addItemClick() {
        for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mBinding.tabLayout.getTabAt(i);
            if (tab == null) {
                return;
            }

            // The tab view is not exposed publicly, so it is read via reflection
            Class<?> tabClass = tab.getClass();
            try {
                Field tabView = tabClass.getDeclaredField("view");
                tabView.setAccessible(true);
                View v = (View) tabView.get(tab);
                if (v == null) {
                    return;
                }
                v.setTag(i);
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        scrollToTop();
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Moves the app bar up by the tab row's y position, so the tabs reach the top: with the tabs
     * at y 600 the offset becomes -600. Nothing happens when the app bar's behavior is not an
     * AppBarLayout.Behavior.
     */
    public void scrollToTop() {
        int y = (int) mBinding.tabLayout.getY();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mBinding.appBar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(-y);

        }
    }

    @Override
    public void showOtherUserInfo(UserInfo userInfo) {
        // Unlike getMyUserInfo, this leaves userId unchanged, since other mode already has the id
        // from the extras.
        if (userInfo != null) {
            mBinding.nickName.setText(userInfo.getNickName());
            headImage = userInfo.getHeadImgUrl();
            Glide.with(this).load(userInfo.getHeadImgUrl()).into(mBinding.photo);
            if (userInfo.getTzLevel() == 0) {
                mBinding.lever.setText("一级探长");
            } else {
                mBinding.lever.setText(NumberUtil.arabicNumToChineseNum(userInfo.getTzLevel()) + "级探长");
            }
            mLabelBeans.clear();
            List<LabelBean> labelList = userInfo.getLabelList();
            if (labelList != null) {
                if (labelList.size() > 3) {
                    labelList = labelList.subList(0, 3);
                }
                mLabelBeans.addAll(labelList);
            }
            mMarkerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showStatistics(CenterBean centerBean) {
        if (centerBean != null) {
            // Concatenating with "" turns each number into text for setText, which would otherwise
            // treat an int as a resource id.
            mBinding.daKaCount.setText("" + centerBean.getClockNum());
            mBinding.touGaoCount.setText("" + centerBean.getShopNum());
            mBinding.paiMingCount.setText("" + centerBean.getRank());
        }
    }

    @Override
    public void showNoRead(NoReadNumBean numBean) {
        if (numBean != null) {
            Log.e("aaa", "showNoRead: 未读消息总数 " + numBean.getCount());
            // Any count other than zero shows the dot; zero hides it, and a null bean leaves it as
            // it is.
            if (numBean.getCount() != 0) {
                mBinding.title.noRead.setVisibility(View.VISIBLE);
            } else {
                mBinding.title.noRead.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showMyComments(CommentsBean bean) {

    }


}
