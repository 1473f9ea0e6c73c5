/*
 * Next-step button that uses its own layout. Outside the layout editor, it swaps in the app's blue
 * selector drawable as the button background after the library applies its custom attributes.
 */
package com.sysato.labremote.ui.login.iot;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.alibaba.sdk.android.openaccount.ui.widget.NextStepButton;
import com.sysato.labremote.R;

public class NFNextStepButton extends NextStepButton {

	public NFNextStepButton(Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void doUseCustomAttrs(Context context, TypedArray a) {
		super.doUseCustomAttrs(context, a);

		if (!isInEditMode()) {
			button.setBackgroundResource(R.drawable.iot_button_text_color_selector_blue);
		}
	}

	@Override
	protected String getLayoutName() {
		return "view_next_step";
	}

}
