/*
 * Customises the library's mobile-number input box. It hides the left icon, removes the clear
 * button's click handler, and hides that button after every text change. When foreign numbers are
 * supported, it shows the country code views and wires each one to open the country selector for a
 * result; otherwise those views are hidden.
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
import com.alibaba.sdk.android.openaccount.ui.widget.MobileInputBoxWithClear;

public class NFMobileInputBoxWithClear extends MobileInputBoxWithClear implements TextWatcher {

	public NFMobileInputBoxWithClear(Context context,
			AttributeSet attrs) {
		super(context, attrs);
		leftIcon.setVisibility(GONE);
		// Setting null leaves the clear button with no click action.
		clear.setOnClickListener(null);

		input.addTextChangedListener(this);
	}

	@Override
	public void setSupportForeignMobile(final Activity activity, final Class<? extends Activity> mobileCountrySelectorActivityClazz,
			boolean supportForeignMobile) {
		super.setSupportForeignMobile(activity, mobileCountrySelectorActivityClazz, supportForeignMobile);

		if (supportForeignMobile) {
			setViewVisibility(VISIBLE, chosedCountryNum, chosedCountryNumSub, countryChooseButton);
			setViewVisibility(GONE, leftIcon);
			setViewOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					// Builds the intent from the view's own context, while the activity passed in
					// is the one that receives the result.
					intent.setClass(getContext(), mobileCountrySelectorActivityClazz);
					activity.startActivityForResult(intent, RequestCode.MOBILE_COUNTRY_SELECTOR_REQUEST);
				}
			}, chosedCountryNum, chosedCountryNumSub, countryChooseButton);
		} else {
			setViewVisibility(GONE, chosedCountryNum, chosedCountryNumSub, countryChooseButton);
			setViewVisibility(GONE, leftIcon);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		// Called after each edit, so the clear button is hidden again whenever the text changes.
		clear.setVisibility(View.GONE);
	}

	
	
	@Override
	protected String getLayoutName() {
		return "view_openaccount_mobile_input_box";
	}
}
