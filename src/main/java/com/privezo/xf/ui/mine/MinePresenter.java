package com.privezo.xf.ui.mine;

import com.privezo.xf.R;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.bean.MyDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the menu locally; it makes no network request.
 */
public class MinePresenter extends BasePresenterImpl<MineContract.IMineView> implements MineContract.IMinePresenter {

    @Override
    public void getMineList() {

        // Rows are displayed in list order. MineActivity routes clicks by the first constructor
        // argument, the row's kind, not by its position: this row has 5 but sits at position 0.
        List<MyDataBean> list=new ArrayList<>();
        list.add(new MyDataBean(5, R.mipmap.icon_collection,"我的地图"));
        list.add(new MyDataBean(0, R.mipmap.icon_collection,"收藏"));
        list.add(new MyDataBean(1,R.mipmap.icon_upload,"上传店铺信息"));
        list.add(new MyDataBean(2,R.mipmap.icon_shop,"我上传的店铺"));
        list.add(new MyDataBean(6,R.mipmap.icon_setting,"我的问答"));
        list.add(new MyDataBean(3,R.mipmap.icon_setting,"设置"));
        list.add(new MyDataBean(4,R.mipmap.icon_feedback,"意见反馈"));
        getView().showMineList(list);
    }
}
