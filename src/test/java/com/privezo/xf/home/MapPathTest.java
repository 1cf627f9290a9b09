/*
 * Tests MapPathActivity opened from shop 1's card. They wait for each way's route to be drawn or
 * described, tell walking lines apart from other lines by their colour, and check the navigation
 * intent built once a navigation app's package is registered in the shadow package manager, as
 * well as the toast shown for an app that isn't registered. A second test fails the location fix
 * through the system property and expects no route and an empty distance.
 */
package com.privezo.xf.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.privezo.xf.R;
import com.privezo.xf.ui.home.HomeActivity;
import com.privezo.xf.ui.map.MapPathActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Route to a shop from its card on the map: the four ways of going and the hand-off to a navigation app. */
public class MapPathTest extends MapTestBase {

    /**
     * Walking lines are recognised by this colour; lines drawn for the other ways must not use it.
     */
    private static final int WALK_GREEN = Color.parseColor("#6db74d");

    @Test
    public void walkRideAndDriveRoutesThenNavigateByBus() {
        HomeActivity home = openHome();
        openCard(home, 1);
        tap(home, R.id.linePath);
        MapPathActivity route = follow(home, MapPathActivity.class);
        AMap map = ((MapView) route.findViewById(R.id.mapView)).getMap();
        // On the fix all four ways are planned; the driving one is drawn.
        waitUntil("the driving route", () -> !map.getPolylines().isEmpty());
        // No green line proves the route drawn first is not the walking one.
        assertTrue(map.getPolylines().stream().noneMatch(line -> line.getColor() == WALK_GREEN));
        assertEquals(shop(1).address, text(route, R.id.endAddress));

        tapWay(route, 3);
        // Both conditions must hold, so driving lines still left on the map keep the wait going.
        waitUntil("the walking route", () -> !map.getPolylines().isEmpty()
                && map.getPolylines().stream().allMatch(line -> line.getColor() == WALK_GREEN));
        assertEquals("全程6.1公里，预计1小时24分钟", text(route, R.id.tvDistance));
        tapWay(route, 2);
        waitUntil("the riding route", () -> "全程6.1公里，预计25分钟".equals(text(route, R.id.tvDistance)));
        tapWay(route, 0);
        waitUntil("the driving route", () -> "全程6.1公里，预计10分钟".equals(text(route, R.id.tvDistance)));

        // The bus way hands over to a navigation app, Gaode's with its bus mode.
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
        tapWay(route, 1);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.gaode));
        Intent navigate = shadowOf(route).getNextStartedActivity();
        // The data string is the failure message; its start must carry the shop's address as the
        // destination name, and the middle part is not checked.
        assertTrue(navigate.getDataString(), navigate.getDataString().startsWith("amapuri://route/plan/?dname=" + shop(1).address));
        // The end must carry the shop's coordinates and the fixed mode flags.
        assertTrue(navigate.getDataString(), navigate.getDataString().endsWith("&dlat=34.7212&dlon=113.6405&dev=0&t=1"));

        tap(route.findViewById(R.id.daoHang));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.baidu));
        // No package is registered for this app, so only the toast appears.
        assertEquals("您尚未安装百度地图", lastToast());
    }

    @Test
    public void noFixNoRoute() {
        HomeActivity home = openHome();
        openCard(home, 1);
        tap(home, R.id.linePath);
        // The property is set after the card tap but before the route screen is followed, so that
        // screen's fix fails.
        System.setProperty("amap.location.error", "12");
        try {
            MapPathActivity route = follow(home, MapPathActivity.class);
            assertEquals("定位失败", lastToast());
            AMap map = ((MapView) route.findViewById(R.id.mapView)).getMap();
            assertTrue(map.getPolylines().isEmpty());
            assertEquals("", text(route, R.id.tvDistance));
        } finally {
            System.clearProperty("amap.location.error");
        }
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, so only
     * visible positions (0 to 3 here) can be tapped.
     */
    private static void tapWay(MapPathActivity route, int position) {
        RecyclerView ways = route.findViewById(R.id.mapKinds);
        tap(ways.findViewHolderForAdapterPosition(position).itemView);
    }
}
