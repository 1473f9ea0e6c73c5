/*
 * Edits a pump's flow rate. Typing is limited by an input filter built from the maxSpeed extra.
 * With isCommand true, which is the default, OK sends the new speed for the pump index to the
 * device through the presenter. The presenter's updateFlowSpeed callback then stores the confirmed
 * value and returns it with result code 10. With isCommand false, OK returns the typed value
 * directly with code 10 and no device involved.
 */
package com.sysato.labremote.ui.pump;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ActivityFlowSpeedBinding;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.pump.contract.FlowSpeedContract;
import com.sysato.labremote.ui.pump.presenter.FlowSpeedPresenter;
import com.sysato.labremote.util.Utils;
import com.sysato.labremote.view.MyInputFilter;
import com.sysato.labremote.view.MyTextWatcher;

public class FlowSpeedActivity extends BaseMvpActivity<ActivityFlowSpeedBinding> implements FlowSpeedContract.View {

    private FlowSpeedPresenter mPresenter;
    /**
     * Chosen by the caller and defaulting to true. It decides whether OK talks to the device or
     * just returns the number.
     */
    private boolean isCommand;
    /**
     * The last speed confirmed by the device. It stays 0 until updateFlowSpeed runs, so backing
     * out before a reply returns 0 in command mode.
     */
    private float flowSpeed;

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);

        binding.rlTitle.tvTitle.setText(R.string.flow_rate);

        binding.rlTitle.tvRight.setText(getString(R.string.ok));
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rlTitle.tvRight.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);

        float maxSpeed = getIntent().getFloatExtra("maxSpeed", 999999.9f);

        binding.tvTip.setVisibility(View.GONE);

        // The cast drops the fraction, so the default 999999.9 gives a limit of 999999.
        binding.etSpeed.setFilters(new InputFilter[]{new MyInputFilter((int) maxSpeed, true)});


        binding.etSpeed.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(String s) {
                // OK and clear are hidden while the field is empty, so OK cannot be pressed with
                // no input.
                if (s.length() == 0) {
                    binding.ivClear.setVisibility(View.INVISIBLE);
                    binding.rlTitle.tvRight.setVisibility(View.INVISIBLE);
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                    binding.rlTitle.tvRight.setVisibility(View.VISIBLE);
                }
            }
        });

        isCommand = getIntent().getBooleanExtra("isCommand", true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-shows the keyboard on every resume, including returning from another app.
        Utils.showSoftInputFromWindow(baseActivity, binding.etSpeed);

    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null) {
            mPresenter = new FlowSpeedPresenter();
        }
        return mPresenter;
    }

    @Override
    protected void onThingCommand(String identifier, String response) {
        super.onThingCommand(identifier, response);
        mPresenter.handleData(response);
        // Loading is hidden after every device reply, whether or not the presenter recognised it.
        hideLoading();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            back();
        } else if (id == R.id.iv_clear) {
            binding.etSpeed.setText("");
        } else if (id == R.id.tv_right) {
            Utils.hideSoft(binding.etSpeed);

            if (TextUtils.isEmpty(binding.etSpeed.getText().toString())) {
                return;
            }
            float speed = Float.valueOf(binding.etSpeed.getText().toString());
            // Values below 0.01, such as 0.001, are ignored without a message and nothing is sent.
            if (speed < 0.01) {
                return;
            }
            showLoading();

            if (isCommand) {
                mPresenter.changeFlowSpeed(getIntent().getIntExtra("index", 0), speed);
            } else {
                // Returns the typed value without device confirmation. The caller reads the speed
                // extra under code 10.
                setResult(10, new Intent().putExtra("speed", speed));
                finish();
            }

        }
    }

    private void back() {
        // Only command mode sets a result here. Otherwise the screen closes with the platform's
        // default cancelled result.
        if (isCommand) {
            Intent intent = new Intent();
            intent.putExtra("speed", flowSpeed);
            setResult(10, intent);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public void updateFlowSpeed(float flowSpeed) {
        this.flowSpeed = flowSpeed;
        back();
    }

    @Override
    protected boolean isMonitorThing() {
        return true;
    }
}
