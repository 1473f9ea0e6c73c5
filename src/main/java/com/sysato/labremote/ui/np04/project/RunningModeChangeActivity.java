/*
 * Switches a project's running mode with one tap and reports the switch back to the caller. The
 * project arrives as a serialized extra, and its mode picks the tip, label and icon. Tapping the
 * mode row asks the presenter to change the mode for that project's index. On changeModeSuccess,
 * the screen returns result code 6 and closes, which the detail screen answers by opening the
 * manual project screen.
 */
package com.sysato.labremote.ui.np04.project;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ActivityRunningModeChangeBinding;
import com.sysato.labremote.model.ProjectDetailModel;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.np04.project.contract.RunningModeChangeContract;
import com.sysato.labremote.ui.np04.project.presenter.RunningModeChangPresenter;

public class RunningModeChangeActivity extends BaseMvpActivity<ActivityRunningModeChangeBinding> implements RunningModeChangeContract.View {

    private RunningModeChangPresenter mPresenter;
    private ProjectDetailModel project;

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.tvTitle.setText(getString(R.string.change_running_mode));
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.llMode.setOnClickListener(this);

        // The caller must pass the project extra; it is read at once without a null check.
        project = (ProjectDetailModel) getIntent().getSerializableExtra("project");
        // Only modes 0 and 1 set the tip, label and icon; any other mode leaves them as the layout
        // defines.
        if (project.getMode() == 0) {
            binding.tvChangeTip.setText(getString(R.string.manual_change_mode));
            binding.tvMode.setText(getString(R.string.ration));
            Glide.with(baseActivity).load(R.drawable.ic_ration).into(binding.ivMode);
        } else if (project.getMode() == 1) {
            binding.tvChangeTip.setText(getString(R.string.ration_change_mode));
            binding.tvMode.setText(getString(R.string.manual));
            Glide.with(baseActivity).load(R.drawable.ic_manual).into(binding.ivMode);
        }
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null) {
            mPresenter = new RunningModeChangPresenter();
        }
        return mPresenter;
    }

    @Override
    protected void onThingCommand(String identifier, String value) {
        super.onThingCommand(identifier, value);
        mPresenter.handleData(value);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_mode:
                showLoading();
                // isHome is read again from the intent, defaulting to true. The last argument is
                // true only when the current mode is 1, so a mode 0 project sends false.
                mPresenter.changeMode(project.getIndex(), getIntent().getBooleanExtra("isHome", true), project.getMode() == 1);
                break;
            default:
                break;
        }
    }

    @Override
    public void changeModeSuccess() {
        hideLoading();
        setResult(6);
        finish();
    }

    @Override
    protected boolean isMonitorThing() {
        return true;
    }
}
