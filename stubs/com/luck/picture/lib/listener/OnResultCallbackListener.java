// Stands in for PictureSelector 2.x's OnResultCallbackListener: what the picker hands back.
package com.luck.picture.lib.listener;

import java.util.List;

public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);

    void onCancel();
}
