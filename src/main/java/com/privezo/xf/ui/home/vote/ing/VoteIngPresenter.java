/*
 * Loads pages of in-voting shops and submits votes through the ApiService that NetWorks
 * configures, then passes the results back to the view. Both requests are composed with
 * MyObservableTransformer and subscribed with a BaseObserver that receives the view and this
 * presenter. Only onSuccess is overridden here, so any other outcome is left to BaseObserver.
 */
package com.privezo.xf.ui.home.vote.ing;

import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.bean.VoteIngBean;
import com.privezo.xf.bean.VoteResultBean;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VoteIngPresenter extends BasePresenterImpl<VoteIngContract.IVoteIngView> implements VoteIngContract.IVoteIngPresenter {

    //获取投票中 投票失败店铺数据
    @Override
    public void getVoteIng(int pageNum, int pageSize, int status) {

        NetWorks.configRetrofit(ApiService.class)
                .getVoteList(pageNum, pageSize, status)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<List<VoteIngBean>>(getView(), this) {
                    @Override
                    public void onSuccess(List<VoteIngBean> bean) {
                        // The returned list, even an empty one, goes straight to showVoteData; the
                        // fragment decides how to page.
                        getView().showVoteData(bean);
                    }
                });

    }

    @Override
    public void vote(int shopId, int voteType,int position) {
        // The request body holds only shopId and voteType. The position is never sent and is put
        // back on the result instead.
        Map<String,Object> map = new HashMap<>();
        map.put("shopId",shopId);
        map.put("voteType",voteType);
        NetWorks.configRetrofit(ApiService.class)
                .vote(map)
                .compose((new MyObservableTransformer<>()))
                .subscribe(new BaseObserver<VoteResultBean>(getView(), this) {
                    @Override
                    public void onSuccess(VoteResultBean bean) {
                        // A null result is dropped, so showVote is not called.
                        if(bean!=null){
                            bean.setPosition(position);
                            getView().showVote(bean);
                        }

                    }
                });
    }
}
