// Stand-in for Umeng push (com.umeng.message.PushAgent): registration, tags and aliases live on Umeng's server,
// which can't be had, so they do nothing and answer nothing. No message arrives, so the message handler is not
// kept. The agent keeps the app's click handler, and deliverNotificationClick is the push service's side: a click
// on a message's notification, passed to the click handler as the service would.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;
import com.umeng.message.tag.TagManager;

public class PushAgent {
    private static PushAgent instance;

    private final TagManager tagManager = new TagManager();
    private UmengNotificationClickHandler notificationClickHandler;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
    }

    public void onAppStart() {
    }

    public TagManager getTagManager() {
        return tagManager;
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callBack) {
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callBack) {
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
    }

    /** The user tapped msg's notification: "go_activity" messages open their activity, the rest launch the app. */
    public void deliverNotificationClick(Context context, UMessage msg) {
        UmengNotificationClickHandler handler = notificationClickHandler != null
                ? notificationClickHandler : new UmengNotificationClickHandler();
        // Every after_open but "go_activity" launches the app here, while Umeng also sends
        // "go_url" and "go_custom" to their own handlers.
        if (UMessage.NOTIFICATION_GO_ACTIVITY.equals(msg.after_open)) {
            handler.openActivity(context, msg);
        } else {
            handler.launchApp(context, msg);
        }
    }
}
