/*
 * Picks one of up to three options for a serial framing setting (parity, data bits or stop bits)
 * named by the "code" extra, and marks the current choice from the "value" extra with a check
 * icon. Tapping a row that is not selected shows loading and asks the presenter, chosen by the
 * "isNP04" extra, to send changeBit with the code and the row index 0, 1 or 2. Device replies
 * reach the presenter through onThingCommand. Its updateSelect call records the new value, moves
 * the check mark and hides loading. Going back returns the current value with a result code for
 * each setting.
 */
package com.sysato.labremote.ui.system;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ActivityBitsSetBinding;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.system.contract.BitsSetContract;
import com.sysato.labremote.ui.system.presenter.BitsSetNP04Presenter;
import com.sysato.labremote.ui.system.presenter.BitsSetPresenter;

public class BitsActivity extends BaseMvpActivity<ActivityBitsSetBinding> implements BitsSetContract.View {

    /**
     * Created in presenter(); "isNP04" decides which of the two presenter classes is used.
     */
    private BitsSetContract.Presenter mPresenter;

    /**
     * Setting code from the Intent; it drives the labels, the visible rows and the result code.
     */
    private String code;

    /**
     * Index of the selected option, 0 to 2. It starts from the Intent and afterwards changes only
     * in updateSelect.
     */
    private int value;

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.ivBack.setOnClickListener(this);
        // Rows 0 and 1 get listeners before the switch, so they are clickable for every code,
        // including unlisted ones.
        binding.llPosition0.setOnClickListener(this);
        binding.llPosition1.setOnClickListener(this);
        code = getIntent().getStringExtra("code");
        value = getIntent().getIntExtra("value", 0);

        switch (code) {
            // Parity is the only setting with a third option, and row 2 gets a listener only here.
            case "1b":
            case "24":
                binding.rlTitle.tvTitle.setText(getText(R.string.parity));
                binding.tvPosition0.setText(getText(R.string.none));
                binding.tvPosition1.setText("ODD");
                binding.tvPosition2.setText("EVEN");
                binding.llPosition0.setOnClickListener(this);
                binding.llPosition1.setOnClickListener(this);
                binding.llPosition2.setOnClickListener(this);
                break;
            case "1c":
            case "25":
                binding.rlTitle.tvTitle.setText(getText(R.string.data_bits));
                binding.tvPosition0.setText("8");
                binding.tvPosition1.setText("9");
                binding.llPosition0.setOnClickListener(this);
                binding.llPosition1.setOnClickListener(this);
                // Two-option settings hide row 2 entirely, so index 2 cannot be chosen for them.
                binding.llPosition2.setVisibility(View.GONE);
                break;
            case "1d":
            case "26":
                binding.rlTitle.tvTitle.setText(getString(R.string.stop_bits));
                binding.tvPosition0.setText("1");
                binding.tvPosition1.setText("2");
                binding.llPosition0.setOnClickListener(this);
                binding.llPosition1.setOnClickListener(this);
                binding.llPosition2.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // Only the icon for the starting value is made visible, and the others keep their layout
        // state. A value outside 0..2 marks no row.
        if (value == 0){
            binding.ivPosition0.setVisibility(View.VISIBLE);
        }else if (value == 1){
            binding.ivPosition1.setVisibility(View.VISIBLE);
        }else if (value == 2){
            binding.ivPosition2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null){
            if (getIntent().getBooleanExtra("isNP04",false)){
                mPresenter = new BitsSetNP04Presenter();
            }else {
                mPresenter = new BitsSetPresenter();
            }
        }
        return mPresenter;
    }

    @Override
    protected void onThingCommand(String cmdCode, String json) {
        super.onThingCommand(cmdCode, json);
        // Loading is not hidden here; only updateSelect clears it.
        mPresenter.handleData(json);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.ll_position_0:
                // Tapping the row that is already selected sends nothing.
                if (value != 0) {
                    showLoading();
                    // The value field is not changed yet. It moves only when the presenter reports
                    // back through updateSelect.
                    mPresenter.changeBit(code, 0);
                }
                break;
            case R.id.ll_position_1:
                if (value != 1) {
                    showLoading();
                    mPresenter.changeBit(code, 1);
                }
                break;
            case R.id.ll_position_2:
                if (value != 2) {
                    showLoading();
                    mPresenter.changeBit(code, 2);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    private void back() {
        // Result code 10 for parity codes, 11 for data bits and 12 for stop bits; an unlisted code
        // leaves it at 0. The current value is returned even if no change was sent.
        int resultCode = 0;

        switch (code) {
            case "1b":
            case "24":
                resultCode = 10;
                break;
            case "1c":
            case "25":
                resultCode = 11;
                break;
            case "1d":
            case "26":
                resultCode = 12;
                break;
        }
        Intent data = new Intent();
        data.putExtra("value", value);
        this.setResult(resultCode, data);
        finish();
    }

    @Override
    public void updateSelect(int value) {
        // All three icons are set explicitly so exactly one check shows. A value outside 0..2
        // updates only the field and leaves the icons as they were.
        this.value = value;
        if (value == 0){
            binding.ivPosition0.setVisibility(View.VISIBLE);
            binding.ivPosition1.setVisibility(View.INVISIBLE);
            binding.ivPosition2.setVisibility(View.INVISIBLE);
        }else if (value == 1){
            binding.ivPosition0.setVisibility(View.INVISIBLE);
            binding.ivPosition1.setVisibility(View.VISIBLE);
            binding.ivPosition2.setVisibility(View.INVISIBLE);
        }else if (value == 2){
            binding.ivPosition0.setVisibility(View.INVISIBLE);
            binding.ivPosition1.setVisibility(View.INVISIBLE);
            binding.ivPosition2.setVisibility(View.VISIBLE);
        }

        // This is where the loading shown by onClick ends.
        hideLoading();
    }
    @Override
    protected boolean isMonitorThing() {
        return true;
    }
}
