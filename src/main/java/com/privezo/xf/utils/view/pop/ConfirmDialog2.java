/*
 * Two-button dialog with a message that reports the choice to the callback as a string: "1" for
 * confirm and "2" for cancel. Optional labels replace the default button texts, and touching
 * outside does not close it.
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

public class ConfirmDialog2 extends Dialog {

    private TextView confirm,cancel,content;
    private BaseCallBack mBaseCallBack;

    private String mTitle,mContent,mCancel,mConfirm;

    public ConfirmDialog2(Context context) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Leaves the message unset, so the content view is cleared and only the layout's button texts
     * show.
     */
    public ConfirmDialog2(Context context, BaseCallBack<String> callBack) {
        super(context, R.style.CustomDialog);
        this.mBaseCallBack = callBack;
        setCanceledOnTouchOutside(false);
    }

    public ConfirmDialog2(Context context, String content, BaseCallBack<String> callBack) {
        super(context, R.style.CustomDialog);
        this.mContent = content;
        this.mBaseCallBack = callBack;
        setCanceledOnTouchOutside(false);
    }

    public ConfirmDialog2(Context context, String content, String cancel, String conFirm, BaseCallBack<String> callBack) {
        super(context, R.style.CustomDialog);
        this.mContent = content;
        this.mBaseCallBack = callBack;
        this.mCancel=cancel;
        this.mConfirm=conFirm;
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diaolg_comm);
        content=findViewById(R.id.content);
        cancel=findViewById(R.id.cancel);
        confirm=findViewById(R.id.confirm);

        content.setText(mContent);

        // A null or empty label keeps the text from the layout; the same rule applies to the
        // confirm label below.
        if (!TextUtils.isEmpty(mCancel)){
            cancel.setText(mCancel);
        }
        if (!TextUtils.isEmpty(mConfirm)){
            confirm.setText(mConfirm);
        }
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a callback confirm does nothing and the dialog stays open, whereas
                // cancel always closes it.
                if (mBaseCallBack!=null){
                    mBaseCallBack.result("1");

                    dismiss();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss runs before the callback, so the dialog is already closing when the
                // caller receives "2".
                dismiss();
                if (mBaseCallBack!=null){
                    mBaseCallBack.result("2");
                }
            }
        });
    }
}
