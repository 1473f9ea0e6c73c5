/*
 * Drives the calibration screen for one pump. It reads the pump from the launching intent, asks
 * the presenter for the pump's flow info, and lets the user set speed, run time, direction, pump
 * and tube type and a measured real volume through child screens whose results all come back
 * through one launcher. The buttons send empty, calibrate and real-volume commands through the
 * presenter. Device replies reach onThingCommand, go to the presenter, and return as updateState,
 * updateVolumeReal or updatePumpFlowInfo. The emptyState and isCalibrating flags decide which
 * controls are live, and leaving the screen first sends changeFillOrRecycleMode(0).
 */
package com.sysato.labremote.ui.np04.system.calibration;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ActivityCalibrationFunctionBinding;
import com.sysato.labremote.model.PumpListModel;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.np04.pump.ApplyToOthersNP04Activity;
import com.sysato.labremote.ui.np04.pump.DirectionNP04Activity;
import com.sysato.labremote.ui.np04.pump.PumpTypeAndTubeActivity;
import com.sysato.labremote.ui.np04.system.calibration.contract.CalibrationFunctionNP04Contract;
import com.sysato.labremote.ui.np04.system.calibration.presenter.CalibrationFunctionNP04Presenter;
import com.sysato.labremote.ui.system.calibration.CalibrationParamInputActivity;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

public class CalibrationFunctionNP04Activity extends BaseMvpActivity<ActivityCalibrationFunctionBinding> implements CalibrationFunctionNP04Contract.View {

    private PumpListModel pumpModel;
    private CalibrationFunctionNP04Presenter mPresenter;
    private ActivityResultLauncher launcher;
    //转速 泵
    private float rotationSpeed, volume;
    /**
     * 0 means idle and 1 means emptying; only updateState(true) flips it.
     */
    private int emptyState;
    /**
     * Run length in seconds, 10 by default; it is sent with the calibration and real-volume
     * commands and sets the countdown length.
     */
    private int time = 10;
    private CountDownTimer countDownTimer;
    /**
     * True from the calibration start acknowledgment until the stop acknowledgment or the end of
     * the countdown; while true, most edit controls ignore clicks.
     */
    private boolean isCalibrating = false;
    /**
     * Multiplier applied to rotationSpeed for the speed tip; it is set from the flow info or the
     * pump/tube screen result.
     */
    private float ratio;
    /**
     * 0 is shown as clockwise and any other value as counter-clockwise.
     */
    private int direction = 0;

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        pumpModel = (PumpListModel) getIntent().getSerializableExtra("pump");
        if (pumpModel != null) {
            // The pump index is zero-based, so it is shown plus one: index 2 becomes pump 3.
            binding.rlTitle.tvTitle.setText(String.format(CommonUtil.getString(R.string.calibration_pump_title), pumpModel.getPumpIndex() + 1));
        }
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.tvRotationRate.setOnClickListener(this);
        binding.tvTime.setOnClickListener(this);
        binding.tvPumpType.setOnClickListener(this);
        binding.tvTubeType.setOnClickListener(this);
        binding.tvRealVolume.setOnClickListener(this);
        binding.btnEmpty.setOnClickListener(this);
        binding.btnCalibrate.setOnClickListener(this);
        binding.btnInput.setOnClickListener(this);
        binding.tvApplyToPumps.setOnClickListener(this);
        binding.llDirection.setOnClickListener(this);
        // Shows the default 10 s before any result changes it.
        binding.tvTime.setText(time + "s");
        showPumpAndTubeType(pumpModel.getPumpType(), pumpModel.getTubeType());
        // One launcher serves every child screen, and the branch is chosen by result code: 6 for
        // parameter input, 26 for pump and tube type, 36 for direction.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), getActivityResultRegistry(), result -> {
            // The type extra matches the one sent from onClick (0 speed, 1 time, 2 volume); if
            // isChange is false, nothing is updated.
            if (result.getResultCode() == 6) {
                int type = result.getData().getIntExtra("type", 0);
                if (!result.getData().getBooleanExtra("isChange", false))
                    return;
                String value = result.getData().getStringExtra("value");
                switch (type) {
                    case 0:
                        rotationSpeed = Float.valueOf(value);
                        binding.tvRotationRate.setText(value + "rpm");
                        // The tip is recomputed from the new speed and the current ratio, for
                        // example 200 rpm × 0.25 gives 50.
                        binding.tvRateTip.setText(String.format(getString(R.string.speed_tip), rotationSpeed * ratio));
                        break;
                    case 1:
                        time = Integer.valueOf(value);
                        binding.tvTime.setText(time + "s");
                        break;
                    case 2:
                        volume = Float.valueOf(value);
                        // The input button only turns blue for a positive volume, matching
                        // btn_input's click, which ignores a volume of 0 or less.
                        if (volume > 0)
                            binding.btnInput.setBackgroundResource(R.drawable.shape_bg_blue);
                        binding.tvRealVolume.setText(value + "ml");
                        break;
                }
            } else if (result.getResultCode() == 26) {
                // Each extra falls back to the current value when it is absent, so a partial
                // result keeps the other settings.
                pumpModel.setPumpType(result.getData().getIntExtra("pumpType", pumpModel.getPumpType()));
                pumpModel.setTubeType(result.getData().getIntExtra("tubeType", pumpModel.getTubeType()));
                rotationSpeed = result.getData().getFloatExtra("rev", rotationSpeed);
                // A zero speed becomes 100 rpm, the same default updatePumpFlowInfo uses.
                if (rotationSpeed == 0) {
                    rotationSpeed = 100;
                }
                ratio = result.getData().getFloatExtra("ratio", ratio);
                showPumpAndTubeType(pumpModel.getPumpType(), pumpModel.getTubeType());
                binding.tvRateTip.setText(String.format(getString(R.string.speed_tip), rotationSpeed * ratio));
                binding.tvRotationRate.setText(Utils.keepTwo(rotationSpeed) + "rpm");
            } else if (result.getResultCode() == 36) {
                direction = result.getData().getIntExtra("direction", direction);
                binding.tvDirection.setText(direction == 0 ? R.string.cw : R.string.ccw);
            }
        });
        // Loading stays up until a device reply reaches onThingCommand, which hides it.
        showLoading();
        mPresenter.getPumpFlowInfo(pumpModel.getPumpIndex());
    }

    @Override
    protected boolean isMonitorThing() {
        return true;
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null) {
            mPresenter = new CalibrationFunctionNP04Presenter();
        }
        return mPresenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The back arrow does not finish directly; it sends the mode change, like
            // onBackPressed.
            case R.id.iv_back:
                showLoading();
                mPresenter.changeFillOrRecycleMode(0);
                break;
            // These three cases fall through to one shared launch, and each rechecks
            // isCalibrating; the type becomes 0 for rotation rate, 1 for time and 2 for real
            // volume.
            case R.id.tv_rotation_rate:
                if (isCalibrating) {
                    return;
                }
            case R.id.tv_time:
                if (isCalibrating) {
                    return;
                }
            case R.id.tv_real_volume:
                if (isCalibrating) {
                    return;
                }
                launcher.launch(new Intent(baseActivity, CalibrationParamInputActivity.class).putExtra("type", v.getId() == R.id.tv_rotation_rate ? 0 : v.getId() == R.id.tv_time ? 1 : 2));
                break;
            case R.id.btn_empty:
                // The first boolean true marks an empty run. In state 0 the second boolean starts
                // it; in state 1 it stops it.
                if (emptyState == 0) {
                    showLoading();
                    mPresenter.calibration(pumpModel.getPumpIndex(), true, true, rotationSpeed, time, direction);
                } else if (emptyState == 1) {
                    showLoading();
                    mPresenter.calibration(pumpModel.getPumpIndex(), true, false, rotationSpeed, time, direction);
                }
                break;
            case R.id.btn_calibrate:
                // Calibration is refused while emptying is in progress.
                if (emptyState == 1) {
                    ToastUtil.show(R.string.stop_emptying_try_again);
                    return;
                }
                if (!isCalibrating) {
                    showLoading();
                    mPresenter.calibration(pumpModel.getPumpIndex(), false, true, rotationSpeed, time, direction);
                } else {
                    // The countdown is cancelled before the stop command is sent, so onFinish
                    // cannot also reset the controls.
                    countDownCancel();
                    showLoading();
                    mPresenter.calibration(pumpModel.getPumpIndex(), false, false, rotationSpeed, time, direction);
                }
                break;
            case R.id.btn_input:
                // volume starts at 0, so nothing is sent until a positive real volume has been
                // entered.
                if (volume > 0) {
                    showLoading();
                    mPresenter.volumeReal(pumpModel.getPumpIndex(), rotationSpeed, volume, time);
                }
                break;
            case R.id.tv_pump_type:
                if (isCalibrating) {
                    return;
                }
                // The current pump type label and the model go along; type 0 picks the pump type
                // and type 1 the tube type.
                launcher.launch(new Intent(baseActivity, PumpTypeAndTubeActivity.class).putExtra("pumpType", binding.tvPumpType.getText().toString()).putExtra("type", 0).putExtra("model", pumpModel));
                break;
            case R.id.tv_tube_type:
                if (isCalibrating) {
                    return;
                }
                launcher.launch(new Intent(baseActivity, PumpTypeAndTubeActivity.class).putExtra("pumpType", binding.tvPumpType.getText().toString()).putExtra("type", 1).putExtra("model", pumpModel));
                break;
            case R.id.tv_apply_to_pumps:
                if (isCalibrating) {
                    return;
                }
                startActivity(new Intent(baseActivity, ApplyToOthersNP04Activity.class).putExtra("index", pumpModel.getPumpIndex()));
                break;
            case R.id.ll_direction:
                if (isCalibrating) {
                    return;
                }
                // The resultCode extra of 36 matches the launcher branch that reads direction.
                launcher.launch(new Intent(baseActivity, DirectionNP04Activity.class).putExtra("isCommand", false).putExtra("direction", direction).putExtra("resultCode", 36));
                break;
        }
    }

    @Override
    protected void onThingCommand(String iotId, String data) {
        super.onThingCommand(iotId, data);
        // Every device message is passed to the presenter, which calls back into this view, and
        // loading is hidden whatever the message was.
        mPresenter.handleData(data);
        hideLoading();
    }

    @Override
    public void updateState(boolean isEmpty) {
        if (isEmpty) {
            if (emptyState == 0) {
                emptyState = 1;
                binding.btnEmpty.setBackgroundResource(R.drawable.shape_bg_red);
                binding.btnEmpty.setText(R.string.stop);
                binding.btnCalibrate.setEnabled(false);
                binding.btnCalibrate.setBackgroundResource(R.drawable.shape_bg_gray);
                binding.btnInput.setEnabled(false);
                binding.btnInput.setBackgroundResource(R.drawable.shape_bg_gray);
                inputParamEnable(false);
            } else {
                emptyState = 0;
                binding.btnEmpty.setBackgroundResource(R.drawable.shape_bg_blue);
                binding.btnEmpty.setText(R.string.empty);
                binding.btnCalibrate.setEnabled(true);
                binding.btnCalibrate.setBackgroundResource(R.drawable.shape_bg_blue);
                binding.btnInput.setEnabled(true);
                // The input button stays gray while no real volume text is shown.
                if (TextUtils.isEmpty(binding.tvRealVolume.getText().toString())) {
                    binding.btnInput.setBackgroundResource(R.drawable.shape_bg_gray);
                } else {
                    binding.btnInput.setBackgroundResource(R.drawable.shape_bg_blue);
                }
                inputParamEnable(true);
            }
        } else {
            if (!isCalibrating) {
                isCalibrating = true;
                binding.btnCalibrate.setText(R.string.calibrating);
                binding.btnEmpty.setEnabled(false);
                binding.btnEmpty.setBackgroundResource(R.drawable.shape_bg_gray);
                binding.btnInput.setEnabled(false);
                binding.btnInput.setBackgroundResource(R.drawable.shape_bg_gray);
                inputParamEnable(false);
                // The countdown length is time in milliseconds, ticking each second: 10 s gives
                // 10000 ms.
                countDown(time * 1000, 1000);
            } else {
                // The stop reply restores the controls and resets the time label to the full run
                // length.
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
                binding.tvTime.setText(time + "s");
            }
        }
        hideLoading();
    }

    @Override
    public void updateVolumeReal() {
        hideLoading();
    }

    @Override
    public void updatePumpFlowInfo(int direction, float speed, float ratio) {
        // The parameters shadow the fields, so this. is needed to store them.
        this.ratio = ratio;
        this.direction = direction;
        binding.tvDirection.setText(direction == 0 ? R.string.cw : R.string.ccw);
        // A reported speed of 0 falls back to 100 rpm.
        if (speed == 0) {
            rotationSpeed = 100;
        } else {
            rotationSpeed = speed;
        }
        binding.tvRateTip.setText(String.format(getString(R.string.speed_tip), rotationSpeed * ratio));
        binding.tvRotationRate.setText(Utils.keepTwo(rotationSpeed) + "rpm");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from touching views after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Only the three parameter fields are disabled; pump, tube, direction and apply-to-pumps are
     * blocked by the isCalibrating checks in onClick.
     */
    private void inputParamEnable(boolean enable) {
        binding.tvRotationRate.setEnabled(enable);
        binding.tvTime.setEnabled(enable);
        binding.tvRealVolume.setEnabled(enable);
    }

    @Override
    public void onBackPressed() {
        showLoading();
        mPresenter.changeFillOrRecycleMode(0);
    }

    private void countDown(long millisInFuture, long countDownInterval) {
        countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 8600 ms shows as "8s".
                binding.tvTime.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // A natural finish resets the same controls as the stop reply in updateState,
                // without sending any command.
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
                binding.tvTime.setText(time + "s");
            }
        }.start();
    }

    private void countDownCancel() {
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    private void showPumpAndTubeType(int pumpType, int tubeType) {
        // A pump type outside 0–8 or a tube type outside 0–15 leaves that label unchanged.
        switch (pumpType) {
            case 0:
                binding.tvPumpType.setText(R.string.pump_type_0);
                break;
            case 1:
                binding.tvPumpType.setText(R.string.pump_type_1);
                break;
            case 2:
                binding.tvPumpType.setText(R.string.pump_type_2);
                break;
            case 3:
                binding.tvPumpType.setText(R.string.pump_type_3);
                break;
            case 4:
                binding.tvPumpType.setText(R.string.pump_type_4);
                break;
            case 5:
                binding.tvPumpType.setText(R.string.pump_type_5);
                break;
            case 6:
                binding.tvPumpType.setText(R.string.pump_type_6);
                break;
            case 7:
                binding.tvPumpType.setText(R.string.pump_type_7);
                break;
            case 8:
                binding.tvPumpType.setText(R.string.pump_type_8);
                break;
        }
        switch (tubeType) {
            case 0:
                binding.tvTubeType.setText(R.string.tube_type_0);
                break;
            case 1:
                binding.tvTubeType.setText(R.string.tube_type_1);
                break;
            case 2:
                binding.tvTubeType.setText(R.string.tube_type_2);
                break;
            case 3:
                binding.tvTubeType.setText(R.string.tube_type_3);
                break;
            case 4:
                binding.tvTubeType.setText(R.string.tube_type_4);
                break;
            case 5:
                binding.tvTubeType.setText(R.string.tube_type_5);
                break;
            case 6:
                binding.tvTubeType.setText(R.string.tube_type_6);
                break;
            case 7:
                binding.tvTubeType.setText(R.string.tube_type_7);
                break;
            case 8:
                binding.tvTubeType.setText(R.string.tube_type_8);
                break;
            case 9:
                binding.tvTubeType.setText(R.string.tube_type_9);
                break;
            case 10:
                binding.tvTubeType.setText(R.string.tube_type_10);
                break;
            case 11:
                binding.tvTubeType.setText(R.string.tube_type_11);
                break;
            case 12:
                binding.tvTubeType.setText(R.string.tube_type_12);
                break;
            case 13:
                binding.tvTubeType.setText(R.string.tube_type_13);
                break;
            case 14:
                binding.tvTubeType.setText(R.string.tube_type_14);
                break;
            case 15:
                binding.tvTubeType.setText(R.string.tube_type_15);
                break;
        }
    }
}
