package com.privezo.xf.orphans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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

/** I7: the personal page as a fragment, with its counts, tabs, check-in list and buttons. */
public class MePageTest extends OrphanTest {

    private MeFragment page(int type, int userId) {
        MeFragment page = new MeFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("userId", userId);
        page.setArguments(args);
        return host(page);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void ownPageShowsCountsCheckInsAndOpensItsScreens() {
        login("13800000001");
        MeFragment page = page(0, 1);
        View root = page.getView();
        Activity host = page.getActivity();
        waitUntil("the user and counts", () -> "老饕阿明".equals(text(root, R.id.nickName)) && "3".equals(text(root, R.id.daKaCount)));
        assertEquals("三级探长", text(root, R.id.lever));
        assertEquals(4, ((ViewPager) root.findViewById(R.id.viewPager)).getAdapter().getCount());

        DaKaFragment checkIns = fragments(page.getChildFragmentManager(), DaKaFragment.class).get(0);
        RecyclerView list = checkIns.getView().findViewById(R.id.recyclerView);
        waitUntil("the check-ins", () -> rows(list) == 3);
        tapRow(list, 0);
        int clockId = opened(host, DaKaDetailActivity.class).getIntExtra("daKaId", 0);
        assertTrue(store(s -> s.clocks.stream().anyMatch(c -> c.id == clockId && c.userId == 1)));

        later();
        root.findViewById(R.id.taMap).performClick();
        Intent map = opened(host, OtherMapActivity.class);
        assertEquals(1, map.getIntExtra("userId", 0));
        assertEquals("老饕阿明", map.getStringExtra("title"));
        root.findViewById(R.id.paiHangBang).performClick();
        String url = opened(host, WebActivity.class).getStringExtra("url");
        assertTrue(url, url.endsWith("tCode=" + sp().getString("token", "").split(" ")[1] + "&userId=1"));
        later();
        root.findViewById(R.id.layoutTouGao).performClick();
        opened(host, MyUploadShopActivity.class);
        root.findViewById(R.id.right_img).performClick();
        opened(host, SettingActivity.class);
        root.findViewById(R.id.photo).performClick();
        opened(host, EditInfoActivity.class);
    }

    @Test
    public void anotherUsersPageShowsThatUserWithoutTheCollectionTab() {
        login("13800000001");
        MeFragment page = page(1, 2);
        View root = page.getView();
        waitUntil("the user", () -> "吃货小美".equals(text(root, R.id.nickName)));
        assertEquals("二级探长", text(root, R.id.lever));
        waitUntil("the counts", () -> "1".equals(text(root, R.id.daKaCount)));
        assertEquals(3, ((ViewPager) root.findViewById(R.id.viewPager)).getAdapter().getCount());
        RecyclerView list = fragments(page.getChildFragmentManager(), DaKaFragment.class).get(0).getView().findViewById(R.id.recyclerView);
        waitUntil("the check-ins", () -> rows(list) == 1);
    }
}
