/*
 * Drives six screens by starting or hosting them directly and checks what each one shows against
 * data the test controls. The found screen is judged by which tab label has the larger text. The
 * messages page is fed through message(), hosted, and then judged by the intents its row taps
 * would start. The map screens are checked through the map's polylines and markers. The labels
 * screen reads a JSON extra. The thanks screen is launched twice, with and without the isDelicious
 * extra.
 */
package com.privezo.xf.orphans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.model.Marker;
import com.privezo.xf.R;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.ui.details.comment.success.CommentSuccessActivity;
import com.privezo.xf.ui.details.marker.AllMarkerActivity;
import com.privezo.xf.ui.home.MarkerActivity;
import com.privezo.xf.ui.home.found.FoundActivity;
import com.privezo.xf.ui.home.found.tj.RecommendFragment;
import com.privezo.xf.ui.home.map.total.TotalMapActivity;
import com.privezo.xf.ui.home.message.MessageFragment;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import backend.Store;

/** The smaller screens nothing opens: found tabs, messages page, map overview, marker demo, labels, thanks page. */
public class MiscScreensTest extends OrphanTest {

    @Test
    public void foundHasNearbyAndRecommendTabsThatItsLabelsSwitch() {
        FoundActivity screen = start(FoundActivity.class);
        ViewPager pager = screen.findViewById(R.id.viewPager);
        // Collects the type argument of every RecommendFragment attached to the activity.
        // Expecting [1, 2] pins both the count of pages and their order, so page 0 belongs to
        // tvFuJin and page 1 to tvTuiJian.
        List<Integer> types = fragments(screen.getSupportFragmentManager(), RecommendFragment.class).stream()
                .map(f -> f.getArguments().getInt("type")).collect(Collectors.toList());
        assertEquals(List.of(1, 2), types);
        TextView near = screen.findViewById(R.id.tvFuJin);
        TextView recommend = screen.findViewById(R.id.tvTuiJian);
        // The active tab shows only as the larger text size, so each check compares the two labels
        // rather than reading a fixed size.
        assertTrue(near.getTextSize() > recommend.getTextSize());
        click(screen, R.id.tvTuiJian);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(recommend.getTextSize() > near.getTextSize());
        // Moving the pager itself, not tapping a label, checks that the labels follow page changes
        // as well as causing them. idle() lets the page listener run before the sizes are read.
        pager.setCurrentItem(0);
        idle();
        assertTrue(near.getTextSize() > recommend.getTextSize());
    }

    /**
     * Adds one message to the backend store. The id also sets the day in createTime, so 91 gives
     * day 1 and 92 gives day 2, and a larger id is a newer message. Ids outside 91 to 99 would not
     * give a one-digit day.
     */
    private void message(int id, int userId, int type, int shopId) {
        store(s -> {
            Store.Message m = new Store.Message();
            m.id = id;
            m.userId = userId;
            m.messageType = type;
            m.shopId = shopId;
            m.messageTitle = "审核通知";
            m.messageContent = "你推荐的店铺";
            m.createTime = "2021-06-0" + (id - 90) + " 10:00:00";
            return s.messages.add(m);
        });
    }

    @Test
    public void messagesAreListedMarkedReadAndOpenTheirShop() {
        login("13800000001");
        message(91, 1, 3, 16);
        message(92, 1, 3, 15);
        MessageFragment page = host(new MessageFragment());
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        // Four rows are awaited although only two messages are added here, so the other two rows
        // come from data the list already has.
        waitUntil("the messages", () -> rows(list) == 4);
        // Opening the page by itself must flip every message of user 1 to read. The wait polls the
        // store until no unread one is left.
        waitUntil("them read", () -> store(s -> s.messages.stream().noneMatch(m -> m.userId == 1 && m.isRead == 0)));
        // Drops the intents recorded so far, so the opened(...) checks below see only what the row
        // taps start.
        forgetOpened(page.getActivity());

        // newest first: a shop still in review opens, a refused one does not, a collect notice opens the shop
        tapRow(list, 0);
        // Row 0 is the newest seeded message, with id 92, so it opens shop 15 rather than 16.
        Bundle extras = opened(page.getActivity(), BusinessInformationActivity.class).getExtras();
        assertEquals(15, extras.getInt("shopId"));
        assertEquals(-1, extras.getInt("isEdit"));
        tapRow(list, 1);
        // A null next-started activity shows that tapping the second row started nothing.
        assertEquals(null, shadowOf(page.getActivity()).getNextStartedActivity());
        tapRow(list, 2);
        // The third row opens shop 1, which no message() call seeded, so it comes from the data
        // already present.
        assertEquals(1, opened(page.getActivity(), BusinessInformationActivity.class).getIntExtra("shopId", 0));
    }

    @Test
    public void overviewDrawsTheCityAndItsDistricts() {
        TotalMapActivity screen = start(TotalMapActivity.class);
        assertEquals("地图总览模式", text(screen, R.id.tv_title_title));
        // The boundaries arrive after the screen starts, so the count of 11 polylines is waited
        // for rather than read at once.
        waitUntil("the boundaries", () -> map(screen).getPolylines().size() == 11);
    }

    @Test
    public void markerDemoSlidesTheFirstMarkerOntoTheSecond() {
        MarkerActivity screen = start(MarkerActivity.class);
        // The markers are read once, before the click. The same Marker objects are checked
        // afterwards, so the test needs the first marker to be moved, not replaced.
        List<Marker> markers = map(screen).getMapScreenMarkers();
        assertEquals(2, markers.size());
        click(screen, R.id.button);
        assertEquals("点击事件", lastToast());
        // Advances the main looper's clock by 11 seconds, so any delayed or animated move has
        // finished before the position is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // After the slide, the first marker's position must equal the target coordinates to within
        // 1e-9 degrees.
        assertEquals(34.762395, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(113.707128, markers.get(0).getPosition().longitude, 1e-9);
    }

    @Test
    public void labelsComeFromTheScreensData() {
        Bundle extras = new Bundle();
        // The labels come only from this JSON array in the data extra. Two entries give two rows,
        // and row 1 shows the second entry's labelValue.
        extras.putString("data", "[{\"id\":11,\"labelValue\":\"老字号\"},{\"id\":14,\"labelValue\":\"性价比高\"}]");
        AllMarkerActivity screen = start(AllMarkerActivity.class, extras);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(2, rows(list));
        assertEquals("性价比高", text(row(list, 1), R.id.selectTv));
    }

    @Test
    public void thanksPageShowsItsTextAndTheServiceAccount() {
        CommentSuccessActivity delicious = start(CommentSuccessActivity.class);
        // Without an isDelicious extra the screen shows its default thanks text.
        assertEquals("感谢您对食探长的支持和厚爱!", text(delicious, R.id.content));
        // The service account text is filled in after start, so it is waited for.
        waitUntil("the service account", () -> "xf_kefu".equals(text(delicious, R.id.tvKeFu)));
        Bundle extras = new Bundle();
        extras.putInt("isDelicious", 2);
        CommentSuccessActivity other = start(CommentSuccessActivity.class, extras);
        // With isDelicious set to 2 the text changes, and only its opening is checked.
        assertTrue(text(other, R.id.content).startsWith("感谢您的评价！"));
    }
}
