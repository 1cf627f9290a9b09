/*
 * Shows a modal dialog that closes only through its confirm button. That button stores false under
 * the "isFirst" key through SPUtils and then dismisses.
 */
package com.privezo.xf.utils.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.privezo.xf.R;
import com.privezo.xf.base.BaseCallBack;
import com.privezo.xf.utils.SPUtils;

/**
 * 首次引导
 */

public class GuideDialog extends Dialog {

    private BaseCallBack mBaseCallBack;
    private TextView confirm;

    public GuideDialog(Context context) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diaolg_guide);

        confirm = findViewById(R.id.confirm);
        // Back press and outside touch cannot close the dialog, so within this dialog the confirm
        // click is the one way out. It writes the flag before it dismisses.
        setCancelable(false);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SPUtils.getInstance().put("isFirst", false);
                dismiss();
            }
        });
    }
}
