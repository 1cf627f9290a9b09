package com.privezo.xf.me;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.AppTest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Moves shared by the Me-area tests: list rows, fragments, pulling a list for more, screen results. */
abstract class MeBase extends AppTest {

    static String textInRow(RecyclerView list, int position, int id) {
        return text(row(list, position), id);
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

}
