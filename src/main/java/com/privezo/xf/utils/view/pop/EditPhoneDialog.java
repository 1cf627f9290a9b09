/*
 * Shows a modal dialog with a single input field and passes its trimmed text to the BaseCallBack
 * when submit is tapped. Submit leaves the dialog open, and only cancel dismisses it here, so the
 * caller dismisses it once the value is accepted. The constructor turns off tapping outside to
 * close.
 */
package com.privezo.xf.utils.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.privezo.xf.R;
import com.privezo.xf.base.BaseCallBack;

public class EditPhoneDialog extends Dialog {

    private BaseCallBack<String> mBaseCallBack;
    private TextView tvSubmit, tvCancel;
    private EditText etPhone;

    public EditPhoneDialog(Context context, BaseCallBack<String> baseCallBack) {
        super(context, R.style.CustomDialog);
        this.mBaseCallBack = baseCallBack;
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_phone_dialog);

        tvSubmit = findViewById(R.id.tvSubmit);
        tvCancel = findViewById(R.id.tvCancel);
        etPhone = findViewById(R.id.etPhone);

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is not checked, so an empty field reports an empty string and the
                // dialog stays open.
                if (mBaseCallBack != null)
                    mBaseCallBack.result(etPhone.getText().toString().trim());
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
