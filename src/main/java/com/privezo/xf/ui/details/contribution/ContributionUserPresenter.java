/*
 * Requests one page of a shop's contributing users and forwards the reply to the view's
 * showContriUsers. The arguments pass through unchanged, so all paging state lives in the
 * activity. The call goes through the shared transformer and a BaseObserver given the view and
 * this presenter, and only the success path is handled here.
 */
package com.privezo.xf.ui.details.contribution;

import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.bean.ContributionBean;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;

public class ContributionUserPresenter extends BasePresenterImpl<ContributionUserContract.IContributionUserView> implements ContributionUserContract.IContributionUserPresenter {
    @Override
    public void getContributionUser(int shopId, int pageNum, int pageSize) {
        NetWorks.configRetrofit(ApiService.class)
                .getContributionUsers(shopId, pageNum, pageSize)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<ContributionBean>(getView(), this) {
                    @Override
                    public void onSuccess(ContributionBean bean) {
                        getView().showContriUsers(bean);
                    }
                });
    }
}
