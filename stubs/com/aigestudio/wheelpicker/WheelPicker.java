/*
 * Stand-in for com.aigestudio.wheelpicker.WheelPicker (cn.aigestudio.wheelpicker, which no
 * registry serves): a wheel of items built on the platform's NumberPicker. Only the members the
 * app calls: setData(List) and getCurrentItemPosition().
 */
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

public class WheelPicker extends NumberPicker {

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /** Shows the items' texts; the first one is selected. */
    public void setData(List data) {
        String[] items = new String[data.size()];
        for (int i = 0; i < items.length; i++) items[i] = String.valueOf(data.get(i));
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, items.length - 1));
        setDisplayedValues(items.length == 0 ? null : items);
        setValue(0);
    }

    /** The 0-based position of the item the wheel stands on. */
    public int getCurrentItemPosition() {
        return getValue();
    }
}
