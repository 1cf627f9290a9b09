package com.privezo.xf.utils.view;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Shows the back camera's preview while its surface exists and takes pictures with it. The
 * camera is opened when the surface is created and released when it is destroyed; without a
 * camera (none, busy or not permitted) preview and pictures do nothing.
 */
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private Camera mCamera;

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // This opens the first back camera and returns null on a device without one. A busy
            // camera or missing permission throws instead.
            mCamera = Camera.open();
            if (mCamera != null) {
                // The screen is portrait, the sensor landscape.
                mCamera.setDisplayOrientation(90);
                mCamera.setPreviewDisplay(holder);
                mCamera.startPreview();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // This frees a camera that was opened before setPreviewDisplay or startPreview failed.
            releaseCamera();
        }
    }

    /**
     * Nothing is redone when the surface changes size.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Releasing here lets other apps use the camera whenever the surface goes away.
        releaseCamera();
    }

    /**
     * Preview stops after each picture; this starts it again.
     */
    public void startPreview() {
        if (mCamera != null) {
            mCamera.startPreview();
        }
    }

    public void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        if (mCamera != null) {
            // Call this again only after the jpeg callback has run; preview is stopped until
            // startPreview.
            mCamera.takePicture(shutter, raw, jpeg);
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            // Preview is stopped before release. The field is cleared, so later calls do nothing.
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }
}
