/*
 * Binds route kind beans into rows that show a kind name and a time, coloring the time by the
 * bean's selection flag.
 */
package com.privezo.xf.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.MapPathKindsBean;

import java.util.List;

public class MapPathKindsAdapter extends BaseQuickAdapter<MapPathKindsBean, BaseViewHolder> {
    public MapPathKindsAdapter(int layoutResId,List<MapPathKindsBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MapPathKindsBean item) {
        helper.setText(R.id.kinds,item.getName());
        TextView time=helper.getView(R.id.time);
       // Selection lives on the bean, so callers change isSelect and rebind. Selected rows get
       // dark_tv2 and others get hint_tv2, and because both branches set a color, recycled rows
       // are always reset.
       if(item.isSelect()){
           time.setTextColor(getContext().getResources().getColor(R.color.dark_tv2));
       }
       else {
           time.setTextColor(getContext().getResources().getColor(R.color.hint_tv2));
        }
        time.setText(item.getTime());
    }
}
