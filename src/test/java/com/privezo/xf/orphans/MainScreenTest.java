/*
 * Covers MainActivity, the map home screen, with location permissions granted and the device's
 * position set through amap.location system properties that are cleared after each test. It checks
 * the markers shown when location fails, and a marker tap opening a shop card that leads to the
 * shop. It checks that a guest is sent to login, that the hint can be dismissed and that two back
 * presses leave the app. It also checks where a signed-in user's header buttons lead.
 */
package com.privezo.xf.orphans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.amap.api.maps.model.Marker;
import com.privezo.xf.R;
import com.privezo.xf.ui.MainActivity;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.ui.home.message.MessageActivity;
import com.privezo.xf.ui.login.LoginActivity;
import com.privezo.xf.ui.mine.center.PersonalHomePageActivity;
import com.privezo.xf.ui.shop.UploadActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.Store;


/** The old home map screen: shops around the device, a shop's card, the header's buttons, the hint and leaving. */
public class MainScreenTest extends OrphanTest {

    @Before
    public void locationAllowed() {
        // Marks the app as already launched before each test.
        sp().put("isFirst", false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    /** The device stands on 德化街, next to shop 1. */
    @Before
    public void standOnDehuaStreet() {
        System.setProperty("amap.location.lat", "34.7210");
        System.setProperty("amap.location.lon", "113.6403");
    }

    @After
    public void leaveDehuaStreet() {
        // System properties are global to the JVM, so they are cleared to keep later tests from
        // inheriting this position.
        System.clearProperty("amap.location.lat");
        System.clearProperty("amap.location.lon");
    }

    @Test
    public void withoutAFixTheShopsAroundTheDefaultPointShow() {
        Store.Shop shop = server.store().shops.get(0);
        shop.lat = 34.75;
        shop.lon = 113.62;
        // Moves shop 0 away from the device and makes location fail, so any marker must come from
        // the default point.
        System.setProperty("amap.location.error", "12");
        try {
            MainActivity screen = start(MainActivity.class);
            waitUntil("the shops around the default point", () -> !map(screen).getMapScreenMarkers().isEmpty());
        } finally {
            // Clears the error property even when the wait fails.
            System.clearProperty("amap.location.error");
        }
    }

    @Test
    public void shopsAroundTheDeviceOpenTheirCardAndGuestsAreSentToLogin() {
        MainActivity screen = start(MainActivity.class);
        waitUntil("the shops around me", () -> !map(screen).getMapScreenMarkers().isEmpty());
        // Markers carry the shop id in their snippet; shop 1 is the one next to the device.
        Marker pin = map(screen).getMapScreenMarkers().stream().filter(m -> "1".equals(m.getSnippet())).findFirst().get();
        map(screen).performMarkerClick(pin);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rlShopInfo).getVisibility());
        // The collection control stays hidden for a guest.
        assertEquals(View.GONE, screen.findViewById(R.id.collectionLayout).getVisibility());
        waitUntil("the shop's card", () -> "德化街三鲜烩面".equals(text(screen, R.id.shopName)));
        assertEquals("¥25/人", text(screen, R.id.tvPrice));
        tap(screen.findViewById(R.id.shopInfo));
        assertEquals(1, opened(screen, BusinessInformationActivity.class).getIntExtra("shopId", 0));
        // A map click, here at the pin's position, closes the shop card.
        map(screen).performMapClick(pin.getPosition());
        assertEquals(View.GONE, screen.findViewById(R.id.rlShopInfo).getVisibility());

        // For a guest, the messages, avatar and upload buttons each open login.
        for (int id : new int[]{R.id.ivMessage, R.id.photo, R.id.tvQuit}) {
            tap(screen.findViewById(id));
            opened(screen, LoginActivity.class);
        }

        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutToast).getVisibility());
        tap(screen.findViewById(R.id.tvDis));
        assertEquals(View.GONE, screen.findViewById(R.id.layoutToast).getVisibility());
        // Dismissing the hint stores homeToastClose as true; the third test sets that flag and
        // sees the hint stay hidden.
        assertTrue(sp().getBoolean("homeToastClose", false));

        screen.onBackPressed();
        // The first back press only shows a toast; the second one finishes the screen.
        assertEquals("再按一次退出食探长", lastToast());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aSignedInUserReachesMessagesHisPageAndTheUpload() {
        login("13800000003");
        // userId 0 makes the screen fetch the user, and the wait below sees the stored id become
        // 3.
        sp().put("userId", 0);
        sp().put("homeToastClose", true);
        MainActivity screen = start(MainActivity.class);
        waitUntil("the user", () -> sp().getInt("userId", 0) == 3);
        assertEquals(View.GONE, screen.findViewById(R.id.layoutToast).getVisibility());
        tap(screen.findViewById(R.id.photo));
        assertEquals(3, opened(screen, PersonalHomePageActivity.class).getIntExtra("userId", 0));
        tap(screen.findViewById(R.id.ivMessage));
        opened(screen, MessageActivity.class);
        tap(screen.findViewById(R.id.tvQuit));
        opened(screen, UploadActivity.class);
    }
}
