/*
 * Declares the view and presenter pair for the personal home page: the presenter methods start
 * requests for comments, a user's info, statistics and the unread count, and each result comes
 * back through the matching show method on the view.
 */
package com.privezo.xf.ui.mine.center;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;
import com.privezo.xf.bean.CenterBean;
import com.privezo.xf.bean.CommentsBean;
import com.privezo.xf.bean.NoReadNumBean;
import com.privezo.xf.bean.UserInfo;

public interface PersonalHomePageContract {

    interface IPersonalHomePageView extends BaseView {
        void showMyComments(CommentsBean bean);

        void showStatistics(CenterBean bean);

        void showNoRead(NoReadNumBean bean);

        void showOtherUserInfo(UserInfo userInfo);


    }

    interface IPersonalHomePagePresenter extends BasePresenter<IPersonalHomePageView> {
        void getMyComment(int page, int pageSize, int userId);

        void getOtherComment(int page, int pageSize, int userId);

        void getOtherUserInfo(int userId);

        void dateStatistics(int shopId);

        void getNoReadNum();
    }


}
