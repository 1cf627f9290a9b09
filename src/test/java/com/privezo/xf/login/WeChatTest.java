/*
 * Tests the app's WeChat hooks without the WeChat app: the request the login screen sends, the
 * callback's handling of each kind of answer, and the failure report when WeChat's server can't be
 * reached. answer builds the callback intent with the SDK's own MMessageActV2.send and then starts
 * WXEntryActivity with it. The MessageEvents the callback posts on the default EventBus are
 * collected while the test is registered. The last test skips the callback and posts those events
 * itself.
 */
package com.privezo.xf.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.privezo.xf.AppTest;
import com.privezo.xf.R;
import com.privezo.xf.bean.MessageEvent;
import com.privezo.xf.ui.login.LoginActivity;
import com.privezo.xf.ui.mine.setting.SettingActivity;
import com.privezo.xf.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * WeChat login and the WeChat callback. WeChat itself is not on this device, so its answer is sent here the way
 * the WeChat app sends it; the login screen would take the code on to WeChat's server, which can't be reached, so
 * the code is heard on the event bus instead.
 */
public class WeChatTest extends AppTest {

    private final List<MessageEvent> events = new ArrayList<>();

    /**
     * With no thread mode, EventBus calls this on the posting thread, so events are in the list as
     * soon as the callback has started.
     */
    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event);
    }

    /** Opens the app's WeChat callback with this answer, as the WeChat app does. */
    private WXEntryActivity answer(BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        // The wrapper makes the sending context report WeChat's package while still starting
        // activities through the application, so the intent that send builds is taken from the
        // application's shadow.
        Context weChat = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        MMessageActV2.send(weChat, args);
        Intent intent = shadowOf(app).getNextStartedActivity();
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // start runs the callback through its lifecycle and settles, so the callback has handled
        // the answer by the time start returns.
        return start(WXEntryActivity.class, intent);
    }

    /**
     * The transaction tells the callback what the code is for: in this test "login" gives event
     * code 1 and "bindVx" gives 2.
     */
    private static SendAuth.Resp auth(int errCode, String transaction, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.transaction = transaction;
        resp.code = code;
        return resp;
    }

    @Test
    public void weChatLoginAsksTheWeChatApp() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.wxLogin);
        Intent request = shadowOf(login).getNextStartedActivity();
        // The request goes to the WeChat package with transaction "login" and scope
        // snsapi_userinfo. Nothing answers it, so the screen stays open and no login is stored.
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        assertEquals("login", request.getStringExtra("_wxapi_basereq_transaction"));
        assertEquals("snsapi_userinfo", request.getStringExtra("_wxapi_sendauth_req_scope"));
        assertFalse(login.isFinishing());
        assertFalse(sp().getBoolean("isLogin", false));
    }

    @Test
    public void theCallbackHandsOnLoginAndBindingCodesAndAlwaysCloses() {
        // The default bus lives for the whole process, so the test unregisters in finally;
        // otherwise this instance would keep receiving events in later tests.
        EventBus.getDefault().register(this);
        try {
            WXEntryActivity callback = answer(auth(BaseResp.ErrCode.ERR_OK, "login", "wx-code-1"));
            assertTrue(callback.isFinishing());
            assertEquals(1, events.size());
            assertEquals(1, events.get(0).getCode());
            assertEquals("login", events.get(0).getMessage());
            assertEquals("wx-code-1", events.get(0).getData());

            answer(auth(BaseResp.ErrCode.ERR_OK, "bindVx", "wx-code-2"));
            assertEquals(2, events.get(1).getCode());
            assertEquals("wx-code-2", events.get(1).getData());

            // A cancelled login, a share answer and a failed send each close the screen without
            // posting, so the count stays at the two codes above.
            assertTrue(answer(auth(BaseResp.ErrCode.ERR_USER_CANCEL, "login", null)).isFinishing());
            SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
            shared.errCode = BaseResp.ErrCode.ERR_OK;
            shared.transaction = "webpage";
            assertTrue(answer(shared).isFinishing());
            assertTrue(answer(auth(BaseResp.ErrCode.ERR_SENT_FAILED, "login", null)).isFinishing());
            assertEquals(2, events.size());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void aWeChatServerThatCannotBeReachedIsReported() throws IOException {
        LoginActivity login = start(LoginActivity.class);
        start(SettingActivity.class);
        // WeChat's server is reached over HTTPS; here through a proxy that is gone
        String port = String.valueOf(closedPort());
        // WeChat's HTTPS requests go through this proxy on a closed port, so they are refused as
        // with no network. These properties are process-wide, which is why they are cleared in
        // finally.
        System.setProperty("https.proxyHost", "localhost");
        System.setProperty("https.proxyPort", port);
        try {
            EventBus.getDefault().post(new MessageEvent(1, "login", "wx-code-1"));
            // settle waits for the request on the io threads and for its failure to reach the main
            // thread.
            settle();
            assertEquals("网络连接失败，请检查网络", lastToast());
            // The toast is reset so that the second check can't pass on the first toast.
            ShadowToast.reset();
            EventBus.getDefault().post(new MessageEvent(2, "bindVx", "wx-code-2"));
            settle();
            assertEquals("网络连接失败，请检查网络", lastToast());
            assertFalse(login.isFinishing());
        } finally {
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
        }
    }
}
