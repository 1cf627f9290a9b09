// Stands in for PictureSelector 2.x's entry point: opens the picker (PictureSelectorActivity), the
// camera (see PictureSelectionModel.forResult) or the previews (PictureExternalPreviewActivity).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.style.PictureParameterStyle;

public final class PictureSelector {

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** chooseMode: PictureMimeType.ofAll(), ofImage() or ofVideo(). */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(activity, chooseMode, false);
    }

    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(activity, chooseMode, true);
    }

    /** Starts a model for openExternalPreview; the preview here has one fixed look. */
    public PictureSelectionModel setPictureStyle(PictureParameterStyle style) {
        return new PictureSelectionModel(activity, PictureMimeType.ofAll(), false);
    }

    public void externalPictureVideo(String path) {
        activity.startActivity(new Intent(activity, PictureExternalPreviewActivity.class)
                .putExtra(PictureExternalPreviewActivity.EXTRA_VIDEO, path));
    }

    /** The picker never hands out audio, and there is no audio player here: nothing is shown. */
    public void externalPictureAudio(String path) {
    }
}
