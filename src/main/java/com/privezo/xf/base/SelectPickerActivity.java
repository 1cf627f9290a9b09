/*
 * Keeps a nine-photo grid and a list of uploaded addresses side by side. onCreate sets the grid's
 * delegate and fetches the upload token. The add cell goes through the permission check to the
 * picker, and its result goes to uploadImage2. uploadImage2 appends only the uploaded photos to
 * both the grid and imageUrls. Delete and drag callbacks apply the same change to imageUrls, so
 * index i of the list matches cell i of the grid.
 */
package com.privezo.xf.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.Nullable;

import com.privezo.xf.bean.MessageEvent;
import com.privezo.xf.utils.NetRequestUtils;
import com.privezo.xf.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import cc.shinichi.library.ImagePreview;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

/**
 * Base for screens with a nine-photo grid: the grid's add cell opens the photo picker, picked
 * photos are uploaded to Qiniu and their addresses collected in imageUrls, in grid order.
 * Subclasses point mBGASortableNinePhotoLayout at their grid in bindView or initView.
 * EventBus: MessageEvent 401 after the grid changed, 402 once the upload token has arrived.
 */
public abstract class SelectPickerActivity<V extends BaseView, T extends BasePresenterImpl<V>> extends PermissionsCallActivity<V, T> implements BGASortableNinePhotoLayout.Delegate {

    /**
     * The request code that onActivityResult matches to recognise the picker's answer.
     */
    private static final int PHOTO_PICKER_CODE = 130;

    public BGASortableNinePhotoLayout mBGASortableNinePhotoLayout;
    /**
     * Parallel to the grid's items. Subclasses that edit it directly must keep that order.
     */
    public List<String> imageUrls = new ArrayList<>();
    public String mToken;

    private DateFormat formatter = new SimpleDateFormat("yyyyMMdd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subclass has set the grid by now.
        if (mBGASortableNinePhotoLayout != null) {
            mBGASortableNinePhotoLayout.setDelegate(this);
        }
        NetRequestUtils.getQiNiuToken(this, mPresenter, new BaseCallBack<String>() {
            @Override
            public void result(String token) {
                mToken = token;
                // Subscribers can wait for 402 before they allow uploads.
                EventBus.getDefault().post(new MessageEvent(402, "token"));
            }
        });
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        checkPhotoPermissions();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The same index is removed from the grid and from the list, which keeps both aligned. The
        // size check guards against a shorter list.
        mBGASortableNinePhotoLayout.removeItem(position);
        if (imageUrls.size() > position) {
            imageUrls.remove(position);
        }
        EventBus.getDefault().post(new MessageEvent(401, "photo"));
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        ImagePreview.getInstance()
                .setContext(this)
                .setIndex(position)
                .setShowDownButton(false)
                .setImageList(models)
                .start();
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // Keeps the addresses in the grid's order.
        if (fromPosition < imageUrls.size() && toPosition < imageUrls.size()) {
            // For example, moving cell 0 to cell 2 turns [a, b, c] into [b, c, a], which matches
            // the grid.
            imageUrls.add(toPosition, imageUrls.remove(fromPosition));
        }
    }

    @Override
    protected void onPhotoPermissionsGranted() {
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "mstz");
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(takePhotoDir) // 拍照存放路径
                .maxChooseCount(mBGASortableNinePhotoLayout.getMaxItemCount() - mBGASortableNinePhotoLayout.getItemCount()) // 图片选择张数的最大值
                .selectedPhotos(null) // 当前已选中的图片路径集合
                .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                .build();
        startActivityForResult(photoPickerIntent, PHOTO_PICKER_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a different request is ignored.
        if (resultCode == RESULT_OK && requestCode == PHOTO_PICKER_CODE && data != null) {
            ArrayList<String> photos = BGAPhotoPickerActivity.getSelectedPhotos(data);
            // The local paths also serve as grid models, so the grid shows the local files rather
            // than the uploaded addresses.
            uploadImage2(photos, photos);
        }
    }

    /**
     * Compresses and uploads each path; when all have answered, the uploaded ones are added to
     * the grid (from models, same positions as paths) and their addresses to imageUrls.
     */
    public void uploadImage2(List<String> paths, ArrayList<String> models) {
        if (paths == null || paths.size() == 0) {
            return;
        }
        // The date prefix is taken at each call, so uploads made after midnight start with the new
        // day.
        uploadImages(paths, formatter.format(new Date()), mToken, new BaseCallBack<String[]>() {
            @Override
            public void result(String[] urls) {
                ArrayList<String> added = new ArrayList<>();
                // urls keeps the positions of paths, and a null entry marks a failed upload. For
                // example, [u1, null, u3] adds u1 and u3 to imageUrls, adds models 0 and 2 to the
                // grid, and shows the toast.
                for (int j = 0; j < urls.length; j++) {
                    if (urls[j] != null) {
                        imageUrls.add(urls[j]);
                        added.add(models.get(j));
                    }
                }
                if (added.size() < urls.length) {
                    ToastUtil.toast("上传失败，请重新上传");
                }
                // Added in a single call after the loop, in path order. The 401 event is posted
                // even when nothing was added.
                mBGASortableNinePhotoLayout.addMoreData(added);
                EventBus.getDefault().post(new MessageEvent(401, "photo"));
            }
        });
    }
}
