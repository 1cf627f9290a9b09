/*
 * Sends a new shop comment to the server and hands the returned string to the view. The arguments
 * are packed into a map keyed by the request's field names and a loading view is shown. The
 * Retrofit call then goes through the shared transformer, and a BaseObserver delivers the result.
 */
package com.privezo.xf.ui.details.comment;

import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.bean.upload.ShopGradesBean;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentPresenter extends BasePresenterImpl<CommentContract.ICommentView> implements CommentContract.ICommentPresenter {


    @Override
    public void addComment(int shopId, String comment, List<String> pictures, List<Integer> commentLabelIds, List<ShopGradesBean> commentGrades, int commentLevel) {
        // The keys are the request's field names, so renaming one changes what the server
        // receives; the lists go into the map as they are.
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("comment", comment);
        map.put("pictures", pictures);
        map.put("commentLabelIds", commentLabelIds);
        map.put("commentGrades", commentGrades);
        map.put("commentLevel", commentLevel);
        // Shown before subscribing; this method does not hide it again.
        getView().showLoadingView();
        NetWorks.configRetrofit(ApiService.class)
                .addComment(map)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<String>(getView(), this) {
                    @Override
                    public void onSuccess(String result) {
                        getView().showCommentResult(result);
                    }
                });
    }
}
