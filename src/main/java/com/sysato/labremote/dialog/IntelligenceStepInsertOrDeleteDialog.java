/*
 * Offers insert or delete for one step of an intelligence project, labelled with its one-based
 * step number. The choice is reported as a StepDeleteOrInsertEvent carrying the step position and
 * an action code, and any tap then closes the dialog.
 */
package com.sysato.labremote.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.sysato.labremote.R;
import com.sysato.labremote.base.BaseDialog;
import com.sysato.labremote.databinding.DialogIntelligenceStepInsertOrDeleteBinding;
import com.sysato.labremote.event.StepDeleteOrInsertEvent;
import com.sysato.labremote.ui.np04.project.presenter.ProjectAddIntelligencePresenter;

import org.greenrobot.eventbus.EventBus;

public class IntelligenceStepInsertOrDeleteDialog extends BaseDialog {
    private DialogIntelligenceStepInsertOrDeleteBinding binding;
    private String type;
    private int stepPosition;

    public IntelligenceStepInsertOrDeleteDialog(@NonNull Context context, int pos, String stepTip) {
        super(context);
        binding = DialogIntelligenceStepInsertOrDeleteBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setFullWidth();

        binding.tvStepInsert.setOnClickListener(this);
        binding.tvStepDelete.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.viewBg.setOnClickListener(this);
        stepPosition = pos;
        // pos is zero-based, so pos 2 shows S3: followed by the tip text.
        binding.tvStepTip.setText("S" + (stepPosition + 1) + ": " + stepTip);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_step_insert:
                // The static insert position is set before the event with code 2 is posted, so it
                // already holds this step when the event goes out. Delete uses code 1 and leaves
                // that position untouched.
                ProjectAddIntelligencePresenter.insertPosition = stepPosition;
                EventBus.getDefault().post(new StepDeleteOrInsertEvent(stepPosition, 2));
                break;
            case R.id.tv_step_delete:
                EventBus.getDefault().post(new StepDeleteOrInsertEvent(stepPosition, 1));
                break;
        }
        // Cancel and background taps have no case of their own and only reach this dismiss.
        dismiss();
    }
}
