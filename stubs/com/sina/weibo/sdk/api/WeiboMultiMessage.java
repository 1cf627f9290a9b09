// Stand-in for the Weibo SDK (com.sina.weibo.sdk.api.WeiboMultiMessage): what one share carries.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
}
