/*
 * Edits one pump's running volume as a number typed into a text field. With isCommand true (the
 * default), OK shows loading and sends the value through PumpVolumePresenter for the pump index
 * given in the intent. Replies that arrive in onThingCommand go to the presenter, and setSuccess
 * or back closes the screen. On closing, the caller gets result code 6 with isChange when the
 * confirmed value differs from the launch value. With isCommand false no command is sent, and OK
 * returns the value directly under result code 26.
 */
package com.sysato.labremote.ui.pump;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ActivityVolumeBinding;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.pump.contract.PumpVolumeContract;
import com.sysato.labremote.ui.pump.presenter.PumpVolumePresenter;
import com.sysato.labremote.util.Utils;
import com.sysato.labremote.view.MyInputFilter;
import com.sysato.labremote.view.MyTextWatcher;

public class PumpVolumeActivity extends BaseMvpActivity<ActivityVolumeBinding> implements PumpVolumeContract.View {

    private PumpVolumePresenter mPresenter;
    private boolean isCommand;
    /**
     * The last value confirmed with OK; it stays 0.0 until then and is compared with the launch
     * volume extra in back().
     */
    private float volume;

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.tvTitle.setText(getString(R.string.running_volume));
        binding.rlTitle.tvRight.setText(getString(R.string.ok));
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rlTitle.tvRight.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);

        binding.etVolume.setFilters(new InputFilter[]{new MyInputFilter(10000000, true)});
        // The watcher hides the clear icon and the OK action while the field is empty, so OK is
        // only visible when there is text to submit.
        binding.etVolume.addTextChangedListener(new MyTextWatcher() {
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
        isCommand = getIntent().getBooleanExtra("isCommand", true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opens the keyboard on the field every time the screen resumes.
        Utils.showSoftInputFromWindow(baseActivity, binding.etVolume);
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null) {
            mPresenter = new PumpVolumePresenter();
        }
        return mPresenter;
    }


    @Override
    protected void onThingCommand(String key, String message) {
        super.onThingCommand(key, message);
        mPresenter.handleData(message);
        // Any incoming message clears the loading indicator, whatever handleData does with it.
        hideLoading();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.iv_clear:
                binding.etVolume.setText("");
                break;
            case R.id.tv_right:
                Utils.hideSoft(binding.etVolume);
                // Guards the case where OK is reached with an empty field; nothing is sent and
                // volume is left unchanged.
                if (TextUtils.isEmpty(binding.etVolume.getText().toString())) {
                    return;
                }

                volume = Float.valueOf(binding.etVolume.getText().toString());

                if (isCommand) {
                    showLoading();
                    mPresenter.changeVolume(getIntent().getIntExtra("index", 0), volume);

                } else {
                    setResult(26, new Intent().putExtra("volume", volume));
                    finish();
                }
                break;
        }
    }

    private void back() {
        if (isCommand) {
            // Example: launched with volume 5.0 and confirmed at 7.5, 7.5 != 5.0, so the caller
            // receives result 6 with isChange true; equal values finish without setting a result.
            if (volume != getIntent().getFloatExtra("volume", 0)) {
                Intent intent = new Intent();
                intent.putExtra("isChange", true);
                setResult(6, intent);
            }
        }

        finish();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public void setSuccess() {
        back();
    }

    @Override
    protected boolean isMonitorThing() {
        return true;
    }
}
