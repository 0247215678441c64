// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by the registry):
// told the chosen index of each column when an OptionsPickerView is confirmed.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** options2/options3 are 0 for columns the picker does not show; v is the confirm button. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
