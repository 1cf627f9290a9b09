/*
 * Checks the home map's rules against settings the server supplies: which pin style and clustering
 * appear at each zoom, how the filter dialog narrows the shops, how walking distance becomes a
 * label, and which controls send a guest to login. Tests move the map camera, wait for the markers
 * to settle, and compare marker titles, cluster sizes or the set of shop ids shown. The @Before
 * step empties every shop's foods, as its comment explains, so pin counts after a redraw stay
 * predictable.
 */
package com.privezo.xf.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.model.Marker;
import com.privezo.xf.R;
import com.privezo.xf.ui.cluster.Cluster;
import com.privezo.xf.ui.home.HomeActivity;
import com.privezo.xf.ui.login.LoginActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;

/** The rules the map jobs rest on: zoom thresholds and clustering, the filter's levels, walking-time buckets, login gates. */
public class HomeMapRulesTest extends MapTestBase {

    /**
     * From this centre at zoom 11.3 all fourteen shops are on the map.
     */
    private static final double CITY_LAT = 34.788;
    private static final double CITY_LON = 113.644;

    /**
     * The pins here are drawn without the shops' pictures: a picture still loading for a pin layer the map has
     * replaced draws its pin when it arrives, and that pin stays (the app's own behaviour), so counting pins
     * after a redraw would depend on how fast pictures load.
     */
    @Before
    public void shopsWithoutPictures() {
        server.store().shops.forEach(shop -> shop.foods.clear());
    }

    @Test
    public void pinsFollowTheZoomThresholdsTheServerSets() {
        HomeActivity home = openHome();
        // The server's thresholds are kept in preferences as strings: zoom 14 for big pins and
        // juHeZoom 11 for clustering.
        assertEquals("14", sp().getString("zoom", ""));
        assertEquals("11", sp().getString("juHeZoom", ""));
        // Between the cluster level (11) and the big-pin level (14): small pins, near shops merged.
        moveMap(home, CITY_LAT, CITY_LON, 11.3f);
        waitUntil("every shop", () -> shopsOnMap(home).size() == 14);
        assertEquals(Set.of("小图"), titles(shopPins(home)));
        // At least one small pin stands for more than one shop.
        assertTrue(shopPins(home).stream().anyMatch(m -> ((Cluster) m.getObject()).getClusterCount() > 1));
        // Past 14: one big pin per shop.
        Store.Shop shop = shop(6);
        moveMap(home, shop.lat, shop.lon, 14.5f);
        waitUntil("big pins", () -> !shopPins(home).isEmpty() && titles(shopPins(home)).equals(Set.of("大图")));
        // Every big pin is a single shop.
        assertTrue(shopPins(home).stream().allMatch(m -> ((Cluster) m.getObject()).getClusterCount() == 1));
        // Below 11: districts again, no shops.
        moveMap(home, CITY_LAT, CITY_LON, 10.5f);
        // Below the cluster level only district markers are drawn, five of them, and no shop pins.
        waitUntil("the districts", () -> shopPins(home).isEmpty() && map(home).getMapScreenMarkers().size() == 5);
        // At exactly 14: big pins.
        moveMap(home, shop.lat, shop.lon, 14f);
        // Zoom 14 itself gives big pins, so the threshold is inclusive.
        waitUntil("big pins at 14", () -> !shopPins(home).isEmpty() && titles(shopPins(home)).equals(Set.of("大图")));

        // Other thresholds from the server: 11.5 still shows districts, 15 small pins.
        server.store().configs.put("polymerization", "12");
        server.store().configs.put("scaling", "16");
        HomeActivity again = openHome();
        assertEquals("12", sp().getString("juHeZoom", ""));
        assertEquals("16", sp().getString("zoom", ""));
        // 11.5 is below the new cluster level 12, so districts show.
        moveMap(again, CITY_LAT, CITY_LON, 11.5f);
        waitUntil("the districts", () -> map(again).getMapScreenMarkers().size() == 5);
        assertTrue(shopPins(again).isEmpty());
        // 15 lies between 12 and 16, so small pins show.
        moveMap(again, shop.lat, shop.lon, 15f);
        waitUntil("small pins", () -> !shopPins(again).isEmpty());
        assertEquals(Set.of("小图"), titles(shopPins(again)));
    }

    @Test
    public void filterSendsTheChosenLevelsAndEatIn() {
        HomeActivity home = openHome();
        moveMap(home, CITY_LAT, CITY_LON, 11.3f);
        waitUntil("every shop", () -> shopsOnMap(home).size() == 14);
        tap(home, R.id.shaixuan);
        Dialog filter = ShadowDialog.getLatestDialog();
        // All three levels start selected, so unticking C leaves the shops graded A or B.
        tap(filter.findViewById(R.id.layoutC));
        expectShops(home, "1", "2", "3", "4", "6", "10");
        // All three levels again: no level filter at all, so shops without a level come back too.
        tap(filter.findViewById(R.id.layoutC));
        expectShops(home, "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14");
        // Each choice redraws the map; the next is made once it shows.
        tap(filter.findViewById(R.id.layoutA));
        // Deselecting A leaves B and C, then deselecting B leaves only C.
        expectShops(home, "3", "4", "5", "7", "8", "10", "11", "12");
        tap(filter.findViewById(R.id.layoutB));
        expectShops(home, "5", "7", "8", "11", "12");
        // The eat-in option shows its check icon and keeps only the C shops with eat-in; tapping
        // it again drops that condition.
        tap(filter.findViewById(R.id.layoutShop));
        assertEquals(View.VISIBLE, filter.findViewById(R.id.ivShop).getVisibility());
        expectShops(home, "5", "7", "11", "12");
        tap(filter.findViewById(R.id.layoutShop));
        expectShops(home, "5", "7", "8", "11", "12");
    }

    @Test
    public void walkingTimeGoesByHundredMetres() {
        // Shops 1..4 moved due north of the device, 90 m, 360 m, 990 m and 1 km away.
        double[] km = {0.09, 0.36, 0.99, 1.0};
        for (int i = 0; i < km.length; i++) {
            Store.Shop shop = shop(i + 1);
            // 111.19508 km is one degree of latitude on a sphere of radius 6371 km; for example,
            // 0.36 km adds about 0.003238 degrees north, with longitude fixed.
            shop.lat = 34.763775 + km[i] / 111.19508;
            shop.lon = 113.682042;
        }
        HomeActivity home = openHome();
        // These are the expected labels for shops 1 to 3, each giving metres and walking minutes;
        // shop 4 at exactly 1 km is checked separately.
        String[] labels = {"步行90m  约1分钟", "步行360m  约4.5分钟", "步行990m  约14.5分钟"};
        for (int i = 0; i < labels.length; i++) {
            openCard(home, i + 1);
            assertEquals(labels[i], cardText(home, R.id.distance));
        }
        openCard(home, 4);
        // At 1 km the distance view on the card is hidden.
        assertEquals(View.GONE, view(home, R.id.rlShopInfo).findViewById(R.id.distance).getVisibility());
    }

    @Test
    public void loggedOutActionsAskForLogin() {
        HomeActivity home = openHome();
        openCard(home, 9);
        for (int id : new int[]{R.id.collectionLayout, R.id.phoneLayout, R.id.dakaLayout, R.id.tv2, R.id.upload, R.id.daKa,
                R.id.ivMessage, R.id.photo}) {
            // Each control is checked alone, and the resource entry name labels a failing
            // assertion.
            forgetOpened(home);
            tap(home, id);
            assertEquals(home.getResources().getResourceEntryName(id), LoginActivity.class.getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        ViewPager pager = home.findViewById(R.id.viewPager);
        // The bottom tabs and addShop also require login, and the pager stays on page 0.
        for (int id : new int[]{R.id.layoutFound, R.id.layoutMe, R.id.layoutMessage, R.id.addShop}) {
            forgetOpened(home);
            tap(home.findViewById(id));
            assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            assertEquals(0, pager.getCurrentItem());
        }
    }

    private static List<Marker> shopPins(HomeActivity home) {
        // Shop pins are the markers whose object is a Cluster; district markers carry some other
        // object.
        return map(home).getMapScreenMarkers().stream().filter(m -> m.getObject() instanceof Cluster).collect(Collectors.toList());
    }

    private static Set<String> titles(List<Marker> markers) {
        return markers.stream().map(Marker::getTitle).collect(Collectors.toSet());
    }

    private static void expectShops(HomeActivity home, String... ids) {
        Set<String> expected = new TreeSet<>(Arrays.asList(ids));
        // Waits until the set of shop ids on the map equals the expected ids, regardless of order.
        waitUntil("shops " + expected, () -> shopsOnMap(home).equals(expected));
    }
}
