/*
 * Confirmation prompt with cancel and still-apply choices; only still-apply posts a
 * PumpStillApplyEvent on the default EventBus, and every handled tap closes the dialog.
 */
package com.sysato.labremote.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.base.BaseDialog;
import com.sysato.labremote.databinding.DialogPumpsOccupiedBinding;
import com.sysato.labremote.event.PumpStillApplyEvent;

import org.greenrobot.eventbus.EventBus;

public class PumpsOccupiedDialog extends BaseDialog {

    private DialogPumpsOccupiedBinding binding;

    public PumpsOccupiedDialog(Context context) {
        super(context);
        binding = DialogPumpsOccupiedBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setFullWidth();

        binding.tvCancel.setOnClickListener(this);
        binding.tvStillApply.setOnClickListener(this);
        binding.viewBg.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Cancel and a background tap both only close the dialog.
        switch(view.getId()) {
            case R.id.tv_cancel:
            case R.id.view_bg:
                dismiss();
                break;
            case R.id.tv_still_apply:
                // Posted before dismiss; the event is built with no arguments, so it only signals
                // that the user chose to continue.
                EventBus.getDefault().post(new PumpStillApplyEvent());
                dismiss();
                break;
        }
    }
}
