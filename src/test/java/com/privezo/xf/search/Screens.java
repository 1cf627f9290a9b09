package com.privezo.xf.search;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.AppTest;

import java.util.ArrayList;
import java.util.List;

/** Base of the search tests: the words of a list's rows, a pull down to refresh. */
public abstract class Screens extends AppTest {

    /** The words of each shown row's view of this id. */
    public static List<String> words(RecyclerView list, int id) {
        // Only rows laid out as children are read. Rows scrolled out of view are absent.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every shown row must hold a TextView with this id, or this line throws.
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    /** A finger pulling the content down at the top of the list (refresh); waits for the answers. */
    public static void pullDown(View layout) {
        long t = SystemClock.uptimeMillis();
        // All events share down time t and come 10 ms apart. The first small move from y 10 to 30
        // starts the drag, and the later ones carry it 890 px below the touch before release.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, 30, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, 455, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_MOVE, 50, 900, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 50, 900, 0));
        // Waits for the refresh's answers before the list is read.
        settle();
    }
}
