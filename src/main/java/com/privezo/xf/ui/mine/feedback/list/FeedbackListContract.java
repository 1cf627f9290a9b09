/*
 * Pairs the feedback-list view, which receives one page of FeedBackBean items, with a presenter
 * that requests a page by number and size.
 */
package com.privezo.xf.ui.mine.feedback.list;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;
import com.privezo.xf.bean.FeedBackBean;

import java.util.List;

public interface FeedbackListContract {

    interface IFeedbackListView extends BaseView {
        void showFeedBackList(List<FeedBackBean> feedBackBeans);
    }

    interface IFeedbackListPresenter extends BasePresenter<IFeedbackListView> {
        void getOpinionsList(int pageNum, int pageSize);
    }
}
