/*
 * Shows a bottom popup whose list and submit button are filled in by the caller. onCreate finds
 * the RecyclerView and the submit TextView and hands both to the BaseCallBack inside a SubmitBean.
 * The popup sets no adapter and no submit listener itself, and the close icon only dismisses.
 */
package com.privezo.xf.utils.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.privezo.xf.R;
import com.privezo.xf.base.BaseCallBack;
import com.privezo.xf.bean.SubmitBean;

public class SelectDish extends BottomPopupView {

    private BaseCallBack<SubmitBean> mCallBack2;

    private RecyclerView mRecyclerView;
    private TextView tvSubmit;


    public SelectDish(@NonNull Context context, BaseCallBack<SubmitBean> callBack2) {
        super(context);
        this.mCallBack2 = callBack2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvSubmit = findViewById(R.id.submit);

        ImageView ivClose = findViewById(R.id.ivClose);

        mRecyclerView = findViewById(R.id.recyclerView);
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // This runs on each onCreate, after the views are looked up, so the receiver gets the
        // inflated views to attach its adapter and submit click to.
        if (mCallBack2 != null) {
            mCallBack2.result(new SubmitBean(mRecyclerView, tvSubmit));

        }
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.select_dish_layout;
    }
}
