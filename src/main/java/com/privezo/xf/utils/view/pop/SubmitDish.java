/*
 * Bottom-sheet popup that inflates its own layout and makes the close icon dismiss it. It then
 * passes its dish grid, submit label and name field to the caller in one SubmitBean, so the caller
 * fills and wires them. The callback runs once, at the end of onCreate, after every view has been
 * looked up.
 */
package com.privezo.xf.utils.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.privezo.xf.R;
import com.privezo.xf.base.BaseCallBack;
import com.privezo.xf.bean.SubmitBean;

public class SubmitDish extends BottomPopupView {

    /**
     * Optional receiver of the popup's views; when null, only the close icon does anything.
     */
    private BaseCallBack<SubmitBean> mCallBack2;
    private TextView tvSubmit;

    private RecyclerView mRecyclerView;
    private EditText etCaiName;

    public SubmitDish(Context context, BaseCallBack<SubmitBean> mCallBack2) {
        super(context);
        this.mCallBack2 = mCallBack2;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.submit_dish_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvSubmit = (TextView) findViewById(R.id.submit);
        ImageView ivClose = (ImageView) findViewById(R.id.ivClose);
        mRecyclerView = findViewById(R.id.caiGrid);
        etCaiName = findViewById(R.id.etCaiName);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SubmitDish.this.dismiss();
            }
        });

        // With no callback the views are bound but never handed out.
        if (mCallBack2 != null) {
            mCallBack2.result(new SubmitBean(mRecyclerView, tvSubmit, etCaiName));
        }
    }
}
