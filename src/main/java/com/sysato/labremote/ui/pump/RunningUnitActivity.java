/*
 * Switches a pump between two running units, shown as a check on the volume row (0) or the time
 * row (1), starting from the PumpInfoModel passed as the info extra. Tapping the other row shows
 * loading and sends the change through RunningUnitPresenter for the model's index. Replies from
 * onThingCommand go to the presenter, whose updateMode callback flips the stored unit. Leaving
 * compares the unit with the model's manual value to decide whether to report result 6 with
 * isChange.
 */
package com.sysato.labremote.ui.pump;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ActivityRunningUnitBinding;
import com.sysato.labremote.model.PumpInfoModel;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.pump.contract.RunningUnitContract;
import com.sysato.labremote.ui.pump.presenter.RunningUnitPresenter;
import com.sysato.labremote.util.CommonUtil;

public class RunningUnitActivity extends BaseMvpActivity<ActivityRunningUnitBinding> implements RunningUnitContract.View {

    private RunningUnitPresenter mPresenter;
    private int unit;
    private PumpInfoModel infoModel;

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);

        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rlTitle.tvTitle.setText(CommonUtil.getString(R.string.running_unit));
        binding.llTime.setOnClickListener(this);
        binding.llVolume.setOnClickListener(this);

        // The info extra is required: its manual field seeds unit and its index addresses the
        // pump.
        infoModel = (PumpInfoModel) getIntent().getSerializableExtra("info");
        unit = infoModel.getManual();
        changeUnit(unit);
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null) {
            mPresenter = new RunningUnitPresenter();
        }

        return mPresenter;
    }

    @Override
    protected void onThingCommand(String key, String message) {
        super.onThingCommand(key, message);
        mPresenter.handleData(message);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.ll_time:
                // Only the row that is not selected sends a request.
                if (unit == 0) {
                    showLoading();
                    mPresenter.changeUnit(infoModel.getIndex(), 1);
                }
                break;
            case R.id.ll_volume:
                if (unit == 1) {
                    showLoading();
                    mPresenter.changeUnit(infoModel.getIndex(), 0);
                }
                break;
        }
    }

    @Override
    public void updateMode(int mode) {
        // Ignores its argument and toggles between 0 and 1, so each callback has to match exactly
        // one change request; for example, unit 0 becomes 1.
        unit = unit == 1 ? 0 : 1;
        changeUnit(unit);
        hideLoading();
    }

    private void changeUnit(int unit) {
        if (unit == 0) {
            binding.ivTime.setVisibility(View.INVISIBLE);
            binding.ivVolume.setVisibility(View.VISIBLE);
        } else {
            binding.ivTime.setVisibility(View.VISIBLE);
            binding.ivVolume.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    private void back() {
        // infoModel is not modified in this class, so this compares the current unit with the unit
        // at launch.
        if (unit != infoModel.getManual()) {
            Intent intent = new Intent();
            intent.putExtra("isChange", true);
            setResult(6, intent);
        }
        finish();
    }

    @Override
    protected boolean isMonitorThing() {
        return true;
    }
}
