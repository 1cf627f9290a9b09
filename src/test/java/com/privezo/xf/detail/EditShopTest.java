/*
 * Checks the edit dialogs on the shop information screen. Each fact is opened from its header and
 * refuses an empty submit with its own toast. A valid entry sends one change request with the
 * user, a field code and the trimmed text, after which the shop row holds the new value. The hours
 * dialog also rejects a morning that does not fit its own bounds.
 */
package com.privezo.xf.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.contrarywind.view.WheelView;
import com.privezo.xf.R;
import com.privezo.xf.ui.details.BusinessInformationActivity;

import org.junit.Test;

import backend.Store;

/** Crowd edits of a shop's facts, sent as change requests. */
public class EditShopTest extends DetailTest {

    @Test
    public void eachFactDialogRefusesEmptyInputAndSendsItsFieldCode() {
        login("13800000003");
        BusinessInformationActivity shop = openShop(1);
        // Each row gives the header to tap, the input in the dialog, the toast for empty input,
        // the expected field code and the text to enter.
        Object[][] edits = {
                {R.id.editTv, R.id.etDescribe, "请输入你对这家店味道的印象", 3, "  面比以前更筋道了 "},
                {R.id.etPhone, R.id.etPhone, "请输入电话号码", 2, "0371-66001234"},
                {R.id.etAddress, R.id.etDescribe, "请输入店铺位置的详细描述", 8, "德化街南口"},
                {R.id.updatePrice, R.id.etPhone, "请输入人均价格", 7, "30"},
        };
        for (Object[] edit : edits) {
            // Counted before each edit, so each edit must add exactly one change.
            int count = server.store().changes.size();
            tap(head(shop, (int) edit[0]));
            tap(inDialog(R.id.tvSubmit));
            assertEquals(edit[2], lastToast());
            assertEquals(count, server.store().changes.size());

            ((EditText) inDialog((int) edit[1])).setText((String) edit[4]);
            tap(inDialog(R.id.tvSubmit));
            assertEquals(count + 1, server.store().changes.size());
            Store.Change change = lastChange(1);
            assertEquals(3, change.userId);
            assertEquals(edit[3], change.changeField);
            // The first text is entered with spaces around it, and the stored message is the
            // trimmed form.
            assertEquals(((String) edit[4]).trim(), change.changeMessage);
            // After sending, the dialog switches to a confirmation view and hides its input.
            assertTrue(dialogShows(R.id.confirm));
            assertFalse(dialogShows((int) edit[1]));
            tap(inDialog(R.id.confirm));
        }
        // Each change is already applied to the shop row once stored, as these reads show.
        assertEquals("面比以前更筋道了", shopRow(1).appraise);
        assertEquals("0371-66001234", shopRow(1).phones);
        assertEquals("德化街南口", shopRow(1).addressDetail);
        assertEquals(30.0, shopRow(1).avgPrice, 0);
    }

    @Test
    public void hoursWhoseMorningStartsAfterItEndsAreRefused() {
        login("13800000003");
        BusinessInformationActivity shop = openShop(1);
        int count = server.store().changes.size();
        tap(head(shop, R.id.etTime));
        ((WheelView) inDialog(R.id.shang1)).setCurrentItem(15);
        tap(inDialog(R.id.tvSubmit));
        assertEquals("上午营业时间输入有误", lastToast());
        assertEquals(count, server.store().changes.size());

        ((WheelView) inDialog(R.id.shang1)).setCurrentItem(8);
        ((WheelView) inDialog(R.id.shang11)).setCurrentItem(3);
        tap(inDialog(R.id.tvSubmit));
        assertEquals(count + 1, server.store().changes.size());
        // Opening hours are sent as field code 1.
        assertEquals(1, lastChange(1).changeField);
        assertEquals("08:30-14:00,17:00-22:00", shopRow(1).businessTime);
    }
}
