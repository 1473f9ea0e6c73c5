/*
 * Edits an existing project passed in as the serializable extra "project". It shows the project's
 * direction and suck-back settings and opens the same pickers as the creation form. Unlike that
 * form, it applies nothing on the spot: each picker result triggers a presenter call under a
 * loading state. The presenter then calls updateDirection, updateSuckBackParams or
 * updatePumpSuccess, which copy the confirmed values into projectDetail, refresh the labels and
 * hide the loading state. Leaving the screen returns result code 18 if any of these calls
 * happened.
 */
package com.sysato.labremote.ui.np04.project;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ActivityGeneralProjectBinding;
import com.sysato.labremote.model.ProjectDetailModel;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.np04.project.contract.ProjectGeneralContract;
import com.sysato.labremote.ui.np04.project.presenter.ProjectGeneralPresenter;
import com.sysato.labremote.ui.np04.pump.ApplyToPumpActivity;
import com.sysato.labremote.ui.np04.pump.DirectionNP04Activity;
import com.sysato.labremote.ui.pump.SuckBackActivity;
import com.sysato.labremote.util.Utils;

public class ProjectGeneralActivity extends BaseMvpActivity<ActivityGeneralProjectBinding> implements ProjectGeneralContract.View {

    private ProjectGeneralPresenter mPresenter;
    /**
     * Local copy of the project. It only changes after the presenter confirms an update, and its
     * current values are resent whenever one suck-back parameter changes.
     */
    private ProjectDetailModel projectDetail;
    /**
     * Set by every successful update callback and read by back() to decide whether to report a
     * change.
     */
    private boolean change;
    private ActivityResultLauncher launcher;

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.tvTitle.setText(R.string.general);
        binding.rlTitle.ivBack.setOnClickListener(this);

        projectDetail = (ProjectDetailModel) getIntent().getSerializableExtra("project");
        // When the extra is missing, the labels keep their layout text.
        if (projectDetail != null) {
            binding.tvDirection.setText(projectDetail.getDirection() == 0 ? R.string.cw : R.string.ccw);
            binding.tvAngle.setText(String.format(getString(R.string.angle_unit), projectDetail.getSuckBackAngle()));
            binding.tvRev.setText(Utils.keepOne(projectDetail.getSuckBackRev()) + "rpm");
            binding.tvDelay.setText(projectDetail.getSuckBackDelayTime() + "ms");
        }

        binding.llDirection.setOnClickListener(this);
        binding.tvAngle.setOnClickListener(this);
        binding.tvRev.setOnClickListener(this);
        binding.tvDelay.setOnClickListener(this);
        binding.llApplyPumps.setOnClickListener(this);

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), getActivityResultRegistry(), result -> {
            if (result.getResultCode() == 6) {
                showLoading();
                int direction = result.getData().getIntExtra("direction", 0);
                // Passes the isHome flag from the launching intent, defaulting to true, so the
                // presenter can tell which project list it is changing.
                mPresenter.changeDirection(projectDetail.getIndex(), getIntent().getBooleanExtra("isHome", true), direction);
            } else if (result.getResultCode() == 9) {
                showLoading();
                int type = result.getData().getIntExtra("type", 0);
                switch (type) {
                    case 0:
                        // The presenter always receives all three suck-back values. Only the
                        // edited one is new, and the other two come from projectDetail. For
                        // example, type 1 sends the old angle, the new rev and the old delay.
                        mPresenter.changeSuckBackParams(projectDetail.getIndex(), getIntent().getBooleanExtra("isHome", true),
                                result.getData().getFloatExtra("value", 0.1f), projectDetail.getSuckBackRev(), projectDetail.getSuckBackDelayTime());
                        break;
                    case 1:
                        mPresenter.changeSuckBackParams(projectDetail.getIndex(), getIntent().getBooleanExtra("isHome", true),
                                projectDetail.getSuckBackAngle(), result.getData().getFloatExtra("value", 0.1f), projectDetail.getSuckBackDelayTime());
                        break;
                    case 2:
                        mPresenter.changeSuckBackParams(projectDetail.getIndex(), getIntent().getBooleanExtra("isHome", true),
                                projectDetail.getSuckBackAngle(), projectDetail.getSuckBackRev(), result.getData().getIntExtra("value", 1));
                        break;
                }
            } else if (result.getResultCode() == 16) {
                String pumps = result.getData().getStringExtra("index");
                if (TextUtils.isEmpty(pumps))
                    binding.tvApplyPumps.setText(getString(R.string.no_pumps));
                else
                    binding.tvApplyPumps.setText("");
                showLoading();
                // The pump count is half the index string's length, so each pump takes two
                // characters. For example, "0102" gives 2, and null or empty gives 0. The label
                // changes at once, before the presenter confirms the binding.
                mPresenter.bindPump(getIntent().getBooleanExtra("isHome", true), projectDetail.getIndex(), TextUtils.isEmpty(pumps) ? 0 : pumps.length() / 2, pumps);
            }
        });
    }

    @Override
    protected boolean isMonitorThing() {
        return true;
    }

    @Override
    protected void onThingCommand(String identifier, String value) {
        super.onThingCommand(identifier, value);
        mPresenter.handleData(value);
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null)
            mPresenter = new ProjectGeneralPresenter();
        return mPresenter;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.ll_direction:
                launcher.launch(new Intent(baseActivity, DirectionNP04Activity.class).putExtra("isCommand", false)
                        .putExtra("direction", projectDetail.getDirection()));
                break;
            case R.id.tv_angle:
                launcher.launch(new Intent(baseActivity, SuckBackActivity.class).putExtra("isCommand", false).putExtra("type", 0));
                break;
            case R.id.tv_rev:
                launcher.launch(new Intent(baseActivity, SuckBackActivity.class).putExtra("isCommand", false).putExtra("type", 1));
                break;
            case R.id.tv_delay:
                launcher.launch(new Intent(baseActivity, SuckBackActivity.class).putExtra("isCommand", false).putExtra("type", 2));
                break;
            case R.id.ll_apply_pumps:
                // Passes the project index so the picker can work with this project's pumps.
                launcher.launch(new Intent(baseActivity, ApplyToPumpActivity.class).putExtra("index", projectDetail.getIndex()));
                break;
        }
    }

    @Override
    public void updateDirection(int direction) {
        change = true;
        projectDetail.setDirection(direction);
        // The label is read back from projectDetail after the setter, so it shows the stored
        // value.
        binding.tvDirection.setText(projectDetail.getDirection() == 0 ? R.string.cw : R.string.ccw);
        hideLoading();
    }

    @Override
    public void updateSuckBackParams(float angle, float rev, long delayTime) {
        change = true;
        projectDetail.setSuckBackAngle(angle);
        projectDetail.setSuckBackRev(rev);
        projectDetail.setSuckBackDelayTime(delayTime);
        binding.tvAngle.setText(String.format(getString(R.string.angle_unit), projectDetail.getSuckBackAngle()));
        binding.tvRev.setText(Utils.keepOne(projectDetail.getSuckBackRev()) + "rpm");
        binding.tvDelay.setText(projectDetail.getSuckBackDelayTime() + "ms");
        hideLoading();
    }

    @Override
    public void updatePumpSuccess(String index) {
        change = true;
        hideLoading();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    private void back() {
        // Without any confirmed change, no result is set, and the caller gets the default result.
        if (change)
            setResult(18);
        finish();
    }
}
