/*
 * Turns the contract's two requests into Retrofit calls. Each one builds the ApiService through
 * NetWorks.configRetrofit, applies MyObservableTransformer and subscribes with a BaseObserver tied
 * to the view and this presenter. Only success replies are handled here, and each is passed to the
 * matching view method.
 */
package com.privezo.xf.ui.mine.collection.fragment;

import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.bean.CollectionMapBean;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;

public class CollMapPresenter extends BasePresenterImpl<CollMapContract.ICollMapView>
        implements CollMapContract.ICollMapPresenter {

    @Override
    public void collectionMapList(int page, int size) {
        // Page and size go straight to the collectionStoryList endpoint, and the bean reaches
        // showCollection unchanged.
        NetWorks.configRetrofit(ApiService.class)
                .collectionStoryList(page, size)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<CollectionMapBean>(getView(), this) {
                    @Override
                    public void onSuccess(CollectionMapBean collectionBean) {
                        getView().showCollection(collectionBean);
                    }
                });
    }

    @Override
    public void canMap(int id) {
        // The given id is sent to canCollectionStory, and the reply string is handed to
        // showResult.
        NetWorks.configRetrofit(ApiService.class)
                .canCollectionStory(id)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<String>(getView(), this) {
                    @Override
                    public void onSuccess(String s) {
                        getView().showResult(s);
                    }
                });
    }
}
