/*
 * Partial-shadow popup that offers two sort choices from the sort layout. Tapping either choice
 * highlights it in the dark colour, dims the other one, sends a fixed label ("按评分" for score,
 * "按距离" for distance) to the callback, and closes the popup. The two click handlers mirror each
 * other, so any change to one should be made to the other.
 */
package com.privezo.xf.utils.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.privezo.xf.R;
import com.privezo.xf.base.BaseCallBack;

public class CustomPartShadowPopupView extends PartShadowPopupView {


    /**
     * Null when the context-only constructor is used, so that popup cannot report a choice.
     */
    private BaseCallBack<String> mBaseCallBack;

    private TextView tvDistance;
    private TextView tvScore;


    public CustomPartShadowPopupView(Context context) {
        super(context);
    }


    public CustomPartShadowPopupView(Context context, BaseCallBack<String> mBaseCallBack) {
        super(context);
        this.mBaseCallBack = mBaseCallBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.sort_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Both views are looked up after super.onCreate so the implementation layout can be
        // searched, and the listeners below read both fields.
        tvScore = findViewById(R.id.tvScore);
        tvDistance = findViewById(R.id.tvDistance);
        tvScore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                tvScore.setTextColor(getResources().getColor(R.color.dark_tv2));
                tvDistance.setTextColor(getResources().getColor(R.color.light_tv2));
                // dismiss sits inside the null check, so without a callback a tap only changes the
                // colours and the popup stays open.
                if (mBaseCallBack != null) {
                    mBaseCallBack.result("按评分");
                    dismiss();
                }
            }
        });
        tvDistance.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                tvScore.setTextColor(getResources().getColor(R.color.light_tv2));
                tvDistance.setTextColor(getResources().getColor(R.color.dark_tv2));
                if (mBaseCallBack != null) {
                    mBaseCallBack.result("按距离");
                    dismiss();
                }
            }
        });
    }
}
