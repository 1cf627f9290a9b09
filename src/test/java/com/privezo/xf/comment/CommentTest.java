/*
 * Drives the shop comment screen end to end against the test server. The tests fill in ratings,
 * level and text, pick media through the picker helpers, submit, then read the stored comment back
 * from the server's store. Each test logs in, seeds device media files, grants the camera and
 * opens the screen only after its upload token has arrived. The helpers here locate the grids,
 * their slots and the success dialog, and count a shop's comments; start, pick, tapRow and
 * waitUntil come from FeedTest.
 */
package com.privezo.xf.comment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.privezo.xf.R;
import com.privezo.xf.adapter.ImageAndVideoAdapter;
import com.privezo.xf.ui.details.comment.CommentActivity;
import com.privezo.xf.ui.home.me.comment.MyCommentActivity;
import com.privezo.xf.utils.view.pop.SuccessCommentDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;

/** Writing a comment on a shop, with a video and pictures, and the rules its button follows. */
public class CommentTest extends FeedTest {

    /**
     * Returns only once mToken is set, so no pick or submit in the tests runs before the upload
     * token is there.
     */
    private CommentActivity open(int shopId) {
        Bundle extras = new Bundle();
        extras.putInt("shopId", shopId);
        extras.putString("shopName", "书院街胡辣汤");
        CommentActivity screen = start(CommentActivity.class, extras);
        waitUntil("the upload token", () -> screen.mToken != null);
        return screen;
    }

    private static void type(CommentActivity screen, String text) {
        ((EditText) screen.findViewById(R.id.etContent)).setText(text);
    }

    private static RecyclerView grid(CommentActivity screen, int id) {
        return screen.findViewById(id);
    }

    /** What a slot of the "delicious" grid holds (null: its add button). */
    private static LocalMedia slot(CommentActivity screen, int position) {
        return ((ImageAndVideoAdapter) grid(screen, R.id.imageAndVideo).getAdapter()).getItem(position);
    }

    private static Dialog successDialog() {
        // Searches every dialog shown so far, not only the latest, and keeps a showing
        // SuccessCommentDialog. A null result means none is up, which the refusal and failure
        // tests assert.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof SuccessCommentDialog && d.isShowing())
                .findFirst().orElse(null);
    }

    /** A user's tap on the button (it ignores a second tap within half a second). */
    private static void submit(CommentActivity screen) {
        tap(screen.findViewById(R.id.daka));
    }

    private List<Store.Comment> comments(int shopId) {
        // Locked on the store because the server's threads add to the same list. The filtered list
        // is built inside the lock, so callers can read it afterwards.
        synchronized (server.store()) {
            return server.store().comments.stream().filter(c -> c.shopId == shopId).collect(Collectors.toList());
        }
    }

    @Test
    public void commentWithVideoAndPicturesIsStoredThenMyFoodMapOpens() throws Exception {
        login("13800000003");
        // table.jpg is created after bowl.jpg, so the picker lists it first. Picking 0 and 1 below
        // puts table.jpg in slot 1 and bowl.jpg in slot 2, as the check on slot 2 expects.
        File video = media(Environment.DIRECTORY_DCIM, "clip.mp4");
        File first = media(Environment.DIRECTORY_PICTURES, "bowl.jpg");
        media(Environment.DIRECTORY_DCIM, "table.jpg");
        allowCamera();
        CommentActivity screen = open(2);
        // The count is taken first so the test holds whatever comments the seed data already has
        // for shop 2.
        int before = comments(2).size();

        rate(screen.findViewById(R.id.fresh_ratingBar), 4);
        // Choosing btn2 is what gives commentLevel 2 below. The rating of 4 on the fresh bar
        // becomes the single grade, of type 1.
        click(screen, R.id.btn2);
        type(screen, "胡辣汤够味，油条现炸，早上排队的人很多。");

        // slot 0 of the "delicious" grid takes the video, uploaded at once
        tapRow(grid(screen, R.id.imageAndVideo), 0);
        pick(screen, 0);
        waitUntil("the video upload", () -> slot(screen, 0) != null);
        // the next slot takes pictures: the newest first, then the older one
        tapRow(grid(screen, R.id.imageAndVideo), 1);
        pick(screen, 0, 1);
        // Four items: the video, the two pictures and the trailing add button.
        assertEquals(4, grid(screen, R.id.imageAndVideo).getAdapter().getItemCount());
        assertEquals(first.getAbsolutePath(), slot(screen, 2).getPath());

        submit(screen);
        waitUntil("the comment on the server", () -> comments(2).size() == before + 1);
        Store.Comment saved = comments(2).get(before);
        assertEquals("胡辣汤够味，油条现炸，早上排队的人很多。", saved.comment);
        assertEquals(2, saved.commentLevel);
        assertEquals(1, saved.commentGrades.size());
        assertEquals(1, saved.commentGrades.get(0).gradeType);
        assertEquals(4f, saved.commentGrades.get(0).grade, 0f);
        assertEquals(3, saved.pictures.size());
        assertTrue(saved.pictures.get(0).startsWith("http://media.example/"));
        // The first stored address must be the video itself, byte for byte, under the media host
        // rather than the images one.
        assertArrayEquals(Files.readAllBytes(video.toPath()), stored(saved.pictures.get(0)));
        assertNotNull(stored(saved.pictures.get(1)));
        assertNotNull(stored(saved.pictures.get(2)));
        // Submitting sets the draft to an empty string rather than removing the key, so getString
        // returns "" and not the null default.
        assertEquals("", sp().getString("commentDraft", null));

        waitUntil("the success dialog", () -> successDialog() != null);
        tap(successDialog().findViewById(R.id.confirm));
        MyCommentActivity map = follow(screen, MyCommentActivity.class);
        assertEquals("【胡辣汤爱好者】的美食地图", text(map, R.id.tv_title_title));
    }

    @Test
    public void emptyOrShortTextStopsTheButtonBeforeAnyUpload() throws Exception {
        login("13800000003");
        media(Environment.DIRECTORY_PICTURES, "bowl.jpg");
        allowCamera();
        CommentActivity screen = open(2);
        tapRow(grid(screen, R.id.imageAndVideo), 1);
        pick(screen, 0);
        int before = comments(2).size();
        // A draft is stored first so the test can see that even a refused submit clears it.
        sp().put("commentDraft", "草稿");

        // Whitespace alone counts as empty text, so the first toast appears and nothing is
        // uploaded.
        type(screen, "   ");
        submit(screen);
        assertEquals("请输入您的评价", lastToast());
        assertEquals("", sp().getString("commentDraft", null));

        // Eleven characters: the toast asks for four more, so the minimum is fifteen.
        type(screen, "汤鲜面筋道，下次还来吃");
        submit(screen);
        assertEquals("加油再写4个字就能发布啦~", lastToast());
        // No comment and no dialog yet, because the length check runs before any upload or
        // request.
        assertEquals(before, comments(2).size());
        assertEquals(null, successDialog());

        // fifteen characters are enough; nothing rated and no level picked: level 1, no grades
        type(screen, "汤鲜面筋道，下次还来吃。真好吃");
        submit(screen);
        waitUntil("the comment on the server", () -> comments(2).size() == before + 1);
        Store.Comment saved = comments(2).get(before);
        assertEquals("汤鲜面筋道，下次还来吃。真好吃", saved.comment);
        assertEquals(1, saved.commentLevel);
        assertTrue(saved.commentGrades.isEmpty());
        // The single picture is the one picked into slot 1 at the start.
        assertEquals(1, saved.pictures.size());
    }

    @Test
    public void withTheNetworkDownNeitherUploadGoesThroughAndNoCommentIsSent() throws Exception {
        login("13800000003");
        media(Environment.DIRECTORY_DCIM, "clip.mp4");
        media(Environment.DIRECTORY_PICTURES, "bowl.jpg");
        allowCamera();
        CommentActivity screen = open(2);
        type(screen, "胡辣汤够味，油条现炸，早上排队的人很多。");
        // The server stops only after the screen has its token, so just the uploads and the submit
        // meet the dead network.
        server.stop();

        tapRow(grid(screen, R.id.imageAndVideo), 0);
        pick(screen, 0);
        waitUntil("the video upload", () -> "上传视频失败，请重新上传".equals(lastToast()));
        // After the failed video upload, slot 0 still holds the add button.
        assertEquals(null, slot(screen, 0));

        tapRow(grid(screen, R.id.imageAndVideo), 1);
        pick(screen, 0);
        submit(screen);
        // The picture failure is awaited after the submit. The settle that follows shows that no
        // later toast replaces it.
        waitUntil("the picture upload", () -> "上传失败，请重新上传".equals(lastToast()));
        // the comment itself is not sent: no network error follows, no dialog
        settle();
        assertEquals("上传失败，请重新上传", lastToast());
        assertEquals(null, successDialog());
    }

    @Test
    public void notDeliciousStartsAnewWithUpToNinePicturesAndNoVideo() throws Exception {
        login("13800000003");
        media(Environment.DIRECTORY_DCIM, "clip.mp4");
        media(Environment.DIRECTORY_PICTURES, "bowl.jpg");
        allowCamera();
        CommentActivity screen = open(2);
        int before = comments(2).size();
        tapRow(grid(screen, R.id.imageAndVideo), 0);
        pick(screen, 0);
        waitUntil("the video upload", () -> slot(screen, 0) != null);
        type(screen, "胡辣汤够味，油条现炸，早上排队的人很多。");

        // Switching to not delicious clears the text and hides the media grid, so the video
        // uploaded above is not sent.
        click(screen, R.id.noGoodLayout);
        assertEquals("", text(screen, R.id.etContent));
        assertEquals(View.GONE, screen.findViewById(R.id.imageAndVideo).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noGoodRecycler).getVisibility());
        tapRow(grid(screen, R.id.noGoodRecycler), 0);
        pick(screen, 0);
        // Two items: the one picture and the add button.
        assertEquals(2, grid(screen, R.id.noGoodRecycler).getAdapter().getItemCount());
        type(screen, "排队太久，汤也凉了，不推荐大家专门来。");
        submit(screen);
        waitUntil("the comment on the server", () -> comments(2).size() == before + 1);
        List<String> pictures = comments(2).get(before).pictures;
        assertEquals(1, pictures.size());
        // Only a picture address from the images host is stored; no video goes with this kind of
        // comment.
        assertTrue(pictures.get(0).startsWith("http://images.example/"));
        assertNotNull(stored(pictures.get(0)));

        // "back" in the success dialog closes the screen
        waitUntil("the success dialog", () -> successDialog() != null);
        tap(successDialog().findViewById(R.id.back));
        assertTrue(screen.isFinishing());
    }
}
