/*
 * Shows each popup on a bare Host activity and checks what it reports back. Three of them share
 * the answers list as their callback, so the indexes asserted follow the order in which popups are
 * shown and clicked. The parking popup reports through EventBus instead and is caught by Listener.
 */
package com.privezo.xf.orphans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.privezo.xf.R;
import com.privezo.xf.bean.LabelBean;
import com.privezo.xf.bean.MessageEvent;
import com.privezo.xf.bean.SubmitBean;
import com.privezo.xf.utils.view.CustomPartShadowPopupView;
import com.privezo.xf.utils.view.CustomPartShadowPopupView2;
import com.privezo.xf.utils.view.pop.CarPopDialog;
import com.privezo.xf.utils.view.pop.ConfirmDialog3;
import com.privezo.xf.utils.view.pop.SelectDish;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

/** The popups nothing shows (ReportPop is driven from the story page): each opens with its layout and answers its caller. */
public class UnusedPopupsTest extends OrphanTest {

    public static class Listener {
        final List<MessageEvent> events = new ArrayList<>();

        @Subscribe
        public void onMessageEvent(MessageEvent event) {
            events.add(event);
        }
    }

    @Test
    public void popupsAnswerTheirCallers() {
        Host host = start(Host.class);
        List<Object> answers = new ArrayList<>();

        BasePopupView sort = new XPopup.Builder(host).asCustom(new CustomPartShadowPopupView(host, answers::add)).show();
        // idle() lets the popup finish showing before its views are clicked.
        idle();
        // Choosing distance adds its label to answers and closes the popup.
        sort.findViewById(R.id.tvDistance).performClick();
        assertFalse(sort.isShow());

        ConfirmDialog3 confirm = new ConfirmDialog3(host, "确定删除？", answers::add);
        confirm.show();
        // Confirm and cancel each add one answer, "1" and then "2". The dialog is shown again
        // between the two clicks.
        confirm.findViewById(R.id.confirm).performClick();
        confirm.show();
        confirm.findViewById(R.id.cancel).performClick();
        assertFalse(confirm.isShowing());
        // answers now holds the sort choice and then the two dialog results, at indexes 0 to 2.
        assertEquals(List.of("按距离", "1", "2"), answers);

        BasePopupView dish = new XPopup.Builder(host).asCustom(new SelectDish(host, answers::add)).show();
        idle();
        // SelectDish answers with a SubmitBean once shown, and it lands at index 3. It carries the
        // popup's own layout and submit view.
        SubmitBean parts = (SubmitBean) answers.get(3);
        assertNotNull(parts.getMLayout());
        assertEquals(dish.findViewById(R.id.submit), parts.getSubmitTv());
        dish.findViewById(R.id.ivClose).performClick();
        assertFalse(dish.isShow());

        // the parking choice: a row is marked and announced
        Listener listener = new Listener();
        // Unregistered in finally, so a failed assert cannot leave the listener on the shared
        // default bus for later tests.
        EventBus.getDefault().register(listener);
        try {
            List<LabelBean> places = new ArrayList<>();
            places.add(new LabelBean(51, 8, "有停车位", "", 1, false));
            places.add(new LabelBean(52, 8, "路边停车", "", 2, false));
            BasePopupView car = new XPopup.Builder(host).asCustom(new CarPopDialog(host, places)).show();
            idle();
            RecyclerView list = car.findViewById(R.id.recyclerView);
            tapRow(list, 1);
            // Tapping row 1 marks that LabelBean selected in the caller's own list. It also posts
            // one event with code 5 that carries the label.
            assertTrue(places.get(1).isSelect());
            assertEquals(5, listener.events.get(0).getCode());
            assertEquals(52, listener.events.get(0).getLabelBean().getId());
        } finally {
            EventBus.getDefault().unregister(listener);
        }

        BasePopupView address = new XPopup.Builder(host).asCustom(new CustomPartShadowPopupView2(host, answers::add)).show();
        idle();
        // The address popup is only checked to show.
        assertTrue(address.isShow());
    }
}
