/*
 * Bottom popup for picking morning and afternoon business hours from four wheels that share one
 * label list from Util.getBusTime(). The first two wheels give the morning start and end, the last
 * two the afternoon start and end. On submit the selected labels are joined as
 * "start-end,start-end" and passed to the callback, after which the popup closes.
 */
package com.privezo.xf.utils.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.privezo.xf.R;
import com.privezo.xf.base.BaseCallBack;
import com.privezo.xf.utils.ToastUtil;
import com.privezo.xf.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class BusinessTime extends BottomPopupView {
    /**
     * Labels shared by all four wheels; the wheels' selected indexes are mapped back through this
     * list on submit.
     */
    private List<String> mLabelStrings;
    private BaseCallBack<String> mBaseCallBack;

    public BusinessTime(Context context, BaseCallBack<String> callBack) {
        super(context);
        this.mBaseCallBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mLabelStrings = new ArrayList<>();

        mLabelStrings.addAll(Util.getBusTime());
        WheelView shang1, shang2, xia1, xia2;
        shang1 = findViewById(R.id.shang1);
        shang2 = findViewById(R.id.shang2);
        xia1 = findViewById(R.id.xia1);
        xia2 = findViewById(R.id.xia2);
        Util.seletcStyle(shang1);
        Util.seletcStyle(shang2);
        Util.seletcStyle(xia1);
        Util.seletcStyle(xia2);
        // Default selections are indexes into the business-time list, so they assume it holds at
        // least 43 entries.
        shang1.setCurrentItem(22);
        shang2.setCurrentItem(28);
        xia1.setCurrentItem(35);
        xia2.setCurrentItem(42);

        shang1.setAdapter(new ArrayWheelAdapter(mLabelStrings));
        // The selection listeners are empty; the current items are read only when submit is
        // pressed.
        shang1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

            }
        });
        shang2.setAdapter(new ArrayWheelAdapter(mLabelStrings));
        shang2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

            }
        });
        xia1.setAdapter(new ArrayWheelAdapter(mLabelStrings));
        xia1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
            }
        });
        xia2.setAdapter(new ArrayWheelAdapter(mLabelStrings));
        xia2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

            }
        });
        TextView submit = findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no callback the click does nothing and the popup stays open.
                if(mBaseCallBack!=null){

                    int shang1Index = shang1.getCurrentItem();
                    int shang2Index = shang2.getCurrentItem();
                    int xia1Index = xia1.getCurrentItem();
                    int xia2Index = xia2.getCurrentItem();

                    // Only the morning pair is compared, by index, so an equal start and end
                    // passes; for example indexes 28 and 22 are rejected with a toast and the
                    // popup stays open.
                    if (shang1Index>shang2Index){
                        ToastUtil.toast("上午营业时间输入有误");
                        return;
                    }

                    // For example, if the labels at the four selected indexes are "a", "b", "c"
                    // and "d", the callback receives "a-b,c-d".
                    String shang = mLabelStrings.get(shang1Index) + "-" + mLabelStrings.get(shang2Index);
                    String xia = mLabelStrings.get(xia1Index) + "-" + mLabelStrings.get(xia2Index);
                    mBaseCallBack.result(shang + "," + xia);

                    dismiss();
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_business_time;
    }


}
