/*
 * Profile page fragment that shows either the logged-in user (type 0) or another user, chosen by
 * the type and userId arguments. initData builds the tab fragments, always three plus a collection
 * tab only for type 0, and gives each the userId known at that moment. loadData then asks for user
 * info, comments and statistics, using NetRequestUtils for the own profile and
 * PersonalHomePagePresenter otherwise. The callbacks fill in the name, photo, level label and up
 * to three labels, and store headImage and userId, which the map and ranking buttons later send
 * on. onResume keeps userId in step with the stored id on the own page.
 */
package com.privezo.xf.ui.home.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.privezo.xf.R;
import com.privezo.xf.adapter.MyPagerAdapter;
import com.privezo.xf.base.BaseCallBack;
import com.privezo.xf.base.BaseFragment;
import com.privezo.xf.bean.CenterBean;
import com.privezo.xf.bean.CommentsBean;
import com.privezo.xf.bean.LabelBean;
import com.privezo.xf.bean.NoReadNumBean;
import com.privezo.xf.bean.UserInfo;
import com.privezo.xf.databinding.FragmentMeBinding;
import com.privezo.xf.ui.daka.fragment.DaKaFragment;
import com.privezo.xf.ui.login.LoginActivity;
import com.privezo.xf.ui.map.other.OtherMapActivity;
import com.privezo.xf.ui.mine.center.PersonalHomePageContract;
import com.privezo.xf.ui.mine.center.PersonalHomePagePresenter;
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

import java.util.ArrayList;
import java.util.List;

public class MeFragment extends BaseFragment<PersonalHomePageContract.IPersonalHomePageView, PersonalHomePagePresenter> implements PersonalHomePageContract.IPersonalHomePageView {

    private FragmentMeBinding mBinding;
    private List<BaseFragment> mFragmentList;
    private List<String> title;
    /**
     * First page number and page size sent with both comment requests; nothing here changes them.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Holds at most three labels. It is created at the end of initData and cleared by both
     * user-info callbacks, so it must exist before either callback runs.
     */
    private List<LabelBean> mLabelBeans;
    /**
     * 0 means the logged-in user's own page; any other value shows the user given by userId.
     */
    private int type = 0;
    /**
     * 0 means unknown, and the map button will not open while it is 0.
     */
    private int userId = 0;
    /**
     * Head image URL from the last user-info result; it is null until a result arrives and is
     * passed to OtherMapActivity.
     */
    private String headImage;

    @Override
    protected void initParms(Bundle parms) {
        super.initParms(parms);
        if (parms != null) {
            // Missing keys default to 0, so with no arguments the fragment shows the own page with
            // no id yet.
            type = parms.getInt("type", 0);
            userId = parms.getInt("userId", 0);
        }

    }

    @Override
    public PersonalHomePagePresenter initPresenter() {
        return mPresenter = new PersonalHomePagePresenter();
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_me, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the user's own page each resume refreshes userId with the logged-in user's stored id;
        // a page opened for another user keeps its id.
        if (type == 0) {
            userId = SPUtils.getInstance().getInt("userId", 0);
        }
    }

    @Override
    protected void initView() {
        registereLoadSir(mBinding.constraintLayout);
        mBinding.taMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Util.isFastClick filters out rapid repeat taps.
                if (Util.isFastClick()) {
                    return;
                }
                // userId stays 0 until the arguments, the preferences or a user-info result supply
                // it, so an early tap only shows a wait message.
                if (userId == 0) {
                    ToastUtil.toast("正在加载请稍后！");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("userId", userId);
                bundle.putInt("type", type);
                // The title is the nickname currently shown, trimmed; it is empty if no user info
                // has loaded.
                bundle.putString("title", mBinding.nickName.getText().toString().trim());
                bundle.putString("headImage", headImage);
                openActivity(OtherMapActivity.class, bundle);
            }
        });
        mBinding.paiHangBang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "推荐排行榜");
                // The stored token must split on a space into at least two parts, and the second
                // part becomes tCode; for example, "A B" gives tCode=B. An empty or one-part token
                // opens LoginActivity instead.
                String token = SPUtils.getInstance().getString("token", "");
                String[] token1 = null;
                if (!TextUtils.isEmpty(token)) {
                    token1 = token.split(" ");
                    if (token1.length > 1) {
                        // The current userId field is added as a query parameter next to tCode.
                        bundle.putString("url", "https://h5.app.example/appH5/#/rankingList?tCode=" + token1[1] + "&userId=" + userId);
                        openActivity(WebActivity.class, bundle);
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
            public void onClick(View v) {
                if (Util.isFastClick()) {
                    return;
                }
                openActivity(MyUploadShopActivity.class);
            }
        });

        // Hides the back button and shows a settings icon on the right.
        mBinding.title.llTitleBack.setVisibility(View.GONE);
        mBinding.title.rightImg.setVisibility(View.VISIBLE);
        mBinding.title.rightImg.setImageResource(R.mipmap.settingicon);
        mBinding.title.rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(SettingActivity.class);
            }
        });
    }

    private void getMyUserInfo() {
        NetRequestUtils.getUserInfo(this, mPresenter, new BaseCallBack<UserInfo>() {
            @Override
            public void result(UserInfo info) {
                if (info != null) {
                    mBinding.nickName.setText(info.getNickName());
                    // Kept for the map button, which passes it to OtherMapActivity.
                    headImage = info.getHeadImgUrl();
                    Glide.with(getContext()).load(info.getHeadImgUrl()).into(mBinding.photo);
                    userId = info.getId();
                    // Level 0 shows the same fixed level-one text; any other level goes through
                    // NumberUtil, for example 3 becomes its Chinese numeral followed by the level
                    // suffix.
                    if (info.getTzLevel() == 0) {
                        mBinding.lever.setText("一级探长");
                    } else {
                        mBinding.lever.setText(NumberUtil.arabicNumToChineseNum(info.getTzLevel()) + "级探长");
                    }
                    userId = info.getId();

                    // Old labels are dropped first so that a repeated load does not append
                    // duplicates.
                    mLabelBeans.clear();
                    List<LabelBean> labelBeans = info.getLabelList();
                    if (labelBeans != null) {
                        if (labelBeans.size() > 3) {
                            // Keeps the first three, so 5 labels become labels 0 to 2. subList is
                            // a view, and addAll copies its elements into mLabelBeans.
                            labelBeans = labelBeans.subList(0, 3);

                        }
                        mLabelBeans.addAll(labelBeans);

                    }

                }

            }
        });
    }


    @Override
    protected void initData(Bundle params) {
        // Titles and fragments are added in the same order, so title index i names fragment i in
        // MyPagerAdapter.
        title = new ArrayList<>();
        title.add("打卡");
        title.add("入选");
        title.add("评价");
        mFragmentList = new ArrayList<>();
        DaKaFragment daKaFragment = new DaKaFragment();
        Bundle bundle = new Bundle();
        // The tabs receive userId as it is when initData runs; later changes to the field do not
        // reach them.
        bundle.putInt("userId", userId);
        daKaFragment.setArguments(bundle);
        mFragmentList.add(daKaFragment);
        TouGaoFragment mTouGaoFragment = new TouGaoFragment();
        Bundle bundle1 = new Bundle();
        // TouGaoFragment always gets type 1, whatever this page's type is.
        bundle1.putInt("type", 1);
        bundle1.putInt("userId", userId);
        mTouGaoFragment.setArguments(bundle1);
        mFragmentList.add(mTouGaoFragment);

        MyCommentFragment myCommentFragment = new MyCommentFragment();
        Bundle bundle2 = new Bundle();
        // The comment tab gets this page's type and userId.
        bundle2.putInt("type", type);
        bundle2.putInt("userId", userId);
        myCommentFragment.setArguments(bundle2);
        mFragmentList.add(myCommentFragment);
        // Only the own page gets a fourth tab for collections, and that fragment gets no
        // arguments.
        if (type == 0) {
            title.add("收藏");
            CollectionFragment mMyCommentFragment = new CollectionFragment();
            Bundle bundle4 = new Bundle();
            mFragmentList.add(mMyCommentFragment);
        }


        mBinding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {

            }
        });

        mBinding.viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager(),
                mFragmentList, title));
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mLabelBeans = new ArrayList<>();
    }


    @Override
    public void loadData() {
        // The loading view is shown before any request starts.
        showLoadingView();
        if (type == 0) {
            // On the own page the profile comes through NetRequestUtils; another user's page uses
            // presenter calls for both profile and comments.
            getMyUserInfo();
            //获取我的评价
            mPresenter.getMyComment(pageNum, pageSize, userId);
            // Only on the own page does the photo open EditInfoActivity.
            mBinding.photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openActivity(EditInfoActivity.class);

                }
            });
        } else {
            mPresenter.getOtherUserInfo(userId);
            mPresenter.getOtherComment(pageNum, pageSize, userId);
        }
        // Statistics are requested for both page types, with the current userId.
        mPresenter.dateStatistics(userId);

    }

    @Override
    public void showOtherUserInfo(UserInfo info) {
        // A null info leaves the header unchanged. Otherwise this fills the header like
        // getMyUserInfo, except that userId is not replaced.
        if (info != null) {
            mBinding.nickName.setText(info.getNickName());
            Glide.with(getContext()).load(info.getHeadImgUrl()).into(mBinding.photo);
            headImage = info.getHeadImgUrl();
            if (info.getTzLevel() == 0) {
                mBinding.lever.setText("一级探长");
            } else {
                mBinding.lever.setText(NumberUtil.arabicNumToChineseNum(info.getTzLevel()) + "级探长");
            }
            mLabelBeans.clear();
            List<LabelBean> labelBeans = info.getLabelList();
            if (labelBeans != null) {
                if (labelBeans.size() > 3) {
                    labelBeans = labelBeans.subList(0, 3);
                }
                mLabelBeans.addAll(labelBeans);

            }

        }
    }

    @Override
    public void showMyComments(CommentsBean commentsBean) {

    }

    @Override
    public void showNoRead(NoReadNumBean bean) {
    }

    @Override
    public void showStatistics(CenterBean bean) {
        if (bean != null) {
            // Shows three counters from CenterBean: clock-in count, shop count and rank, each
            // turned into text; a null bean keeps the previous values.
            mBinding.daKaCount.setText(bean.getClockNum() + "");
            mBinding.touGaoCount.setText(bean.getShopNum() + "");
            mBinding.paiMingCount.setText(bean.getRank() + "");
        }
    }
}
