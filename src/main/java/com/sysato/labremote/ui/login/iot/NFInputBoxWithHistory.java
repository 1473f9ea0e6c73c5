/*
 * Wraps the library's input box with history. It hides the history button and never shows the
 * history list. Every override except showInputHistory just passes through to the parent.
 */
package com.sysato.labremote.ui.login.iot;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.sdk.android.openaccount.ui.widget.InputBoxWithHistory;

public class NFInputBoxWithHistory extends InputBoxWithHistory {

	public NFInputBoxWithHistory(Context context, AttributeSet attrs) {
		super(context, attrs);
		// hide the history button
		historyButton.setVisibility(GONE);

		// If there is pre-filled text, keeps only the second dash-separated part. For example,
		// "86-12345" becomes "12345" and "a-b-c" becomes "b"; text with no dash is left as is.
		if (!TextUtils.isEmpty(inputBoxWithClear.getEditText().getText()))
		{
			String[] parts = inputBoxWithClear.getEditText().getText().toString().split("-");

			if (parts.length > 1)
				inputBoxWithClear.getEditText().setText(parts[1]);
		}

	}

	@Override
	public void setHistoryView(ListView historyView) {
		super.setHistoryView(historyView);
	}

	@Override
	public void updateHistoryView(String newInputHistory) {
		super.updateHistoryView(newInputHistory);
	}

	@Override
	public void showInputHistory(View tips, boolean isShow) {
		// Ignores isShow and always passes false, so the history list is never shown through this
		// call.
		super.showInputHistory(tips, false);
	}

	@Override
	public EditText getEditText() {
		return super.getEditText();
	}

	@Override
	public boolean saveInputHistory(String newInputHistory) {
		return super.saveInputHistory(newInputHistory);
	}

	@Override
	protected String getLayoutName() {
		return "view_input_box_with_history";
	}

}
