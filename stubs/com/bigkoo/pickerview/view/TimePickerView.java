// Stands in for Android-PickerView's TimePickerView: a dialog at the bottom of the screen with one
// wheel per shown field (year, month, day, hours, minutes, seconds), kept within the allowed range.
// "确定" reports the picked date and closes it; "取消" closes it.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView {

    private static final String[] SUFFIXES = {"年", "月", "日", "时", "分", "秒"};

    private final Dialog dialog;
    private final Calendar start;
    private final Calendar end;
    private final Column[] columns = new Column[6];

    public TimePickerView(Context context, final OnTimeSelectListener listener, boolean[] type, Calendar date, Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        Calendar initial = clamp((Calendar) date.clone());
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(Color.parseColor("#F5F5F5"));
        TextView cancel = barText(context, "取消", density);
        TextView submit = barText(context, "确定", density);
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));
        LinearLayout wheels = new LinearLayout(context);
        int padding = (int) (8 * density);
        wheels.setPadding(padding, padding, padding, padding);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        for (int i = 0; i < 6; i++) {
            WheelView wheel = new WheelView(context);
            wheel.setCyclic(false);
            wheel.setItemsVisibleCount(5);
            wheel.setTextSize(18);
            columns[i] = new Column(wheel, SUFFIXES[i]);
            if (type[i]) {
                wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        columns[0].setRange(start.get(Calendar.YEAR), end.get(Calendar.YEAR), initial.get(Calendar.YEAR));
        updateMonths(initial.get(Calendar.MONTH) + 1, initial.get(Calendar.DAY_OF_MONTH));
        columns[3].setRange(0, 23, initial.get(Calendar.HOUR_OF_DAY));
        columns[4].setRange(0, 59, initial.get(Calendar.MINUTE));
        columns[5].setRange(0, 59, initial.get(Calendar.SECOND));
        columns[0].wheel.setOnItemSelectedListener(index -> updateMonths(columns[1].value(), columns[2].value()));
        columns[1].wheel.setOnItemSelectedListener(index -> updateDays(columns[2].value()));

        // The picker is always shown here as a Dialog pinned to the bottom of the window. The
        // library's TimePickerView, by default, adds its view over the activity's decor view
        // instead, and uses a dialog only when the builder asks for one.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(columns[0].value(), columns[1].value() - 1, columns[2].value(),
                    columns[3].value(), columns[4].value(), columns[5].value());
            listener.onTimeSelect(clamp(picked).getTime(), v);
            dialog.dismiss();
        });
    }

    public void show() {
        dialog.show();
    }

    /** The months of the picked year that lie within the range; then its days. */
    private void updateMonths(int month, int day) {
        int year = columns[0].value();
        int min = year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int max = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        columns[1].setRange(min, max, month);
        updateDays(day);
    }

    /** The days of the picked month that lie within the range. */
    private void updateDays(int day) {
        int year = columns[0].value();
        int month = columns[1].value();
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        boolean startMonth = year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH) + 1;
        boolean endMonth = year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH) + 1;
        int min = startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int max = endMonth ? end.get(Calendar.DAY_OF_MONTH) : first.getActualMaximum(Calendar.DAY_OF_MONTH);
        columns[2].setRange(min, max, day);
    }

    private Calendar clamp(Calendar calendar) {
        if (calendar.before(start)) {
            return (Calendar) start.clone();
        }
        if (calendar.after(end)) {
            return (Calendar) end.clone();
        }
        return calendar;
    }

    private static TextView barText(Context context, String text, float density) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(Color.parseColor("#057DFF"));
        view.setGravity(Gravity.CENTER);
        view.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /** One wheel showing the numbers min..max with a suffix such as "年". */
    private static class Column {
        final WheelView wheel;
        final String suffix;
        int min;

        Column(WheelView wheel, String suffix) {
            this.wheel = wheel;
            this.suffix = suffix;
        }

        int value() {
            return min + wheel.getCurrentItem();
        }

        /** Shows min..max and picks the number nearest to the wanted one. */
        void setRange(int min, int max, int wanted) {
            this.min = min;
            List<String> items = new ArrayList<>();
            for (int n = min; n <= max; n++) {
                items.add((n < 10 && !suffix.equals("年") ? "0" + n : String.valueOf(n)) + suffix);
            }
            wheel.setAdapter(new ArrayWheelAdapter<>(items));
            wheel.setCurrentItem(Math.max(min, Math.min(wanted, max)) - min);
        }
    }
}
