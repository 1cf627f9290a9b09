/*
 * Hosts MeFragment with type and userId arguments, first for another user and then for the
 * logged-in user. For each page it checks the labels, the tab count, the check-in list and the map
 * intent. The loop leaves the own page and its list in page and list, and the owner's buttons are
 * then tested on them.
 */
package com.privezo.xf.orphans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.privezo.xf.R;
import com.privezo.xf.ui.daka.details.DaKaDetailActivity;
import com.privezo.xf.ui.daka.fragment.DaKaFragment;
import com.privezo.xf.ui.home.me.MeFragment;
import com.privezo.xf.ui.map.other.OtherMapActivity;
import com.privezo.xf.ui.mine.edit.EditInfoActivity;
import com.privezo.xf.ui.mine.setting.SettingActivity;
import com.privezo.xf.ui.mine.shop.MyUploadShopActivity;
import com.privezo.xf.ui.web.WebActivity;

import org.junit.Test;

/** The personal page as a fragment, with its counts, tabs, check-in list and buttons. */
public class MePageTest extends OrphanTest {

    private MeFragment page(int type, int userId) {
        // Builds a MeFragment for the given type and user, sets those as its arguments and
        // attaches it to a host activity.
        MeFragment page = new MeFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("userId", userId);
        page.setArguments(args);
        return host(page);
    }

    @Test
    public void aPageShowsItsUsersCountsTabsAndCheckInsAndTheOwnPageOpensItsScreens() {
        login("13800000001");
        // another user's page (type 1) has no collection tab
        Object[][] pages = {{1, 2, "吃货小美", "二级探长", 1, 3}, {0, 1, "老饕阿明", "三级探长", 3, 4}};
        MeFragment page = null;
        RecyclerView list = null;
        for (Object[] p : pages) {
            MeFragment shown = page((int) p[0], (int) p[1]);
            View root = shown.getView();
            // The name and the count are waited on together, since both must be loaded before the
            // checks below.
            waitUntil("the user and counts", () -> p[2].equals(text(root, R.id.nickName))
                    && String.valueOf(p[4]).equals(text(root, R.id.daKaCount)));
            assertEquals(p[3], text(root, R.id.lever));
            assertEquals(p[5], ((ViewPager) root.findViewById(R.id.viewPager)).getAdapter().getCount());
            RecyclerView checkIns = fragments(shown.getChildFragmentManager(), DaKaFragment.class).get(0)
                    .getView().findViewById(R.id.recyclerView);
            // The check-in rows match the daKaCount shown in the header.
            waitUntil("the check-ins", () -> rows(checkIns) == (int) p[4]);
            // the map button opens the map of the page's own user
            tap(root.findViewById(R.id.taMap));
            Intent map = opened(shown.getActivity(), OtherMapActivity.class);
            assertEquals(p[1], map.getIntExtra("userId", 0));
            assertEquals(p[2], map.getStringExtra("title"));
            page = shown;
            list = checkIns;
        }

        View root = page.getView();
        Activity host = page.getActivity();
        tapRow(list, 0);
        int clockId = opened(host, DaKaDetailActivity.class).getIntExtra("daKaId", 0);
        // The opened check-in id must belong to user 1 in the store.
        assertTrue(store(s -> s.clocks.stream().anyMatch(c -> c.id == clockId && c.userId == 1)));

        tap(root.findViewById(R.id.paiHangBang));
        String url = opened(host, WebActivity.class).getStringExtra("url");
        // The URL ends with the access part of the "type access" token and the owner's id.
        assertTrue(url, url.endsWith("tCode=" + sp().getString("token", "").split(" ")[1] + "&userId=1"));
        tap(root.findViewById(R.id.layoutTouGao));
        opened(host, MyUploadShopActivity.class);
        tap(root.findViewById(R.id.right_img));
        opened(host, SettingActivity.class);
        tap(root.findViewById(R.id.photo));
        opened(host, EditInfoActivity.class);
    }
}
