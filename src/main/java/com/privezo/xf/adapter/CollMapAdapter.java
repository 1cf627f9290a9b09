/*
 * Renders a collected story row: avatar, nick name, cover image and a preview of at most 20
 * characters of the story text. To build the preview, formatHTMLTag first strips style blocks,
 * then convert removes whitespace and any remaining tags.
 */
package com.privezo.xf.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.CollectionMapBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CollMapAdapter extends BaseQuickAdapter<CollectionMapBean.ListBean, BaseViewHolder> {
    public CollMapAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CollectionMapBean.ListBean item) {
        Glide.with(getContext()).load(item.getHeadImgUrl()).into((ImageView) baseViewHolder.getView(R.id.photo));
        baseViewHolder.setText(R.id.nickName, item.getNickName());
        // The preview is cleared first, so a recycled row whose story yields no text shows nothing
        // rather than the previous item's preview.
        baseViewHolder.setText(R.id.shopNum, "");
        if (!TextUtils.isEmpty(formatHTMLTag(item.getStoryMessage()))) {
            String storyHtml = formatHTMLTag(item.getStoryMessage());
            // The first pattern deletes every whitespace character and the second deletes every
            // tag: "<p>Good food</p>" becomes "Goodfood".
            storyHtml = storyHtml.replaceAll("\\s*|\t|\r|\n", "").replaceAll("<[^>]*>", "");
            if (!TextUtils.isEmpty(storyHtml)) {
                // Only the first 20 characters are kept, so a 35-character story shows characters
                // 0 through 19.
                if (storyHtml.length() > 20) {
                    baseViewHolder.setText(R.id.shopNum, storyHtml.substring(0, 20));
                } else {
                    baseViewHolder.setText(R.id.shopNum, storyHtml);
                }
            }
        }
        RequestOptions options = new RequestOptions();
        options.transform(new CenterCrop(), new RoundedCorners(10));
        Glide.with(getContext()).load(item.getImgUrl()).apply(options).error(R.mipmap.image2).into((ImageView) baseViewHolder.getView(R.id.coverImage));
    }

    /**
     * Removes each style block, tags and contents together, matched without regard to case, so CSS
     * text cannot reach the preview. Other tags are left for the caller to strip.
     */
    public String formatHTMLTag(String htmlStr) {
        String regEx_style = "<style[^>]*?>[\\s\\S]*?<\\/style>";
        Pattern p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
        Matcher m_style = p_style.matcher(htmlStr);
        htmlStr = m_style.replaceAll("");
        return htmlStr;
    }

}
