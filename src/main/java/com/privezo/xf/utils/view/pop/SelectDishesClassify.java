/*
 * Shows a bottom popup holding two RecyclerViews and passes both to a BaseCallBack2 in onCreate.
 * Adapters, data and click handling are left to the receiver. The code here adds no close or
 * submit control.
 */
package com.privezo.xf.utils.view.pop;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.privezo.xf.R;
import com.privezo.xf.base.BaseCallBack2;

public class SelectDishesClassify extends BottomPopupView {

    private BaseCallBack2<RecyclerView, RecyclerView> mCallBack2;
    private RecyclerView fRecyclerView;
    private RecyclerView zRecyclerView;


    public SelectDishesClassify(@NonNull Context context, BaseCallBack2<RecyclerView, RecyclerView> callBack2) {
        super(context);
        this.mCallBack2 = callBack2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        fRecyclerView = findViewById(R.id.fRecyclerView);
        zRecyclerView = findViewById(R.id.zRecyclerView);

        // The first argument is fRecyclerView and the second is zRecyclerView, and receivers
        // depend on that order.
        if (mCallBack2 != null) {
            mCallBack2.result(fRecyclerView, zRecyclerView);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.select_dishes_classify_layout;
    }
}
