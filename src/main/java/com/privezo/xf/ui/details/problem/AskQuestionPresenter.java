/*
 * Builds sample question data locally instead of loading it, ignoring page and pageSize. The view
 * always receives 35 questions, and each one carries either one answer or twenty. The view is
 * called back synchronously inside getAllData.
 */
package com.privezo.xf.ui.details.problem;

import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.bean.ask.AllAskQuestionBean;
import com.privezo.xf.bean.ask.AskAnswerBean;

import java.util.ArrayList;
import java.util.List;

public class AskQuestionPresenter extends BasePresenterImpl<AskQuestionContract.IAskQuestionView> implements AskQuestionContract.IAskQuestionPresenter {


    @Override
    public void getAllData(int page, int pageSize) {
        List<AllAskQuestionBean> beanList = new ArrayList<>();
        List<AskAnswerBean> answerBeanList = new ArrayList<>();
        // Twenty answers are built once, and every question below shares this one list instance.
        for (int x = 0; x < 20; x++) {
            AskAnswerBean answerBean = new AskAnswerBean("小狮子" + x, "吃西点的几个店，最常去的是CBD和万象城，因为停车方便。海汇中心稍微有点远，正弘城刚开业。在希尔顿住，游完泳觅食儿。");
            answerBeanList.add(answerBean);
        }
        for (int i = 0; i < 35; i++) {
            AllAskQuestionBean askQuestionBean;
            // Questions 0, 5, 11 and 23 get subList(0, 1), a view over the first answer only; all
            // others get the full twenty.
            if (i == 0 || i == 5 || i == 11 || i == 23) {
                askQuestionBean = new AllAskQuestionBean(i, "人均消费多少啊？" + i, answerBeanList.subList(0, 1));
            } else {
                askQuestionBean = new AllAskQuestionBean(i, "人均消费多少啊？" + i, answerBeanList);
            }
            beanList.add(askQuestionBean);
        }

        getView().showAllData(beanList);
    }
}
