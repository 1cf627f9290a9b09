package com.privezo.xf.comment;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.AppTest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.robolectric.RuntimeEnvironment;

/** Moves shared by the comment and check-in tests: media on the device, list rows, the pickers. */
abstract class FeedTest extends AppTest {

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

    /** The user has already allowed the camera and the storage. */
    protected static void allowCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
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

    /** A user's tap on the row at the position. */
    protected static void tapRow(RecyclerView list, int position) {
        tap(row(list, position));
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
}
