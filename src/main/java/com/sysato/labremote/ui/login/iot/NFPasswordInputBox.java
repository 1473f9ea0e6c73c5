/*
 * Password field whose eye button toggles masking. It keeps isMask, the input's password mode and
 * the eye icon in step, and setUsePasswordMasking sets all three at once.
 */
package com.sysato.labremote.ui.login.iot;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.alibaba.sdk.android.openaccount.ui.widget.PasswordInputBox;
import com.sysato.labremote.R;

public class NFPasswordInputBox extends PasswordInputBox {
	private boolean isMask = true;
	public NFPasswordInputBox(Context context, AttributeSet attrs) {
		super(context, attrs);

		Button b = (Button) findViewById("open_eye");
		b.setOnClickListener(v -> {
			// Flips the mode on each tap, where a closed eye means masked.
			isMask = !isMask;
			inputBoxWithClear.setPassword(isMask);
			if (isMask) {
				b.setBackgroundResource(R.drawable.eye_close);
			} else {
				b.setBackgroundResource(R.drawable.eye_open);
			}
		});
	}

	@Override
	public void setUsePasswordMasking(boolean usePasswordMasking) {
		super.setUsePasswordMasking(usePasswordMasking);

		isMask = usePasswordMasking;
		Button b = (Button) findViewById("open_eye");
		// Clears the button's text so only the eye drawable shows.
		b.setText("");
		b.setBackgroundResource(usePasswordMasking ? R.drawable.eye_close : R.drawable.eye_open);
		inputBoxWithClear.setPassword(usePasswordMasking);
	}

	@Override
	protected String getLayoutName() {
		return "view_password_input_box";
	}

}
