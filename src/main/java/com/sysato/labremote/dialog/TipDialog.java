/*
 * Two-button tip dialog whose title, content and OK label the caller sets after construction; OK
 * notifies an optional ClickListener before closing, while cancel only closes.
 */
package com.sysato.labremote.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.base.BaseDialog;
import com.sysato.labremote.databinding.DialogTipBinding;

public class TipDialog extends BaseDialog {

    private DialogTipBinding binding;
    private ClickListener mListener;

    public TipDialog(Context context) {
        super(context);
        binding = DialogTipBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        binding.tvCancel.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);
    }

    /**
     * Takes a CharSequence so spanned or styled text keeps its formatting.
     */
    public void setContent(CharSequence tips) {
        binding.tvContent.setText(tips);
    }

    /**
     * Overloads Dialog.setTitle(CharSequence); a String argument binds to this more specific
     * method, so the text goes into tvTitle rather than the window title.
     */
    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    public void setOkText(String ok) {
        binding.tvOk.setText(ok);
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.tv_ok:
                if (mListener != null) {
                    mListener.ok();
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public void setListener(ClickListener listener) {
        mListener = listener;
    }

    public interface ClickListener {
        void ok();
    }
}
