/*
 * Drives the calibration screen for one pump: the user sets rotation speed, run time and measured
 * real volume, then starts or stops emptying and calibration through CalibrationFunctionPresenter.
 * Parameter edits go to CalibrationParamInputActivity and come back through an activity-result
 * launcher that checks result code 6 and a type of 0, 1 or 2. Each button tap shows loading and
 * calls the presenter. Device replies arrive in onThingCommand and pass to the presenter's
 * handleData, while updateState and updateVolumeReal are the contract's view callbacks. The fields
 * emptyState and isCalibrating hold the current mode, and updateState flips whichever one it is
 * given, so start and stop replies must alternate.
 */
package com.sysato.labremote.ui.system.calibration;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ActivityCalibrationFunctionNp12Binding;
import com.sysato.labremote.model.PumpHomeListModel;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.system.calibration.contract.CalibrationFunctionContract;
import com.sysato.labremote.ui.system.calibration.presenter.CalibrationFunctionPresenter;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

public class CalibrationFunctionActivity extends BaseMvpActivity<ActivityCalibrationFunctionNp12Binding> implements CalibrationFunctionContract.View {
    private CalibrationFunctionPresenter mPresenter;
    private PumpHomeListModel pumpModel;
    private float rotationSpeed;
    /**
     * Run time in seconds, starting at 10. It is shown with an "s" suffix and sets the countdown
     * length.
     */
    private int time = 10;
    private float volume;
    private ActivityResultLauncher launcher;
    private boolean isCalibrating = false;
    /**
     * Starts at 0 and only updateState changes it. Tapping btnEmpty therefore leaves it unchanged
     * until the reply comes back.
     */
    private int emptyState;   // 1 排空中   0 停止
    /**
     * Stays null until the first calibration start, and a new timer replaces it on each start.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        // The launching screen passes this pump under "pump". Its index appears 1-based in the
        // title (index 0 shows 1) and is sent with every presenter call.
        pumpModel = (PumpHomeListModel) getIntent().getSerializableExtra("pump");
        if (pumpModel != null) {
            binding.rlTitle.tvTitle.setText(String.format(CommonUtil.getString(R.string.calibration_pump_title), pumpModel.getIndex() + 1));
        }
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.tvRotationRate.setOnClickListener(this);
        binding.tvTime.setOnClickListener(this);
        binding.tvRealVolume.setOnClickListener(this);
        binding.btnEmpty.setOnClickListener(this);
        binding.btnCalibrate.setOnClickListener(this);
        binding.btnInput.setOnClickListener(this);

        // Rotation speed is the pump's speed divided by its ratio, and the tip multiplies it back.
        // For example, speed 300 with ratio 3 shows 100 rpm in the field and 300 in the tip.
        rotationSpeed = pumpModel.getSpeed() / pumpModel.getRatio();
        binding.tvRateTip.setText(String.format(getString(R.string.speed_tip), rotationSpeed * pumpModel.getRatio()));
        binding.tvRotationRate.setText(Utils.keepTwo(rotationSpeed)+"rpm");
        binding.tvTime.setText(time+"s");

        // 注册获取参数输入结果的launcher
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), getActivityResultRegistry(),
                result -> {
                    // CalibrationParamInputActivity sets code 6 for both confirm and back. When
                    // isChange is false (back), every value stays as it was.
                    if (result.getResultCode() == 6) {
                        int type = result.getData().getIntExtra("type", 0);
                        boolean isChange = result.getData().getBooleanExtra("isChange", false);
                        if (isChange) {
                            String value = result.getData().getStringExtra("value");
                            switch (type) {
                                case 0: // 转速
                                    // The entered string is parsed as a float, and the tip is
                                    // recomputed as the new speed times the pump ratio.
                                    rotationSpeed = Float.valueOf(value);
                                    binding.tvRotationRate.setText(value+"rpm");
                                    binding.tvRateTip.setText(String.format(getString(R.string.speed_tip), rotationSpeed * pumpModel.getRatio()));
                                    break;
                                case 1: // 时间
                                    // The new value takes effect in the countdown at the next
                                    // calibration start.
                                    time = Integer.valueOf(value);
                                    binding.tvTime.setText(time+"s");
                                    break;
                                case 2: // 实际体积
                                    volume = Float.valueOf(value);
                                    // The button turns blue only for a positive volume, matching
                                    // the volume > 0 check onClick makes before sending.
                                    if (volume > 0) {
                                        binding.btnInput.setBackgroundResource(R.drawable.shape_bg_blue);
                                    }
                                    binding.tvRealVolume.setText(value + "ml");
                                    break;
                            }
                        }
                    }
                });
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        // Created on the first call, after which the same instance is returned. The other methods
        // use mPresenter directly.
        if (mPresenter == null) {
            mPresenter = new CalibrationFunctionPresenter();
        }
        return mPresenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The title-bar back does not finish the activity here. Like onBackPressed, it shows
            // loading and sends mode 0 through the presenter.
            case R.id.iv_back:
                showLoading();
                mPresenter.changeFillOrRecycleMode(0);
                break;
            case R.id.tv_rotation_rate:
                launcher.launch(new Intent(baseActivity, CalibrationParamInputActivity.class).putExtra("type", 0));
                break;
            case R.id.tv_time:
                launcher.launch(new Intent(baseActivity, CalibrationParamInputActivity.class).putExtra("type", 1));
                break;
            case R.id.tv_real_volume:
                launcher.launch(new Intent(baseActivity, CalibrationParamInputActivity.class).putExtra("type", 2));
                break;
            // Start and stop use the same call. The second argument, true, marks the emptying
            // action. The third is true to start when stopped (state 0) and false to stop while
            // emptying (state 1).
            case R.id.btn_empty:
                if (emptyState == 0) {
                    showLoading();
                    mPresenter.calibration(pumpModel.getIndex(), true, true, rotationSpeed, time);
                } else if (emptyState == 1) {
                    showLoading();
                    mPresenter.calibration(pumpModel.getIndex(), true, false, rotationSpeed, time);
                }
                break;
            // Calibration is refused with a toast while emptying. Otherwise the third argument
            // starts it when idle or stops it when running. Stopping cancels the countdown first,
            // so its onFinish does not also restore the buttons.
            case R.id.btn_calibrate:
                if (emptyState == 1) {
                    ToastUtil.show(R.string.stop_emptying_try_again);
                    return;
                }
                if (!isCalibrating) {
                    showLoading();
                    mPresenter.calibration(pumpModel.getIndex(), false, true, rotationSpeed, time);
                } else {
                    countDownCancel();
                    showLoading();
                    mPresenter.calibration(pumpModel.getIndex(), false, false, rotationSpeed, time);
                }
                break;
            // Sends the measured volume along with the current speed and time. A volume of zero or
            // below, including the initial 0, does nothing.
            case R.id.btn_input:
                if (volume > 0) {
                    showLoading();
                    mPresenter.volumeReal(pumpModel.getIndex(), rotationSpeed, volume, time);
                }
                break;
        }
    }

    @Override
    protected void onThingCommand(String identifier, String value) {
        super.onThingCommand(identifier, value);
        // Every device command goes to the presenter for parsing. Loading is then hidden even if
        // the presenter makes no view callback.
        mPresenter.handleData(value);
        hideLoading();
    }

    @Override
    public void updateState(boolean isEmptyOrCalibration) {
        // true handles emptying and false handles calibration. Each branch toggles: a reply for a
        // mode starts it when it is off and ends it when it is on.
        if (isEmptyOrCalibration) { // 更新排空
            if (emptyState == 0) {
                emptyState = 1;
                // 排空then
                binding.btnEmpty.setBackgroundResource(R.drawable.shape_bg_red);
                binding.btnEmpty.setText(R.string.stop);

                // While emptying, calibrate and volume input are disabled and greyed out.
                binding.btnCalibrate.setEnabled(false);
                binding.btnCalibrate.setBackgroundResource(R.drawable.shape_bg_gray);

                binding.btnInput.setEnabled(false);
                binding.btnInput.setBackgroundResource(R.drawable.shape_bg_gray);

                inputParamEnable(false);
            } else {
                emptyState = 0;
                // 停止 then
                binding.btnEmpty.setBackgroundResource(R.drawable.shape_bg_blue);
                binding.btnEmpty.setText(R.string.empty);

                binding.btnCalibrate.setEnabled(true);
                binding.btnCalibrate.setBackgroundResource(R.drawable.shape_bg_blue);

                binding.btnInput.setEnabled(true);
                // The input button stays enabled but is gray when the real-volume text is empty
                // and blue otherwise.
                if (TextUtils.isEmpty(binding.tvRealVolume.getText().toString())) {
                    binding.btnInput.setBackgroundResource(R.drawable.shape_bg_gray);
                } else {
                    binding.btnInput.setBackgroundResource(R.drawable.shape_bg_blue);
                }

                inputParamEnable(true);
            }
        } else {  // 更新校准
            if (!isCalibrating) {
                isCalibrating = true;
                // 校准中
                binding.btnCalibrate.setText(R.string.calibrating);

                // While calibrating, emptying and volume input are locked out.
                binding.btnEmpty.setEnabled(false);
                binding.btnEmpty.setBackgroundResource(R.drawable.shape_bg_gray);

                binding.btnInput.setEnabled(false);
                binding.btnInput.setBackgroundResource(R.drawable.shape_bg_gray);

                inputParamEnable(false);

                // Casting to long before multiplying keeps the millisecond product in long
                // arithmetic. For example, time 10 gives 10000 ms with a tick every 1000 ms.
                countDown((long) time * 1000, 1000);
            } else {
                // 校准完毕  还原其他控件状态
                binding.btnCalibrate.setText(R.string.calibration);
                isCalibrating = false;
                binding.btnEmpty.setEnabled(true);
                binding.btnEmpty.setBackgroundResource(R.drawable.shape_bg_blue);

                binding.btnInput.setEnabled(true);
                if (TextUtils.isEmpty(binding.tvRealVolume.getText().toString())) {
                    binding.btnInput.setBackgroundResource(R.drawable.shape_bg_gray);
                } else {
                    binding.btnInput.setBackgroundResource(R.drawable.shape_bg_blue);
                }

                inputParamEnable(true);

                // Puts back the configured time, which the countdown had replaced with the seconds
                // left.
                binding.tvTime.setText(time+"s");
            }
        }
        hideLoading();
    }

    @Override
    public void updateVolumeReal() {
        // Accepting the real volume changes nothing on screen; only the loading indicator is
        // cleared.
        hideLoading();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so its callbacks do not touch the views after destroy.
        if (countDownTimer !=null){
            countDownTimer.cancel();
        }
    }

    /**
     * Enables or disables all three parameter fields together, so no value can be edited while
     * emptying or calibrating.
     */
    private void inputParamEnable(boolean enable) {
        binding.tvRotationRate.setEnabled(enable);
        binding.tvTime.setEnabled(enable);
        binding.tvRealVolume.setEnabled(enable);
    }

    @Override
    protected boolean isMonitorThing() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Matches the title-bar back: the activity is not finished here. Loading is shown and mode
        // 0 is sent.
        showLoading();
        mPresenter.changeFillOrRecycleMode(0);
    }

    /**
     * Keeps the new timer in countDownTimer so that countDownCancel and onDestroy can stop it.
     */
    private void countDown(long millisInFuture, long countDownInterval){
        countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long l) {
                // Integer division truncates the milliseconds left, so 4500 ms shows "4s".
                binding.tvTime.setText(l / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // 校准完毕  还原其他控件状态
                binding.btnCalibrate.setText(R.string.calibration);
                // Clearing the flag here makes the next calibrate tap start a new run instead of
                // sending a stop. onFinish sends no command to the presenter.
                isCalibrating = false;
                binding.btnEmpty.setEnabled(true);
                binding.btnEmpty.setBackgroundResource(R.drawable.shape_bg_blue);

                binding.btnInput.setEnabled(true);
                if (TextUtils.isEmpty(binding.tvRealVolume.getText().toString())) {
                    binding.btnInput.setBackgroundResource(R.drawable.shape_bg_gray);
                } else {
                    binding.btnInput.setBackgroundResource(R.drawable.shape_bg_blue);
                }

                inputParamEnable(true);
                binding.tvTime.setText(time+"s");
            }
        };
        countDownTimer.start();
    }

    private void countDownCancel(){
        // Null if no calibration has started yet.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
