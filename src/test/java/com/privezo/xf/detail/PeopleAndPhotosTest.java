/*
 * Checks the screens reached from a shop page that show people and media. These are the
 * contributor list leading to a personal home page, the shop photo grid and its pager viewer with
 * a position counter and video playback, the dish and comment photo viewers, and a dish viewer
 * whose header follows the page. Counts and names are compared against server.store(), so the
 * expected numbers move with the seeded data.
 */
package com.privezo.xf.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dueeeke.videoplayer.player.VideoView;
import com.privezo.xf.R;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.ui.details.all.AllImageActivity;
import com.privezo.xf.ui.details.contribution.ContributionUserActivity;
import com.privezo.xf.ui.details.image.ImageDitailsActivity;
import com.privezo.xf.ui.details.ivvideo.VideoAndImageActivity;
import com.privezo.xf.ui.mine.center.PersonalHomePageActivity;

import org.junit.Test;

/** The shop's contributors, and the photo, video and dish viewers. */
public class PeopleAndPhotosTest extends DetailTest {

    @Test
    public void contributorsListLeadsToAContributorsPage() {
        login("13800000003");
        BusinessInformationActivity shop = openShop(1);
        // The count label fills in once the contributor request returns; the list is opened only
        // after that.
        waitUntil("contributors", () -> "2位内容贡献者".equals(text(shop, R.id.tvUsersCount)));
        tap(head(shop, R.id.userLayout));
        ContributionUserActivity list = follow(shop, ContributionUserActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitUntil("the contributors", () -> rows.getChildCount() == 2);
        // The first nickName in the list is read and then resolved to a user id in the store,
        // which the opened page must carry.
        String name = text(list, R.id.nickName);
        tap(rows.getChildAt(0));
        Intent page = shadowOf(list).getNextStartedActivity();
        assertEquals(PersonalHomePageActivity.class.getName(), page.getComponent().getClassName());
        // The home page is opened with type 1 and the id of the user with that nickname.
        assertEquals(1, page.getIntExtra("type", 0));
        assertEquals(server.store().users.stream().filter(u -> u.nickName.equals(name)).findFirst().get().id,
                page.getIntExtra("userId", 0));
    }

    @Test
    public void shopPhotosOpenInAPagerWithACounterThatPlaysVideos() {
        // A video entry is appended to the shop's pictureType 3 list before the page loads, so the
        // photo viewer has a video among its pictures.
        shopRow(1).pictures.stream().filter(p -> p.pictureType == 3).findFirst().get()
                .imgUrls.add("http://media.example/20210601walkandroidvideo");
        BusinessInformationActivity shop = openShop(1);
        tap(find(shop.findViewById(R.id.banner), RecyclerView.class, null).getChildAt(0));
        AllImageActivity all = follow(shop, AllImageActivity.class);
        RecyclerView grid = all.findViewById(R.id.recyclerView);
        // The grid holds three items, counting the video just added.
        assertEquals(3, grid.getAdapter().getItemCount());

        tap(grid.getChildAt(1));
        VideoAndImageActivity viewer = follow(all, VideoAndImageActivity.class);
        // Tapping index 1 opens the viewer at "2/3": the counter is the position plus one over the
        // total.
        assertEquals("2/3", text(viewer, R.id.tvCount));
        ((ViewPager) viewer.findViewById(R.id.viewPager)).setCurrentItem(0);
        idle();
        // idle() lets the pager's page-change callback run, after which the counter reads "1/3".
        assertEquals("1/3", text(viewer, R.id.tvCount));
        VideoView player = find(viewer.findViewById(R.id.viewPager), VideoView.class, null);
        // A VideoView in the pager has left STATE_IDLE, so the added video entry started playing.
        assertTrue(player.getCurrentPlayState() != VideoView.STATE_IDLE);

        tap(((RecyclerView) head(shop, R.id.recyclerView)).getChildAt(1));
        // The dish strip opens a viewer over every photo of every dish, so the total is the sum of
        // imgUrls sizes across the shop's foods, and index 1 shows as 2.
        int dishPhotos = shopRow(1).foods.stream().mapToInt(f -> f.imgUrls.size()).sum();
        assertEquals("2/" + dishPhotos, text(follow(shop, VideoAndImageActivity.class), R.id.tvCount));

        RecyclerView comments = (RecyclerView) shop.findViewById(R.id.smartLayout).findViewById(R.id.recyclerView);
        waitUntil("comments", () -> comments.getAdapter().getItemCount() > 1);
        // Row 1 is the first comment (row 0 is the extra leading row); it is scrolled into view
        // and laid out before its photo strip is read.
        comments.scrollToPosition(1);
        idle();
        RecyclerView commentPhotos = comments.getLayoutManager().findViewByPosition(1).findViewById(R.id.foodRecyclerView);
        tap(commentPhotos.getChildAt(0));
        // A comment's viewer counts only that comment's photos, taken from the strip's adapter.
        assertEquals("1/" + commentPhotos.getAdapter().getItemCount(), text(follow(shop, VideoAndImageActivity.class), R.id.tvCount));
    }

    @Test
    public void dishViewerHeaderFollowsThePage() {
        Bundle extras = new Bundle();
        // The viewer takes its entries as a JSON array in the data extra; each entry's name,
        // photos, nickname and time feed the header.
        extras.putString("data", "[{\"foodName\":\"三鲜烩面\",\"imgUrls\":[\"http://images.example/food/1-1.jpg\"],"
                + "\"nickName\":\"老饕阿明\",\"inputTime\":\"2021-05-01\"},"
                + "{\"foodName\":\"羊肉烩面\",\"imgUrls\":[\"http://images.example/food/1-2.jpg\"],"
                + "\"nickName\":\"吃货小美\",\"inputTime\":\"2021-06-01\"}]");
        // position 1 opens on the second entry, so the header starts with that entry's values.
        extras.putInt("position", 1);
        ImageDitailsActivity viewer = start(ImageDitailsActivity.class, extras);
        assertEquals("羊肉烩面", text(viewer, R.id.tv_title_title));
        assertEquals("吃货小美", text(viewer, R.id.nickName));
        ((ViewPager) viewer.findViewById(R.id.viewPager)).setCurrentItem(0);
        idle();
        // After paging to 0 the title and time show the first entry, so the header is rebound on
        // every page change and not only at start.
        assertEquals("三鲜烩面", text(viewer, R.id.tv_title_title));
        assertEquals("2021-05-01", text(viewer, R.id.time));
    }
}
