package com.sysato.labremote.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.DialogBleHelpBinding;

/**
 * Small dialogs shown from several screens.
 */
public class DialogUtil {

    /**
     * Bluetooth is off: asks the user to turn it on; the button runs goSettings and closes.
     */
    public static void belConn(Context context, Runnable goSettings) {
        Dialog dialog = new Dialog(context, R.style.DialogStyle);
        DialogBleHelpBinding binding = DialogBleHelpBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        binding.tvGoto.setOnClickListener(v -> {
            goSettings.run();
            dialog.dismiss();
        });
        dialog.show();
    }
}
