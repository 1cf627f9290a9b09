/*
 * Drives PersonalHomePageActivity under Robolectric against the test server, in three cases: the
 * own page reached from MeActivity, the same activity asked for with another user's extras, and
 * the settings icon hit by a touch on the window. Each test logs in a seeded phone number and
 * opens the page. It reads labels, list rows and tab counts, then taps controls and checks the
 * intent each tap starts. The own-page test changes the stored token and userId and stops the
 * server partway through, so its later steps depend on that order. other builds the extras that
 * ask for another user's page.
 */
package com.privezo.xf.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.privezo.xf.R;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.ui.details.ivvideo.VideoAndImageActivity;
import com.privezo.xf.ui.home.me.MeActivity;
import com.privezo.xf.ui.home.message.MessageActivity;
import com.privezo.xf.ui.login.LoginActivity;
import com.privezo.xf.ui.map.other.OtherMapActivity;
import com.privezo.xf.ui.mine.center.PersonalHomePageActivity;
import com.privezo.xf.ui.mine.center.comment.MyCommentFragment;
import com.privezo.xf.ui.mine.edit.EditInfoActivity;
import com.privezo.xf.ui.mine.setting.SettingActivity;
import com.privezo.xf.ui.mine.shop.MyUploadShopActivity;
import com.privezo.xf.ui.mine.shop.fragment.TouGaoFragment;
import com.privezo.xf.ui.web.WebActivity;

import org.junit.Test;

/** The personal home page, the user's own and another's, with its two lists. */
public class PersonalPageTest extends MeBase {

    @Test
    public void ownPageShowsCountsAndLabelsAndOpensEachOfItsScreensOnceItHasAnIdAndAToken() {
        // Phone 13800000001 is user 1 in the seeded data, so the nickname, counts, avatar URL and
        // userId=1 asserted below all come from that user.
        login("13800000001");
        MeActivity me = start(MeActivity.class);
        click(me, R.id.center);
        PersonalHomePageActivity page = follow(me, PersonalHomePageActivity.class);
        assertEquals("三级探长", text(page, R.id.lever));
        assertEquals("3", text(page, R.id.paiMingCount));
        assertEquals("老饕阿明", text(page, R.id.nickName));
        assertEquals("3", text(page, R.id.daKaCount));
        assertEquals("4", text(page, R.id.touGaoCount));
        // Three marker rows and three tabs make up the owner's layout; the visitor page in the
        // next test has two tabs.
        assertEquals(3, rows(page.findViewById(R.id.markerRecyclerView)));
        assertEquals(3, ((TabLayout) page.findViewById(R.id.tabLayout)).getTabCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.noRead).getVisibility());

        click(page, R.id.paiHangBang);
        // The stored token has the form "type access", and index 1 of the split is the access part
        // the ranking URL carries as tCode; for a token "T abc" it is "abc".
        String access = sp().getString("token", "").split(" ")[1];
        assertEquals("https://h5.example/appH5/#/rankingList?tCode=" + access + "&userId=1",
                opened(page, WebActivity.class).getStringExtra("url"));
        click(page, R.id.right_img);
        opened(page, SettingActivity.class);
        click(page, R.id.rightLayout);
        opened(page, MessageActivity.class);
        click(page, R.id.photo);
        opened(page, EditInfoActivity.class);
        tap(page.findViewById(R.id.layoutTouGao));
        opened(page, MyUploadShopActivity.class);
        tap(page.findViewById(R.id.taMap));
        // From the own page the map intent carries type 0 with the owner's id, nickname and avatar
        // URL; a visitor's map gets type 1.
        Intent map = opened(page, OtherMapActivity.class);
        assertEquals(1, map.getIntExtra("userId", 0));
        assertEquals(0, map.getIntExtra("type", -1));
        assertEquals("老饕阿明", map.getStringExtra("title"));
        assertEquals("http://images.example/avatar/1.jpg", map.getStringExtra("headImage"));

        // asked for as another user's page, the own id still gives the own page
        PersonalHomePageActivity own = start(PersonalHomePageActivity.class, other(1));
        // Three tabs and a visible settings icon are the owner's layout, even though the extras
        // asked for type 1.
        assertEquals(3, ((TabLayout) own.findViewById(R.id.tabLayout)).getTabCount());
        assertEquals(View.VISIBLE, own.findViewById(R.id.right_img).getVisibility());

        // the ranking needs a token of the form "type access"
        sp().put("token", "nospace");
        // "nospace" has no second part after a split on the space, so no tCode can be built and
        // the tap sends the user to login instead of the web page.
        click(own, R.id.paiHangBang);
        opened(own, LoginActivity.class);

        // no id yet: the map cannot open
        sp().put("userId", 0);
        // With the server stopped the page cannot fetch the user, so the id is still 0 when the
        // map button is tapped.
        server.stop();
        PersonalHomePageActivity loading = start(PersonalHomePageActivity.class);
        // Drops the intents recorded so far, so the null check below sees only what the map tap
        // starts.
        forgetOpened(loading);
        tap(loading.findViewById(R.id.taMap));
        // The map refuses to open while the id is 0 and shows a "loading, please wait" toast
        // instead.
        assertEquals("正在加载请稍后！", lastToast());
        assertNull(shadowOf(loading).getNextStartedActivity());
    }

    @Test
    public void anotherUsersPageListsTheirShopsAndCommentsWithoutTheOwnersTools() {
        // User 2 views user 1's page through other(1), the visitor case.
        login("13800000002");
        PersonalHomePageActivity page = start(PersonalHomePageActivity.class, other(1));
        assertEquals("老饕阿明", text(page, R.id.nickName));
        assertEquals("4", text(page, R.id.touGaoCount));
        assertEquals(2, ((TabLayout) page.findViewById(R.id.tabLayout)).getTabCount());
        // The settings and message controls are hidden for a visitor, along with the third tab.
        assertEquals(View.GONE, page.findViewById(R.id.right_img).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.rightLayout).getVisibility());
        forgetOpened(page);
        tap(page.findViewById(R.id.layoutTouGao));
        // The upload-count area starts nothing for a visitor, while on the own page it opens
        // MyUploadShopActivity.
        assertNull(shadowOf(page).getNextStartedActivity());
        tap(page.findViewById(R.id.taMap));
        assertEquals(1, opened(page, OtherMapActivity.class).getIntExtra("type", -1));

        // 推荐: the user's approved shops, newest first
        RecyclerView shops = fragment(page, TouGaoFragment.class).getView().findViewById(R.id.recyclerView);
        // Four rows, the same as touGaoCount; row 0 is the newest, shop 11 in the seeded data.
        assertEquals(4, rows(shops));
        tapRow(shops, 0);
        assertEquals(11, opened(page, BusinessInformationActivity.class).getIntExtra("shopId", 0));

        // 评价: the user's comments, newest first; the shop and the pictures open
        ((TabLayout) page.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Lets the tab change create and fill the comment fragment before it is looked up.
        settle();
        RecyclerView comments = fragment(page, MyCommentFragment.class).getView().findViewById(R.id.recyclerView);
        assertEquals(2, rows(comments));
        tapInRow(comments, 0, R.id.shopLayout);
        // A tap on row 0's shop area opens that comment's shop, 5 in the seeded data.
        assertEquals(5, opened(page, BusinessInformationActivity.class).getIntExtra("shopId", 0));
        tapInRow(comments, 1, R.id.oneImage);
        Intent viewer = opened(page, VideoAndImageActivity.class);
        assertTrue(viewer.getStringExtra("imagesPath").contains("comment/3-1.jpg"));
        // Row 1's single image opens the viewer at position 0, with a path list that includes this
        // comment's picture.
        assertEquals(0, viewer.getIntExtra("position", -1));
    }

    @Test
    public void theSettingsIconOfTheOwnPageOpensTheSettingsWhereItIsDrawn() {
        login("13800000001");
        MeActivity me = start(MeActivity.class);
        click(me, R.id.center);
        PersonalHomePageActivity page = follow(me, PersonalHomePageActivity.class);
        forgetOpened(page);
        // Touches through the decor view rather than calling the view's click, so the event must
        // reach right_img through the window where it is drawn.
        touch(page.getWindow().getDecorView(), page.findViewById(R.id.right_img));
        opened(page, SettingActivity.class);
    }

    /**
     * Extras for another user's page: type 1 and the given id. The first test shows that passing
     * the logged-in user's own id still gives the own page.
     */
    static Bundle other(int userId) {
        Bundle b = new Bundle();
        b.putInt("type", 1);
        b.putInt("userId", userId);
        return b;
    }
}
