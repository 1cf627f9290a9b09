/*
 * Runs the avatar flow in one chain. takePhoto goes through the inherited permission check,
 * onPhotoPermissionsGranted opens the picker, and the picked path goes to uploadPhoto. uploadPhoto
 * compresses and uploads the image. On success its completion handler sets photoUrl and shows the
 * local image. mToken must already be set when the upload starts.
 */
package com.privezo.xf.base;

import android.os.Build;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.privezo.xf.R;
import com.privezo.xf.image.GlideEngine;
import com.privezo.xf.utils.BitmapUtils;
import com.privezo.xf.utils.ToastUtil;
import com.privezo.xf.utils.Util;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for the screens that set the user's avatar: takePhoto asks for camera and storage, lets
 * the user pick or shoot one image, uploads it to Qiniu with mToken and puts the new address in
 * photoUrl. Subclasses set mCircleImageView and mToken.
 */
public abstract class PhotoPermissionsActivity<V extends BaseView, T extends BasePresenterImpl<V>> extends PermissionsCallActivity<V, T> {

    public CircleImageView mCircleImageView;
    public String photoUrl;
    public String mToken;

    /**
     * Gives the date part at the start of each upload key.
     */
    private DateFormat formatter = new SimpleDateFormat("yyyyMMdd");

    public void takePhoto() {
        checkPhotoPermissions();
    }

    @Override
    protected void onPhotoPermissionsGranted() {
        // The picker allows one image and adds a camera entry, so the user can shoot a new photo
        // instead of choosing one.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .isCamera(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // A cancelled or empty pick leaves photoUrl and the avatar unchanged.
                        if (result == null || result.size() == 0) {
                            return;
                        }
                        String path;
                        // On Android 10 and later, the real file path is passed on instead of
                        // getPath.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            path = result.get(0).getRealPath();
                        } else {
                            path = result.get(0).getPath();
                        }
                        uploadPhoto(path);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void uploadPhoto(String path) {
        // The popup stays up until the completion handler dismisses it, whether the upload
        // succeeded or failed.
        showLoadingView();
        String comImage = BitmapUtils.compressImage2(path);
        // The key is the eight-digit day, then the millisecond clock, then "android", so two
        // uploads on the same day still get different keys.
        Util.upLoadImageConfig().put(comImage, formatter.format(new Date()) + System.currentTimeMillis() + "android", mToken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        disMyDialog();
                        // photoUrl changes only on success. After a failure it keeps the previous
                        // address.
                        if (info.isOK()) {
                            photoUrl = "http://images.example/" + key;
                            // The local copy is shown, so the avatar changes without a download.
                            Glide.with(PhotoPermissionsActivity.this).load(comImage).error(R.mipmap.photo).into(mCircleImageView);
                        } else {
                            ToastUtil.toast("上传失败，请重新上传");
                        }
                    }
                }, null);
    }
}
