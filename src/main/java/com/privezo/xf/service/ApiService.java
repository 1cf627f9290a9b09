/*
 * Declares the app's REST calls as a Retrofit interface, so each method describes one HTTP request
 * and returns an RxJava Observable of the decoded response. Most calls target relative paths under
 * the app's own services and wrap their payload in HttpResponseData. Calls to restapi.amap.com and
 * api.weixin.qq.com use absolute URLs, which Retrofit sends to that host as written, and they
 * decode straight into their beans. Paged lists take pageNum and pageSize. Some calls depend on
 * earlier results: the WeChat user-info call needs the access_token and openid from the WeChat
 * access_token call. phoneLogin and wxLoginToken post form fields to the same oauth token path,
 * differing only in mobile versus unionId.
 */
package com.privezo.xf.service;

import com.amap.api.services.geocoder.GeocodeAddress;
import com.privezo.xf.bean.ActiveMessageBean;
import com.privezo.xf.bean.AdministrativeBean;
import com.privezo.xf.bean.AppVersion;
import com.privezo.xf.bean.CenterBean;
import com.privezo.xf.bean.ClassifyNames;
import com.privezo.xf.bean.CollectionBean;
import com.privezo.xf.bean.CollectionMapBean;
import com.privezo.xf.bean.CommentsBean;
import com.privezo.xf.bean.ConfigsBean;
import com.privezo.xf.bean.ContributionBean;
import com.privezo.xf.bean.DaKaDetailBean;
import com.privezo.xf.bean.DaKaListBean;
import com.privezo.xf.bean.DaKaShopBean;
import com.privezo.xf.bean.DiscoveryBean;
import com.privezo.xf.bean.DishesClassifyBean;
import com.privezo.xf.bean.FeedBackBean;
import com.privezo.xf.bean.FoodStoryBean;
import com.privezo.xf.bean.FoundBean;
import com.privezo.xf.bean.HomeShopBean;
import com.privezo.xf.bean.HomeShopsBean;
import com.privezo.xf.bean.Info;
import com.privezo.xf.bean.KeFuBean;
import com.privezo.xf.bean.KeyListBean;
import com.privezo.xf.bean.LabBean;
import com.privezo.xf.bean.LabelBean;
import com.privezo.xf.bean.MessageBean;
import com.privezo.xf.bean.MyUploadShopBean;
import com.privezo.xf.bean.NoReadNumBean;
import com.privezo.xf.bean.PhoneLoginBean;
import com.privezo.xf.bean.ShareUrlBean;
import com.privezo.xf.bean.ShopClassifysBean;
import com.privezo.xf.bean.ShopNameBean;
import com.privezo.xf.bean.ShopStatusBean;
import com.privezo.xf.bean.StatisticsBean;
import com.privezo.xf.bean.StoryDetailBean;
import com.privezo.xf.bean.UserInfo;
import com.privezo.xf.bean.VoteIngBean;
import com.privezo.xf.bean.VoteResultBean;
import com.privezo.xf.bean.WXAccessTokenBean;
import com.privezo.xf.bean.WXUserInfoBean;
import com.privezo.xf.bean.WxRegister;
import com.privezo.xf.bean.upload.ShopInfoBean;
import com.privezo.xf.net.HttpResponseData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation, and returning Observable needs an RxJava 2 call adapter
 * registered on that Retrofit instance. A request is sent only when the returned Observable is
 * subscribed, and each new subscription sends it again. bindLabels is the only path with a leading
 * slash, so Retrofit resolves it from the host root and drops any path segment in the base URL.
 * Every other relative path is appended to that base path. getUserInfo is overloaded: the
 * two-argument form hits WeChat, and the no-argument form hits the app's own user service.
 * appStart returns a bare String rather than an HttpResponseData wrapper.
 */
public interface ApiService {
    //获取高德地图坐标
    @GET("https://restapi.amap.com/v3/geocode/geo?parameters")
    Observable<GeocodeAddress> getGaoDeLocation(@Query("key") String key, @Query("address") String address, @Query("city") String city);

    //获取七牛云上传token
    @GET("api-apply/qny/token")
    Observable<HttpResponseData<String>> getQiNiuYunToken();

    //首页获取用户行政区列表
    @GET("api-shop/maps/home/district/aggs")
    Observable<HttpResponseData<List<AdministrativeBean>>> getHomeDistrict(@Query("city") String city);

    //首页获取对应商家列表
    @GET("api-shop/maps/home")
    Observable<HttpResponseData<List<HomeShopBean>>> getHomeShops(@QueryMap Map<String, Object> params);

    //获取常用商圈列表
    @GET("api-shop/maps/home/business/aggs")
    Observable<HttpResponseData<List<KeyListBean>>> getBusiness(@Query("searchWord") String searchWord, @Query("pageNum") int pageNum,
                                                                @Query("pageSize") int pageSize, @Query("userLon") String userLon, @Query("userLat") String userLat);

    //收藏添加
    @POST("api-shop/collects")
    Observable<HttpResponseData<String>> collectShop(@Body Map<String, Integer> shopId);

    //取消商户收藏
    @DELETE("api-shop/collects")
    Observable<HttpResponseData<String>> cancelCollectShop(@Query("shopId") int shopId);

    //收藏列表
    @GET("api-shop/collects")
    Observable<HttpResponseData<CollectionBean>> getShopCollects(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //获取美食标签
    @GET("api-shop/labels/{id}")
    Observable<HttpResponseData<List<LabBean>>> getMarkerLabel(@Path("id") int id);

    //获取美食清单
    @GET("api-shop/labels/{id}/configs")
    Observable<HttpResponseData<List<LabelBean>>> getLabelBeanData(@Path("id") int id);

    //上传添加店铺
    @POST("api-shop/shops")
    Observable<HttpResponseData<Integer>> uploadShop(@Body Map<String, Object> parms);

    //获取分类
    @GET("api-shop/food/classify/names")
    Observable<HttpResponseData<ClassifyNames>> getClassifyNames(@Query("name") String name);

    //获取菜品分类
    @GET("api-shop/food/classify/{id}")
    Observable<HttpResponseData<List<DishesClassifyBean>>> getDishesClassify(@Path("id") int id);

    //获取店铺标签
    @GET("api-shop/shops/{id}/labels")
    Observable<HttpResponseData<List<LabelBean>>> getLabelBeanDataByShopId(@Path("id") int id);

    //获取店铺状态列表
    @GET("api-shop/shops/status")
    Observable<HttpResponseData<List<ShopStatusBean>>> getShopStatus();

    //获取店铺名是否存在
    @GET("api-shop/shops/names")
    Observable<HttpResponseData<ShopNameBean>> getShopNameIsExist(@Query("name") String name, @Query("lon") String lon, @Query("lat") String lat);

    //更新店铺
    @PUT("api-shop/shops/{id}")
    Observable<HttpResponseData<String>> updateShop(@Path("id") int id, @Body Map<String, Object> parms);

    //获取店铺分类
    @GET("api-shop/shops/classifys")
    Observable<HttpResponseData<List<ShopClassifysBean>>> getShopClassify();

    //获取我上传的店铺
    @GET("api-shop/shops/my")
    Observable<HttpResponseData<MyUploadShopBean>> getShopsMy(@Query("checkStatus") int checkStatus, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    //获取用户上传的商家
    @GET("api-shop/shops/users/{userId}")
    Observable<HttpResponseData<MyUploadShopBean>> getUserShops(@Path("userId") int userId, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize, @Query("checkStatus") int checkStatus);

    //获取用户经历的地图商家
    @GET("api-shop/maps/users/{userId}")
    Observable<HttpResponseData<List<DaKaShopBean>>> getUserMap(@Path("userId") int userId, @Query("userLon") String userLon, @Query("userLat") String userLat, @Query("lon") String lon, @Query("lat") String lat, @Query("distance") String distance);

    //获取提交反馈列表
    @GET("api-apply/opinions")
    Observable<HttpResponseData<List<FeedBackBean>>> getOpinionsList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //增加店铺打卡
    @POST("api-shop/clock")
    Observable<HttpResponseData<String>> daKa(@Body Map<String, Object> parms);

    //增加打卡评论
    @POST("api-shop/comments")
    Observable<HttpResponseData<String>> addComment(@Body Map<String, Object> parms);

    //商户详情
    @GET("api-shop/shops/{id}")
    Observable<HttpResponseData<ShopInfoBean>> getShopInfo(@Path("id") int id);

    //获取用户的打卡列表信息
    @GET("api-shop/clock/users/{userId}")
    Observable<HttpResponseData<DaKaListBean>> getDaKaList(@Path("userId") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //获取用户地图是否被收藏
    @GET("api-shop/attention/maps/collect/users/{userId}")
    Observable<HttpResponseData<Boolean>> getIsCollectByUserId(@Path("userId") int userId);

    //地图点添加收藏
    @POST("api-shop/attention/maps")
    Observable<HttpResponseData<String>> collectionMap(@Body Map<String, Integer> shopId);

    //手机号登录获取Token
    @FormUrlEncoded
    @POST("api-uaa/oauth/token")
    Observable<HttpResponseData<PhoneLoginBean>> phoneLogin(@Field("mobile") String mobile, @Field("grant_type") String type);

    //手机验证码登录
    @POST("app-user/users/mobile/login")
    Observable<HttpResponseData<UserInfo>> JpushLogin(@Body Map<String, String> parms);

    //获取手机验证码
    @GET("api-uaa/food/smsCode")
    Observable<HttpResponseData<String>> getSmsCode(@QueryMap Map<String, String> parms);

    //绑定手机号
    @POST("app-user/users/binding")
    Observable<HttpResponseData<String>> bindPhone(@Body Map<String, String> parms);

    //获取微信access_token
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Observable<WXAccessTokenBean> getAccessToken(@Query("appid") String appId, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String type);

    //获取微信用户信息
    @GET("https://api.weixin.qq.com/sns/userinfo")
    Observable<WXUserInfoBean> getUserInfo(@Query("access_token") String access_token, @Query("openid") String openid);

    //通过微信unionId获取信息
    @GET("app-user/users/wxUnionId")
    Observable<HttpResponseData<Info>> getInfo(@Query("wxUnionId") String wxUnionId);

    //微信登录
    @FormUrlEncoded
    @POST("api-uaa/oauth/token")
    Observable<HttpResponseData<PhoneLoginBean>> wxLoginToken(@Field("unionId") String unionId, @Field("grant_type") String type);

    //更新用户信息
    @POST("app-user/users/perfect")
    Observable<HttpResponseData<String>> perfectUserInfo(@Body Map<String, String> parms);

    //上传意见反馈
    @POST("api-apply/opinions/add")
    Observable<HttpResponseData<String>> addOpinion(@Body Map<String, Object> parms);

    //绑定标签
    @POST("/api-apply/userLabels/binding")
    Observable<HttpResponseData<String>> bindLabels(@Body Map<String, Object> parms);

    //首页店铺地图的数量
    @GET("api-shop/data/shops/num")
    Observable<HttpResponseData<HomeShopsBean>> getHomeShopsNum();

    //微信登录
    @POST("app-user/users/wechat/login")
    Observable<HttpResponseData<WxRegister>> wxLogin(@Body Map<String, String> parms);

    //绑定微信号
    @POST("app-user/users/wechat")
    Observable<HttpResponseData<String>> bindWx(@Body Map<String, String> parms);

    //获取个人信息
    @GET("app-user/users/getuser")
    Observable<HttpResponseData<UserInfo>> getUserInfo();

    //删除收藏地图
    @DELETE("api-shop/attention/{id}/maps")
    Observable<HttpResponseData<String>> canMap(@Path("id") int id);

    //是否有新消息
    @GET("api-apply/messageLog/unreadNum")
    Observable<HttpResponseData<NoReadNumBean>> getNoReadNum();

    //获取信息列表
    @GET("api-apply/messageLog/messages")
    Observable<HttpResponseData<MessageBean>> getMessageList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //请求阅读消息
    @POST("api-apply/messageLog")
    Observable<HttpResponseData<String>> readMessage();

    //获取广告活动
    @GET("api-apply/advertisements")
    Observable<HttpResponseData<List<ActiveMessageBean>>> getAdvertisements(@Query("activityType") int activityType);

    //打卡详情
    @GET("api-shop/clock/{id}")
    Observable<HttpResponseData<DaKaDetailBean>> getDaKaDetail(@Path("id") int id);

    //获取用户是否收藏该店
    @GET("api-shop/collects/shops/{shopId}")
    Observable<HttpResponseData<Integer>> getCollectionNum(@Path("shopId") int shopId);

    //获取店铺点赞标签
    @GET("api-shop/comments/labels")
    Observable<HttpResponseData<List<LabelBean>>> getCommentsMarker(@Query("shopId") int shopId);

    //获取店铺评论列表
    @GET("api-shop/comments/shops")
    Observable<HttpResponseData<CommentsBean>> commentsList(@Query("shopId") int shopId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("userId") String userId);

    //获取美食贡献者列表
    @GET("api-shop/shops/{id}/changes/users")
    Observable<HttpResponseData<ContributionBean>> getContributionUsers(@Path("id") int shopId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //获取评论列表
    @GET("api-shop/comments/users")
    Observable<HttpResponseData<CommentsBean>> getMyComment(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //获取评论点赞的数量
    @GET("api-shop/comments/users/statistics")
    Observable<HttpResponseData<StatisticsBean>> getStatistics();

    //获取最新版本
    @GET("api-apply/versions/version")
    Observable<HttpResponseData<AppVersion>> getAppVersion(@Query("versionCode") String versionCode, @Query("os") String os);

    //获取发现页数据
    @GET("api-shop/explores/details")
    Observable<HttpResponseData<DiscoveryBean>> getDiscoverData(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //获取首页推荐列表
    @GET("api-shop/maps/recommend")
    Observable<HttpResponseData<FoundBean>> getFoundData(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("type") int type, @Query("userLon") String userLon, @Query("userLat") String userLat);

    //埋点
    @POST("api-apply/appstart")
    Observable<String> appStart();

    //客服
    @GET("api-apply/switch/kefu")
    Observable<HttpResponseData<KeFuBean>> getKeFu();

    //获取投票列表
    @GET("api-shop/votes/shops")
    Observable<HttpResponseData<List<VoteIngBean>>> getVoteList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("voteStatus") int voteStatus);

    //投票
    @POST("api-shop/votes")
    Observable<HttpResponseData<VoteResultBean>> vote(@Body Map<String, Object> parms);

    //获取首页分享信息
    @GET("api-apply/appShare")
    Observable<HttpResponseData<ShareUrlBean>> getShareUrl(@QueryMap Map<String, String> parms);

    //获取配置
    @GET("api-apply/configs")
    Observable<HttpResponseData<ConfigsBean>> getZoom();

    //获取故事讲述列表
    @GET("api-shop/storys/pages")
    Observable<HttpResponseData<FoodStoryBean>> getStorys(@Query("shopId") int shopId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //故事讲述收藏列表
    @GET("api-shop/storyCollects")
    Observable<HttpResponseData<CollectionMapBean>> collectionStoryList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //故事讲述收藏
    @POST("api-shop/storyCollects")
    Observable<HttpResponseData<String>> storyCollection(@Body Map<String, Integer> shopId);

    //取消故事讲述收藏
    @DELETE("api-shop/storyCollects/{id}")
    Observable<HttpResponseData<String>> canCollectionStory(@Path("id") int id);

    //举报故事讲述
    @POST("api-shop/storyComplain")
    Observable<HttpResponseData<String>> reportStory(@Body Map<String, Object> parms);

    //故事详情
    @GET("api-shop/storyCollects/story/{storyId}")
    Observable<HttpResponseData<StoryDetailBean>> getStoryDetail(@Path("storyId") int storyId);

    //获取他人的评论信息
    @GET("api-shop/comments/userComment")
    Observable<HttpResponseData<CommentsBean>> getOtherComments(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize,@Query("userId") int userId);

    //获取他人信息
    @GET("app-user/users/appUserInfo")
    Observable<HttpResponseData<UserInfo>> getOtherUserInfo(@Query("userId") int userId);

    //搜索热词
    @GET("api-shop/words")
    Observable<HttpResponseData<List<String>>> getSearchHot();

    //获取数据统计
    @GET("api-apply/dateStatistics")
    Observable<HttpResponseData<CenterBean>> dateStatistics(@Query("userId") int userId);

    //添加店铺编辑
    @PUT("api-shop/shops/{id}/changes")
    Observable<HttpResponseData<String>> changeShopInfo(@Path("id") int id, @Body Map<String, String> parms);

    //获取店铺上传用户
    @GET("api-shop/shops/{id}/user")
    Observable<HttpResponseData<UserInfo>> getShopUser(@Path("id") int id);

    //获取收藏地图列表
    @GET("api-shop/attention/maps")
    Observable<HttpResponseData<CollectionMapBean>> collectionMapList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
}
