// Stand-in for Umeng push (com.umeng.message.UmengMessageHandler): builds the notification for a message; null
// leaves it to the push service's default.
package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public Notification getNotification(Context context, UMessage msg) {
        return null;
    }
}
