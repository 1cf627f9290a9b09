/*
 * Binds MyDataBean entries into rows showing a name and an icon, where the icon is a drawable
 * resource id taken from the bean and set directly on the image view.
 */
package com.privezo.xf.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.MyDataBean;

import java.util.List;

public class MyAdapter extends BaseQuickAdapter<MyDataBean, BaseViewHolder> {
    public MyAdapter(int layoutResId, List<MyDataBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDataBean item) {
        helper.setText(R.id.name,item.getName());
        helper.setImageResource(R.id.iv,item.getImageIcon());
    }
}
