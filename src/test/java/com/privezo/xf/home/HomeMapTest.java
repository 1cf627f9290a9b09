/*
 * Robolectric UI tests that drive HomeActivity from a fresh start and then act on the AMap map,
 * the shop card, the tab bar and the first-run dialogs. Each test opens the screen through the
 * MapTestBase helpers, then checks views, started intents, toasts, shown dialogs or the in-process
 * server's store. Location failure is switched on through the "amap.location.error" system
 * property, which is always cleared in a finally so later tests get a working fix. The three
 * static helpers at the end list the dialogs shown so far, read which icon the collect star was
 * made from, and count a shop's collect records.
 */
package com.privezo.xf.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.privezo.xf.R;
import com.privezo.xf.ui.daka.DaKaActivity;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.ui.details.comment.CommentActivity;
import com.privezo.xf.ui.home.HomeActivity;
import com.privezo.xf.ui.home.me.MeActivity;
import com.privezo.xf.ui.home.message.MessageActivity;
import com.privezo.xf.ui.search.SearchActivity;
import com.privezo.xf.ui.shop.UploadActivity;
import com.privezo.xf.ui.web.WebActivity;
import com.privezo.xf.utils.view.pop.CollectionDialog;
import com.privezo.xf.utils.view.pop.GuideDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs of the home map (the route screen is in MapPathTest), each from the home screen. */
public class HomeMapTest extends MapTestBase {

    /**
     * The permission request and its answer are driven by hand here, so the activity is started
     * directly.
     */
    @Test
    public void browseShopsByDistrictThenByClusters() {
        HomeActivity home = start(HomeActivity.class);
        // The first run asks for location; the user allows it.
        assertEquals(1001, shadowOf(home).getLastRequestedPermission().requestCode);
        // Granting in the shadow application before calling the callback means the activity's own
        // permission checks see the grant too; each 0 in the results array is PERMISSION_GRANTED,
        // one for each requested permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        home.onRequestPermissionsResult(1001, LOCATION, new int[]{0, 0, 0});
        settle();
        assertEquals("14", text(home, R.id.tv14));
        assertEquals(Arrays.asList("3", "3", "5"),
                Arrays.asList(text(home, R.id.upNum), text(home, R.id.tuiJian), text(home, R.id.downNum)));
        waitUntilShopsFramed(home);

        // Zoomed out below the cluster level: one pin per district with shops.
        moveMap(home, 34.78, 113.64, 10);
        // A TreeSet makes the comparison ignore marker order, and markers with the same title
        // collapse into one entry.
        Set<String> districts = new TreeSet<>();
        // The set is cleared on each poll so titles from an earlier, half-drawn frame are not
        // counted; the wait ends only when exactly five distinct titles are on screen.
        waitUntil("the district pins", () -> {
            districts.clear();
            map(home).getMapScreenMarkers().forEach(m -> districts.add(m.getTitle()));
            return districts.size() == 5;
        });
        assertEquals(new TreeSet<>(Arrays.asList("中原区", "二七区", "管城回族区", "金水区", "惠济区")), districts);

        // Tapping a district zooms in past the cluster level onto its shops.
        Marker jinshui = map(home).getMapScreenMarkers().stream().filter(m -> "金水区".equals(m.getTitle())).findFirst().get();
        // performMarkerClick goes through the map's marker-click listener, just as a finger tap
        // would.
        map(home).performMarkerClick(jinshui);
        settle();
        assertEquals(11.25f, map(home).getCameraPosition().zoom, 0.001f);
        // containsAll rather than equality, since other shops that fall inside the new viewport
        // may also be shown.
        waitUntil("the shop pins of 金水区", () -> shopsOnMap(home).containsAll(Arrays.asList("5", "6", "7", "10", "14")));
        assertTrue(map(home).getMapScreenMarkers().stream().noneMatch(m -> "金水区".equals(m.getTitle())));
    }

    @Test
    public void locationButtonRecentresOnMe() {
        HomeActivity home = openHome();
        // The camera framing after the first load is kept as the expected result of recentring.
        CameraPosition aroundMe = map(home).getCameraPosition();
        moveMap(home, 34.85, 113.62, 12);
        // The camera goes to me at zoom 18; the shops' answer then frames the shops around me, as at the start.
        tap(home, R.id.location);
        // The 1e-6 tolerance means the recentred camera must end where the start ended, not merely
        // close to it.
        assertEquals(aroundMe.zoom, map(home).getCameraPosition().zoom, 1e-6);
        assertEquals(aroundMe.target.latitude, map(home).getCameraPosition().target.latitude, 1e-6);
        assertEquals(aroundMe.target.longitude, map(home).getCameraPosition().target.longitude, 1e-6);

        // While this property is set the next fix fails and the screen must show its failure
        // toast.
        System.setProperty("amap.location.error", "12");
        try {
            tap(home, R.id.location);
            assertEquals("定位失败", lastToast());
        } finally {
            System.clearProperty("amap.location.error");
        }
    }

    @Test
    public void shopCardOpensShopDetail() {
        HomeActivity home = openHome();
        openCard(home, 1);
        // The card and the tab bar's shade exclude each other: opening the card hides shadwLayout.
        assertEquals(View.VISIBLE, view(home, R.id.shopInfoContent).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.shadwLayout).getVisibility());
        assertEquals("德化街三鲜烩面", cardText(home, R.id.shopName));
        tap(home, R.id.shopInfoContent);
        // The detail screen must show the same shop name as the card it was opened from.
        BusinessInformationActivity detail = follow(home, BusinessInformationActivity.class);
        assertEquals("德化街三鲜烩面", text(detail, R.id.com_title));

        // A tap on the map away from the pins closes the card and gives the tab bar its shade back.
        map(home).performMapClick(map(home).getCameraPosition().target);
        assertEquals(View.GONE, view(home, R.id.shopInfoContent).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.shadwLayout).getVisibility());
    }

    @Test
    public void collectAndUncollectFromTheCard() {
        login("13800000002");
        // The id is read after login so the collect record can be matched to this user.
        int userId = sp().getInt("userId", 0);
        HomeActivity home = openHome();
        openCard(home, 4);
        // The count is taken before the tap because other fixture users may already have collected
        // shop 4, so only the difference is checked.
        long before = collectsOf(4);
        tap(home, R.id.collectionLayout);
        // The icon is identified by the resource it was created from, through collectIcon.
        assertEquals(R.mipmap.starthome, collectIcon(home));
        assertEquals(before + 1, collectsOf(4));
        // The new record must belong to this user, not just to any user.
        assertTrue(server.store().collects.stream().anyMatch(c -> c.userId == userId && c.shopId == 4));
        tap(home, R.id.collectionLayout);
        assertEquals(R.mipmap.homestart, collectIcon(home));
        assertEquals(before, collectsOf(4));
    }

    @Test
    public void callAShopOrHearItHasNoPhone() {
        login("13800000001");
        // CALL_PHONE is granted beforehand so the tap on a number can go straight to an
        // ACTION_CALL start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        HomeActivity home = openHome();
        openCard(home, 1);
        tap(home, R.id.phoneLayout);
        // The latest dialog is the phone picker for shop 1; its second row is the one tapped.
        Dialog phones = ShadowDialog.getLatestDialog();
        assertEquals("0371-66000001", ((TextView) phones.findViewById(R.id.phone1)).getText().toString());
        tap(phones.findViewById(R.id.phone2));
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000001", call.getDataString());

        openCard(home, 9);
        forgetOpened(home);
        tap(home, R.id.phoneLayout);
        assertEquals("暂无电话", lastToast());
        // For a shop without numbers only the toast appears and no call is started.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void commentFromTheCard() {
        login("13800000001");
        HomeActivity home = openHome();
        openCard(home, 3);
        tap(home, R.id.dakaLayout);
        Intent comment = shadowOf(home).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), comment.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the check.
        assertEquals(3, comment.getIntExtra("shopId", 0));
        assertEquals("二七广场蒸饺馆", comment.getStringExtra("shopName"));
    }

    @Test
    public void bareShopOffersTheAddInfoPage() {
        login("13800000001");
        int userId = sp().getInt("userId", 0);
        HomeActivity home = openHome();
        openCard(home, 1);
        // INVISIBLE keeps the space for tv2 on shop 1's card; on shop 9's card it becomes VISIBLE.
        assertEquals(View.INVISIBLE, view(home, R.id.tv2).getVisibility());
        openCard(home, 9);
        assertEquals(View.VISIBLE, view(home, R.id.tv2).getVisibility());
        tap(home, R.id.tv2);
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("上传店铺信息", web.getStringExtra("title"));
        // The url is the failure message, so a mismatch shows it; the check needs this shop, this
        // user's id and a following '&', so any further parameters come after userId.
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").contains("agentStoreContent?shopId=9&userId=" + userId + "&"));
    }

    @Test
    public void checkInStartsWithTheCamera() throws IOException {
        login("13800000001");
        // A real 8x8 JPEG is written to DCIM before the home screen opens, and the check-in screen
        // must receive its absolute path as a one-element JSON array.
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        File photo = new File(dcim, "taken.jpg");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        HomeActivity home = openHome();
        tap(home, R.id.daKa);
        Intent daKa = shadowOf(home).getNextStartedActivity();
        assertEquals(DaKaActivity.class.getName(), daKa.getComponent().getClassName());
        assertEquals("[\"" + photo.getAbsolutePath() + "\"]", daKa.getStringExtra("imagesPath"));
    }

    @Test
    public void uploadSearchMessagesAndMeOpenTheirScreens() {
        login("13800000001");
        HomeActivity home = openHome();
        tap(home, R.id.upload);
        assertEquals(UploadActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        tap(home, R.id.rl_search);
        assertEquals(SearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        tap(home, R.id.ivMessage);
        assertEquals(MessageActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        tap(home, R.id.photo);
        assertEquals(MeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstRunGuideIsConfirmedOnceAndThePromoGoesAway() {
        HomeActivity home = openHome();
        // shown() lists every dialog shown so far, so get(0) is the first of each type.
        Dialog guide = shown(GuideDialog.class).get(0);
        Dialog promo = shown(CollectionDialog.class).get(0);
        // The promo closes by itself while the guide stays up until confirmed.
        waitUntil("the promo to go", () -> !promo.isShowing());
        assertTrue(guide.isShowing());
        tap(guide.findViewById(R.id.confirm));
        assertFalse(guide.isShowing());
        // The default is true, so reading false proves the flag was written.
        assertFalse(sp().getBoolean("isFirst", true));

        // Dialog counts add up over the whole test: the guide staying at 1 means it is not shown
        // again, while the promo reaching 2 means it is.
        start(HomeActivity.class);
        assertEquals(1, shown(GuideDialog.class).size());
        assertEquals(2, shown(CollectionDialog.class).size());
    }

    @Test
    public void theFilterButtonShowsItsIconAndTheMapFindsItsStyleFiles() {
        // System.err is captured only while the screen opens and is restored in finally even if
        // opening throws.
        ByteArrayOutputStream errors = new ByteArrayOutputStream();
        PrintStream err = System.err;
        System.setErr(new PrintStream(errors, true));
        HomeActivity home;
        try {
            home = openHome();
        } finally {
            System.setErr(err);
        }
        assertNotNull(((ImageView) view(home, R.id.shaixuan)).getDrawable());
        String logged = errors.toString();
        // The captured output is the failure message; any mention of either style file name counts
        // as a failed lookup.
        assertFalse(logged, logged.contains("style.data") || logged.contains("style_extra.data"));
    }

    private static List<Dialog> shown(Class<? extends Dialog> type) {
        // isInstance also matches subclasses of the given dialog type.
        return ShadowDialog.getShownDialogs().stream().filter(type::isInstance).collect(Collectors.toList());
    }

    private static int collectIcon(HomeActivity home) {
        // The star is looked up only inside rlShopInfo, the shop card.
        ImageView star = view(home, R.id.rlShopInfo).findViewById(R.id.iv2);
        // getCreatedFromResId returns the resource the drawable was loaded from, which is compared
        // with R.mipmap ids.
        return shadowOf(star.getDrawable()).getCreatedFromResId();
    }

    private long collectsOf(int shopId) {
        // Holding the store's monitor only keeps out writers that lock the same object while the
        // list is streamed.
        synchronized (server.store()) {
            return server.store().collects.stream().filter(c -> c.shopId == shopId).count();
        }
    }
}
