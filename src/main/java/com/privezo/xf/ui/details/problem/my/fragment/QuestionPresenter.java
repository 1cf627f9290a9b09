/*
 * Presenter for MyQuestionFragment, adding nothing to BasePresenterImpl.
 */
package com.privezo.xf.ui.details.problem.my.fragment;

import com.privezo.xf.base.BasePresenterImpl;

public class QuestionPresenter extends BasePresenterImpl<QuestionContract.IQuestionView> implements QuestionContract.IQuestionPresenter {
}
