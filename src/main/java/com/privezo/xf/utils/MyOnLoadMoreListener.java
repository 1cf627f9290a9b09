/*
 * Loads more items when the user scrolls to the end. onScrolled records the direction of the
 * latest scroll step, and onScrollStateChanged reads it once scrolling stops. The subclass
 * supplies onLoadMore.
 */
package com.privezo.xf.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore when a list on a LinearLayoutManager, scrolled towards its end, comes to rest
 * with its last item fully shown.
 */
public abstract class MyOnLoadMoreListener extends RecyclerView.OnScrollListener {
    private boolean towardsEnd;

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only the latest step counts. Positive dx or dy means moving towards the end, and a step
        // back towards the start clears the flag.
        towardsEnd = dx > 0 || dy > 0;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !towardsEnd) {
            return;
        }
        // Any layout manager that is not a LinearLayoutManager fails this cast.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int itemCount = manager.getItemCount();
        // An empty list never loads more. With 20 items, position 19 must be completely visible.
        if (itemCount > 0 && manager.findLastCompletelyVisibleItemPosition() == itemCount - 1) {
            onLoadMore();
        }
    }

    public abstract void onLoadMore();
}
