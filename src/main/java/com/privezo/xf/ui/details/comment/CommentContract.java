/*
 * Defines the comment-submission contract: the view shows the server's result string, and the
 * presenter posts a shop comment with pictures, label ids, per-item grades and an overall level.
 */
package com.privezo.xf.ui.details.comment;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;
import com.privezo.xf.bean.upload.ShopGradesBean;

import java.util.List;

/**
 * 我的评价
 */
public interface CommentContract {
    interface ICommentView extends BaseView {
        void showCommentResult(String result);
    }

    interface ICommentPresenter extends BasePresenter<ICommentView> {

        void addComment(int shopId, String comment, List<String> pictures, List<Integer> commentLabelIds,
                        List<ShopGradesBean> commentGrades, int commentLevel);
    }
}
