/*
 * Lets the user pick shop tags from tabbed groups and returns the picks to the caller as JSON. The
 * presenter fetches the tag groups, and showData builds one MarkerFragment tab per group. Each
 * fragment reports selection changes over EventBus with code 201, and this activity keeps the
 * picked beans in selectList, which is shown as a chip strip. Tapping a chip posts code 202 back
 * so the owning tab can clear its mark. The upload button then ends the screen with the selection
 * as its result.
 */
package com.privezo.xf.ui.mine.shop.upload.marker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.privezo.xf.R;
import com.privezo.xf.adapter.MyPagerAdapter;
import com.privezo.xf.adapter.SelectMarkShopAdapter;
import com.privezo.xf.base.BaseActivity;
import com.privezo.xf.base.BaseFragment;
import com.privezo.xf.bean.LabBean;
import com.privezo.xf.bean.LabelBean;
import com.privezo.xf.bean.MessageEvent;
import com.privezo.xf.databinding.ActivitySelectShopMarkerBinding;
import com.privezo.xf.ui.mine.shop.upload.UploadShopActivity;
import com.privezo.xf.ui.mine.shop.upload.marker.fragment.MarkerFragment;
import com.privezo.xf.utils.MyGson;
import com.privezo.xf.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectShopMarkerActivity extends BaseActivity<ShopMarkerContract.ISelectShopMarkerView, SelectShopMarkerPresenter> implements ShopMarkerContract.ISelectShopMarkerView {
    private ActivitySelectShopMarkerBinding mBinding;
    /**
     * Picked labels, shared by reference with mSelectMarkShopAdapter, so every change here must be
     * followed by notifyDataSetChanged for the strip to update.
     */
    private List<LabelBean> selectList;
    private SelectMarkShopAdapter mSelectMarkShopAdapter;
    private List<BaseFragment> mFragmentList;
    private MyPagerAdapter mPagerAdapter;
    /**
     * Tab titles, kept in the same order as mFragmentList so that tab i shows fragment i.
     */
    private List<String> titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public SelectShopMarkerPresenter initPresenter() {
        return new SelectShopMarkerPresenter();
    }

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_shop_marker);
        mBinding.setClick(new SelectMarkerClick());
    }

    @Override
    protected void initView() {
        // These lists must exist before initData and showData run, because the chip adapter is
        // built on selectList and showData appends to titles and mFragmentList.
        selectList=new ArrayList<>();
        titles = new ArrayList<>();
        mFragmentList = new ArrayList<>();
        // This registration is undone in onDestroy; without it no 201 events would reach
        // onMessageEvent.
        EventBus.getDefault().register(this);
        mBinding.title.tvTitleTitle.setText("选择店铺标签");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Requests the tag groups of type 3; the answer arrives in showData, which builds the
        // tabs.
        mPresenter.getMarkerLabel(3);
        showLoadingView();
        mSelectMarkShopAdapter=new SelectMarkShopAdapter(R.layout.item_select_marker_layout,selectList);
        FlexboxLayoutManager manager=new FlexboxLayoutManager(getContext());
        mBinding.selectRecycler.setLayoutManager(manager);
        mBinding.selectRecycler.setAdapter(mSelectMarkShopAdapter);
        mSelectMarkShopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The bean is posted before it is removed, so the fragments can find its id and
                // clear its mark; removing it first would shift the list and post the wrong bean.
                EventBus.getDefault().post(new MessageEvent(202,selectList.get(position)));
                selectList.remove(position);
                mSelectMarkShopAdapter.notifyDataSetChanged();
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (null != event) {
            //标签列表数据
            if (event.getCode() == 201) {
                String strEventMsg = event.getMessage();
                LabelBean labelBeans = event.getLabelBean();
                if (null != labelBeans) {
                    // A selected bean is added and an unselected one is removed. A single-choice
                    // tab posts every one of its beans, so only its newly chosen bean stays here.
                    if (labelBeans.isSelect()) {
                        // A bean already in the list is not added again when it is posted as
                        // selected more than once.
                        if (!selectList.contains(labelBeans)) {
                            selectList.add(labelBeans);
                        }
                    } else {
                        if (selectList.size()!=0){
                            if(selectList.contains(labelBeans)){
                                selectList.remove(labelBeans);
                            }
                        }
                    }
                }
                // This runs for every 201 event, even when no bean came with it.
                mSelectMarkShopAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showData(List<LabBean> labBeans) {
        mBinding.upload.setVisibility(View.VISIBLE);
        // A null or empty result still sets an adapter, which has no tabs.
        if (labBeans!=null&&labBeans.size()>0){
            for (int i=0;i<labBeans.size();i++){
                titles.add(labBeans.get(i).getName());
                MarkerFragment fragment=new MarkerFragment();
                Bundle bundle=new Bundle();
                // id picks the group the fragment loads, singleChoice is passed on as type (0
                // means multi-select in the fragment), and index 0 marks the only tab that pages
                // behind a change button.
                bundle.putInt("id",labBeans.get(i).getId());
                bundle.putInt("type",labBeans.get(i).getSingleChoice());
                bundle.putInt("index",i);
                fragment.setArguments(bundle);
                mFragmentList.add(fragment);
            }
        }
        mPagerAdapter=new MyPagerAdapter(getSupportFragmentManager(),mFragmentList,titles);
        mBinding.viewPager.setAdapter(mPagerAdapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public class SelectMarkerClick {
        public void ClickView(View v) {
            if (v.getId() == R.id.upload) {
                if (selectList!=null&&selectList.size()>0){
                    Intent intent=new Intent(SelectShopMarkerActivity.this, UploadShopActivity.class);
                    // The whole selection is serialized with Gson under the shopMarker key, so the
                    // receiver must parse a JSON array of LabelBean.
                    intent.putExtra("shopMarker",MyGson.buildGson().toJson(selectList));
                    setResult(RESULT_OK,intent);
                    finish();
                }else {
                    // With nothing picked, the screen stays open.
                    ToastUtil.toast("请选择标签");
                }
            }
        }
    }
}
