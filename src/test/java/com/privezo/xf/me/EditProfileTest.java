/*
 * Walks one logged-in user through every editor reachable from EditInfoActivity: avatar from the
 * gallery, nickname, gender, city and labels. It then saves and reads the stored user back from
 * the server's Store. Each editor is opened with follow and filled in, and its result is pushed
 * back with returnResult, so the parent screen updates before the next field. The single save at
 * the end therefore has to carry all five changes at once.
 */
package com.privezo.xf.me;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.privezo.xf.R;
import com.privezo.xf.ui.city.SelectCityActivity;
import com.privezo.xf.ui.mine.edit.EditInfoActivity;
import com.privezo.xf.ui.mine.edit.InputEditActivity;
import com.privezo.xf.ui.mine.shop.upload.info.SelectInfoActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.Store;

/** Editing the profile field by field and saving it to the server. */
public class EditProfileTest extends MeBase {

    @Test
    public void everyFieldIsEditedAndTheSaveReachesTheServer() throws Exception {
        login("13800000001");
        // Granted before EditInfoActivity starts, so tapping the avatar can reach the picker grid
        // with a plain tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A 40x40 PNG is written into the public Pictures folder so the gallery grid has an image
        // to pick at row 0.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "me.png"))) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        EditInfoActivity edit = start(EditInfoActivity.class);
        assertEquals("老饕阿明", text(edit, R.id.nickName));
        assertEquals("男", text(edit, R.id.gender));

        // avatar: picked in the gallery and uploaded
        tap(edit.findViewById(R.id.photo));
        PictureSelectorActivity picker = follow(edit, PictureSelectorActivity.class);
        RecyclerView grid = find(picker.getWindow().getDecorView(), RecyclerView.class, null);
        tapRow(grid, 0);
        // The confirm button is found by its exact label, which counts one picked out of one
        // allowed.
        tap(find(picker.getWindow().getDecorView(), TextView.class, "完成(1/1)"));
        // The upload finishes asynchronously, so this polls until photoUrl is an image-server URL.
        // Excluding URLs that contain "avatar" rules out the value the screen started with.
        waitUntil("the upload", () -> edit.photoUrl.startsWith("http://images.example/") && !edit.photoUrl.contains("avatar"));

        // nickname: empty is refused
        tap(edit.findViewById(R.id.rl_nikName));
        InputEditActivity nick = follow(edit, InputEditActivity.class);
        assertEquals("老饕阿明", text(nick, R.id.et_nickName));
        ((EditText) nick.findViewById(R.id.et_nickName)).setText("  ");
        click(nick, R.id.upload);
        assertEquals("请输入昵称", lastToast());
        assertFalse(nick.isFinishing());
        ((EditText) nick.findViewById(R.id.et_nickName)).setText("阿明吃遍郑州");
        click(nick, R.id.upload);
        // The parent changes its field only once returnResult hands it the editor's result.
        returnResult(edit, nick.getIntent(), nick);
        assertEquals("阿明吃遍郑州", text(edit, R.id.nickName));

        // gender
        tap(edit.findViewById(R.id.rl_gender));
        InputEditActivity gender = follow(edit, InputEditActivity.class);
        // Choosing nv and saving turns the gender from 男 to 女, which the server later stores as
        // sex 2.
        click(gender, R.id.nv);
        click(gender, R.id.upload);
        returnResult(edit, gender.getIntent(), gender);
        assertEquals("女", text(edit, R.id.gender));

        // city: a hot city
        tap(edit.findViewById(R.id.rl_city));
        SelectCityActivity city = follow(edit, SelectCityActivity.class);
        // Hot-city row 5 is 成都, and its area code 5101 is sent along with the name on save.
        tapRow(city.findViewById(R.id.hotCity), 5);
        returnResult(edit, city.getIntent(), city);
        assertEquals("成都", text(edit, R.id.city));

        // labels: three are held already, a fourth is refused
        tap(edit.findViewById(R.id.rl_mark));
        SelectInfoActivity labels = follow(edit, SelectInfoActivity.class);
        RecyclerView choices = labels.findViewById(R.id.recyclerView);
        assertEquals(7, rows(choices));
        // With three labels already held, this fourth pick is refused. The taps on rows 2 and 6
        // then leave the set that the server stores as 1, 4, 7.
        tapRow(choices, 1);
        assertEquals("最多选择3个标签", lastToast());
        tapRow(choices, 2);
        tapRow(choices, 6);
        click(labels, R.id.submit);
        returnResult(edit, labels.getIntent(), labels);

        // right_tv is the save action: one request with every edited field, then the screen closes
        // on success.
        tap(edit.findViewById(R.id.right_tv));
        assertTrue(edit.isFinishing());
        assertEquals("保存成功", lastToast());
        // The logged-in user is the first stored user; the fields below are what the save wrote,
        // including the order of labelIds.
        Store.User me = server.store().users.get(0);
        assertEquals("阿明吃遍郑州", me.nickName);
        assertEquals(2, me.sex);
        assertEquals("成都", me.city);
        assertEquals("5101", me.area);
        assertArrayEquals(new Object[]{1, 4, 7}, me.labelIds.toArray());
        assertEquals(edit.photoUrl, me.headImgUrl);
        // The URL must point at bytes the server actually holds, not merely be well formed.
        assertTrue(stored(me.headImgUrl).length > 0);
    }
}
