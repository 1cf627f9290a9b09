/*
 * Submits one feedback entry. It shows the view's loading state, packs the category, text and
 * image list into a map, and posts it through the Retrofit ApiService with the shared transformer
 * and BaseObserver. The success payload is forwarded to the view's showResult.
 */
package com.privezo.xf.ui.mine.feedback;

import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackPresenter extends BasePresenterImpl<FeedbackContract.IFeedbackView> implements FeedbackContract.IFeedbackPresenter {


    @Override
    public void addOpinion(int opinionType, String opinionMsg, List<String> imgs) {
        getView().showLoadingView();
        Map<String, Object> paramMap = new HashMap<>();
        // These keys become the request fields for addOpinion, so renaming one changes what the
        // server receives.
        paramMap.put("opinionType", opinionType);
        paramMap.put("opinionMsg", opinionMsg);
        paramMap.put("imgs", imgs);
        NetWorks.configRetrofit(ApiService.class)
                .addOpinion(paramMap)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<String>(getView(), this) {
                    @Override
                    public void onSuccess(String s) {
                        getView().showResult(s);
                    }
                });
    }
}
