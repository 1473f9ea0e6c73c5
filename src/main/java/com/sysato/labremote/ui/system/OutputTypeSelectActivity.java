/*
 * Lets the user pick the trigger or signal mode for one of three device settings, chosen by the
 * "type" extra: 0 shows three pedal options, while 1 and 2 show two options each for the outputs.
 * On start it asks the presenter for the current parameters. A tap on a row sends that row index
 * to the presenter. Both paths end when the presenter calls an updateSelect overload, which moves
 * the check mark and hides the loading indicator.
 */
package com.sysato.labremote.ui.system;

import android.os.Bundle;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ActivityOutputTypeSelectBinding;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.system.contract.OutputTypeSelectContract;
import com.sysato.labremote.ui.system.presenter.OutputTypeSelectNP04Presenter;
import com.sysato.labremote.ui.system.presenter.OutputTypeSelectPresenter;

public class OutputTypeSelectActivity extends BaseMvpActivity<ActivityOutputTypeSelectBinding> implements OutputTypeSelectContract.View {
    /**
     * Chosen once in presenter() from the "isNP04" extra; initBase calls it, so presenter() must
     * have run before initBase.
     */
    private OutputTypeSelectContract.Presenter mPresenter;
    /**
     * Taken from the "type" extra, 0 when absent; it picks the labels and rows and is passed with
     * every changeType call so the presenter knows which setting to change.
     */
    private int outputType;

    @Override
    protected boolean isMonitorThing() {
        return true;
    }

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.ivBack.setOnClickListener(this);
        outputType = getIntent().getIntExtra("type",0);
        // Types 1 and 2 hide the third row and never register its listener, so only rows 0 and 1
        // can be sent for them; a type outside 0..2 sets no labels or listeners but still fetches
        // parameters.
        switch (outputType){
            case 0:
                binding.rlTitle.tvTitle.setText(getString(R.string.pedal));
                binding.tvType0.setText(R.string.high_level_trigger);
                binding.tvType1.setText(R.string.low_level_trigger);
                binding.tvType2.setText(R.string.trigger_signal);
                binding.llType0.setOnClickListener(this);
                binding.llType1.setOnClickListener(this);
                binding.llType2.setOnClickListener(this);
                break;
            case 1:
                binding.rlTitle.tvTitle.setText(getString(R.string.output_1));
                binding.tvType0.setText(R.string.high_run_low_stop);
                binding.tvType1.setText(R.string.high_stop_low_run);
                binding.llType2.setVisibility(View.GONE);
                binding.llType0.setOnClickListener(this);
                binding.llType1.setOnClickListener(this);
                break;
            case 2:
                binding.rlTitle.tvTitle.setText(getString(R.string.output_2));
                binding.tvType0.setText(R.string.high_normal_low_abnormal);
                binding.tvType1.setText(R.string.high_abnormal_low_normal);
                binding.llType2.setVisibility(View.GONE);
                binding.llType0.setOnClickListener(this);
                binding.llType1.setOnClickListener(this);
                break;
        }

        // The indicator stays up until the presenter answers through one of the updateSelect
        // methods, which hide it.
        showLoading();
        mPresenter.getParams();
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null){
            if (getIntent().getBooleanExtra("isNP04",false)){
                mPresenter = new OutputTypeSelectNP04Presenter();
            }else {
                mPresenter = new OutputTypeSelectPresenter();
            }
        }
        return mPresenter;
    }

    @Override
    protected void onThingCommand(String type, String value) {
        super.onThingCommand(type, value);
        // Only the command value is forwarded, whatever its type.
        mPresenter.handleData(value);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_type_0:
                showLoading();
                // Arguments are the tapped row index and the setting type, e.g. tapping the second
                // row on output 2 calls changeType(1, 2).
                mPresenter.changeType(0,outputType);
                break;
            case R.id.ll_type_1:
                showLoading();
                mPresenter.changeType(1,outputType);
                break;
            case R.id.ll_type_2:
                showLoading();
                mPresenter.changeType(2,outputType);
                break;
        }
    }

    /**
     * Shows the stored mode of the setting this screen edits and ignores the other two values. For
     * the pedal, 0, 1 or 2 checks that row. For the outputs, 1 checks row 1 and any other value
     * checks row 0, so outputType 1 with input1 = 3 checks row 0. A pedal value outside 0..2
     * leaves the check marks as they were, but loading is still hidden.
     */
    @Override
    public void updateSelect(int pedal, int input1, int input2) {
        switch (outputType){
            case 0:
                if (pedal == 0){
                    binding.ivType0.setVisibility(View.VISIBLE);
                    binding.ivType1.setVisibility(View.GONE);
                    binding.ivType2.setVisibility(View.GONE);
                }else if (pedal == 1){
                    binding.ivType0.setVisibility(View.GONE);
                    binding.ivType1.setVisibility(View.VISIBLE);
                    binding.ivType2.setVisibility(View.GONE);
                }else if (pedal == 2){
                    binding.ivType0.setVisibility(View.GONE);
                    binding.ivType1.setVisibility(View.GONE);
                    binding.ivType2.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                if (input1 == 1){
                    binding.ivType0.setVisibility(View.GONE);
                    binding.ivType1.setVisibility(View.VISIBLE);
                }else {
                    binding.ivType0.setVisibility(View.VISIBLE);
                    binding.ivType1.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (input2 == 1){
                    binding.ivType0.setVisibility(View.GONE);
                    binding.ivType1.setVisibility(View.VISIBLE);
                }else {
                    binding.ivType0.setVisibility(View.VISIBLE);
                    binding.ivType1.setVisibility(View.GONE);
                }
                break;
        }
        hideLoading();
    }

    /**
     * Single-value form for a presenter that reports only the current setting: 0, 1 or 2 checks
     * that row and any other value changes nothing; the third icon is also set, though its row is
     * hidden for types 1 and 2.
     */
    @Override
    public void updateSelect(int value){
        if (value == 0){
            binding.ivType0.setVisibility(View.VISIBLE);
            binding.ivType1.setVisibility(View.GONE);
            binding.ivType2.setVisibility(View.GONE);
        }else if (value == 1){
            binding.ivType0.setVisibility(View.GONE);
            binding.ivType1.setVisibility(View.VISIBLE);
            binding.ivType2.setVisibility(View.GONE);
        }else if (value == 2){
            binding.ivType0.setVisibility(View.GONE);
            binding.ivType1.setVisibility(View.GONE);
            binding.ivType2.setVisibility(View.VISIBLE);
        }
        hideLoading();
    }
}
