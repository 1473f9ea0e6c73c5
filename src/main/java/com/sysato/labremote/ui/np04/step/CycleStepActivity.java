/*
 * Builds or edits a cycle step from two choices: whether it repeats forever or a set number of
 * times, and which step the loop starts from. Two child screens, CycleTimesActivity and
 * StepOfBeginningActivity, report back through one shared launcher, which tells them apart by
 * result code. Confirming writes a new model through the presenter's static add or modify call. It
 * then returns to the existing ProjectAddIntelligenceActivity.
 */
package com.sysato.labremote.ui.np04.step;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.sysato.labremote.R;
import com.sysato.labremote.base.BaseActivity;
import com.sysato.labremote.databinding.ActivityStepCycleBinding;
import com.sysato.labremote.model.IntelligenceStepModel;
import com.sysato.labremote.ui.np04.project.ProjectAddIntelligenceActivity;
import com.sysato.labremote.ui.np04.project.presenter.ProjectAddIntelligencePresenter;

public class CycleStepActivity extends BaseActivity<ActivityStepCycleBinding> {

    /**
     * Zero-based index of the loop's start step, shown one-based, so index 0 reads "S1" and index
     * 3 reads "S4".
     */
    private int position = 0;
    /**
     * Cycle count where 0 means "always" and any positive value is a custom count; the custom row
     * never leaves it at 0.
     */
    private int times = 0;
    private ActivityResultLauncher launcher;

    @Override
    protected void initBase(Bundle bundle) {
        super.initBase(bundle);
        binding.rlTitle.tvTitle.setText(R.string.cycle_04);
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rlTitle.tvRight.setText(R.string.ok);
        binding.llAlways.setOnClickListener(this);
        binding.llCustom.setOnClickListener(this);
        binding.rlTitle.tvRight.setOnClickListener(this);
        binding.llTime.setOnClickListener(this);
        binding.llStepBeginning.setOnClickListener(this);
        // RESULT_OK carries the start step, 6 carries the cycle count
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), getActivityResultRegistry(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // Falls back to the current index if the extra is missing, so an empty reply
                // leaves the start step unchanged.
                position = result.getData().getIntExtra("position", position);
                binding.tvStepBeginning.setText("S" + (position + 1));
            } else if (result.getResultCode() == 6) {
                // Defaults to 1 rather than 0 so a missing extra cannot turn a custom count into
                // "always".
                times = result.getData().getIntExtra("times", 1);
                binding.tvTimes.setText(String.valueOf(times));
            }
        });
        // "startFrom" seeds the start step, while the separate "position" extra is the index of
        // the step being edited and is used only for modifying and for the start-step picker.
        position = getIntent().getIntExtra("startFrom", 0);
        binding.tvStepBeginning.setText("S" + (position + 1));
        // An edited step keeps its count, and a count is shown on the custom row.
        if (getIntent().getSerializableExtra("step") != null) times = ((IntelligenceStepModel) getIntent().getSerializableExtra("step")).getCycleTimes();
        // Routing through onClick reuses the custom-row branch; because times is already positive
        // there, the loaded count is kept and displayed.
        if (times > 0) onClick(binding.llCustom);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_always:
                binding.ivAlways.setVisibility(View.VISIBLE);
                binding.ivCustom.setVisibility(View.GONE);
                binding.llTime.setVisibility(View.GONE);
                // Selecting "always" discards any custom count, so confirming afterwards saves 0.
                times = 0;
                break;
            case R.id.ll_custom:
                binding.ivAlways.setVisibility(View.GONE);
                binding.ivCustom.setVisibility(View.VISIBLE);
                binding.llTime.setVisibility(View.VISIBLE);
                // Switching from "always" to custom starts at 1, so the custom row always shows
                // and saves a positive count.
                if (times == 0)
                    times = 1;
                binding.tvTimes.setText(String.valueOf(times));
                break;
            case R.id.tv_right:
                IntelligenceStepModel stepModel = new IntelligenceStepModel();
                // Type 2 is the value this screen writes for a cycle step; only type, count and
                // start index are set on the new model.
                stepModel.setType(2);
                stepModel.setCycleTimes(times);
                stepModel.setStartFrom(position);
                // A "step" extra means edit mode, so the new model replaces the one at the
                // "position" index (default 0); otherwise it is appended.
                if (((IntelligenceStepModel) getIntent().getSerializableExtra("step")) == null)
                    ProjectAddIntelligencePresenter.addProject(stepModel);
                else ProjectAddIntelligencePresenter.modifyProject(stepModel, getIntent().getIntExtra("position", 0));
                // CLEAR_TOP together with SINGLE_TOP brings back the existing list screen and
                // finishes this screen and any screen above the list.
                startActivity(new Intent(baseActivity, ProjectAddIntelligenceActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                break;
            case R.id.ll_time:
                // The times screen answers with code 6, which the launcher matches.
                launcher.launch(new Intent(baseActivity, CycleTimesActivity.class));
                break;
            case R.id.ll_step_beginning:
                Intent intent = new Intent(baseActivity, StepOfBeginningActivity.class);
                // The edited step's index is forwarded only in edit mode; no "step" extra is sent,
                // so the picker only returns an index and saves nothing itself.
                if (getIntent().getSerializableExtra("step")!=null)intent.putExtra("position",getIntent().getIntExtra("position",0));
                launcher.launch(intent);
                break;
        }
    }
}
