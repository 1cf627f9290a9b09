/*
 * Implements the favourites presenter: each method sends one ApiService request through
 * MyObservableTransformer and forwards a successful result to the attached view. Neither method
 * keeps any state between calls.
 */
package com.privezo.xf.ui.mine.collection;

import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.bean.CollectionBean;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;

public class CollectionPresenter extends BasePresenterImpl<CollectionContract.ICollectionView>
        implements CollectionContract.ICollectionPresenter {

    @Override
    public void getCollectionData(int page, int pageSize) {
        // Requests one page of the user's favourite shops; the bean is passed to
        // showCollectionData unchanged.
        NetWorks.configRetrofit(ApiService.class)
                .getShopCollects(page, pageSize)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<CollectionBean>(getView(), this) {
                    @Override
                    public void onSuccess(CollectionBean bean) {
                        getView().showCollectionData(bean);
                    }
                });
    }

    @Override
    public void cancelCollection(int shopId) {
        // Cancelling replies with a plain String, which is passed on as the message for
        // showCancelCollection.
        NetWorks.configRetrofit(ApiService.class)
                .cancelCollectShop(shopId)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<String>(getView(), this) {
                    @Override
                    public void onSuccess(String bean) {
                        getView().showCancelCollection(bean);
                    }
                });
    }
}
