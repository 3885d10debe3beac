// Stand-in for Android-PickerView's OptionsPickerView: one wheel listing the first-level options (the app passes
// no second or third level), laid over the activity; "确定" gives the chosen index to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener optionsSelectListener;
    private final NumberPicker options1Wheel;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context, false, null);
        optionsSelectListener = listener;
        options1Wheel = new NumberPicker(context);
        options1Wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        addWheel(options1Wheel);
    }

    /**
     * Only the first level is shown; the second and third levels are not built.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        String[] names = new String[options1Items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(options1Items.get(i));
        }
        options1Wheel.setDisplayedValues(null);
        options1Wheel.setMinValue(0);
        options1Wheel.setMaxValue(names.length - 1);
        options1Wheel.setDisplayedValues(names);
        options1Wheel.setValue(0);
    }

    @Override
    void onConfirm(View v) {
        if (optionsSelectListener != null) {
            optionsSelectListener.onOptionsSelect(options1Wheel.getValue(), 0, 0, v);
        }
    }
}
