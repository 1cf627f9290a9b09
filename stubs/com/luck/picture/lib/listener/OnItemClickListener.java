// Stands in for PictureSelector 2.x's OnItemClickListener (taps on a media grid item).
package com.luck.picture.lib.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View v, int position);
}
