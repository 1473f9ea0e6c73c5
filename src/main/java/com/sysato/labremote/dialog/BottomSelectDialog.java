/*
 * Presents a full-width bottom confirmation sheet with a tip text and an action button. Tapping
 * the action notifies an optional listener and closes the sheet, while cancel or the background
 * closes it without notifying.
 */
package com.sysato.labremote.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.sysato.labremote.R;
import com.sysato.labremote.base.BaseDialog;
import com.sysato.labremote.databinding.DialogBottomSelectBinding;

public class BottomSelectDialog extends BaseDialog {
    private DialogBottomSelectBinding binding;

    public BottomSelectDialog(@NonNull Context context) {
        super(context);
        binding = DialogBottomSelectBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setFullWidth();

        binding.tvDelete.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.viewBg.setOnClickListener(this);
    }

    public void setTip(String msg) {
        binding.tvTip.setText(msg);
    }

    public void setOkText(String txt) {
        // Relabels the action button, which keeps its tv_delete ID, so clicks on it still reach
        // the ok path in onClick.
        binding.tvDelete.setText(txt);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
            case R.id.view_bg:
                dismiss();
                break;

            case R.id.tv_delete:
                // The listener runs before dismiss, and a null listener simply skips the callback.
                if (mListener != null)
                    mListener.ok();
                dismiss();
                break;
        }
    }

    public interface ClickListener {
        void ok();
    }

    private ClickListener mListener;

    public void setListener(ClickListener mListener) {
        this.mListener = mListener;
    }
}
