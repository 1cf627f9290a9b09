/*
 * Drives FeedbackActivity and FeedbackListActivity against the server's store in three cases. The
 * first is a full submission with a category, trimmed text and one uploaded picture. The second
 * checks the order in which input is validated. The third checks that the list pages by ten. open
 * waits for the screen's upload token before any interaction, and opinions copies the store's list
 * so that assertions read a snapshot.
 */
package com.privezo.xf.orphans;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.R;
import com.privezo.xf.ui.mine.feedback.FeedbackActivity;
import com.privezo.xf.ui.mine.feedback.list.FeedbackListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.List;

import org.junit.Test;

import backend.Store;

/** Feedback with a category, text and pictures, stored on the server and listed; its checks; the list's pages. */
public class FeedbackTest extends OrphanTest {

    private List<Store.Opinion> opinions() {
        return store(s -> new java.util.ArrayList<>(s.opinions));
    }

    private FeedbackActivity open() {
        FeedbackActivity screen = start(FeedbackActivity.class);
        // The token arrives asynchronously; the test polls until the screen holds it.
        waitUntil("the upload token", () -> screen.mToken != null);
        return screen;
    }

    @Test
    public void feedbackWithCategoryTextAndPictureIsStoredThenListed() throws Exception {
        login("13800000002");
        // Puts crash.png in the Pictures folder so the picker has one image to offer.
        media(Environment.DIRECTORY_PICTURES, "crash.png");
        allowCamera();
        FeedbackActivity screen = open();

        // Category row 1 is stored as opinionType 2, one above the row index; row 0 gives 1 in the
        // second test.
        tapRow(screen.findViewById(R.id.quessionRecyclerView), 1);
        ((EditText) screen.findViewById(R.id.etContent)).setText("  地图缩放后店铺标记消失  ");
        tapRow(screen.findViewById(R.id.picGrade), 0);
        pick(screen, 0);
        // The counter label reaches 1/3 only after the picked image has been uploaded, so
        // submitting waits for it.
        waitUntil("the picture upload", () -> text(screen, R.id.tv1).equals("上传相关问题的截图或图片(1/3)"));

        click(screen, R.id.submit);
        waitUntil("the feedback on the server", () -> opinions().size() == 1);
        Store.Opinion saved = opinions().get(0);
        assertEquals(2, saved.opinionType);
        assertEquals("地图缩放后店铺标记消失", saved.opinionMsg);
        assertEquals(1, saved.imgUrls.size());
        // The saved image URL points to a file the server stored.
        assertNotNull(stored(saved.imgUrls.get(0)));
        waitUntil("the screen to close", screen::isFinishing);
        assertEquals("添加反馈成功", lastToast());

        click(screen, R.id.right_tv);
        FeedbackListActivity list = follow(screen, FeedbackListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitUntil("the list", () -> rows(rows) == 1);
        assertEquals("地图缩放后店铺标记消失", text(row(rows, 0), R.id.content));
    }

    @Test
    public void textIsCheckedBeforeTheCategoryAndNothingIsSent() {
        login("13800000002");
        FeedbackActivity screen = open();
        EditText content = screen.findViewById(R.id.etContent);

        content.setText("   ");
        click(screen, R.id.submit);
        assertEquals("请输入反馈内容", lastToast());
        // One leading space plus 201 characters: 201 remain after trimming, over the 200 limit.
        content.setText(" " + "慢".repeat(201));
        click(screen, R.id.submit);
        assertEquals("反馈内容限制200字以内", lastToast());
        // Exactly 200 characters after trimming passes the length check, and only then is the
        // missing category reported; the order is empty text, then length, then category.
        content.setText(" " + "慢".repeat(200) + " ");
        click(screen, R.id.submit);
        assertEquals("请选择问题分类", lastToast());

        tapRow(screen.findViewById(R.id.quessionRecyclerView), 3);
        // Choosing row 3 and then row 0 leaves only row 0, stored as type 1, so only one category
        // can be chosen.
        tapRow(screen.findViewById(R.id.quessionRecyclerView), 0);
        click(screen, R.id.submit);
        waitUntil("the feedback on the server", () -> opinions().size() == 1);
        assertEquals(1, opinions().get(0).opinionType);
        assertTrue(opinions().get(0).imgUrls.isEmpty());
    }

    @Test
    public void listPagesByTenUntilAPageComesBackEmpty() {
        login("13800000002");
        // Finds the id the server gave the logged-in phone, so that the seeded opinions belong to
        // that user.
        int userId = store(s -> s.users.stream().filter(u -> "13800000002".equals(u.phone)).findFirst().get().id);
        store(s -> {
            // Twelve opinions fill one page of ten and a second page of two.
            for (int i = 1; i <= 12; i++) {
                Store.Opinion o = new Store.Opinion();
                o.id = 9000 + i;
                o.userId = userId;
                o.opinionType = 4;
                o.opinionMsg = "反馈" + i;
                o.createTime = "2021-03-05 14:07:33";
                s.opinions.add(o);
            }
            return null;
        });
        FeedbackListActivity list = start(FeedbackListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = list.findViewById(R.id.smartLayout);
        waitUntil("page 1", () -> rows(rows) == 10);
        // The stored time is shown as month, day, hour and minute, without the year or seconds.
        assertEquals("03月05日 14:07", text(row(rows, 0), R.id.time));
        pullUp(refresh);
        waitUntil("page 2", () -> rows(rows) == 12);
        pullUp(refresh);
        ClassicsFooter footer = find(refresh, ClassicsFooter.class, null);
        // A third pull gets an empty page; the footer switches to its no-more-data text and the
        // row count stays at 12.
        waitUntil("the end of the list", () -> footer.getText().toString().equals("没有更多数据了"));
        assertEquals(12, rows(rows));
    }
}
