/*
 * Covers three lists from the Me menu: my uploaded shops split by review state, my collected
 * shops, and my uploaded shop info. Uploads are shown as tab fragments. The shops helper finds
 * each tab's list by its type argument, with 1 for passed, 0 for in review and 2 for rejected, and
 * the tabs run in that order. Deletes and collect records are checked against the server Store
 * under its lock, while opened intents are checked for the ids and extras the next screen needs.
 */
package com.privezo.xf.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.privezo.xf.R;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.ui.home.me.MeActivity;
import com.privezo.xf.ui.home.me.discovery.DiscoveryActivity;
import com.privezo.xf.ui.mine.collection.CollectionActivity;
import com.privezo.xf.ui.mine.collection.fragment.CollShopFragment;
import com.privezo.xf.ui.mine.shop.MyUploadShopActivity;
import com.privezo.xf.ui.mine.shop.fragment.ShopFragment;
import com.privezo.xf.ui.shop.UploadActivity;
import com.privezo.xf.ui.web.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** My uploaded shops by review state, my collected shops, my uploaded shop info. */
public class MyListsTest extends MeBase {

    @Test
    public void myUploadsAreListedByReviewStateAndARejectedOneOpensForEditing() {
        login("13800000001");
        // A success flag of "1" makes the uploads screen show a dialog and then clear the flag to
        // an empty string.
        sp().put("success", "1");
        MeActivity me = start(MeActivity.class);
        tapRow(me.findViewById(R.id.recyclerView), 2);
        MyUploadShopActivity uploads = follow(me, MyUploadShopActivity.class);
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        assertEquals("", sp().getString("success", "x"));

        // Type 1, passed, is the first tab and is shown on entry.
        RecyclerView passed = shops(uploads, 1);
        assertEquals(4, rows(passed));
        tapRow(passed, 0);
        assertEquals(11, opened(uploads, BusinessInformationActivity.class).getIntExtra("shopId", 0));

        TabLayout tabs = uploads.findViewById(R.id.tabLayout);
        assertEquals("审核中", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        // Lets the newly selected tab build its fragment before shops looks it up.
        settle();
        assertEquals(1, rows(shops(uploads, 0)));
        tabs.getTabAt(2).select();
        settle();
        RecyclerView failed = shops(uploads, 2);
        assertEquals(1, rows(failed));
        tapRow(failed, 0);
        Intent edit = opened(uploads, UploadActivity.class);
        assertEquals(16, edit.getIntExtra("shopId", 0));
        // A rejected shop opens the upload editor in edit mode (-1), with the rejection reason
        // passed in failure.
        assertEquals(-1, edit.getIntExtra("isEdit", 0));
        assertTrue(edit.getStringExtra("failure").contains("地址信息不准确"));

        // right_img opens a blank upload.
        click(uploads, R.id.right_img);
        opened(uploads, UploadActivity.class);
    }

    @Test
    public void aShopInReviewOpensWithItsPageAboveTheReviewBar() {
        login("13800000001");
        MeActivity me = start(MeActivity.class);
        tapRow(me.findViewById(R.id.recyclerView), 2);
        MyUploadShopActivity uploads = follow(me, MyUploadShopActivity.class);
        ((TabLayout) uploads.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Idles the main looper so the in-review tab is created. waitUntil then covers its
        // asynchronous load.
        idle();
        RecyclerView checking = shops(uploads, 0);
        waitUntil("the shops in review", () -> rows(checking) == 1);
        tapRow(checking, 0);
        BusinessInformationActivity shop = follow(uploads, BusinessInformationActivity.class);
        waitUntil("the shop's details", () -> text(shop, R.id.shopName).length() > 0);
        View page = shop.findViewById(R.id.smartLayout);
        View review = shop.findViewById(R.id.review);
        assertEquals(View.VISIBLE, review.getVisibility());
        assertTrue(page.getHeight() > 0);
        // The page ends one pixel above the review bar, so the bar sits below the page without
        // overlapping it.
        assertEquals(review.getTop(), page.getBottom() + 1);
    }

    @Test
    public void myCollectedShopsOpenAndADeletedOneLeavesTheListAndTheServer() {
        login("13800000002");
        MeActivity me = start(MeActivity.class);
        tapRow(me.findViewById(R.id.recyclerView), 1);
        CollectionActivity collection = follow(me, CollectionActivity.class);
        RecyclerView list = fragment(collection, CollShopFragment.class).getView().findViewById(R.id.recyclerView);
        assertEquals(2, rows(list));
        // center is the row body and tv_delete its delete action. Row 0 is shop 6 and row 1 is
        // shop 1.
        tapInRow(list, 0, R.id.center);
        assertEquals(6, opened(collection, BusinessInformationActivity.class).getIntExtra("shopId", 0));

        // The delete removes the row and the server's collect record for user 2 and shop 6, which
        // moves shop 1 up to row 0.
        tapInRow(list, 0, R.id.tv_delete);
        assertEquals(1, rows(list));
        synchronized (server.store()) {
            assertFalse(server.store().collects.stream().anyMatch(c -> c.userId == 2 && c.shopId == 6));
        }
        tapInRow(list, 0, R.id.center);
        assertEquals(1, opened(collection, BusinessInformationActivity.class).getIntExtra("shopId", 0));
    }

    @Test
    public void myUploadedShopInfoOpensItsPageWithTheUsersToken() {
        login("13800000002");
        MeActivity me = start(MeActivity.class);
        tapRow(me.findViewById(R.id.recyclerView), 4);
        DiscoveryActivity explores = follow(me, DiscoveryActivity.class);
        assertEquals("我上传的店铺信息", text(explores, R.id.tv_title_title));
        RecyclerView list = explores.findViewById(R.id.recyclerView);
        assertEquals(2, rows(list));
        tapRow(list, 0);
        Intent page = opened(explores, WebActivity.class);
        assertEquals("探店内容", page.getStringExtra("title"));
        // Only the second space-separated part of the stored token goes into the page URL.
        String access = sp().getString("token", "").split(" ")[1];
        // The URL combines the explore id, that token part, and the user's avatar URL and
        // nickname.
        assertEquals("https://h5.shop-app.example/appH5/#/agentStoreDisplay?exploreId=3&tCode=" + access
                + "&headImgUrl=http://images.example/avatar/2.jpg&nickName=吃货小美", page.getStringExtra("url"));
    }

    /** The list of the upload tab built for the review state. */
    static RecyclerView shops(MyUploadShopActivity screen, int state) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopFragment && f.getArguments().getInt("type") == state && f.getView() != null) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no tab for state " + state);
    }
}
