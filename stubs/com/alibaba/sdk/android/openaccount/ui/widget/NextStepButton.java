/*
 * Stand-in for the sign-in SDK's next-step button (not served by any registry): a button that
 * takes the android:text of its tag in the layout.
 */
package com.alibaba.sdk.android.openaccount.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;

public class NextStepButton extends LayoutWidget {
    protected Button button;

    public NextStepButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        button = (Button) findViewById("next");
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        doUseCustomAttrs(context, a);
        a.recycle();
    }

    @Override
    protected String getLayoutName() {
        return "view_next_step";
    }

    protected void doUseCustomAttrs(Context context, TypedArray a) {
        CharSequence text = a.getText(0);
        if (text != null) {
            button.setText(text);
        }
    }
}
