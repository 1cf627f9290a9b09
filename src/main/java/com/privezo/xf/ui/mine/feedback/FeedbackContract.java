/*
 * Pairs the feedback form's view, which receives the server response text, with a presenter that
 * submits category, text and images.
 */
package com.privezo.xf.ui.mine.feedback;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;

import java.util.List;

public interface FeedbackContract {

    interface IFeedbackView extends BaseView {
        void showResult(String response);
    }

    interface IFeedbackPresenter extends BasePresenter<IFeedbackView> {
        void addOpinion(int opinionType, String opinionMsg, List<String> imgs);
    }
}
