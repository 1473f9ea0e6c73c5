/*
 * Edits one of three suck-back settings chosen by the type extra: 0 for the angle, 1 for the speed
 * and 2 for the delay. The type sets the title and the input filter's limit and flag, and on OK it
 * decides which value is parsed. With isCommand true (the default), the new value is sent through
 * SuckBackPresenter together with the other two settings taken from the PumpInfoModel in the info
 * extra. updateSuckBack then writes all three into that model and closes, returning it under
 * result code 9. With isCommand false, the typed value is returned directly under result code 9
 * along with the type.
 */
package com.sysato.labremote.ui.pump;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ActivitySuckBackBinding;
import com.sysato.labremote.model.PumpInfoModel;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.pump.contract.SuckBackContract;
import com.sysato.labremote.ui.pump.presenter.PumpHomePresenter;
import com.sysato.labremote.ui.pump.presenter.SuckBackPresenter;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.util.Utils;
import com.sysato.labremote.view.MyInputFilter;
import com.sysato.labremote.view.MyTextWatcher;

public class SuckBackActivity extends BaseMvpActivity<ActivitySuckBackBinding> implements SuckBackContract.View {

    private SuckBackPresenter mPresenter;
    private int type;
    private boolean isCommand;
    /**
     * Loaded only when isCommand is true; the command path and back() read and modify it.
     */
    private PumpInfoModel infoModel;

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);

        binding.rlTitle.tvRight.setText(getString(R.string.ok));
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rlTitle.tvRight.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);
        binding.rlTitle.tvRight.setTextColor(CommonUtil.getColor(R.color.color_0081CC));
        binding.rlTitle.tvRight.setVisibility(View.INVISIBLE);

        type = getIntent().getIntExtra("type", 0);
        isCommand = getIntent().getBooleanExtra("isCommand", true);

        // Defaults used for type 2 and any unknown type: a limit of 10000000 with the filter's
        // second flag false.
        int maxValue = 10000000;
        boolean doubleValue = false;
        switch (type) {
            case 0:
                binding.rlTitle.tvTitle.setText(R.string.angle);
                doubleValue = true;
                break;
            case 1:
                binding.rlTitle.tvTitle.setText(R.string.rev);
                // For type 1 the limit is the static rotationSpeedMax, truncated to int, when
                // commanding, and 350 otherwise.
                maxValue = isCommand ? (int)PumpHomePresenter.rotationSpeedMax : 350;
                doubleValue = true;
                break;
            case 2:
                binding.rlTitle.tvTitle.setText(R.string.delay);
                break;
        }

        if (isCommand) {
            infoModel = (PumpInfoModel) getIntent().getSerializableExtra("info");
        }

        binding.etValue.setFilters(new InputFilter[]{new MyInputFilter(maxValue, doubleValue)});
        // The watcher shows the clear icon and OK only while the field has text, which matches OK
        // starting out invisible above.
        binding.etValue.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(String s) {
                if (s.length() == 0) {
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
        Utils.showSoftInputFromWindow(baseActivity, binding.etValue);
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null) {
            mPresenter = new SuckBackPresenter();
        }
        return mPresenter;
    }


    @Override
    protected void onThingCommand(String key, String message) {
        super.onThingCommand(key, message);
        mPresenter.handleData(message);
        hideLoading();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.iv_clear:
                binding.etValue.setText("");
                break;
            case R.id.tv_right:
                Utils.hideSoft(binding.etValue);
                if (TextUtils.isEmpty(binding.etValue.getText().toString())) {
                    return;
                }

                showLoading();
                float value;
                // Each branch replaces only its own setting and resends the other two unchanged
                // from infoModel, so the model must hold the pump's current values; the delay
                // branch parses an int rather than a float.
                switch (type) {
                    case 0:
                        value = Float.valueOf(binding.etValue.getText().toString());
                        if (isCommand) {
                            showLoading();
                            mPresenter.changeSuckBack(infoModel.getIndex(), value, infoModel.getSpeed(), infoModel.getDelay());
                        } else {
                            // All three result branches use code 9 and add the type extra, so the
                            // caller tells the settings apart by type rather than by result code.
                            setResult(9, new Intent().putExtra("type", type).putExtra("value", value));
                            finish();
                        }
                        break;
                    case 1:
                        value = Float.valueOf(binding.etValue.getText().toString());
                        if (isCommand) {
                            showLoading();
                            mPresenter.changeSuckBack(infoModel.getIndex(), infoModel.getAngel(), value, infoModel.getDelay());
                        } else {
                            setResult(9, new Intent().putExtra("type", type).putExtra("value", value));
                            finish();
                        }
                        break;
                    case 2:
                        int delay = Integer.valueOf(binding.etValue.getText().toString());
                        if (isCommand) {
                            showLoading();
                            mPresenter.changeSuckBack(infoModel.getIndex(), infoModel.getAngel(), infoModel.getSpeed(), delay);
                        } else {
                            setResult(9, new Intent().putExtra("type", type).putExtra("value", delay));
                            finish();
                        }

                        break;
                }

                break;


        }
    }

    private void back() {
        if (isCommand) {
            // In command mode the caller always gets result 9 with the model, whether or not it
            // changed; in the other mode back leaves the result unset.
            Intent intent = new Intent();
            intent.putExtra("info", infoModel);
            setResult(9, intent);
        }

        finish();
    }

    @Override
    public void onBackPressed() {
        back();
    }


    @Override
    public void updateSuckBack(float angle, float speed, int delay) {
        // Stores all three values received through the contract into infoModel, so that back()
        // returns them to the caller.
        infoModel.setAngel(angle);
        infoModel.setSpeed(speed);
        infoModel.setDelay(delay);
        back();
    }


    @Override
    protected boolean isMonitorThing() {
        return true;
    }
}
