/*
 * Robolectric tests of recommending a shop, from HomeActivity's add button through UploadActivity
 * and the map page SelectAddressActivity. A location fix can be set through the system properties
 * amap.location.lat and amap.location.lon; they are cleared after each test, so other tests use
 * the default fix. openUpload signs in and stores the form in the upload field, which every helper
 * reads, so it must be called before them. The tests cover the stored shop and the pages that
 * follow, where map places and suggestions put the name and address, the order of the form's
 * checks, and the dialog shown for a shop that already exists.
 */
package com.privezo.xf.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.AppTest;
import com.privezo.xf.R;
import com.privezo.xf.ui.address.SelectAddressActivity;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.ui.home.HomeActivity;
import com.privezo.xf.ui.login.LoginActivity;
import com.privezo.xf.ui.shop.UploadActivity;
import com.privezo.xf.ui.shop.UploadSuccessActivity;
import com.privezo.xf.utils.view.pop.ShopExitDialog;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;

/** Recommending a new shop, from the home screen's add-shop button to the new shop's page. */
public class UploadTest extends AppTest {

    /**
     * Set only by openUpload; null until then, so the form helpers fail if called first.
     */
    private UploadActivity upload;

    @Before
    public void allowLocation() {
        // Location permissions are granted up front so the form's "current location" and the map
        // need no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    @After
    public void forgetTheFix() {
        // Clearing the properties stops one test's fix from leaking into the next.
        System.clearProperty("amap.location.lat");
        System.clearProperty("amap.location.lon");
    }

    private UploadActivity openUpload() {
        login("13800000001");
        HomeActivity home = start(HomeActivity.class);
        tap(home.findViewById(R.id.addShop));
        // The intent started by the add button is replayed to open the form as the app would.
        upload = start(UploadActivity.class, next(home));
        return upload;
    }

    private void type(int field, String text) {
        ((EditText) upload.findViewById(field)).setText(text);
        // idle lets text watchers and any lookups they start run before the next step.
        idle();
    }

    private String field(int id) {
        return ((TextView) upload.findViewById(id)).getText().toString();
    }

    private RecyclerView suggestions() {
        return upload.findViewById(R.id.recyclerView);
    }

    private void tapUpload() {
        tap(upload.findViewById(R.id.upload));
    }

    /** Opens the map page from the form. */
    private SelectAddressActivity openMap() {
        click(upload, R.id.select);
        return start(SelectAddressActivity.class, next(upload));
    }

    /** The row of the list holding this word, scrolled into view (the list shows a row or two). */
    private static View shown(RecyclerView list, String word) {
        // Scrolls one position at a time until the row is attached or the adapter's end is
        // reached, because only the visible rows exist as views. It returns null if the word is
        // never found.
        for (int i = 0; row(list, word) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
        }
        return row(list, word);
    }

    /** On the map page: taps the place of this name, confirms it and hands it back to the form. */
    private void confirm(SelectAddressActivity map, String place) {
        RecyclerView places = map.findViewById(R.id.recyclerView);
        waitUntil("the places", () -> shown(places, place) != null);
        tap(shown(places, place));
        click(map, R.id.confirm);
        // The map page must finish with RESULT_OK. Its result is then delivered to the form by
        // hand, because Robolectric does not route results between activities started separately.
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        shadowOf(upload).receiveResult(map.getIntent(), Activity.RESULT_OK, shadowOf(map).getResultIntent());
        settle();
    }

    private static Dialog exitDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Matched by type, since the update check may also show a dialog.
            if (dialog instanceof ShopExitDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    private List<Store.Shop> shopsNamed(String name) {
        return server.store().shops.stream().filter(s -> s.name.equals(name)).collect(Collectors.toList());
    }

    @Test
    public void aShopNamedAndLocatedHereIsStoredForReviewAndShown() {
        openUpload();
        assertEquals(View.GONE, upload.findViewById(R.id.failure_message).getVisibility());
        type(R.id.etShopName, "老王烤冷面");
        // Cancel clears the located address; the check-order test relies on this to get an empty
        // location.
        click(upload, R.id.cancel);
        click(upload, R.id.currentLocation);
        // With no properties set, the default fix resolves to this province, city and district.
        assertEquals("河南省郑州市金水区", field(R.id.etAddress));
        type(R.id.etAddressDescribe, "花园路口东50米");
        type(R.id.etReason, "酱香浓，夜里也开。");
        tapUpload();

        waitUntil("the upload", () -> shopsNamed("老王烤冷面").size() == 1);
        Store.Shop shop = shopsNamed("老王烤冷面").get(0);
        assertEquals(0, shop.checkStatus);
        // userId 1 is the signed-in user.
        assertEquals(1, shop.userId);
        assertEquals("花园路口东50米", shop.addressDetail);
        assertEquals("酱香浓，夜里也开。", shop.recommend);
        // The longitude comes from the default fix.
        assertEquals(113.682042, shop.lon, 1e-6);
        waitUntil("the success page", () -> upload.isFinishing());
        Intent done = next(upload);
        assertEquals(UploadSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(shop.id, done.getIntExtra("shopId", 0));

        // The success page opens the new shop and closes.
        UploadSuccessActivity success = start(UploadSuccessActivity.class, done);
        click(success, R.id.checkMyShop);
        Intent detail = next(success);
        assertEquals(BusinessInformationActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(shop.id, detail.getIntExtra("shopId", 0));
        assertTrue(success.isFinishing());
    }

    @Test
    public void placesFromTheMapAndTheSuggestionsFillTheFormAndATypedNameStays() {
        // Puts the device's fix at a known landmark so that the nearby places are predictable.
        System.setProperty("amap.location.lat", "34.7302"); // the device stands at 二七纪念塔
        System.setProperty("amap.location.lon", "113.6497");
        openUpload();
        // around the pin, nearest first and chosen; a search lists its matches with none chosen, and confirm wants one
        SelectAddressActivity map = openMap();
        RecyclerView places = map.findViewById(R.id.recyclerView);
        // Three places lie around the pin, with the nearest one listed first and already selected.
        waitUntil("the places around the pin", () -> places.getAdapter().getItemCount() == 3);
        assertEquals(row(places, "二七纪念塔"), places.getChildAt(0));
        assertEquals(View.VISIBLE, places.getChildAt(0).findViewById(R.id.selectImage).getVisibility());
        ((EditText) map.findViewById(R.id.searchText)).setText("烩面");
        waitUntil("the matches", () -> places.getAdapter().getItemCount() == 2);
        // After a search nothing is selected, so confirm is refused with a toast and the page
        // stays open.
        click(map, R.id.confirm);
        assertEquals("请选择店铺地址", lastToast());
        assertFalse(map.isFinishing());
        confirm(map, "老城羊肉烩面");
        // no name was typed: the place names the shop
        assertEquals("老城羊肉烩面", field(R.id.etShopName));
        assertEquals("郑州市二七区正兴街22号", field(R.id.etAddress));

        type(R.id.etShopName, "纪念塔");
        // Typing a name starts a suggestion search, and picking a suggestion replaces both the
        // name and the address.
        waitUntil("the suggestions", () -> shown(suggestions(), "二七纪念塔") != null);
        tap(shown(suggestions(), "二七纪念塔"));
        assertEquals("二七纪念塔", field(R.id.etShopName));
        assertEquals("郑州市二七区二七广场中心", field(R.id.etAddress));

        // a place on the map moves the shop and keeps its name
        map = openMap();
        ((EditText) map.findViewById(R.id.searchText)).setText("城隍庙");
        confirm(map, "城隍庙");
        // Once a name is present, a place from the map changes only the address.
        assertEquals("二七纪念塔", field(R.id.etShopName));
        assertEquals("郑州市管城回族区商城路东段", field(R.id.etAddress));

        type(R.id.etReason, "塔下老字号。");
        tapUpload();
        waitUntil("the upload", () -> shopsNamed("二七纪念塔").size() == 1);
        // The stored longitude belongs to the last place chosen, not to the device's fix.
        assertEquals(113.6862, shopsNamed("二七纪念塔").get(0).lon, 1e-6);
    }

    @Test
    public void theChecksComeInTheirOrder() {
        HomeActivity home = start(HomeActivity.class);
        tap(home.findViewById(R.id.addShop));
        // While signed out, the add button opens the login screen instead of the form.
        assertEquals("logged out", LoginActivity.class.getName(), next(home).getComponent().getClassName());

        openUpload();
        tapUpload();
        // The checks run in order: name, then location, then reason, and the name's length only
        // after the server lookup.
        assertEquals("店铺名称不能为空", lastToast());

        // A 21-character name, one over the limit of 20 checked last.
        type(R.id.etShopName, "一二三四五六七八九十一二三四五六七八九十一");
        click(upload, R.id.cancel);
        tapUpload();
        assertEquals("店铺位置不能为空", lastToast());

        click(upload, R.id.currentLocation);
        tapUpload();
        assertEquals("请输入推荐理由", lastToast());

        // The length is checked after the server has found no shop of that name there.
        type(R.id.etReason, "好吃");
        tapUpload();
        // The length toast arrives asynchronously after the duplicate lookup, so the test waits
        // for it.
        waitUntil("the length check", () -> "店铺名称不能超过20个字".equals(lastToast()));
        // The over-long name never reached the store.
        assertTrue(shopsNamed("一二三四五六七八九十一二三四五六七八九十一").isEmpty());
    }

    @Test
    public void aShopAlreadyThereOpensItsPageInstead() {
        openUpload();
        type(R.id.etShopName, "德化街三鲜烩面");
        waitUntil("the suggestions", () -> shown(suggestions(), "德化街三鲜烩面") != null);
        tap(shown(suggestions(), "德化街三鲜烩面"));
        type(R.id.etReason, "好吃");
        // The shop count is taken before the upload to prove that none is added.
        int before = server.store().shops.size();
        tapUpload();

        waitUntil("the dialog", () -> exitDialog() != null);
        tap(exitDialog().findViewById(R.id.tvSubmit));
        Intent detail = next(upload);
        assertEquals(BusinessInformationActivity.class.getName(), detail.getComponent().getClassName());
        // The dialog opens the existing shop, id 1, rather than storing a second copy.
        assertEquals(1, detail.getIntExtra("shopId", 0));
        assertEquals(before, server.store().shops.size());
    }
}
