/*
 * Binds food story entries to rows: a cover image and an author photo, each with its own fallback
 * drawable, and a title built from the story's HTML. The title is made by removing style blocks,
 * then all whitespace, then every tag, and keeping at most the first 20 characters.
 */
package com.privezo.xf.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.FoodStoryBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FoodStoryAdapter extends BaseQuickAdapter<FoodStoryBean.ListBean, BaseViewHolder> {

    public FoodStoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodStoryBean.ListBean item) {
        Glide.with(getContext()).load(item.getImgUrl()).error(R.mipmap.image2).into((ImageView) helper.getView(R.id.image));

        if (!TextUtils.isEmpty(formatHTMLTag(item.getStoryMessage()))) {
            // Whitespace is removed before the tags, so '<p>Hello world</p>' becomes
            // '<p>Helloworld</p>' and then 'Helloworld'. Spaces between words are lost too, and a
            // tag such as '<p class=x>' still matches as '<pclass=x>'.
            String html = formatHTMLTag(item.getStoryMessage()).replaceAll("\\s*|\t|\r|\n", "");
            String sub = html.replaceAll("<[^>]*>", "");
            if (!TextUtils.isEmpty(sub)) {
                if (sub.length() > 20) {
                    helper.setText(R.id.title, sub.substring(0, 20));
                } else {
                    helper.setText(R.id.title, sub);
                }
            } else {
                helper.setText(R.id.title, "");
            }
        } else {
            helper.setText(R.id.title, "");
        }
        Glide.with(getContext()).load(item.getHeadImgUrl()).error(R.mipmap.photo).into((ImageView) helper.getView(R.id.photo));
    }

    /**
     * Removes every <style>…</style> block, matched without regard to case. The lazy match keeps
     * two blocks from merging into one match that would also swallow the text between them.
     */
    public String formatHTMLTag(String htmlStr) {
        String regEx_style = "<style[^>]*?>[\\s\\S]*?<\\/style>";
        Pattern p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
        Matcher m_style = p_style.matcher(htmlStr);
        htmlStr = m_style.replaceAll("");
        return htmlStr;
    }
}
