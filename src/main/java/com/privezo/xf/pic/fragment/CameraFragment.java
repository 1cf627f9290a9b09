/*
 * Takes photos from a camera preview view, saves each JPEG under the public DCIM/Camera folder
 * with a random UUID name, and appends its path to the static PicFragment.selectorList shared with
 * the album page. A horizontal strip shows that list, with a remove button per item and
 * tap-to-preview. The submit button shows the count against a limit of 9, and submitting returns
 * the list to the hosting activity as a result and finishes it. Capture is guarded by fast-click
 * rejection, the 9-image limit, the isClick flag, and disabling the button until the JPEG callback
 * runs.
 */
package com.privezo.xf.pic.fragment;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.privezo.xf.R;
import com.privezo.xf.adapter.CameraImageAdapter;
import com.privezo.xf.base.BaseFragment;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.databinding.FragmentCameraBinding;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.utils.BitmapUtils;
import com.privezo.xf.utils.ToastUtil;
import com.privezo.xf.utils.Util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class CameraFragment extends BaseFragment {

    private FragmentCameraBinding mBinding;
    private CameraImageAdapter mAdapter;
    /**
     * False from the moment takePhoto starts a capture until jpegPictureCallback has saved the
     * picture, so a second takePicture is not issued while one is in flight.
     */
    private boolean isClick = true;

    private Camera.ShutterCallback mShutterCallback = new Camera.ShutterCallback() {
        public void onShutter() {
            // 按下快门瞬间的操作
        }
    };
    private Camera.PictureCallback rawPictureCallback = new Camera.PictureCallback() {
        public void onPictureTaken(byte[] data, Camera camera) {
            //  创建原始数据拍照的回调接口
        }
    };

    private Camera.PictureCallback jpegPictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            // Restarts the preview and re-enables the button before saving; the flag is cleared
            // last, so takePhoto stays blocked until the file has been handled.
            mBinding.svCamera.startPreview();
            mBinding.videoRecord.setClickable(true);
            saveFile(data);
            isClick = true;
        }
    };

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_camera, container, false);
        return mBinding.getRoot();
    }


    @Override
    protected void initView() {
        mAdapter = new CameraImageAdapter(R.layout.item_camera_layout);
        // The strip shows the shared static list; after paths are added or removed, the code calls
        // notifyDataSetChanged to redraw it.
        mAdapter.setNewData(PicFragment.selectorList);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mBinding.recyclerView.setAdapter(mAdapter);

        mAdapter.addChildClickViewIds(R.id.ivClose);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ivClose) {
                    // Removes by adapter position, which is the list index because the strip shows
                    // that list in order; the label is then rebuilt, e.g. removing one of 4 photos
                    // shows (3/9).
                    PicFragment.selectorList.remove(position);
                    mAdapter.notifyDataSetChanged();
                    mBinding.submit.setText("确定(" + PicFragment.selectorList.size() + "/9)");
                }
            }
        });

        mBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), BusinessInformationActivity.class);
                // The extra carries the whole shared list, album picks and camera shots together;
                // the Intent only travels back through setResult and starts nothing itself.
                intent.putStringArrayListExtra("selectorList", PicFragment.selectorList);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Preview opens at the tapped position over the full shared list.
                ImagePreview.getInstance()
                        // 上下文，必须是activity
                        .setContext(getContext())
                        .setIndex(position)
                        .setShowDownButton(false)
                        .setImageList(PicFragment.selectorList)
                        .start(); // 启动
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinding.videoRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.isFastClick()) {
                    return;
                }
                // With 8 paths a shot is allowed and makes 9; at 9 the toast is shown and no
                // capture starts.
                if (PicFragment.selectorList != null && PicFragment.selectorList.size() < 9) {
                    takePhoto();
                    // Stays disabled until jpegPictureCallback re-enables it.
                    mBinding.videoRecord.setClickable(false);
                } else {
                    ToastUtil.toast("最多选择9张图片");
                }
            }
        });
    }


    /**
     * Second guard after the click listener: a call while isClick is false returns without
     * capturing.
     */
    public void takePhoto() {
        if (!isClick) {
            return;
        }
        isClick = false;
        mBinding.svCamera.takePicture(mShutterCallback, rawPictureCallback, jpegPictureCallback);
    }

    public void saveFile(byte[] bytes) {
        // A random UUID name keeps each shot from replacing an earlier file in the shared folder.
        String fileName = UUID.randomUUID().toString() + ".jpg";
        FileOutputStream outputStream = null;
        try {
            // mkdirs creates DCIM/Camera and any missing parent directories on first use.
            File file = new File(getDCIMCameraPath());
            if (!file.exists()) {
                file.mkdirs();
            }
            outputStream = new FileOutputStream(getDCIMCameraPath() + File.separator + fileName);
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream);
            bufferedOutputStream.write(bytes, 0, bytes.length);
            String path = getDCIMCameraPath() + File.separator + fileName;
            Log.e("aaa", "saveFile: 拍照的图片路径 " + path);
            Log.e("aaa", "saveFile: 拍照的图片旋转角度 " + BitmapUtils.getRotateAngle(path));
            // The path is added only after the write call returns, so a write that throws leaves
            // the list and the label unchanged.
            PicFragment.selectorList.add(path);
            mBinding.submit.setText("确定(" + PicFragment.selectorList.size() + "/9)");
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The file stream is closed on both the success and the exception path; errors while
            // closing are only printed.
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取系统相机存放拍摄的图片路径： DCIM/Camera
     *
     * @return String
     */
    public String getDCIMCameraPath() {
        String storagePath = "";
        try {
            // The path is rebuilt from the public DCIM directory on each call rather than cached.
            storagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Camera";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return storagePath;
    }


    @Override
    protected void visibleToUser() {
        super.visibleToUser();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        mBinding.submit.setText("确定(" + PicFragment.selectorList.size() + "/9)");
    }

    @Override
    public void loadData() {

    }

    @Override
    public BasePresenterImpl initPresenter() {
        return null;
    }
}
