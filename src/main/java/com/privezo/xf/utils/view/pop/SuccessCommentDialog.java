/*
 * Modal dialog with a confirm and a back label that reports the tapped one as the string "confirm"
 * or "back" through the callback. Neither tap dismisses the dialog, and outside touches are
 * ignored, so the receiver of the callback decides when it closes.
 */
package com.privezo.xf.utils.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.privezo.xf.R;
import com.privezo.xf.base.BaseCallBack;

public class SuccessCommentDialog extends Dialog {
    private TextView confirm;
    private TextView back;
    private BaseCallBack mBaseCallBack;

    public SuccessCommentDialog(Context mContext, BaseCallBack<String> mBaseCallBack) {
        super(mContext, R.style.CustomDialog);
        this.mBaseCallBack = mBaseCallBack;
        // Taps outside the dialog do not close it, so the user has to pick one of the two labels.
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diaolg_success_comment);
        confirm = findViewById(R.id.confirm);
        back = findViewById(R.id.back);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a callback the taps have no effect.
                if(mBaseCallBack != null){
                    mBaseCallBack.result("confirm");
                }
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mBaseCallBack != null){
                    mBaseCallBack.result("back");
                }
            }
        });
    }

}
