// Stands in for PictureSelector 2.x's PictureSelectionModel: the options of one picker request.
// forResult opens the picker, whose choice comes back through the listener. The device camera cannot
// be had, so a camera request takes the newest image in DCIM as the photo just taken.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PictureSelectionModel {

    /** The request the picker or preview screen currently serves. */
    static PictureSelectionModel sActive;

    private final Activity activity;
    final int chooseMode;
    private final boolean camera;
    ImageEngine engine;
    boolean withVideoImage;
    int maxSelectNum = 9;
    int maxVideoSelectNum = 1;
    boolean gif;
    boolean maxSelectEnabledMask;
    int videoMaxSecond;
    List<LocalMedia> selectionData = new ArrayList<>();
    OnResultCallbackListener<LocalMedia> listener;

    PictureSelectionModel(Activity activity, int chooseMode, boolean camera) {
        this.activity = activity;
        this.chooseMode = chooseMode;
        this.camera = camera;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        this.engine = engine;
        return this;
    }

    /** With ofAll(): whether images and videos may be picked together. */
    public PictureSelectionModel isWithVideoImage(boolean withVideoImage) {
        this.withVideoImage = withVideoImage;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel maxVideoSelectNum(int maxVideoSelectNum) {
        this.maxVideoSelectNum = maxVideoSelectNum;
        return this;
    }

    public PictureSelectionModel isGif(boolean gif) {
        this.gif = gif;
        return this;
    }

    /** Tapping a video in the picker ticks it here, as any item; there is no in-picker preview. */
    public PictureSelectionModel isPreviewVideo(boolean previewVideo) {
        return this;
    }

    /** Dims the items that can no longer be picked. */
    public PictureSelectionModel isMaxSelectEnabledMask(boolean maxSelectEnabledMask) {
        this.maxSelectEnabledMask = maxSelectEnabledMask;
        return this;
    }

    /** The picker has no camera cell: the device camera cannot be had. */
    public PictureSelectionModel isCamera(boolean camera) {
        return this;
    }

    public PictureSelectionModel videoMaxSecond(int videoMaxSecond) {
        this.videoMaxSecond = videoMaxSecond;
        return this;
    }

    /** Items shown as already picked. */
    public PictureSelectionModel selectionData(List<LocalMedia> selectionData) {
        this.selectionData = selectionData != null ? selectionData : new ArrayList<>();
        return this;
    }

    /** The preview here has no download button. */
    public PictureSelectionModel isNotPreviewDownload(boolean notPreviewDownload) {
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        this.listener = listener;
        if (camera) {
            List<LocalMedia> newest = LocalMediaLoader.load(PictureMimeType.ofImage(), true, 0, Environment.DIRECTORY_DCIM);
            // Delivered later, as a camera's result would be.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (newest.isEmpty()) {
                    listener.onCancel();
                } else {
                    listener.onResult(new ArrayList<>(Collections.singletonList(newest.get(0))));
                }
            });
            return;
        }
        sActive = this;
        activity.startActivity(new Intent(activity, PictureSelectorActivity.class));
    }

    public void openExternalPreview(int position, List<LocalMedia> list) {
        sActive = this;
        activity.startActivity(new Intent(activity, PictureExternalPreviewActivity.class)
                .putParcelableArrayListExtra(PictureExternalPreviewActivity.EXTRA_MEDIA, new ArrayList<>(list))
                .putExtra(PictureExternalPreviewActivity.EXTRA_POSITION, position));
    }
}
