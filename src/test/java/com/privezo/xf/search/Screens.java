package com.privezo.xf.search;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.AppTest;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the search tests: what a user sees in a list (rows by their words), taps on rows, pulls. Its moves are
 * public for the upload tests, which import them.
 */
public abstract class Screens extends AppTest {

    /** Every word shown under the view, in order. */
    public static List<String> words(View view) {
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

    /** The words of each shown row's view of this id. */
    public static List<String> words(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    /** The shown row of the list holding this word. */
    public static View row(RecyclerView list, String word) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (words(list.getChildAt(i)).contains(word)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Taps the row holding this word, scrolled to. */
    public static void tapRow(RecyclerView list, String word) {
        View row = row(list, word);
        for (int i = 0; row == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            row = row(list, word);
        }
        assertNotNull("no row " + word + " in " + words(list), row);
        tap(row);
    }

    /** AppTest's tap, for the tests that import it from here. */
    public static void tap(View view) {
        AppTest.tap(view);
    }

    /** The next screen the app opened, passing over the system's permission requests. */
    public static Intent next(Activity from) {
        Intent next;
        do {
            next = shadowOf(from).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    /** A finger pulling the content down at the top of the list (refresh); waits for the answers. */
    public static void pullDown(View layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, 30, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, 455, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_MOVE, 50, 900, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 50, 900, 0));
        settle();
    }
}
