/*
 * Edits one uniform step of an intelligence project: it shows direction, flow rate, running time
 * and running volume, lets each be picked in a child screen, and saves the step back into the
 * project list. Fields start at defaults and are overwritten from an incoming "step" model when
 * editing. Child screens report through one result launcher, where the result code tells which
 * value came back. Time and volume are tied by the flow rate, so changing one recomputes the
 * other, and switching between mL and µL rescales rate and volume by 1000. Tapping done builds a
 * fresh step model, adds it or replaces it through ProjectAddIntelligencePresenter, and returns to
 * ProjectAddIntelligenceActivity.
 */
package com.sysato.labremote.ui.np04.step;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.sysato.labremote.R;
import com.sysato.labremote.base.BaseActivity;
import com.sysato.labremote.databinding.ActivityStepUniformBinding;
import com.sysato.labremote.model.IntelligenceStepModel;
import com.sysato.labremote.ui.np04.project.ProjectAddIntelligenceActivity;
import com.sysato.labremote.ui.np04.project.presenter.ProjectAddIntelligencePresenter;
import com.sysato.labremote.ui.np04.pump.ApplyToPumpActivity;
import com.sysato.labremote.ui.np04.pump.DirectionNP04Activity;
import com.sysato.labremote.ui.pump.FlowSpeedActivity;
import com.sysato.labremote.ui.pump.PumpVolumeActivity;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.util.Utils;

public class UniformStepActivity extends BaseActivity<ActivityStepUniformBinding> {

    /**
     * 0 is shown as clockwise; any other value is shown as counter-clockwise.
     */
    private int direction = 0;
    /**
     * Per-minute rate in the unit chosen by unit; a new step starts at 10 and shows 10 mL/min.
     */
    private float flowRate = 10;
    /**
     * Derived rather than read from the incoming model: flowRate * runningTime / 60, or 0 when
     * runningTime is 0.
     */
    private float runningVolume = 0f;
    /**
     * 0 means no time limit and is shown with R.string.always.
     */
    private int runningTime = 0;
    /**
     * 0 selects mL and 1 selects µL; it picks the suffixes and the factor of 1000 used in
     * changeVolumeUit.
     */
    private int unit = 0;

    /**
     * Non-null only when editing an existing step; the done button uses this to choose modify over
     * add.
     */
    private IntelligenceStepModel stepModel;
    /**
     * Null or empty makes the pumps row read R.string.no_pumps.
     */
    private String pumpIndex;
    private ActivityResultLauncher launcher;

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);

        binding.rlTitle.tvTitle.setText(R.string.uniform);
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rlTitle.tvRight.setOnClickListener(this);
        binding.rlTitle.tvRight.setText(R.string.done1);
        binding.rlTitle.tvRight.setTextColor(CommonUtil.getColor(R.color.color_0081CC));
        // Defaults for a new step; the block below overwrites them when a step is passed in.
        binding.tvDirection.setText(direction == 0 ? R.string.cw : R.string.ccw);
        binding.tvFlowRate.setText(Utils.keepOne(flowRate) + getString(R.string.ml_min_2));
        binding.tvRunningVolume.setText(R.string.no_value);
        binding.tvRunningTime.setText(R.string.always);

        binding.tvMl.setOnClickListener(this);
        binding.tvUl.setOnClickListener(this);
        binding.llDirection.setOnClickListener(this);
        binding.llFlowRate.setOnClickListener(this);
        binding.llRunningVolume.setOnClickListener(this);
        binding.llRunningTime.setOnClickListener(this);
        binding.llApplyToPumps.setOnClickListener(this);

        // A missing "step" extra leaves the defaults in place, and the screen acts as an add
        // screen.
        stepModel = (IntelligenceStepModel) getIntent().getSerializableExtra("step");
        if (stepModel != null) {
            direction = stepModel.getDirection();
            flowRate = stepModel.getFlowRate();
            pumpIndex = stepModel.getPumpIndex();
            unit = stepModel.getVolumeUnit();
            runningTime = stepModel.getRunningTime();
            if (direction == 0) {
                binding.tvDirection.setText(R.string.cw);
            } else {
                binding.tvDirection.setText(R.string.ccw);
            }
            if (unit == 0) {
                binding.tvMl.setBackgroundResource(R.drawable.shape_white_corner_24);
                binding.tvUl.setBackgroundResource(R.drawable.shape_f2f2f2_corner_24);
                binding.tvFlowRate.setText(Utils.keepOne(flowRate) + getString(R.string.ml_min_2));
            } else {
                binding.tvMl.setBackgroundResource(R.drawable.shape_f2f2f2_corner_24);
                binding.tvUl.setBackgroundResource(R.drawable.shape_white_corner_24);
                binding.tvFlowRate.setText(Utils.keepOne(flowRate) + getString(R.string.ul_min));
            }
            if (TextUtils.isEmpty(pumpIndex)) {
                binding.tvApplyPumps.setText(getString(R.string.no_pumps));
            } else {
                binding.tvApplyPumps.setText("");
            }
            // Volume is recomputed rather than restored: a rate of 10 with a running time of 90
            // gives 10 * 90 / 60 = 15.
            if (runningTime == 0) {
                binding.tvRunningTime.setText(R.string.always);
                runningVolume = 0f;
                binding.tvRunningVolume.setText(R.string.no_value);
            } else {
                binding.tvRunningTime.setText(Utils.getTime2(runningTime));
                runningVolume = flowRate * runningTime / 60f;
                binding.tvRunningVolume.setText(Utils.keepOne(runningVolume) + getString(unit == 0 ? R.string.ml : R.string.ul));
            }
        }
        // Registered once during setup, before any click can launch it; every branch reads
        // getData() and so needs the child screen to return an intent with that result code.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), getActivityResultRegistry(), result -> {
            if (result.getResultCode() == 6) {
                //方向返回
                direction = result.getData().getIntExtra("direction", 0);
                if (direction == 0) {
                    binding.tvDirection.setText(R.string.cw);
                } else {
                    binding.tvDirection.setText(R.string.ccw);
                }
            } else if (result.getResultCode() == 10) {
                //流速返回
                flowRate = result.getData().getFloatExtra("speed", 10);
                // The suffix follows the current unit, so the returned speed is taken to be in
                // that unit.
                binding.tvFlowRate.setText(Utils.keepOne(flowRate) + getString(unit == 0 ? R.string.ml_min_2 : R.string.ul_min));
                // An unlimited step keeps a volume of 0, so only a time-limited step gets its
                // volume recomputed.
                if (runningTime != 0) {
                    runningVolume = flowRate * runningTime / 60f;
                    binding.tvRunningVolume.setText(Utils.keepOne(runningVolume) + (unit == 0 ? getString(R.string.ml) : getString(R.string.ul)));
                }
            } else if (result.getResultCode() == 16) {
                //泵返回
                pumpIndex = result.getData().getStringExtra("index");
                if (TextUtils.isEmpty(pumpIndex)) {
                    binding.tvApplyPumps.setText(getString(R.string.no_pumps));
                } else {
                    binding.tvApplyPumps.setText("");
                }
            } else if (result.getResultCode() == 21) {
                //运行时间返回
                runningTime = result.getData().getIntExtra("time", runningTime);
                if (runningTime == 0) {
                    binding.tvRunningTime.setText(R.string.always);
                    runningVolume = 0f;
                    binding.tvRunningVolume.setText(R.string.no_value);
                } else {
                    binding.tvRunningTime.setText(Utils.getTime2(runningTime));
                    runningVolume = flowRate * runningTime / 60f;
                    binding.tvRunningVolume.setText(Utils.keepOne(runningVolume) + (unit == 0 ? getString(R.string.ml) : getString(R.string.ul)));
                }
            } else if (result.getResultCode() == 26) {
                //运行量返回
                runningVolume = result.getData().getFloatExtra("volume", runningVolume);
                binding.tvRunningVolume.setText(Utils.keepOne(runningVolume) + (unit == 0 ? getString(R.string.ml) : getString(R.string.ul)));
                // Time is derived back from volume and truncated: a volume of 1 at a rate of 100
                // gives 0.6, which becomes 0. The next check raises this to 1 so that a positive
                // volume is not shown as unlimited.
                runningTime = (int) (runningVolume / flowRate * 60f);
                if (runningTime == 0 && runningVolume > 0) {
                    runningTime = 1;
                }
                binding.tvRunningTime.setText(Utils.getTime2(runningTime));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ml:
                changeVolumeUit(0);
                break;
            case R.id.tv_ul:
                changeVolumeUit(1);
                break;
            case R.id.ll_direction:
                // The current direction is passed so the child screen can show it as selected.
                launcher.launch(new Intent(baseActivity, DirectionNP04Activity.class)
                        .putExtra("isCommand", false)
                        .putExtra("direction", direction));
                break;
            case R.id.ll_flow_rate:
                // Opens the speed entry with isCommand false and a ceiling of 999999.9; the chosen
                // value comes back with result code 10.
                launcher.launch(new Intent(baseActivity, FlowSpeedActivity.class)
                        .putExtra("isCommand", false)
                        .putExtra("maxSpeed", 999999.9f));
                break;
            case R.id.ll_apply_to_pumps:
                // Forwards the "index" extra from this screen's own intent (-1 when absent)
                // together with the current pump selection.
                launcher.launch(new Intent(baseActivity, ApplyToPumpActivity.class)
                        .putExtra("index", getIntent().getIntExtra("index", -1))
                        .putExtra("pumpIndex", pumpIndex));
                break;
            case R.id.ll_running_time:
                launcher.launch(new Intent(baseActivity, RunningTimeActivity.class)
                        .putExtra("time", runningTime));
                break;
            case R.id.ll_running_volume:
                launcher.launch(new Intent(baseActivity, PumpVolumeActivity.class)
                        .putExtra("isCommand", false));
                break;
            case R.id.tv_right:
                // Only type 0 and five fields are stored; runningVolume is left out because it is
                // rederived from rate and time when the step is reopened.
                IntelligenceStepModel model = new IntelligenceStepModel();
                model.setType(0);
                model.setPumpIndex(pumpIndex);
                model.setDirection(direction);
                model.setVolumeUnit(unit);
                model.setFlowRate(flowRate);
                model.setRunningTime(runningTime);
                if (stepModel == null) {
                    ProjectAddIntelligencePresenter.addProject(model);
                } else {
                    // The "position" extra picks the entry to replace and defaults to 0 when
                    // absent.
                    ProjectAddIntelligencePresenter.modifyProject(model, getIntent().getIntExtra("position", 0));
                }
                // CLEAR_TOP with SINGLE_TOP reuses an existing ProjectAddIntelligenceActivity in
                // the task and closes the screens above it, this one included, instead of stacking
                // a new copy.
                Intent intent = new Intent(baseActivity, ProjectAddIntelligenceActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
        }
    }

    /**
     * Tapping the unit that is already selected does nothing. Rate and volume scale by the same
     * factor, so runningTime stays consistent: 10 mL/min with 15 mL becomes 10000 µL/min with
     * 15000 µL.
     */
    private void changeVolumeUit(int newUnit) {
        if (newUnit != unit) {
            unit = newUnit;
            if (unit == 0) {
                flowRate = flowRate / 1000;
                binding.tvFlowRate.setText(Utils.keepOne(flowRate) + getString(R.string.ml_min_2));
                // When runningTime is 0 the volume is 0 and shows no_value, so it is left alone.
                if (runningTime != 0) {
                    runningVolume = runningVolume / 1000;
                    binding.tvRunningVolume.setText(Utils.keepOne(runningVolume) + getString(R.string.ml));
                }
                binding.tvMl.setBackgroundResource(R.drawable.shape_white_corner_24);
                binding.tvUl.setBackgroundResource(R.drawable.shape_f2f2f2_corner_24);
            } else {
                flowRate = flowRate * 1000;
                binding.tvFlowRate.setText(Utils.keepOne(flowRate) + getString(R.string.ul_min));
                if (runningTime != 0) {
                    runningVolume = runningVolume * 1000;
                    binding.tvRunningVolume.setText(Utils.keepOne(runningVolume) + getString(R.string.ul));
                }
                binding.tvMl.setBackgroundResource(R.drawable.shape_f2f2f2_corner_24);
                binding.tvUl.setBackgroundResource(R.drawable.shape_white_corner_24);
            }
        }
    }
}
