package com.privezo.xf.detail;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/** The shop-detail tests' moves: open a shop, find popups, put files on the device and pick them. */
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

    /** The user has already allowed the camera and the storage. */
    protected static void allowCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private long clock = 1_600_000_000_000L;

    /** A picture (or, by its name, a video) in a public folder of the device, where the pickers look; later ones are newer. */
    protected File media(String folder, String name) {
        File dir = Environment.getExternalStoragePublicDirectory(folder);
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
        file.setLastModified(clock += 1000);
        return file;
    }

    /** Lays the list out and returns the row at the position. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** In the picker {@code from} opened (built in code): ticks the items at these positions, taps "完成" and hands the choice back. */
    protected void pick(Activity from, int... positions) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("no picker was opened", started);
        Activity picker;
        try {
            picker = start(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        View root = picker.getWindow().getDecorView();
        RecyclerView grid = find(root, RecyclerView.class, null);
        for (int position : positions) {
            tap(row(grid, position));
        }
        tap(find(root, TextView.class, "完成("));
        if (shadowOf(picker).getResultIntent() != null) {
            shadowOf(from).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            settle();
        }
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
