/*
 * Runs the message screen's three requests. Each method builds the ApiService client with
 * NetWorks.configRetrofit and passes the call through MyObservableTransformer. It then subscribes
 * with a BaseObserver that receives the view and this presenter, and forwards the success payload
 * unchanged to one view method. The presenter keeps no state of its own. The three calls are
 * independent, so their answers may reach the view in any order, and MessageActivity handles that
 * with its message and activeMessage flags.
 */
package com.privezo.xf.ui.home.message;

import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.bean.ActiveMessageBean;
import com.privezo.xf.bean.MessageBean;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;

import java.util.List;

public class MessagePresenter extends BasePresenterImpl<MessageContract.IMessageView> implements MessageContract.IMessagePresenter{
    @Override
    public void getMessage(int pageNum, int pageSize) {
        // The page number and size are passed unchanged to getMessageList; the view tracks which
        // page it asked for.
        NetWorks.configRetrofit(ApiService.class)
                .getMessageList(pageNum,pageSize)
                .compose(new MyObservableTransformer<MessageBean>())
                .subscribe(new BaseObserver<MessageBean>(getView(),this) {
                    @Override
                    public void onSuccess(MessageBean messageBean) {
                        getView().showMessageList(messageBean);
                    }
                });
    }

    @Override
    public void readMessage() {
        // The string result is passed unchanged to showRead. MessageActivity uses it only to
        // re-check the empty state, and MessageFragment ignores it.
        NetWorks.configRetrofit(ApiService.class)
                .readMessage()
                .compose(new MyObservableTransformer<String>())
                .subscribe(new BaseObserver<String>(getView(),this) {
                    @Override
                    public void onSuccess(String str) {
                        getView().showRead(str);
                    }
                });
    }

    @Override
    public void getAdvertisements(int position) {
        // The argument is passed unchanged to getAdvertisements. The returned list may be null,
        // which showActiveMessage handles.
        NetWorks.configRetrofit(ApiService.class)
                .getAdvertisements(position)
                .compose(new MyObservableTransformer<List<ActiveMessageBean>>())
                .subscribe(new BaseObserver<List<ActiveMessageBean>>(getView(),this) {
                    @Override
                    public void onSuccess(List<ActiveMessageBean> activeMessageBeanList) {
                        getView().showActiveMessage(activeMessageBeanList);
                    }
                });
    }
}
