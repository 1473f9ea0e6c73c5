/*
 * Action dialog for one project: tapping add-to-preset, rename or delete posts a ProjectHomeEvent
 * carrying the project and an action code on the default EventBus, then the dialog closes. No
 * listener is held, so the action itself is carried out by whatever subscribes to that event.
 */
package com.sysato.labremote.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.base.BaseDialog;
import com.sysato.labremote.databinding.DialogProjectMangeBinding;
import com.sysato.labremote.event.ProjectHomeEvent;
import com.sysato.labremote.model.ProjectListModel;

import org.greenrobot.eventbus.EventBus;

public class ProjectManageDialog extends BaseDialog {

    private DialogProjectMangeBinding binding;
    private ProjectListModel project;

    public ProjectManageDialog(Context context, ProjectListModel project) {
        super(context);
        this.project = project;
        this.binding = DialogProjectMangeBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setFullWidth();
        binding.tvAddToPreset.setOnClickListener(this);
        binding.tvRename.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
        binding.viewBg.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Codes follow the tapped view: tv_add_to_preset gives 1, tv_rename 2, tv_delete 3. The
        // background view matches no case, so it posts nothing.
        switch (view.getId()) {
            case R.id.tv_add_to_preset:
                EventBus.getDefault().post(new ProjectHomeEvent(project, 1));
                break;
            case R.id.tv_rename:
                EventBus.getDefault().post(new ProjectHomeEvent(project, 2));
                break;
            case R.id.tv_delete:
                EventBus.getDefault().post(new ProjectHomeEvent(project, 3));
                break;
        }
        // Placed after the switch so every click, the background included, closes the dialog.
        dismiss();
    }
}
