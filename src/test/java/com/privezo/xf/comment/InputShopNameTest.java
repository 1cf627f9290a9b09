/*
 * Checks the shop name screen. The name can come from a typed search, whose suggestions fill name
 * and address, or from the map screen, whose chosen place comes back as a PoiItem in JSON.
 * Submitting checks the name, then the address, and returns the name and the place to the caller.
 * With type 0 it first asks the server whether the name is already listed and offers to comment on
 * that shop instead.
 */
package com.privezo.xf.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.privezo.xf.R;
import com.privezo.xf.adapter.SearchAddressAdapter;
import com.privezo.xf.ui.address.SelectAddressActivity;
import com.privezo.xf.ui.details.comment.CommentActivity;
import com.privezo.xf.ui.mine.shop.upload.info.InputShopNameActivity;
import com.privezo.xf.utils.MyGson;
import com.privezo.xf.utils.view.pop.ConfirmDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A shop's name and place, from the map search or the map itself. */
public class InputShopNameTest extends FeedTest {

    private InputShopNameActivity open(int type) {
        Bundle extras = new Bundle();
        extras.putInt("type", type);
        return start(InputShopNameActivity.class, extras);
    }

    @Test
    public void aPlacePickedOnTheMapGivesNameAndAddressWhichGoBack() {
        InputShopNameActivity screen = open(1);
        // The address row opens the map screen, whose result is handed back by hand below.
        click(screen, R.id.rlAddress);
        SelectAddressActivity map = follow(screen, SelectAddressActivity.class);
        RecyclerView places = map.findViewById(R.id.recyclerView);
        ((EditText) map.findViewById(R.id.searchText)).setText("纪念塔");
        waitUntil("the places found", () -> places.getAdapter().getItemCount() > 0);
        tapRow(places, 0);
        click(map, R.id.confirm);
        assertTrue(map.isFinishing());
        Intent picked = shadowOf(map).getResultIntent();
        shadowOf(screen).receiveResult(map.getIntent(), shadowOf(map).getResultCode(), picked);

        // The place travels as JSON under "address". It is read back with the app's Gson, so the
        // expected texts come from the same object the screen received.
        PoiItem place = MyGson.buildGson().fromJson(picked.getStringExtra("address"), PoiItem.class);
        assertEquals(place.getTitle(), text(screen, R.id.etShopName));
        // The address field joins city, district and snippet with no separators.
        assertEquals(place.getCityName() + place.getAdName() + place.getSnippet(), text(screen, R.id.etAddress));
        assertEquals("二七纪念塔", place.getTitle());
        click(screen, R.id.submit);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent back = shadowOf(screen).getResultIntent();
        assertEquals(place.getTitle(), back.getStringExtra("shopName"));
        // The latitude is compared exactly, since it only passes through JSON both ways.
        assertEquals(place.getLatLonPoint().getLatitude(),
                MyGson.buildGson().fromJson(back.getStringExtra("mPoiItem"), PoiItem.class).getLatLonPoint().getLatitude(), 0);
    }

    @Test
    public void nameThenAddressAreAskedForAndANewNameDropsThePickedPlace() {
        InputShopNameActivity screen = open(1);
        // With no name typed, the name check fires first.
        click(screen, R.id.submit);
        assertEquals("请输入店铺名称", lastToast());

        name(screen, "胡辣汤");
        RecyclerView found = screen.findViewById(R.id.recyclerView);
        waitUntil("the place suggestions", () -> found.getAdapter().getItemCount() > 0);
        // While suggestions are listed the map row is hidden, so a submit still finds no address.
        assertEquals(View.GONE, screen.findViewById(R.id.rlAddress).getVisibility());
        click(screen, R.id.submit);
        assertEquals("请选择店铺地址", lastToast());

        tapRow(found, 0);
        assertEquals("郑州市管城回族区书院街66号", text(screen, R.id.etAddress));
        // Picking a suggestion fills the address and hides the list.
        assertEquals(View.GONE, found.getVisibility());
        name(screen, "书院街胡辣汤总店");
        // Changing the name after a pick clears the address, so the place chosen for the old name
        // is not returned with the new one.
        assertEquals("", text(screen, R.id.etAddress));
        // Cancel brings back the map row.
        click(screen, R.id.cancel);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rlAddress).getVisibility());
        click(screen, R.id.submit);
        assertEquals("请选择店铺地址", lastToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void typeZeroOffersToCommentOnAListedShopAndReturnsANewOne() {
        InputShopNameActivity screen = open(0);
        name(screen, "书院街胡辣汤");
        RecyclerView found = screen.findViewById(R.id.recyclerView);
        waitUntil("the place suggestions", () -> found.getAdapter().getItemCount() > 0);
        tapRow(found, 0);
        tap(screen.findViewById(R.id.submit));
        // With type 0 the submit waits for the server's name check, which shows the confirm dialog
        // for a listed shop.
        waitUntil("the name check", () -> dialog() != null);
        assertEquals("这家店铺已被收录，", ((TextView) dialog().findViewById(R.id.title)).getText().toString());
        tap(dialog().findViewById(R.id.confirm));
        Intent comment = shadowOf(screen).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), comment.getComponent().getClassName());
        // Confirming opens the comment screen for shop 2 with its name, and the name screen stays
        // open.
        assertEquals(2, comment.getIntExtra("shopId", 0));
        assertEquals("书院街胡辣汤", comment.getStringExtra("shopName"));
        assertFalse(screen.isFinishing());

        name(screen, "纪念塔");
        // The wait also checks the first title, because the old suggestions may still be listed
        // right after the name changes.
        waitUntil("the new suggestions", () -> found.getAdapter().getItemCount() > 0
                && "二七纪念塔".equals(((SearchAddressAdapter) found.getAdapter()).getItem(0).getPoiItem().getTitle()));
        tapRow(found, 0);
        tap(screen.findViewById(R.id.submit));
        // The new name is not listed, so the screen returns it without a dialog.
        waitUntil("the name check", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("二七纪念塔", shadowOf(screen).getResultIntent().getStringExtra("shopName"));
    }

    private static void name(InputShopNameActivity screen, String name) {
        ((EditText) screen.findViewById(R.id.etShopName)).setText(name);
        // Idles the main looper so the work that the text change posts runs before the test goes
        // on.
        idle();
    }

    private static Dialog dialog() {
        // Searches all shown dialogs and keeps a showing ConfirmDialog, or null when none is up.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ConfirmDialog && d.isShowing())
                .findFirst().orElse(null);
    }
}
