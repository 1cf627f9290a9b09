/*
 * Hosts a two-page pager that switches between an album page at index 0 and a camera page at index
 * 1, with two indicator views marking the active tab. The album tab switches directly. The camera
 * tab is reached only through a permission check: if camera and storage-write access are already
 * held it switches at once, otherwise it asks through EasyPermissions with request code 122. The
 * framework's result is forwarded to EasyPermissions, which calls back onPermissionsGranted to
 * repeat the switch or onPermissionsDenied to possibly offer the settings dialog.
 */
package com.privezo.xf.pic;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.privezo.xf.R;
import com.privezo.xf.adapter.MyPagerAdapter;
import com.privezo.xf.base.BaseActivity;
import com.privezo.xf.base.BaseFragment;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.databinding.ActivityPicBinding;
import com.privezo.xf.pic.fragment.CameraFragment;
import com.privezo.xf.pic.fragment.PicFragment;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class PicActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private ActivityPicBinding mBinding;
    /**
     * Page order fixes the indices used below: position 0 is the album page and position 1 is the
     * camera page.
     */
    private List<BaseFragment> mFragmentList;

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pic);
    }

    @Override
    protected void initView() {
        // Uses mBinding, so bindView has to have run before this.
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new PicFragment());
        mFragmentList.add(new CameraFragment());
        mBinding.viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragmentList));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinding.photoAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.viewPager.setCurrentItem(0);
                mBinding.view1.setVisibility(View.VISIBLE);
                mBinding.view2.setVisibility(View.GONE);
            }
        });
        mBinding.camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The camera tab never switches directly; it goes through the permission check, so
                // the camera page is not shown without both permissions.
                checkCallPhonePermissions();
            }
        });
    }

    @Override
    public BasePresenterImpl initPresenter() {
        // No presenter is used by this screen.
        return null;
    }


    /**
     * 检查相机与存储权限
     */
    public void checkCallPhonePermissions() {
        // Both permissions are checked together, so holding only one of them still leads to the
        // request.
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, permissions)) {
            // Already have permission, do the thing
            mBinding.viewPager.setCurrentItem(1);
            mBinding.view1.setVisibility(View.GONE);
            mBinding.view2.setVisibility(View.VISIBLE);
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "此功能需要相机权限， 否则无法正常使用", 122,
                    permissions);
        }
    }

    @Override
    public void onPermissionsDenied(int i, List<String> list) {
        // 122 matches the request code passed in checkCallPhonePermissions; results for other
        // codes are ignored.
        if (i == 122) {
            // A plain denial does nothing and leaves the user on the current tab; the settings
            // dialog is offered only when the system will no longer show the prompt.
            if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
                new AppSettingsDialog.Builder(this)
                        .setTitle("温馨提示")
                        .setRationale("此功能需要相机权限，否则无法正常使用，是否打开设置")
                        .setPositiveButton("是")
                        .setNegativeButton("我再考虑考虑")
                        .build()
                        .show();
            }

        }
    }

    @Override
    public void onPermissionsGranted(int i, List<String> list) {
        // Same switch as the granted branch of checkCallPhonePermissions, run after the user
        // accepts the prompt, once both permissions are held.
        if (i == 122 && EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            mBinding.viewPager.setCurrentItem(1);
            mBinding.view1.setVisibility(View.GONE);
            mBinding.view2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
