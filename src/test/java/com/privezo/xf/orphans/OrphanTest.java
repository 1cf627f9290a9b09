package com.privezo.xf.orphans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.privezo.xf.AppTest;
import com.privezo.xf.utils.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;

import org.robolectric.RuntimeEnvironment;

/** Moves shared by the tests of the screens nothing in the app opens: rows, pickers, results, a plain fragment host. */
abstract class OrphanTest extends AppTest {

    /** A plain screen that holds one fragment, for the fragments no screen of the app holds. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout frame = new FrameLayout(this);
            frame.setId(View.generateViewId());
            setContentView(frame);
        }
    }

    /** Shows the fragment in a plain host screen and lets it settle. */
    protected <F extends Fragment> F host(F fragment) {
        Host host = start(Host.class);
        View frame = ((ViewGroup) host.findViewById(android.R.id.content)).getChildAt(0);
        host.getSupportFragmentManager().beginTransaction().add(frame.getId(), fragment).commitNow();
        idle();
        return fragment;
    }

    /** Lets time pass, so the next tap is not taken for a double tap. */
    protected void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        forgetLastTap();
    }

    /** The fragments of this type the manager holds, in order. */
    @SuppressWarnings("unchecked")
    protected static <F extends Fragment> List<F> fragments(FragmentManager manager, Class<F> type) {
        List<F> found = new ArrayList<>();
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                found.add((F) f);
            }
        }
        return found;
    }

    private long clock = 1_600_000_000_000L;

    /** Puts a picture in the device's public Pictures folder; later ones count as newer. */
    protected File picture(String name) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("picture " + name).getBytes("UTF-8"));
        }
        file.setLastModified(clock += 1000);
        return file;
    }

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

    protected static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
        idle();
    }

    protected static void tapInRow(RecyclerView list, int position, int id) {
        row(list, position).findViewById(id).performClick();
        idle();
    }

    protected static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** The screen opened last from {@code from}, checked by class, without starting it. */
    protected static Intent opened(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was opened", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Forgets the screens opened so far (the list is shared by all screens), so the next one looked at is the next tap's. */
    protected static void forgetOpened(Activity any) {
        while (shadowOf(any).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** Hands the result the sub-screen set back to the screen that started it. */
    protected static void returnResult(Activity caller, Intent started, Activity sub) {
        shadowOf(caller).receiveResult(started, shadowOf(sub).getResultCode(), shadowOf(sub).getResultIntent());
        idle();
    }

    /** In the photo picker (built in code): ticks the pictures at these positions, taps "完成", and returns to the caller. */
    protected void pickPhotos(Activity caller, Class<? extends Activity> pickerType, int... positions) {
        Intent started = opened(caller, pickerType);
        Activity picker = start(pickerType, started);
        RecyclerView grid = find(picker.getWindow().getDecorView(), RecyclerView.class, null);
        for (int position : positions) {
            tapRow(grid, position);
        }
        find(picker.getWindow().getDecorView(), TextView.class, "完成").performClick();
        idle();
        returnResult(caller, started, picker);
    }

    /** In the media picker (built in code): ticks the items at these positions and taps "完成"; it answers its listener itself. */
    protected void pickMedia(Activity caller, int... positions) {
        Activity picker = start(PictureSelectorActivity.class, opened(caller, PictureSelectorActivity.class));
        RecyclerView grid = find(picker.getWindow().getDecorView(), RecyclerView.class, null);
        for (int position : positions) {
            tapRow(grid, position);
        }
        find(picker.getWindow().getDecorView(), TextView.class, "完成").performClick();
        idle();
    }

    /** Runs the reading under the store's lock. */
    protected <R> R store(java.util.function.Function<backend.Store, R> read) {
        synchronized (server.store()) {
            return read.apply(server.store());
        }
    }
}
