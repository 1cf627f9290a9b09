/*
 * Dialog for picking morning and afternoon business hours with separate hour and minute wheels:
 * eight wheels form four times, the morning start and end and the afternoon start and end. Hour
 * wheels share the list from Util.getHours() and minute wheels the list from Util.getMinute().
 * Submit builds each time as "hour:minute", joins them as "start-end,start-end", logs the result
 * and hands it to the callback. Touching outside does not close the dialog.
 */
package com.privezo.xf.utils.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.privezo.xf.R;
import com.privezo.xf.base.BaseCallBack;
import com.privezo.xf.utils.ToastUtil;
import com.privezo.xf.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class BusinessTime2 extends Dialog {
    /**
     * Hour labels, shared by the four hour wheels.
     */
    private List<String> mLabelStrings;
    /**
     * Minute labels, shared by the four minute wheels.
     */
    private List<String> mLabelStrings2;
    private BaseCallBack<String> mBaseCallBack;

    public BusinessTime2(Context context, BaseCallBack<String> callBack) {
        super(context, R.style.CustomDialog);
        this.mBaseCallBack = callBack;
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_business_time2);
        mLabelStrings = new ArrayList<>();
        mLabelStrings2 = new ArrayList<>();

        mLabelStrings.addAll(Util.getHours());
        mLabelStrings2.addAll(Util.getMinute());
        // Each hour wheel pairs with the minute wheel declared after it: shang1 with shang11,
        // shang2 with shang22, xia1 with xia11 and xia2 with xia22; each pair yields one time.
        WheelView shang1, shang11, shang2, shang22, xia1, xia11, xia2, xia22;
        shang1 = findViewById(R.id.shang1);
        shang11 = findViewById(R.id.shang11);
        shang2 = findViewById(R.id.shang2);
        shang22 = findViewById(R.id.shang22);
        xia1 = findViewById(R.id.xia1);
        xia11 = findViewById(R.id.xia11);
        xia2 = findViewById(R.id.xia2);
        xia22 = findViewById(R.id.xia22);
        Util.seletcStyle2(shang1);
        Util.seletcStyle2(shang11);
        Util.seletcStyle2(shang2);
        Util.seletcStyle2(shang22);
        Util.seletcStyle2(xia1);
        Util.seletcStyle2(xia11);
        Util.seletcStyle2(xia2);
        Util.seletcStyle2(xia22);
        // Only the four hour wheels get default selections, as indexes into the hour list, so that
        // list must hold at least 23 entries.
        shang1.setCurrentItem(11);
        shang2.setCurrentItem(14);
        xia1.setCurrentItem(17);
        xia2.setCurrentItem(22);

        shang1.setAdapter(new ArrayWheelAdapter(mLabelStrings));
        shang1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

            }
        });
        shang11.setAdapter(new ArrayWheelAdapter(mLabelStrings2));
        shang11.setOnItemSelectedListener(new OnItemSelectedListener() {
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
        shang22.setAdapter(new ArrayWheelAdapter(mLabelStrings2));
        shang22.setOnItemSelectedListener(new OnItemSelectedListener() {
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
        xia11.setAdapter(new ArrayWheelAdapter(mLabelStrings2));
        xia11.setOnItemSelectedListener(new OnItemSelectedListener() {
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
        xia22.setAdapter(new ArrayWheelAdapter(mLabelStrings2));
        xia22.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

            }
        });
        TextView submit = findViewById(R.id.tvSubmit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBaseCallBack != null) {

                    int shang1Index = shang1.getCurrentItem();
                    int shang11Index = shang11.getCurrentItem();
                    // For example, an hour label "09" and a minute label "30" give "09:30".
                    String shang1Str = mLabelStrings.get(shang1Index) + ":" + mLabelStrings2.get(shang11Index);

                    int shang2Index = shang2.getCurrentItem();
                    int shang22Index = shang22.getCurrentItem();
                    String shang2Str = mLabelStrings.get(shang2Index) + ":" + mLabelStrings2.get(shang22Index);

                    int xia1Index = xia1.getCurrentItem();
                    int xia11Index = xia11.getCurrentItem();
                    String xia1Str = mLabelStrings.get(xia1Index) + ":" + mLabelStrings2.get(xia11Index);

                    int xia2Index = xia2.getCurrentItem();
                    int xia22Index = xia22.getCurrentItem();
                    String xia2Str = mLabelStrings.get(xia2Index) + ":" + mLabelStrings2.get(xia22Index);


                    // Compares the hour indexes of the morning start and end only; minutes do not
                    // take part and the afternoon range is not checked. After the toast the dialog
                    // stays open for correction.
                    if (shang1Index > shang2Index) {
                        ToastUtil.toast("上午营业时间输入有误");
                        return;
                    }

                    String shang = shang1Str + "-" + shang2Str;
                    String xia = xia1Str + "-" + xia2Str;

                    Log.e("aaa", "onClick: 营业时间 " + shang + "," + xia);

                    // The dialog stays open after delivery; a caller that wants it closed must
                    // dismiss it from the callback.
                    mBaseCallBack.result(shang + "," + xia);
                }
            }
        });

        TextView cancel=findViewById(R.id.tvCancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the dialog without calling the callback.
                dismiss();
            }
        });
    }


}
