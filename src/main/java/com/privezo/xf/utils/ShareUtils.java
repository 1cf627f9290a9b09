/*
 * Four independent ways to share a link, with no shared state. WeChat is handed to
 * Util.shareWebUrl. QQ goes through the application's Tencent instance with a parameter Bundle.
 * Weibo uses the IWBAPI the caller passes in. Copying puts the text on the clipboard and confirms
 * it with a toast.
 */
package com.privezo.xf.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import com.privezo.xf.app.MyApplication;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Sharing a link to WeChat, QQ or Weibo, or copying it.
 */
public class ShareUtils {

    /**
     * 分享网页到微信 (scene 0: chat session)
     */
    public static void shareWebUrl(String url, String title, String description, Bitmap bitmap, int scene) {
        // All WeChat work, including the meaning of scene, is left to Util.shareWebUrl, which gets
        // the arguments unchanged.
        Util.shareWebUrl(url, title, description, bitmap, scene);
    }

    /**
     * 分享到QQ
     */
    public static void shareToQQ(String title, String summary, String targetUrl, String imageUrl, Activity activity) {
        Bundle params = new Bundle();
        // The default share type sends a link card built from the four fields below: title,
        // summary, target URL and image URL.
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, summary);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, targetUrl);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, imageUrl);
        // The listener only writes the outcome to the log. Callers get no success or failure
        // signal and no toast from this path.
        MyApplication.getTencent().shareToQQ(activity, params, new IUiListener() {
            @Override
            public void onComplete(Object o) {
                Log.e("aaa", "shareToQQ onComplete: " + o);
            }

            @Override
            public void onError(UiError uiError) {
                Log.e("aaa", "shareToQQ onError: " + uiError.errorCode + " " + uiError.errorMessage);
            }

            @Override
            public void onCancel() {
                Log.e("aaa", "shareToQQ onCancel");
            }
        });
    }

    /**
     * 分享到微博
     * The text carries title, content and link, the bitmap is the picture. The result comes back
     * through the activity's onActivityResult (IWBAPI.doResultIntent).
     */
    public static void doWeiboShare(String title, String content, Bitmap bitmap, String url, IWBAPI wbapi) {
        WeiboMultiMessage message = new WeiboMultiMessage();
        TextObject textObject = new TextObject();
        // The three fields are joined with single spaces. A null argument shows up as the text
        // "null".
        textObject.text = title + " " + content + " " + url;
        message.textObject = textObject;
        // Without a bitmap the message carries text only.
        if (bitmap != null) {
            ImageObject imageObject = new ImageObject();
            imageObject.setImageData(bitmap);
            message.imageObject = imageObject;
        }
        wbapi.shareMessage(message, false);
    }

    /**
     * 复制到剪贴板
     */
    public static void copy(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The new clip replaces whatever was on the primary clipboard.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtil.toast("复制成功");
    }
}
