package com.privezo.xf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hedgehog.ratingbar.RatingBar;
import com.privezo.xf.ui.login.phone.BindPhoneActivity;
import com.privezo.xf.utils.SPUtils;
import com.privezo.xf.utils.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the app's tests: a fresh backend stand-in per test, reached through the app's own base-URL setting, and
 * the few moves a user makes (start a screen, follow the screen it opens, wait for the server's answer).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected BackendServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /** The app's requests (Retrofit on RxJava's io scheduler) run here, counted, so a test sees those in flight. */
    private final ExecutorService requests = Executors.newCachedThreadPool();
    private static final AtomicInteger IN_FLIGHT = new AtomicInteger();

    @Before
    public void startServer() {
        forgetLastTap();
        IN_FLIGHT.set(0);
        Scheduler io = Schedulers.from(task -> {
            IN_FLIGHT.incrementAndGet();
            requests.execute(() -> {
                try {
                    task.run();
                } finally {
                    IN_FLIGHT.decrementAndGet();
                }
            });
        });
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        server = BackendServer.start(0);
        System.setProperty("xf.api.base", server.baseUrl());
        // the picture hosts the app names are reached through the stand-in, as the network's proxy
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(URI.create(server.baseUrl()).getPort()));
    }

    @After
    public void stopAll() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                controllers.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app itself
            }
        }
        server.stop();
        RxJavaPlugins.reset();
        requests.shutdownNow();
    }

    /** The app's guard against double taps (Util.isFastClick, by the wall clock) is a static of the process. */
    protected static void forgetLastTap() {
        try {
            Field lastClick = Util.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts a screen as the system would, and lets it settle. */
    protected <T extends Activity> T start(Class<T> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return start(type, intent);
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, (Bundle) null);
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        settle();
        return controller.get();
    }

    /** The screen that {@code from} opened last, started the way the system would start it. */
    protected <T extends Activity> T follow(Activity from, Class<T> expected) {
        return start(expected, opened(from, expected));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until no request of the app is in flight and every answer has been handed on. */
    protected static void settle() {
        waitUntil("the answers in flight", () -> IN_FLIGHT.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** A user's tap, some time after the one before (past the app's double-tap guard); waits for its answers. */
    protected static void tap(View view) {
        forgetLastTap();
        view.performClick();
        settle();
    }

    /** Idles the main looper until the condition holds (requests are answered on other threads). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** A port of this machine that nothing listens on: a connection there is refused, as with no network. */
    protected static int closedPort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        settle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Logs in through the app's own SMS-code screen, with the code the server's SMS stand-in sent. */
    protected BindPhoneActivity login(String mobile) {
        Bundle type = new Bundle();
        type.putInt("type", 1);
        BindPhoneActivity screen = start(BindPhoneActivity.class, type);
        ((EditText) screen.findViewById(R.id.et_phone)).setText(mobile);
        click(screen, R.id.countDownTextView);
        waitUntil("the SMS code", () -> server.lastSmsCode(mobile) != null);
        ((EditText) screen.findViewById(R.id.verificationCode)).setText(server.lastSmsCode(mobile));
        click(screen, R.id.next);
        waitUntil("the login", () -> sp().getBoolean("isLogin", false));
        return screen;
    }

    /** The first view of the type under root (depth first) whose text, when given, starts with textStart. */
    @SuppressWarnings("unchecked")
    protected static <V extends View> V find(View root, Class<V> type, String textStart) {
        if (type.isInstance(root)
                && (textStart == null || ((TextView) root).getText().toString().startsWith(textStart))) {
            return (V) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type, textStart);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The refresh layout around the view (or the view itself). */
    protected static SmartRefreshLayout refresher(View view) {
        View v = view;
        while (!(v instanceof SmartRefreshLayout)) {
            v = (View) v.getParent();
        }
        return (SmartRefreshLayout) v;
    }

    /** Pulls the refresh layout around the view up, as a finger asking for the next page; waits for the answers. */
    protected static void pullUp(View view) {
        View layout = refresher(view);
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y - 200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y - 200, 0));
        settle();
    }

    /** Touches the rating bar on its n-th star. */
    protected static void rate(RatingBar bar, int stars) {
        bar.measure(0, 0);
        bar.layout(0, 0, bar.getMeasuredWidth(), bar.getMeasuredHeight());
        float x = bar.getChildAt(stars - 1).getLeft() + 1;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 5, 0));
    }

    /** The bytes the server keeps for an uploaded file's address, or null when it has none. */
    protected byte[] stored(String url) throws IOException {
        String key = url.substring(url.indexOf(".example/") + ".example/".length());
        try (InputStream in = new URL(server.baseUrl() + "files/" + key).openStream()) {
            return in.readAllBytes();
        } catch (FileNotFoundException e) {
            return null;
        }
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

    /** Every word shown under the view, in order. */
    protected static List<String> words(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The shown row of the list holding this word. */
    protected static View row(RecyclerView list, String word) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (words(list.getChildAt(i)).contains(word)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Taps the row holding this word, scrolled to. */
    protected static void tapRow(RecyclerView list, String word) {
        View row = row(list, word);
        for (int i = 0; row == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            row = row(list, word);
        }
        assertNotNull("no row " + word + " in " + words(list), row);
        tap(row);
    }

    /** The next screen the app opened, passing over the system's permission requests. */
    protected static Intent next(Activity from) {
        Intent next;
        do {
            next = shadowOf(from).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    protected static SPUtils sp() {
        return SPUtils.getInstance();
    }
}
