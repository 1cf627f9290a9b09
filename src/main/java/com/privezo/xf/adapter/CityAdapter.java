/*
 * Lists cities by name and supplies sticky letter headers for them through
 * StickyRecyclerHeadersAdapter. Each city's header id is the character code of the first character
 * of its first-letter string, so consecutive cities sharing that character share one header. The
 * bound header displays that first-letter string. Both header methods convert adapter positions to
 * data indices the same way.
 */
package com.privezo.xf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.City;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<City, BaseViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    public CityAdapter(int layoutResId, List<City> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, City ll) {
        baseViewHolder.setText(R.id.cityName, ll.getCityName());
    }


    @Override
    public long getHeaderId(int i) {
        // Adapter positions count the list's header view. It and any position past the cities
        // share header id 0, which gets a blank header.
        i -= getHeaderLayoutCount();
        if (i < 0 || i >= getData().size()) {
            return 0;
        }
        // A city whose first letter is "B" gets id 66, the char value widened to long.
        return getItem(i).getFirstLetter().charAt(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_header, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int i) {
        // This cast holds only if the root of the inflated header layout is a TextView.
        TextView textView = (TextView) holder.itemView;
        i -= getHeaderLayoutCount();
        if (i < 0 || i >= getData().size()) {
            // Background and padding are cleared along with the text, so the blank header shows
            // neither text nor its usual styling.
            textView.setBackgroundResource(0);
            textView.setPadding(0, 0, 0, 0);
            textView.setText("");
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            textView.setText(String.valueOf(getItem(i).getFirstLetter()));
        }

    }
}
