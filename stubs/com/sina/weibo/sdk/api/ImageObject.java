// Stand-in for the Weibo SDK (com.sina.weibo.sdk.api.ImageObject): a shared picture. Without Weibo a share
// starts nothing, so the picture is not kept.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject {
    public void setImageData(Bitmap bitmap) {
    }
}
