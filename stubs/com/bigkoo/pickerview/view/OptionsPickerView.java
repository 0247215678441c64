// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by the registry):
// a dialog of up to three linked columns (each column's list depends on the choice before it);
// confirming passes the chosen indexes to the OnOptionsSelectListener. Items show their toString().
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Fills up to three linked columns: changing column 1 or 2 resets the later columns to 0, and
 * refreshLinked refills them from the chosen parent item.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        columns.removeAllViews();
        wheel1 = addColumn();
        wheel2 = options2Items == null ? null : addColumn();
        wheel3 = options2Items == null || options3Items == null ? null : addColumn();
        setLabels(wheel1, labels(options1Items));
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (wheel2 != null) {
                    wheel2.setValue(0);
                }
                if (wheel3 != null) {
                    wheel3.setValue(0);
                }
                refreshLinked();
            }
        });
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (wheel3 != null) {
                        wheel3.setValue(0);
                    }
                    refreshLinked();
                }
            });
        }
        refreshLinked();
    }

    /** Fills columns 2 and 3 from the choices made in the columns before them. */
    private void refreshLinked() {
        int o1 = wheel1.getValue();
        if (wheel2 != null) {
            setLabels(wheel2, labels(at(options2Items, o1)));
        }
        if (wheel3 != null) {
            List<List<T>> cities = at(options3Items, o1);
            setLabels(wheel3, labels(at(cities, wheel2.getValue())));
        }
    }

    /** Preselects these indexes (columns the picker does not show ignore theirs). */
    public void setSelectOptions(int option1, int option2, int option3) {
        // This stub drops a selection made before setPicker, whereas Android-PickerView keeps it
        // and applies it when setPicker runs.
        if (wheel1 == null) {
            return;
        }
        wheel1.setValue(option1);
        refreshLinked();
        if (wheel2 != null) {
            wheel2.setValue(option2);
            refreshLinked();
        }
        if (wheel3 != null) {
            wheel3.setValue(option3);
        }
    }

    @Override
    protected void returnData(View submit) {
        if (listener == null || wheel1 == null) {
            return;
        }
        listener.onOptionsSelect(wheel1.getValue(),
                wheel2 == null ? 0 : wheel2.getValue(),
                wheel3 == null ? 0 : wheel3.getValue(), submit);
    }

    private static <E> E at(List<E> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    private static String[] labels(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            // Labels are always toString() here, while Android-PickerView shows
            // getPickerViewText() for items that implement IPickerViewData.
            labels[i] = String.valueOf(items.get(i));
        }
        return labels;
    }
}
