/*
 * Checks the check-in form. The first test starts from the home screen's check-in button with a
 * freshly seeded photo and follows the form through picking a shop in the name search, rating,
 * choosing a date in the wheel dialog and entering price and text. It then checks every field the
 * server stored. The others show that an empty form is refused by the server alone, and that
 * adding and deleting photos in the grid keeps imageUrls aligned with the grid.
 */
package com.privezo.xf.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;
import com.contrarywind.view.WheelView;
import com.privezo.xf.R;
import com.privezo.xf.ui.daka.DaKaActivity;
import com.privezo.xf.ui.home.HomeActivity;
import com.privezo.xf.ui.mine.shop.upload.info.InputShopNameActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;

/** Checking in with the photo just taken on the home map, a shop from the map search, a rating, a date and a price. */
public class DaKaTest extends FeedTest {

    /**
     * The copy is taken under the lock, so it is stable while server threads keep adding.
     */
    private List<Store.Clock> clocks() {
        synchronized (server.store()) {
            return new ArrayList<>(server.store().clocks);
        }
    }

    /** In the host's native graphics mode, as the start example runs: the photo is decoded before its upload. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void checkInFromTheCameraIsStoredWithItsShopPhotoAndDate() throws Exception {
        login("13800000002");
        media(Environment.DIRECTORY_DCIM, "snap.jpg");
        HomeActivity home = start(HomeActivity.class);
        tap(home.findViewById(R.id.daKa));
        DaKaActivity form = follow(home, DaKaActivity.class);
        RecyclerView grid = form.findViewById(R.id.commentGrid);
        // Two items, the uploaded photo and the add cell, mean the upload has finished, so
        // imageUrls now holds one address.
        waitUntil("the photo upload", () -> grid.getAdapter().getItemCount() == 2);
        assertEquals(1, form.imageUrls.size());

        click(form, R.id.rlShopName);
        InputShopNameActivity shop = follow(form, InputShopNameActivity.class);
        ((EditText) shop.findViewById(R.id.etShopName)).setText("胡辣汤");
        RecyclerView found = shop.findViewById(R.id.recyclerView);
        waitUntil("the place suggestions", () -> found.getAdapter().getItemCount() > 0);
        tapRow(found, 0);
        assertEquals("书院街胡辣汤", text(shop, R.id.etShopName));
        tap(shop.findViewById(R.id.submit));
        assertTrue(shop.isFinishing());
        // The shop screen's result is handed to the form by hand, as if returned from
        // startActivityForResult.
        shadowOf(form).receiveResult(shop.getIntent(), shadowOf(shop).getResultCode(), shadowOf(shop).getResultIntent());
        assertEquals("书院街胡辣汤", text(form, R.id.etShopName));

        rate(form.findViewById(R.id.freshRatingBar), 4);
        click(form, R.id.timeLayout);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The wheels share one parent. Setting the third child to item 0 gives day 01, as the
        // expected date shows.
        ViewGroup wheels = (ViewGroup) find(picker, WheelView.class, null).getParent();
        ((WheelView) wheels.getChildAt(2)).setCurrentItem(0);
        tap(find(picker, TextView.class, "确定"));
        // Built from the current year and month, so the expectation follows the clock the test
        // runs under.
        String firstOfMonth = new SimpleDateFormat("yyyy-MM-").format(new Date()) + "01";
        assertEquals(firstOfMonth, text(form, R.id.data));
        ((EditText) form.findViewById(R.id.etPrice)).setText("18");
        ((EditText) form.findViewById(R.id.etContent)).setText("一碗胡辣汤加两根油条");

        int before = clocks().size();
        click(form, R.id.daKa);
        waitUntil("the check-in", () -> "打卡成功".equals(lastToast()));
        assertTrue(form.isFinishing());
        assertEquals(before + 1, clocks().size());
        Store.Clock saved = clocks().get(before);
        assertEquals("书院街胡辣汤", saved.name);
        assertEquals("郑州市管城回族区书院街66号", saved.address);
        assertEquals("郑州市", saved.city);
        // The coordinates come from the place picked in the name search, not from anything typed.
        assertEquals(113.6858, saved.lon, 1e-6);
        assertEquals(34.7462, saved.lat, 1e-6);
        assertEquals(4.0, saved.tasteGrade, 0);
        assertEquals(18.0, saved.consumePrice, 0);
        assertEquals(firstOfMonth, saved.clockDate);
        assertEquals("一碗胡辣汤加两根油条", saved.comment);
        // The stored addresses are exactly those the form collected, in the same order.
        assertEquals(form.imageUrls, saved.imgUrls);
        assertNotNull(stored(saved.imgUrls.get(0)));
        // Shop 2 is the listed shop with this name, so the check-in is linked to it.
        assertEquals(2, saved.shopId);
    }

    @Test
    public void theFormHasNoChecksOfItsOwnSoTheServersRefusalShows() throws Exception {
        login("13800000002");
        DaKaActivity form = start(DaKaActivity.class);
        // The date field starts at today.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(form, R.id.data));
        int before = clocks().size();
        click(form, R.id.daKa);
        // The refusal comes back as a toast and the form stays open with nothing stored.
        waitUntil("the server's answer", () -> "请选择打卡地点".equals(lastToast()));
        assertFalse(form.isFinishing());
        assertEquals(before, clocks().size());
    }

    @Test
    public void photosAddedAndDeletedInTheGridKeepTheirAddressesInStep() throws Exception {
        login("13800000002");
        File taken = media(Environment.DIRECTORY_DCIM, "snap.jpg");
        media(Environment.DIRECTORY_PICTURES, "old.jpg");
        media(Environment.DIRECTORY_PICTURES, "new.jpg");
        allowCamera();
        Bundle extras = new Bundle();
        // imagesPath is a JSON array of file paths, and the form uploads each one at start.
        extras.putString("imagesPath", "[\"" + taken.getAbsolutePath() + "\"]");
        DaKaActivity form = start(DaKaActivity.class, extras);
        BGASortableNinePhotoLayout grid = form.findViewById(R.id.commentGrid);
        // This grid counts photos only, so 1 is the taken photo and the add cell sits at index 1.
        waitUntil("the photo upload", () -> grid.getItemCount() == 1);

        tapRow(grid, 1);
        // new.jpg is the newer of the two, so it is listed first and lands at index 1, as the
        // check below expects.
        pick(form, 0, 1);
        waitUntil("the picked photos' upload", () -> grid.getItemCount() == 3);
        assertEquals(3, form.imageUrls.size());
        for (String url : form.imageUrls) {
            assertNotNull(stored(url));
        }
        assertTrue(grid.getData().get(1).endsWith("new.jpg"));

        // Deleting row 0 must drop its address too. The other two addresses, in order, are what
        // imageUrls must keep.
        List<String> kept = new ArrayList<>(form.imageUrls.subList(1, 3));
        // The first TextView in row 0 is tapped as its delete control.
        tap(find(row(grid, 0), TextView.class, null));
        assertEquals(2, grid.getItemCount());
        assertEquals(kept, form.imageUrls);
    }
}
