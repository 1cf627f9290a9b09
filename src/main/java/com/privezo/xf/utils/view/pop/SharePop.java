/*
 * Shows a bottom popup of five share targets plus a cancel row. Each target's click reports a
 * fixed string code to the BaseCallBack: "friends", "circle", "QQ", "weibo" or "fuzhi". Cancel
 * only dismisses. Choosing a target leaves the popup open, so dismissal is up to the receiver or
 * the cancel row. With the one-argument constructor there is no callback, and the targets do
 * nothing.
 */
package com.privezo.xf.utils.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.privezo.xf.R;
import com.privezo.xf.base.BaseCallBack;

public class SharePop extends BottomPopupView {

    private BaseCallBack<String> mCallBack;
    private String phones;


    public SharePop(@NonNull Context context) {
        super(context);
    }

    public SharePop(@NonNull Context context, BaseCallBack<String> callBack) {
        super(context);
        phones = phones;
        mCallBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The layout must define every id looked up here, because findViewById returns null for a
        // missing id and the setOnClickListener call on it would throw.
        LinearLayout friendsLayout = (LinearLayout) findViewById(R.id.friends);
        LinearLayout circleLayout = (LinearLayout) findViewById(R.id.circle);
        LinearLayout qqLayout = (LinearLayout) findViewById(R.id.qq);
        LinearLayout weiboLayout = (LinearLayout) findViewById(R.id.weibo);
        LinearLayout fuzhiLayout = (LinearLayout) findViewById(R.id.fuzhi);
        friendsLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallBack != null) {
                    mCallBack.result("friends");
                }
            }
        });

        // The codes do not share one case: "QQ" is upper case while the others are lower case, and
        // String comparisons with equals are case-sensitive.
        qqLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallBack != null) {
                    mCallBack.result("QQ");
                }
            }
        });

        weiboLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallBack != null) {
                    mCallBack.result("weibo");
                }
            }
        });

        fuzhiLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallBack != null) {
                    mCallBack.result("fuzhi");
                }
            }
        });

        // The circle row gets its listener last, but that order has no effect because each row has
        // its own listener.
        circleLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallBack != null) {
                    mCallBack.result("circle");
                }
            }
        });


        TextView cancelView = (TextView) findViewById(R.id.cancel);
        cancelView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.share_pop_layout;
    }
}
