package com.privezo.xf.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.privezo.xf.AppTest;
import com.privezo.xf.R;
import com.privezo.xf.bean.WXUserInfoBean;
import com.privezo.xf.ui.details.story.UploadFoodStoryActivity;
import com.privezo.xf.ui.mine.setting.SettingActivity;
import com.privezo.xf.ui.web.WebActivity;

import org.junit.Test;

import backend.Store;

/**
 * The screens written for the first commit's callers. How they are reached is tested with their callers (the
 * agreement's links in AppStartTest, the settings button in PersonalPageTest).
 */
public class MissingScreensTest extends AppTest {

    @Test
    public void webPageShowsItsTitleAndUrlAndItsStoryBridgeHandsTheEditorsStoryBack() {
        login("13800000001");
        Bundle link = new Bundle();
        link.putString("title", "隐私政策");
        link.putString("url", "http://h5.app.example/privacyPolicy/index.html");
        WebActivity web = start(WebActivity.class, link);
        assertEquals("隐私政策", text(web, R.id.tv_title_title));
        WebView page = web.findViewById(R.id.webView);
        assertEquals("http://h5.app.example/privacyPolicy/index.html", shadowOf(page).getLastLoadedUrl());

        // The page asks for a story; the editor opens in its "formJs" mode with a draft saved for this shop.
        sp().put("story", "{\"shopId\":1,\"html\":\"<p>烩面</p>\",\"coverImage\":\"http://images.example/c.jpg\"}");
        ((WebActivity.JsBridge) shadowOf(page).getJavascriptInterface("android")).uploadStory(1);
        // uploadStory is called as the page would call it. The editor must have been started
        // before the next intent is read.
        settle();
        // The intent the web screen started, taken off its queue.
        Intent asked = shadowOf(web).getNextStartedActivity();
        assertEquals("formJs", asked.getStringExtra("type"));
        assertEquals(1, asked.getIntExtra("shopId", 0));
        // The editor is started with that same intent, so it sees type "formJs" and shopId 1.
        UploadFoodStoryActivity editor = start(UploadFoodStoryActivity.class, asked);
        assertEquals("确定", text(editor, R.id.publish));
        tap(editor.findViewById(R.id.publish));
        assertTrue(editor.isFinishing());
        // The editor's result is handed to the web screen by hand, with the editor's own code and
        // intent.
        shadowOf(web).receiveResult(asked, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        settle();
        // The story JSON goes to the page's storyResult as an object literal (Gson writes "<" as \u003c).
        assertEquals("storyResult({\"shopId\":1,\"html\":\"\\u003cp\\u003e烩面\\u003c/p\\u003e\","
                + "\"coverImage\":\"http://images.example/c.jpg\"})", shadowOf(page).getLastEvaluatedJavascript());
    }

    @Test
    public void settingsBindTheWeChatAccount() {
        login("13800000001");
        SettingActivity settings = start(SettingActivity.class);
        assertEquals("设置", text(settings, R.id.tv_title_title));
        assertEquals("未绑定", text(settings, R.id.tvBindWx));

        // WeChat's own servers can't be had: their answer (the WeChat profile) is handed to the screen as they would.
        settings.showWxUserInfo(weChat("union-demo-2"));
        // The first union id is one the backend refuses, so the screen must stay unbound after the
        // toast.
        waitUntil("the refusal", () -> "该微信已绑定其他账号".equals(lastToast()));
        assertEquals("未绑定", text(settings, R.id.tvBindWx));

        settings.showWxUserInfo(weChat("union-new-1"));
        waitUntil("the binding", () -> "绑定成功".equals(lastToast()));
        // User 1 is the account logged in by phone. Both WeChat ids must now be stored on it.
        Store.User user = server.store().users.stream().filter(u -> u.id == 1).findFirst().get();
        assertEquals("union-new-1", user.wxUnionid);
        assertEquals("openid-1", user.wxOpenid);
        assertEquals("已绑定", text(settings, R.id.tvBindWx));
        // The bound union id is also kept in preferences under "isBindWx". A settings screen
        // started afresh shows the bound state.
        assertEquals("union-new-1", sp().getString("isBindWx", ""));
        assertEquals("已绑定", text(start(SettingActivity.class), R.id.tvBindWx));
    }

    /**
     * The openid is fixed, so only the union id tells the two attempts apart.
     */
    private static WXUserInfoBean weChat(String unionId) {
        WXUserInfoBean bean = new WXUserInfoBean();
        bean.setUnionid(unionId);
        bean.setOpenid("openid-1");
        bean.setNickname("阿明");
        bean.setHeadimgurl("http://images.example/wx.jpg");
        return bean;
    }
}
