/*
 * Customises the library's clearable input box. It hides the left icon and keeps the clear button
 * hidden after every text change. When foreign mobile numbers are supported, it shows the country
 * code views and makes each of them open the country selector for a result. The class registers
 * itself as a TextWatcher on its own input in the constructor, and only afterTextChanged does any
 * work.
 */
package com.sysato.labremote.ui.login.iot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import com.alibaba.sdk.android.openaccount.ui.RequestCode;
import com.alibaba.sdk.android.openaccount.ui.widget.InputBoxWithClear;

public class NFInputBoxWithClear extends InputBoxWithClear implements TextWatcher {
	public NFInputBoxWithClear(Context context, AttributeSet attrs) {
		super(context, attrs);

		leftIcon.setVisibility(GONE);
		input.addTextChangedListener(this);
	}

	@Override
	public void setSupportForeignMobile(final Activity activity, final Class<? extends Activity> mobileCountrySelectorActivityClazz,
	                                    boolean supportForeignMobile) {
		super.setSupportForeignMobile(activity, mobileCountrySelectorActivityClazz, supportForeignMobile);

		// Visibility is set after the parent's call, so these settings replace whatever the parent
		// chose. Tapping any of the three country views starts the selector under
		// MOBILE_COUNTRY_SELECTOR_REQUEST, and the result arrives in that activity's
		// onActivityResult.
		if (supportForeignMobile) {
			setViewVisibility(VISIBLE, chosedCountryNum, chosedCountryNumSub, countryChooseButton);
			setViewVisibility(GONE, leftIcon);
			setViewOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.setClass(activity.getBaseContext(), mobileCountrySelectorActivityClazz);
					activity.startActivityForResult(intent, RequestCode.MOBILE_COUNTRY_SELECTOR_REQUEST);
				}
			}, chosedCountryNum, chosedCountryNumSub, countryChooseButton);
		} else {
			setViewVisibility(GONE, chosedCountryNum, chosedCountryNumSub, countryChooseButton);
			setViewVisibility(GONE, leftIcon);
		}

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {

		// Runs after each edit, so the clear button is hidden again every time the text changes.
		clear.setVisibility(View.GONE);
	}

	@Override
	protected String getLayoutName() {
		return "view_input_box_with_clear";
	}

}
