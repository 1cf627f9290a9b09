package com.privezo.xf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.privezo.xf.ui.AgreementActivity;
import com.privezo.xf.ui.SplashActivity;
import com.privezo.xf.ui.home.HomeActivity;

import java.time.Duration;

import org.junit.Test;

/** The app's start: splash, then the agreement on a first run, whose buttons go on or leave. */
public class StartTest extends AppTest {

    @Test
    public void firstRunRoutesFromSplashToTheAgreementWhoseButtonsWork() {
        SplashActivity splash = start(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());

        AgreementActivity agreement = follow(splash, AgreementActivity.class);
        click(agreement, R.id.agree);
        assertEquals(HomeActivity.class.getName(), shadowOf(agreement).getNextStartedActivity().getComponent().getClassName());
        assertTrue(agreement.isFinishing());

        AgreementActivity again = start(AgreementActivity.class);
        click(again, R.id.disagree);
        assertTrue(again.isFinishing());
    }
}
