/*
 * Two-choice dialog that lets the user pick one of two modes and reports the pick through a
 * ClickListener. The constructor inflates the layout, applies setFullWidth and routes four views
 * to the single onClick handler, which the dialog itself serves as listener.
 */
package com.sysato.labremote.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.base.BaseDialog;
import com.sysato.labremote.databinding.DialogPumpModeSelectBinding;

public class ModeSelectDialog extends BaseDialog {

    private DialogPumpModeSelectBinding binding;
    private ClickListener mListener;

    public ModeSelectDialog(Context context) {
        super(context);
        binding = DialogPumpModeSelectBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setFullWidth();

        binding.tvModeIntervalTime.setOnClickListener(this);
        binding.tvModeSamePeriod.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.viewBg.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Each mode choice calls the listener only if one was set, then dismisses; cancel and the
        // background only dismiss, and any other id is ignored.
        switch(view.getId()) {
            case R.id.tv_mode_interval_time:
                if (mListener != null) {
                    mListener.intervalTime();
                }
                dismiss();
                break;
            case R.id.tv_mode_same_period:
                if (mListener != null) {
                    mListener.samePeriod();
                }
                dismiss();
                break;
            case R.id.tv_cancel:
            case R.id.view_bg:
                dismiss();
                break;
        }
    }

    /**
     * Can be set before or after show; with a null listener the mode taps just close the dialog.
     */
    public void setListener(ClickListener listener) {
        mListener = listener;
    }

    public interface ClickListener {
        void intervalTime();
        void samePeriod();
    }
}
