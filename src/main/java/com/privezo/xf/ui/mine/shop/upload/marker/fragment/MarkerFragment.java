/*
 * Shows one group of tags as a chip list and tracks which of them are picked. Its arguments give
 * the group id, whether the group is multi-select, and its tab index. Labels are fetched through
 * NetRequestUtils, and only the first tab keeps the full list and shows it eight at a time behind
 * a change button. Every tap posts the affected bean to the host with EventBus code 201, and code
 * 202 from the host clears a label's mark here. num counts picks in multi-select mode and holds
 * them to five.
 */
package com.privezo.xf.ui.mine.shop.upload.marker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.privezo.xf.R;
import com.privezo.xf.adapter.SelectLabelAdapter;
import com.privezo.xf.base.BaseCallBack;
import com.privezo.xf.base.BaseFragment;
import com.privezo.xf.bean.LabelBean;
import com.privezo.xf.bean.MessageEvent;
import com.privezo.xf.databinding.FragmentMarkerBinding;
import com.privezo.xf.utils.NetRequestUtils;
import com.privezo.xf.utils.ToastUtil;
import com.privezo.xf.utils.Util;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarkerFragment extends BaseFragment<MarkerContract.IMarkerView, MarkerPresenter> implements MarkerContract.IMarkerView {
    private FragmentMarkerBinding mBinding;
    private SelectLabelAdapter mLabelAdapter;
    /**
     * The labels on screen, bound to mLabelAdapter; in the first tab this holds only the current
     * page of totalList.
     */
    private List<LabelBean> mLabelBeans;
    private List<LabelBean> changeData;
    /**
     * All labels of the group. It is filled only in the first tab and is used for paging and for
     * 202 lookups.
     */
    private List<LabelBean> totalList;
    private int id,type,index;
    /**
     * Current page of the first tab, starting at 1.
     */
    private int page=1;
    private int pageNum;
    private int pageSize=8;
    /**
     * Count of picked labels in multi-select mode, checked against a limit of 5.
     */
    private int num=0;

    @Override
    protected void initParms(Bundle parms) {
        super.initParms(parms);
        if (parms!=null){
            id=parms.getInt("id");
            // A missing type defaults to 1, which the click handler treats as single choice.
            type=parms.getInt("type",1);
            index=parms.getInt("index",0);
        }
    }

    @Override
    public MarkerPresenter initPresenter() {
        return new MarkerPresenter();
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        mBinding=DataBindingUtil.inflate(inflater, R.layout.fragment_marker,container,false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
    }
    private void getNewData(){
        // Callers clear mLabelBeans first; this method restarts at page 1 so that paging wraps
        // around.
        page=1;
        List<LabelBean> pageList = Util.page(totalList, pageSize, page);
        mLabelBeans.addAll(pageList);
        mLabelAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        changeData = new ArrayList<LabelBean>();
        totalList = new ArrayList<LabelBean>();
        mLabelBeans = new ArrayList<LabelBean>();
        mLabelAdapter=new SelectLabelAdapter(R.layout.item_select_info_mark_layout,mLabelBeans);
        FlexboxLayoutManager manager=new FlexboxLayoutManager(getContext());
        mBinding.recyclerView.setLayoutManager(manager);
        mBinding.recyclerView.setAdapter(mLabelAdapter);
        if (index==0){
            mBinding.tvChange.setVisibility(View.VISIBLE);
            mBinding.tvChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mLabelBeans.clear();
                    // Moves to the next page, and an empty or null page sends the view back to
                    // page 1. For example, if page 4 yields no labels, the click shows page 1
                    // instead.
                    page++;
                    List<LabelBean> pageList = Util.page(totalList, pageSize, page);
                    if (pageList!=null){
                        if (pageList.size()==0){
                            getNewData();
                        }else {
                            mLabelBeans.addAll(pageList);
                        }
                    }else {
                        if (pageList==null){
                            getNewData();
                        }
                    }
                    mLabelAdapter.notifyDataSetChanged();
                }
            });
        }else {
            mBinding.tvChange.setVisibility(View.GONE);
        }
        // Loads this group's labels by id; a null result leaves the list empty.
        NetRequestUtils.getMarkerInfo(this, mPresenter, id, new BaseCallBack<List<LabelBean>>(){
            @Override
            public void result(List<LabelBean> t) {
                if (t!=null){
                    if (index==0){
                        // The first tab stores every label for paging and shows only the current
                        // page; the other tabs show the whole group at once.
                        totalList.addAll(t);
                        List<LabelBean> pageList = Util.page(t, pageSize, page);
                        if (pageList!=null){
                            mLabelBeans.addAll(pageList);
                        }
                    }else {
                        mLabelBeans.addAll(t);
                    }
                    mLabelAdapter.notifyDataSetChanged();
                }
            }
        });
        mLabelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // type 0 is multi-select; any other value means single choice.
                if (type==0){ //多选
                    // Below the limit, a tap toggles the label and moves num up or down with it.
                    if (num<5){
                        for (int i=0;i<mLabelBeans.size();i++){
                            LabelBean labelBean = mLabelBeans.get(i);
                            if (i==position) {
                                boolean select = labelBean.isSelect();
                                labelBean.setSelect(!labelBean.isSelect());
                                if(!select){
                                    num++;
                                }else {
                                    num--;
                                }
                                //发送给回调接口
                                EventBus.getDefault().post(new MessageEvent(201, mLabelBeans.get(i)));
                            }
                        }
                    }else if (num==5){
                        for (int i=0;i<mLabelBeans.size();i++){
                            LabelBean labelBean = mLabelBeans.get(i);
                            if (i==position){
                                if(labelBean.isSelect()){
                                    labelBean.setSelect(false);
                                    num--;
                                }else {
                                    ToastUtil.toast("最多选择5个标签");
                                }
                                //发送给回调接口
                                EventBus.getDefault().post(new MessageEvent(201, mLabelBeans.get(i)));
                            }
                        }
                    }
                }else { //单选
                    // Every label in the tab is posted, not only the tapped one, so the host adds
                    // the new pick and drops the previous one. With three labels and position 1
                    // tapped, three events go out: 0 unpicked, 1 picked, 2 unpicked.
                    for (int i=0;i<mLabelBeans.size();i++){
                        LabelBean labelBean = mLabelBeans.get(i);
                        if (i==position){
                            labelBean.setSelect(true);
                        }else {
                            labelBean.setSelect(false);
                        }
                        //发送给回调接口
                        EventBus.getDefault().post(new MessageEvent(201, "单选",mLabelBeans.get(i)));
                    }
                }

                mLabelAdapter.notifyDataSetChanged();
            }
        });

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (null != event) {
            //已选标签被移除
            if (event.getCode() == 202) {
                LabelBean labelBeans = event.getLabelBean();
                // In the first tab the search runs over totalList, so a label on a page that is
                // not shown is still found.
                List<LabelBean> searchList = index==0 ? totalList : mLabelBeans;
                for (int i=0;i<searchList.size();i++){
                    LabelBean labelBean = searchList.get(i);
                    // Matching is by id, so every tab receives the event but only the one holding
                    // that id changes. Each match also lowers num, which frees a slot under the
                    // limit of 5.
                    if (labelBean.getId()==labelBeans.getId()){
                        labelBean.setSelect(!labelBeans.isSelect());
                        num--;
                    }
                }

                mLabelAdapter.notifyDataSetChanged();
            }
        }
    }
    @Override
    public void loadData() {

    }

    @Override
    protected void visibleToUser() {
        super.visibleToUser();
        // Redraws each time the tab is shown, so marks changed while it was off screen appear.
        mLabelAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so a destroyed tab no longer receives 202
        // events.
        EventBus.getDefault().unregister(this);
    }
}
