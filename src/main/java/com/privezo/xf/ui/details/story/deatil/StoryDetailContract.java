package com.privezo.xf.ui.details.story.deatil;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;
import com.privezo.xf.bean.ShareUrlBean;
import com.privezo.xf.bean.StoryDetailBean;

/**
 * One food story: loading it, collecting or un-collecting it, reporting it, and fetching the
 * share link of its shop.
 */
public interface StoryDetailContract {

    interface IStoryDetailView extends BaseView {
        void showStoryDetail(StoryDetailBean bean);

        /**
         * Called after storyCollection succeeds.
         */
        void showCollection(String result);

        /**
         * Called after canCollectionStory succeeds. That call removes the collection.
         */
        void showCancelCollection(String result);

        void showReportResult(String result);

        void showShareUrl(ShareUrlBean bean);
    }

    interface IStoryDetailPresenter extends BasePresenter<IStoryDetailView> {
        void getStoryDetail(int storyId);

        void storyCollection(int storyId);

        void canCollectionStory(int storyId);

        void reportStory(int storyId, String content);

        /**
         * All three values are sent as strings.
         */
        void getShareUrl(int type, String shopId, String byUserId);
    }
}
