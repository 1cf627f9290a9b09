/*
 * Wraps the stock staggered-grid layout so that an index error thrown during a layout pass is
 * logged instead of propagating.
 */
package com.privezo.xf.utils.view;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A layout pass that finds the list's positions inconsistent throws an
 * IndexOutOfBoundsException; that pass is dropped here instead of crashing the app.
 */
public class MyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public MyStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Only IndexOutOfBoundsException is caught; any other exception from the layout still
            // propagates.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("aaa", "onLayoutChildren: " + e.getMessage());
        }
    }
}
