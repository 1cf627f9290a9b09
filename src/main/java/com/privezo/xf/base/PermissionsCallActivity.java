/*
 * Wraps runtime permission handling for the screens that extend it. Each check method acts at once
 * when the permissions are already held. Otherwise it asks EasyPermissions with a request code,
 * and the answer comes back through onRequestPermissionsResult to onPermissionsGranted or
 * onPermissionsDenied, which dispatch on that code. The call code dials phonenumber, the photo
 * code runs onPhotoPermissionsGranted, and other codes are left to subclasses. uploadImages stands
 * apart: it compresses pictures, sends them through the shared upload configuration and gathers
 * the returned addresses by index.
 */
package com.privezo.xf.base;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.privezo.xf.utils.BitmapUtils;
import com.privezo.xf.utils.Util;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base activity that routes runtime permission results through EasyPermissions. It places phone
 * calls to phonenumber, checks camera plus storage for the picker screens and uploads their
 * pictures to Qiniu; subclasses run their own action for their request codes in
 * onPermissionsGranted and call super.
 */
public abstract class PermissionsCallActivity<V extends BaseView, T extends BasePresenterImpl<V>> extends BaseActivity<V, T> implements EasyPermissions.PermissionCallbacks {

    /**
     * These two codes select the flows handled here. A subclass passing its own code to
     * checkCameraAndExternal must choose a different value, or onPermissionsGranted would also
     * dial or open the picker for it.
     */
    private static final int CALL_PHONE_CODE = 110;
    private static final int PHOTO_CODE = 128;

    /**
     * Number dialled by checkCallPhonePermissions; set it before calling.
     */
    public String phonenumber;

    /**
     * Both permissions must be held for the camera flows. The array is protected so subclasses can
     * read it or replace it before a check.
     */
    protected String[] cameraPerms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Dials phonenumber at once when the call permission is held, else asks for it and dials
     * once it is granted.
     */
    public void checkCallPhonePermissions() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CALL_PHONE)) {
            callPhone();
        } else {
            EasyPermissions.requestPermissions(this, "拨打电话需要电话权限，否则无法正常使用", CALL_PHONE_CODE,
                    Manifest.permission.CALL_PHONE);
        }
    }

    private void callPhone() {
        // ACTION_CALL dials without the user pressing call, which is why the CALL_PHONE permission
        // is checked before this runs.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phonenumber));
        startActivity(intent);
    }

    /**
     * With camera and storage held the callback runs at once; otherwise they are requested with
     * requestCode and the subclass acts in onPermissionsGranted for that code.
     */
    public void checkCameraAndExternal(int requestCode, BaseCallBack<String> callBack) {
        if (EasyPermissions.hasPermissions(this, cameraPerms)) {
            // The callback may be null when the caller only needs the request made. The empty
            // string carries no data; it only signals that the permissions are held.
            if (callBack != null) {
                callBack.result("");
            }
        } else {
            // No callback is kept on this path. When the user grants, the result arrives in
            // onPermissionsGranted keyed only by requestCode.
            EasyPermissions.requestPermissions(this, "此功能需要相机和相册存储权限，否则无法正常使用", requestCode, cameraPerms);
        }
    }

    /**
     * Runs onPhotoPermissionsGranted once camera and storage are held, asking for them first if
     * need be; refused for good, they can be turned on in the app's settings.
     */
    public void checkPhotoPermissions() {
        checkCameraAndExternal(PHOTO_CODE, new BaseCallBack<String>() {
            @Override
            public void result(String data) {
                onPhotoPermissionsGranted();
            }
        });
    }

    /**
     * The photo screens open their picker here.
     */
    protected void onPhotoPermissionsGranted() {
    }

    /**
     * Compresses and uploads each path with token, the keys starting with date. When all have
     * answered the loading view closes and done gets the addresses in the order given, null
     * where an upload failed.
     */
    public void uploadImages(List<String> paths, String date, String token, BaseCallBack<String[]> done) {
        showLoadingView();
        // One slot per path, so each answer is written at its own index whatever order the uploads
        // finish in. A failed upload leaves its slot null.
        String[] urls = new String[paths.size()];
        // A one-element array lets the anonymous handlers share and increment a counter, since
        // captured locals must be effectively final.
        int[] finished = {0};
        for (int i = 0; i < paths.size(); i++) {
            final int index = i;
            // The compressed file, not the original path, is what gets uploaded.
            String path = BitmapUtils.compressImage2(paths.get(i));
            // The index keeps keys apart when two puts start in the same millisecond.
            Util.upLoadImageConfig().put(path, date + System.currentTimeMillis() + i + "android", token,
                    new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject res) {
                            // The count rises before the success check, so failures also move
                            // toward completion. With three paths where the second fails, the
                            // third answer makes finished 3 and done gets {url0, null, url2}.
                            finished[0]++;
                            if (info.isOK()) {
                                urls[index] = "http://images.example/" + key;
                            }
                            if (finished[0] == urls.length) {
                                disMyDialog();
                                done.result(urls);
                            }
                        }
                    }, null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Both calls are needed. super keeps the activity's own handling, and EasyPermissions
        // turns the raw arrays into the granted and denied callbacks below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == CALL_PHONE_CODE) {
            callPhone();
        } else if (requestCode == PHOTO_CODE && EasyPermissions.hasPermissions(this, cameraPerms)) {
            onPhotoPermissionsGranted();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only the photo flow offers the settings screen, and only after a permanent denial, since
        // a new request would then show no system prompt.
        if (requestCode == PHOTO_CODE && EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("温馨提示")
                    .setRationale("此功能需要相机和相册存储权限，否则无法正常使用，是否打开设置")
                    .setPositiveButton("是")
                    .setNegativeButton("我再考虑考虑")
                    .build()
                    .show();
        }
    }
}
