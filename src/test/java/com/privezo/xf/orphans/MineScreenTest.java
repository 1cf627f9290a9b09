/*
 * Checks the older "mine" screen. After login it waits for the header to show the nickname, then
 * checks the level. It taps five of the seven rows in turn and asserts the activity each one
 * starts. It confirms the other two rows start nothing, and checks where the avatar and the
 * personal-page link lead.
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

/** The old "mine" screen: the user's header and seven rows, routed by their kind. */
public class MineScreenTest extends OrphanTest {

    @Test
    public void headerShowsTheUserAndRowsOpenTheirScreens() {
        login("13800000001");
        MineActivity screen = start(MineActivity.class);
        // The header is filled after the user is loaded, so the test waits for the nickname before
        // reading the level next to it.
        waitUntil("the user", () -> "老饕阿明".equals(text(screen, R.id.nickName)));
        assertEquals("三级探长", text(screen, R.id.lever));

        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        assertEquals(7, rows(rows));
        // rows 收藏, 上传店铺信息, 我上传的店铺, 设置, 意见反馈 open their screens
        int[] positions = {1, 2, 3, 5, 6};
        Class<?>[] targets = {CollectionActivity.class, UploadActivity.class, MyUploadShopActivity.class,
                SettingActivity.class, FeedbackActivity.class};
        // positions and targets are parallel: positions[i] is the row that must start targets[i].
        for (int i = 0; i < targets.length; i++) {
            tapRow(rows, positions[i]);
            opened(screen, targets[i]);
        }
        // 我的地图 and 我的问答 have no screen here
        forgetOpened(screen);
        tapRow(rows, 0);
        tapRow(rows, 4);
        assertNull(shadowOf(screen).getNextStartedActivity());

        click(screen, R.id.photo);
        opened(screen, EditInfoActivity.class);
        click(screen, R.id.personal_home_page);
        // The personal page is opened for the signed-in user, id 1 in the seeded store.
        assertEquals(1, opened(screen, PersonalHomePageActivity.class).getIntExtra("userId", 0));
    }
}
