/*
 * Bottom popup listing up to two phone numbers taken from a comma-separated string; tapping a
 * number passes it to the callback, and cancel closes the popup. For example, "123,456" shows both
 * numbers with a divider between them, while "123" shows one number and hides the second row and
 * the divider.
 */
package com.privezo.xf.utils.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.privezo.xf.R;
import com.privezo.xf.base.BaseCallBack;

public class CallPhonePop extends BottomPopupView {
    /**
     * onCreate calls split on this field, so it must be non-null, which only the three-argument
     * constructor provides.
     */
    private String phones;
    private BaseCallBack<String> mCallBack;
    public CallPhonePop(Context context) {
        super(context);
    }

    public CallPhonePop(Context context, String phones, BaseCallBack<String > callBack){
        super(context);
        this.phones=phones;
        mCallBack=callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView phone1,phone2;
        View line;
        phone1=findViewById(R.id.phone1);
        phone2=findViewById(R.id.phone2);
        line=findViewById(R.id.line);
        String[] phone = phones.split(",");
        // Numbers beyond the second are ignored.
        if (phone.length>1){
            phone1.setText(phone[0]);
            phone2.setText(phone[1]);
            phone2.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }else {
            phone1.setText(phone[0]);
            phone2.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }

        phone1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallBack!=null){
                    // Tapping a number does not dismiss the popup.
                    mCallBack.result(phone[0]);
                }
            }
        });
        // phone[1] exists only when the second row is visible; with a single number the row is
        // GONE and receives no taps.
        phone2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallBack!=null){
                    mCallBack.result(phone[1]);
                }
            }
        });

        TextView cancel=findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.phone_pop_layout;
    }
}
