/*
 * Robolectric tests, built on AppTest, that drive real activities against an in-process backend
 * whose data is reached through server.store(). The first test signs in and loads the profile with
 * a valid token. It then empties the server's token set so that later requests are refused with
 * 401. It checks that the preferences and the city history are wiped, that every open screen
 * finishes and that only one login screen opens. The update tests add Store.Version rows, start
 * HomeActivity to run the check, and inspect the dialog that ShadowDialog records.
 */
package com.privezo.xf.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.privezo.xf.AppTest;
import com.privezo.xf.R;
import com.privezo.xf.ui.AgreementActivity;
import com.privezo.xf.ui.home.HomeActivity;
import com.privezo.xf.ui.login.LoginActivity;
import com.privezo.xf.ui.login.info.InformationActivity;
import com.privezo.xf.utils.MyHistory;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** The signed-in session (token header, forced logout on 401) and the update check on the first map load. */
public class SessionTest extends AppTest {

    /**
     * Pops started intents until none is left and counts those aimed at type. Each call consumes
     * what it reads, so a later call only counts starts made after this one.
     */
    private static int timesOpened(Activity from, Class<?> type) {
        int count = 0;
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().equals(type.getName())) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void theTokenSignsRequestsAndA401LogsOutOnceClosingEveryScreen() {
        login("13800000001");
        // Seeds one city into the history so that the forced logout can be seen clearing it.
        MyHistory.insertHistory(RuntimeEnvironment.getApplication(), "cityHistory", "{\"cityName\":\"郑州\"}");
        // The profile is only answered to the signed-in user's token.
        InformationActivity signedIn = start(InformationActivity.class);
        assertEquals("老饕阿明", text(signedIn, R.id.et_nikeName));
        // Besides proving that a valid token triggers no logout, this call drains the queue of
        // started intents, so the count at the end of the test only sees later starts.
        assertEquals(0, timesOpened(signedIn, LoginActivity.class));

        // Changes to the store are made while holding its monitor, the same lock the version
        // helper takes.
        synchronized (server.store()) {
            // With no known tokens, the app still believes it is signed in but every authenticated
            // request is now refused.
            server.store().tokens.clear();
        }
        // Opened before the refusal, to show that the logout finishes screens other than the one
        // whose request failed.
        Activity other = start(AgreementActivity.class);
        int toasts = ShadowToast.shownToastCount();
        // Both of this screen's requests (profile, upload token) are answered 401.
        InformationActivity refused = start(InformationActivity.class);
        // One toast per refused request, two in all, while only a single login screen is expected
        // below: the message repeats but the navigation happens once.
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertEquals("请先登录", lastToast());
        assertFalse(sp().getBoolean("isLogin", false));
        assertEquals("", sp().getString("token"));
        assertEquals(0, sp().getInt("userId", 0));
        // isFirst is read with a default of true, so false here means the value is still stored as
        // false after the logout.
        assertFalse(sp().getBoolean("isFirst", true));
        assertTrue(MyHistory.readHistory(RuntimeEnvironment.getApplication(), "cityHistory").isEmpty());
        assertTrue(signedIn.isFinishing());
        assertTrue(other.isFinishing());
        assertTrue(refused.isFinishing());
        assertEquals(1, timesOpened(refused, LoginActivity.class));
    }

    /**
     * Adds an enabled version row for system 1 whose maxVersion equals its code. Against build 11,
     * version(12, 9) is optional (11 ≥ 9) and version(13, 12) is forced (11 < 12), as the test
     * expects.
     */
    private Store.Version version(int code, int minVersion, String description) {
        Store.Version v = new Store.Version();
        v.id = code;
        v.system = 1;
        v.isEnabled = 1;
        v.versionCode = String.valueOf(code);
        v.minVersion = minVersion;
        v.maxVersion = code;
        v.chineseDescription = description;
        // The fake backend serves this URL, and the download test reads it back for comparison.
        v.downUrl = "http://media.example/app/" + code + ".apk";
        synchronized (server.store()) {
            server.store().versions.add(v);
        }
        return v;
    }

    /** The update dialog on show, or null. */
    private static Dialog updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // ShadowDialog keeps every dialog ever shown, so isShowing filters out dismissed ones.
            // The cancel view id tells the update dialog apart from any other dialog.
            if (dialog.isShowing() && dialog.findViewById(R.id.versionchecklib_version_dialog_cancel) != null) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * Each start of HomeActivity repeats the check, so a newly added version is offered at once.
     */
    private Dialog updateDialogOnStart() {
        start(HomeActivity.class);
        assertNotNull(updateDialog());
        return updateDialog();
    }

    @Test
    public void theFirstMapLoadOffersANewerVersionAndForcesARequiredOne() {
        // This build (11) is the newest the server knows: no dialog.
        start(HomeActivity.class);
        // A stored zoom shows that the first map load has run, which is the point at which the
        // check happens.
        assertFalse(sp().getString("juHeZoom").isEmpty());
        assertNull(updateDialog());

        version(12, 9, "新增城市美食榜");
        Dialog offered = updateDialogOnStart();
        assertEquals("新增城市美食榜", ((TextView) offered.findViewById(R.id.tv_msg)).getText().toString());
        View cancel = offered.findViewById(R.id.versionchecklib_version_dialog_cancel);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        // On the optional dialog, cancel dismisses it without starting a download.
        cancel.performClick();
        assertFalse(offered.isShowing());

        version(13, 12, "必须更新");
        Dialog forced = updateDialogOnStart();
        assertEquals(View.GONE, forced.findViewById(R.id.versionchecklib_version_dialog_cancel).getVisibility());
        // A forced update hides cancel and also blocks dismissal by back or outside touch.
        assertFalse(shadowOf(forced).isCancelable());
    }

    @Test
    public void updateNowDownloadsTheNewVersionThroughItsHostAndOpensTheInstaller() throws Exception {
        version(12, 9, "新增城市美食榜");
        Dialog offered = updateDialogOnStart();
        // The empty loop drains earlier starts, so the next started intent can only come from the
        // update.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens and permission requests opened so far
        }
        offered.findViewById(R.id.versionchecklib_version_dialog_commit).performClick();
        assertFalse(offered.isShowing());
        Intent[] install = new Intent[1];
        // The one-element array lets the lambda keep the intent it found. The download runs
        // asynchronously, so waitUntil polls until the installer is started.
        waitUntil("the installer", () -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        File apk = new File(install[0].getData().getPath());
        assertEquals("mstz.apk", apk.getName());
        // The installed file must match byte for byte what the backend serves at the version's
        // URL.
        try (InputStream served = new URL("http://media.example/app/12.apk").openStream()) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(apk.toPath()));
        }
    }
}
