/*
 * Stand-in for the sign-in SDK's code box (not served by any registry): its send button asks the
 * screen to send a verification code.
 */
package com.alibaba.sdk.android.openaccount.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class SmsCodeInputBox extends LayoutWidget {
    protected Button send;
    protected OnClickListener sendClickListener;

    public SmsCodeInputBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        send = (Button) findViewById("send");
        send.setOnClickListener(v -> {
            if (sendClickListener != null) {
                sendClickListener.onClick(v);
            }
        });
    }

    @Override
    protected String getLayoutName() {
        return "view_sms_code_input_box";
    }

    public void setSendClickListener(OnClickListener listener) {
        sendClickListener = listener;
    }
}
