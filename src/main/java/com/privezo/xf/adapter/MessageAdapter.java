/*
 * Binds message entries into rows with an avatar loaded by Glide, a name line, a creation time, a
 * kind label and a body line whose wording depends on the message type.
 */
package com.privezo.xf.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.MessageBean;

public class MessageAdapter extends BaseQuickAdapter<MessageBean.ListBean, BaseViewHolder> {
    public MessageAdapter(int layoutResId) {
        super(layoutResId);
    }
    private ImageAdapter2 imageAdapter2;
    @Override
    protected void convert(BaseViewHolder helper, MessageBean.ListBean item) {
        ImageView photo=helper.getView(R.id.photo);
        Glide.with(getContext()).load(item.getHeadImgUrl()).error(R.mipmap.icon).into(photo);
        helper.setText(R.id.nickName,item.getNickName())
                .setText(R.id.tvTime,item.getCreateTime())
               ;
        // Type 0 puts the message title in the name slot and other types put the sender nickname
        // there; the kind label text is the same either way.
        if(item.getMessageType()==0){
            helper.setText(R.id.nickName,item.getMessageTitle());
            helper.setText(R.id.messageKinds,("系统消息："));
        }
        else{
            helper.setText(R.id.nickName,item.getNickName());
            helper.setText(R.id.messageKinds,("系统消息："));
        }
        if(item.getMessageType()!= 1){
            helper.setText(R.id.messageTitle,item.getMessageContent());
        }
        else{
            // For type 1, the shop user's nickname is prepended with no separator when both nested
            // objects exist, e.g. "chef88" and " answered" give "chef88 answered"; otherwise the
            // plain content shows.
            if(item.getAppShopVO()!=null&&item.getAppShopVO().getAppUserVo()!=null){
                helper.setText(R.id.messageTitle,item.getAppShopVO().getAppUserVo().getNickName()+item.getMessageContent());

            }
            else{
                helper.setText(R.id.messageTitle,item.getMessageContent());
            }

        }
    }
}
