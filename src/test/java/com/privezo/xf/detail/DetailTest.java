package com.privezo.xf.detail;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.privezo.xf.AppTest;
import com.privezo.xf.R;
import com.privezo.xf.ui.details.BusinessInformationActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;

/** The shop-detail tests' moves: open a shop, tap past the app's fast-click guard, find popups, pick files. */
abstract class DetailTest extends AppTest {

    /** Opens a shop's detail page as the map card does, once its details have arrived. */
    protected BusinessInformationActivity openShop(int shopId) {
        Bundle extras = new Bundle();
        extras.putInt("shopId", shopId);
        BusinessInformationActivity shop = start(BusinessInformationActivity.class, extras);
        waitUntil("the shop's details", () -> text(shop, R.id.shopName).length() > 0);
        return shop;
    }

    /** A view of the list header (some ids also occur in the page around it). */
    protected static View head(Activity activity, int id) {
        View view = activity.findViewById(R.id.include).findViewById(id);
        assertNotNull("no header view " + id, view);
        return view;
    }

    /** The view with this id in the topmost shown dialog or popup that holds it. */
    protected static View inDialog(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog.findViewById(id);
            }
        }
        throw new AssertionError("no shown dialog holds view " + id);
    }

    protected static boolean dialogShows(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return true;
            }
        }
        return false;
    }

    protected static void grantCameraAndStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** An image (or, by its name, a video) in the device's Pictures folder, where the picker looks. */
    protected static File photo(String name) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            if (name.endsWith(".mp4")) {
                out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
            } else {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /** In the picker that {@code from} opened: ticks the first {@code count} files and taps "完成". */
    protected void pick(Activity from, int count) {
        PictureSelectorActivity picker = follow(from, PictureSelectorActivity.class);
        RecyclerView grid = find(picker.getWindow().getDecorView(), RecyclerView.class, null);
        for (int i = 0; i < count; i++) {
            grid.getChildAt(i).performClick();
            idle();
        }
        TextView done = find(picker.getWindow().getDecorView(), TextView.class, "完成(");
        done.performClick();
        idle();
    }

    /** The server's shop row. */
    protected Store.Shop shopRow(int id) {
        return server.store().shops.stream().filter(s -> s.id == id).findFirst().orElseThrow(AssertionError::new);
    }

    /** The last change request the server holds for a shop. */
    protected Store.Change lastChange(int shopId) {
        Store.Change last = null;
        for (Store.Change c : server.store().changes) {
            if (c.shopId == shopId) {
                last = c;
            }
        }
        return last;
    }

}
