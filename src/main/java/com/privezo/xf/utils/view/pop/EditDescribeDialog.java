/*
 * Shows a modal dialog with one text field whose hint and title can be set through the
 * constructor. On submit it hands the trimmed input to the BaseCallBack. Submit does not dismiss
 * the dialog, so the caller closes it after accepting the value, or the user taps cancel. The
 * title string also decides whether a length filter goes on the field.
 */
package com.privezo.xf.utils.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.privezo.xf.R;
import com.privezo.xf.base.BaseCallBack;
import com.privezo.xf.utils.MaxTextLengthFilter;

/**
 * 编辑描述
 */

public class EditDescribeDialog extends Dialog {

    private BaseCallBack<String> mBaseCallBack;
    private String hitTv, titleTv;
    private TextView tvSubmit, tvCancel, title;
    private EditText etDescribe;

    public EditDescribeDialog(Context context, BaseCallBack<String> baseCallBack) {
        super(context, R.style.CustomDialog);
        this.mBaseCallBack = baseCallBack;
        setCanceledOnTouchOutside(false);
    }

    public EditDescribeDialog(Context context, String hitTv, String titleTv, BaseCallBack<String> baseCallBack) {
        super(context, R.style.CustomDialog);
        this.mBaseCallBack = baseCallBack;
        this.hitTv = hitTv;
        this.titleTv = titleTv;
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_describe_dialog);

        title = findViewById(R.id.title);
        // A null or empty title keeps the title text from the layout.
        if (!TextUtils.isEmpty(titleTv)) {
            title.setText(titleTv);
        }
        tvSubmit = findViewById(R.id.tvSubmit);
        tvCancel = findViewById(R.id.tvCancel);
        etDescribe = findViewById(R.id.etDescribe);
        // Only the titles "店铺描述" and "店铺位置" install a MaxTextLengthFilter(200), and both use the
        // same limit. Any other title leaves the field without a filter set here. setFilters
        // replaces the field's whole filter array.
        if ("店铺描述".equals(titleTv)) {
            etDescribe.setFilters(new InputFilter[]{new MaxTextLengthFilter(200)});
        } else if ("店铺位置".equals(titleTv)) {
            etDescribe.setFilters(new InputFilter[]{new MaxTextLengthFilter(200)});
        }
        if (!TextUtils.isEmpty(hitTv)) {
            etDescribe.setHint(hitTv);
        }
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBaseCallBack != null) {
                    // The text is trimmed, so input of "  abc " is reported as "abc" and
                    // whitespace-only input as an empty string.
                    mBaseCallBack.result(etDescribe.getText().toString().trim());
                }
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
