/*
 * Asks the server whether a shop name exists and hands the answer to the view's show method.
 */
package com.privezo.xf.ui.mine.shop.upload.info;

import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.bean.ShopNameBean;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;

public class InputShopNamePresenter extends BasePresenterImpl<InputShopNameContracrt.IInputShopNameView>
        implements InputShopNameContracrt.IInputShopNamePresenter {
    @Override
    public void getShopNameIsExist(String name) {
        // The name goes first, followed by two empty strings. The response passes through
        // MyObservableTransformer, and a BaseObserver built with the view and this presenter
        // receives it.
        NetWorks.configRetrofit(ApiService.class).getShopNameIsExist(name, "", "")
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<ShopNameBean>(getView(), InputShopNamePresenter.this) {
                    @Override
                    public void onSuccess(ShopNameBean shopNameBean) {
                        // The bean is forwarded unchanged; show treats null as meaning the name
                        // was not found.
                        getView().show(shopNameBean);
                    }
                });
    }
}
