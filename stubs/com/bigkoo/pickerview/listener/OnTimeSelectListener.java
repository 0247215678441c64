// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by the registry):
// told the chosen date when a TimePickerView is confirmed.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** v is the confirm button. */
    void onTimeSelect(Date date, View v);
}
