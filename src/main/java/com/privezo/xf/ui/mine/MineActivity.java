/*
 * Screen for the signed-in user's own section: it shows the avatar, nickname and level from
 * NetRequestUtils.getUserInfo, and it lists the menu rows that MinePresenter builds.
 * MinePresenter.getMineList creates a fixed list of seven rows and passes it back through
 * showMineList, which builds the adapter and sends each row tap to another activity. The layout's
 * click bindings call MineClick, which uses the userId stored by the user-info callback to open
 * the personal home page. The avatar is loaded again on every resume.
 */
package com.privezo.xf.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.privezo.xf.bean.MyDataBean;
import com.privezo.xf.bean.UserInfo;
import com.privezo.xf.databinding.ActivityMineBinding;
import com.privezo.xf.ui.mine.center.PersonalHomePageActivity;
import com.privezo.xf.ui.mine.collection.CollectionActivity;
import com.privezo.xf.ui.mine.edit.EditInfoActivity;
import com.privezo.xf.ui.mine.feedback.FeedbackActivity;
import com.privezo.xf.ui.mine.setting.SettingActivity;
import com.privezo.xf.ui.mine.shop.MyUploadShopActivity;
import com.privezo.xf.ui.shop.UploadActivity;
import com.privezo.xf.utils.NetRequestUtils;
import com.privezo.xf.utils.NumberUtil;
import com.privezo.xf.utils.SPUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class MineActivity extends BaseActivity<MineContract.IMineView, MinePresenter> implements MineContract.IMineView {

    private ActivityMineBinding mBinding;
    private MyAdapter mMyAdapter;
    private int count = 0;
   /**
    * Stays 0 until the user-info callback runs; a home-page tap before then sends userId 0.
    */
   private int userId=0;

    @Override
    public MinePresenter initPresenter() {
        mPresenter = new MinePresenter();
        return mPresenter;
    }

    @Override
    protected void bindView() {
        // setClick gives the layout binding a MineClick instance, so clicks on the photo and on
        // the home-page entry are handled there.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_mine);
        mBinding.setClick(new MineClick());
    }

    @Override
    protected void initView() {
        // The callback skips everything on a null UserInfo, so the header keeps its layout
        // defaults.
        NetRequestUtils.getUserInfo(this, mPresenter, new BaseCallBack<UserInfo>() {
            @Override
            public void result(UserInfo t) {
                if (t != null) {
                    count = 1;
                    userId=t.getId();
                    Glide.with(MineActivity.this).load(t.getHeadImgUrl()).error(R.mipmap.photo).into(mBinding.photo);
                    // Level 0 is given the same fixed text as the first level; any other level is
                    // turned into a Chinese numeral by NumberUtil and followed by "级探长".
                    if (t.getTzLevel() == 0) {
                        mBinding.lever.setText("一级探长");
                    } else {
                        mBinding.lever.setText(NumberUtil.arabicNumToChineseNum(t.getTzLevel()) + "级探长");
                    }
                    mBinding.nickName.setText(t.getNickName());

                }
            }
        });
        Log.e("aaa", "initView:  token 值  " + !TextUtils.isEmpty(SPUtils.getInstance().getString("token", "")));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the avatar is refreshed here; the nickname, level and userId are set only by the
        // request in initView.
        NetRequestUtils.getUserInfo(this, mPresenter, new BaseCallBack<UserInfo>() {
            @Override
            public void result(UserInfo t) {
                if (t != null) {
                    Glide.with(MineActivity.this).load(t.getHeadImgUrl()).error(R.mipmap.photo).into(mBinding.photo);
                }
            }
        });
    }

    @Override
    protected void initData(Bundle bundle) {

        // getMineList calls showMineList directly with the prebuilt list, without any network
        // request.
        mPresenter.getMineList();
    }

    @Override
    public void showMineList(List<MyDataBean> mine) {

        // A new adapter and layout manager are created on every call, replacing any earlier ones.
        mMyAdapter = new MyAdapter(R.layout.item_me_layout, mine);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(mMyAdapter);
        mBinding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The listener looks rows up in the same list the adapter was given, so the position
        // always matches the row that was tapped.
        mMyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The cases follow the kind stored in each MyDataBean, not the row position;
                // "我的地图" (5) and "我的问答" (6) match no case and do nothing.
                switch (mine.get(position).getKinds()) {
                    case 0:
                        MobclickAgent.onEvent(MineActivity.this, "mine_shoucang");
                        openActivity(CollectionActivity.class);
                        break;
                    case 1:
                        MobclickAgent.onEvent(MineActivity.this, "mine_shanghcuan");
                        openActivity(UploadActivity.class);
                        break;
                    case 2:
                        MobclickAgent.onEvent(MineActivity.this, "mine_myshangchuan");
                        openActivity(MyUploadShopActivity.class);
                        break;
                    case 3:
                        openActivity(SettingActivity.class);
                        break;
                    case 4:
                        openActivity(FeedbackActivity.class);
                        break;

                }


            }
        });


    }


    /**
     * Public inner class, so the data-binding layout can call onClickView with the tapped view.
     */
    public class MineClick {
        public void onClickView(View view) {
            switch (view.getId()) {
                case R.id.photo:
                    MobclickAgent.onEvent(MineActivity.this,"mine_xiugaiziliao");
                    openActivity(EditInfoActivity.class);
                    break;
                case R.id.personal_home_page:
                    MobclickAgent.onEvent(MineActivity.this,"mine_gerenzhuye");
                    Bundle bundle=new Bundle();
                    // The id goes to PersonalHomePageActivity, which falls back to the stored
                    // login id when it receives 0 with no type extra.
                    bundle.putInt("userId",userId);

                    openActivity(PersonalHomePageActivity.class,bundle);
                    break;
            }

        }
    }

}
