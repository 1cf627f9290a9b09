/*
 * Fetches the label list for a given type from ApiService.getLabelBeanData and passes it to the
 * attached view's showLabelBean.
 */
package com.privezo.xf.ui.mine.shop.upload.select;

import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.bean.LabelBean;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;

import java.util.List;

public class SelectPresenter extends BasePresenterImpl<SelectContract.ISelectView> implements SelectContract.ISelectPresenter {
    @Override
    public void getLabelBeanData(int type) {
        NetWorks.configRetrofit(ApiService.class)
                .getLabelBeanData(type)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<List<LabelBean>>(getView(), this) {
                    @Override
                    public void onSuccess(List<LabelBean> result) {
                        // The result goes to the view as received, with no null or empty check;
                        // every callback other than success is left to BaseObserver, which is
                        // given the view and this presenter.
                        getView().showLabelBean(result);
                    }
                });
    }
}
