package com.privezo.xf.comment;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hedgehog.ratingbar.RatingBar;
import com.privezo.xf.AppTest;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/** Moves shared by the comment and check-in tests: media on the device, the pickers, the server's files. */
abstract class FeedTest extends AppTest {

    private long clock = 1_600_000_000_000L;

    /** Puts a file in a public folder of the device; later files count as newer. */
    protected File media(String folder, String name) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(folder);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("media " + name).getBytes("UTF-8"));
        }
        file.setLastModified(clock += 1000);
        return file;
    }

    /** The user has already allowed the camera and the storage. */
    protected static void allowCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Taps the row at {@code position} of a list on screen. */
    protected static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, row);
        row.itemView.performClick();
        idle();
    }

    /** In a picker screen (built in code): ticks the items at these positions, then taps "完成". */
    protected static void pick(Activity picker, int... positions) {
        View root = picker.getWindow().getDecorView();
        List<RecyclerView> grids = new ArrayList<>();
        collect(root, RecyclerView.class, grids);
        for (int position : positions) {
            tapRow(grids.get(0), position);
        }
        List<TextView> texts = new ArrayList<>();
        collect(root, TextView.class, texts);
        texts.stream().filter(t -> t.getText().toString().startsWith("完成")).findFirst().get().performClick();
        idle();
    }

    @SuppressWarnings("unchecked")
    protected static <V extends View> void collect(View view, Class<V> type, List<V> into) {
        if (type.isInstance(view)) {
            into.add((V) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, into);
            }
        }
    }

    /** Taps the text with this label under root (screens built in code). */
    protected static void clickText(View root, String label) {
        List<TextView> texts = new ArrayList<>();
        collect(root, TextView.class, texts);
        texts.stream().filter(t -> label.contentEquals(t.getText())).findFirst().get().performClick();
        idle();
    }
}
