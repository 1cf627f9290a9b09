/*
 * Pairs the view and presenter interfaces for the my-questions tab; neither adds methods to its
 * base.
 */
package com.privezo.xf.ui.details.problem.my.fragment;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;

public interface QuestionContract {

    interface IQuestionView extends BaseView {


}

    interface IQuestionPresenter extends BasePresenter<QuestionContract.IQuestionView> {


    }
}
