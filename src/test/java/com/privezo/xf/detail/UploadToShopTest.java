/*
 * Covers uploading from the shop pages: adding a dish with a photo, adding shop photos and a
 * video, and editing the description and adding a menu on the perfect-info page. Each upload is
 * checked three ways. There is a change record with its changeField (5 for a dish, 4 for photos, 9
 * for a menu), the file present in storage behind its URL, and the shop row in server.store()
 * holding the new entry.
 */
package com.privezo.xf.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.R;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.ui.details.BusinessInformationActivity2;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import backend.Store;

/** Dishes, photos, videos and menus picked, uploaded to the Qiniu stand-in and sent as change requests. */
public class UploadToShopTest extends DetailTest {

    @Test
    public void aDishNeedsANameAndAPhotoAndIsAddedWithTheUploadedPhoto() throws Exception {
        allowCamera();
        media(Environment.DIRECTORY_PICTURES, "dish.jpg");
        login("13800000003");
        BusinessInformationActivity shop = openShop(1);
        // Taking the change count before any tap lets the test tell a refused submit (no new
        // change) from an accepted one.
        int count = server.store().changes.size();
        tap(shop.findViewById(R.id.layoutAddCai));
        ((EditText) inDialog(R.id.etCaiName)).setText("烩面筋");
        // Submitting a name without a photo sends nothing.
        tap(inDialog(R.id.submit));
        assertEquals(count, server.store().changes.size());

        // The first cell of the dish grid opens the picker for the dish photo.
        tap(((RecyclerView) inDialog(R.id.caiGrid)).getChildAt(0));
        pick(shop, 0);
        tap(inDialog(R.id.submit));
        waitUntil("the dish", () -> server.store().changes.size() == count + 1);
        Store.Change change = lastChange(1);
        assertEquals(5, change.changeField);
        assertEquals("烩面筋", change.changeMessage);
        assertStored(change.imgUrl);
        // The new dish is the shop's last food, with the uploaded URL as its only photo.
        Store.Food food = shopRow(1).foods.get(shopRow(1).foods.size() - 1);
        assertEquals("烩面筋", food.foodName);
        assertEquals(List.of(change.imgUrl), food.imgUrls);
        // On success a confirm dialog appears, and the dish dialog is no longer showing.
        waitUntil("the success dialog", () -> dialogShows(R.id.confirm));
        assertFalse(dialogShows(R.id.etCaiName));
    }

    @Test
    public void supplementedPhotoAndVideoJoinTheShopPhotos() throws Exception {
        allowCamera();
        media(Environment.DIRECTORY_PICTURES, "front.jpg");
        media(Environment.DIRECTORY_PICTURES, "walk-in.mp4");
        login("13800000003");
        BusinessInformationActivity shop = openShop(1);
        int photos = photos(1, 3).size();
        tap(head(shop, R.id.supplement));
        // Two media are picked at once and sent in one change whose imgUrl joins both URLs with
        // commas.
        pick(shop, 0, 1);
        waitUntil("the photos", () -> lastChange(1).changeField == 4);
        List<String> urls = Arrays.asList(lastChange(1).imgUrl.split(","));
        assertEquals(2, urls.size());
        // One of the two URLs ends in androidvideo, the one for the mp4.
        assertTrue(urls.stream().anyMatch(u -> u.endsWith("androidvideo")));
        for (String url : urls) {
            assertStored(url);
        }
        // Both new URLs are added to the shop's pictureType 3 list.
        assertEquals(photos + 2, photos(1, 3).size());
    }

    @Test
    public void perfectInfoPageShowsTheShopAndTakesEditsAndAMenu() throws Exception {
        allowCamera();
        media(Environment.DIRECTORY_PICTURES, "menu.jpg");
        login("13800000003");
        BusinessInformationActivity shop = openShop(1);
        tap(head(shop, R.id.tvPerfectInfo));
        BusinessInformationActivity2 page = follow(shop, BusinessInformationActivity2.class);
        // The page fills its fields from a request, so the shop name is awaited before the other
        // fields are read.
        waitUntil("the shop's details", () -> text(page, R.id.shopName).length() > 0);
        assertEquals("地址：郑州市二七区德化街18号", text(page, R.id.address));
        assertEquals("编辑电话", text(page, R.id.etPhone));

        tap(page.findViewById(R.id.editTv));
        ((EditText) inDialog(R.id.etDescribe)).setText("老店新装修");
        tap(inDialog(R.id.tvSubmit));
        waitUntil("the success dialog", () -> dialogShows(R.id.confirm));
        assertEquals("老店新装修", text(page, R.id.introduce));
        assertEquals("老店新装修", shopRow(1).appraise);
        tap(inDialog(R.id.confirm));

        // A menu picture goes to pictureType 2 and is recorded with changeField 9.
        int menu = photos(1, 2).size();
        tap(page.findViewById(R.id.addMenu));
        pick(page, 0);
        waitUntil("the menu", () -> lastChange(1).changeField == 9);
        assertStored(lastChange(1).imgUrl);
        assertEquals(menu + 1, photos(1, 2).size());
    }

    /**
     * Returns the URLs of the first picture group of the given type, or an empty list when the
     * shop has none.
     */
    private List<String> photos(int shopId, int type) {
        return shopRow(shopId).pictures.stream().filter(p -> p.pictureType == type).findFirst()
                .map(p -> p.imgUrls).orElse(List.of());
    }

    /** The uploaded file is on the server under the key the URL ends with. */
    private void assertStored(String url) throws IOException {
        // The URL is the failure message, so a bad prefix prints it; stored(url) must then find
        // the file.
        assertTrue(url, url.startsWith("http://media.example/"));
        assertNotNull(stored(url));
    }
}
