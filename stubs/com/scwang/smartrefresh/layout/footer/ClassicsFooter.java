// Stands in for SmartRefreshLayout 1.x's ClassicsFooter: a text line shown while loading more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * Only a line of text here, whereas the library's ClassicsFooter is a layout that also shows an
 * arrow and a progress icon beside its text.
 */
public class ClassicsFooter extends AppCompatTextView implements RefreshFooter {

    private int mFinishDuration = 500;

    public ClassicsFooter(Context context) {
        super(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setGravity(Gravity.CENTER);
        setTextColor(Color.GRAY);
        setTextSize(14);
        setBackgroundColor(Color.WHITE);
    }

    /** How long (ms) the finished state stays on screen. */
    public ClassicsFooter setFinishDuration(int delay) {
        mFinishDuration = delay;
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStartLoading() {
        setText("正在加载...");
    }

    @Override
    public int onFinish(boolean noMoreData) {
        setText(noMoreData ? "没有更多数据了" : "加载完成");
        return mFinishDuration;
    }
}
