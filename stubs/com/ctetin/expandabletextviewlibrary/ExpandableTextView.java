// Stands in for ExpandableTextView (ctetin): setContent shows the text with its links made tappable:
// "[text](target)" shows as text and is reported as LinkType.SELF (content = text, selfContent =
// target); plain URLs as LINK_TYPE and @names as MENTION_TYPE (content = the URL or @name). The text
// is always shown whole.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.ctetin.expandabletextviewlibrary.app.LinkType;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExpandableTextView extends AppCompatTextView {

    private static final Pattern SELF = Pattern.compile("\\[([^\\[\\]]+)\\]\\(([^()\\s]+)\\)");
    private static final Pattern LINK = Pattern.compile("https?://[\\w\\-.~:/?#\\[\\]@!$&'*+,;=%]+");
    private static final Pattern MENTION = Pattern.compile("@[\\w\\u4e00-\\u9fa5\\-]+");

    private OnLinkClickListener linkClickListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setLinkClickListener(OnLinkClickListener linkClickListener) {
        this.linkClickListener = linkClickListener;
    }

    public void setContent(String content) {
        if (content == null) {
            content = "";
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        Matcher self = SELF.matcher(content);
        int last = 0;
        while (self.find()) {
            text.append(content, last, self.start());
            int start = text.length();
            text.append(self.group(1));
            link(text, start, text.length(), LinkType.SELF, self.group(1), self.group(2));
            last = self.end();
        }
        text.append(content, last, content.length());
        linkAll(text, LINK, LinkType.LINK_TYPE);
        linkAll(text, MENTION, LinkType.MENTION_TYPE);
        // Never collapsed here. The library folds text beyond its line limit behind an expand
        // toggle.
        setText(text);
    }

    /** Links each match that is not already part of a link. */
    private void linkAll(SpannableStringBuilder text, Pattern pattern, LinkType type) {
        Matcher m = pattern.matcher(text.toString());
        while (m.find()) {
            if (text.getSpans(m.start(), m.end(), ClickableSpan.class).length == 0) {
                link(text, m.start(), m.end(), type, m.group(), null);
            }
        }
    }

    private void link(SpannableStringBuilder text, int start, int end, final LinkType type, final String content, final String selfContent) {
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (linkClickListener != null) {
                    linkClickListener.onLinkClickListener(type, content, selfContent);
                }
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public interface OnLinkClickListener {
        void onLinkClickListener(LinkType type, String content, String selfContent);
    }
}
