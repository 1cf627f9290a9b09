/*
 * Checks that the Me centre shows the same figures, nickname and sign-up banner whether it is
 * reached as MeActivity from the map avatar or as the NewMeFragment tab inside HomeActivity. It
 * also checks that each menu row and button opens the expected screen. Both halves run in one test
 * against the same HomeActivity. Intents started by the tab are therefore read from home, and
 * those from the separate screen are read from screen.
 */
package com.privezo.xf.me;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.R;
import com.privezo.xf.ui.home.HomeActivity;
import com.privezo.xf.ui.home.map.NewHomeMapFragment;
import com.privezo.xf.ui.home.me.MeActivity;
import com.privezo.xf.ui.home.me.NewMeFragment;
import com.privezo.xf.ui.home.me.comment.MyCommentActivity;
import com.privezo.xf.ui.home.me.discovery.DiscoveryActivity;
import com.privezo.xf.ui.home.message.MessageActivity;
import com.privezo.xf.ui.mine.center.PersonalHomePageActivity;
import com.privezo.xf.ui.mine.collection.CollectionActivity;
import com.privezo.xf.ui.mine.edit.EditInfoActivity;
import com.privezo.xf.ui.mine.shop.MyUploadShopActivity;
import com.privezo.xf.ui.web.WebActivity;

import org.junit.Test;

/** The Me centre, as the Home tab and as the screen the map avatar opens. */
public class MeCentreTest extends MeBase {

    @Test
    public void theCentreShowsTheUsersFiguresAndBannerFromTheMapAvatarAndAsTheMeTabAndRoutesEachMenuRow() {
        login("13800000001");
        HomeActivity home = start(HomeActivity.class);
        tap(fragment(home, NewHomeMapFragment.class).getView().findViewById(R.id.photo));
        MeActivity screen = follow(home, MeActivity.class);
        // For user 1 the seeded data gives 4 in tv1 and 3 in tv2.
        assertEquals("4", text(screen, R.id.tv1));
        assertEquals("3", text(screen, R.id.tv2));
        assertEquals("老饕阿明", text(screen, R.id.nickName));
        // Id 1 is the value that center and the food-map row pass on below.
        assertEquals(1, sp().getInt("userId", 0));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.signUp).getVisibility());
        tapRow(screen.findViewById(R.id.recyclerView), 3);
        assertEquals("老饕阿明", opened(screen, MyCommentActivity.class).getStringExtra("nickName"));
        click(screen, R.id.center);
        assertEquals(1, opened(screen, PersonalHomePageActivity.class).getIntExtra("userId", 0));

        // The tab lives inside home, so everything it starts is read from home.
        click(home, R.id.layoutMe);
        View me = fragment(home, NewMeFragment.class).getView();
        assertEquals("4", text(me, R.id.tv1));
        assertEquals("3", text(me, R.id.tv2));
        assertEquals("老饕阿明", text(me, R.id.nickName));
        assertEquals(View.VISIBLE, me.findViewById(R.id.signUp).getVisibility());
        tap(me.findViewById(R.id.signUp));
        // The sign-up banner opens the web screen on activity 3's page.
        assertEquals("http://h5.app.example/activity/3", opened(home, WebActivity.class).getStringExtra("url"));

        RecyclerView menu = me.findViewById(R.id.recyclerView);
        // Menu rows 0 to 4 in order; reordering the menu breaks this table.
        Class<?>[] targets = {MessageActivity.class, CollectionActivity.class, MyUploadShopActivity.class,
                MyCommentActivity.class, DiscoveryActivity.class};
        for (int row = 0; row < targets.length; row++) {
            tapRow(menu, row);
            Intent next = opened(home, targets[row]);
            // Of these rows, only the food map passes the nickname.
            if (targets[row] == MyCommentActivity.class) {
                assertEquals("老饕阿明", next.getStringExtra("nickName"));
            }
        }
        tap(me.findViewById(R.id.center));
        assertEquals(1, opened(home, PersonalHomePageActivity.class).getIntExtra("userId", 0));
        tap(me.findViewById(R.id.edit));
        // opened fails the test if EditInfoActivity was not started.
        opened(home, EditInfoActivity.class);
    }
}
