/*
 * Stand-in for the sign-in SDK's mobile number box (not served by any registry): the input box
 * laid out with the country code first.
 */
package com.alibaba.sdk.android.openaccount.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class MobileInputBoxWithClear extends InputBoxWithClear {

    public MobileInputBoxWithClear(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String getLayoutName() {
        return "view_openaccount_mobile_input_box";
    }
}
