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

/** G1: the Me centre, as the Home tab and as the screen the map avatar opens. */
public class MeCentreTest extends MeBase {

    @Test
    public void meTabShowsTheUsersFiguresAndBannerAndRoutesEachMenuRow() {
        login("13800000001");
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.layoutMe);
        View me = fragment(home, NewMeFragment.class).getView();
        waitUntil("the statistics", () -> "4".equals(text(me, R.id.tv1)));
        waitUntil("the level", () -> "3".equals(text(me, R.id.tv2)));
        assertEquals("老饕阿明", text(me, R.id.nickName));
        waitUntil("the banner", () -> me.findViewById(R.id.signUp).getVisibility() == View.VISIBLE);

        me.findViewById(R.id.signUp).performClick();
        assertEquals("http://h5.app.example/activity/3", opened(home, WebActivity.class).getStringExtra("url"));

        RecyclerView menu = me.findViewById(R.id.recyclerView);
        Class<?>[] targets = {MessageActivity.class, CollectionActivity.class, MyUploadShopActivity.class,
                MyCommentActivity.class, DiscoveryActivity.class};
        for (int row = 0; row < targets.length; row++) {
            clickRow(menu, row);
            Intent next = opened(home, targets[row]);
            if (targets[row] == MyCommentActivity.class) {
                assertEquals("老饕阿明", next.getStringExtra("nickName"));
            }
        }
        me.findViewById(R.id.center).performClick();
        assertEquals(1, opened(home, PersonalHomePageActivity.class).getIntExtra("userId", 0));
        me.findViewById(R.id.edit).performClick();
        opened(home, EditInfoActivity.class);
    }

    @Test
    public void meScreenFromTheMapAvatarShowsTheSameCentre() {
        login("13800000002");
        HomeActivity home = start(HomeActivity.class);
        fragment(home, NewHomeMapFragment.class).getView().findViewById(R.id.photo).performClick();
        MeActivity me = follow(home, MeActivity.class);
        waitUntil("the statistics", () -> "5".equals(text(me, R.id.tv1)));
        waitUntil("the level", () -> "2".equals(text(me, R.id.tv2)));
        assertEquals("吃货小美", text(me, R.id.nickName));
        assertEquals(2, sp().getInt("userId", 0));
        clickRow(me.findViewById(R.id.recyclerView), 3);
        assertEquals("吃货小美", opened(me, MyCommentActivity.class).getStringExtra("nickName"));
        click(me, R.id.center);
        assertEquals(2, opened(me, PersonalHomePageActivity.class).getIntExtra("userId", 0));
        waitUntil("the banner", () -> me.findViewById(R.id.signUp).getVisibility() == View.VISIBLE);
    }
}
