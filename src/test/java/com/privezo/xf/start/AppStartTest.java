/*
 * Checks what runs before the home screen appears. MyApplication, declared in the manifest, sets
 * up its SDK clients. SplashActivity routes on the isFirst preference after a fixed delay.
 * AgreementActivity has two links and two buttons, and MyPushActivity receives a vendor push. Time
 * is advanced by idling the main looper for exact durations. Started screens are read from the
 * shadows' recorded intents rather than launched.
 */
package com.privezo.xf.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.privezo.xf.AppTest;
import com.privezo.xf.R;
import com.privezo.xf.app.MyApplication;
import com.privezo.xf.ui.AgreementActivity;
import com.privezo.xf.ui.SplashActivity;
import com.privezo.xf.ui.home.HomeActivity;
import com.privezo.xf.ui.push.MyPushActivity;
import com.privezo.xf.ui.web.WebActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** App initialisation, splash routing, the agreement, the vendor-push landing. */
public class AppStartTest extends AppTest {

    @Test
    public void theManifestsApplicationSetsUpTheSdks() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertNotNull(MyApplication.mContext);
        // Registered with WeChat: the SDK announced the app to the WeChat app.
        assertNotNull(MyApplication.getApi());
        // The registration is observed as a broadcast with this action recorded on the
        // application's shadow.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER".equals(i.getAction())));
        assertNotNull(MyApplication.getTencent());
        // The push click handler it installs is tested by what a tap opens: PushClickTest.
    }

    @Test
    public void theSplashOpensTheAgreementOnTheFirstRunAndHomeAfterItTwoSecondsOn() {
        SplashActivity first = start(SplashActivity.class);
        // With nothing stored yet the first-run path is taken, after two seconds of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(first.isFinishing());
        assertEquals(AgreementActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        // Setting isFirst to false moves the splash to the home path.
        sp().put("isFirst", false);
        SplashActivity splash = start(SplashActivity.class);
        // 1900 ms and then 100 ms more bracket the two-second delay: nothing is started or
        // finished before 2000 ms, and both have happened at 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAgreementsTwoLinksOpenTheirPagesAndItsButtonsGoOnOrLeave() {
        AgreementActivity agreement = start(AgreementActivity.class);
        TextView content = agreement.findViewById(R.id.content);
        Spanned text = (Spanned) content.getText();
        // Each entry holds the text to find in the agreement, the title expected in WebActivity's
        // extras, and a piece the url must contain.
        String[][] links = {{"隐私政策", "隐私政策", "privacyPolicy"}, {"食探长用户服务协议", "用户使用及服务协议", "userAgreement"}};
        for (String[] link : links) {
            int at = text.toString().indexOf(link[0]);
            // The ClickableSpan covering the first character of each link text is clicked
            // directly, with the content view as its widget.
            text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(content);
            Intent web = shadowOf(agreement).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(link[1], web.getStringExtra("title"));
            assertTrue(web.getStringExtra("url").contains(link[2]));
        }
        // Following both links leaves the agreement open.
        assertFalse(agreement.isFinishing());

        click(agreement, R.id.agree);
        assertEquals(HomeActivity.class.getName(), shadowOf(agreement).getNextStartedActivity().getComponent().getClassName());
        assertTrue(agreement.isFinishing());
        // A fresh agreement is started for disagree, since the first one is already finishing.
        AgreementActivity again = start(AgreementActivity.class);
        click(again, R.id.disagree);
        assertTrue(again.isFinishing());
    }

    @Test
    public void theVendorPushLandingTakesTheMessageAndStaysPut() {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MyPushActivity.class);
        push.putExtra("body", "{\"msg_id\":\"m-1\"}");
        push.putExtra("accs_extra", "{\"resultMap\":\"{}\"}");
        MyPushActivity landing = start(MyPushActivity.class, push);
        // The landing logs the body it received under tag "aaa", and the test matches that exact
        // message.
        assertTrue(ShadowLog.getLogsForTag("aaa").stream().anyMatch(l -> l.msg.equals("onMessage: 推送 {\"msg_id\":\"m-1\"}")));
        // It neither closes itself nor starts another screen.
        assertFalse(landing.isFinishing());
        assertNull(shadowOf(landing).getNextStartedActivity());
    }
}
