/*
 * Collects an actual volume value for a pump, sends it to the device through
 * CalibrationFastPresenter, and returns the resulting flow and turn speeds to the caller. The pump
 * index comes from the intent extra index. Device messages are passed to the presenter, which
 * reports back through updateInfo. Each exit route shown here goes through back(), so the caller
 * receives result code 10 with speed and turnSpeed extras.
 */
package com.sysato.labremote.ui.pump;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ActivityCalibrationFastBinding;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.pump.contract.CalibrationFastContract;
import com.sysato.labremote.ui.pump.presenter.CalibrationFastPresenter;
import com.sysato.labremote.util.Utils;
import com.sysato.labremote.view.MyInputFilter;

public class CalibrationFastActivity extends BaseMvpActivity<ActivityCalibrationFastBinding> implements CalibrationFastContract.View {

    private CalibrationFastPresenter mPresenter;
    private float flowSpeed, turnSpeed;

    @Override
    protected boolean isMonitorThing() {
        return true;
    }

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.tvTitle.setText("实际体积");
        binding.rlTitle.tvRight.setText(getString(R.string.ok));
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rlTitle.tvRight.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new MyInputFilter(100000, true);
        binding.etValue.setFilters(filters);
        binding.etValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clear and OK are shown only when the field has text, so OK cannot be pressed on
                // an empty field; the isEmpty check in onClick still guards it.
                if (editable.toString().length() == 0) {
                    binding.ivClear.setVisibility(View.INVISIBLE);
                    binding.rlTitle.tvRight.setVisibility(View.INVISIBLE);
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                    binding.rlTitle.tvRight.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Opens the keyboard on each resume so input can start at once.
        Utils.showSoftInputFromWindow(baseActivity, binding.etValue);
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null) {
            mPresenter = new CalibrationFastPresenter();
        }
        return mPresenter;
    }

    @Override
    protected void onThingCommand(String topic, String result) {
        super.onThingCommand(topic, result);
        mPresenter.handleData(result);
        hideLoading();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.iv_clear:
                binding.etValue.setText("");
                break;
            case R.id.tv_right:
                Utils.hideSoft(binding.etValue);
                if (!TextUtils.isEmpty(binding.etValue.getText().toString())) {
                    // MyInputFilter lets through only numbers, never a lone ".", so the text parses.
                    float v = Float.valueOf(binding.etValue.getText().toString());
                    // Values below 0.01, including 0, are ignored silently: the keyboard is
                    // already hidden and no loading is shown.
                    if (v < 0.01) {
                        return;
                    }
                    showLoading();
                    mPresenter.sendVolume(getIntent().getIntExtra("index", 0), v);
                }
                break;
        }
    }

    /**
     * flowSpeed and turnSpeed stay 0 until updateInfo sets them, so leaving before a reply returns
     * zeros with result code 10.
     */
    private void back() {
        Intent intent = new Intent();
        intent.putExtra("speed", flowSpeed);
        intent.putExtra("turnSpeed", turnSpeed);
        setResult(10, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public void updateInfo(int type, float flowSpeed, float turnSpeed) {
        this.flowSpeed = flowSpeed;
        this.turnSpeed = turnSpeed;
        back();
    }
}
