package com.privezo.xf.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.AppTest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Moves shared by the Me-area tests: list rows, fragments, pulling a list for more, screen results. */
abstract class MeBase extends AppTest {

    /** The row at the adapter position, scrolled into view and laid out. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Taps the row at the adapter position. */
    static void clickRow(RecyclerView list, int position) {
        row(list, position).performClick();
        idle();
    }

    /** Taps a view inside the row at the adapter position. */
    static void clickInRow(RecyclerView list, int position, int id) {
        row(list, position).findViewById(id).performClick();
        idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String textInRow(RecyclerView list, int position, int id) {
        return text(row(list, position), id);
    }

    /** The rows the list's adapter holds (headers included). */
    static int rows(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    /** The refresh layout around the list. */
    static SmartRefreshLayout refresher(View list) {
        View v = list;
        while (!(v instanceof SmartRefreshLayout)) {
            v = (View) v.getParent();
        }
        return (SmartRefreshLayout) v;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The screen opened last from {@code from}, checked by class, without starting it. */
    static Intent opened(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was opened", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Forgets the screens opened so far, so that a later check sees only what comes after. */
    static void forgetOpened(Activity any) {
        while (shadowOf(any).getNextStartedActivity() != null) {
            // drained
        }
    }

    /** Hands the result the sub-screen set back to the screen that started it. */
    static void returnResult(Activity caller, Intent started, Activity sub) {
        shadowOf(caller).receiveResult(started, shadowOf(sub).getResultCode(), shadowOf(sub).getResultIntent());
        idle();
    }

    /** A finger's tap at the middle of the view, given to {@code root} (its window, or a view around it). */
    static void touch(View root, View view) {
        forgetLastTap();
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        root.getLocationInWindow(origin);
        float x = at[0] - origin[0] + view.getWidth() / 2f;
        float y = at[1] - origin[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** A user's pause between taps, longer than the screens' fast-click guard (500 ms). */
    static void pause() throws InterruptedException {
        Thread.sleep(510);
    }

    /** A tap after a pause. */
    static void tap(Activity activity, int id) throws InterruptedException {
        pause();
        click(activity, id);
    }

}
