/*
 * Checks the helper screens of the full upload one at a time, each launched with a type extra
 * built by extras(). Every screen answers through its activity result. result() returns that
 * result only for RESULT_OK, so null means the screen gave nothing back. The label test drives the
 * tabs of SelectShopMarkerActivity and follows one shared list of chosen chips across them.
 */
package com.privezo.xf.orphans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.contrarywind.view.WheelView;
import com.privezo.xf.R;
import com.privezo.xf.ui.city.SelectCityActivity;
import com.privezo.xf.ui.mine.shop.upload.info.InputInfoActivity;
import com.privezo.xf.ui.mine.shop.upload.info.SelectInfoActivity;
import com.privezo.xf.ui.mine.shop.upload.marker.SelectShopMarkerActivity;
import com.privezo.xf.ui.mine.shop.upload.marker.fragment.MarkerFragment;

import java.util.List;

import org.junit.Test;

/** The full shop upload's helper screens: one field at a time, the pickers of hours and labels, and the label tabs. */
public class UploadHelpersTest extends OrphanTest {

    /**
     * Builds the launch bundle. The type picks which field or picker the screen shows, and the
     * same number means different things on different screens.
     */
    private static Bundle extras(int type) {
        Bundle extras = new Bundle();
        extras.putInt("type", type);
        return extras;
    }

    /**
     * Returns the result intent only when the code is RESULT_OK; any other code gives null.
     */
    private static Intent result(Activity screen) {
        return shadowOf(screen).getResultCode() == Activity.RESULT_OK ? shadowOf(screen).getResultIntent() : null;
    }

    @Test
    public void inputInfoChecksItsFieldAndGeocodesTheAddress() {
        InputInfoActivity name = start(InputInfoActivity.class, extras(0));
        assertEquals("输入店铺名称", text(name, R.id.tv_title_title));
        // An empty name shows a toast and still finishes the screen, but gives no OK result.
        click(name, R.id.submit);
        assertEquals("请输入店铺名称", lastToast());
        assertTrue(name.isFinishing());
        assertNull(result(name));

        Bundle kinds = extras(2);
        // kinds 2 is forwarded to the city picker, as the intent check below shows.
        kinds.putInt("kinds", 2);
        InputInfoActivity place = start(InputInfoActivity.class, kinds);
        type(place, R.id.address, "城隍庙");
        click(place, R.id.submit);
        assertEquals("请选择城市", lastToast());
        click(place, R.id.city);
        Intent asked = opened(place, SelectCityActivity.class);
        assertEquals(2, asked.getIntExtra("kinds", -1));
        SelectCityActivity cities = start(SelectCityActivity.class, asked);
        // Row 0 of the city list holds the hot-city grid, and its fifth entry is the city
        // returned.
        RecyclerView hot = row(cities.findViewById(R.id.recyclerView), 0).findViewById(R.id.hotCity);
        tapRow(hot, 4);
        returnResult(place, asked, cities);
        assertEquals("郑州", text(place, R.id.city));

        type(place, R.id.address, "");
        click(place, R.id.submit);
        assertEquals("请输入详细地址", lastToast());
        // An address the geocoder cannot resolve shows a toast and keeps the screen open.
        type(place, R.id.address, "火星基地");
        click(place, R.id.submit);
        waitUntil("the geocode", () -> "详细地址输入有误，请重新输入".equals(lastToast()));
        assertFalse(place.isFinishing());
        type(place, R.id.address, "城隍庙");
        click(place, R.id.submit);
        // A resolvable address finishes the screen. The result carries the address, the longitude
        // as a string, and a city containing the chosen name.
        waitUntil("the geocode", place::isFinishing);
        assertEquals("城隍庙", result(place).getStringExtra("address"));
        assertEquals("113.6862", result(place).getStringExtra("lon"));
        assertTrue(result(place).getStringExtra("city").contains("郑州"));
    }

    @Test
    public void selectInfoReturnsHoursAndPickedLabels() {
        SelectInfoActivity hours = start(SelectInfoActivity.class, extras(0));
        assertEquals("选择营业时间", text(hours, R.id.tv_title_title));
        ((WheelView) hours.findViewById(R.id.shang1)).setCurrentItem(20);
        ((WheelView) hours.findViewById(R.id.shang2)).setCurrentItem(19);
        click(hours, R.id.submit);
        assertEquals("上午营业时间输入有误", lastToast());
        assertFalse(hours.isFinishing());
        ((WheelView) hours.findViewById(R.id.shang2)).setCurrentItem(24);
        ((WheelView) hours.findViewById(R.id.xia1)).setCurrentItem(34);
        ((WheelView) hours.findViewById(R.id.xia2)).setCurrentItem(42);
        click(hours, R.id.submit);
        assertTrue(hours.isFinishing());
        // busTime keeps the padded colons and joins the two ranges with a comma.
        assertEquals("10  :  00-12  :  00,17  :  00-21  :  00", result(hours).getStringExtra("busTime"));

        // the eaters: one choice only
        SelectInfoActivity crowd = start(SelectInfoActivity.class, extras(5));
        RecyclerView list = crowd.findViewById(R.id.recyclerView);
        waitUntil("the labels", () -> rows(list) == 3);
        // Tapping row 0 and then row 2 of this single-choice list leaves only row 2's label in the
        // result.
        tapRow(list, 0);
        tapRow(list, 2);
        click(crowd, R.id.submit);
        String picked = result(crowd).getStringExtra("crowd");
        // The first and last index of "id" being equal proves the array holds exactly one object.
        assertTrue(picked, picked.startsWith("[{") && picked.indexOf("\"id\"") == picked.lastIndexOf("\"id\""));
        assertTrue(picked, picked.contains(text(row(list, 2), R.id.markerName)));

        // the party size: one wheel over the labels
        SelectInfoActivity count = start(SelectInfoActivity.class, extras(6));
        WheelView wheel = count.findViewById(R.id.start);
        // The submit button turns visible once the wheel's labels have loaded, so the wheel is not
        // moved before that.
        waitUntil("the wheel", () -> count.findViewById(R.id.submit).getVisibility() == android.view.View.VISIBLE);
        wheel.setCurrentItem(1);
        click(count, R.id.submit);
        // The party size comes back as a single JSON object, not an array.
        assertTrue(result(count).getStringExtra("count").startsWith("{"));
        assertEquals("选择适合就餐人数", text(count, R.id.tv_title_title));
    }

    @Test
    public void labelTabsKeepTheirRulesAndReturnTheChoice() {
        SelectShopMarkerActivity screen = start(SelectShopMarkerActivity.class);
        waitUntil("the tabs", () -> ((ViewPager) screen.findViewById(R.id.viewPager)).getAdapter() != null);
        // With nothing picked, upload shows a toast and keeps the screen open.
        click(screen, R.id.upload);
        assertEquals("请选择标签", lastToast());
        assertFalse(screen.isFinishing());
        ViewPager pager = screen.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());

        // 店铺特色 (several choices): five at most
        pager.setCurrentItem(3);
        idle();
        RecyclerView features = tab(screen, 3);
        waitUntil("the labels", () -> rows(features) == 6);
        // Tab 3 allows at most five labels. The sixth tap is refused with a toast, and the chosen
        // list stays at 5.
        for (int i = 0; i < 6; i++) {
            tapRow(features, i);
        }
        assertEquals("最多选择5个标签", lastToast());
        RecyclerView chosen = screen.findViewById(R.id.selectRecycler);
        assertEquals(5, rows(chosen));

        // 用餐人群 (one choice): a second tap replaces the first
        pager.setCurrentItem(1);
        idle();
        RecyclerView crowd = tab(screen, 1);
        waitUntil("the labels", () -> rows(crowd) == 3);
        tapRow(crowd, 0);
        // Tab 1 allows one choice, so the second tap replaces the first and the chosen list grows
        // by only one, from 5 to 6.
        tapRow(crowd, 1);
        assertEquals(6, rows(chosen));

        // a chosen chip taken away is freed in its tab
        tapRow(chosen, 0);
        assertEquals(5, rows(chosen));
        pager.setCurrentItem(3);
        idle();
        tapRow(features, 5);
        assertEquals(6, rows(chosen));

        click(screen, R.id.upload);
        assertTrue(screen.isFinishing());
        String json = result(screen).getStringExtra("shopMarker");
        // The trailing comma in each pattern keeps a longer id such as 110 from matching 11. The
        // result lacks label 11 and holds label 16.
        assertFalse(json, json.contains("\"id\":11,"));
        assertTrue(json, json.contains("\"id\":16,"));
    }

    /**
     * Finds the tab by its index argument, not by its position in the fragment list. It throws
     * AssertionError if no such tab was ever created.
     */
    private static RecyclerView tab(SelectShopMarkerActivity screen, int index) {
        List<MarkerFragment> tabs = fragments(screen.getSupportFragmentManager(), MarkerFragment.class);
        for (MarkerFragment f : tabs) {
            if (f.getArguments().getInt("index") == index) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no tab " + index);
    }
}
