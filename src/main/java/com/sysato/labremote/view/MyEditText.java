/*
 * An AppCompat EditText that, whenever the selection collapses to a single caret, moves that caret
 * to the end of the text so typing always appends; a selected range is left as it is.
 */
package com.sysato.labremote.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends androidx.appcompat.widget.AppCompatEditText {

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
//        光标位置相同，是一个光标，不相同，就是选中了一段文字
        if(selStart == selEnd){
//            让光标总是在文末
            if(getText() == null){
                // With no text buffer, 0 is the only valid caret position.
                setSelection(0);
            } else {
                setSelection(getText().length());
            }
        }

    }
}
