package com.privezo.xf.me;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.AppTest;

/** Moves shared by the Me-area tests: rows, fragments, the refresh layout, a touch where a view is drawn. */
abstract class MeBase extends AppTest {

    /**
     * The row at the position is searched for the view with the id, and that view's text is
     * returned.
     */
    static String textInRow(RecyclerView list, int position, int id) {
        return text(row(list, position), id);
    }

    /**
     * Only the activity's top-level fragments are searched, not child fragments; the first
     * instance of the type wins.
     */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A finger's tap at the middle of the view, given to {@code root} (its window, or a view around it). */
    static void touch(View root, View view) {
        forgetLastTap();
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        root.getLocationInWindow(origin);
        // The position is relative to root. For example, a 200x80 view at (100,400) in a root at
        // (0,300) is touched at x=200, y=140.
        float x = at[0] - origin[0] + view.getWidth() / 2f;
        float y = at[1] - origin[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The finger goes down and up at the same point 50 ms apart, making a short tap.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }
}
