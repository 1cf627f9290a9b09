/*
 * Drives a shop add-or-edit form: it wires four photo grids (one for the signboard pictures, three
 * for listed dishes), asks for storage and camera permission, and opens a photo picker. Each
 * chosen image is compressed and put to Qiniu, and the resulting URL is written into the view's
 * upload data. The tapped grid is remembered in kinds between the add tap and the picker launch,
 * and the picker's request code routes the result back to the matching upload method. Uploads read
 * the token from the view's upload data, so getToken must have filled it first. upLoadShop later
 * validates that same data and sends it as an add or an update.
 */
package com.privezo.xf.ui.mine.shop.upload;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cc.shinichi.library.ImagePreview;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.privezo.xf.R;
import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.bean.DishesClassifyBean;
import com.privezo.xf.bean.MessageEvent;
import com.privezo.xf.bean.upload.FoodsBean;
import com.privezo.xf.bean.upload.PicturesBean;
import com.privezo.xf.bean.upload.ShopGradesBean;
import com.privezo.xf.bean.upload.ShopInfoBean;
import com.privezo.xf.bean.upload.UploadBean;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;
import com.privezo.xf.utils.BitmapUtils;
import com.privezo.xf.utils.ToastUtil;
import com.privezo.xf.utils.Util;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Holds no form data itself: the text fields, pictures, foods and token all live in the object
 * returned by getView().getUploadData(), which the grids' delete handlers, the upload callbacks
 * and upLoadShop read and change.
 */
public class UploadShopPresenter extends BasePresenterImpl<UploadShopContract.IUploadShopView>
        implements UploadShopContract.IUploadShopPresenter, EasyPermissions.PermissionCallbacks {
    private int kinds = 0;//判断图片的种类0标识未点击，2标识招牌图片，4标识上榜菜1，5标识上榜菜2，6标识上榜菜3
    /**
     * Grids handed in by the activity; this presenter installs their delegates and adds photos to
     * them once uploads complete.
     */
    private BGASortableNinePhotoLayout signatureGrid;
    private BGASortableNinePhotoLayout name1Grid;
    private BGASortableNinePhotoLayout name2Grid;
    private BGASortableNinePhotoLayout name3Grid;

    //上传到七牛
    private DateFormat formatter = new SimpleDateFormat("yyyyMMdd");
    private UploadManager mUploadManager;// 七牛上传实例
    /**
     * Set once in the constructor, so every object key built later starts with the day the
     * presenter was created, not the day of the upload.
     */
    private String currentDate;

    private UploadShopActivity mUploadShopActivity;
    private static final int PRC_PHOTO_PICKER = 1;

    /**
     * Each picker request code is the grid's kinds value times 1000 plus 1, e.g. kinds 2 gives
     * 2001; onActivityResultData uses it to pick the upload method.
     */
    private static final int SignatureChoosePhoto = 2001;//招牌图
    private static final int name1Photo = 4001;//上榜菜1
    private static final int name2Photo = 5001;//上榜菜2图片
    private static final int name3Photo = 6001;//上榜菜3图片

    public UploadShopPresenter(BGASortableNinePhotoLayout signatureGrid,
                               BGASortableNinePhotoLayout name1Grid,
                               BGASortableNinePhotoLayout name2Grid,
                               BGASortableNinePhotoLayout name3Grid,
                               UploadShopActivity uploadShopActivity) {
        this.signatureGrid = signatureGrid;
        this.name1Grid = name1Grid;
        this.name2Grid = name2Grid;
        this.name3Grid = name3Grid;
        this.mUploadShopActivity = uploadShopActivity;

        //按年月日取出文件名
        mUploadManager = Util.upLoadImageConfig();
        currentDate = formatter.format(new Date());
    }

    @Override
    public void setBGASortableNinePhotoLayoutListener() {
        signatureGrid.setDelegate(new BGASortableNinePhotoLayout.Delegate() {
            @Override
            public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

            }

            @Override
            public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
                // Recorded before the picker opens, because choicePhotoWrapper reads kinds to
                // decide the grid, the free slot count and the request code.
                kinds = 2;//相当于标识符
                choicePhotoWrapper();
            }

            @Override
            public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                // Stays null unless a picture entry with type 3 is found, so the URL removal below
                // is skipped when there is no such entry or no pictures list at all.
                PicturesBean dataBean = null;

                // Removes the thumbnail first; the matching URL is then removed at the same
                // position so the grid and the URL list stay aligned by index.
                signatureGrid.removeItem(position);

                List<PicturesBean> pictures = getView().getUploadData().getPictures();
                if (pictures != null) {
                    for (int i = 0; i < pictures.size(); i++) {
                        dataBean = pictures.get(i);
                        if (dataBean.getPictureType() == 3) {
                            break;
                        }
                        dataBean = null;
                    }

                    //移除七牛链接
                    if (dataBean != null) {
                        // Guards against a URL list shorter than the grid, e.g. when an upload
                        // failed but its thumbnail was still shown; removing at a position past
                        // the end would throw.
                        if (dataBean.getImgUrls().size() > position) {
                            dataBean.getImgUrls().remove(position);
                        }
                    }
                }
            }

            @Override
            public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                //预览图片
                ImagePreview
                        .getInstance()
                        // 上下文，初始化必须的
                        .setContext(mUploadShopActivity)
                        // 设置从第几张开始看（索引从0开始）
                        .setIndex(position)
                        // 是否显示下载按钮
                        .setShowDownButton(false)
                        // 需要预览图片的Url或uri
                        .setImageList(models)
                        // 开启预览
                        .start();
            }
        });

        name1Grid.setDelegate(new BGASortableNinePhotoLayout.Delegate() {
            @Override
            public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

            }

            @Override
            public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
                kinds = 4;//相当于标识符
                choicePhotoWrapper();
            }

            @Override
            public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                FoodsBean dataBean = null;
                name1Grid.removeItem(position);

                // Assumes the foods list has an entry at index 0 for the first dish; the second
                // and third grids use indexes 1 and 2 in the same way.
                dataBean = getView().getUploadData().getFoods().get(0);
                if (dataBean != null) {
                    // Removes the URL at the tapped position only when it exists. After an upload
                    // the list holds a single URL, so only position 0 finds one.
                    if (dataBean.getImgUrls().size() > position) {
                        dataBean.getImgUrls().remove(position);
                    }
                }
            }

            @Override
            public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                //预览图片
                ImagePreview
                        .getInstance()
                        // 上下文，初始化必须的
                        .setContext(mUploadShopActivity)
                        // 设置从第几张开始看（索引从0开始）
                        .setIndex(position)
                        // 是否显示下载按钮
                        .setShowDownButton(false)
                        // 需要预览图片的Url或uri
                        .setImageList(models)
                        // 开启预览
                        .start();
            }
        });

        name2Grid.setDelegate(new BGASortableNinePhotoLayout.Delegate() {
            @Override
            public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

            }

            @Override
            public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
                kinds = 5;//相当于标识符
                choicePhotoWrapper();
            }

            @Override
            public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                FoodsBean dataBean = null;
                name2Grid.removeItem(position);

                dataBean = getView().getUploadData().getFoods().get(1);
                if (dataBean != null) {
                    if (dataBean.getImgUrls().size() > position) {
                        dataBean.getImgUrls().remove(position);
                    }
                }
            }

            @Override
            public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                //预览图片
                ImagePreview
                        .getInstance()
                        // 上下文，初始化必须的
                        .setContext(mUploadShopActivity)
                        // 设置从第几张开始看（索引从0开始）
                        .setIndex(position)
                        // 是否显示下载按钮
                        .setShowDownButton(false)
                        // 需要预览图片的Url或uri
                        .setImageList(models)
                        // 开启预览
                        .start();
            }
        });

        name3Grid.setDelegate(new BGASortableNinePhotoLayout.Delegate() {
            @Override
            public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

            }

            @Override
            public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
                // Same role as the other add taps: 6 marks the third dish grid and maps to request
                // code 6001.
                kinds = 6;
                choicePhotoWrapper();
            }

            @Override
            public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                FoodsBean dataBean = null;
                name3Grid.removeItem(position);

                dataBean = getView().getUploadData().getFoods().get(2);
                if (dataBean != null) {
                    if (dataBean.getImgUrls().size() > position) {
                        dataBean.getImgUrls().remove(position);
                    }
                }
            }

            @Override
            public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                //预览图片
                ImagePreview
                        .getInstance()
                        // 上下文，初始化必须的
                        .setContext(mUploadShopActivity)
                        // 设置从第几张开始看（索引从0开始）
                        .setIndex(position)
                        // 是否显示下载按钮
                        .setShowDownButton(false)
                        // 需要预览图片的Url或uri
                        .setImageList(models)
                        // 开启预览
                        .start();
            }
        });
    }

    @Override
    public void onActivityResultData(int resultCode, int requestCode, Intent data) {
        // Cancelled pickers return a result other than RESULT_OK and are ignored, so no upload
        // starts and no grid changes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SignatureChoosePhoto) {//选择招牌图片
                // The signboard grid accepts several photos at once, so the whole selection goes
                // to the batch upload.
                upLoadZhaoPai(BGAPhotoPickerActivity.getSelectedPhotos(data), data);
            } else if (requestCode == name1Photo) {//上榜菜1
                // Dish grids upload only the first photo of the selection, and that upload
                // replaces the dish's URL list with one entry.
                upLoadCai1(BGAPhotoPickerActivity.getSelectedPhotos(data).get(0), data);
            } else if (requestCode == name2Photo) {//上榜菜2
                upLoadCai2(BGAPhotoPickerActivity.getSelectedPhotos(data).get(0), data);
            } else if (requestCode == name3Photo) {//上榜菜3
                upLoadCai3(BGAPhotoPickerActivity.getSelectedPhotos(data).get(0), data);
            }
        }
    }

    /**
     * 处理图片选择
     */
    @AfterPermissionGranted(PRC_PHOTO_PICKER)
    private void choicePhotoWrapper() {
        // 申请文件读写和相机权限
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // When the permissions are missing, the else branch asks for them; once they are granted,
        // the annotation calls this method again and the kinds value stored earlier is still in
        // place.
        if (EasyPermissions.hasPermissions(mUploadShopActivity, perms)) {

            // Folder on external storage where the picker stores photos taken with the camera.
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "mstz");

            int quantity = 0;
            int pictureType = 0;

            // kinds 0 means no add tap has happened yet; it and any unlisted value leave quantity
            // and pictureType at 0.
            switch (kinds) {
                case 0:
                    break;
                case 2:
                    //招牌图片
                    quantity = signatureGrid.getMaxItemCount() - signatureGrid.getItemCount();
                    pictureType = SignatureChoosePhoto;
                    break;
                case 4:
                    //待上榜的菜1
                    quantity = name1Grid.getMaxItemCount() - name1Grid.getItemCount();
                    pictureType = name1Photo;
                    break;
                case 5:
                    //待上榜的菜2
                    quantity = name2Grid.getMaxItemCount() - name2Grid.getItemCount();
                    pictureType = name2Photo;
                    break;
                case 6:
                    //待上榜的菜3
                    quantity = name3Grid.getMaxItemCount() - name3Grid.getItemCount();
                    pictureType = name3Photo;
                    break;
            }

            // Stops without opening the picker when no grid is known or the grid is full, e.g. a
            // grid with a maximum of 9 items that already holds 9 gives a quantity of 0.
            if (quantity == 0 || pictureType == 0) {
                return;
            }
            // The picker may select at most the number of free slots, so the grid cannot overflow
            // its maximum once the photos are added.
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(mUploadShopActivity)
                    .cameraFileDir(takePhotoDir) // 拍照存放路径
                    .maxChooseCount(quantity) // 图片选择张数的最大值
                    .selectedPhotos(null) // 当前已选中的图片路径集合
                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                    .build();
            // The request code is the grid's picture type, which onActivityResultData later
            // matches to choose the upload method.
            mUploadShopActivity.startActivityForResult(photoPickerIntent, pictureType);
        } else {
            // The rationale text is shown by EasyPermissions before the system prompt; the result
            // comes back through onRequestPermissionsResult.
            EasyPermissions.requestPermissions(mUploadShopActivity, "图片选择需要访问设备上的照片",
                    PRC_PHOTO_PICKER, perms);
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //权限被拒绝后的回调
        if (EasyPermissions.somePermissionPermanentlyDenied(mUploadShopActivity, perms)) {
            // Only when a permission was denied with "don't ask again" does this send the user to
            // the app settings; a plain denial shows nothing and the next add tap asks again.
            new AppSettingsDialog.Builder(mUploadShopActivity)
                    .setTitle("权限申请")
                    .setRationale("需要允许食探长访问您设备上的照片和文件权限，请去权限管理设置相应权限")
                    .setThemeResId(R.style.Permissionialog)
                    .build().show();
        }
    }

    /**
     * 请求权限之后决策的回调
     *
     * @param requestCode  请求码
     * @param permissions  权限
     * @param grantResults 赋予结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied and reruns the annotated picker method on a full grant; without this
        // forwarding none of those run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void upLoadShop(int isAddOrUpdata, UploadBean upBean) {

        if (TextUtils.isEmpty(upBean.getName())) {
            getView().showFailureView(0, "店铺名称不能为空");
            return;
        }
        // Counts Java chars, so 50 is the length in UTF-16 units, not in displayed characters.
        if (upBean.getName().length() > 50) {
            getView().showFailureView(0, "店铺名称不能超过50个字");
            return;
        }

        if (TextUtils.isEmpty(upBean.getAvgPrice())) {
            getView().showFailureView(0, "请输入人均价格");
            return;
        }

        if (TextUtils.isEmpty(upBean.getAddress())) {
            getView().showFailureView(0, "请选择店铺地址");
            return;
        }

        // Reads the first picture entry directly, so the pictures list must hold at least one
        // entry with a non-null URL list; the signboard uploads append to that same entry.
        if (upBean.getPictures().get(0).getImgUrls().size() == 0) {
            getView().showFailureView(0, "请选择招牌菜图片");
            return;
        }

        // A null or empty label list fails alike, so at least one label id is required.
        if (upBean.getShopLabelIds() == null || upBean.getShopLabelIds().size() == 0) {
            getView().showFailureView(0, "请选择店铺标签");
            return;
        }

        // No grade, or a grade of exactly 0, means the shop has not been rated.
        if (upBean.getShopGrades() == null || upBean.getShopGrades().isEmpty() || upBean.getShopGrades().get(0).getGrade() == 0f) {
            getView().showFailureView(0, "请对店铺口味打分");
            return;
        }
        if (TextUtils.isEmpty(upBean.getAppraise())) {
            getView().showFailureView(0, "请输入推荐理由");
            return;
        }


        List<FoodsBean> foods = upBean.getFoods();

        boolean isEmptyCai = false;
        int num = 0;
        FoodsBean foodsBean;
        // Counts foods that have both a name and at least one URL; at least one such complete dish
        // is needed to continue.
        for (int i = 0; i < foods.size(); i++) {
            foodsBean = foods.get(i);
            List<String> imgUrls = foodsBean.getImgUrls();
            if (!TextUtils.isEmpty(foodsBean.getFoodName()) &&
                    imgUrls != null &&
                    imgUrls.size() > 0) {
                num++;
            }
        }

        if (num == 0) {
            getView().showFailureView(0, "请选择招牌菜");
            return;
        }

        // 只有菜名或只有图片的招牌菜视为信息不完整
        for (int i = 0; i < foods.size(); i++) {
            // A dish fails when it has a name but an empty non-null URL list, or URLs but no name.
            // A dish with neither passes, as does one whose URL list is null, e.g. a name with a
            // null list is not flagged here but is also not counted or sent.
            foodsBean = foods.get(i);
            List<String> imgUrls = foodsBean.getImgUrls();
            String foodName = foodsBean.getFoodName();

            if (!(TextUtils.isEmpty(foodName) && (imgUrls != null && imgUrls.size() > 0)
                    || (!TextUtils.isEmpty(foodName) && (imgUrls != null && imgUrls.size() == 0)))) {

            } else {
                // Any single incomplete dish flags the whole form, and the loop keeps going
                // without changing the result.
                isEmptyCai = true;
            }

        }

        if (isEmptyCai) {
            getView().showFailureView(0, "请完善招牌菜信息");
            return;
        }


        // Only complete dishes go into the request, so blank dish slots are left out instead of
        // being sent empty.
        List<FoodsBean> foods1 = new ArrayList<>();
        for (int i = 0; i < foods.size(); i++) {
            foodsBean = foods.get(i);
            if (!TextUtils.isEmpty(foodsBean.getFoodName()) && foodsBean.getImgUrls() != null && foodsBean.getImgUrls().size() > 0) {
                foods1.add(foodsBean);
            }
        }

        if (!TextUtils.isEmpty(upBean.getAppraise())) {
            // The appraise text is always non-empty here because of the earlier check. A short
            // text shows a toast with the missing count rather than a failure view, e.g. 10 chars
            // gives 15 - 10 = 5.
            if (upBean.getAppraise().length() < 15) {
                ToastUtil.toast("加油再写" + (15 - upBean.getAppraise().length()) + "个字就能发布啦~");
                return;
            }
        }

        // Request body: most values are copied straight from upBean, while foods is replaced by
        // the filtered list built above.
        Map<String, Object> shop = new HashMap<>();
        shop.put("name", upBean.getName());
        shop.put("businessTime", upBean.getBusinessTime());
        shop.put("avgPrice", upBean.getAvgPrice());
        shop.put("lon", upBean.getLon());
        shop.put("lat", upBean.getLat());
        shop.put("city", upBean.getCity());
        shop.put("address", upBean.getAddress());
        shop.put("appraise", upBean.getAppraise());
        shop.put("phones", upBean.getPhones());
        shop.put("pictures", upBean.getPictures());
        shop.put("shopGrades", upBean.getShopGrades());

        shop.put("foods", foods1);
        shop.put("shopLabelIds", upBean.getShopLabelIds());

        if (isAddOrUpdata == 0) {//添加商铺

            // Add path: the server returns an Integer that goes to showUploadResult; errors are
            // left to BaseObserver.
            NetWorks.configRetrofit(ApiService.class)
                    .uploadShop(shop)
                    .compose(new MyObservableTransformer<Integer>())
                    .subscribe(new BaseObserver<Integer>(getView(), this) {

                        @Override
                        public void onSuccess(Integer result) {
                            getView().showUploadResult(result);
                        }
                    });
        } else {//修改商铺
            // Update path: the same body is sent for upBean's shop id, and the String result goes
            // to showUpdateResult.
            NetWorks.configRetrofit(ApiService.class)
                    .updateShop(upBean.getShopId(), shop)
                    .compose(new MyObservableTransformer<String>())
                    .subscribe(new BaseObserver<String>(getView(), this) {

                        @Override
                        public void onSuccess(String result) {
                            getView().showUpdateResult(result);
                        }
                    });
        }
    }

    @Override
    public void getToken() {
        // Fetches an upload token and hands it to the view; the put calls below read the token
        // from the view's upload data, not from this result.
        NetWorks.configRetrofit(ApiService.class)
                .getQiNiuYunToken()
                .compose(new MyObservableTransformer<String>())
                .subscribe(new BaseObserver<String>(getView(), this) {
                    @Override
                    public void onSuccess(String result) {
                        getView().shoToken(result);
                    }
                });
    }

    @Override
    public void getShopInfo(int shopId) {
        // Loads an existing shop for editing and passes the bean to the view unchanged.
        NetWorks.configRetrofit(ApiService.class)
                .getShopInfo(shopId)
                .compose(new MyObservableTransformer<ShopInfoBean>())
                .subscribe(new BaseObserver<ShopInfoBean>(getView(), this) {
                    @Override
                    public void onSuccess(ShopInfoBean result) {
                        getView().showShopInfo(result);
                    }
                });
    }

    @Override
    public void getDishesClassify(int shopId) {
        NetWorks.configRetrofit(ApiService.class)
                .getDishesClassify(shopId)
                .compose(new MyObservableTransformer<List<DishesClassifyBean>>())
                .subscribe(new BaseObserver<List<DishesClassifyBean>>(getView(), this) {
                    @Override
                    public void onSuccess(List<DishesClassifyBean> result) {
                        getView().showClassify(result);
                    }
                });
    }

    @Override
    public void getZiDishesClassify(int shopId) {
        // Calls the same classification endpoint as getDishesClassify but delivers the list to
        // showZiClassify, so the view can fill a second list from one request type.
        NetWorks.configRetrofit(ApiService.class)
                .getDishesClassify(shopId)
                .compose(new MyObservableTransformer<List<DishesClassifyBean>>())
                .subscribe(new BaseObserver<List<DishesClassifyBean>>(getView(), this) {
                    @Override
                    public void onSuccess(List<DishesClassifyBean> result) {
                        getView().showZiClassify(result);
                    }
                });
    }

    //选择招牌图片上传七牛
    int index = -1;
    /**
     * Batch counters for signboard uploads, shared by all callbacks of one batch: size is the
     * batch length and index counts completed callbacks starting from -1.
     */
    int size = 0;//要上传图片个数

    private void upLoadZhaoPai(List<String> list, Intent data) {
        // Starting a new batch resets both counters, so a batch started before the previous one
        // finishes resets the count of the earlier one.
        size = list.size();
        index = -1;

        String path = "";
        for (int i = 0; i < list.size(); i++) {
            path = list.get(i);

            // The compressed file's path replaces the original, so the smaller file is what gets
            // uploaded.
            path = BitmapUtils.compressImage2(path);

            // The object key is the picker date plus the current millisecond time, the index in
            // this batch and the "android" suffix, e.g. "20240101" + "1700000000000" + "0" +
            // "android", so two puts started in the same millisecond get different keys.
            mUploadManager.put(path, currentDate + System.currentTimeMillis() + i + "android", getView().getUploadData().getToken(),
                    new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject res) {
                            // Each callback advances index, success or not, so a failed put still
                            // counts toward completing the batch.
                            if (info.isOK()) {
                                index++;
                                Log.e("aaa", "complete: " + info.path);
                                Log.e("aaa", "complete: " + info.toString());
                                Log.e("aaa", "complete: " + "JSONObject " + res.toString());

                                // The public URL is a fixed prefix followed by the object key
                                // Qiniu returns.
                                StringBuffer imageUrlBuffer = new StringBuffer("http://images.foodcdn.example/");

                                imageUrlBuffer.append(key);

                                // Successful URLs are appended to the first picture entry, the
                                // same entry upLoadShop checks for a signboard image.
                                PicturesBean pictures = getView().getUploadData().getPictures().get(0);
                                List<String> imgUrls = pictures.getImgUrls();
                                imgUrls.add(imageUrlBuffer.toString());

                                Log.e("aaa", "complete: 当前上传的文件个数 " + index);
                                Log.e("aaa", "complete: list个数 " + size);
                            } else {
                                index++;
                                ToastUtil.toast("上传失败，请重新上传");
                            }
                            // True on the last callback of the batch, e.g. with 3 photos index
                            // goes 0, 1, 2 and fires at 2 == 3 - 1; only then is the grid filled,
                            // in one step.
                            if (index == size - 1) {
                                index = -1;
                                // Adds the photos read from the picker result, so the grid shows
                                // the selection once all callbacks have returned.
                                signatureGrid.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
                            }
                            Log.e("aaa", key + ",\r\n " + info + ",\r\n " + res);
                        }
                    }, null);
        }
    }

    /**
     * 选择上榜菜1图片上传七牛
     *
     * @param path 本地图片路径
     */
    private void upLoadCai1(String path, Intent data) {

        path = BitmapUtils.compressImage2(path);

        // Dish keys have no batch index because only one image is put per pick.
        mUploadManager.put(path, currentDate + System.currentTimeMillis() + "android", getView().getUploadData().getToken(),
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {
                            StringBuffer imageUrlBuffer = new StringBuffer("http://images.foodcdn.example/");


                            imageUrlBuffer.append(key);

                            FoodsBean foodsBean = getView().getUploadData().getFoods().get(0);
                            List<String> name1List = new ArrayList<>();
                            name1List.add(imageUrlBuffer.toString());

                            // Replaces rather than appends, so the first dish holds exactly one
                            // URL after each successful upload.
                            foodsBean.setImgUrls(name1List);

                            // The thumbnail is added only on success, so a failed upload leaves
                            // the grid unchanged and the user can try again.
                            name1Grid.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
                            // Tells subscribers that the first dish's image changed; 32 and 33
                            // play the same role for the second and third dish.
                            EventBus.getDefault().post(new MessageEvent(31, "上榜菜1"));
                        } else {
                            ToastUtil.toast("上传失败，请重新上传");
                        }
                        Log.e("qiniu", key + ",\r\n " + info + ",\r\n " + res);
                    }
                }, null);
    }

    /**
     * 选择上榜菜2图片上传七牛
     *
     * @param path 本地图片路径
     */
    private void upLoadCai2(String path, Intent data) {
        path = BitmapUtils.compressImage2(path);

        mUploadManager.put(path, currentDate + System.currentTimeMillis() + "android", getView().getUploadData().getToken(),
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {
                            StringBuffer imageUrlBuffer = new StringBuffer("http://images.foodcdn.example/");

                            imageUrlBuffer.append(key);
                            FoodsBean foodsBean = getView().getUploadData().getFoods().get(1);
                            List<String> name2List = new ArrayList<>();
                            name2List.add(imageUrlBuffer.toString());
                            // The second dish's URL list becomes a one-item list, dropping any URL
                            // from an earlier upload.
                            foodsBean.setImgUrls(name2List);

                            name2Grid.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
                            EventBus.getDefault().post(new MessageEvent(32, "上榜菜2"));
                        } else {
                            ToastUtil.toast("上传失败，请重新上传");
                        }
                        Log.e("qiniu", key + ",\r\n " + info + ",\r\n " + res);
                    }
                }, null);
    }

    /**
     * 选择上榜菜3图片上传七牛
     *
     * @param path 本地图片路径
     */
    private void upLoadCai3(String path, Intent data) {
        path = BitmapUtils.compressImage2(path);

        mUploadManager.put(path, currentDate + System.currentTimeMillis() + "android", getView().getUploadData().getToken(),
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {
                            StringBuffer imageUrlBuffer = new StringBuffer("http://images.foodcdn.example/");

                            imageUrlBuffer.append(key);
                            FoodsBean foodsBean = getView().getUploadData().getFoods().get(2);
                            List<String> name3List = new ArrayList<>();
                            name3List.add(imageUrlBuffer.toString());
                            // Like the other dish uploads, this keeps only the newest URL for the
                            // third dish.
                            foodsBean.setImgUrls(name3List);

                            name3Grid.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
                            // Posted only after the URL is stored, so subscribers can read the new
                            // image from the upload data.
                            EventBus.getDefault().post(new MessageEvent(33, "上榜菜3"));
                        } else {
                            ToastUtil.toast("上传失败，请重新上传");
                        }
                        Log.e("qiniu", key + ",\r\n " + info + ",\r\n " + res);
                    }
                }, null);
    }

}
