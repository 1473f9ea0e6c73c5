/*
 * Edits a pump's interval in seconds, either as a command sent to the device or as a plain value
 * returned to the caller. Setup picks the wording from the "type" extra and decides isCommand. The
 * OK tap then either returns result 22 with the seconds or sends the value in milliseconds through
 * the presenter. The presenter's setSuccess marks the change, so back() returns result 6 with
 * isChange, which makes PumpInfoActivity reload its detail.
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
import com.sysato.labremote.databinding.ActivityIntervalBinding;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.pump.contract.PumpIntervalContract;
import com.sysato.labremote.ui.pump.presenter.PumpIntervalPresenter;
import com.sysato.labremote.util.Utils;
import com.sysato.labremote.view.MyInputFilter;

public class PumpIntervalActivity extends BaseMvpActivity<ActivityIntervalBinding> implements PumpIntervalContract.View {
    private PumpIntervalPresenter mPresenter;
    /**
     * 0 means run after an interval and 1 means run within the same period; the value is passed on
     * unchanged to changeInterval.
     */
    private int intervalType;//间隔模式
    /**
     * Set only by setSuccess. back() sets result 6 only when it is true; otherwise no result is
     * set.
     */
    private boolean isChange = false;
    /**
     * True to send the interval to the device, false to hand the seconds back to the caller.
     */
    private boolean isCommand;


    @Override
    protected boolean isMonitorThing() {
        return true;
    }

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.tvTitle.setText("间隔");
        binding.rlTitle.tvRight.setText(getString(R.string.ok));
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rlTitle.tvRight.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);
        intervalType = getIntent().getIntExtra("type", 0);
        // The NP04 ration screen passes no pump "index": it takes the seconds back (result 22).
        isCommand = getIntent().getBooleanExtra("isCommand", getIntent().hasExtra("index"));
        if (intervalType == 0) {
            binding.tvTip1.setText("间隔一段时间后运行(秒)");
            binding.tvTip2.setText("");
        } else {
            binding.tvTip1.setText("在相同周期内运行");
            binding.tvTip2.setText("必须大于泵运行一次的时间。");
        }
        binding.etInterval.setFilters(new InputFilter[]{new MyInputFilter(1000000, false)});
        binding.etInterval.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // OK and clear are hidden while the field is empty, so OK cannot be tapped with no
                // number. INVISIBLE keeps the space they take in the layout.
                if (s.toString().length() == 0) {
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
        // The keyboard opens on every resume, not only the first one.
        Utils.showSoftInputFromWindow(baseActivity,binding.etInterval);
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null) {
            mPresenter = new PumpIntervalPresenter();
        }
        return mPresenter;
    }

    @Override
    protected void onThingCommand(String pid, String data) {
        super.onThingCommand(pid, data);
        mPresenter.handleData(data);
        // Loading is hidden after any device message, whether or not the presenter reports
        // success.
        hideLoading();
    }

    /**
     * The device accepted the interval: the change is flagged and the screen closes with its result.
     */
    @Override
    public void setSuccess() {
        isChange = true;
        back();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.tv_right:
                Utils.hideSoft(binding.etInterval);
                if (!TextUtils.isEmpty(binding.etInterval.getText().toString())) {
                    if (!isCommand) {
                        // The seconds are returned as typed, without the ×1000 applied on the
                        // command path.
                        setResult(22, new Intent().putExtra("time", Integer.valueOf(binding.etInterval.getText().toString())));
                        finish();
                        return;
                    }
                    showLoading();
                    // The value is sent in milliseconds, so 30 seconds becomes 30000. A missing
                    // index falls back to pump 0, and the next device message hides the loading.
                    mPresenter.changeInterval(getIntent().getIntExtra("index", 0), intervalType, Integer.valueOf(binding.etInterval.getText().toString()) * 1000);
                }
                break;
            case R.id.iv_clear:
                binding.etInterval.setText("");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Goes through back() so that a confirmed change still returns result 6.
        back();
    }

    private void back() {
        if (isChange) {
            Intent intent = new Intent();
            intent.putExtra("isChange", true);
            setResult(6, intent);
        }
        finish();
    }
}
