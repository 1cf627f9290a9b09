package com.privezo.xf.base;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base activity that routes runtime permission results through EasyPermissions. It places phone
 * calls to phonenumber and checks camera plus storage for the picker screens; subclasses run
 * their own action for their request codes in onPermissionsGranted and call super.
 */
public abstract class PermissionsCallActivity<V extends BaseView, T extends BasePresenterImpl<V>> extends BaseActivity<V, T> implements EasyPermissions.PermissionCallbacks {

    /**
     * Request code of the call permission; subclasses use 123 to 127 and 1001.
     */
    private static final int CALL_PHONE_CODE = 110;

    /**
     * Number dialled by checkCallPhonePermissions; set it before calling.
     */
    public String phonenumber;

    private String[] cameraPerms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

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
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phonenumber));
        startActivity(intent);
    }

    /**
     * With camera and storage held the callback runs at once; otherwise they are requested with
     * requestCode and the subclass acts in onPermissionsGranted for that code.
     */
    public void checkCameraAndExternal(int requestCode, BaseCallBack<String> callBack) {
        if (EasyPermissions.hasPermissions(this, cameraPerms)) {
            if (callBack != null) {
                callBack.result("");
            }
        } else {
            EasyPermissions.requestPermissions(this, "此功能需要相机和相册存储权限，否则无法正常使用", requestCode, cameraPerms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == CALL_PHONE_CODE) {
            callPhone();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }
}
