/*
 * Drives the food-story screens against the test server's store: writing and publishing a story
 * from a shop page, keeping a draft for each shop, and reading a published story from either the
 * shop page or the collected list. Each test logs in, opens a screen and taps views. It then
 * checks what the screen shows (toasts, drawables, clipboard, started intents) and what landed in
 * server.store(). The private helpers build the shopId extras, upload a cover and look up the
 * story a given user wrote for a given shop.
 */
package com.privezo.xf.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.R;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.ui.details.story.UploadFoodStoryActivity;
import com.privezo.xf.ui.details.story.deatil.StoryDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;
import jp.wasabeef.richeditor.RichEditor;

/** Writing a food story for a shop, and reading one from the shop page. */
public class FoodStoryTest extends DetailTest {

    @Test
    public void aStoryNeedsTextThenACoverAndIsPublishedToTheShop() {
        // The camera permission and a picture in the pictures directory are set up before
        // chooseCover opens the picker, which picks from this media.
        allowCamera();
        media(Environment.DIRECTORY_PICTURES, "cover.jpg");
        login("13800000003");
        BusinessInformationActivity shop = openShop(1);
        tap(head(shop, R.id.updateStory));
        UploadFoodStoryActivity write = follow(shop, UploadFoodStoryActivity.class);
        // Publishing is refused twice, first with an empty editor and then with text but no cover,
        // so the two toasts show that the content check runs before the cover check.
        tap(write.findViewById(R.id.publish));
        assertEquals("请输入美食故事内容", lastToast());
        ((RichEditor) write.findViewById(R.id.editor)).setHtml("<p>老板每天四点起来熬汤。</p>");
        tap(write.findViewById(R.id.publish));
        assertEquals("请选择封面图片", lastToast());

        // The cover must finish uploading before publishing; chooseCover waits for every loading
        // dialog to close, so the story is sent with the uploaded URL.
        chooseCover(write);
        tap(write.findViewById(R.id.publish));
        // The activity finishing is the sign that the publish request returned; the toast and the
        // store are read only after it.
        waitUntil("the published story", write::isFinishing);
        assertEquals("添加成功", lastToast());
        // story(1, 3) finds the row written for shop 1 by user id 3, the account the other tests
        // match with userId == 3 after the same login.
        assertEquals("<p>老板每天四点起来熬汤。</p>", story(1, 3).storyMessage);
        assertTrue(story(1, 3).imgUrl.startsWith("http://images.example/"));
        // Publishing also records a change on shop 1 with changeField 6; the upload tests expect
        // 4, 5 and 9 for their kinds.
        assertEquals(6, lastChange(1).changeField);
    }

    @Test
    public void aSavedDraftComesBackOnlyForItsShopAndPublishingClearsIt() {
        allowCamera();
        media(Environment.DIRECTORY_PICTURES, "cover.jpg");
        login("13800000003");
        // Started directly with only a shopId extra, without the shop page, so the draft is tied
        // to shop 1.
        UploadFoodStoryActivity first = start(UploadFoodStoryActivity.class, shop(1));
        ((RichEditor) first.findViewById(R.id.editor)).setHtml("<p>草稿</p>");
        chooseCover(first);
        tap(first.findViewById(R.id.save));
        assertEquals("保存成功", lastToast());

        // A different shop opens with getHtml() returning null rather than the shop 1 draft, so
        // drafts are kept per shop.
        UploadFoodStoryActivity other = start(UploadFoodStoryActivity.class, shop(6));
        assertEquals(null, ((RichEditor) other.findViewById(R.id.editor)).getHtml());

        UploadFoodStoryActivity again = start(UploadFoodStoryActivity.class, shop(1));
        assertEquals("<p>草稿</p>", ((RichEditor) again.findViewById(R.id.editor)).getHtml());
        // No cover is chosen again, yet publishing succeeds, so the saved draft brought back the
        // cover as well as the text.
        tap(again.findViewById(R.id.publish));
        waitUntil("the published story", again::isFinishing);
        assertEquals("<p>草稿</p>", story(1, 3).storyMessage);
        // The draft key reads back empty rather than the "?" default, so publishing leaves the key
        // in place but clears it.
        assertEquals("", sp().getString("story", "?"));
    }

    @Test
    public void aStoryOnTheShopPageOpensToBeReadCollectedReportedAndShared() {
        login("13800000003");
        BusinessInformationActivity shop = openShop(1);
        // The shop page loads its one seeded story asynchronously; the row is tapped only once it
        // has been laid out.
        RecyclerView stories = shop.findViewById(R.id.storyRecyclerView);
        waitUntil("stories", () -> stories.getChildCount() == 1);
        tap(stories.getChildAt(0));
        StoryDetailActivity read = follow(shop, StoryDetailActivity.class);
        WebView page = read.findViewById(R.id.webView);
        // The story body reaches the WebView through loadDataWithBaseURL, so the test polls the
        // shadow's last call instead of the rendered page.
        waitUntil("the story", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("三十年的烩面老店，从一辆推车开始。"));

        ImageView star = read.findViewById(R.id.ivCollection);
        // The star's source resource id shows the collect state: commentcollection before
        // collecting, homeselectstart after.
        assertEquals(R.mipmap.commentcollection, shadowOf(star.getDrawable()).getCreatedFromResId());
        tap(star);
        assertTrue(server.store().storyCollects.stream().anyMatch(c -> c.userId == 3 && c.storyId == 1));
        assertEquals(R.mipmap.homeselectstart, shadowOf(star.getDrawable()).getCreatedFromResId());

        assertNotNull(((ImageView) read.findViewById(R.id.right_img)).getDrawable());
        tap(read.findViewById(R.id.right_img));
        // The report entry sits in the dialog opened by right_img; reporting closes that dialog
        // and stores a complaint for user 3 and story 1.
        tap(inDialog(R.id.report));
        assertEquals("举报成功", lastToast());
        assertFalse(dialogShows(R.id.report));
        assertTrue(server.store().complaints.stream().anyMatch(c -> c.userId == 3 && c.storyId == 1));

        tap(read.findViewById(R.id.ivShare));
        // The copy entry of the share dialog puts a link containing shopId=1 on the clipboard.
        tap(inDialog(R.id.fuzhi));
        ClipboardManager clipboard = (ClipboardManager) read.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("shopId=1"));

        // opened from the shop page, the shop link goes back to it
        tap(read.findViewById(R.id.shopTv));
        // When opened from the shop page, the shop link finishes this screen; the collected-list
        // path in the next test starts a new shop page instead.
        assertTrue(read.isFinishing());
    }

    @Test
    public void aStoryOpenedFromTheCollectedListUncollectsAndOpensItsShop() {
        login("13800000003");
        // The collect is seeded before the screen starts, so the star should load already filled.
        Store.StoryCollect collect = new Store.StoryCollect();
        collect.userId = 3;
        collect.storyId = 1;
        server.store().storyCollects.add(collect);
        Bundle extras = shop(1);
        // type 2 together with storyId opens the screen as the collected list does, which changes
        // what the shop link does at the end of this test.
        extras.putInt("type", 2);
        extras.putInt("storyId", 1);
        StoryDetailActivity read = start(StoryDetailActivity.class, extras);
        ImageView star = read.findViewById(R.id.ivCollection);
        waitUntil("the story", () -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.homeselectstart);

        tap(star);
        // Un-collecting removes the only seeded collect, so an empty list is the server-side
        // check; the icon is awaited separately because it may change after the reply.
        waitUntil("the un-collect", () -> server.store().storyCollects.isEmpty());
        waitUntil("the star", () -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.commentcollection);
        tap(read.findViewById(R.id.shopTv));
        // From this entry the shop link starts BusinessInformationActivity with shopId 1 instead
        // of finishing.
        Intent shop = shadowOf(read).getNextStartedActivity();
        assertEquals(BusinessInformationActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(1, shop.getIntExtra("shopId", 0));
    }

    /**
     * Builds the extras every detail screen here is started with; callers add type or storyId on
     * top.
     */
    private static Bundle shop(int shopId) {
        Bundle extras = new Bundle();
        extras.putInt("shopId", shopId);
        return extras;
    }

    /** Picks the cover and waits until it is uploaded (the loading view closes). */
    private void chooseCover(UploadFoodStoryActivity write) {
        tap(write.findViewById(R.id.updateCoveImg));
        pick(write, 0);
        // A dialog still showing means the upload is in progress; getShownDialogs can include
        // dismissed dialogs, hence the isShowing check.
        waitUntil("the cover upload", () -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /**
     * Returns the first story for the shop and user, or null when there is none, so a missing
     * story makes the caller fail on the field access.
     */
    private Store.Story story(int shopId, int userId) {
        return server.store().stories.stream().filter(s -> s.shopId == shopId && s.userId == userId).findFirst().orElse(null);
    }
}
