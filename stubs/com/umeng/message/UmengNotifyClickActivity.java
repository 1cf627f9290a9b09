// Stand-in for Umeng push (com.umeng.message.UmengNotifyClickActivity): the screen a vendor push channel opens;
// the push library hands it the message through onMessage.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;

public class UmengNotifyClickActivity extends Activity {
    public void onMessage(Intent intent) {
    }
}
