/*
 * Tests SelectCityActivity, which always returns its choice as a JSON "city" extra with a
 * RESULT_OK finish. They cover the located city (faked through "amap.location.*" system
 * properties), the A–Z side bar and the name or pinyin filter, the hot cities, the three-entry
 * history and the letter headers drawn as row decorations. The names and pick helpers only read
 * laid-out children, so a city must be scrolled into view before it can be seen or tapped.
 */
package com.privezo.xf.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privezo.xf.AppTest;
import com.privezo.xf.R;
import com.privezo.xf.adapter.CityAdapter;
import com.privezo.xf.bean.City;
import com.privezo.xf.common.GlobalConstant;
import com.privezo.xf.ui.city.SelectCityActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Picking a city from the located one, the history, the hot cities or the A–Z list. */
public class SelectCityTest extends AppTest {

    /**
     * Location permissions are granted before each test so the screen's location lookup can run.
     */
    @Before
    public void allowLocation() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    /**
     * Every test opens the screen with kinds set to 0.
     */
    private SelectCityActivity open() {
        Bundle kinds = new Bundle();
        kinds.putInt("kinds", 0);
        return start(SelectCityActivity.class, kinds);
    }

    /** The cities shown as rows of the list (the A–Z list's header with the other sections left out). */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.cityName);
            // Only children that are currently laid out are read, so cities scrolled off screen
            // are left out.
            if (name != null && list.getChildAt(i).findViewById(R.id.hotCity) == null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    /** Taps the city's row in the list. */
    private static void pick(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.cityName);
            if (row != null && list.getChildAt(i).findViewById(R.id.hotCity) == null && row.getText().toString().equals(name)) {
                tap(list.getChildAt(i));
                return;
            }
        }
        // The failure message lists the names that were visible.
        throw new AssertionError(name + " is not shown in " + names(list));
    }

    private static JsonObject picked(Activity screen) {
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        return JsonParser.parseString(shadowOf(screen).getResultIntent().getStringExtra("city")).getAsJsonObject();
    }

    @Test
    public void theLocatedCityTheSearchableListAndTheHotCitiesEachReturnACity() {
        // The properties only need to last while the screen opens, so they are cleared right
        // after, even on failure.
        System.setProperty("amap.location.city", "洛阳市");
        System.setProperty("amap.location.adcode", "410302");
        System.setProperty("amap.location.lon", "112.45");
        SelectCityActivity located;
        try {
            located = open();
        } finally {
            System.clearProperty("amap.location.city");
            System.clearProperty("amap.location.adcode");
            System.clearProperty("amap.location.lon");
        }
        assertEquals("洛阳市", text(located, R.id.locationCityName));
        click(located, R.id.rlLocation);
        JsonObject here = picked(located);
        assertEquals("洛阳市", here.get("cityName").getAsString());
        // The returned code is the first four digits of the adcode: 410302 gives 4103.
        assertEquals("4103", here.get("code").getAsString());
        assertEquals("112.45", shadowOf(located).getResultIntent().getStringExtra("lon"));

        // The A–Z list: the side bar jumps to a letter's first city; typing filters by name or by pinyin.
        SelectCityActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        View side = screen.findViewById(R.id.sideBarView);
        View tips = screen.findViewById(R.id.quickSideBarTipsView);
        // A touch one pixel above the bar's bottom lands on its last letter, Z.
        float bottom = side.getHeight() - 1;
        long now = SystemClock.uptimeMillis();
        side.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, bottom, 0));
        idle();
        assertEquals(View.VISIBLE, tips.getVisibility());
        // The expected city is the first one whose first letter is Z in GlobalConstant.cityList.
        String firstZ = GlobalConstant.cityList.stream().filter(c -> c.getFirstLetter().equals("Z")).findFirst().get().getCityName();
        assertTrue(names(list).toString(), names(list).contains(firstZ));
        side.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, bottom, 0));
        // Lifting the finger hides the letter tip again.
        assertEquals(View.INVISIBLE, tips.getVisibility());

        ((EditText) screen.findViewById(R.id.etCityName)).setText("chongq");
        idle();
        // The pinyin prefix "chongq" matches exactly one city.
        assertEquals(List.of("重庆市"), names(list));
        ((EditText) screen.findViewById(R.id.etCityName)).setText("管城");
        idle();
        assertEquals(List.of("管城回族区"), names(list));
        pick(list, "管城回族区");
        // A district keeps its full six-digit code.
        assertEquals("410104", picked(screen).get("code").getAsString());

        SelectCityActivity hot = open();
        pick(hot.findViewById(R.id.hotCity), "郑州");
        JsonObject zhengzhou = picked(hot);
        assertEquals("郑州", zhengzhou.get("cityName").getAsString());
        assertEquals("4101", zhengzhou.get("code").getAsString());
    }

    @Test
    public void theHistoryKeepsTheLastThreePicksNewestFirstWithoutRepeats() {
        SelectCityActivity first = open();
        assertEquals(View.GONE, first.findViewById(R.id.historyCity).getVisibility());
        pick(first.findViewById(R.id.hotCity), "北京");
        for (String city : new String[]{"上海", "广州", "深圳"}) {
            pick(open().findViewById(R.id.hotCity), city);
        }
        SelectCityActivity screen = open();
        RecyclerView history = screen.findViewById(R.id.historyCity);
        // Four picks keep three, newest first, so the first pick, 北京, is dropped.
        assertEquals(List.of("深圳", "广州", "上海"), names(history));
        pick(history, "上海");
        assertEquals("3101", picked(screen).get("code").getAsString());
        // Re-picking a city moves it to the front instead of adding it a second time.
        assertEquals(List.of("上海", "深圳", "广州"), names(open().findViewById(R.id.historyCity)));
    }

    @Test
    public void eachLettersHeaderStandsAboveItsFirstCity() {
        SelectCityActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The adapter's data is read so positions can be found by first letter.
        List<City> cities = ((CityAdapter) list.getAdapter()).getData();
        int firstL = 0;
        // This throws IndexOutOfBoundsException if no city starts with L.
        while (!cities.get(firstL).getFirstLetter().equals("L")) {
            firstL++;
        }
        // the rows under the list's own header: the last city of K, then the first of L
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        // The 200 px offset leaves room above the target row, so the row before it is laid out
        // too.
        rows.scrollToPositionWithOffset(firstL, 200);
        idle();
        // List positions run one ahead of data indices because of the list's header, so position
        // firstL is the last K city, which has no top decoration, while firstL+1 is the first L
        // city, whose letter header is drawn as its top decoration.
        assertEquals(0, rows.getTopDecorationHeight(rows.findViewByPosition(firstL)));
        assertTrue(rows.getTopDecorationHeight(rows.findViewByPosition(firstL + 1)) > 0);
    }
}
