/*
 * Shows a bottom popup with two options and a cancel row. A tapped option is reported to the
 * BaseCallBack as "gaode" or "baidu", and cancel only dismisses. Choosing an option does not close
 * the popup, so the receiver must dismiss it if needed.
 */
package com.privezo.xf.utils.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.privezo.xf.R;
import com.privezo.xf.base.BaseCallBack;

public class MapPop extends BottomPopupView {

    private BaseCallBack<String> mCallBack;
    private String phones;


    /**
     * Leaves mCallBack null, so both option taps do nothing and only cancel works.
     */
    public MapPop(@NonNull Context context) {
        super(context);
    }

    public MapPop(@NonNull Context context, BaseCallBack<String> callBack) {
        super(context);
        phones = phones;
        mCallBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView gaodeView = (TextView) findViewById(R.id.gaode);
        TextView baiduView = (TextView) findViewById(R.id.baidu);
        findViewById(R.id.line);
        // These literal codes are the only data the receiver gets about the choice, so changing a
        // string changes what it is told.
        gaodeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallBack != null) {
                    mCallBack.result("gaode");
                }
            }
        });

        baiduView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallBack != null) {
                    mCallBack.result("baidu");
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
        return R.layout.map_pop_layout;
    }
}
