/*
 * Builds push messages whose resultMap holds a messageType and a list of relations. Each message
 * goes to PushAgent's notification-click delivery, as the service would send it, and the test
 * reads which screens the app then starts. Every tap starts SplashActivity first. opened drains
 * the started intents, checks for the launcher and returns the screen after it, or null. Intents
 * queue on the shared application's shadow, so each tap must be drained before the next one.
 */
package com.privezo.xf.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.privezo.xf.AppTest;
import com.privezo.xf.R;
import com.privezo.xf.ui.SplashActivity;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.ui.shop.UploadActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A tap on a push notification, handed to the app's click handler as the push service does. */
public class PushClickTest extends AppTest {

    /**
     * The one application every tap is delivered to, whose shadow records the activities started.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Taps a notification whose resultMap has this type and relations ({type, id} pairs). */
    private Intent tap(int messageType, int... relations) {
        // Relations must come in pairs; for example, tap(3, 2, 16) builds
        // {"messageType":3,"messageRelationDTOS":[{"relationType":2,"relationId":16}]}.
        StringBuilder json = new StringBuilder("{\"messageType\":" + messageType + ",\"messageRelationDTOS\":[");
        for (int i = 0; i < relations.length; i += 2) {
            json.append(i > 0 ? "," : "").append("{\"relationType\":").append(relations[i])
                    .append(",\"relationId\":").append(relations[i + 1]).append("}");
        }
        UMessage msg = new UMessage();
        msg.extra.put("resultMap", json.append("]}").toString());
        PushAgent.getInstance(app).deliverNotificationClick(app, msg);
        return opened();
    }

    /** The screen opened after the launcher, which always opens first; null when none. */
    private Intent opened() {
        // The first call gives the latest start and the second the one before it. With only one
        // start the second is null, so the lone intent is the launcher and no other screen opened.
        Intent last = shadowOf(app).getNextStartedActivity();
        Intent first = shadowOf(app).getNextStartedActivity();
        if (first == null) {
            first = last;
            last = null;
        }
        assertEquals(SplashActivity.class.getName(), first.getComponent().getClassName());
        // A third start would mean more than the launcher and one screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        return last;
    }

    @Test
    public void aTapOpensTheShopOrTheEditOfTheRejectedShopItsMessageNamesElseOnlyTheApp() {
        // Relations of type 1 with id 7 and type 2 with id 1: the shop opened is 1, the id of the
        // type 2 relation.
        Intent detail = tap(1, 1, 7, 2, 1);
        assertEquals(BusinessInformationActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("shopId", 0));
        // The detail intent carries FLAG_ACTIVITY_NEW_TASK, being started from the application
        // context.
        assertTrue((detail.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        BusinessInformationActivity shop = start(BusinessInformationActivity.class, detail);
        assertEquals("德化街三鲜烩面", text(shop, R.id.com_title));

        assertEquals(BusinessInformationActivity.class.getName(), tap(2, 2, 3).getComponent().getClassName());

        Intent edit = tap(3, 2, 16);
        assertEquals(UploadActivity.class.getName(), edit.getComponent().getClassName());
        // Message type 3 opens UploadActivity with isEdit -1 and the type 2 relation's id as
        // shopId.
        assertEquals(-1, edit.getIntExtra("isEdit", 0));
        assertEquals(16, edit.getIntExtra("shopId", 0));

        // Messages without a shop only launch the app.
        assertNull(tap(0, 2, 1));
        assertNull(tap(1, 1, 5));
        // The shop of an earlier message does not carry over to the next one.
        tap(1, 2, 1);
        // Right after a message that opened shop 1, type 3 with only a type 3 relation opens
        // nothing.
        assertNull(tap(3, 3, 9));
        UMessage plain = new UMessage();
        plain.extra.put("other", "x");
        PushAgent.getInstance(app).deliverNotificationClick(app, plain);
        // A message without resultMap starts only the launcher.
        assertNull(opened());
    }
}
