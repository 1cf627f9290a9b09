package com.privezo.xf.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.SurfaceHolder;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.AppTest;
import com.privezo.xf.R;
import com.privezo.xf.bean.WXUserInfoBean;
import com.privezo.xf.pic.PicActivity;
import com.privezo.xf.pic.fragment.CameraFragment;
import com.privezo.xf.pic.fragment.PicFragment;
import com.privezo.xf.ui.AgreementActivity;
import com.privezo.xf.ui.address.SelectAddressActivity;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.ui.details.story.UploadFoodStoryActivity;
import com.privezo.xf.ui.details.story.deatil.StoryDetailActivity;
import com.privezo.xf.ui.mine.center.PersonalHomePageActivity;
import com.privezo.xf.ui.mine.setting.SettingActivity;
import com.privezo.xf.ui.shop.UploadActivity;
import com.privezo.xf.ui.web.WebActivity;
import com.privezo.xf.utils.view.CameraSurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;

/** The screens written for the first commit's callers, each reached through the screen that opens it. */
public class MissingScreensTest extends AppTest {

    @Test
    public void agreementLinkOpensThePageWhoseStoryBridgeHandsTheEditorsStoryBack() {
        login("13800000001");
        AgreementActivity agreement = start(AgreementActivity.class);
        TextView content = agreement.findViewById(R.id.content);
        Spanned text = (Spanned) content.getText();
        int at = text.toString().indexOf("隐私政策");
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(content);
        WebActivity web = follow(agreement, WebActivity.class);
        assertEquals("隐私政策", text(web, R.id.tv_title_title));
        WebView page = web.findViewById(R.id.webView);
        assertEquals("http://h5.app.example/privacyPolicy/index.html", shadowOf(page).getLastLoadedUrl());

        // The page asks for a story; the editor opens in its "formJs" mode with a draft saved for this shop.
        sp().put("story", "{\"shopId\":1,\"html\":\"<p>烩面</p>\",\"coverImage\":\"http://images.example/c.jpg\"}");
        ((WebActivity.JsBridge) shadowOf(page).getJavascriptInterface("android")).uploadStory(1);
        idle();
        Intent asked = shadowOf(web).getNextStartedActivity();
        assertEquals("formJs", asked.getStringExtra("type"));
        assertEquals(1, asked.getIntExtra("shopId", 0));
        UploadFoodStoryActivity editor = start(UploadFoodStoryActivity.class, asked);
        assertEquals("确定", text(editor, R.id.publish));
        tap(editor.findViewById(R.id.publish));
        assertTrue(editor.isFinishing());
        shadowOf(web).receiveResult(asked, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        idle();
        // The story JSON goes to the page's storyResult as an object literal (Gson writes "<" as \u003c).
        assertEquals("storyResult({\"shopId\":1,\"html\":\"\\u003cp\\u003e烩面\\u003c/p\\u003e\","
                + "\"coverImage\":\"http://images.example/c.jpg\"})", shadowOf(page).getLastEvaluatedJavascript());
    }

    @Test
    public void settingsFromThePersonalPageBindTheWeChatAccount() {
        login("13800000001");
        Bundle me = new Bundle();
        me.putInt("userId", sp().getInt("userId", 0));
        PersonalHomePageActivity personal = start(PersonalHomePageActivity.class, me);
        waitUntil("the profile", () -> "老饕阿明".equals(text(personal, R.id.nickName)));
        click(personal, R.id.right_img);
        SettingActivity settings = follow(personal, SettingActivity.class);
        assertEquals("设置", text(settings, R.id.tv_title_title));
        assertEquals("未绑定", text(settings, R.id.tvBindWx));

        // WeChat's own servers can't be had: their answer (the WeChat profile) is handed to the screen as they would.
        settings.showWxUserInfo(weChat("union-demo-2"));
        waitUntil("the refusal", () -> "该微信已绑定其他账号".equals(lastToast()));
        assertEquals("未绑定", text(settings, R.id.tvBindWx));

        settings.showWxUserInfo(weChat("union-new-1"));
        waitUntil("the binding", () -> "绑定成功".equals(lastToast()));
        Store.User user = server.store().users.stream().filter(u -> u.id == 1).findFirst().get();
        assertEquals("union-new-1", user.wxUnionid);
        assertEquals("openid-1", user.wxOpenid);
        assertEquals("已绑定", text(settings, R.id.tvBindWx));
        assertEquals("union-new-1", sp().getString("isBindWx", ""));
        assertEquals("已绑定", text(start(SettingActivity.class), R.id.tvBindWx));
    }

    @Test
    public void placePickedOnTheMapFillsTheUploadForm() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        System.setProperty("amap.location.lat", "34.7302");
        System.setProperty("amap.location.lon", "113.6497");
        try {
            login("13800000001");
            UploadActivity upload = start(UploadActivity.class);
            click(upload, R.id.select);
            Intent asked = shadowOf(upload).getNextStartedActivity();
            SelectAddressActivity picker = start(SelectAddressActivity.class, asked);
            RecyclerView list = picker.findViewById(R.id.recyclerView);
            // Around the pin (the fix), nearest first, the nearest chosen.
            waitUntil("the places around the pin", () -> list.getAdapter().getItemCount() == 3);
            assertEquals("二七纪念塔", rowText(list, 0, R.id.tvShopName));
            assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.selectImage).getVisibility());

            // A search lists its matches with none chosen, and confirm wants one.
            ((EditText) picker.findViewById(R.id.searchText)).setText("烩面");
            waitUntil("the matches", () -> list.getAdapter().getItemCount() == 2);
            click(picker, R.id.confirm);
            assertEquals("请选择店铺地址", lastToast());
            assertFalse(picker.isFinishing());

            assertEquals("老城羊肉烩面", rowText(list, 1, R.id.tvShopName));
            row(list, 1).performClick();
            idle();
            click(picker, R.id.confirm);
            assertTrue(picker.isFinishing());
            shadowOf(upload).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            idle();
            assertEquals("老城羊肉烩面", text(upload, R.id.etShopName));
            assertEquals("郑州市二七区正兴街22号", text(upload, R.id.etAddress));
        } finally {
            System.clearProperty("amap.location.lat");
            System.clearProperty("amap.location.lon");
        }
    }

    @Test
    public void storyFromTheShopPageIsCollectedReportedSharedAndLeadsBack() {
        login("13800000003");
        Bundle extras = new Bundle();
        extras.putInt("shopId", 1);
        BusinessInformationActivity shop = start(BusinessInformationActivity.class, extras);
        RecyclerView stories = shop.findViewById(R.id.storyRecyclerView);
        waitUntil("the shop's stories", () -> stories.getAdapter().getItemCount() == 1);
        tap(row(stories, 0));
        StoryDetailActivity story = follow(shop, StoryDetailActivity.class);
        WebView page = story.findViewById(R.id.webView);
        waitUntil("the story", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("三十年的烩面老店"));

        ImageView star = story.findViewById(R.id.ivCollection);
        assertEquals(R.mipmap.commentcollection, shadowOf(star.getDrawable()).getCreatedFromResId());
        tap(star);
        waitUntil("the collect", () -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.homeselectstart);
        assertTrue(server.store().storyCollects.stream().anyMatch(c -> c.userId == 3 && c.storyId == 1));
        tap(star);
        waitUntil("the cancel", () -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.commentcollection);
        assertTrue(server.store().storyCollects.stream().noneMatch(c -> c.userId == 3 && c.storyId == 1));

        tap(story.findViewById(R.id.right_img));
        tap(inDialog(R.id.report));
        waitUntil("the report", () -> "举报成功".equals(lastToast()));
        assertEquals(3, server.store().complaints.get(0).userId);
        assertEquals(1, server.store().complaints.get(0).storyId);

        tap(story.findViewById(R.id.ivShare));
        waitUntil("the share pop", () -> dialogShows(R.id.fuzhi));
        tap(inDialog(R.id.fuzhi));
        ClipboardManager clipboard = (ClipboardManager) story.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("shopId=1"));

        // Opened from the shop page, the shop link goes back to it.
        tap(story.findViewById(R.id.shopTv));
        assertTrue(story.isFinishing());
    }

    @Test
    public void albumAndCameraPagesShareTheChosenPicturesUpToNine() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(Album.class, "media");
        PicActivity picker = start(PicActivity.class);
        View album = page(picker, PicFragment.class);
        RecyclerView grid = album.findViewById(R.id.recyclerView);
        waitUntil("the album", () -> grid.getAdapter().getItemCount() == 10);
        for (int i = 0; i < 9; i++) {
            row(grid, i).performClick();
        }
        idle();
        assertEquals("确定(9/9)", ((TextView) album.findViewById(R.id.submit)).getText().toString());
        row(grid, 9).performClick();
        assertEquals("最多选择9张图片", lastToast());
        row(grid, 0).performClick();
        idle();
        assertEquals("确定(8/9)", ((TextView) album.findViewById(R.id.submit)).getText().toString());

        // The camera page holds the same list; a picture taken there joins it.
        click(picker, R.id.camera);
        View camera = page(picker, CameraFragment.class);
        assertEquals("确定(8/9)", ((TextView) camera.findViewById(R.id.submit)).getText().toString());
        CameraSurfaceView preview = camera.findViewById(R.id.svCamera);
        SurfaceHolder holder = preview.getHolder();
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder); // the host draws no surface, so it is created here as the system would
        }
        tap(camera.findViewById(R.id.videoRecord));
        assertEquals("确定(9/9)", ((TextView) camera.findViewById(R.id.submit)).getText().toString());

        tap(camera.findViewById(R.id.submit));
        assertTrue(picker.isFinishing());
        List<String> chosen = shadowOf(picker).getResultIntent().getStringArrayListExtra("selectorList");
        assertEquals(9, chosen.size());
        assertEquals(Album.path(1), chosen.get(0));
        assertTrue(chosen.get(8).contains("DCIM/Camera/"));
    }

    /** The device's media store: ten pictures in the Pictures folder, newest first. */
    public static class Album extends ContentProvider {
        static String path(int i) {
            return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "p" + i + ".jpg")
                    .getAbsolutePath();
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < 10; i++) {
                File file = new File(path(i));
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
                cursor.addRow(new Object[]{file.getAbsolutePath()});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static WXUserInfoBean weChat(String unionId) {
        WXUserInfoBean bean = new WXUserInfoBean();
        bean.setUnionid(unionId);
        bean.setOpenid("openid-1");
        bean.setNickname("阿明");
        bean.setHeadimgurl("http://images.example/wx.jpg");
        return bean;
    }

    /** The row at the position, laid out. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(Math.max(list.getWidth(), 480), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Math.max(list.getHeight(), 4000), View.MeasureSpec.EXACTLY));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static View page(PicActivity picker, Class<? extends Fragment> type) {
        for (Fragment f : picker.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static View inDialog(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog.findViewById(id);
            }
        }
        throw new AssertionError("no shown dialog holds view " + id);
    }

    private static boolean dialogShows(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return true;
            }
        }
        return false;
    }
}
