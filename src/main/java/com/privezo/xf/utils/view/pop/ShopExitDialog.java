/*
 * Shows a modal dialog where either the submit button or the info text reports the same string
 * "立即查看" to the BaseCallBack. Cancel just dismisses. Because both views send the same value, the
 * receiver cannot tell which one was tapped. Neither reporting click closes the dialog, so the
 * caller dismisses it after handling the result.
 */
package com.privezo.xf.utils.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.privezo.xf.R;
import com.privezo.xf.base.BaseCallBack;

public class ShopExitDialog extends Dialog {

    private BaseCallBack mBaseCallBack;
    private TextView tvSubmit, tvCancel, info;

    public ShopExitDialog(Context context, BaseCallBack<String> baseCallBack) {
        super(context, R.style.CustomDialog);
        this.mBaseCallBack = baseCallBack;
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diaolg_shop_exit);

        tvSubmit = findViewById(R.id.tvSubmit);
        tvCancel = findViewById(R.id.tvCancel);
        info = findViewById(R.id.info);

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBaseCallBack != null)
                    mBaseCallBack.result("立即查看");
            }
        });

        // The info text acts as a second submit target, so tapping the message does the same as
        // tapping the button.
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBaseCallBack != null)
                    mBaseCallBack.result("立即查看");
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }
}
