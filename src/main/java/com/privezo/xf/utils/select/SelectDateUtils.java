/*
 * Builds a picker that shows only year, month and day, bounded by a fixed start date and the
 * current day. Each pick is passed to the listener as "yyyy-MM-dd". The listener is read when the
 * pick happens, so it may be set after initTimePicker. This method only builds the picker; showing
 * it is up to the caller.
 */
package com.privezo.xf.utils.select;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Year-month-day picker; the picked date is handed to OnClickListenterSub as "yyyy-MM-dd".
 */
public class SelectDateUtils {
    private final Context mContext;
    private OnClickListenterSub mOnClickListenterSub;

    public SelectDateUtils(Context context) {
        this.mContext = context;
    }

    public void setOnClickListenterSub(OnClickListenterSub onClickListenterSub) {
        this.mOnClickListenterSub = onClickListenterSub;
    }

    /**
     * 日期选择器：从 2000-01-01 到今天，默认今天
     */
    public TimePickerView initTimePicker() {
        // All three calendars start at the current moment. Only startDate is moved back; endDate
        // stays at now, and selectedDate makes today the initial choice.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // This set call changes only year, month and day, so startDate keeps the current time of
        // day.
        startDate.set(2000, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        // The boolean array given to setType shows the year, month and day wheels and hides hours,
        // minutes and seconds.
        return new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A pick made while no listener is set is dropped.
                if (mOnClickListenterSub != null) {
                    // A new formatter is created for each pick and uses the default locale and
                    // time zone. Month and day are zero-padded to two digits.
                    mOnClickListenterSub.getStringData(new SimpleDateFormat("yyyy-MM-dd").format(date));
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();
    }

    public interface OnClickListenterSub {
        void getStringData(String data);
    }
}
