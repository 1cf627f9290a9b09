// Stands in for SmartRefreshLayout 1.x's ClassicsHeader: a text line shown while refreshing.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Shows only fixed text, while the library's header adds an arrow, a progress icon and the last
 * update time.
 */
public class ClassicsHeader extends AppCompatTextView implements RefreshHeader {

    public ClassicsHeader(Context context) {
        super(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        setTextColor(Color.GRAY);
        setTextSize(14);
        setText("正在刷新...");
    }

    @Override
    public View getView() {
        return this;
    }
}
