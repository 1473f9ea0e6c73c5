/*
 * Rejects an edit by judging the whole text it would leave, not only the characters typed.
 */
package com.sysato.labremote.view;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Accepts only numbers up to max; decimals only when allowed, with at most pointerLength digits
 * after the point (2 unless set).
 */
public class MyInputFilter implements InputFilter {
    private final int max;
    private final boolean decimal;
    private int pointerLength = 2;

    public MyInputFilter(int max, boolean decimal) {
        this.max = max;
        this.decimal = decimal;
    }

    public void setPointerLength(int pointerLength) {
        this.pointerLength = pointerLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text after the edit is the kept prefix, the inserted slice and the kept suffix; for
        // example, dest "12" with "3" typed at the end gives "123".
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) return null;
        // Returning "" drops the edit, and returning null accepts it.
        if (!result.matches(decimal ? "\\d*(\\.\\d{0," + pointerLength + "})?" : "\\d*")) return "";
        // A lone point matches the pattern but can't be parsed, so the replaced text is put back
        // instead.
        if (result.equals(".")) return dest.subSequence(dstart, dend);
        try {
            // With max 100, "100.5" is dropped and "99.99" is kept.
            return Double.parseDouble(result) > max ? "" : null;
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
