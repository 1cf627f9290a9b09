/*
 * Sends each story request through the Retrofit ApiService and passes the decoded result to the
 * matching show method of the view. Every call builds its service with NetWorks.configRetrofit,
 * applies MyObservableTransformer and subscribes a BaseObserver given the view and this presenter.
 * Only onSuccess is overridden here, so failures are handled by BaseObserver. Each onSuccess
 * fetches the view with getView() at the moment the answer arrives.
 */
package com.privezo.xf.ui.details.story.deatil;

import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.bean.ShareUrlBean;
import com.privezo.xf.bean.StoryDetailBean;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;

import java.util.HashMap;
import java.util.Map;

public class StoryDetailPresenter extends BasePresenterImpl<StoryDetailContract.IStoryDetailView> implements StoryDetailContract.IStoryDetailPresenter {

    @Override
    public void getStoryDetail(int storyId) {
        NetWorks.configRetrofit(ApiService.class)
                .getStoryDetail(storyId)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<StoryDetailBean>(getView(), this) {
                    @Override
                    public void onSuccess(StoryDetailBean bean) {
                        // A null bean is passed through; the view returns early on it.
                        getView().showStoryDetail(bean);
                    }
                });
    }

    @Override
    public void storyCollection(int storyId) {
        // Collecting sends the id inside a body map, while cancelling passes the bare id.
        Map<String, Integer> map = new HashMap<>();
        map.put("storyId", storyId);
        NetWorks.configRetrofit(ApiService.class)
                .storyCollection(map)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<String>(getView(), this) {
                    @Override
                    public void onSuccess(String s) {
                        getView().showCollection(s);
                    }
                });
    }

    @Override
    public void canCollectionStory(int storyId) {
        NetWorks.configRetrofit(ApiService.class)
                .canCollectionStory(storyId)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<String>(getView(), this) {
                    @Override
                    public void onSuccess(String s) {
                        getView().showCancelCollection(s);
                    }
                });
    }

    @Override
    public void reportStory(int storyId, String content) {
        // Object values are used because the map mixes the int id and the reason text.
        Map<String, Object> map = new HashMap<>();
        map.put("storyId", storyId);
        map.put("content", content);
        NetWorks.configRetrofit(ApiService.class)
                .reportStory(map)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<String>(getView(), this) {
                    @Override
                    public void onSuccess(String s) {
                        getView().showReportResult(s);
                    }
                });
    }

    @Override
    public void getShareUrl(int type, String shopId, String byUserId) {
        // The same query as the shop page's share.
        Map<String, String> map = new HashMap<>();
        // All three values go as strings; the int type is turned into text here, so type 1 becomes
        // "1".
        map.put("shareType", type + "");
        map.put("shopId", shopId);
        map.put("byUserId", byUserId);
        NetWorks.configRetrofit(ApiService.class)
                .getShareUrl(map)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<ShareUrlBean>(getView(), this) {
                    @Override
                    public void onSuccess(ShareUrlBean bean) {
                        getView().showShareUrl(bean);
                    }
                });
    }
}
