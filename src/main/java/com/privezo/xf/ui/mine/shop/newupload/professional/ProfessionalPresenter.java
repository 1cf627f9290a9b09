/*
 * Presenter for a shop submission form with seven image grids (signature dishes, shop front, menu,
 * receipts and three single-image dishes). Each grid's images are uploaded to Qiniu storage, and
 * the resulting URLs are written into the ShopInfoBean the view returns from getUploadShopBean.
 * initSelectPic builds one adapter per grid and tags it with a kind from 1 to 7. Tapping "add"
 * opens PictureSelector with a MyResultCallback that carries the same kind, and onResult sends the
 * picked paths to the matching upload method, which fills the bean and refreshes the grid.
 * Deleting a thumbnail removes the URL at the same position from the bean. upLoadShop validates
 * that bean and then either creates or updates the shop.
 */
package com.privezo.xf.ui.mine.shop.newupload.professional;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.ScreenUtils;
import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.bean.HomeShopBean;
import com.privezo.xf.bean.upload.ShopInfoBean;
import com.privezo.xf.image.FullyGridLayoutManager;
import com.privezo.xf.image.GlideEngine;
import com.privezo.xf.image.GridImageAdapter;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;
import com.privezo.xf.utils.BitmapUtils;
import com.privezo.xf.utils.MyGson;
import com.privezo.xf.utils.ToastUtil;
import com.privezo.xf.utils.Util;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The seven RecyclerViews and adapters are kept as fields because picker callbacks and delete
 * listeners read them long after initSelectPic returns.
 */
public class ProfessionalPresenter extends BasePresenterImpl<ProfessionalContract.IProfessionalView> implements ProfessionalContract.IProfessionalPresenter {
    //招牌菜图片
    private RecyclerView mCaiPinRecycler;
    //门头图片
    private RecyclerView mMenTouRecycler;
    //菜单
    private RecyclerView mMenuRecycler;
    //稽核票
    private RecyclerView mTicketRecycler;
    //招牌菜1
    private RecyclerView mCai1Recycler;
    //招牌菜2
    private RecyclerView mCai2Recycler;
    //招牌菜3
    private RecyclerView mCai3Recycler;

    /**
     * Used as the host for every PictureSelector call, for both picking and previewing.
     */
    private Activity mActivity;
    /**
     * Used to build the adapters and grid layout managers and to convert the 8dp grid spacing to
     * pixels.
     */
    private Context mContext;

    //招牌菜图片
    private GridImageAdapter caiPinAdapter;
    //门头图片
    private GridImageAdapter menTouAdapter;
    //菜单
    private GridImageAdapter menuAdapter;
    //稽核票
    private GridImageAdapter ticketAdapter;
    //招牌菜1
    private GridImageAdapter cai1Adapter;
    //招牌菜2
    private GridImageAdapter cai2Adapter;
    //招牌菜3
    private GridImageAdapter cai3Adapter;

    //七牛云上传manager
    private UploadManager mUploadManager;
    //获取当前日期用于七牛云上传的Key
    private DateFormat formatter = new SimpleDateFormat("yyyyMMdd");
    /**
     * Set once in the constructor as an eight-digit year-month-day string, so every upload key
     * made during this presenter's life starts with the date it was created, even across midnight.
     */
    private String currentDate;

    /**
     * The caller supplies all seven grids and owns them; this only stores references, configures
     * the shared upload manager and fixes the date prefix for upload keys.
     */
    public ProfessionalPresenter(RecyclerView caiPinRecycler, RecyclerView menTouRecycler, RecyclerView menuRecycler, RecyclerView ticketRecycler, RecyclerView cai1Recycler, RecyclerView cai2Recycler, RecyclerView cai3Recycler, Activity activity, Context context) {
        mCaiPinRecycler = caiPinRecycler;
        mMenTouRecycler = menTouRecycler;
        mMenuRecycler = menuRecycler;
        mTicketRecycler = ticketRecycler;
        mCai1Recycler = cai1Recycler;
        mCai2Recycler = cai2Recycler;
        mCai3Recycler = cai3Recycler;
        mActivity = activity;
        mContext = context;
        mUploadManager = Util.upLoadImageConfig();
        currentDate = formatter.format(new Date());
    }

    /**
     * Leaves every recycler, the activity, the context, the upload manager and currentDate null.
     * Only the other constructor prepares the presenter for initSelectPic and image uploads.
     */
    public ProfessionalPresenter() {

    }

    /**
     * Must run before any picking, because the adapters created here are what addPic, the
     * callbacks and the delete listeners work on. Kinds 1 to 4 are multi-image grids with a limit
     * of 9. Kinds 5 to 7 allow one image each, which matches upLoadCai1..3 uploading only the
     * first picked path.
     */
    public void initSelectPic(Bundle savedInstanceState) {
        caiPinAdapter = new GridImageAdapter(mContext, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // The listener reads the field when the tap happens, not when it is created, so it
                // sees the adapter assigned on the line above.
                addPic(caiPinAdapter,1);
            }
        });
        // Grid limit of 9 for the multi-image kinds. The limit is set on the adapter only and is
        // not passed to the picker.
        initPic(savedInstanceState,9,mCaiPinRecycler,caiPinAdapter);
        initListener(caiPinAdapter,1);
        menTouAdapter = new GridImageAdapter(mContext, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                addPic(menTouAdapter,2);
            }
        });
        initPic(savedInstanceState,9,mMenTouRecycler,menTouAdapter);
        initListener(menTouAdapter,2);
        menuAdapter = new GridImageAdapter(mContext, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                addPic(menuAdapter,3);
            }
        });
        initPic(savedInstanceState,9,mMenuRecycler,menuAdapter);
        initListener(menuAdapter,3);
        ticketAdapter = new GridImageAdapter(mContext, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                addPic(ticketAdapter,4);
            }
        });
        initPic(savedInstanceState,9,mTicketRecycler,ticketAdapter);
        initListener(ticketAdapter,4);
        cai1Adapter = new GridImageAdapter(mContext, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                addPic(cai1Adapter,5);
            }
        });
        // Limit of 1 for each single-dish grid, so the grid shows one picture and upLoadCai1
        // replaces rather than appends its URL.
        initPic(savedInstanceState,1,mCai1Recycler,cai1Adapter);
        initListener(cai1Adapter,5);
        cai2Adapter = new GridImageAdapter(mContext, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                addPic(cai2Adapter,6);
            }
        });
        initPic(savedInstanceState,1,mCai2Recycler,cai2Adapter);
        initListener(cai2Adapter,6);
        cai3Adapter = new GridImageAdapter(mContext, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                addPic(cai3Adapter,7);
            }
        });
        initPic(savedInstanceState,1,mCai3Recycler,cai3Adapter);
        initListener(cai3Adapter,7);
    }

    /**
     * Restores earlier picks from the saved state, sets the grid's limit, then attaches a
     * three-column layout with spacing and the adapter. All seven grids read the same
     * "selectorList" key, so on restore each adapter is given that same list.
     */
    private void initPic(Bundle savedInstanceState, int max, RecyclerView view,GridImageAdapter adapter) {
        if (savedInstanceState != null
                && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            List<LocalMedia> selectList = savedInstanceState.getParcelableArrayList("selectorList");
            adapter.setList(selectList);
        }
        adapter.setSelectMax(max);

        // Three columns, vertical, not reversed. The decoration below also uses 3 so its spacing
        // lines up with the columns.
        view.setLayoutManager(new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        view.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(mContext, 8), false));
        view.setAdapter(adapter);
    }

    /**
     * 增加一个添加图片的方法
     * @param mAdapter   引用
     * @param kinds     类型  1 招牌菜图片  2 门头图片  3 菜单 4 稽核票 5 招牌菜一  6招牌菜2   7招牌菜3
     */
    private void addPic(GridImageAdapter mAdapter, int kinds) {
        // A new callback is created for each tap, so each pick starts with an empty path list, and
        // the result comes back tagged with the grid's adapter and kind. openGallery is limited to
        // images, so the video settings in this chain do not change what can be picked.
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWithVideoImage(false)
                .maxVideoSelectNum(1)
                .isPreviewVideo(true)
                .isMaxSelectEnabledMask(true)
                .forResult(new MyResultCallback(mAdapter, kinds));
    }

    /**
     * Checks run in a fixed order, and the first failure shows its message through
     * showFailureView(0, ...) and returns without any network call. The order is: name, business
     * time, average price, three grades, signature/front/menu pictures, labels, dishes, then the
     * appraisal. Receipt pictures (index 3) are sent but never checked. kind 0 creates a shop and
     * reports an Integer through showUploadResult. Any other kind updates the shop with the bean's
     * id and reports a String through showUpdateResult.
     */
    @Override
    public void upLoadShop(int kind, ShopInfoBean uploadShopBean) {
        if (TextUtils.isEmpty(uploadShopBean.getName())){
            getView().showFailureView(0,"店铺名称不能为空");
            return;
        }
        // length() counts UTF-16 chars, so a 50-character Chinese name passes and a 51-character
        // one fails.
        if (uploadShopBean.getName().length() > 50){
            getView().showFailureView(0,"店铺名称不能超过50个字");
            return;
        }
        if (TextUtils.isEmpty(uploadShopBean.getBusinessTime())){
            getView().showFailureView(0,"请选择营业时间");
            return;
        }
        if (TextUtils.isEmpty(uploadShopBean.getAvgPrice())){
            getView().showFailureView(0,"请输入人均价格");
            return;
        }
        // Grades are read by position: 0 taste, 1 ingredients, 2 hygiene. A grade of 0 means not
        // rated yet. The list must hold at least three entries, or get throws.
        ShopInfoBean.ShopGradesBean kouweiBean = uploadShopBean.getShopGrades().get(0);
        if (kouweiBean.getGrade() == 0){
            getView().showFailureView(0,"请对店铺口味打分");
            return;
        }
        ShopInfoBean.ShopGradesBean caizhiBean = uploadShopBean.getShopGrades().get(1);
        if (caizhiBean.getGrade() == 0){
            getView().showFailureView(0,"请对店铺食材打分");
            return;
        }
        ShopInfoBean.ShopGradesBean weishengBean = uploadShopBean.getShopGrades().get(2);
        if (weishengBean.getGrade() == 0){
            getView().showFailureView(0,"请对店铺卫生打分");
            return;
        }
        // Picture groups are read by list position: 2 signature dishes, 0 shop front, 1 menu. The
        // upload methods write to the same positions, but the delete listener finds groups by
        // pictureType. Both lookups must keep pointing at the same group.
        ShopInfoBean.PicturesBean zhaoPaiCai = uploadShopBean.getPictures().get(2);
        if (zhaoPaiCai.getImgUrls().size() == 0){
            getView().showFailureView(0,"请选择招牌菜图片");
            return;
        }
        ShopInfoBean.PicturesBean menTou = uploadShopBean.getPictures().get(0);
        if (menTou.getImgUrls().size() == 0){
            getView().showFailureView(0,"请选择门头图片");
            return;
        }
        ShopInfoBean.PicturesBean caidan = uploadShopBean.getPictures().get(1);
        if (caidan.getImgUrls().size() == 0){
            getView().showFailureView(0,"请选择菜单图片");
            return;
        }
        // A null label list and an empty one are both rejected with the same message.
        if (uploadShopBean.getShopLabelIds() == null ){
            getView().showFailureView(0,"请选择店铺标签");
            return;
        }
        if (uploadShopBean.getShopLabelIds() != null && uploadShopBean.getShopLabelIds().size() == 0 ){
            getView().showFailureView(0,"请选择店铺标签");
            return;
        }
        //判断几个招牌菜信息是否完整
        int checkFoods = 0;
        // A dish counts as complete only when it has a non-empty name and a non-null list with at
        // least one image. At least one complete dish is required.
        List<HomeShopBean.FoodsBean> foods = uploadShopBean.getFoods();
        for (int i = 0; i < foods.size(); i++) {
            HomeShopBean.FoodsBean foodsBean = foods.get(i);
            List<String> imgUrls = foodsBean.getImgUrls();
            if (!TextUtils.isEmpty(foodsBean.getFoodName()) && imgUrls != null && imgUrls.size() > 0){
                checkFoods ++;
            }
        }
        if (checkFoods == 0){
            getView().showFailureView(0,"请选择招牌菜");
            return;
        }
        // Counts half-filled dishes, meaning an image with no name, or a name whose non-null image
        // list is empty. Example: dishes [A+url, blank+none, B+none] give checkFoods=1 and
        // checkNull=1, so the form is rejected. A fully blank slot counts in neither loop, so
        // unused slots are allowed.
        int checkNull = 0;
        for (int i = 0; i < foods.size(); i++) {
            HomeShopBean.FoodsBean foodsBean = foods.get(i);
            List<String> imgUrls = foodsBean.getImgUrls();
            String foodName = foodsBean.getFoodName();
            if (TextUtils.isEmpty(foodName) && imgUrls != null && imgUrls.size() > 0
                    ||!TextUtils.isEmpty(foodName) && imgUrls != null && imgUrls.size() == 0){
                checkNull ++;
            }
        }
        if (checkNull != 0){
            getView().showFailureView(0,"请完善上榜菜信息");
            return;
        }
        if (TextUtils.isEmpty(uploadShopBean.getAppraise())){
            getView().showFailureView(0,"请输入对此店铺的评价");
            return;
        }
        // The appraisal needs at least 15 chars. For a 10-char text the toast asks for 15-10=5
        // more. This message goes through ToastUtil instead of the view's failure method.
        if (!TextUtils.isEmpty(uploadShopBean.getAppraise()) && uploadShopBean.getAppraise().length() < 15){
            ToastUtil.toast("加油再写"+(15-uploadShopBean.getAppraise().length())+"个字就能发布啦~");
            return;
        }
        // The request body uses these exact keys. Pictures, grades, foods and labels are put in as
        // objects, not strings, and the log line shows their Gson form.
        Map<String, Object> map = new HashMap<>();
        map.put("name",uploadShopBean.getName());
        map.put("businessTime",uploadShopBean.getBusinessTime());
        map.put("avgPrice",uploadShopBean.getAvgPrice());
        map.put("lon",uploadShopBean.getLocation().getLon());
        map.put("lat",uploadShopBean.getLocation().getLat());
        map.put("city",uploadShopBean.getCity());
        map.put("address",uploadShopBean.getAddress());
        map.put("appraise",uploadShopBean.getAppraise());
        map.put("phones",uploadShopBean.getPhones());
        map.put("pictures",uploadShopBean.getPictures());
        map.put("shopGrades",uploadShopBean.getShopGrades());
        map.put("foods",uploadShopBean.getFoods());
        map.put("shopLabelIds",uploadShopBean.getShopLabelIds());
        Log.e("aaa", "upLoadShop: "+MyGson.buildGson().toJson(map));
        // The loading view is shown only after every check has passed, so a rejected form never
        // shows it.
        getView().showLoadingView();
        // Only 0 selects create. Every other value takes the update path and needs the bean's id.
        if (kind == 0){
            NetWorks.configRetrofit(ApiService.class)
                    .uploadShop(map)
                    .compose(new MyObservableTransformer<>())
                    .subscribe(new BaseObserver<Integer>(getView(),this) {
                        @Override
                        public void onSuccess(Integer bean) {
                            getView().showUploadResult(bean);
                        }
                    });
        }else {
            NetWorks.configRetrofit(ApiService.class)
                    .updateShop(uploadShopBean.getId(),map)
                    .compose(new MyObservableTransformer<>())
                    .subscribe(new BaseObserver<String>(getView(),this) {
                        @Override
                        public void onSuccess(String s) {
                            getView().showUpdateResult(s);
                        }
                    });
        }
    }

    /**
     * 设置item监听   一是预览图片   二是删除图片
     * @param mAdapter   adapter
     * @param kind      图片类型
     */
    private void initListener(GridImageAdapter mAdapter, int kind) {
        // An item tap previews the tapped entry. The size check guards against an empty list.
        // Because addPic limits picking to images, the default branch is the usual one, and it
        // opens a preview of the whole list starting at the tapped position.
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(mActivity).externalPictureVideo(media.getPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(mActivity).externalPictureAudio(media.getPath());
                        break;
                    default:
                        PictureSelector.create(mActivity)
                                .setPictureStyle(new PictureParameterStyle())
                                .isNotPreviewDownload(false)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });
        // Keeps the bean in step with the grid when a thumbnail is removed. For kinds 1 to 4 the
        // group is found by pictureType (3, 1, 2, 4 in that order). For kinds 5 to 7 the dish is
        // found by list index 0 to 2. The URL at the grid position is removed, and a position at
        // or past the URL count changes nothing. This relies on URL order matching grid order.
        // URLs are appended in upload-completion order, which can differ from selection order.
        mAdapter.setOnDeleteImageListener(new GridImageAdapter.onDeleteImageListener() {
            @Override
            public void delete(int position) {
                Log.e("aaa", "delete:  删除的图片位置 "+position );
                switch (kind){
                    case 1:
                        // The loop stops at the first group of the wanted type. If no group has
                        // that type, the bean is left unchanged.
                        ShopInfoBean.PicturesBean zhaoPaiCaiPic = null;
                        List<ShopInfoBean.PicturesBean> pictures = getView().getUploadShopBean().getPictures();
                        if (pictures != null) {
                            for (int i = 0; i < pictures.size(); i++) {
                                ShopInfoBean.PicturesBean picturesBean = pictures.get(i);
                                if (picturesBean.getPictureType() == 3){
                                    zhaoPaiCaiPic = picturesBean;
                                    break;
                                }
                            }
                            if (zhaoPaiCaiPic != null && zhaoPaiCaiPic.getImgUrls().size() > position){
                                zhaoPaiCaiPic.getImgUrls().remove(position);
                            }
                        }
                        break;
                    case 2:
                        ShopInfoBean.PicturesBean menTouPic = null;
                        List<ShopInfoBean.PicturesBean> pictures2 = getView().getUploadShopBean().getPictures();
                        if (pictures2 != null) {
                            for (int i = 0; i < pictures2.size(); i++) {
                                ShopInfoBean.PicturesBean picturesBean = pictures2.get(i);
                                if (picturesBean.getPictureType() == 1){
                                    menTouPic = picturesBean;
                                    break;
                                }
                            }
                            if (menTouPic != null && menTouPic.getImgUrls().size() > position){
                                menTouPic.getImgUrls().remove(position);
                            }
                        }
                        break;
                    case 3:
                        ShopInfoBean.PicturesBean caiDanPic = null;
                        List<ShopInfoBean.PicturesBean> pictures3 = getView().getUploadShopBean().getPictures();
                        if (pictures3 != null) {
                            for (int i = 0; i < pictures3.size(); i++) {
                                ShopInfoBean.PicturesBean picturesBean = pictures3.get(i);
                                if (picturesBean.getPictureType() == 2){
                                    caiDanPic = picturesBean;
                                    break;
                                }
                            }
                            if (caiDanPic != null && caiDanPic.getImgUrls().size() > position){
                                caiDanPic.getImgUrls().remove(position);
                            }
                        }
                        break;
                    case 4:
                        ShopInfoBean.PicturesBean jihePic = null;
                        List<ShopInfoBean.PicturesBean> pictures4 = getView().getUploadShopBean().getPictures();
                        if (pictures4 != null) {
                            for (int i = 0; i < pictures4.size(); i++) {
                                ShopInfoBean.PicturesBean picturesBean = pictures4.get(i);
                                if (picturesBean.getPictureType() == 4){
                                    jihePic = picturesBean;
                                    break;
                                }
                            }
                            if (jihePic != null && jihePic.getImgUrls().size() > position){
                                jihePic.getImgUrls().remove(position);
                            }
                        }
                        break;
                    case 5:
                        // get(0) needs the foods list to hold at least one entry. The null check
                        // covers only a null element, not a short list.
                        HomeShopBean.FoodsBean foodsBean = getView().getUploadShopBean().getFoods().get(0);
                        if (foodsBean != null && foodsBean.getImgUrls().size() > position){
                            foodsBean.getImgUrls().remove(position);
                        }
                        break;
                    case 6:
                        HomeShopBean.FoodsBean foodsBean2 = getView().getUploadShopBean().getFoods().get(1);
                        if (foodsBean2 != null && foodsBean2.getImgUrls().size() > position){
                            foodsBean2.getImgUrls().remove(position);
                        }
                        break;
                    case 7:
                        HomeShopBean.FoodsBean foodsBean3 = getView().getUploadShopBean().getFoods().get(2);
                        if (foodsBean3 != null && foodsBean3.getImgUrls().size() > position){
                            foodsBean3.getImgUrls().remove(position);
                        }
                        break;
                }

            }
        });
    }
    /**
     * Holds the adapter weakly so a pending pick result does not keep the grid alive. currentImage
     * gathers this pick's file paths, and mKinds chooses which upload method and bean slot receive
     * them.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;
        private List<String> currentImage;
        private int mKinds;

        public MyResultCallback(GridImageAdapter adapter, int kinds) {
            mAdapterWeakReference = new WeakReference<>(adapter);
            currentImage = new ArrayList<>();
            mKinds = kinds;
        }

        /**
         * Leaves mKinds at 0, which matches no case in onResult. A callback built this way only
         * collects paths and uploads nothing.
         */
        public MyResultCallback(GridImageAdapter adapter) {
            mAdapterWeakReference = new WeakReference<>(adapter);
            currentImage = new ArrayList<>();
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                String imageUrl;
                // On Android 10 (Q) and later the real file path is taken, while older versions
                // use getPath. That path is what BitmapUtils.compressImage2 reads before upload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    imageUrl = media.getRealPath();
                } else {
                    imageUrl = media.getPath();
                }
                currentImage.add(imageUrl);
                Log.e("aaa", "onResult: 选择的图片路径   -----------   "+imageUrl );
            }
            // Multi-image grids keep their earlier pictures and show the new pick after them.
            List<LocalMedia> shown = result;
            GridImageAdapter shownAdapter = mAdapterWeakReference.get();
            // Example: a grid already holding 2 images plus a pick of 3 gives shown 5 entries,
            // while currentImage holds 3, so only the 3 new files are uploaded. The copy is a new
            // list, so the adapter's own list is not changed here.
            if (mKinds >= 1 && mKinds <= 4 && shownAdapter != null) {
                shown = new ArrayList<>(shownAdapter.getData());
                shown.addAll(result);
            }
            // Kinds 5 to 7 pass only the new pick, so the single-image grid is replaced rather
            // than extended. An unknown kind falls through with no upload.
            switch (mKinds){
                case 1:
                    upLoadZhaoPai(currentImage,mAdapterWeakReference.get(),shown);
                    break;
                case 2:
                    upLoadMen(currentImage,mAdapterWeakReference.get(),shown);
                    break;
                case 3:
                    upLoadMenu(currentImage,mAdapterWeakReference.get(),shown);
                    break;
                case 4:
                    upLoadReceipts(currentImage,mAdapterWeakReference.get(),shown);
                    break;
                case 5:
                    // Only the first path is uploaded. This needs the picker to return at least
                    // one item, or get(0) throws.
                    upLoadCai1(currentImage.get(0),mAdapterWeakReference.get(),result);
                    break;
                case 6:
                    upLoadCai2(currentImage.get(0),mAdapterWeakReference.get(),result);
                    break;
                case 7:
                    upLoadCai3(currentImage.get(0),mAdapterWeakReference.get(),result);
                    break;
            }
        }
        /**
         * Cancelling leaves both the grid and the bean unchanged.
         */
        @Override
        public void onCancel() {
            Log.i("aaa", "PictureSelector Cancel");
        }
    }

    /**
     * Completion counter and batch size shared by all four multi-image upload methods. Starting a
     * new batch resets both, so they always describe the most recently started batch. -1 means no
     * completion has been counted yet.
     */
    int index = -1;
    int size = 0;

    /**
     * Writes the shop-front URLs into picture group 0. Example with 3 files: size=3 and index=-1,
     * each completion adds one (0, 1, 2), and at 2 == size-1 the counter resets and the grid
     * refreshes once. Each upload is compressed and started in the loop, and the completions
     * arrive asynchronously.
     */
    private void upLoadMen(List<String> aList, GridImageAdapter adapter, List<LocalMedia> result) {
        //记录已完成的上传数量，全部完成后刷新列表
        size = aList.size();
        index = -1;
        for (int i = 0; i < aList.size(); i++) {
            String path = aList.get(i);
            String comImage = BitmapUtils.compressImage2(path);
            //七牛云上传图片
            mUploadManager.put(comImage, currentDate + System.currentTimeMillis() + i + "android", getView().getUploadShopBean().getToken(), new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject res) {
                    if (info.isOK()) {
                        index++;
                        // The stored URL is a fixed image-host prefix followed by the key the
                        // upload returned.
                        StringBuffer buffer = new StringBuffer("http://images.example/").append(key);
                        ShopInfoBean.PicturesBean picturesBean = getView().getUploadShopBean().getPictures().get(0);
                        picturesBean.getImgUrls().add(buffer.toString());
                        Log.e("aaa", "complete: 当前上传的文件个数 "+index);
                        Log.e("aaa", "complete: list个数 "+size);
                    } else {
                        // A failed upload still advances index, so the count below still
                        // reaches size - 1. The grid is then refreshed with the whole picker
                        // result, even though the failed image's URL was never added to the bean.
                        index++;
                        ToastUtil.toast("上传失败，请重新上传");
                    }
                    // Only the completion that brings the count to size-1 refreshes the grid, so
                    // the adapter is reset once per batch rather than once per file.
                    if (index == size - 1) {
                        index = -1;
                        if (adapter != null) {
                            // The adapter is given the grid's earlier pictures and the whole
                            // new pick, not only the images that uploaded successfully.
                            adapter.setList(result);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    Log.e("aaa", key + ",\r\n " + info + ",\r\n " + res);
                }
            }, null);
        }
    }
    /**
     * Same counting and refresh as upLoadMen, but URLs go into picture group 2, the signature-dish
     * group that upLoadShop checks first.
     */
    private void upLoadZhaoPai(List<String> aList, GridImageAdapter adapter, List<LocalMedia> result) {
        //记录已完成的上传数量，全部完成后刷新列表
        size = aList.size();
        index = -1;
        for (int i = 0; i < aList.size(); i++) {
            String path = aList.get(i);
            String comImage = BitmapUtils.compressImage2(path);
            //七牛云上传图片
            mUploadManager.put(comImage, currentDate + System.currentTimeMillis() + i + "android", getView().getUploadShopBean().getToken(), new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject res) {
                    if (info.isOK()) {
                        index++;
                        StringBuffer buffer = new StringBuffer("http://images.example/").append(key);
                        ShopInfoBean.PicturesBean picturesBean = getView().getUploadShopBean().getPictures().get(2);
                        picturesBean.getImgUrls().add(buffer.toString());
                        Log.e("aaa", "complete: 当前上传的文件个数 "+index);
                        Log.e("aaa", "complete: list个数 "+size);
                    } else {
                        index++;
                        ToastUtil.toast("上传失败，请重新上传");
                    }
                    if (index == size - 1) {
                        index = -1;
                        if (adapter != null) {
                            adapter.setList(result);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    Log.e("aaa", key + ",\r\n " + info + ",\r\n " + res);
                }
            }, null);
        }
    }
    /**
     * Same counting and refresh as upLoadMen, with URLs added to picture group 3 (receipts). This
     * method also logs each compressed path before uploading it.
     */
    private void upLoadReceipts(List<String> aList, GridImageAdapter adapter, List<LocalMedia> result) {
        size = aList.size();
        index = -1;
        for (int i = 0; i < aList.size(); i++) {
            String path = aList.get(i);
            String comImage = BitmapUtils.compressImage2(path);
            Log.e("aaa", "upLoadReceipts: 图片地址 "+comImage );
            //七牛云上传图片
            mUploadManager.put(comImage, currentDate + System.currentTimeMillis() + i + "android", getView().getUploadShopBean().getToken(), new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject res) {
                    if (info.isOK()) {
                        index++;
                        StringBuffer buffer = new StringBuffer("http://images.example/").append(key);
                        ShopInfoBean.PicturesBean picturesBean = getView().getUploadShopBean().getPictures().get(3);
                        picturesBean.getImgUrls().add(buffer.toString());
                        Log.e("aaa", "complete: 当前上传的文件个数 "+index);
                        Log.e("aaa", "complete: list个数 "+size);
                    } else {
                        index++;
                        ToastUtil.toast("上传失败，请重新上传");
                    }
                    if (index == size - 1) {
                        index = -1;
                        if (adapter != null) {
                            adapter.setList(result);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    Log.e("aaa", key + ",\r\n " + info + ",\r\n " + res);
                }
            }, null);
        }
    }
    /**
     * Same counting and refresh as upLoadMen, with URLs added to picture group 1, the menu group
     * that upLoadShop requires.
     */
    private void upLoadMenu(List<String> aList, GridImageAdapter adapter, List<LocalMedia> result) {
        //记录已完成的上传数量，全部完成后刷新列表
        size = aList.size();
        index = -1;
        for (int i = 0; i < aList.size(); i++) {
            String path = aList.get(i);
            String comImage = BitmapUtils.compressImage2(path);
            //七牛云上传图片
            mUploadManager.put(comImage, currentDate + System.currentTimeMillis() + i + "android", getView().getUploadShopBean().getToken(), new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject res) {
                    if (info.isOK()) {
                        index++;
                        StringBuffer buffer = new StringBuffer("http://images.example/").append(key);
                        ShopInfoBean.PicturesBean picturesBean = getView().getUploadShopBean().getPictures().get(1);
                        picturesBean.getImgUrls().add(buffer.toString());
                        Log.e("aaa", "complete: 当前上传的文件个数 "+index);
                        Log.e("aaa", "complete: list个数 "+size);
                    } else {
                        index++;
                        ToastUtil.toast("上传失败，请重新上传");
                    }
                    if (index == size - 1) {
                        index = -1;
                        if (adapter != null) {
                            adapter.setList(result);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    Log.e("aaa", key + ",\r\n " + info + ",\r\n " + res);
                }
            }, null);
        }
    }
    /**
     * Uploads one dish image for dish 0 without using the shared counters. The key has no loop
     * index because only one file is sent. On success the dish's URL list is replaced with a new
     * one-element list, so re-picking never stacks URLs, and the grid is then set to the new pick.
     * On failure only a toast is shown and the grid keeps its previous content.
     */
    private void upLoadCai1(String path, GridImageAdapter adapter, List<LocalMedia> result) {
        String comImage = BitmapUtils.compressImage2(path);
        //七牛云上传图片
        mUploadManager.put(comImage, currentDate + System.currentTimeMillis() + "android", getView().getUploadShopBean().getToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                if (info.isOK()) {
                    StringBuffer buffer = new StringBuffer("http://images.example/").append(key);
                    List<String> checkImage = new ArrayList<>();
                    checkImage.add(buffer.toString());
                    HomeShopBean.FoodsBean foodsBean = getView().getUploadShopBean().getFoods().get(0);
                    foodsBean.setImgUrls(checkImage);
                    if (adapter != null) {
                        adapter.setList(result);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.toast("上传失败，请重新上传");
                }
                Log.e("qiniu", key + ",\r\n " + info + ",\r\n " + res);
            }
        }, null);
    }
    /**
     * Same as upLoadCai1, but the URL replaces the image list of dish 1, matching delete kind 6.
     */
    private void upLoadCai2(String path, GridImageAdapter adapter, List<LocalMedia> result) {
        String comImage = BitmapUtils.compressImage2(path);
        //七牛云上传图片
        mUploadManager.put(comImage, currentDate + System.currentTimeMillis() + "android", getView().getUploadShopBean().getToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                if (info.isOK()) {
                    StringBuffer buffer = new StringBuffer("http://images.example/").append(key);
                    List<String> checkImage = new ArrayList<>();
                    checkImage.add(buffer.toString());
                    HomeShopBean.FoodsBean foodsBean2 = getView().getUploadShopBean().getFoods().get(1);
                    foodsBean2.setImgUrls(checkImage);
                    if (adapter != null) {
                        adapter.setList(result);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.toast("上传失败，请重新上传");
                }
                Log.e("qiniu", key + ",\r\n " + info + ",\r\n " + res);
            }
        }, null);
    }
    /**
     * Same as upLoadCai1, but the URL replaces the image list of dish 2, matching delete kind 7.
     */
    private void upLoadCai3(String path, GridImageAdapter adapter, List<LocalMedia> result) {
        String comImage = BitmapUtils.compressImage2(path);
        //七牛云上传图片
        mUploadManager.put(comImage, currentDate + System.currentTimeMillis() + "android", getView().getUploadShopBean().getToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                if (info.isOK()) {
                    StringBuffer buffer = new StringBuffer("http://images.example/").append(key);
                    List<String> checkImage = new ArrayList<>();
                    checkImage.add(buffer.toString());
                    HomeShopBean.FoodsBean foodsBean3 = getView().getUploadShopBean().getFoods().get(2);
                    foodsBean3.setImgUrls(checkImage);
                    if (adapter != null) {
                        adapter.setList(result);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.toast("上传失败，请重新上传");
                }
                Log.e("qiniu", key + ",\r\n " + info + ",\r\n " + res);
            }
        }, null);
    }
}
