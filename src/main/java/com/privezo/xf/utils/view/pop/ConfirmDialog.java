/*
 * Single-button dialog that shows a title and a message and, on confirm, reports to the callback
 * and closes. An optional label replaces the default button text. Touching outside does not close
 * it, and it has no cancel button of its own.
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

public class ConfirmDialog extends Dialog {

    private TextView confirm, title, content;
    private BaseCallBack mBaseCallBack;
    /**
     * commit is the optional button label; when it is null or empty the layout's own text stays.
     */
    private String mContent, mTitle, commit;

    /**
     * Leaves the title, message and callback unset, so both text views are cleared and confirm
     * does nothing.
     */
    public ConfirmDialog(Context context) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
    }

    public ConfirmDialog(Context context, String titile, String content, BaseCallBack<String> callBack) {
        super(context, R.style.CustomDialog);
        this.mTitle = titile;
        this.mContent = content;
        this.mBaseCallBack = callBack;
        setCanceledOnTouchOutside(false);
    }

    public ConfirmDialog(Context context, String titile, String content, BaseCallBack<String> callBack, String commit) {
        super(context, R.style.CustomDialog);
        this.mTitle = titile;
        this.mContent = content;
        this.mBaseCallBack = callBack;
        this.commit = commit;
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diaolg_upload);

        title = findViewById(R.id.title);
        content = findViewById(R.id.content);
        confirm = findViewById(R.id.confirm);
        if (!TextUtils.isEmpty(commit)) {
            confirm.setText(commit);
        }

        title.setText(mTitle);
        content.setText(mContent);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a callback the confirm button does nothing and the dialog stays open;
                // with one, the callback receives an empty string and then the dialog closes.
                if (mBaseCallBack != null) {
                    mBaseCallBack.result("");
                    dismiss();
                }
            }
        });

    }
}
