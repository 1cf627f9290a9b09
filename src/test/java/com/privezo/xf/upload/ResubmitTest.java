/*
 * Robolectric tests of sending a rejected shop back for review. Store.review(15, 2, reason) gives
 * shop 15 status 2 with a reason, which the form shows. The first test reaches the shop through
 * the third page of MyUploadShopActivity and follows the edit intent into UploadActivity. It then
 * checks that the resubmission updates the existing row in place, setting its status to 0, instead
 * of adding a new one. The second test shows that a shop stored without an address is stopped by
 * the form before anything is sent.
 */
package com.privezo.xf.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.privezo.xf.AppTest;
import com.privezo.xf.R;
import com.privezo.xf.ui.mine.shop.MyUploadShopActivity;
import com.privezo.xf.ui.shop.UploadActivity;
import com.privezo.xf.ui.shop.UploadSuccessActivity;

import org.junit.Test;

import backend.Store;

/** A rejected shop, opened from "my uploads", shows why, comes back filled in and is sent again. */
public class ResubmitTest extends AppTest {

    /**
     * Finds a shop by id in the server's store; get() throws if no such shop exists.
     */
    private Store.Shop shop(int id) {
        return server.store().shops.stream().filter(s -> s.id == id).findFirst().get();
    }

    @Test
    public void aRejectedShopShowsWhyAndIsSentAgainForReview() {
        login("13800000001");
        server.store().review(15, 2, "位置不准确，请重新定位");
        // The shop count is recorded so the test can later prove that resubmitting added no row.
        int count = server.store().shops.size();

        MyUploadShopActivity mine = start(MyUploadShopActivity.class);
        ((ViewPager) mine.findViewById(R.id.viewPager)).setCurrentItem(2);
        // idle lets the pager build and attach the selected page before its list is searched.
        idle();
        waitUntil("the rejected shop", () -> rejectedRow(mine) != null);
        tap(rejectedRow(mine));
        Intent edit = next(mine);
        assertEquals(UploadActivity.class.getName(), edit.getComponent().getClassName());
        // The list hands the form -1 as isEdit for a rejected shop.
        assertEquals(-1, edit.getIntExtra("isEdit", 0));

        UploadActivity upload = start(UploadActivity.class, edit);
        assertTrue(words(upload.findViewById(R.id.failure_message)).contains("位置不准确，请重新定位"));
        // The shop's fields are filled in asynchronously after the form starts, so the test polls
        // for them.
        waitUntil("the shop's data", () -> "管城羊肉汤".equals(text(upload, R.id.etShopName)));
        assertEquals("郑州市管城回族区商城路12号", text(upload, R.id.etAddress));

        ((EditText) upload.findViewById(R.id.etReason)).setText("汤清肉嫩，定位已改。");
        tap(upload.findViewById(R.id.upload));
        // Status 0 means the shop has been queued for review again.
        waitUntil("the resubmission", () -> shop(15).checkStatus == 0);
        assertEquals("汤清肉嫩，定位已改。", shop(15).recommend);
        assertEquals(count, server.store().shops.size());
        waitUntil("the success page", upload::isFinishing);
        Intent done = next(upload);
        assertEquals(UploadSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(15, done.getIntExtra("shopId", 0));
    }

    @Test
    public void aRejectedShopWithoutAnAddressMustBeGivenOne() {
        login("13800000001");
        // The address is blanked before the review, so the form loads with no location.
        shop(15).address = "";
        server.store().review(15, 2, "缺少地址");
        Bundle extras = new Bundle();
        extras.putInt("isEdit", -1);
        extras.putInt("shopId", 15);
        UploadActivity upload = start(UploadActivity.class, extras);
        waitUntil("the shop's data", () -> "管城羊肉汤".equals(text(upload, R.id.etShopName)));
        ((EditText) upload.findViewById(R.id.etReason)).setText("好喝");
        tap(upload.findViewById(R.id.upload));
        waitUntil("the address check", () -> "请选择店铺地址".equals(lastToast()));
        // Status 2 is unchanged, so the refused form never reached the server.
        assertEquals(2, shop(15).checkStatus);
    }

    /**
     * Scans each page the pager currently holds for a list containing the shop. Null means the
     * page or its data is not loaded yet, which lets waitUntil keep trying.
     */
    private static View rejectedRow(MyUploadShopActivity mine) {
        ViewPager pager = mine.findViewById(R.id.viewPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView list = pager.getChildAt(i).findViewById(R.id.recyclerView);
            if (list != null && row(list, "管城羊肉汤") != null) {
                return row(list, "管城羊肉汤");
            }
        }
        return null;
    }
}
