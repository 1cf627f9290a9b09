/*
 * Fetches the customer-service contact record and passes it to the view's showKeFu. Unlike the
 * comment presenter, it shows no loading view first. The request goes through the shared
 * transformer and a BaseObserver, which is given the view and this presenter.
 */
package com.privezo.xf.ui.details.comment.success;

import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.bean.KeFuBean;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;

public class CommentSuccessPresenter extends BasePresenterImpl<CommentSuccessContract.ICommentSuccessView> implements CommentSuccessContract.ICommentSuccessPresenter {
    @Override
    public void getKeFu() {
        NetWorks.configRetrofit(ApiService.class)
                .getKeFu()
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<KeFuBean>(getView(),this) {
                    @Override
                    public void onSuccess(KeFuBean bean) {
                        getView().showKeFu(bean);
                    }
                });
    }
}
