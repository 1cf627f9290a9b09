/*
 * Pairs the view and presenter for the failed-selection list. The presenter takes a page number
 * and a page size, and the view receives a list of VoteOverBean.
 */
package com.privezo.xf.ui.home.vote.over;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;
import com.privezo.xf.bean.VoteOverBean;

import java.util.List;

public interface VoteOverContract {
    interface IVoteOverView extends BaseView{

        void showVoteOverData(List<VoteOverBean> data);

    }
    interface IVoteOverPresenter extends BasePresenter<IVoteOverView> {
        void getVoteOver(int pageNum, int pageSize);
    }
}
