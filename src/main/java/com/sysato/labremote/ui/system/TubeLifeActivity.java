/*
 * Lets the user type a new pump tube life in hours and send it to the device for the tube given by
 * the "index" extra, through the presenter chosen by "isNP04". The OK button and clear icon show
 * only while the field has text. When the presenter reports through setSuccess, the screen closes.
 * Result 6 with "isChange" set is returned only after a reported change; leaving by back or the
 * arrow otherwise closes without a result.
 */
package com.sysato.labremote.ui.system;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ActivityTubeLiftBinding;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.system.contract.TubeLifeContract;
import com.sysato.labremote.ui.system.presenter.TubeLifeNP04Presenter;
import com.sysato.labremote.ui.system.presenter.TubeLifePresenter;
import com.sysato.labremote.util.Utils;
import com.sysato.labremote.view.MyInputFilter;
import com.sysato.labremote.view.MyTextWatcher;

public class TubeLifeActivity extends BaseMvpActivity<ActivityTubeLiftBinding> implements TubeLifeContract.View {


    private TubeLifeContract.Presenter mPresenter;
    /**
     * Last value sent, parsed from the field text when OK is tapped.
     */
    private float lifeValue;
    /**
     * Set only through setSuccess; back() reads it to decide whether to report a change.
     */
    boolean isChange;

    @Override
    protected boolean isMonitorThing() {
        return true;
    }

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.tvTitle.setText("泵管寿命(小时)");
        binding.rlTitle.tvRight.setText(getString(R.string.ok));
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rlTitle.tvRight.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);

        binding.etValue.setFilters(new InputFilter[]{new MyInputFilter(10000000,true)});
        binding.etValue.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(String s) {
                // Empty text hides both the clear icon and OK, so OK is not shown with nothing to
                // send; the emptiness check at OK still guards the parse.
                if (s.length() == 0){
                    binding.ivClear.setVisibility(View.INVISIBLE);
                    binding.rlTitle.tvRight.setVisibility(View.INVISIBLE);
                }else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                    binding.rlTitle.tvRight.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the keyboard reopens on the value field each time the screen
        // returns to the front.
        Utils.showSoftInputFromWindow(baseActivity,binding.etValue);
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null){
            if (getIntent().getBooleanExtra("isNP04",false)){
                mPresenter = new TubeLifeNP04Presenter();
            }else {
                mPresenter = new TubeLifePresenter();
            }
        }
        return mPresenter;
    }

    @Override
    protected void onThingCommand(String type, String value) {
        super.onThingCommand(type, value);
        mPresenter.handleData(value);
        // Loading is hidden on every incoming command, whatever the presenter does with it.
        hideLoading();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                back();
                break;
            case R.id.iv_clear:
                binding.etValue.setText("");
                break;
            case R.id.tv_right:
                Utils.hideSoft(binding.etValue);
                if (!TextUtils.isEmpty(binding.etValue.getText().toString())){
                    showLoading();
                    lifeValue = Float.valueOf(binding.etValue.getText().toString());
                    // The tube index defaults to 0 when the extra is missing.
                    mPresenter.changeLife(getIntent().getIntExtra("index",0),lifeValue);
                }
                break;
        }
    }
    private void back(){
        if (isChange){
            Intent intent = new Intent();
            intent.putExtra("isChange",true);
            // Without a change setResult is never called, so the caller receives the framework's
            // default RESULT_CANCELED.
            setResult(6,intent);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * The screen closes whether the flag is true or false; false simply closes it without a
     * result.
     */
    @Override
    public void setSuccess(boolean isChange) {
        this.isChange = isChange;
        back();
    }
}
