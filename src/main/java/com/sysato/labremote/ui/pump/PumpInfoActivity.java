/*
 * Shows one pump's detail card and routes each setting to its own editing screen. Setup reads the
 * pump passed as "info" and asks the presenter for its detail; the presenter answers through
 * updatePumpInfo, which switches between the cycle layout and the manual layout. Device messages
 * reach onThingCommand, go to the presenter for parsing and end the pull-to-refresh spinner. Each
 * setting row opens an editor through one shared launcher whose callback either reloads the detail
 * or stores a new speed. The fields pumpInfoModel and pumpHomeListModel are shared by that
 * callback, the click handler and the clear dialog.
 */
package com.sysato.labremote.ui.pump;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ActivityPumpDetailBinding;
import com.sysato.labremote.dialog.BottomSelectDialog;
import com.sysato.labremote.dialog.ModeSelectDialog;
import com.sysato.labremote.model.PumpHomeListModel;
import com.sysato.labremote.model.PumpInfoModel;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.pump.contract.PumpInfoContract;
import com.sysato.labremote.ui.pump.presenter.PumpInfoPresenter;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.util.Utils;

/**
 * 泵详情界面
 */

public class PumpInfoActivity extends BaseMvpActivity<ActivityPumpDetailBinding> implements PumpInfoContract.View {
    private PumpInfoPresenter mPresenter;
    private BottomSelectDialog selectDialog;//清除选择框
    /**
     * Null until the first updatePumpInfo call; every click that opens an editor checks it, so
     * taps made before the detail loads do nothing.
     */
    private PumpInfoModel pumpInfoModel;
    private ModeSelectDialog modeSelectDialog;
    /**
     * Shared by all editor screens; the callback registered in initBase tells their results apart
     * only by result code.
     */
    private ActivityResultLauncher launcher;
    /**
     * Pump handed in by the caller; its index sets the title and the presenter's target pump, and
     * its speed is copied into every new detail model.
     */
    private PumpHomeListModel pumpHomeListModel;

    @Override
    protected boolean isMonitorThing() {
        return true;
    }

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.tvMode.setOnClickListener(this);
        binding.tvRunningVolume.setOnClickListener(this);
        binding.tvTargetCount.setOnClickListener(this);
        binding.tvInterval.setOnClickListener(this);
        binding.tvApplyToOthers.setOnClickListener(this);
        binding.tvRunningUnit.setOnClickListener(this);
        binding.tvGeneral.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);
        binding.refreshLayout.setColorSchemeColors(CommonUtil.getColor(R.color.colorPrimary));
        // Pull-to-refresh only asks for the detail again; the spinner stops in hideLoading once a
        // device message arrives.
        binding.refreshLayout.setOnRefreshListener(() -> {
            mPresenter.getPumpDetail();
        });
        // Registered once during setup, because the Activity Result API requires registration
        // before the activity is started; the callback reads both model fields when a result
        // arrives, not when it is registered.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), getActivityResultRegistry(), result -> {
            // Result code 6 comes from editors that changed a setting on the device, as
            // PumpIntervalActivity does with isChange set to true; only then is the detail
            // reloaded, with the spinner shown.
            if (result.getResultCode() == 6) {
                boolean isChange = result.getData().getBooleanExtra("isChange", false);
                if (isChange) {
                    binding.refreshLayout.setRefreshing(true);
                    mPresenter.getPumpDetail();
                }

            } else if (result.getResultCode() == 8) {
                // Result code 8 carries a new flow speed. It is written to both models so that the
                // next updatePumpInfo, which copies the speed from pumpHomeListModel, keeps the
                // new value instead of restoring the old one.
                float speed = result.getData().getFloatExtra("speed", 0);
                pumpInfoModel.setFlowSpeed(speed);
                pumpHomeListModel.setSpeed(speed);
            }
        });

        pumpHomeListModel = (PumpHomeListModel) getIntent().getSerializableExtra("info");
        //泵名称从1开始显示，index从0开始
        binding.rlTitle.tvTitle.setText(String.format(CommonUtil.getString(R.string.pump_name), pumpHomeListModel.getIndex() + 1));
        // The presenter's pump index is set from the zero-based index through Utils.intToHex
        // before the first request, so getPumpDetail targets this pump.
        mPresenter.pumpIndex = Utils.intToHex(pumpHomeListModel.getIndex());
        binding.refreshLayout.setRefreshing(true);
        mPresenter.getPumpDetail();
    }

    @Override
    protected void requestAgain(String code) {
        super.requestAgain(code);
        switch (code) {
            case "04":
                break;
            case "05":
                break;
        }
    }


    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null) {
            mPresenter = new PumpInfoPresenter();
        }
        return mPresenter;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear:
                showClear();
                break;
            case R.id.tv_mode:
                // Each editor gets the pump index plus the current value it edits, and its result
                // comes back through launcher.
                if (pumpInfoModel != null) {
                    Intent intent = new Intent(baseActivity, RunningModeActivity.class);
                    intent.putExtra("mode", pumpInfoModel.getMode());
                    intent.putExtra("index", pumpInfoModel.getIndex());
                    launcher.launch(intent);
                }
                break;
            case R.id.tv_target_count:
                if (pumpInfoModel != null) {
                    Intent intent = new Intent(baseActivity, TargetFrequencyActivity.class);
                    intent.putExtra("index", pumpInfoModel.getIndex());
                    intent.putExtra("target", pumpInfoModel.getTargetNum());
                    launcher.launch(intent);
                }
                break;
            case R.id.tv_running_volume:
                if (pumpInfoModel != null) {
                    Intent intent = new Intent(baseActivity, PumpVolumeActivity.class);
                    intent.putExtra("index", pumpInfoModel.getIndex());
                    intent.putExtra("volume", pumpInfoModel.getVolume2());
                    launcher.launch(intent);
                }
                break;
            case R.id.tv_interval:
                if (pumpInfoModel == null) {
                    return;
                }
                if (modeSelectDialog == null) {
                    modeSelectDialog = new ModeSelectDialog(baseActivity);
                }
                // The listener is replaced on every tap, so the dialog, which is built only once,
                // always jumps with the current model: intervalTime opens type 0 and samePeriod
                // opens type 1.
                modeSelectDialog.setListener(new ModeSelectDialog.ClickListener() {
                    @Override
                    public void intervalTime() {
                        jumpInterval(0);
                    }

                    @Override
                    public void samePeriod() {
                        jumpInterval(1);
                    }
                });
                modeSelectDialog.show();
                break;
            case R.id.tv_apply_to_others:
                if (pumpInfoModel != null) {
                    // Started without the launcher, so nothing this screen returns can trigger a
                    // reload here.
                    startActivity(new Intent(baseActivity, ApplyToOthersActivity.class).putExtra("index", pumpInfoModel.getIndex()));
                }
                break;
            case R.id.tv_running_unit:
                if (pumpInfoModel != null) {
                    Intent running = new Intent(baseActivity, RunningUnitActivity.class);
                    // Both of these editors get the whole model, including the flow speed and max
                    // speed attached at the end of updatePumpInfo.
                    running.putExtra("info", pumpInfoModel);
                    launcher.launch(running);
                }
                break;
            case R.id.tv_general:
                if (pumpInfoModel != null) {
                    Intent intent = new Intent(baseActivity, GeneralActivity.class);
                    intent.putExtra("info", pumpInfoModel);
                    launcher.launch(intent);
                }
                break;
        }
    }

    @Override
    protected void onThingCommand(String pid, String data) {
        super.onThingCommand(pid, data);
        // Every device message goes to the presenter, which may call updatePumpInfo. Loading and
        // the refresh spinner are then cleared, whatever the message was.
        mPresenter.handleData(data);
        hideLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops pull-to-refresh, so one call ends both the loading indicator and the spinner
        // started in initBase or in the result callback.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void updatePumpInfo(PumpInfoModel pumpInfoModel) {
        this.pumpInfoModel = pumpInfoModel;
        // Mode 1 shows the cycle layout with target, counts and the clear button; any other mode
        // value shows the manual layout.
        if (pumpInfoModel.getMode() == 1) {
            binding.llModeCycle2.setVisibility(View.VISIBLE);
            binding.llModeCycleFunction.setVisibility(View.VISIBLE);
            binding.llModeManual.setVisibility(View.GONE);
            binding.llRunningUnit.setVisibility(View.GONE);
            binding.tvMode.setText(getString(R.string.recycle));
            binding.tvTargetCount.setText(String.valueOf(pumpInfoModel.getTargetNum()));
            // Interval and single-run time are divided by 1000, the factor PumpIntervalActivity
            // multiplies entered seconds by, so a stored 30000 is shown as 30.
            binding.tvInterval.setText(String.format(getString(R.string.time_unit), pumpInfoModel.getIntervalTime() / 1000));
            binding.tvRunVolume.setText(String.format(getString(R.string.volume_unit), pumpInfoModel.getVolume()));
            binding.tvRunningVolume.setText(String.format(getString(R.string.volume_unit), pumpInfoModel.getVolume2()));
            binding.tvCumulative.setText(String.valueOf(pumpInfoModel.getAllNum()));
            // Progress is shown as cycles done over target, for example 3 cycles of 10 gives
            // "3/10".
            binding.tvTarget.setText(pumpInfoModel.getCycleCount() + "/" + pumpInfoModel.getTargetNum());
            binding.tvSingleTime.setText(String.format(getString(R.string.time_unit), pumpInfoModel.getTime() / 1000));
            binding.ivClear.setVisibility(View.VISIBLE);
        } else {
            binding.tvMode.setText(getString(R.string.manual));
            binding.llModeCycle2.setVisibility(View.GONE);
            binding.llModeCycleFunction.setVisibility(View.GONE);
            binding.llRunningUnit.setVisibility(View.VISIBLE);
            binding.llModeManual.setVisibility(View.VISIBLE);
            binding.ivClear.setVisibility(View.GONE);
            // Manual value 1 means the pump runs for a time; any other value means it runs a
            // volume.
            if (this.pumpInfoModel.getManual() == 1) {
                //选择时间模式
                binding.tvRunningUnit.setText(getString(R.string.time));
                binding.tvRunTime.setText(String.format(getString(R.string.time_unit), this.pumpInfoModel.getTime() / 1000));
                binding.tvUnitTip.setText(getString(R.string.running_time));
                binding.ivRunMode.setImageResource(R.drawable.icon_card_run_time);
            } else {
                binding.tvRunningUnit.setText(getString(R.string.volume_2));
                binding.tvRunTime.setText(String.format(getString(R.string.volume_unit), this.pumpInfoModel.getVolume()));
                binding.tvUnitTip.setText(getString(R.string.running_volume));
                binding.ivRunMode.setImageResource(R.drawable.icon_card_run_volume);
            }
        }
        //附加数据
        this.pumpInfoModel.setFlowSpeed(pumpHomeListModel.getSpeed());
        // Max speed comes from the launching intent's "maxSpeed" extra and defaults to 0. Like the
        // flow speed, it is attached again on every refresh, so the editors launched with this
        // model receive it.
        this.pumpInfoModel.setMaxSpeed(getIntent().getFloatExtra("maxSpeed", 0));
    }

    /**
     * Type 0 runs after an interval and type 1 runs within the same period; these match the tips
     * PumpIntervalActivity shows for each type.
     */
    private void jumpInterval(int type) {
        Intent interval = new Intent(baseActivity, PumpIntervalActivity.class);
        interval.putExtra("index", pumpInfoModel.getIndex());
        interval.putExtra("type", type);
        launcher.launch(interval);
    }

    private void showClear() {
        // Built only once. The confirm lambda reads pumpInfoModel when it is tapped, so it clears
        // the pump currently shown. The clear icon is visible only in cycle mode, after
        // updatePumpInfo has set the model.
        if (selectDialog == null) {
            selectDialog = new BottomSelectDialog(baseActivity);
            selectDialog.setTip(getString(R.string.cumulative_will_calculated));
            selectDialog.setOkText(getString(R.string.clear));
            selectDialog.setListener(() -> {
                // The loading shown here is hidden by the next device message in onThingCommand.
                showLoading();
                mPresenter.clear(pumpInfoModel.getIndex());
            });
        }
        selectDialog.show();
    }
}
