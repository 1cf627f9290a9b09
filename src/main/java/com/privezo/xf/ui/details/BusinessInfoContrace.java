/*
 * Contract between the shop detail view and its presenter. Each presenter request except the two
 * uploads has one matching view method that receives its decoded result: getBusinessInfoData feeds
 * showBusinessInfoData, getCollectionNum feeds collectionNum, getCommentsMarker feeds
 * showCommentMarkers, and so on. The upload methods report through the callbacks passed to them
 * and not through the view.
 */
package com.privezo.xf.ui.details;

import com.luck.picture.lib.entity.LocalMedia;
import com.privezo.xf.base.BaseCallBack;
import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;
import com.privezo.xf.bean.CommentsBean;
import com.privezo.xf.bean.ContributionBean;
import com.privezo.xf.bean.FoodStoryBean;
import com.privezo.xf.bean.LabelBean;
import com.privezo.xf.bean.ShareUrlBean;
import com.privezo.xf.bean.VoteResultBean;
import com.privezo.xf.bean.upload.ShopInfoBean;

import java.util.List;

public interface BusinessInfoContrace {
    interface IBusinessInfoView extends BaseView{

        void showBusinessInfoData(ShopInfoBean business);
        void showCommentList(CommentsBean commentsBean);
        void showCollection(String result);
        void showCancelCollection(String result);
        void showShareUrl(ShareUrlBean shareUrlBean);
        void showVote(VoteResultBean voteResultBean);
        void showChangeResult(String result);
        void showContributionUsers(ContributionBean contributionBean);
        /**
         * Receives only the inner list, because the presenter unwraps FoodStoryBean before calling
         * this.
         */
        void showFoodStoryList(List<FoodStoryBean.ListBean> list);

        void collectionNum(Integer data);

        void showCommentMarkers(List<LabelBean> labels);
    }
    interface IBusinessInfoPresenter extends BasePresenter<IBusinessInfoView>{
        void getBusinessInfoData(int shopId);
        void commentsList(int shopId,int pageNum,int pageSize,String order);
        void collection(int shopId);
        void cancelCollection(int shopId);
        void getShareUrl(int type,String id,String byUserId);
        void vote(int shopId,int type);
        /**
         * callBack receives all uploaded URLs joined by commas when the batch ends. errorCallBack
         * is called once for each file that fails, with a fixed message.
         */
        void uploadImage(List<String> path, String token,BaseCallBack<String> callBack,BaseCallBack<String> errorCallBack);
        /**
         * Same reporting as uploadImage, but each LocalMedia is sent as a video or an image
         * according to its MIME type.
         */
        void uploadVideoAndImage(List<LocalMedia> mediaList, String token, BaseCallBack<String> callBack,BaseCallBack<String> errorCallBack);
        void changeShopInfo(int shopId,String changeField,String changeMessage,String imgUrl);
        void getContributionUsers(int type,int pageNum,int pageSize);
        void getFoodStory(int type,int pageNum,int pageSize);
        void getCollectionNum(int shopId);

        void getCommentsMarker(int shopId);
    }
}
