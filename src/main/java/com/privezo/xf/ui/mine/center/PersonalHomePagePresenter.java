/*
 * Implements the personal home page presenter by turning each call into a single network request.
 * Each method builds the ApiService from NetWorks, runs the call through MyObservableTransformer,
 * and on success passes the decoded bean to the attached view. No state is kept between calls, so
 * each request is independent and several may be in flight at once.
 */
package com.privezo.xf.ui.mine.center;

import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.bean.CenterBean;
import com.privezo.xf.bean.CommentsBean;
import com.privezo.xf.bean.NoReadNumBean;
import com.privezo.xf.bean.UserInfo;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;

public class PersonalHomePagePresenter extends BasePresenterImpl<PersonalHomePageContract.IPersonalHomePageView>
        implements PersonalHomePageContract.IPersonalHomePagePresenter {

    @Override
    public void getMyComment(int page, int pageSize, int userId) {
        // Both comment methods call the same getOtherComments endpoint with the caller's page,
        // size and user id, and both deliver through showMyComments, so a view tells the two apart
        // only by which one it called.
        NetWorks.configRetrofit(ApiService.class)
                .getOtherComments(page, pageSize, userId)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<CommentsBean>(getView(), this) {
                    @Override
                    public void onSuccess(CommentsBean bean) {
                        getView().showMyComments(bean);
                    }
                });
    }

    @Override
    public void getOtherComment(int page, int pageSize, int userId) {
        NetWorks.configRetrofit(ApiService.class)
                .getOtherComments(page, pageSize, userId)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<CommentsBean>(getView(), this) {
                    @Override
                    public void onSuccess(CommentsBean bean) {
                        getView().showMyComments(bean);
                    }
                });
    }

    @Override
    public void getOtherUserInfo(int shopId) {
        NetWorks.configRetrofit(ApiService.class)
                .getOtherUserInfo(shopId)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<UserInfo>(getView(), this) {
                    @Override
                    public void onSuccess(UserInfo bean) {
                        getView().showOtherUserInfo(bean);
                    }
                });
    }

    @Override
    public void dateStatistics(int type) {
        // The int sent as type is whatever the caller passed as the contract's shopId, and the
        // result goes to showStatistics.
        NetWorks.configRetrofit(ApiService.class)
                .dateStatistics(type)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<CenterBean>(getView(), this) {
                    @Override
                    public void onSuccess(CenterBean bean) {
                        getView().showStatistics(bean);
                    }
                });
    }

    @Override
    public void getNoReadNum() {
        // Takes no arguments; the unread count comes back through showNoRead.
        NetWorks.configRetrofit(ApiService.class)
                .getNoReadNum()
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<NoReadNumBean>(getView(), this) {
                    @Override
                    public void onSuccess(NoReadNumBean centerBean) {
                        getView().showNoRead(centerBean);
                    }
                });
    }

}
