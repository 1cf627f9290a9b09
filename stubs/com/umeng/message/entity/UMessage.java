// Stand-in for Umeng push (com.umeng.message.entity.UMessage): a push message. after_open says what a click on
// its notification does: "go_app" (launch the app) or "go_activity" (open the activity named in activity).
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {
    public static final String NOTIFICATION_GO_APP = "go_app";
    public static final String NOTIFICATION_GO_ACTIVITY = "go_activity";

    public Map<String, String> extra = new HashMap<>();
    public String after_open = NOTIFICATION_GO_APP;
    public String activity;
}
