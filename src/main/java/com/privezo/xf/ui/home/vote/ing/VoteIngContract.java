/*
 * Pairs the view and presenter for the in-voting list. The presenter fetches pages by number, size
 * and status, and sends votes. The view receives either a page of VoteIngBean or a single
 * VoteResultBean.
 */
package com.privezo.xf.ui.home.vote.ing;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;
import com.privezo.xf.bean.VoteIngBean;
import com.privezo.xf.bean.VoteResultBean;

import java.util.List;

public interface VoteIngContract {
    interface IVoteIngView extends BaseView{

        void showVoteData(List<VoteIngBean> data);
        void showVote(VoteResultBean voteResultBean);

    }
    interface IVoteIngPresenter extends BasePresenter<IVoteIngView> {
        void getVoteIng(int pageNum, int pageSize,int status);
        /**
         * position is the row index in the view's list, carried along so that the result can be
         * applied to that row.
         */
        void vote(int shopId,int voteType,int position);
    }
}
