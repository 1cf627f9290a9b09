/*
 * Checks HomeActivity's bottom bar and back handling using helpers inherited from MapTestBase.
 * openHome grants location and waits until the map frames the shops. Taps are then checked against
 * the ViewPager's page index or the next started intent, and back presses against isFinishing.
 */
package com.privezo.xf.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.privezo.xf.R;
import com.privezo.xf.ui.home.HomeActivity;
import com.privezo.xf.ui.shop.UploadActivity;

import java.time.Duration;

import org.junit.Test;

/** The home screen's own parts: the tab buttons over the pager, the add-shop button and leaving by back. */
public class HomeActivityTest extends MapTestBase {

    @Test
    public void tabsTurnThePagesOnceLoggedIn() {
        login("13800000001");
        HomeActivity home = openHome();
        ViewPager pager = home.findViewById(R.id.viewPager);
        tap(home.findViewById(R.id.layoutFound));
        assertEquals(1, pager.getCurrentItem());
        tap(home.findViewById(R.id.layoutMe));
        assertEquals(2, pager.getCurrentItem());
        tap(home.findViewById(R.id.layoutMap));
        assertEquals(0, pager.getCurrentItem());
        tap(home.findViewById(R.id.layoutMessage));
        // The message tab lands on page 2, the same page as the Me tab.
        assertEquals(2, pager.getCurrentItem());
        tap(home.findViewById(R.id.addShop));
        assertEquals(UploadActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backLeavesOnlyWhenPressedTwiceWithinASecond() {
        HomeActivity home = openHome();
        home.onBackPressed();
        assertEquals("再按一次退出食探长", lastToast());
        assertFalse(home.isFinishing());
        // Waits more than a second so the first press no longer counts; the next press starts a
        // new window, and only the press after it finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
