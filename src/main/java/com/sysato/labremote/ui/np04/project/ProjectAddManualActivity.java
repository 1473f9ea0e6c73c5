/*
 * Collects the settings of a manual project: direction, flow rate, angle, rev, delay and target
 * pumps, which are stored as fields on the presenter. Each setting is edited in its own activity,
 * and all of them are opened through one result launcher. The launcher's callback tells the
 * results apart by result code, writes the returned value into the presenter and refreshes the
 * matching label. Tapping Done calls addManualProject with the loading state shown, and addSuccess
 * hides it, shows a toast and finishes. Device values from onThingCommand go to the presenter's
 * handlerData.
 */
package com.sysato.labremote.ui.np04.project;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ActivityProjectAddManualBinding;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.np04.project.contract.ProjectAddManualContract;
import com.sysato.labremote.ui.np04.project.presenter.ProjectAddManualPresenter;
import com.sysato.labremote.ui.np04.pump.ApplyToPumpActivity;
import com.sysato.labremote.ui.np04.pump.DirectionNP04Activity;
import com.sysato.labremote.ui.pump.FlowSpeedActivity;
import com.sysato.labremote.ui.pump.SuckBackActivity;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

public class ProjectAddManualActivity extends BaseMvpActivity<ActivityProjectAddManualBinding> implements ProjectAddManualContract.View {

    private ProjectAddManualPresenter mPresenter;
    private ActivityResultLauncher launcher;

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rlTitle.tvTitle.setText(getString(R.string.manual));
        binding.rlTitle.tvRight.setText(R.string.done1);
        binding.rlTitle.tvRight.setTextColor(CommonUtil.getColor(R.color.color_0081CC));
        // The direction label always starts as CW. The other labels start from the presenter's
        // current field values, which means mPresenter must already exist here.
        binding.tvDirection.setText(R.string.cw);
        binding.tvFlowRate.setText(String.format(getString(R.string.ml_min_unit), mPresenter.flow));
        binding.tvAngle.setText(String.format(getString(R.string.angle_unit), mPresenter.angle));
        binding.tvRev.setText(Utils.keepOne(mPresenter.rev) + "rpm");
        binding.tvDelay.setText(mPresenter.delay + "ms");
        binding.tvApplyPumps.setText(getString(R.string.no_pumps));
        binding.tvDirection.setOnClickListener(this);
        binding.tvFlowRate.setOnClickListener(this);
        binding.tvAngle.setOnClickListener(this);
        binding.tvRev.setOnClickListener(this);
        binding.tvDelay.setOnClickListener(this);
        binding.tvApplyPumps.setOnClickListener(this);
        binding.rlTitle.tvRight.setOnClickListener(this);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), getActivityResultRegistry(), (callback) -> {
            // Result code 6 comes from the direction picker. A value of 0 shows CW and any other
            // value shows CCW, with 0 used if the extra is missing.
            if (callback.getResultCode() == 6) {
                mPresenter.direction = callback.getData().getIntExtra("direction", 0);
                if (mPresenter.direction == 0) {
                    binding.tvDirection.setText(R.string.cw);
                } else {
                    binding.tvDirection.setText(R.string.ccw);
                }
            } else if (callback.getResultCode() == 10) {
                // Result code 10 is the flow rate, stored as a float with 10f as the fallback when
                // "speed" is absent.
                mPresenter.flow = callback.getData().getFloatExtra("speed", 10f);
                binding.tvFlowRate.setText(String.format(getString(R.string.ml_min_unit), (mPresenter.flow)));
            } else if (callback.getResultCode() == 9) {
                // Result code 9 is shared by the angle, rev and delay editors. The returned "type"
                // chooses the field: 0 for angle, 1 for rev and 2 for delay, matching the type
                // sent when each label was tapped. Any other type changes nothing.
                int type = callback.getData().getIntExtra("type", 0);
                switch (type) {
                    case 0:
                        mPresenter.angle = callback.getData().getFloatExtra("value", 0.1f);
                        binding.tvAngle.setText(String.format(getString(R.string.angle_unit), mPresenter.angle));
                        break;
                    case 1:
                        mPresenter.rev = callback.getData().getFloatExtra("value", 0.1f);
                        binding.tvRev.setText(Utils.keepOne(mPresenter.rev) + "rpm");
                        break;
                    case 2:
                        // Delay is stored as whole milliseconds, unlike the float angle and rev
                        // values, and defaults to 1 when missing.
                        mPresenter.delay = callback.getData().getIntExtra("value", 1);
                        binding.tvDelay.setText(mPresenter.delay + "ms");
                        break;
                }
            } else if (callback.getResultCode() == 16) {
                // Result code 16 stores the pump selection string as it is. An empty or null value
                // shows the "no pumps" label, and anything else leaves the label blank rather than
                // listing the pumps.
                mPresenter.index = callback.getData().getStringExtra("index");
                if (TextUtils.isEmpty(mPresenter.index)) {
                    binding.tvApplyPumps.setText(getString(R.string.no_pumps));
                } else {
                    binding.tvApplyPumps.setText("");
                }
            }
        });
        // Defaults to true when the launching intent has no "isHome" extra.
        mPresenter.isHomeProject = getIntent().getBooleanExtra("isHome", true);
    }

    @Override
    protected boolean isMonitorThing() {
        return true;
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null) {
            mPresenter = new ProjectAddManualPresenter();
        }
        return mPresenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_direction:
                // Sends the current direction to the picker. Every editor opened from this screen
                // gets isCommand set to false.
                launcher.launch(new Intent(baseActivity, DirectionNP04Activity.class).putExtra("isCommand", false).putExtra("direction", mPresenter.direction));
                break;
            case R.id.tv_flow_rate:
                // Passes 999999.9f as the flow editor's maxSpeed extra.
                launcher.launch(new Intent(baseActivity, FlowSpeedActivity.class).putExtra("isCommand", false).putExtra("maxSpeed", 999999.9f));
                break;
            case R.id.tv_angle:
                // The same activity edits three values, chosen by the type extra 0, 1 or 2, and
                // each result comes back with code 9.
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
                mPresenter.addManualProject();
                break;

        }
    }

    @Override
    protected void onThingCommand(String identifier, String value) {
        super.onThingCommand(identifier, value);
        // The identifier is not used here; only the value reaches the presenter.
        mPresenter.handlerData(value);
    }

    @Override
    public void addSuccess() {
        hideLoading();
        ToastUtil.show(R.string.successfully_added);
        finish();
    }
}
