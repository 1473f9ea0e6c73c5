/*
 * The constructor inflates the tip layout, makes it the dialog's content and hides its cancel
 * view. setTitle and setContent then fill the two text views, and setSureListener attaches the
 * caller's listener to the OK view. The overridden onClick does nothing, so the OK view reacts
 * through that listener.
 */
package com.sysato.labremote.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.sysato.labremote.base.BaseDialog;
import com.sysato.labremote.databinding.DialogTipBinding;

/**
 * A message with a single confirm button; the caller decides what the button does.
 */
public class RxDialogSure extends BaseDialog {

    private final DialogTipBinding binding;

    public RxDialogSure(Activity activity) {
        super(activity);
        binding = DialogTipBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        binding.tvCancel.setVisibility(View.GONE);
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    public void setContent(String content) {
        binding.tvContent.setText(content);
    }

    public void setSureListener(View.OnClickListener listener) {
        binding.tvOk.setOnClickListener(listener);
    }

    @Override
    public void onClick(View view) {
    }
}
