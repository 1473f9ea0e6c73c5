/*
 * Modal loading indicator that shows the inflated loading layout in the DialogStyle theme, with an
 * optional message.
 */
package com.sysato.labremote.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.CustomLoadingBinding;

public class LoadingDialog extends Dialog {

    /**
     * Field initializers run after super() returns, so the inflater exists here.
     */
    private CustomLoadingBinding binding = CustomLoadingBinding.inflate(getLayoutInflater());
    public LoadingDialog(Context context) {
        super(context, R.style.DialogStyle);
        setContentView(binding.getRoot());
    }

    /**
     * Null or empty text is ignored, so the current label stays.
     */
    public void setMsg(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            binding.tvText.setText(msg);
        }
    }
}
