/*
 * Action dialog for one preset project: tapping add-to-home, rename or delete posts a
 * PresetSelectEvent carrying the project and an action code on the default EventBus, then the
 * dialog closes. No listener is held, so the action itself is carried out by whatever subscribes
 * to that event.
 */
package com.sysato.labremote.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.base.BaseDialog;
import com.sysato.labremote.databinding.DialogPresetProjectMangeBinding;
import com.sysato.labremote.event.PresetSelectEvent;
import com.sysato.labremote.model.PresetListModel;

import org.greenrobot.eventbus.EventBus;

public class PresetProjectManageDialog extends BaseDialog {

    private DialogPresetProjectMangeBinding binding;
    private PresetListModel project;

    public PresetProjectManageDialog(Context context, PresetListModel project) {
        super(context);
        this.project = project;
        this.binding = DialogPresetProjectMangeBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setFullWidth();
        binding.tvAddToHome.setOnClickListener(this);
        binding.tvRename.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
        binding.viewBg.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Codes follow the tapped view: tv_add_to_home gives 1, tv_rename 2, tv_delete 3. The
        // background view matches no case, so it posts nothing.
        switch (view.getId()) {
            case R.id.tv_add_to_home:
                EventBus.getDefault().post(new PresetSelectEvent(project, 1));
                break;
            case R.id.tv_rename:
                EventBus.getDefault().post(new PresetSelectEvent(project, 2));
                break;
            case R.id.tv_delete:
                EventBus.getDefault().post(new PresetSelectEvent(project, 3));
                break;
        }
        // Placed after the switch so every click, the background included, closes the dialog.
        dismiss();
    }
}
