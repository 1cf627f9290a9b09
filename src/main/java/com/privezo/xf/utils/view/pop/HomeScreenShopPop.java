/*
 * Shows a bottom popup with four tappable rows and reports which one was tapped through the
 * BaseCallBack. onCreate builds one ScreenShopBean holding the four ImageViews. Every click stamps
 * the row's id name on that same bean with setResult and then passes the bean on, so the receiver
 * can read the choice and update the icons together. The popup does not dismiss itself when a row
 * is chosen.
 */
package com.privezo.xf.utils.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.privezo.xf.R;
import com.privezo.xf.base.BaseCallBack;
import com.privezo.xf.bean.ScreenShopBean;

public class HomeScreenShopPop extends BottomPopupView {

    private BaseCallBack<ScreenShopBean> mCallBack;


    /**
     * With this constructor mCallBack stays null, so every row tap does nothing.
     */
    public HomeScreenShopPop(@NonNull Context context) {
        super(context);
    }

    public HomeScreenShopPop(@NonNull Context context, BaseCallBack<ScreenShopBean> callBack) {
        super(context);
        mCallBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RelativeLayout layoutA = (RelativeLayout) findViewById(R.id.layoutA);
        RelativeLayout layoutB = (RelativeLayout) findViewById(R.id.layoutB);
        RelativeLayout layoutC = (RelativeLayout) findViewById(R.id.layoutC);
        RelativeLayout layoutShop = (RelativeLayout) findViewById(R.id.layoutShop);

        ImageView ivA = (ImageView) findViewById(R.id.ivA);
        ImageView ivB = (ImageView) findViewById(R.id.ivB);
        ImageView ivC = (ImageView) findViewById(R.id.ivC);
        ImageView ivShop = (ImageView) findViewById(R.id.ivShop);

        // All four listeners share this bean. Each tap overwrites the result of the one before, so
        // a receiver that keeps the bean sees only the latest choice.
        ScreenShopBean screenShopBean = new ScreenShopBean(ivA, ivB, ivC, ivShop);

        // For example, a tap on layoutA sets the result to "layoutA" and passes the bean with all
        // four icons.
        layoutA.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallBack != null) {
                    screenShopBean.setResult("layoutA");
                    mCallBack.result(screenShopBean);
                }
            }
        });

        layoutB.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallBack != null) {
                    screenShopBean.setResult("layoutB");
                    mCallBack.result(screenShopBean);
                }
            }
        });

        layoutC.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallBack != null) {
                    screenShopBean.setResult("layoutC");
                    mCallBack.result(screenShopBean);
                }
            }
        });

        layoutShop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallBack != null) {
                    screenShopBean.setResult("layoutShop");
                    mCallBack.result(screenShopBean);
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.screen_pop_layout;
    }
}
