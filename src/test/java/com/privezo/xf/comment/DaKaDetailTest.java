/*
 * Checks the check-in detail screen. It loads one check-in by daKaId from the test server and
 * shows its writer, date, address, price, text and photo pager, and then either its linked shop or
 * an offer to upload one. Seeded check-in 1 is linked to a shop. store adds unlinked check-ins
 * straight into the server's list, so price and photo cases can be set per test.
 */
package com.privezo.xf.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.privezo.xf.R;
import com.privezo.xf.ui.daka.details.DaKaDetailActivity;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.ui.shop.UploadActivity;

import java.util.Arrays;

import org.junit.Test;

import backend.Store;

/** A stored check-in, its photos, its shop or the offer to upload one. */
public class DaKaDetailTest extends FeedTest {

    private DaKaDetailActivity open(int daKaId) {
        Bundle extras = new Bundle();
        extras.putInt("daKaId", daKaId);
        return start(DaKaDetailActivity.class, extras);
    }

    /**
     * Adds a check-in for user 3 with shopId left at its default. The lock is taken because server
     * threads read the same list. Price and photos vary per call so the display rules can be
     * tried.
     */
    private void store(int id, double price, String... photos) {
        Store.Clock c = new Store.Clock();
        c.id = id;
        c.userId = 3;
        c.name = "路边烤红薯";
        c.address = "郑州市金水区人民路";
        c.city = "郑州市";
        c.comment = "冬天的味道。";
        c.clockDate = "2021-12-01";
        c.consumePrice = price;
        c.tasteGrade = 3;
        c.imgUrls = Arrays.asList(photos);
        synchronized (server.store()) {
            server.store().clocks.add(c);
        }
    }

    @Test
    public void aCheckInAtAListedShopShowsItsPhotosWriterAndShop() {
        DaKaDetailActivity screen = open(1);
        waitUntil("the check-in", () -> !text(screen, R.id.nickName).isEmpty());
        assertEquals("老饕阿明", text(screen, R.id.nickName));
        assertEquals("2021-05-01", text(screen, R.id.time));
        assertEquals("郑州市二七区德化街18号", text(screen, R.id.address));
        assertEquals("25元", text(screen, R.id.price));
        assertEquals("早饭一碗烩面。", text(screen, R.id.tvComment));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.imageLayout).getVisibility());
        // The counter reads one-based position over total, here one photo.
        assertEquals("1/1", text(screen, R.id.tvCount));
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertEquals(View.GONE, screen.findViewById(R.id.noShopLayout).getVisibility());
        assertEquals("德化街三鲜烩面", text(screen, R.id.shopName));
        assertEquals("￥25.0/人", text(screen, R.id.averagePrice));
        assertTrue(text(screen, R.id.distance).startsWith("距离我当前位置"));

        click(screen, R.id.rlShop);
        Intent shop = shadowOf(screen).getNextStartedActivity();
        assertEquals(BusinessInformationActivity.class.getName(), shop.getComponent().getClassName());
        // The shop screen is started with the linked shop's id, here 1.
        assertEquals(1, shop.getIntExtra("shopId", 0));
    }

    @Test
    public void priceAndPagerFollowTheCheckInAndWithoutAShopItOffersAnUpload() {
        store(9001, 12.5, "http://images.example/a.jpg", "http://images.example/b.jpg", "http://images.example/c.jpg");
        DaKaDetailActivity screen = open(9001);
        waitUntil("the check-in", () -> !text(screen, R.id.nickName).isEmpty());
        // For this check-in the price keeps its decimal and carries the 当日消费 prefix; with the
        // price 0 below, the field stays empty.
        assertEquals("当日消费12.5元", text(screen, R.id.price));
        assertEquals("1/3", text(screen, R.id.tvCount));
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(1);
        // The counter changes only after the main looper has run the page-change callback, hence
        // the idle before reading 2/3.
        idle();
        assertEquals("2/3", text(screen, R.id.tvCount));
        assertEquals(View.GONE, screen.findViewById(R.id.rlShop).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noShopLayout).getVisibility());
        click(screen, R.id.upload);
        assertEquals(UploadActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // With no photos the whole image block is hidden, and a zero price leaves the price text
        // empty.
        store(9002, 0);
        DaKaDetailActivity plain = open(9002);
        waitUntil("the check-in", () -> !text(plain, R.id.nickName).isEmpty());
        assertEquals("", text(plain, R.id.price));
        assertEquals(View.GONE, plain.findViewById(R.id.imageLayout).getVisibility());

        // An unknown id brings back the server's error message as a toast; the returned screen is
        // not needed.
        open(9999);
        waitUntil("the server's answer", () -> "打卡记录不存在".equals(lastToast()));
    }
}
