/*
 * Creates or replaces an output step with one tap: each of the two rows saves immediately, with no
 * confirm button. The high row stores output 0 and the low row stores output 1, both with type 5.
 * The presenter adds or modifies depending on whether a "step" extra was passed. The existing
 * ProjectAddIntelligenceActivity is then brought back to the top.
 */
package com.sysato.labremote.ui.np04.step;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.base.BaseActivity;
import com.sysato.labremote.databinding.ActivityStepOutputBinding;
import com.sysato.labremote.model.IntelligenceStepModel;
import com.sysato.labremote.ui.np04.project.ProjectAddIntelligenceActivity;
import com.sysato.labremote.ui.np04.project.presenter.ProjectAddIntelligencePresenter;

public class OutputStepActivity extends BaseActivity<ActivityStepOutputBinding> {
    /**
     * Holds the incoming "step" extra only to choose between adding and modifying; the saved data
     * comes from the new local model.
     */
    private IntelligenceStepModel stepModel;


    @Override
    protected void initBase(Bundle bundle) {
        super.initBase(bundle);
        binding.rlTitle.tvTitle.setText(R.string.output);
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.llIoHigh.setOnClickListener(this);
        binding.llIoLow.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_io_high:
                addStep(0);
                break;
            case R.id.ll_io_low:
                addStep(1);
                break;
        }
    }

    /**
     * Builds a fresh model each time, so editing replaces the whole step at "position" instead of
     * changing only its output.
     */
    private void addStep(int output) {
        IntelligenceStepModel stepModel = new IntelligenceStepModel();
        stepModel.setType(5);
        stepModel.setOutput(output);
        // Re-read on every tap from the launch intent, so repeated taps make the same
        // add-or-modify decision.
        this.stepModel = (IntelligenceStepModel) getIntent().getSerializableExtra("step");
        if (this.stepModel == null)
            ProjectAddIntelligencePresenter.addProject(stepModel);
        else ProjectAddIntelligencePresenter.modifyProject(stepModel, getIntent().getIntExtra("position", 0));
        Intent intent1 = new Intent(baseActivity, ProjectAddIntelligenceActivity.class);
        // CLEAR_TOP plus SINGLE_TOP returns to the existing list screen and finishes this one.
        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent1);
    }
}
