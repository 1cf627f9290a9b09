/*
 * Drives the profile screen that a new user is sent to after the SMS login, checking both what the
 * screen shows and what the test server's Store saved. firstLogin logs in with a fixed phone,
 * starts the screen that the login opened, and checks the default nickname, which ends in the
 * phone's last four digits. user() then reads the saved record by phone. One test fills in avatar,
 * gender, name and city, one skips, and one leaves the city as the profile loaded it.
 */
package com.privezo.xf.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.privezo.xf.AppTest;
import com.privezo.xf.R;
import com.privezo.xf.ui.city.SelectCityActivity;
import com.privezo.xf.ui.home.HomeActivity;
import com.privezo.xf.ui.login.info.InformationActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import backend.Store;

/** Completing the profile after a first login (the server answered 701). */
public class InformationTest extends AppTest {

    private static final String PHONE = "13900000077";

    /**
     * follow fails unless the login screen's last started screen is InformationActivity, so every
     * test here also checks that a first login leads to it.
     */
    private InformationActivity firstLogin() {
        InformationActivity info = follow(login(PHONE), InformationActivity.class);
        assertEquals("用户0077", text(info, R.id.et_nikeName));
        return info;
    }

    private Store.User user() {
        // This reads the live record, so it must be called after the save. get() throws if no user
        // has this phone, which fails the test.
        return server.store().users.stream().filter(u -> PHONE.equals(u.phone)).findFirst().get();
    }

    @Test
    public void theNewUserSetsAvatarNameGenderAndCity() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The device's gallery holds this one photo.
        for (String folder : new String[]{Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM}) {
            // listFiles gives null for a missing folder. Both folders are emptied so that the
            // picker's first cell is the photo written below.
            File[] old = Environment.getExternalStoragePublicDirectory(folder).listFiles();
            for (File file : old == null ? new File[0] : old) {
                file.delete();
            }
        }
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "avatar.png"))) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        InformationActivity info = firstLogin();

        click(info, R.id.photo);
        PictureSelectorActivity picker = follow(info, PictureSelectorActivity.class);
        RecyclerView grid = find(picker.getWindow().getDecorView(), RecyclerView.class, null);
        tap(grid.getChildAt(0));
        tap(find(picker.getWindow().getDecorView(), TextView.class, "完成(1/1)"));
        // The upload runs on the io threads, so the test polls until photoUrl holds the address
        // the server answered. stored then fetches that key from the server, and a non-empty body
        // shows that the bytes arrived.
        waitUntil("the upload", () -> info.photoUrl != null && info.photoUrl.startsWith("http://images.example/"));
        assertTrue(stored(info.photoUrl).length > 0);

        click(info, R.id.nv);
        ((EditText) info.findViewById(R.id.et_nikeName)).setText("小郑吃货");
        click(info, R.id.rl_city);
        // The city picker is started for a result with request code 10. Robolectric doesn't run it
        // by itself, so the test starts it and hands its result back with receiveResult.
        ShadowActivity.IntentForResult toCity = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(10, toCity.requestCode);
        SelectCityActivity cities = start(SelectCityActivity.class, toCity.intent);
        RecyclerView hot = cities.findViewById(R.id.hotCity);
        // The fifth hot city, at index 4, is the one that comes back as 郑州 with area 4101.
        tap(hot.getChildAt(4));
        shadowOf(info).receiveResult(toCity.intent, Activity.RESULT_OK, shadowOf(cities).getResultIntent());
        assertEquals("郑州", text(info, R.id.citName));

        // Saving finishes the screen, opens home and marks the stored user perfect. Skipping, in
        // the next test, does the first two but not the last.
        click(info, R.id.next);
        assertTrue(info.isFinishing());
        assertTrue(user().perfect);
        Store.User user = user();
        assertEquals("小郑吃货", user.nickName);
        assertEquals(2, user.sex);
        assertEquals("郑州", user.city);
        assertEquals("4101", user.area);
        assertEquals(info.photoUrl, user.headImgUrl);
        assertEquals(HomeActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void skippingGoesHomeAndSavesNothing() {
        InformationActivity info = firstLogin();
        assertEquals("跳过", text(info, R.id.right_tv));
        click(info, R.id.right_tv);
        assertTrue(info.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        assertFalse(user().perfect);
        // The profile the screen loaded is kept for later screens.
        assertTrue(sp().getString("userInfo").contains("用户0077"));
    }

    @Test
    public void theCityOfTheProfileIsSentWhenNoneIsPicked() {
        Store.User known;
        // The record is changed while holding the store's lock. With perfect false, this known
        // user's login also leads to the profile screen, which follow below checks.
        synchronized (server.store()) {
            known = server.store().users.stream().filter(u -> "13800000003".equals(u.phone)).findFirst().get();
            known.perfect = false;
        }
        InformationActivity info = follow(login("13800000003"), InformationActivity.class);
        // Without a pick, the profile's city 郑州市 and area 410100 are sent, unlike the 郑州 and 4101
        // that a picked hot city gives.
        assertEquals("郑州市", text(info, R.id.citName));
        click(info, R.id.next);
        assertTrue(info.isFinishing());
        assertTrue(known.perfect);
        assertEquals("郑州市", known.city);
        assertEquals("410100", known.area);
    }
}
