// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by the registry):
// a dialog of date/time columns (year, month, day, hours, minutes, seconds; setType picks which
// show), opening at the current time; confirming passes the chosen Date to the OnTimeSelectListener.
// Fields without a column keep the value of the opening time.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final OnTimeSelectListener listener;
    private final Calendar date = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[6];

    /** type: which of year, month, day, hours, minutes, seconds have a column */
    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type) {
        super(context);
        this.listener = listener;
        date.set(Calendar.MILLISECOND, 0);
        int[] min = {START_YEAR, 1, 1, 0, 0, 0};
        int[] max = {END_YEAR, 12, date.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        int[] value = {date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND)};
        for (int i = 0; i < wheels.length; i++) {
            if (type != null && i < type.length && !type[i]) {
                continue;
            }
            NumberPicker wheel = addColumn();
            wheel.setMinValue(min[i]);
            wheel.setMaxValue(max[i]);
            wheel.setValue(value[i]);
            wheels[i] = wheel;
        }
        NumberPicker.OnValueChangeListener monthLength = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        if (wheels[0] != null) {
            wheels[0].setOnValueChangedListener(monthLength);
        }
        if (wheels[1] != null) {
            wheels[1].setOnValueChangedListener(monthLength);
        }
    }

    /** The day column runs to the length of the chosen month. */
    private void updateDays() {
        if (wheels[2] == null) {
            return;
        }
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(Calendar.YEAR, value(0, Calendar.YEAR));
        month.set(Calendar.MONTH, value(1, Calendar.MONTH));
        month.set(Calendar.DAY_OF_MONTH, 1);
        wheels[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private int value(int wheel, int field) {
        if (wheels[wheel] == null) {
            return date.get(field);
        }
        return field == Calendar.MONTH ? wheels[wheel].getValue() - 1 : wheels[wheel].getValue();
    }

    @Override
    protected void returnData(View submit) {
        if (listener == null) {
            return;
        }
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(value(0, Calendar.YEAR), value(1, Calendar.MONTH), value(2, Calendar.DAY_OF_MONTH),
                value(3, Calendar.HOUR_OF_DAY), value(4, Calendar.MINUTE), value(5, Calendar.SECOND));
        listener.onTimeSelect(chosen.getTime(), submit);
    }
}
