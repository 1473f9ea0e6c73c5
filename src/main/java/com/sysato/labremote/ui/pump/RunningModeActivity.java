/*
 * Switches a pump between two running modes, 0 and 1, shown as a check on the manual row or the
 * cycle row. Tapping the row of the other mode shows loading and asks RunningModePresenter to
 * change the mode for the pump index from the intent. Replies from onThingCommand go to the
 * presenter, and updateMode stores the new mode, redraws the checks and hides loading. Leaving
 * reports result 6 with isChange when the mode differs from the launch value.
 */
package com.sysato.labremote.ui.pump;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ActivityRunningModeBinding;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.pump.contract.RunningModeContract;
import com.sysato.labremote.ui.pump.presenter.RunningModePresenter;
import com.sysato.labremote.util.CommonUtil;

public class RunningModeActivity extends BaseMvpActivity<ActivityRunningModeBinding> implements RunningModeContract.View {

    private RunningModePresenter mPresenter;
    private int index;
    /**
     * The current mode as last set by updateMode; it starts as the intent's mode extra, which
     * defaults to 0.
     */
    private int mode;

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);

        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rlTitle.tvTitle.setText(CommonUtil.getString(R.string.running_mode));
        binding.llManual.setOnClickListener(this);
        binding.llCycle.setOnClickListener(this);

        mode = getIntent().getIntExtra("mode", 0);
        index = getIntent().getIntExtra("index", 0);
        changeMode(mode);
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null) {
            mPresenter = new RunningModePresenter();
        }

        return mPresenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.ll_manual:
                // Sends only when the other mode is active, so tapping the row that is already
                // selected does nothing.
                if(mode ==1){
                    showLoading();
                    mPresenter.changeMode(index, 0);
                }
                break;
            case R.id.ll_cycle:
                if(mode == 0){
                    showLoading();
                    mPresenter.changeMode(index, 1);
                }
                break;
        }
    }

    @Override
    protected void onThingCommand(String key, String message) {
        super.onThingCommand(key, message);
        mPresenter.handleData(message);
    }

    private void changeMode(int mode) {
        // Any mode other than 1 is drawn as manual, so an unexpected value shows the manual check.
        if (mode == 1) {
            binding.ivModeManual.setVisibility(View.INVISIBLE);
            binding.ivModeCycle.setVisibility(View.VISIBLE);
        } else {
            binding.ivModeManual.setVisibility(View.VISIBLE);
            binding.ivModeCycle.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    private void back() {
        // Example: opened with mode 0 and switched to 1, back sees 1 != 0 and sets result 6.
        if (mode != getIntent().getIntExtra("mode", 0)) {
            Intent intent = new Intent();
            intent.putExtra("isChange", true);
            setResult(6, intent);

        }
        finish();
    }

    @Override
    public void updateMode(int mode) {
        this.mode = mode;
        changeMode(mode);
        hideLoading();
    }

    @Override
    protected boolean isMonitorThing() {
        return true;
    }
}
