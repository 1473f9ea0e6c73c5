/*
 * Menu for choosing which kind of step to add to the intelligent project held by
 * ProjectAddIntelligencePresenter. Trigger and end steps (types 4 and 6) are created and added at
 * once. Uniform, output and cycle steps are delegated to their own screens, and delays go to
 * WheelSelectActivity with type 3. A turn-to step (type 3) is built from the step index returned
 * by StepOfBeginningActivity.
 */
package com.sysato.labremote.ui.np04.project;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.sysato.labremote.R;
import com.sysato.labremote.base.BaseActivity;
import com.sysato.labremote.databinding.ActivityAddStepBinding;
import com.sysato.labremote.model.IntelligenceStepModel;
import com.sysato.labremote.ui.np04.WheelSelectActivity;
import com.sysato.labremote.ui.np04.project.presenter.ProjectAddIntelligencePresenter;
import com.sysato.labremote.ui.np04.step.CycleStepActivity;
import com.sysato.labremote.ui.np04.step.OutputStepActivity;
import com.sysato.labremote.ui.np04.step.StepOfBeginningActivity;
import com.sysato.labremote.ui.np04.step.UniformStepActivity;

/**
 * 添加步骤
 */
public class AddStepActivity extends BaseActivity<ActivityAddStepBinding> {

    /**
     * Registered in initBase and used only for the turn-to flow.
     */
    private ActivityResultLauncher launcher;

    @Override
    protected void initBase(Bundle bundle) {
        super.initBase(bundle);
        binding.rlTitle.tvTitle.setText(R.string.add_step);

        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.tvUniform.setOnClickListener(this);
        binding.tvOutput.setOnClickListener(this);
        binding.tvCycle.setOnClickListener(this);
        binding.tvTurnTo.setOnClickListener(this);
        binding.tvTrigger.setOnClickListener(this);
        binding.tvDelay.setOnClickListener(this);
        binding.tvEnd.setOnClickListener(this);

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), getActivityResultRegistry(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                // The chosen step's index arrives in the "position" extra (0 if absent) and
                // becomes the jump target.
                int step = result.getData().getIntExtra("position", 0);
                IntelligenceStepModel bean = new IntelligenceStepModel();
                bean.setType(3);
                bean.setTurnTo(step);
                ProjectAddIntelligencePresenter.addProject(bean);
                // Closes this menu once the turn-to step is stored; cancelling the picker leaves
                // the menu open.
                finish();
            }
        });
        // Overrides the title set above: an insertPosition of -1 means appending to the end, and
        // any other value means inserting above an existing step.
        binding.rlTitle.tvTitle.setText(ProjectAddIntelligencePresenter.insertPosition == -1 ? R.string.add_step : R.string.insert_step_above);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_uniform:
                startActivity(new Intent(baseActivity, UniformStepActivity.class));
                break;
            case R.id.tv_output:
                startActivity(new Intent(baseActivity, OutputStepActivity.class));
                break;
            case R.id.tv_cycle:
                // Cycle and turn-to steps both refer to steps already in the list, so with an
                // empty list the tap does nothing.
                if(ProjectAddIntelligencePresenter.getStepList().size() > 0) {
                    startActivity(new Intent(baseActivity, CycleStepActivity.class));
                }
                break;
            case R.id.tv_turn_to:
                if(ProjectAddIntelligencePresenter.getStepList().size() > 0) {
                    launcher.launch(new Intent(baseActivity, StepOfBeginningActivity.class).putExtra("type", 2));
                }
                break;
            case R.id.tv_trigger:
                IntelligenceStepModel triggerBean = new IntelligenceStepModel();
                triggerBean.setType(4);
                // Added without any further input, and the menu closes straight away; the end step
                // below works the same way.
                ProjectAddIntelligencePresenter.addProject(triggerBean);
                finish();
                break;
            case R.id.tv_delay:
                // Not launched for a result, because WheelSelectActivity stores the delay step
                // itself and navigates back to ProjectAddIntelligenceActivity.
                startActivity(new Intent(baseActivity, WheelSelectActivity.class).putExtra("title", getString(R.string.delay_04)).putExtra("type", 3));
                break;
            case R.id.tv_end:
                IntelligenceStepModel endBean = new IntelligenceStepModel();
                endBean.setType(6);
                ProjectAddIntelligencePresenter.addProject(endBean);
                finish();
                break;
            default:
        }
    }
}
