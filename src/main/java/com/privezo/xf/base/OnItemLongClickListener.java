/*
 * Callback for a long press on a list item, reporting its holder, position and view.
 */
package com.privezo.xf.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项长按监听
 */
public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View view);
}
