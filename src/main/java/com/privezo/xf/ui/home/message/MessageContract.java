/*
 * Sets the terms between the message view and presenter. The presenter fetches paged messages,
 * marks messages read and loads banner ads, and each answer arrives through showMessageList,
 * showRead or showActiveMessage.
 */
package com.privezo.xf.ui.home.message;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;
import com.privezo.xf.bean.ActiveMessageBean;
import com.privezo.xf.bean.MessageBean;

import java.util.List;

public interface MessageContract {
    public interface IMessageView extends BaseView {
        void showMessageList(MessageBean list);
        void showRead(String read);
        void showActiveMessage(List<ActiveMessageBean> activeMessageBeanList);
    }

    public interface IMessagePresenter extends BasePresenter<IMessageView> {
        void getMessage(int pageNum, int pageSize);

        void readMessage();

        void getAdvertisements(int position);
    }
}
