/*
 * Stand-in for the sign-in SDK's input box (not served by any registry): a text field with a
 * clear button and, for mobile numbers, the country code and its chooser.
 */
package com.alibaba.sdk.android.openaccount.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * A text field row built from its layout, whose clear button empties the input;
 * setSupportForeignMobile shows or hides the country code and its chooser button together and
 * reads only its boolean argument.
 */
public class InputBoxWithClear extends LayoutWidget {
    protected View leftIcon;
    protected EditText input;
    protected View clear;
    protected TextView chosedCountryNum;
    protected View chosedCountryNumSub;
    protected View countryChooseButton;

    public InputBoxWithClear(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftIcon = findViewById("left_icon");
        input = (EditText) findViewById("input");
        clear = findViewById("clear");
        chosedCountryNum = (TextView) findViewById("edt_chosed_country_num");
        chosedCountryNumSub = findViewById("edt_chosed_country_num_sub");
        countryChooseButton = findViewById("country_choose_btn");
        clear.setOnClickListener(v -> input.setText(""));
    }

    @Override
    protected String getLayoutName() {
        return "view_input_box_with_clear";
    }

    public void setSupportForeignMobile(Activity activity, Class<? extends Activity> mobileCountrySelectorActivityClazz, boolean supportForeignMobile) {
        setViewVisibility(supportForeignMobile ? VISIBLE : GONE, chosedCountryNum, countryChooseButton);
    }

    public void setViewVisibility(int visibility, View... views) {
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }

    public void setViewOnClickListener(OnClickListener listener, View... views) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }

    public EditText getEditText() {
        return input;
    }

    public String getEditTextContent() {
        return input.getText().toString().trim();
    }

    /** The country code shown before a mobile number ("86" for "+86"), or null if none is shown. */
    public String getMobileLocationCode() {
        return chosedCountryNum.getVisibility() == VISIBLE ? chosedCountryNum.getText().toString().replace("+", "") : null;
    }

    public void setMobileLocationCode(String code) {
        chosedCountryNum.setText(code);
    }

    public void setPassword(boolean password) {
        input.setTransformationMethod(password ? PasswordTransformationMethod.getInstance() : null);
        input.setSelection(input.length());
    }
}
