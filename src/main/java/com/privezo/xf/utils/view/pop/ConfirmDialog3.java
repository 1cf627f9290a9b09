/*
 * Shows a modal confirm dialog. The message and optional button labels come in through the
 * constructors and wait in fields until onCreate inflates the layout and applies them. Button
 * clicks report back through the BaseCallBack as a string code: "1" for confirm and "2" for
 * cancel. The constructors that take content also turn off dismissal by touching outside. The
 * callback-only constructor leaves that default.
 */
package com.privezo.xf.utils.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.privezo.xf.R;
import com.privezo.xf.base.BaseCallBack;

/**
 * 确认Dialog
 */

public class ConfirmDialog3 extends Dialog {

    private BaseCallBack<String> mBaseCallBack;
    private String mContent, mTitle, mCancel, mConfirm;
    private TextView content, cancel, confirm;

    /**
     * Sets no message or labels, so the message view gets null text, which shows as empty, and
     * both buttons keep the text from the layout.
     */
    public ConfirmDialog3(Context context, BaseCallBack<String> baseCallBack) {
        super(context, R.style.CustomDialog);
        this.mBaseCallBack = baseCallBack;
    }

    public ConfirmDialog3(Context context, String content, BaseCallBack<String> baseCallBack) {
        super(context, R.style.CustomDialog);
        this.mContent = content;
        this.mBaseCallBack = baseCallBack;
        setCanceledOnTouchOutside(false);
    }

    public ConfirmDialog3(Context context, String content, String cancel, String confirm, BaseCallBack<String> baseCallBack) {
        super(context, R.style.CustomDialog);
        this.mContent = content;
        this.mBaseCallBack = baseCallBack;

        this.mCancel = cancel;
        this.mConfirm = confirm;
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diaolg_comm3);

        content = findViewById(R.id.content);
        cancel = findViewById(R.id.cancel);
        confirm = findViewById(R.id.confirm);

        content.setText(mContent);

        // A null or empty label keeps the button text from the layout, so a caller can override
        // one button and pass null for the other.
        if (!TextUtils.isEmpty(mCancel)) {
            cancel.setText(mCancel);
        }

        if (!TextUtils.isEmpty(mConfirm)) {
            confirm.setText(mConfirm);
        }

        // Reports "1" and then dismisses, and does both only when a callback exists.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBaseCallBack != null) {
                    mBaseCallBack.result("1");
                    dismiss();
                }
            }
        });
        // Dismisses first and then reports "2".
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                mBaseCallBack.result("2");
            }
        });
    }
}
