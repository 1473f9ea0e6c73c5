/*
 * SMS code input box whose send button forwards taps to sendClickListener, passing this box as the
 * clicked view. It does nothing when no listener is set.
 */
package com.sysato.labremote.ui.login.iot;

import android.content.Context;
import android.util.AttributeSet;

import com.alibaba.sdk.android.openaccount.ui.widget.SmsCodeInputBox;

public class NFSmsCodeInputBox extends SmsCodeInputBox {

	public NFSmsCodeInputBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		send.setOnClickListener(v -> {
			if (sendClickListener != null) {
				sendClickListener.onClick(NFSmsCodeInputBox.this);
			}
		});
	}

	@Override
	protected String getLayoutName() {
		return "view_sms_code_input_box";
	}

}
