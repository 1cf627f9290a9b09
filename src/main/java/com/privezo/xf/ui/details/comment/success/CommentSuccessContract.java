/*
 * Pairs the comment-success screen with a presenter that fetches customer-service contact details
 * and a view that displays them.
 */
package com.privezo.xf.ui.details.comment.success;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;
import com.privezo.xf.bean.KeFuBean;

public interface CommentSuccessContract {
    interface ICommentSuccessView extends BaseView {
        void showKeFu(KeFuBean bean);
    }

    interface ICommentSuccessPresenter extends BasePresenter<ICommentSuccessView> {
        void getKeFu();

    }
}
