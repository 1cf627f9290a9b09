/*
 * Drives three map screens under Robolectric against the test server's store: another user's food
 * map, the signed-in user's own food map, and the map of collected shops. Each test logs in and
 * opens its screen. It then takes the AMap behind the screen's map view and waits until the set of
 * marker snippets matches the expected ids before clicking any marker. The helpers at the end find
 * markers by snippet and read the server store while holding its lock, so collect and follow
 * actions are checked in server state as well as on screen.
 */
package com.privezo.xf.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.google.android.material.tabs.TabLayout;
import com.privezo.xf.R;
import com.privezo.xf.ui.daka.details.DaKaDetailActivity;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.ui.details.comment.CommentActivity;
import com.privezo.xf.ui.home.me.MeActivity;
import com.privezo.xf.ui.home.me.comment.MyCommentActivity;
import com.privezo.xf.ui.map.other.OtherMapActivity;
import com.privezo.xf.ui.mine.center.PersonalHomePageActivity;
import com.privezo.xf.ui.mine.collection.CollectionFragment;
import com.privezo.xf.ui.mine.collection.MyMapActivity;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** A user's check-in map, my own food map and the map of my collected shops. */
public class MapsTest extends MeBase {

    /**
     * Runs before each test and grants fine, coarse and background location on the shadow
     * application, so every location check inside the map screens finds access already granted.
     */
    @Before
    public void locationAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    @Test
    public void anotherUsersFoodMapShowsTheirCheckInsAndIsCollectedThenCancelled() {
        // The follow checks below use user id 3 as the follower, so this login has to be that user
        // in the seeded store.
        login("13800000003");
        // The extras from PersonalPageTest.other(1) open someone else's page; the follow check
        // further down expects that user to be id 1.
        PersonalHomePageActivity page = start(PersonalHomePageActivity.class, PersonalPageTest.other(1));
        tap(page.findViewById(R.id.taMap));
        OtherMapActivity map = follow(page, OtherMapActivity.class);
        assertEquals("老饕阿明的美食地图", text(map, R.id.tv_title_title));
        AMap amap = ((MapView) map.findViewById(R.id.mapView)).getMap();
        // check-in 2 has no photo: it shows the user's picture
        waitUntil("the check-ins", () -> snippets(amap).equals(Set.of("1", "2", "3")));

        // far out a tap brings the map close; close up it shows the check-in
        Marker first = marker(amap, "1");
        // While the map is zoomed out, the first marker click only brings the camera in. The test
        // waits for zoom 13 or more, and only the second click on the same marker opens the card.
        amap.performMarkerClick(first);
        waitUntil("the close-up", () -> amap.getCameraPosition().zoom >= 13);
        amap.performMarkerClick(first);
        // The check-in card reuses the shop card's views: tvDistance carries the check-in date and
        // tvPrice the price with its unit.
        assertEquals(View.VISIBLE, map.findViewById(R.id.rlShopInfo).getVisibility());
        assertEquals("德化街三鲜烩面", text(map, R.id.shopName));
        assertEquals("2021-05-01", text(map, R.id.tvDistance));
        assertEquals("25元", text(map, R.id.tvPrice));
        tap(map.findViewById(R.id.shopInfo));
        // The default of 0 makes a missing daKaId extra fail the comparison with 1 instead of
        // passing.
        assertEquals(1, opened(map, DaKaDetailActivity.class).getIntExtra("daKaId", 0));

        // A click on empty map away from any marker must still leave the collect button visible.
        amap.performMapClick(new LatLng(34.75, 113.65));
        assertEquals(View.VISIBLE, map.findViewById(R.id.collectionMap).getVisibility());
        // Collecting and cancelling are each checked in three places: the button label flips, a
        // toast appears, and the follow record appears or disappears in the server store.
        click(map, R.id.collectionMap);
        assertEquals("取消收藏TA的美食地图", text(map, R.id.collectionMap));
        assertEquals("收藏成功", lastToast());
        assertTrue(attends(3, 1));
        click(map, R.id.collectionMap);
        assertEquals("收藏TA的美食地图", text(map, R.id.collectionMap));
        assertEquals("取消收藏成功", lastToast());
        assertFalse(attends(3, 1));

        // share: the choice goes to WeChat, which this device lacks
        click(map, R.id.right_img);
        // The latest dialog is the share sheet opened by the title bar's right image.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.friends));
        // The device has no client for the chosen share target, so the screen reports that with a
        // toast instead of sharing.
        assertEquals("您还未安装微信客户端", lastToast());
    }

    @Test
    public void myFoodMapShowsTheShopsIHaveReviewedOrCheckedInAtAndTheirCard() {
        // The store is shared with the server, so it is changed under its own lock. Setting the
        // entry at index 1 to a lone comma leaves it with no number, and the card's phone button
        // must then show the no-phone toast asserted below.
        synchronized (server.store()) {
            server.store().shops.get(1).phones = ",";
        }
        login("13800000001");
        MeActivity me = start(MeActivity.class);
        // Row 3 of the Me list leads to the user's own food map.
        tapRow(me.findViewById(R.id.recyclerView), 3);
        MyCommentActivity map = follow(me, MyCommentActivity.class);
        assertEquals("【老饕阿明】的美食地图", text(map, R.id.tv_title_title));
        AMap amap = ((MapView) map.findViewById(R.id.mapView)).getMap();
        // Only shops this user has reviewed or checked in at get a marker; for the seeded store
        // that is ids 1, 2, 5 and 6.
        waitUntil("the shops", () -> snippets(amap).equals(Set.of("1", "2", "5", "6")));

        amap.performMarkerClick(marker(amap, "2"));
        settle();
        assertEquals(View.VISIBLE, map.findViewById(R.id.rlShopInfo).getVisibility());
        assertEquals("书院街胡辣汤", text(map, R.id.shopName));
        assertEquals("¥12/人", text(map, R.id.tvPrice));
        tap(map.findViewById(R.id.phoneLayout));
        assertEquals("暂无电话", lastToast());
        // The collect button only writes to the server, so the result is checked through the store
        // for user 1 and shop 2.
        click(map, R.id.collectionLayout);
        assertTrue(collected(1, 2));
        tap(map.findViewById(R.id.dakaLayout));
        assertEquals("书院街胡辣汤", opened(map, CommentActivity.class).getStringExtra("shopName"));
        click(map, R.id.shopInfoContent);
        assertEquals(2, opened(map, BusinessInformationActivity.class).getIntExtra("shopId", 0));
    }

    @Test
    public void myCollectedShopsMapIsReachedFromMyPageAndOpensTheTappedShop() {
        login("13800000002");
        PersonalHomePageActivity page = start(PersonalHomePageActivity.class);
        ((TabLayout) page.findViewById(R.id.tabLayout)).getTabAt(2).select();
        settle();
        // the map button shows the second page, the collected stories
        View collection = fragment(page, CollectionFragment.class).getView();
        // Inside the fragment the map button only switches the pager to its second page. The
        // separate collection button starts MyMapActivity.
        tap(collection.findViewById(R.id.map));
        assertEquals(1, ((ViewPager) collection.findViewById(R.id.viewPager)).getCurrentItem());
        tap(collection.findViewById(R.id.collection));
        MyMapActivity map = follow(page, MyMapActivity.class);
        assertEquals("我收藏的店铺", text(map, R.id.tv_title_title));
        AMap amap = ((MapView) map.findViewById(R.id.mapView)).getMap();
        // The seeded store has this user collecting only shops 1 and 6.
        waitUntil("the collected shops", () -> snippets(amap).equals(Set.of("1", "6")));
        // On this screen one marker click opens the shop directly, with no zoom step or card.
        amap.performMarkerClick(marker(amap, "6"));
        assertEquals(6, opened(map, BusinessInformationActivity.class).getIntExtra("shopId", 0));
    }

    /**
     * The sorted set drops order and repeats, so comparing it with Set.of checks only which
     * snippets are on screen.
     */
    private static Set<String> snippets(AMap map) {
        Set<String> out = new TreeSet<>();
        for (Marker m : map.getMapScreenMarkers()) {
            out.add(m.getSnippet());
        }
        return out;
    }

    /**
     * Returns the first on-screen marker whose snippet matches, and fails the test if none does.
     * Calling equals on the argument means a marker with a null snippet just fails to match.
     */
    private static Marker marker(AMap map, String snippet) {
        for (Marker m : map.getMapScreenMarkers()) {
            if (snippet.equals(m.getSnippet())) {
                return m;
            }
        }
        throw new AssertionError("no marker " + snippet);
    }

    /**
     * Reads the follow list under the store's lock, the same one taken when the test changes the
     * store.
     */
    private boolean attends(int userId, int other) {
        synchronized (server.store()) {
            return server.store().attentions.stream().anyMatch(a -> a.userId == userId && a.attentionUserId == other);
        }
    }

    /**
     * Like attends, but it looks for a collect record pairing this user with this shop.
     */
    private boolean collected(int userId, int shopId) {
        synchronized (server.store()) {
            return server.store().collects.stream().anyMatch(c -> c.userId == userId && c.shopId == shopId);
        }
    }
}
