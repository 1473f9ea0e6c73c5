/*
 * Settings hub for the connected device. It shows the maximum rotation speed, toggles the voice
 * switch, and opens the maximum speed and factory reset screens. The isNP04 extra decides which
 * presenter is used and which static maximum speed field is read. On start it asks the presenter
 * for the switch state. Replies arrive as thing commands and go to the presenter, which calls
 * updateVoiceState to store the state and swap the switch image.
 */
package com.sysato.labremote.ui.system;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ActivityMoreBinding;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.np04.project.presenter.ProjectListPresenter;
import com.sysato.labremote.ui.pump.presenter.PumpHomePresenter;
import com.sysato.labremote.ui.system.contract.MoreContract;
import com.sysato.labremote.ui.system.presenter.MoreNP04Presenter;
import com.sysato.labremote.ui.system.presenter.MorePresenter;

public class MoreActivity extends BaseMvpActivity<ActivityMoreBinding> implements MoreContract.View {
    private MoreContract.Presenter mPresenter;
    /**
     * Holds the last state reported by the device, with 1 shown as on. It starts at 0, so a tap
     * before the first report requests 1.
     */
    private int voiceState;
    private boolean isNP04;
    private ActivityResultLauncher launcher;

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.tvTitle.setText(getString(R.string.more));
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.tvMaximumRev.setOnClickListener(this);
        binding.tvFactorySettingsReset.setOnClickListener(this);
        binding.ivSwitchVoice.setOnClickListener(this);
        // Result code 6 is what MaximumRevActivity sets after a successful change. The displayed
        // value comes from the shared static field, not the result intent, and is shown here
        // without the "rpm" suffix that onResume adds.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), getActivityResultRegistry(), result -> {
            if (result.getResultCode() == 6) {
                if (isNP04) {
                    binding.tvMaximumRev.setText(String.valueOf(ProjectListPresenter.rotationSpeedMax));
                } else {

                    binding.tvMaximumRev.setText(String.valueOf(PumpHomePresenter.rotationSpeedMax));
                }
            }
        });
        // mPresenter is assigned only in presenter(), so presenter() must have run before initBase
        // reaches this call.
        showLoading();
        mPresenter.getSwitchState();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, which also covers coming back from the maximum speed screen;
        // isNP04 must already be set by presenter().
        if (isNP04) {
            binding.tvMaximumRev.setText(ProjectListPresenter.rotationSpeedMax + "rpm");
        } else {
            binding.tvMaximumRev.setText(PumpHomePresenter.rotationSpeedMax + "rpm");

        }

    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null) {
            isNP04 = getIntent().getBooleanExtra("isNP04", false);
            if (isNP04) {
                mPresenter = new MoreNP04Presenter();
            } else {
                mPresenter = new MorePresenter();
            }
        }
        return mPresenter;
    }

    @Override
    protected boolean isMonitorThing() {
        return true;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_maximum_rev:
                launcher.launch(new Intent(baseActivity, MaximumRevActivity.class).putExtra("isNP04", isNP04));
                break;
            case R.id.tv_factory_settings_reset:
                // The factory reset screen is started without the isNP04 flag.
                startActivity(new Intent(baseActivity, FactorySettingsResetActivity.class));
                break;
            case R.id.iv_switch_voice:
                showLoading();
                // Asks for the opposite of the stored state: 1 becomes 0, and 0 or any other value
                // becomes 1. The image changes only once the device reply calls updateVoiceState.
                mPresenter.switchVoice(voiceState==1?0:1);
                break;
        }
    }

    @Override
    public void updateVoiceState(int voiceState) {
        this.voiceState=voiceState;
        Glide.with(baseActivity).load(voiceState == 1 ? R.drawable.switch_on : R.drawable.switch_off)
                .into(binding.ivSwitchVoice);
        hideLoading();
    }

    @Override
    protected void onThingCommand(String identifier, String message) {
        super.onThingCommand(identifier, message);
        mPresenter.handleData(message);
    }
}
