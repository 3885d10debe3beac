// Stand-in for Android-PickerView's TimePickerView: year / month / day / hour / minute / second wheels (the ones
// setType turns on), starting at now; "确定" gives the chosen Date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Plain platform NumberPickers take the place of the library's wheels: there is no lunar mode, and
 * the range stays fixed at 1900 to 2100.
 */
public class TimePickerView extends BasePickerView {

    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4, SECOND = 5;

    private final OnTimeSelectListener timeSelectListener;
    private final OnTimeSelectChangeListener timeSelectChangeListener;
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(Context context, boolean isDialog, boolean[] type, OnTimeSelectListener listener,
                          OnTimeSelectChangeListener changeListener, View.OnClickListener cancelListener) {
        super(context, isDialog, cancelListener);
        timeSelectListener = listener;
        timeSelectChangeListener = changeListener;
        Calendar now = Calendar.getInstance();
        int[] min = {1900, 1, 1, 0, 0, 0};
        int[] max = {2100, 12, 31, 23, 59, 59};
        int[] value = {now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND)};
        for (int i = 0; i < wheels.length; i++) {
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheel.setMinValue(min[i]);
            wheel.setMaxValue(max[i]);
            wheel.setValue(value[i]);
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    wheels[DAY].setMaxValue(daysInMonth());
                    if (timeSelectChangeListener != null) {
                        timeSelectChangeListener.onTimeSelectChanged(getDate());
                    }
                }
            });
            wheels[i] = wheel;
            if (type[i]) {
                addWheel(wheel);
            }
        }
        wheels[DAY].setMaxValue(daysInMonth());
    }

    private int daysInMonth() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[YEAR].getValue(), wheels[MONTH].getValue() - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private Date getDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[YEAR].getValue(), wheels[MONTH].getValue() - 1, Math.min(wheels[DAY].getValue(), daysInMonth()),
                wheels[HOUR].getValue(), wheels[MINUTE].getValue(), wheels[SECOND].getValue());
        return c.getTime();
    }

    @Override
    void onConfirm(View v) {
        if (timeSelectListener != null) {
            timeSelectListener.onTimeSelect(getDate(), v);
        }
    }
}
