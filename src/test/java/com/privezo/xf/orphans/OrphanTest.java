package com.privezo.xf.orphans;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.privezo.xf.AppTest;
import com.privezo.xf.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import backend.Store;

/** Moves shared by the tests of the screens nothing in the app opens: rows, pickers, dialogs, results, a plain fragment host. */
abstract class OrphanTest extends AppTest {

    /** A plain screen that holds one fragment, for the fragments no screen of the app holds. */
    public static class Host extends AppCompatActivity {
        /**
         * Host has no layout. The frame gets a generated id because a fragment transaction needs a
         * container id.
         */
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
        // The frame is the content view's only child, so child 0 finds it without a field.
        View frame = ((ViewGroup) host.findViewById(android.R.id.content)).getChildAt(0);
        // commitNow attaches at once, so getView works when host returns; settle then lets the
        // fragment's loading finish.
        host.getSupportFragmentManager().beginTransaction().add(frame.getId(), fragment).commitNow();
        settle();
        return fragment;
    }

    /** The fragments of this type the manager holds, in order. */
    @SuppressWarnings("unchecked")
    protected static <F extends Fragment> List<F> fragments(FragmentManager manager, Class<F> type) {
        // isInstance also matches subclasses and is false for null, so null slots in the manager's
        // list are skipped.
        List<F> found = new ArrayList<>();
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                found.add((F) f);
            }
        }
        return found;
    }

    /**
     * Sets the text, then idles so the field's watchers have run before the next step.
     */
    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
        idle();
    }

    /** The user's shop of this name on the server, or null. */
    protected Store.Shop shopOf(int userId, String name) {
        // The first match in store order, read under the store's lock.
        return store(s -> s.shops.stream().filter(x -> x.userId == userId && x.name.equals(name)).findFirst().orElse(null));
    }

    /** The map the screen shows. */
    protected static AMap map(Activity screen) {
        return ((MapView) screen.findViewById(R.id.mapView)).getMap();
    }

    /** Runs the reading under the store's lock. */
    protected <T> T store(Function<Store, T> read) {
        // A read sees no half-done change only while the store's writers lock this same object.
        synchronized (server.store()) {
            return read.apply(server.store());
        }
    }
}
