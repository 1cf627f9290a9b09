package com.privezo.xf.image;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid manager for picture grids placed inside scrolling pages: the grid does not scroll by
 * itself, so the page scrolls as a whole and the grid shows all its rows.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * Vertical drags pass to the enclosing scroll view; horizontal scrolling stays as
     * GridLayoutManager has it.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
