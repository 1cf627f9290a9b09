/*
 * Login tests against the in-process server. They cover one-click login falling back to the SMS
 * screen, SMS login for new and known phones, field checks and failure toasts, and binding a phone
 * to a WeChat identity placed in preferences beforehand. Codes come from the server's record of
 * the last SMS sent, and assertSignedIn checks that the stored session matches a live server token
 * for the user.
 */
package com.privezo.xf.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.privezo.xf.AppTest;
import com.privezo.xf.R;
import com.privezo.xf.ui.home.HomeActivity;
import com.privezo.xf.ui.login.LoginActivity;
import com.privezo.xf.ui.login.info.InformationActivity;
import com.privezo.xf.ui.login.phone.BindPhoneActivity;

import java.io.IOException;
import java.net.ServerSocket;

import org.junit.Test;

import backend.Store;

/** One-click login falling back to the SMS screen, SMS login, binding a phone to a new WeChat account. */
public class LoginTest extends AppTest {

    private static final String NEW_PHONE = "13900000099";

    /**
     * setText fills the field directly, without key events.
     */
    private void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * The "60s" label proves the countdown started; the code is read from what the server recorded
     * as sent to that phone.
     */
    private String requestCode(BindPhoneActivity screen, String phone) {
        type(screen, R.id.et_phone, phone);
        click(screen, R.id.countDownTextView);
        assertEquals("60s后重新获取", text(screen, R.id.countDownTextView));
        assertNotNull(server.lastSmsCode(phone));
        return server.lastSmsCode(phone);
    }

    /**
     * orElse(null) lets a caller see that a user is absent instead of getting an exception.
     */
    private Store.User user(String phone) {
        return server.store().users.stream().filter(u -> phone.equals(u.phone)).findFirst().orElse(null);
    }

    private static String opened(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /** The stored session is the server's token for this user. */
    private void assertSignedIn(Store.User user) {
        assertTrue(sp().getBoolean("isLogin", false));
        assertEquals(user.id, sp().getInt("userId", 0));
        // The stored token carries a "bearer " prefix, and the remainder must map to the user's id
        // in the server's token table.
        String token = sp().getString("token");
        assertTrue(token, token.startsWith("bearer "));
        assertEquals(Integer.valueOf(user.id), server.store().tokens.get(token.substring("bearer ".length())));
    }

    @Test
    public void oneClickLoginFallsBackToSmsLoginWhichSignsInANewUserAndAsksForTheProfile() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.phoneLogin);
        assertEquals("当前网络环境不支持认证", lastToast());
        BindPhoneActivity sms = follow(login, BindPhoneActivity.class);
        // type 1 marks the SMS-login use of the screen; the bind test starts it without this
        // extra.
        assertEquals(1, sms.getIntent().getIntExtra("type", 0));

        type(sms, R.id.verificationCode, requestCode(sms, NEW_PHONE));
        click(sms, R.id.next);

        Store.User user = user(NEW_PHONE);
        assertSignedIn(user);
        assertEquals("用户0099", sp().getString("nickName"));
        // The server answered 701 (profile missing): the profile screen opens once, and the code is used up.
        assertEquals(InformationActivity.class.getName(), opened(sms));
        assertEquals(200, sp().getInt("loginCode", 0));
        assertTrue(sms.isFinishing());
        assertTrue(login.isFinishing());

        // isLogin is cleared so the next login is not skipped as already signed in.
        sp().put("isLogin", false);
        BindPhoneActivity known = login("13800000001");
        assertSignedIn(user("13800000001"));
        assertEquals("老饕阿明", sp().getString("nickName"));
        assertEquals(HomeActivity.class.getName(), opened(known));
    }

    @Test
    public void theSmsScreenChecksItsFieldsInOrderAndShowsFailures() throws IOException {
        Bundle phoneOnly = new Bundle();
        phoneOnly.putInt("type", 1);
        BindPhoneActivity sms = start(BindPhoneActivity.class, phoneOnly);
        click(sms, R.id.countDownTextView);
        assertEquals("请输入手机号码", lastToast());
        click(sms, R.id.next);
        assertEquals("请输入手机号码", lastToast());
        type(sms, R.id.et_phone, NEW_PHONE);
        click(sms, R.id.next);
        assertEquals("请输入验证码", lastToast());
        assertNull(server.lastSmsCode(NEW_PHONE));

        String code = requestCode(sms, NEW_PHONE);
        // The last digit is raised by one modulo 10 so the code always differs (for example 123456
        // becomes 123457 and 123459 becomes 123450); this assumes a six-digit code.
        String wrong = code.substring(0, 5) + (char) ('0' + (code.charAt(5) - '0' + 1) % 10);
        type(sms, R.id.verificationCode, wrong);
        click(sms, R.id.next);
        assertEquals("验证码错误", lastToast());
        assertFalse(sp().getBoolean("isLogin", false));
        assertEquals("", sp().getString("token"));
        assertFalse(sms.isFinishing());

        int closed;
        // Port 0 picks a free port, and once the socket closes nothing listens there, so the
        // connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("xf.api.base", "http://localhost:" + closed + "/");
        type(sms, R.id.verificationCode, code);
        click(sms, R.id.next);
        assertEquals("网络连接失败，请检查网络", lastToast());
        assertFalse(sp().getBoolean("isLogin", false));
    }

    @Test
    public void aWeChatAccountBindsAPhoneAndSignsIn() {
        // What the WeChat step stores once WeChat has answered (it can't answer here).
        sp().put("unionid", "union-new-1");
        sp().put("openid", "open-new-1");
        sp().put("wxUserInfo", "{\"unionid\":\"union-new-1\",\"openid\":\"open-new-1\",\"nickname\":\"微信小吃客\","
                + "\"headimgurl\":\"http://images.example/wx/new-1.jpg\"}");
        BindPhoneActivity bind = start(BindPhoneActivity.class);
        // With both fields empty, the phone is checked first.
        click(bind, R.id.next);
        assertEquals("请输入手机号码", lastToast());
        type(bind, R.id.verificationCode, requestCode(bind, NEW_PHONE));
        click(bind, R.id.next);

        Store.User user = user(NEW_PHONE);
        assertSignedIn(user);
        assertEquals("union-new-1", user.wxUnionid);
        assertEquals("微信小吃客", user.nickName);
        assertEquals(InformationActivity.class.getName(), opened(bind));

        // A complete account goes straight home.
        sp().put("isLogin", false);
        // Only unionid and the WeChat info change; openid keeps its earlier value.
        sp().put("unionid", "union-known-1");
        sp().put("wxUserInfo", "{\"unionid\":\"union-known-1\",\"openid\":\"open-known-1\",\"nickname\":\"阿明\"}");
        BindPhoneActivity again = start(BindPhoneActivity.class);
        type(again, R.id.verificationCode, requestCode(again, "13800000001"));
        click(again, R.id.next);
        assertSignedIn(user("13800000001"));
        // The existing user account gets the new unionid attached instead of a new user being
        // created.
        assertEquals("union-known-1", user("13800000001").wxUnionid);
        assertEquals(HomeActivity.class.getName(), opened(again));
    }
}
