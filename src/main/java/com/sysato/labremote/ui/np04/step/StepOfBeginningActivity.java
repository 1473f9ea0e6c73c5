/*
 * Shows a list of the presenter's static steps and hands the tapped index back to whichever screen
 * opened it. The title depends on the "type" extra. The list's adapter is told the caller's
 * "position" extra. Taps do not reach this activity through a listener; they arrive as
 * StepSelectEvent on the event bus, which this activity opts into through isEventBus.
 */
package com.sysato.labremote.ui.np04.step;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sysato.labremote.R;
import com.sysato.labremote.adapter.StepOfBeginningAdapter;
import com.sysato.labremote.base.BaseActivity;
import com.sysato.labremote.databinding.ActivityStepOfBeginningBinding;
import com.sysato.labremote.event.StepSelectEvent;
import com.sysato.labremote.model.IntelligenceStepModel;
import com.sysato.labremote.ui.np04.project.presenter.ProjectAddIntelligencePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists the presenter's current steps. A tap arrives as a StepSelectEvent, and the chosen index
 * goes back with RESULT_OK. The same screen serves "step beginning" and "turn to"; opened from the
 * step list with a turn-to "step", it saves the chosen index as that step's target.
 */
public class StepOfBeginningActivity extends BaseActivity<ActivityStepOfBeginningBinding> {
    /**
     * Values for the "type" extra; a missing extra counts as step beginning, so CycleStepActivity,
     * which sends no type, gets that title, and any other value keeps the layout's title.
     */
    public static final int CODE_STEP_BEGINNING=0x01;
    public static final int CODE_TURN_TO=0x02;
    @Override
    protected void initBase(Bundle bundle) {
        super.initBase(bundle);

        int type = getIntent().getIntExtra("type", CODE_STEP_BEGINNING);
        if (type == CODE_STEP_BEGINNING) {
            binding.rlTitle.tvTitle.setText(R.string.step_beginning);
        } else if (type == CODE_TURN_TO) {
            binding.rlTitle.tvTitle.setText(R.string.turn_to);
        }
        binding.rvStep.setLayoutManager(new LinearLayoutManager(baseActivity));
        StepOfBeginningAdapter adapter = new StepOfBeginningAdapter(baseActivity);
        // -1 when the caller sends no "position"; CycleStepActivity sends it only when editing a
        // step.
        adapter.enableFalsePosition = getIntent().getIntExtra("position",-1);
        binding.rvStep.setAdapter(adapter);
        // With no step list, the adapter stays empty and nothing can be chosen.
        if (ProjectAddIntelligencePresenter.getStepList() != null) {
            adapter.setDataList(ProjectAddIntelligencePresenter.getStepList());
        }
        binding.rlTitle.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }

    }

    /**
     * Returning true opts this screen into BaseActivity's event-bus handling, which onMessage
     * relies on to receive taps.
     */
    @Override
    protected boolean isEventBus() {
        return true;
    }

    /**
     * MAIN thread mode keeps setResult and finish on the UI thread whatever thread posts the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(StepSelectEvent event) {
        IntelligenceStepModel step = (IntelligenceStepModel) getIntent().getSerializableExtra("step");
        if (step != null) {
            step.setTurnTo(event.getPosition());
            // Saves the step with its new target at the caller's "position" index, defaulting to
            // 0, before the index is returned.
            ProjectAddIntelligencePresenter.modifyProject(step, getIntent().getIntExtra("position", 0));
        }
        // RESULT_OK is the code CycleStepActivity's launcher reads as the new start step.
        setResult(Activity.RESULT_OK, new Intent().putExtra("position", event.getPosition()));
        finish();
    }
}
