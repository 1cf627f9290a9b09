/*
 * Covers searching business circles by a word. The first test goes from the search box to the
 * circle list and its map markers, and on to the shops of one circle. It also checks that
 * returning to the search box closes both result screens. The second adds enough circles to need a
 * second page, makes one load-more fail by pointing the API base at a closed port, and checks that
 * the next pull loads that page.
 */
package com.privezo.xf.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.privezo.xf.R;
import com.privezo.xf.ui.search.SearchActivity;
import com.privezo.xf.ui.search.result.SearchResultActivity;
import com.privezo.xf.ui.search.result.SearchResultActivity2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import backend.Store;

/** Business circles matching a word, in a list and on the map; a circle shows its shops. */
public class BusinessCircleTest extends Screens {

    @Test
    public void circlesShowInTheListAndOnTheMapAndOpenTheirShops() {
        SearchActivity search = start(SearchActivity.class);
        // shangQuan switches the search to business circles. The search action then leads to the
        // circle result screen, which is started with the intent the search screen asked for.
        click(search, R.id.shangQuan);
        EditText key = search.findViewById(R.id.et_key);
        key.setText("街");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        SearchResultActivity2 circles = start(SearchResultActivity2.class, next(search));

        RecyclerView list = circles.findViewById(R.id.businessCircleRecyclerView);
        assertNotNull(row(list, "书院街"));
        // Each circle row shows its district and a count; for this circle the count is 2.
        assertTrue(words(row(list, "德化街")).containsAll(List.of("郑州市二七区", "2")));
        List<String> markers = new ArrayList<>();
        for (Marker m : ((MapView) circles.findViewById(R.id.mapView)).getMap().getMapScreenMarkers()) {
            markers.add(m.getTitle());
        }
        // Each circle also gets a map marker titled with its name; the list is printed if the
        // check fails.
        assertTrue(markers.toString(), markers.containsAll(List.of("德化街", "书院街")));

        // Tapping a circle searches for shops with the circle's name as key and searchKinds 3.
        tapRow(list, "书院街");
        Intent shops = next(circles);
        assertEquals("书院街", shops.getStringExtra("key"));
        assertEquals(3, shops.getIntExtra("searchKinds", 0));
        SearchResultActivity results = start(SearchResultActivity.class, shops);
        // The shop list loads through the pull-to-refresh layout of the bottom panel.
        pullDown(results.findViewById(R.id.searchBottom).findViewById(R.id.smartLayout));
        RecyclerView found = results.findViewById(R.id.searchBottom).findViewById(R.id.recyclerView);
        assertNotNull(row(found, "书院街胡辣汤"));

        // Back to the search box closes both result pages.
        click(results, R.id.et_key);
        assertTrue(results.isFinishing());
        assertTrue(circles.isFinishing());
    }

    @Test
    public void aLoadMoreThatFailedIsAskedForAgain() throws IOException {
        synchronized (server.store()) {
            // The store is shared with the server, so it is changed under its lock. Twelve more
            // names containing the word push the matches past the first page, which shows 10.
            for (int i = 0; i < 12; i++) {
                Store.Area area = new Store.Area();
                area.name = "新街" + i;
                area.district = "金水区";
                area.lon = 113.7;
                area.lat = 34.8;
                server.store().areas.add(area);
            }
        }
        Bundle extras = new Bundle();
        extras.putString("key", "街");
        extras.putInt("searchKinds", 1);
        SearchResultActivity2 circles = start(SearchResultActivity2.class, extras);
        RecyclerView list = circles.findViewById(R.id.businessCircleRecyclerView);
        assertEquals(10, rows(list));

        // the network is gone for one pull: nothing is added
        String base = System.getProperty("xf.api.base");
        // With the API base pointing at a port where nothing listens, the load-more request fails
        // and the list stays at 10.
        System.setProperty("xf.api.base", "http://localhost:" + closedPort() + "/");
        pullUp(list);
        assertEquals(10, rows(list));

        // back again, the next pull brings the second page
        System.setProperty("xf.api.base", base);
        pullUp(list);
        // Fourteen is every match: the 12 added plus the seeded circles. The first page holds 10,
        // and the page that failed before now brings the remaining 4.
        assertEquals(14, rows(list));
    }
}
