// Stand-in for Umeng push (com.umeng.message.UmengNotifyClickActivity): the screen a vendor push channel opens;
// the push library hands it the message (the intent that opened it) through onMessage.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onMessage(getIntent());
    }

    public void onMessage(Intent intent) {
    }
}
