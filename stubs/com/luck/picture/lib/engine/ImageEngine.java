// Stands in for PictureSelector 2.x's ImageEngine: how the picker and its preview load pictures.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    /** A full picture, as shown by the preview. */
    void loadImage(Context context, String url, ImageView imageView);

    /** A thumbnail in the picker's grid. */
    void loadGridImage(Context context, String url, ImageView imageView);
}
