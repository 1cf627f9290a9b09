/*
 * Binds uploaded-shop list entries to rows showing a rounded picture, the shop name and a
 * secondary line. The type passed at construction decides what that line shows. With type 2 it
 * shows the first failure message in one colour; any other type, including the default -1, shows
 * the address in another colour.
 */
package com.privezo.xf.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.MyUploadShopBean;

import java.util.List;

public class TouGaoAdapter extends BaseQuickAdapter<MyUploadShopBean.ListBean, BaseViewHolder> {

    /**
     * Stays -1 when the two-argument constructor is used, which selects the address branch in
     * convert.
     */
    private int type = -1;

    public TouGaoAdapter(int layoutResId, @Nullable List<MyUploadShopBean.ListBean> data) {
        super(layoutResId, data);
    }

    public TouGaoAdapter(int layoutResId, @Nullable List<MyUploadShopBean.ListBean> data,int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyUploadShopBean.ListBean bean) {
        TextView address = helper.getView(R.id.address);
        if (type == 2){
            address.setTextColor(getContext().getResources().getColor(R.color.colorPrimaryDark2));
            // Only the first failure message is shown; a null or empty list sets no text here.
            if (bean.getFailedMsgs()!=null&&bean.getFailedMsgs().size()>0){
                address.setText(bean.getFailedMsgs().get(0).getFailedMsg());
            }
        }else{
            address.setTextColor(getContext().getResources().getColor(R.color.light_tv2));
            address.setText(bean.getAddress());
        }
        RequestOptions options = new RequestOptions();
        options.transform(new CenterCrop(),new RoundedCorners(10));

        // An empty or null picture loads the fallback mipmap directly through the same transform.
        // This gives the placeholder the same crop and rounded corners as a real picture, which
        // also falls back to that mipmap on error.
        if (!TextUtils.isEmpty(bean.getPicture())){
            Glide.with(getContext()).load(bean.getPicture())
                    .apply(options)
                    .error(R.mipmap.image3)

                    .into((ImageView) helper.getView(R.id.image));
        }else{
            Glide.with(getContext()).load(R.mipmap.image3)
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.image));
        }

        helper.setText(R.id.shopName,bean.getShopName());
    }
}
