package com.privezo.xf.home;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.privezo.xf.AppTest;
import com.privezo.xf.R;
import com.privezo.xf.ui.cluster.Cluster;
import com.privezo.xf.ui.cluster.ClusterItem;
import com.privezo.xf.ui.home.HomeActivity;
import com.privezo.xf.ui.home.map.NewHomeMapFragment;

import java.util.Set;
import java.util.TreeSet;

import org.robolectric.RuntimeEnvironment;

import backend.Store;

/** The home screen's map page driven as a user would: pans and zooms, taps on pins and on the card's buttons. */
abstract class MapTestBase extends AppTest {

    static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /** The home screen once location is allowed and the shops around the device are on the map. */
    protected HomeActivity openHome() {
        // Granted before the activity starts, so the home screen's first location request already
        // finds all three allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        HomeActivity home = start(HomeActivity.class);
        waitUntilShopsFramed(home);
        return home;
    }

    /** The first answer with the shops around the device frames them all, from far out. */
    static void waitUntilShopsFramed(HomeActivity home) {
        // A zoom under 11 counts as far out. That keeps the framing apart from the close zoom of
        // 16 that openCard uses.
        waitUntil("the shops around me", () -> map(home).getCameraPosition().zoom < 11);
    }

    static String cardText(HomeActivity home, int id) {
        return ((TextView) view(home, R.id.rlShopInfo).findViewById(id)).getText().toString();
    }

    static NewHomeMapFragment mapPage(HomeActivity home) {
        // get() throws if the map page is not among the fragments yet. Use this only on a home
        // screen that is already open.
        return (NewHomeMapFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewHomeMapFragment).findFirst().get();
    }

    static <V extends View> V view(HomeActivity home, int id) {
        return mapPage(home).requireView().findViewById(id);
    }

    static AMap map(HomeActivity home) {
        return ((MapView) view(home, R.id.mapView)).getMap();
    }

    /** The user drags or pinches the map: the finger lifts, then the camera settles there. */
    static void moveMap(HomeActivity home, double lat, double lon, float zoom) {
        view(home, R.id.mapView).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        map(home).moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(lat, lon), zoom, 0, 0)));
        settle();
    }

    /** Ids of the shops behind the shop pins on screen. */
    static Set<String> shopsOnMap(HomeActivity home) {
        // A TreeSet keeps the ids sorted and holds a shop only once, so results compare as plain
        // sets.
        Set<String> ids = new TreeSet<>();
        for (Marker marker : map(home).getMapScreenMarkers()) {
            // Markers whose object is not a Cluster are not shop pins and are skipped.
            if (marker.getObject() instanceof Cluster) {
                for (ClusterItem item : ((Cluster) marker.getObject()).getClusterItems()) {
                    ids.add(item.getHomeShop().getId());
                }
            }
        }
        return ids;
    }

    /** The pin of this shop alone, once drawn. */
    static Marker pin(HomeActivity home, int shopId) {
        // A one-slot array, because the lambda can only capture effectively final locals. It
        // carries the marker out of the wait.
        Marker[] found = new Marker[1];
        waitUntil("the pin of shop " + shopId, () -> {
            for (Marker marker : map(home).getMapScreenMarkers()) {
                if (marker.getObject() instanceof Cluster) {
                    Cluster cluster = (Cluster) marker.getObject();
                    // Only a cluster of exactly one item counts. While the shop is still grouped
                    // with others, the wait goes on.
                    if (cluster.getClusterCount() == 1
                            && cluster.getClusterItems().get(0).getHomeShop().getId().equals(String.valueOf(shopId))) {
                        found[0] = marker;
                        return true;
                    }
                }
            }
            return false;
        });
        return found[0];
    }

    /** Zooms in on the shop and taps its pin, which opens its card. */
    protected void openCard(HomeActivity home, int shopId) {
        Store.Shop shop = shop(shopId);
        // Zoom 16 is what these tests rely on for the shop to get a pin of its own; pin() waits
        // until it does.
        moveMap(home, shop.lat, shop.lon, 16);
        map(home).performMarkerClick(pin(home, shopId));
        settle();
    }

    static void tap(HomeActivity home, int id) {
        tap(view(home, id));
    }

    Store.Shop shop(int id) {
        // get() throws if the store has no shop with this id.
        return server.store().shops.stream().filter(s -> s.id == id).findFirst().get();
    }
}
