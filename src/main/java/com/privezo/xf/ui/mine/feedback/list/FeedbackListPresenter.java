/*
 * Fetches one page of the user's feedback through the Retrofit ApiService, applies the shared
 * transformer, and passes the resulting list to the view's showFeedBackList.
 */
package com.privezo.xf.ui.mine.feedback.list;

import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.bean.FeedBackBean;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;

import java.util.List;

public class FeedbackListPresenter extends BasePresenterImpl<FeedbackListContract.IFeedbackListView> implements FeedbackListContract.IFeedbackListPresenter {


    @Override
    public void getOpinionsList(int pageNum, int pageSize) {
        NetWorks.configRetrofit(ApiService.class)
                .getOpinionsList(pageNum, pageSize)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<List<FeedBackBean>>(getView(), this) {
                    @Override
                    public void onSuccess(List<FeedBackBean> feedBackBeans) {
                        getView().showFeedBackList(feedBackBeans);
                    }
                });
    }
}
