/*
 * Binds uploaded shop entries into rows with a rounded cover image, a shop name and a secondary
 * line. The constructor's type decides that line: type 2 shows a visible reason label and the
 * first failure message in an accent color, while any other type hides the reason label and shows
 * the address.
 */
package com.privezo.xf.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.MyUploadShopBean;

import java.util.List;

public class MyUploadShopAdapter extends BaseQuickAdapter<MyUploadShopBean.ListBean, BaseViewHolder> {
    /**
     * Stays -1 when the two-argument constructor is used, which leads to the address branch.
     */
    private int type=-1;
    public MyUploadShopAdapter(int layoutResId,List<MyUploadShopBean.ListBean> data) {
        super(layoutResId,data);
    }
    public MyUploadShopAdapter(int layoutResId,List<MyUploadShopBean.ListBean> data,int type) {
        super(layoutResId, data);
        this.type=type;

    }

    @Override
    protected void convert(BaseViewHolder helper, MyUploadShopBean.ListBean item) {
        TextView tvWhy=helper.getView(R.id.tvWhy);
        TextView address=helper.getView(R.id.address);
        // Only the first entry of the failure list is shown, even when there are several.
        if(type==2){
            tvWhy.setVisibility(View.VISIBLE);
            address.setTextColor(getContext().getResources().getColor(R.color.colorPrimaryDark2));
            // With no failure messages, the address field is cleared.
            if (item.getFailedMsgs()!=null&&item.getFailedMsgs().size()>0)
            address.setText(item.getFailedMsgs().get(0).getFailedMsg());
            else
            address.setText("");
        }
        else{
            tvWhy.setVisibility(View.INVISIBLE);
            address.setTextColor(getContext().getResources().getColor(R.color.light_tv2));
            address.setText(item.getAddress());
        }
        // Images are center-cropped, then given 10-pixel rounded corners. An empty picture URL
        // loads the bundled image3 placeholder directly, and a failed remote load falls back to
        // the same image.
        RequestOptions options = new RequestOptions();
        options.transform(new CenterCrop(), new RoundedCorners(10));
        if(!TextUtils.isEmpty(item.getPicture())){
            Glide.with(getContext()).load(item.getPicture()).apply(options).error(R.mipmap.image3).into((ImageView) helper.getView(R.id.image));
        }
        else {
            Glide.with(getContext()).load(R.mipmap.image3).apply(options).into((ImageView) helper.getView(R.id.image));
        }

        helper.setText(R.id.shopName,item.getShopName());
    }
}
