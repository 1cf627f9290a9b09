/*
 * Checks MineActivity, which routes list rows by position. Rows 0 to 4 open five screens in order
 * and rows 5 and 6 start nothing, while the header opens the profile editor and the user's own
 * personal page.
 */
package com.privezo.xf.orphans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.R;
import com.privezo.xf.ui.mine.MineActivity;
import com.privezo.xf.ui.mine.center.PersonalHomePageActivity;
import com.privezo.xf.ui.mine.collection.CollectionActivity;
import com.privezo.xf.ui.mine.edit.EditInfoActivity;
import com.privezo.xf.ui.mine.feedback.FeedbackActivity;
import com.privezo.xf.ui.mine.setting.SettingActivity;
import com.privezo.xf.ui.mine.shop.MyUploadShopActivity;
import com.privezo.xf.ui.shop.UploadActivity;

import org.junit.Test;

/** The old "mine" screen: the user's header and seven rows, routed by position. */
public class MineScreenTest extends OrphanTest {

    @Test
    public void headerShowsTheUserAndRowsOpenTheirScreensByPosition() {
        login("13800000001");
        MineActivity screen = start(MineActivity.class);
        waitUntil("the user", () -> "老饕阿明".equals(text(screen, R.id.nickName)));
        assertEquals("三级探长", text(screen, R.id.lever));

        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        // Seven rows, of which only the first five open a screen.
        assertEquals(7, rows(rows));
        Class<?>[] targets = {CollectionActivity.class, UploadActivity.class, MyUploadShopActivity.class,
                SettingActivity.class, FeedbackActivity.class};
        for (int i = 0; i < targets.length; i++) {
            tapRow(rows, i);
            opened(screen, targets[i]);
        }
        // Clears the earlier intents so that the null check covers only rows 5 and 6.
        forgetOpened(screen);
        tapRow(rows, 5);
        tapRow(rows, 6);
        assertNull(shadowOf(screen).getNextStartedActivity());

        click(screen, R.id.photo);
        opened(screen, EditInfoActivity.class);
        click(screen, R.id.personal_home_page);
        // The personal page opens with the logged-in user's id, 1.
        assertEquals(1, opened(screen, PersonalHomePageActivity.class).getIntExtra("userId", 0));
    }
}
