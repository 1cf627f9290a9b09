package com.privezo.xf.orphans;

import static org.junit.Assert.assertEquals;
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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.privezo.xf.AppTest;
import com.privezo.xf.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;

/** Moves shared by the tests of the screens nothing in the app opens: rows, pickers, dialogs, results, a plain fragment host. */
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
        settle();
        return fragment;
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

    /** A user's tap on the view of this id in the row at the position. */
    protected static void tapInRow(RecyclerView list, int position, int id) {
        tap(row(list, position).findViewById(id));
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
        idle();
    }

    protected static int rows(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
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
        settle();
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

    /** The user's shop of this name on the server, or null. */
    protected Store.Shop shopOf(int userId, String name) {
        return store(s -> s.shops.stream().filter(x -> x.userId == userId && x.name.equals(name)).findFirst().orElse(null));
    }

    /** The map the screen shows. */
    protected static AMap map(Activity screen) {
        return ((MapView) screen.findViewById(R.id.mapView)).getMap();
    }

    /** Runs the reading under the store's lock. */
    protected <T> T store(Function<Store, T> read) {
        synchronized (server.store()) {
            return read.apply(server.store());
        }
    }
}
