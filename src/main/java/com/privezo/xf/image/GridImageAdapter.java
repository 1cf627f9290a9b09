/*
 * Shows a caller's list of selected media in a grid and appends one add cell while the count is
 * below selectMax. getItemCount and getItemViewType together place that cell: when present, it is
 * the position equal to the list size. Deleting through an item's mark removes it from the very
 * list given to setList, redraws the grid, then tells the delete listener. Taps on the add cell
 * and on items go to their own listeners.
 */
package com.privezo.xf.image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.privezo.xf.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of selected pictures or videos, each with a delete mark, followed by an add cell while
 * fewer than selectMax are selected.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * View types returned by getItemViewType; TYPE_CAMERA is the add cell and TYPE_PICTURE every
     * selected item.
     */
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;

    private LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Once the list holds this many items or more, no add cell is shown.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private onDeleteImageListener mOnDeleteImageListener;
    private OnItemClickListener mItemClickListener;

    /**
     * Tap on the add cell.
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * A selected item was deleted; position is its index before removal.
     */
    public interface onDeleteImageListener {
        void delete(int position);
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Keeps the caller's list object itself, so deletes made here appear in that list; the grid is
     * not redrawn here.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    /**
     * A null list reads as empty, so counting and view types still work before setList, but items
     * added to the returned empty list are not kept.
     */
    public List<LocalMedia> getData() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setOnDeleteImageListener(onDeleteImageListener listener) {
        this.mOnDeleteImageListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        int size = getData().size();
        // Example with selectMax 9: three items give four cells, cell 3 being the add cell; nine
        // items give nine cells and no add cell.
        return size < selectMax ? size + 1 : size;
    }

    @Override
    public int getItemViewType(int position) {
        return position == getData().size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.gv_filter_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            // A recycled holder may still have a picture load in flight, and clearing it keeps
            // that load from replacing the add icon.
            Glide.with(holder.itemView.getContext()).clear(holder.mImg);
            holder.mImg.setImageResource(android.R.drawable.ic_input_add);
            holder.mIvDel.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        Glide.with(holder.itemView.getContext())
                .load(media.getPath())
                .centerCrop()
                .into(holder.mImg);
        // Shown again because a holder last bound as the add cell had its mark hidden.
        holder.mIvDel.setVisibility(View.VISIBLE);
        holder.mIvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time because earlier deletes shift items after this
                // holder was bound; the size check drops a stale tap.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    // The add cell may come back, so the whole grid is redrawn.
                    notifyDataSetChanged();
                    if (mOnDeleteImageListener != null) {
                        mOnDeleteImageListener.delete(index);
                    }
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
        }
    }
}
