/*
 * Builds a new ration project on a form. The draft values live in public fields on the presenter,
 * and the form shows their defaults when it opens. Each tappable row opens a picker through one
 * shared result launcher. The result callback picks a branch by result code, stores the returned
 * value on the presenter and refreshes that row. Running volume and running time are kept
 * consistent through the flow rate. Done shows a loading state and asks the presenter to add the
 * project, and addSuccess closes the screen once that succeeds.
 */
package com.sysato.labremote.ui.np04.project;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ActivityProjectAddRationBinding;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.np04.WheelSelectActivity;
import com.sysato.labremote.ui.np04.project.contract.ProjectAddRationContract;
import com.sysato.labremote.ui.np04.project.presenter.ProjectAddRationPresenter;
import com.sysato.labremote.ui.np04.pump.ApplyToPumpActivity;
import com.sysato.labremote.ui.np04.pump.DirectionNP04Activity;
import com.sysato.labremote.ui.pump.FlowSpeedActivity;
import com.sysato.labremote.ui.pump.PumpIntervalActivity;
import com.sysato.labremote.ui.pump.PumpVolumeActivity;
import com.sysato.labremote.ui.pump.SuckBackActivity;
import com.sysato.labremote.ui.pump.TargetFrequencyActivity;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.util.Utils;

public class ProjectAddRationActivity extends BaseMvpActivity<ActivityProjectAddRationBinding> implements ProjectAddRationContract.View {

    /**
     * Created lazily in presenter() and used both as the base class's presenter and as the store
     * for every draft value on this form.
     */
    private ProjectAddRationPresenter mPresenter;
    /**
     * The single launcher for every picker opened from onClick, so the callback registered in
     * initBase must tell the results apart by result code alone.
     */
    private ActivityResultLauncher launcher;

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rlTitle.tvTitle.setText(getString(R.string.ration));
        binding.rlTitle.tvRight.setText(R.string.done1);
        binding.rlTitle.tvRight.setTextColor(CommonUtil.getColor(R.color.color_0081CC));

        binding.tvDirection.setText(R.string.cw);
        // Reads mPresenter fields directly, so mPresenter must already exist here; presenter() is
        // the only place that creates it.
        binding.tvFlowRate.setText(String.format(getString(R.string.ml_min_unit), mPresenter.flow));
        binding.tvAngle.setText(String.format(getString(R.string.angle_unit), mPresenter.angle));
        binding.tvRev.setText(Utils.keepOne(mPresenter.rev) + "rpm");
        binding.tvDelay.setText(mPresenter.delay + "ms");
        binding.tvApplyPumps.setText(getString(R.string.no_pumps));
        binding.tvRunningVolume.setText(Utils.keepOne(mPresenter.runVolume) + "ml");
        binding.tvRunningTime.setText(Utils.getTime2(mPresenter.runTime));
        binding.tvTargetTimes.setText(String.valueOf(mPresenter.targetTimes));
        binding.tvInterval.setText(Utils.getTime2(mPresenter.intervalTime));

        binding.tvDirection.setOnClickListener(this);
        binding.tvFlowRate.setOnClickListener(this);
        binding.tvAngle.setOnClickListener(this);
        binding.tvRev.setOnClickListener(this);
        binding.tvDelay.setOnClickListener(this);
        binding.tvApplyPumps.setOnClickListener(this);
        binding.rlTitle.tvRight.setOnClickListener(this);
        binding.tvRunningVolume.setOnClickListener(this);
        binding.tvRunningTime.setOnClickListener(this);
        binding.tvTargetTimes.setOnClickListener(this);
        binding.tvInterval.setOnClickListener(this);

        // Registered inside initBase, before the activity is started, as the Activity Result API
        // requires. Codes that match no branch are ignored.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), getActivityResultRegistry(), result -> {
            // A direction of 0 shows clockwise, and any other value shows counter-clockwise.
            if (result.getResultCode() == 6) {
                mPresenter.direction = result.getData().getIntExtra("direction", 0);
                if (mPresenter.direction == 0)
                    binding.tvDirection.setText(R.string.cw);
                else
                    binding.tvDirection.setText(R.string.ccw);
            } else if (result.getResultCode() == 10) {
                //流速
                mPresenter.flow = result.getData().getFloatExtra("speed", 10f);
                binding.tvFlowRate.setText(String.format(getString(R.string.ml_min_unit), mPresenter.flow));
                // Recomputes running time from the unchanged volume and the new flow rate. For
                // example, 200 ml at 10 ml/min gives 200 / 10 * 60 = 1200. The cast truncates any
                // fraction.
                mPresenter.runTime = (long) (mPresenter.runVolume / mPresenter.flow * 60);
                binding.tvRunningTime.setText(Utils.getTime2(mPresenter.runTime));
            } else if (result.getResultCode() == 9) {
                // The type echoes what onClick sent to SuckBackActivity: 0 for angle, 1 for rev
                // and 2 for delay. Any other type changes nothing.
                int type = result.getData().getIntExtra("type", 0);
                switch (type) {
                    case 0:
                        mPresenter.angle = result.getData().getFloatExtra("value", 0.1f);
                        binding.tvAngle.setText(String.format(getString(R.string.angle_unit), mPresenter.angle));
                        break;
                    case 1:
                        mPresenter.rev = result.getData().getFloatExtra("value", 0.1f);
                        binding.tvRev.setText(Utils.keepOne(mPresenter.rev) + "rpm");
                        break;
                    case 2:
                        mPresenter.delay = result.getData().getIntExtra("value", 1);
                        binding.tvDelay.setText(mPresenter.delay + "ms");
                        break;

                }
            } else if (result.getResultCode() == 16) {
                // A null or empty index means no pumps are bound and shows the no-pumps text.
                // Otherwise the label is cleared while the index string is kept for submission.
                mPresenter.index = result.getData().getStringExtra("index");
                if (TextUtils.isEmpty(mPresenter.index))
                    binding.tvApplyPumps.setText(getString(R.string.no_pumps));
                else
                    binding.tvApplyPumps.setText("");
            } else if (result.getResultCode() == 21) {
                mPresenter.runTime = result.getData().getIntExtra("time", 1200);
                binding.tvRunningTime.setText(Utils.getTime2(mPresenter.runTime));
                // This is the inverse of the flow-rate branch: volume = flow * time / 60. For
                // example, 10 ml/min for 1200 gives 200 ml, so changing time keeps flow fixed and
                // moves volume.
                mPresenter.runVolume = mPresenter.flow * mPresenter.runTime / 60f;
                binding.tvRunningVolume.setText(Utils.keepOne(mPresenter.runVolume) + "ml");
            } else if (result.getResultCode() == 22) {
                mPresenter.intervalTime = result.getData().getIntExtra("time", 10);
                binding.tvInterval.setText(Utils.getTime2(mPresenter.intervalTime));
            } else if (result.getResultCode() == 26) {
                mPresenter.runVolume = result.getData().getFloatExtra("volume", 200f);
                binding.tvRunningVolume.setText(Utils.keepOne(mPresenter.runVolume) + "ml");
                // Same derivation as the flow-rate branch, with flow held fixed. For example, 100
                // ml at 10 ml/min gives 600. This branch casts to int where the flow-rate branch
                // casts to long.
                mPresenter.runTime = (int) (mPresenter.runVolume / mPresenter.flow * 60);
                binding.tvRunningTime.setText(Utils.getTime2(mPresenter.runTime));
            } else if (result.getResultCode() == 28) {
                mPresenter.targetTimes = result.getData().getIntExtra("targetTimes", 50);
                binding.tvTargetTimes.setText(String.valueOf(mPresenter.targetTimes));
            }
        });


        // Defaults to true when the extra is absent. ProjectAddTypeActivity forwards this flag
        // from its own intent.
        mPresenter.isHomeProject = getIntent().getBooleanExtra("isHome", true);
    }

    @Override
    protected boolean isMonitorThing() {
        return true;
    }

    /**
     * Creates the presenter only once and returns the same instance afterwards, so the base class
     * and this activity share one object.
     */
    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null)
            mPresenter = new ProjectAddRationPresenter();
        return mPresenter;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_direction:
                launcher.launch(new Intent(baseActivity, DirectionNP04Activity.class).putExtra("isCommand", false)
                        .putExtra("direction", mPresenter.direction));
                break;
            case R.id.tv_flow_rate:
                // Gives FlowSpeedActivity an explicit upper bound for the speed it offers.
                launcher.launch(new Intent(baseActivity, FlowSpeedActivity.class).putExtra("isCommand", false)
                        .putExtra("maxSpeed",999999.9f));
                break;
            case R.id.tv_target_times:
                //目标次数
                launcher.launch(new Intent(baseActivity, TargetFrequencyActivity.class).putExtra("isCommand", false));
                break;
            case R.id.tv_running_time:
                // Both wheel pickers return their value under the extra "time". The callback reads
                // running time from result code 21 and interval from result code 22.
                launcher.launch(new Intent(baseActivity, WheelSelectActivity.class).putExtra("title", getString(R.string.running_time))
                        .putExtra("tip", getString(R.string.running_time_tip)).putExtra("type", 1));
                break;
            case R.id.tv_interval:
                launcher.launch(new Intent(baseActivity, WheelSelectActivity.class).putExtra("title", getString(R.string.interval))
                        .putExtra("tip", getString(R.string.interval_time)).putExtra("type", 2));
                break;
            case R.id.tv_running_volume:
                launcher.launch(new Intent(baseActivity, PumpVolumeActivity.class).putExtra("isCommand", false));
                break;
            case R.id.tv_angle:
                // The three suck-back rows share one picker, and the type extra tells it which
                // parameter to edit. The same type comes back in the code 9 result.
                launcher.launch(new Intent(baseActivity, SuckBackActivity.class).putExtra("isCommand", false).putExtra("type", 0));
                break;
            case R.id.tv_rev:
                launcher.launch(new Intent(baseActivity, SuckBackActivity.class).putExtra("isCommand", false).putExtra("type", 1));
                break;
            case R.id.tv_delay:
                launcher.launch(new Intent(baseActivity, SuckBackActivity.class).putExtra("isCommand", false).putExtra("type", 2));
                break;
            case R.id.tv_apply_pumps:
                launcher.launch(new Intent(baseActivity, ApplyToPumpActivity.class));
                break;
            case R.id.tv_right:
                // The loading state stays up until addSuccess hides it.
                showLoading();
                mPresenter.addRationProject();
                break;
        }
    }

    @Override
    protected void onThingCommand(String identifier, String value) {
        super.onThingCommand(identifier, value);
        // Passes the payload of each device message to the presenter, which parses it.
        mPresenter.handlerData(value);
    }

    /**
     * 打开 PumpIntervalActivity，type 为设置类型
     */
    private void jumpInterval(int type) {
        Intent intent = new Intent(baseActivity, PumpIntervalActivity.class);
        intent.putExtra("type", type);
        launcher.launch(intent);
    }

    @Override
    public void addSuccess() {
        hideLoading();
        finish();
    }

}
