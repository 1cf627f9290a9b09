/*
 * Activity that receives WeChat SDK responses. onCreate hands the launching intent to the shared
 * API object, which calls back onResp on this activity. A successful response tagged "login" or
 * "bindVx" becomes a MessageEvent on the default EventBus carrying the auth code, and every branch
 * ends by finishing the activity.
 */
package com.privezo.xf.wxapi;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.privezo.xf.R;
import com.privezo.xf.app.MyApplication;
import com.privezo.xf.bean.MessageEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        // handleIntent parses the intent and dispatches to onReq or onResp, with this activity as
        // the handler.
        MyApplication.getApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The transaction string comes from the request that was sent, and it tells which flow
        // this response answers.
        String result = baseResp.transaction;
        Log.e("aaa", "onResp: 分享 "+  baseResp.errCode);
        switch (baseResp.errCode) {
            // The cast to SendAuth.Resp relies on "login" and "bindVx" responses coming from auth
            // requests. Event ids 1 and 2 let subscribers tell the two flows apart.
            case BaseResp.ErrCode.ERR_OK:
                switch (result){
                    case "login":
                        EventBus.getDefault().post(new MessageEvent(1,"login",((SendAuth.Resp)baseResp).code));
                        break;
                    case "bindVx":
                        EventBus.getDefault().post(new MessageEvent(2,"bindVx",((SendAuth.Resp)baseResp).code));
                        break;
                    default:
                        break;
                }
                finish();
                // Returning here skips the finish at the end of the method.
                return;
            case BaseResp.ErrCode.ERR_BAN:
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                finish();
                break;
            default:
                //未知错误
                break;
        }
        // Unknown error codes also land here, so the activity closes whatever the outcome.
        finish();
    }
}
