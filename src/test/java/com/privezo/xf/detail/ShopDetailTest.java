/*
 * Exercises the shop page itself. It checks the header fields and lists built from the store's
 * shop 1, sharing by copy, WeChat, QQ and Weibo, and paging through comments. It also covers grade
 * voting with its percentages, the login gate for guests, the reduced page for a shop under
 * review, and that header views lie inside the window. Assertions compare text and adapter counts
 * with server.store() records, and check started intents and the values stored when the page
 * pauses.
 */
package com.privezo.xf.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.privezo.xf.R;
import com.privezo.xf.adapter.CommentsAdapter;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.ui.login.LoginActivity;
import com.privezo.xf.ui.mine.center.PersonalHomePageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import backend.Store;

/** The shop page, sharing it and voting on its grade. */
public class ShopDetailTest extends DetailTest {

    @Test
    public void shopPageShowsTheShopItsPeopleAndItsPhotos() {
        login("13800000003");
        BusinessInformationActivity shop = openShop(1);
        assertEquals("德化街三鲜烩面", text(shop, R.id.com_title));
        assertEquals("¥25", text(shop, R.id.price));
        assertEquals("上午06:30-14:00   下午17:00-21:30", text(shop, R.id.time));
        assertEquals("德化街北口向南50米", text(shop, R.id.addressDetail));
        assertEquals("0371-66000001,13900000001", text(shop, R.id.tvPhone));
        // The logged-in user has already voted on shop 1, so the B button shows the label the
        // voting test expects after a vote.
        assertEquals("已投票", text(shop, R.id.bLevel));
        assertEquals(2, ((RecyclerView) shop.findViewById(R.id.markerRecyclerView)).getAdapter().getItemCount());
        waitUntil("contributors", () -> "2位内容贡献者".equals(text(shop, R.id.tvUsersCount)));
        RecyclerView stories = shop.findViewById(R.id.storyRecyclerView);
        waitUntil("stories", () -> stories.getAdapter().getItemCount() == 1);
        RecyclerView comments = (RecyclerView) shop.findViewById(R.id.smartLayout).findViewById(R.id.recyclerView);
        // The comment list has one extra row ahead of the comments, hence one more than the
        // comments stored for shop 1.
        long onShop = server.store().comments.stream().filter(c -> c.shopId == 1).count();
        waitUntil("comments", () -> comments.getAdapter().getItemCount() == 1 + onShop);

        comments.scrollToPosition(1);
        idle();
        // Tapping the first comment's avatar opens the commenter's home page, identified by that
        // comment's userId.
        tap(comments.getLayoutManager().findViewByPosition(1).findViewById(R.id.photo));
        Intent home = shadowOf(shop).getNextStartedActivity();
        assertEquals(PersonalHomePageActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(server.store().comments.stream().filter(c -> c.shopId == 1).findFirst().get().userId,
                home.getIntExtra("userId", 0));

        // callActivityOnPause runs onPause without finishing; the page then writes shop id 1 and a
        // collection value of 1, read back through sp().
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(shop);
        assertEquals(1, sp().getInt("shopId", 0));
        assertEquals(1, sp().getInt("collection", -1));
    }

    @Test
    public void sharePopCopiesTheLinkAndHandsTheShopToWeChatAndQq() {
        login("13800000003");
        BusinessInformationActivity shop = openShop(1);

        tap(shop.findViewById(R.id.share_img));
        // The share pop shows asynchronously, so each round waits for its entry; tapping an entry
        // closes the pop, and the next round reopens it.
        waitUntil("the share pop", () -> dialogShows(R.id.fuzhi));
        tap(inDialog(R.id.fuzhi));
        ClipboardManager clipboard = (ClipboardManager) shop.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the store's h5Base followed by the share path with shopId and
        // byUserId.
        assertEquals(server.store().h5Base + "share/shop?shopId=1&byUserId=1",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", lastToast());
        assertFalse(dialogShows(R.id.fuzhi));

        tap(shop.findViewById(R.id.share_img));
        waitUntil("the share pop", () -> dialogShows(R.id.friends));
        tap(inDialog(R.id.friends));
        // With no WeChat client installed, the friends entry only shows a toast.
        assertEquals("您还未安装微信客户端", lastToast());

        tap(shop.findViewById(R.id.share_img));
        waitUntil("the share pop", () -> dialogShows(R.id.qq));
        tap(inDialog(R.id.qq));
        // The QQ entry's failure is seen only through a log under tag aaa that starts with
        // shareToQQ onError.
        assertTrue(ShadowLog.getLogsForTag("aaa").stream().anyMatch(l -> l.msg.startsWith("shareToQQ onError")));

        tap(shop.findViewById(R.id.share_img));
        waitUntil("the share pop", () -> dialogShows(R.id.weibo));
        tap(inDialog(R.id.weibo));
        // The Weibo entry just dismisses the pop.
        assertFalse(dialogShows(R.id.weibo));
    }

    @Test
    public void commentsComeInPagesOfTenUntilAnEmptyPage() {
        for (int i = 0; i < 12; i++) {
            Store.Comment c = new Store.Comment();
            c.id = 5000 + i;
            c.shopId = 1;
            c.userId = 2;
            c.comment = "第" + i + "条";
            // Each added comment gets a later minute, so comment 0 is the earliest of the twelve.
            c.createTime = "2020-01-01 10:" + (10 + i) + ":00";
            server.store().comments.add(c);
        }
        long onShop = server.store().comments.stream().filter(c -> c.shopId == 1).count();
        BusinessInformationActivity shop = openShop(1);
        RecyclerView comments = (RecyclerView) shop.findViewById(R.id.smartLayout).findViewById(R.id.recyclerView);
        // The first page holds ten comments plus the leading row.
        waitUntil("the first page", () -> comments.getAdapter().getItemCount() == 1 + 10);
        // Scrolling far past the end loads the next page, which must bring the count to every
        // stored comment for shop 1.
        comments.scrollBy(0, 100_000);
        waitUntil("the second page", () -> comments.getAdapter().getItemCount() == 1 + onShop);
        // The last data item is comment 0, the earliest of the twelve added, so the two pages join
        // newest first.
        assertEquals("第0条", ((CommentsAdapter) comments.getAdapter()).getData().get((int) onShop - 1).getComment());
        // Three more scrolls to the end must add no rows: once a page comes back empty, further
        // loads add nothing.
        for (int i = 0; i < 3; i++) {
            comments.scrollBy(0, -100);
            comments.scrollBy(0, 100_000);
            settle();
        }
        assertEquals(1 + onShop, comments.getAdapter().getItemCount());
    }

    @Test
    public void eachGradeButtonSendsItsGradeOnceAndMovesThePercentages() {
        // User 1 starts with no vote on shop 1, so the A button shows its unvoted label.
        login("13800000001");
        BusinessInformationActivity shop = openShop(1);
        assertEquals("推荐", text(shop, R.id.aLevel));
        tap(shop.findViewById(R.id.aLevel));
        assertEquals("已投票", text(shop, R.id.aLevel));
        // Percentages are vote shares with two decimals: after this vote A has 2 of 3 votes
        // (66.67%), B 1 of 3 (33.33%) and C none, shown as "0%".
        assertEquals("66.67%", text(shop, R.id.aLevelProgress2));
        assertEquals("2票", text(shop, R.id.aLevelNum));
        assertEquals("33.33%", text(shop, R.id.bLevelProgress2));
        assertEquals("0%", text(shop, R.id.cLevelProgress2));
        assertTrue(server.store().votes.stream().anyMatch(v -> v.userId == 1 && v.shopId == 1 && v.voteType == 1));
        // A tap on another grade after voting changes no label and sends nothing, so shop 1 keeps
        // three votes.
        tap(shop.findViewById(R.id.cLevel));
        assertEquals("不推荐", text(shop, R.id.cLevel));
        assertEquals(3, server.store().votes.stream().filter(v -> v.shopId == 1).count());

        // {shop, button, its percentage, the grade sent}
        int[][] grades = {{2, R.id.bLevel, R.id.bLevelProgress2, 3}, {3, R.id.cLevel, R.id.cLevelProgress2, 2}};
        // On shops 2 and 3 the only vote is this user's, so the tapped grade reads "100%"; the
        // grade sent differs from the button order, with bLevel sending 3, cLevel 2 and aLevel 1.
        for (int[] grade : grades) {
            BusinessInformationActivity other = openShop(grade[0]);
            tap(other.findViewById(grade[1]));
            assertEquals("已投票", text(other, grade[1]));
            assertEquals("100%", text(other, grade[2]));
            assertTrue(server.store().votes.stream().anyMatch(v -> v.userId == 1 && v.shopId == grade[0] && v.voteType == grade[3]));
        }
    }

    @Test
    public void aGuestIsSentToLoginAndAShopUnderReviewHidesShareCollectAndComment() {
        // As a guest, each gated control starts LoginActivity instead of acting, and each tap's
        // intent is taken before the next tap.
        BusinessInformationActivity shop = openShop(1);
        for (View gated : new View[]{shop.findViewById(R.id.share_img), shop.findViewById(R.id.aLevel),
                head(shop, R.id.editTv), head(shop, R.id.updateStory), shop.findViewById(R.id.layoutAddCai)}) {
            tap(gated);
            assertEquals(LoginActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
        }

        // Shop 15 is under review: its review view shows, while share, collect and comment are set
        // to GONE.
        BusinessInformationActivity review = openShop(15);
        assertEquals(View.VISIBLE, review.findViewById(R.id.review).getVisibility());
        assertEquals(View.GONE, review.findViewById(R.id.share_img).getVisibility());
        assertEquals(View.GONE, head(review, R.id.collection).getVisibility());
        assertEquals(View.GONE, head(review, R.id.comment).getVisibility());
    }

    @Test
    public void theShopNameAndTheCommentButtonAreDrawnOnTheScreen() {
        login("13800000003");
        BusinessInformationActivity shop = openShop(1);
        // Each view needs a non-zero width and must lie wholly within the decor view's width; for
        // example, x 20 with width 300 fits in 1080.
        int width = shop.getWindow().getDecorView().getWidth();
        for (View view : new View[]{head(shop, R.id.shopName), head(shop, R.id.comment), head(shop, R.id.collection)}) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            assertTrue(view.getWidth() > 0 && at[0] >= 0 && at[0] + view.getWidth() <= width);
        }
    }
}
