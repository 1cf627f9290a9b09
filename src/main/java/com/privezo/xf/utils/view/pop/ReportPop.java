/*
 * Shows a bottom popup with a report row and a cancel row. The report row's label is set in code,
 * and the same "举报" text is what the BaseCallBack receives when the row is tapped, after which the
 * popup closes. Cancel closes it without calling back.
 */
package com.privezo.xf.utils.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.privezo.xf.R;
import com.privezo.xf.base.BaseCallBack;

public class ReportPop extends BottomPopupView {

    private BaseCallBack<String> mCallBack;


    public ReportPop(@NonNull Context context) {
        super(context);
    }

    public ReportPop(@NonNull Context context, BaseCallBack<String> callBack) {
        super(context);
        mCallBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView reportView = (TextView) findViewById(R.id.report);
        // The label is set here rather than left to the layout, so the shown label and the
        // reported value stay the same string.
        reportView.setText("举报");
        reportView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no callback this tap leaves the popup open, because dismiss sits inside the
                // null check.
                if (mCallBack != null) {
                    mCallBack.result("举报");
                    dismiss();
                }
            }
        });

        TextView cancelView = (TextView) findViewById(R.id.cancel);
        cancelView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.report_pop_layout;
    }
}
