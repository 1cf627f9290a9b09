/*
 * Presenter for the shop detail screen. Most methods build the request arguments, sometimes as a
 * map, call the matching ApiService endpoint and compose it with MyObservableTransformer. In
 * onSuccess they forward the decoded result to one view method. Uploads take a separate path: each
 * file is sent on its own through the manager from Util.upLoadImageConfig(). The index and size
 * fields count completions across the batch, so the joined URL string reaches callBack only when a
 * successful completion is the batch's last.
 */
package com.privezo.xf.ui.details;

import android.os.Build;
import android.util.Log;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.privezo.xf.base.BaseCallBack;
import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.bean.CommentsBean;
import com.privezo.xf.bean.ContributionBean;
import com.privezo.xf.bean.FoodStoryBean;
import com.privezo.xf.bean.LabelBean;
import com.privezo.xf.bean.ShareUrlBean;
import com.privezo.xf.bean.VoteResultBean;
import com.privezo.xf.bean.upload.ShopInfoBean;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;
import com.privezo.xf.utils.BitmapUtils;
import com.privezo.xf.utils.Util;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class BusinessInfoPresenter extends BasePresenterImpl<BusinessInfoContrace.IBusinessInfoView>
        implements BusinessInfoContrace.IBusinessInfoPresenter {
    /**
     * Number of completions seen in the current batch, minus one. -1 means none yet, and reaching
     * size-1 ends the batch.
     */
    int index=-1;
    /**
     * File count of the current batch, set at the start of each upload call. Both fields are
     * shared, so starting a new batch while another is still uploading resets the counter they
     * both use.
     */
    int size=0;
    @Override
    public void getBusinessInfoData(int shopId) {
        NetWorks.configRetrofit(ApiService.class).getShopInfo(shopId).compose(new MyObservableTransformer<ShopInfoBean>())
                .subscribe(new BaseObserver<ShopInfoBean>(getView(),this) {
                    @Override
                    public void onSuccess(ShopInfoBean shopInfoBean) {
                        getView().showBusinessInfoData(shopInfoBean);
                    }
                });
    }

    @Override
    public void commentsList(int shopId,int pageNum,int pageSize,String order) {
        NetWorks.configRetrofit(ApiService.class).commentsList(shopId,pageNum,pageSize,order)
                .compose(new MyObservableTransformer<CommentsBean>())
                .subscribe(new BaseObserver<CommentsBean>(getView(),this) {
                    @Override
                    public void onSuccess(CommentsBean commentsBean) {
                        getView().showCommentList(commentsBean);
                    }
                });
    }

    @Override
    public void collection(int shopId) {
        // The shop id goes inside a map here, while cancelCollection passes the id directly.
        Map<String,Integer> map=new HashMap<>();
        map.put("shopId",shopId);
        NetWorks.configRetrofit(ApiService.class).collectShop(map)
                .compose(new MyObservableTransformer<String>())
                .subscribe(new BaseObserver<String>(getView(),this) {
                    @Override
                    public void onSuccess(String s) {
                        getView().showCollection(s);
                    }
                });
    }

    @Override
    public void cancelCollection(int shopId) {
        NetWorks.configRetrofit(ApiService.class).cancelCollectShop(shopId)
                .compose(new MyObservableTransformer<String>())
                .subscribe(new BaseObserver<String>(getView(),this) {
                    @Override
                    public void onSuccess(String s) {
                        getView().showCancelCollection(s);
                    }
                });
    }

    @Override
    public void getShareUrl(int type, String id, String byUserId) {
        Map map=new HashMap();
        // Values become strings by concatenation, so type 2 is sent as "2", and a null id or
        // byUserId would become the text "null".
        map.put("shareType",type+"");
        map.put("shopId",id+"");
        map.put("byUserId",byUserId);
        NetWorks.configRetrofit(ApiService.class).getShareUrl(map)
                .compose(new MyObservableTransformer<ShareUrlBean>())
                .subscribe(new BaseObserver<ShareUrlBean>(getView(),this) {
                    @Override
                    public void onSuccess(ShareUrlBean s) {
                        getView().showShareUrl(s);
                    }
                });
    }
    @Override
    public void vote(int shopId, int type) {
        // Both ids are stored as boxed Integers in an Object-valued map rather than converted to
        // text.
        Map<String,Object> map=new HashMap<>();
        map.put("shopId",shopId);
        map.put("voteType",type);
        NetWorks.configRetrofit(ApiService.class).vote(map)
                .compose(new MyObservableTransformer<VoteResultBean>())
                .subscribe(new BaseObserver<VoteResultBean>(getView(),this) {
                    @Override
                    public void onSuccess(VoteResultBean s) {
                        getView().showVote(s);
                    }
                });
    }

    @Override
    public void uploadImage(List<String> path, String token, BaseCallBack<String> callBack,BaseCallBack<String> errorCallBack) {
        // With an empty list size is 0, no upload starts and neither callback is ever called.
        size=path.size();
        index=-1;
        StringBuffer portrait=new StringBuffer();
        for (int i = 0; i < path.size(); i++) {
            String filepath = path.get(i);
            // Each image is compressed first, and the compressed file is what gets uploaded with
            // the suffix "android".
            String compressPath = BitmapUtils.compressImage2(filepath);
            // Uploads are started in list order but finish in any order. The URL string is built
            // in completion order, so it need not match the order of the paths.
            upload(token, callBack,errorCallBack, portrait, compressPath,"android");
        }

    }

    @Override
    public void uploadVideoAndImage(List<LocalMedia> mediaList, String token, BaseCallBack<String> callBack, BaseCallBack<String> errorCallBack) {
        size=mediaList.size();
        index=-1;
        StringBuffer portrait=new StringBuffer();
        for (int i = 0; i < mediaList.size(); i++) {
            // On API 29 and above the real file path is used instead of getPath().
            String filepath=Build.VERSION.SDK_INT >= 29 ? mediaList.get(i).getRealPath() : mediaList.get(i).getPath();
            // Videos skip compression and get the key suffix "androidvideo". Images follow the
            // same path as uploadImage.
            if (PictureMimeType.isHasVideo(mediaList.get(i).getMimeType())){
                upload(token,callBack,errorCallBack,portrait,filepath,"androidvideo");
            }else {
                String compressPath = BitmapUtils.compressImage2(filepath);
                upload(token, callBack,errorCallBack, portrait, compressPath,"android");
            }
        }
    }

    /**
     * Uploads one file under a key made of today's date, the current time in milliseconds, a
     * random UUID and the type suffix. The completion handler runs once per file, and both success
     * and failure advance the shared index.
     */
    private void upload(String token, BaseCallBack<String> callBack, BaseCallBack<String> errorCallBack, StringBuffer portrait, String filePath,String type) {
        Util.upLoadImageConfig().put(filePath, new SimpleDateFormat("yyyyMMdd").format(new Date()) + System.currentTimeMillis()+UUID.randomUUID().toString()+type, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                //res包含hash、key等信息，具体字段取决于上传策略的设置
                if(info.isOK()) {
                    // Counts this completion before checking whether it was the last one.
                    index++;
                    Log.e("aaa", "complete: JSONObject " + res.toString());
                    // Each URL is the media host prefix plus the returned key, followed by a
                    // comma, so the final string keeps a trailing comma after the last URL.
                    portrait.append("http://media.example/" + key+",");
                    Log.e("aaa", "complete: 上传的图片路径 " + portrait.toString());
                    // For example, with size 3 the completions move index from -1 to 0, 1 and 2,
                    // and the one that reaches 2 delivers the string. Index is then set back to -1
                    // for the next batch.
                    if (index==size-1) {
                        index = -1;
                        if (callBack != null) {
                            callBack.result(portrait.toString());
                        }
                    }
                }else {
                    // A failure still counts, so later completions can still reach size-1, but the
                    // failed file adds no URL. If the completion that reaches size-1 is a failure,
                    // callBack is not called for that batch.
                    index++;
                    if(errorCallBack!=null){
                        errorCallBack.result("上传失败，请重新上传");
                    }
                }
                Log.e("aaa", key + ",\r\n " + info + ",\r\n " + res);
            }
        }, null);
    }

    @Override
    public void changeShopInfo(int shopId, String changeField, String changeMessage, String imgUrl) {
        // The three text fields go into a map sent together with the shop id.
        Map<String,String> map=new HashMap<>();
        map.put("changeField",changeField);
        map.put("changeMessage",changeMessage);
        map.put("imgUrl",imgUrl);
        NetWorks.configRetrofit(ApiService.class).changeShopInfo(shopId,map)
                .compose(new MyObservableTransformer<String>())
                .subscribe(new BaseObserver<String>(getView(),this) {
                    @Override
                    public void onSuccess(String s) {
                        getView().showChangeResult(s);
                    }
                });

    }

    @Override
    public void getContributionUsers(int shopId, int pageNum, int pageSize) {
        // The first argument is passed straight to the endpoint as the shop id.
        NetWorks.configRetrofit(ApiService.class).getContributionUsers(shopId, pageNum, pageSize)
                .compose(new MyObservableTransformer<ContributionBean>())
                .subscribe(new BaseObserver<ContributionBean>(getView(),this) {
                    @Override
                    public void onSuccess(ContributionBean contributionBean) {
                        getView().showContributionUsers(contributionBean);
                    }
                });
    }

    @Override
    public void getFoodStory(int type, int pageNum, int pageSize) {
        NetWorks.configRetrofit(ApiService.class).getStorys(type,pageNum,pageSize)
                .compose(new MyObservableTransformer<FoodStoryBean>())
                .subscribe(new BaseObserver<FoodStoryBean>(getView(),this) {
                    @Override
                    public void onSuccess(FoodStoryBean foodStoryBean) {
                        // Only the list inside the bean is passed to the view, to match its List
                        // parameter.
                        getView().showFoodStoryList(foodStoryBean.getList());
                    }
                });
    }

    @Override
    public void getCollectionNum(int shopId) {
        NetWorks.configRetrofit(ApiService.class).getCollectionNum(shopId)
                .compose(new MyObservableTransformer<Integer>())
                .subscribe(new BaseObserver<Integer>(getView(), this) {
                    @Override
                    public void onSuccess(Integer collectionNumBean) {
                        getView().collectionNum(collectionNumBean);
                    }
                });
    }

    @Override
    public void getCommentsMarker(int shopId) {
        // Unlike the other requests, the decoded result here is a plain List of labels rather than
        // a wrapper bean.
        NetWorks.configRetrofit(ApiService.class).getCommentsMarker(shopId)
                .compose(new MyObservableTransformer<List<LabelBean>>())
                .subscribe(new BaseObserver<List<LabelBean>>(getView(), this) {
                    @Override
                    public void onSuccess(List<LabelBean> labelBeans) {
                        getView().showCommentMarkers(labelBeans);
                    }
                });
    }
}
