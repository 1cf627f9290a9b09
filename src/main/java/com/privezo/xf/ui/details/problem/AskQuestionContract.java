/*
 * Pairs the question-list view, which receives a list of questions, with the presenter that loads
 * one page of them.
 */
package com.privezo.xf.ui.details.problem;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;
import com.privezo.xf.bean.ask.AllAskQuestionBean;

import java.util.List;

/**
 * 问大家合约类
 */
public interface AskQuestionContract {

    interface IAskQuestionView extends BaseView {
        void showAllData(List<AllAskQuestionBean> list);
    }

    interface IAskQuestionPresenter extends BasePresenter<IAskQuestionView> {
        /**
         * AskQuestionActivity passes 1-based page numbers here.
         */
        void getAllData(int page, int pageSize);
    }
}
