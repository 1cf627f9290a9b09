/*
 * Exercises the message list reached from a user's own page and the two pages of the Found tab.
 * The message test adds two review notices to the server Store before login, then checks the row
 * order and where each row leads. It also checks that opening the list marks everything read,
 * which a fresh page shows by hiding its unread dot. The Found tests locate each page's
 * RecyclerView by the page fragment's type argument with list, and tap banners through
 * clickBanner. clickBanner lays out the banner's pager by hand, because nothing draws it in the
 * test.
 */
package com.privezo.xf.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.R;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.ui.home.HomeActivity;
import com.privezo.xf.ui.home.found.tj.RecommendFragment;
import com.privezo.xf.ui.home.message.MessageActivity;
import com.privezo.xf.ui.mine.center.PersonalHomePageActivity;
import com.privezo.xf.ui.shop.UploadActivity;
import com.privezo.xf.ui.web.WebActivity;
import com.youth.banner.Banner;

import java.util.List;

import org.junit.Test;

import backend.Store;

/** The messages screen and the Found tab, with the paging and unread rules under them. */
public class MessagesAndFoundTest extends MeBase {

    @Test
    public void messagesShowTheBannerAndEachKindOfRowAndAreMarkedRead() {
        // Added before login, so the page starts with unread messages. Shop 15's notice is added
        // second and so gets the later createTime.
        message(3, 16, "审核未通过");
        message(3, 15, "审核中");
        login("13800000001");
        PersonalHomePageActivity page = start(PersonalHomePageActivity.class, own(1));
        assertEquals(View.VISIBLE, page.findViewById(R.id.noRead).getVisibility());
        click(page, R.id.rightLayout);
        MessageActivity messages = follow(page, MessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.recyclerView);
        // One header row plus four messages.
        assertEquals(1 + 4, rows(list));
        // Opening the list has already marked all of user 1's messages read on the server.
        assertEquals(0, unread(1));

        // rows: the header, the two review notices (newest first), then the collect notice and the system notice
        assertEquals("吃货小美", textInRow(list, 3, R.id.nickName));
        assertEquals("吃货小美收藏了你推荐的店铺", textInRow(list, 3, R.id.messageTitle));
        assertEquals("系统通知", textInRow(list, 4, R.id.nickName));
        // Row 1 is shop 15, still in review, and opens the shop page. Row 2 is shop 16, rejected,
        // and opens the upload editor with isEdit -1.
        tapRow(list, 1);
        assertEquals(15, opened(messages, BusinessInformationActivity.class).getIntExtra("shopId", 0));
        tapRow(list, 2);
        Intent edit = opened(messages, UploadActivity.class);
        assertEquals(16, edit.getIntExtra("shopId", 0));
        assertEquals(-1, edit.getIntExtra("isEdit", 0));
        tapRow(list, 3);
        assertEquals(1, opened(messages, BusinessInformationActivity.class).getIntExtra("shopId", 0));
        // Clears the recorded intents, so the null below shows that the system-notice row starts
        // nothing.
        forgetOpened(messages);
        tapRow(list, 4);
        assertNull(shadowOf(messages).getNextStartedActivity());

        Banner<?, ?> banner = row(list, 0).findViewById(R.id.banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        clickBanner(banner);
        Intent web = opened(messages, WebActivity.class);
        assertEquals("烩面节", web.getStringExtra("title"));
        assertEquals("http://h5.app.example/activity/1", web.getStringExtra("url"));

        // back on the page, nothing is left unread
        PersonalHomePageActivity again = start(PersonalHomePageActivity.class, own(1));
        assertEquals("4", text(again, R.id.touGaoCount));
        assertEquals(View.GONE, again.findViewById(R.id.noRead).getVisibility());
    }

    @Test
    public void foundTabListsNearbyShopsAndTheRecommendedOnesWithBannerAndTotal() {
        login("13800000002");
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.layoutFound);
        RecyclerView nearby = list(home, 1);
        // The nearby page holds ten rows.
        assertEquals(10, rows(nearby));
        tapRow(nearby, 0);
        opened(home, BusinessInformationActivity.class);

        click(home, R.id.tvTuiJian);
        RecyclerView recommended = list(home, 2);
        // A header plus ten shops, while the header reports 11 in all, so the list is loaded in
        // pages.
        assertEquals(1 + 10, rows(recommended));
        assertEquals("（共11家）", textInRow(recommended, 0, R.id.tvCount));
        tapRow(recommended, 1);
        assertEquals(1, opened(home, BusinessInformationActivity.class).getIntExtra("shopId", 0));
        Banner<?, ?> banner = row(recommended, 0).findViewById(R.id.banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        clickBanner(banner);
        assertEquals("烩面节", opened(home, WebActivity.class).getStringExtra("title"));
    }

    @Test
    public void theRecommendedPageIsLaidOutAndItsRowsTakeATouch() throws Exception {
        login("13800000002");
        HomeActivity home = start(HomeActivity.class);
        tap(home.findViewById(R.id.layoutFound));
        tap(home.findViewById(R.id.tvTuiJian));
        RecyclerView recommended = list(home, 2);
        // The page loads asynchronously, so this polls until the header and the first ten shops
        // are bound.
        waitUntil("the recommended shops", () -> rows(recommended) == 1 + 10);
        View shop = recommended.getLayoutManager().findViewByPosition(1);
        assertNotNull("the rows are not laid out", shop);
        forgetOpened(home);
        // the pages slide into place only when drawn; the finger lands on the page's own refresh layout
        touch(refresher(recommended), shop);
        assertEquals(1, opened(home, BusinessInformationActivity.class).getIntExtra("shopId", 0));
    }

    /**
     * Extras that open PersonalHomePageActivity on the given user.
     */
    static Bundle own(int userId) {
        Bundle b = new Bundle();
        b.putInt("userId", userId);
        return b;
    }

    /**
     * Appends a message for user 1. Its id is 100 plus the current count, so with three stored
     * messages the new one gets 103. The current count also becomes the last digit of createTime's
     * day, so each added message sorts newer than the one before.
     */
    private void message(int type, int shopId, String title) {
        Store st = server.store();
        synchronized (st) {
            Store.Message m = new Store.Message();
            m.id = 100 + st.messages.size();
            m.userId = 1;
            m.messageType = type;
            m.shopId = shopId;
            m.messageTitle = title;
            m.messageContent = title;
            m.createTime = "2021-09-1" + st.messages.size() + " 10:00:00";
            st.messages.add(m);
        }
    }

    /**
     * Counts the user's messages whose isRead is still 0.
     */
    private long unread(int userId) {
        synchronized (server.store()) {
            return server.store().messages.stream().filter(m -> m.userId == userId && m.isRead == 0).count();
        }
    }

    /** The list of the Found tab page built for the type (1 nearby, 2 recommended). */
    static RecyclerView list(HomeActivity home, int type) {
        // Found pages are child fragments of a top-level fragment. Only an added fragment has a
        // usable child manager, so the others contribute an empty list.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            for (Fragment page : f.isAdded() ? f.getChildFragmentManager().getFragments() : List.<Fragment>of()) {
                // A page is matched by its type argument and must already have built its view,
                // since one without a view cannot be searched.
                if (page instanceof RecommendFragment && page.getArguments().getInt("type") == type && page.getView() != null) {
                    return page.getView().findViewById(R.id.recyclerView);
                }
            }
        }
        throw new AssertionError("no Found page of type " + type);
    }

    /** Taps the banner's current picture. */
    static void clickBanner(Banner<?, ?> banner) {
        // ViewPager2's first child is its internal RecyclerView. It is measured and laid out at
        // 720x300 by hand, because view holders can only be found by adapter position after a
        // layout pass.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 720, 300);
        tap(pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()).itemView);
    }
}
