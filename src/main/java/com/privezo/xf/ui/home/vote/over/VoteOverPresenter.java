/*
 * Builds the failed-selection page in memory instead of requesting it. Each call creates ten
 * VoteOverBean entries with ids 0 to 9 and names made of a fixed prefix plus the number. The list
 * is delivered to the view synchronously.
 */
package com.privezo.xf.ui.home.vote.over;

import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.bean.VoteOverBean;

import java.util.ArrayList;
import java.util.List;

public class VoteOverPresenter extends BasePresenterImpl<VoteOverContract.IVoteOverView> implements VoteOverContract.IVoteOverPresenter {


    //本地生成的入选失败店铺数据
    @Override
    public void getVoteOver(int pageNum, int pageSize) {

        List<VoteOverBean> list = new ArrayList<>();

        List<String> urls = new ArrayList<>();
        urls.add("http://images.example/202009181600422520720android");
        urls.add("http://images.example/202009181600422520791android");
        urls.add("http://images.example/202009181600422520438android");
        urls.add("http://images.example/202009181600422520345android");
        urls.add("http://images.example/202009181600422520297android");
        urls.add("http://images.example/202009181600422520490android");

        // pageNum and pageSize are not read, so every page repeats ids 0 to 9, and all ten beans
        // share the same urls list object.
        for (int i = 0; i < 10; i++) {
            list.add(new VoteOverBean(i,"测试店铺"+i,urls));
        }

        getView().showVoteOverData(list);
    }
}
