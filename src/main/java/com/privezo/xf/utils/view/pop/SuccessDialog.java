/*
 * Modal dialog with a single confirm label. Tapping it sends an empty string through the callback
 * and then closes the dialog.
 */
package com.privezo.xf.utils.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.privezo.xf.R;
import com.privezo.xf.base.BaseCallBack;

public class SuccessDialog extends Dialog {
    private TextView confirm;
    private BaseCallBack mBaseCallBack;

    public SuccessDialog(Context mContext, BaseCallBack<String> mBaseCallBack) {
        super(mContext, R.style.CustomDialog);
        this.mBaseCallBack = mBaseCallBack;
        // Outside taps are ignored, so confirm is the way the user leaves the dialog.
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diaolg_success);
        confirm = findViewById(R.id.confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dismiss sits inside the null check, so without a callback the tap leaves the
                // dialog open.
                if(mBaseCallBack != null){
                    mBaseCallBack.result("");
                    dismiss();
                }
            }
        });
    }

}
