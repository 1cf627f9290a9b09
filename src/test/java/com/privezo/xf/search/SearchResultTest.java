/*
 * Exercises SearchResultActivity for each search kind by starting it with key and searchKinds
 * extras, plus addlon and addlat for kind 2. The test then reads its list, map and refresh layout.
 * The results field holds the activity under test: open sets it, and list, refresh, shops, map and
 * marker all read through it, so a test must start the activity before using them. shops reads the
 * adapter's data rather than the row views, so it counts every loaded shop. loadMore and footer
 * drive and observe paging through the refresh layout.
 */
package com.privezo.xf.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privezo.xf.R;
import com.privezo.xf.bean.HomeShopBean;
import com.privezo.xf.ui.cluster.Cluster;
import com.privezo.xf.ui.cluster.ClusterItem;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.ui.details.BusinessInformationActivity2;
import com.privezo.xf.ui.search.SearchActivity;
import com.privezo.xf.ui.search.result.SearchResultActivity;
import com.privezo.xf.ui.shop.UploadActivity;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The results on the map and in the list, by the kind of search that opened them. */
public class SearchResultTest extends Screens {

    /**
     * Set by open or by a test that starts the activity from a captured intent; every helper
     * dereferences it.
     */
    private SearchResultActivity results;

    private SearchResultActivity open(String key, int kinds, String addLon, String addLat) {
        Bundle extras = new Bundle();
        extras.putString("key", key);
        extras.putInt("searchKinds", kinds);
        // The position extras go in together or not at all, keyed on addLon alone; kind 2 opened
        // with null here is the no-place case.
        if (addLon != null) {
            extras.putString("addlon", addLon);
            extras.putString("addlat", addLat);
        }
        results = start(SearchResultActivity.class, extras);
        return results;
    }

    private RecyclerView list() {
        // The list and the refresh layout are looked up inside searchBottom, so the ids resolve
        // within that view only.
        return results.findViewById(R.id.searchBottom).findViewById(R.id.recyclerView);
    }

    private View refresh() {
        return results.findViewById(R.id.searchBottom).findViewById(R.id.smartLayout);
    }

    @SuppressWarnings("unchecked")
    private List<String> shops() {
        List<String> names = new ArrayList<>();
        // Names come from the adapter's data, which holds every shop loaded so far and not only
        // the bound rows; counts such as 14 after a second page depend on that.
        for (HomeShopBean shop : ((BaseQuickAdapter<HomeShopBean, ?>) list().getAdapter()).getData()) {
            names.add(shop.getName());
        }
        return names;
    }

    private void assertShops(int count) {
        assertEquals(count, shops().size());
    }

    private AMap map() {
        return ((MapView) results.findViewById(R.id.mapView)).getMap();
    }

    /** The map's marker of this one shop. */
    private Marker marker(String shopId) {
        // Only markers whose object is a Cluster of exactly one item match, so a cluster of
        // several shops is passed over even if it holds this one. null lets waitUntil poll until
        // the shop stands alone.
        for (Marker m : map().getMapScreenMarkers()) {
            if (m.getObject() instanceof Cluster) {
                List<ClusterItem> items = ((Cluster) m.getObject()).getClusterItems();
                // getId is compared with equals on a string, so callers pass "9", not 9.
                if (items.size() == 1 && items.get(0).getHomeShop().getId().equals(shopId)) {
                    return m;
                }
            }
        }
        return null;
    }

    @Test
    public void keywordResultsListTheShopsUnderTheirClassifyAndOpenOne() {
        SearchActivity search = start(SearchActivity.class);
        ((EditText) search.findViewById(R.id.et_key)).setText("烩面");
        click(search, R.id.search);
        // The results page is not started by the search screen here; next returns the intent it
        // requested, which the test starts itself.
        Intent asked = next(search);
        assertEquals(SearchResultActivity.class.getName(), asked.getComponent().getClassName());
        assertEquals("烩面", asked.getStringExtra("key"));
        // Assigned directly instead of through open, so the helpers read this activity.
        results = start(SearchResultActivity.class, asked);

        assertShops(2);
        assertTrue(shops().containsAll(Arrays.asList("德化街三鲜烩面", "老城羊肉烩面")));
        assertTrue(words(list()).contains("当地以下这些烩面最美味"));

        tapRow(list(), "老城羊肉烩面");
        Intent detail = next(results);
        assertEquals(BusinessInformationActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the tapped shop's id, 4.
        assertEquals(4, detail.getIntExtra("shopId", 0));
    }

    @Test
    public void aBareShopOnTheMapOpensThePageThatCompletesIt() {
        open("拉面", 0, null, null);
        assertShops(1);
        // Markers appear after the list is filled, so the test polls instead of asserting at once.
        waitUntil("the shop on the map", () -> marker("9") != null);
        map().performMarkerClick(marker("9"));
        settle();
        Intent page = next(results);
        // A marker opens BusinessInformationActivity2, while a list row opens
        // BusinessInformationActivity, as in the keyword test.
        assertEquals(BusinessInformationActivity2.class.getName(), page.getComponent().getClassName());
        assertEquals(9, page.getIntExtra("shopId", 0));
    }

    private void loadMore() {
        // Scrolling to the last item first lets the pull-up reach the footer; idle applies the
        // scroll before pullUp runs.
        list().scrollToPosition(list().getAdapter().getItemCount() - 1);
        idle();
        pullUp(refresh());
    }

    private TextView footer() {
        ViewGroup layout = (ViewGroup) refresh();
        // Searches only the refresh layout's direct children, and throws instead of returning null
        // so that a missing footer fails the test at this point.
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof ClassicsFooter) {
                return (TextView) layout.getChildAt(i);
            }
        }
        throw new AssertionError("no footer");
    }

    @Test
    public void keywordPagesAppendUntilAnEmptyPageAndRefreshStartsAgain() {
        // The first page gives 10 shops and the second adds 4 for 14. The third page adds none, so
        // the footer shows its no-more text and the count stays 14. A fourth pull-up finds the
        // footer gone. A pull-down then starts again at 10, and one page more is again 14, so
        // refresh resets the paging.
        open("郑州", 0, null, null);
        assertShops(10);
        loadMore();
        assertShops(14);
        loadMore();
        assertEquals("没有更多数据了", footer().getText().toString());
        assertShops(14);
        loadMore();
        assertEquals("no more pages are asked for", View.GONE, footer().getVisibility());

        list().scrollToPosition(0);
        idle();
        pullDown(refresh());
        assertShops(10);
        loadMore();
        assertShops(14);
    }

    @Test
    public void eachKindAsksTheServerForItsOwnShops() {
        // Kind 2: the shops nearest the picked place, whatever their names.
        open("紫荆山公园", 2, "113.6598", "34.7818");
        // The order of the first two names is checked because kind 2 lists by nearness, not by the
        // key.
        assertShops(10);
        assertEquals("金水奶茶站", shops().get(0));
        assertEquals("紫荆山川菜馆", shops().get(1));

        // Kind 2 without a place: nothing is asked, the list says so and cannot be refreshed.
        open("人民路", 2, null, null);
        assertTrue(words(list()).contains("暂无数据"));
        // Even after a pull-down the adapter stays empty when kind 2 has no position.
        pullDown(refresh());
        assertTrue(shops().isEmpty());

        // Kind 3 (a business circle): the shops of that circle, on refresh.
        open("二七广场", 3, null, null);
        // For kind 3 opened directly, the shops are asserted only after the pull-down.
        pullDown(refresh());
        assertShops(2);
        assertTrue(shops().containsAll(Arrays.asList("二七广场蒸饺馆", "老城羊肉烩面")));
    }

    @Test
    public void theAddressTabSuggestsPlacesAndListsTheShopsAroundThePickedOne() {
        open("公园", 0, null, null);
        assertTrue(words(list()).contains("公园"));
        click(results, R.id.address);
        // Switching to the address tab carries the keyword over into et_address.
        assertEquals("公园", text(results, R.id.et_address));
        RecyclerView places = results.findViewById(R.id.searchRecyclerView);
        // Place suggestions arrive from the map search asynchronously, so the test polls for them.
        waitUntil("the places", () -> row(places, "紫荆山公园") != null);
        tapRow(places, "紫荆山公园");
        assertFalse(shops().isEmpty());
        assertEquals("金水奶茶站", shops().get(0));
        // The notice text starts with a space, and contains matches the whole string, so that
        // space must stay.
        assertTrue(words(list()).contains(" 已为您推荐“紫荆山公园”附近最好吃的店铺"));
    }

    @Test
    public void aBusinessCirclePickedInTheSearchListsItsShopsOnOpening() {
        SearchActivity search = start(SearchActivity.class);
        click(search, R.id.shangQuan);
        ((EditText) search.findViewById(R.id.et_key)).setText("二七");
        RecyclerView circles = search.findViewById(R.id.searchRecyclerView);
        waitUntil("the circles", () -> row(circles, "二七广场") != null);
        tap(row(circles, "二七广场"));
        // Coming from a circle picked in the search, the shops are there without any pull-down,
        // unlike the kind 3 case started through open.
        results = start(SearchResultActivity.class, next(search));
        assertTrue(shops().containsAll(Arrays.asList("二七广场蒸饺馆", "老城羊肉烩面")));
    }

    @Test
    public void anotherPlacePickedAfterAPageMoreListsOnlyTheShopsAroundIt() {
        open("公园", 0, null, null);
        click(results, R.id.address);
        RecyclerView places = results.findViewById(R.id.searchRecyclerView);
        waitUntil("the places", () -> row(places, "紫荆山公园") != null);
        tap(row(places, "紫荆山公园"));
        assertShops(10);
        loadMore();
        // The second page arrives asynchronously, hence the poll on a count above 10.
        waitUntil("the next page", () -> shops().size() > 10);

        ((EditText) results.findViewById(R.id.et_address)).setText("城隍庙");
        // Both conditions are polled: the suggestions must be showing again and must hold the new
        // place.
        waitUntil("the place", () -> places.getVisibility() == View.VISIBLE && row(places, "城隍庙") != null);
        tap(row(places, "城隍庙"));
        // Exactly 10 after the second pick shows that the extra shops of the earlier page were
        // dropped and paging started again, not appended to.
        assertEquals(10, shops().size());
        assertEquals("书院街胡辣汤", shops().get(0));
    }

    @Test
    public void anEmptyKeywordResultOffersToUploadTheShop() {
        open("螺蛳粉", 0, null, null);
        assertTrue(words(list()).contains("螺蛳粉"));
        // The campaign button is part of the list's empty-result view, so it is found inside the
        // list.
        tap(list().findViewById(R.id.campaign));
        assertEquals(UploadActivity.class.getName(), next(results).getComponent().getClassName());
    }
}
