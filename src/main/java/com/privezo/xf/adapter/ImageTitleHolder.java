package com.privezo.xf.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.R;

/**
 * Banner page: the image and, for videos, the play mark (absent in my_banner2).
 */
public class ImageTitleHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public View video;

    public ImageTitleHolder(@NonNull View view) {
        super(view);
        this.imageView = view.findViewById(R.id.image);
        // video is null when the layout has no R.id.video, so callers check it before use.
        this.video = view.findViewById(R.id.video);
    }
}
