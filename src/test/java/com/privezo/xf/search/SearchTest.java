/*
 * Checks SearchActivity's three suggestion tabs (shops, business circles and addresses), its
 * search button, its hot words and its history. The search field holds the activity under test and
 * is replaced by each fresh start, so helpers such as suggestions, type and opened always act on
 * the newest screen. Server-backed tabs are ready after type's settle. The address tab's places
 * come from the map search outside the app's own requests, so waitForPlace polls for them. History
 * is read back through MyHistory under the key the screen writes and lists.
 */
package com.privezo.xf.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privezo.xf.R;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.ui.home.HomeActivity;
import com.privezo.xf.ui.search.SearchActivity;
import com.privezo.xf.ui.search.result.SearchResultActivity;
import com.privezo.xf.ui.search.result.SearchResultActivity2;
import com.privezo.xf.utils.MyHistory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The search screen's three kinds of suggestions, its hot words and its history. */
public class SearchTest extends Screens {

    /**
     * Reassigned by openSearch and by every start; the helpers read it, so it must be set before
     * they run.
     */
    private SearchActivity search;

    private SearchActivity openSearch() {
        HomeActivity home = start(HomeActivity.class);
        tap(home.findViewById(R.id.rl_search));
        // The tap on home's search box only requests the activity; the test starts the requested
        // intent itself.
        search = start(SearchActivity.class, next(home));
        return search;
    }

    private RecyclerView suggestions() {
        return search.findViewById(R.id.searchRecyclerView);
    }

    /** Types the word; the suggestions of the server's tabs are then in, the map search's are on their way. */
    private void type(String key) {
        ((EditText) search.findViewById(R.id.et_key)).setText(key);
        settle();
    }

    private void assertSuggested(String word) {
        assertEquals(View.VISIBLE, suggestions().getVisibility());
        // The failure message lists every suggested word, so a miss shows what was there.
        assertNotNull("no suggestion " + word + " in " + words(suggestions()), row(suggestions(), word));
    }

    /** The map search answers off the app's requests. */
    private void waitForPlace(String word) {
        waitUntil("a suggested place " + word, () -> suggestions().getVisibility() == View.VISIBLE && row(suggestions(), word) != null);
    }

    private Intent opened() {
        // next gives null when nothing was started, which the empty-box checks rely on.
        return next(search);
    }

    private List<String> history() {
        return MyHistory.readHistory(search, "searchHistory");
    }

    @Test
    public void suggestsShopsAreasAndAddressesAndOpensWhatIsPicked() {
        openSearch();
        RecyclerView header = search.findViewById(R.id.nearBusiness);
        // Hot words in nearBusiness are shown on opening, before anything is typed.
        assertTrue(words(header).contains("胡辣汤"));

        // Tab 0: shops and dishes from the server; a shop row opens its detail.
        type("烩面");
        assertSuggested("德化街三鲜烩面");
        assertTrue(words(suggestions()).contains("老城羊肉烩面"));
        tapRow(suggestions(), "德化街三鲜烩面");
        Intent detail = opened();
        assertEquals(BusinessInformationActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("shopId", 0));
        // History holds the tapped shop name, not the typed word.
        assertEquals(Arrays.asList("德化街三鲜烩面"), history());

        // Tab 1: business circles from the server; a row opens the results of kind 3.
        search = start(SearchActivity.class);
        click(search, R.id.shangQuan);
        type("二七");
        assertSuggested("二七广场");
        tapRow(suggestions(), "二七广场");
        Intent circle = opened();
        assertEquals(SearchResultActivity.class.getName(), circle.getComponent().getClassName());
        assertEquals("二七广场", circle.getStringExtra("key"));
        assertEquals(3, circle.getIntExtra("searchKinds", 0));

        // Tab 2: addresses from the map search; a row opens the shops around that place.
        search = start(SearchActivity.class);
        click(search, R.id.address);
        type("公园");
        waitForPlace("紫荆山公园");
        tapRow(suggestions(), "紫荆山公园");
        Intent place = opened();
        assertEquals(2, place.getIntExtra("searchKinds", 0));
        assertEquals("113.6598", place.getStringExtra("addlon"));
        assertEquals("34.7818", place.getStringExtra("addlat"));
        // Newest first, and kept across fresh starts of the screen: the place, then the circle,
        // then the shop.
        assertEquals(Arrays.asList("紫荆山公园", "二七广场", "德化街三鲜烩面"), history());

        // An empty box: the keyboard's search key does nothing, the search button says why.
        click(search, R.id.clear);
        ((EditText) search.findViewById(R.id.et_key)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // The keyboard action starts nothing, and as the next line shows it raises no empty-box
        // toast either; only the button does.
        assertEquals(null, opened());
        assertFalse("搜索内容不能为空".equals(lastToast()));
        click(search, R.id.search);
        assertEquals("搜索内容不能为空", lastToast());
        assertEquals(null, opened());
    }

    @Test
    public void theSearchButtonOpensTheResultPageOfTheTab() {
        search = start(SearchActivity.class);
        type("烩面");
        click(search, R.id.search);
        Intent shops = opened();
        assertEquals(SearchResultActivity.class.getName(), shops.getComponent().getClassName());
        // The default of -1 tells a missing extra apart from a real kind 0.
        assertEquals(0, shops.getIntExtra("searchKinds", -1));
        assertEquals("烩面", shops.getStringExtra("key"));

        search = start(SearchActivity.class);
        click(search, R.id.shangQuan);
        type("二七");
        click(search, R.id.search);
        Intent circles = opened();
        assertEquals(SearchResultActivity2.class.getName(), circles.getComponent().getClassName());
        // The circle tab's button opens SearchResultActivity2 with kind 1, while a circle picked
        // from the suggestions opens SearchResultActivity with kind 3.
        assertEquals(1, circles.getIntExtra("searchKinds", -1));

        // Addresses: the first place's position goes along, with several places or with one.
        search = start(SearchActivity.class);
        click(search, R.id.address);
        type("烩面");
        waitForPlace("老城羊肉烩面");
        click(search, R.id.search);
        Intent around = opened();
        assertEquals(2, around.getIntExtra("searchKinds", -1));
        // With several places listed, the button sends the first place's coordinates.
        assertEquals("113.6405", around.getStringExtra("addlon"));
        assertEquals("34.7212", around.getStringExtra("addlat"));

        // The same screen is reused; type replaces the word in the box.
        type("城隍庙");
        waitForPlace("城隍庙");
        click(search, R.id.search);
        Intent one = opened();
        assertEquals(2, one.getIntExtra("searchKinds", -1));
        // With a single suggestion its longitude is sent; only the longitude is checked here.
        assertEquals("113.6862", one.getStringExtra("addlon"));
    }

    @Test
    public void anAddressWithOneSuggestionListsTheShopsAroundIt() {
        openSearch();
        click(search, R.id.address);
        type("城隍庙");
        waitForPlace("城隍庙");
        tap(search.findViewById(R.id.search));
        SearchResultActivity results = start(SearchResultActivity.class, opened());
        RecyclerView list = results.findViewById(R.id.searchBottom).findViewById(R.id.recyclerView);
        // The list is not in its empty state, and the adapter holds at least one shop.
        assertFalse(words(list).contains("暂无数据"));
        assertTrue(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 0);
    }

    @Test
    public void historyKeepsTheTenNewestWordsNewestFirst() {
        search = start(SearchActivity.class);
        // Eleven different words and then a repeat. Only ten are kept, so 词1 drops out. Searching
        // 词5 again moves it to the front rather than adding a second copy, and 词4, 词3 and 词2 keep
        // their places behind 词6.
        for (int i = 1; i <= 11; i++) {
            type("词" + i);
            click(search, R.id.search);
        }
        type("词5");
        click(search, R.id.search);
        List<String> expected = Arrays.asList("词5", "词11", "词10", "词9", "词8", "词7", "词6", "词4", "词3", "词2");
        assertEquals(expected, history());

        // A new visit shows them; deleting one keeps the others in their order.
        search = start(SearchActivity.class);
        RecyclerView shown = search.findViewById(R.id.historyRecyclerView);
        assertEquals(expected, words(shown, R.id.hisName));
        // The delete button inside the row removes 词9 from both the stored history and the shown
        // list, leaving the others in their order.
        tap(row(shown, "词9").findViewById(R.id.delete));
        List<String> left = new ArrayList<>(expected);
        left.remove("词9");
        assertEquals(left, history());
        assertEquals(left, words(shown, R.id.hisName));

        // A word of the history searches again.
        tapRow(shown, "词11");
        Intent again = opened();
        assertEquals(SearchResultActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("词11", again.getStringExtra("key"));
    }
}
