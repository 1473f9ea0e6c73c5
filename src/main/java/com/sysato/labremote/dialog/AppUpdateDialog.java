/*
 * Shows an app update prompt with the version description. When the user confirms, it notifies an
 * optional listener and starts DownLoadService with the new version's download address and
 * version. setMsg must be called before the dialog can be confirmed, because confirming reads the
 * stored model.
 */
package com.sysato.labremote.dialog;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.sysato.labremote.R;
import com.sysato.labremote.base.BaseDialog;
import com.sysato.labremote.databinding.DialogAppUpdateBinding;
import com.sysato.labremote.model.AppVersionModel;
import com.sysato.labremote.service.DownLoadService;

public class AppUpdateDialog extends BaseDialog {
    private AppCompatActivity activity;
    private DialogAppUpdateBinding binding;
    private AppVersionModel model;

    public AppUpdateDialog(AppCompatActivity context) {
        super(context);
        this.activity = context;
        binding = DialogAppUpdateBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.tvSure.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
    }

    public void setMsg(AppVersionModel model) {
        this.model = model;
        binding.tvMsg.setText(model.getDescription());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                // The listener hears about the confirm before the download starts and before
                // dismiss, so it runs while the dialog is still showing. A null listener is
                // skipped.
                if (mListener != null)
                    mListener.ok();
                Intent intent = new Intent(activity, DownLoadService.class);
                // The extras url and version carry the model's firmware and version values to the
                // service.
                intent.putExtra("url", model.getFirmware());
                intent.putExtra("version", model.getVersion());
                activity.startService(intent);
                dismiss();
                break;
            case R.id.tv_cancel:
                // Cancel only closes: there is no listener call and no download.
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
