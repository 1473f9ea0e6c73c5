/*
 * Edits a pump's target count as an integer typed into a text field, with the intent's target
 * extra as the launch value. With isCommand true (the default), OK shows loading and sends the
 * count through TargetFrequencyPresenter for the intent's index. Replies from onThingCommand go to
 * the presenter and hide loading, and setSuccess closes through back(). back() reports result 6
 * with isChange when the count differs from the launch value. With isCommand false, OK returns the
 * count directly as targetTimes under result code 28.
 */
package com.sysato.labremote.ui.pump;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ActivityTargetFrequencylBinding;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.pump.contract.TargetFrequencyContract;
import com.sysato.labremote.ui.pump.presenter.TargetFrequencyPresenter;
import com.sysato.labremote.util.Utils;
import com.sysato.labremote.view.MyInputFilter;
import com.sysato.labremote.view.MyTextWatcher;

public class TargetFrequencyActivity extends BaseMvpActivity<ActivityTargetFrequencylBinding> implements TargetFrequencyContract.View {

    private TargetFrequencyPresenter mPresenter;
    private boolean isCommand;
    /**
     * Seeded from the target extra, so a screen closed without a confirmed change compares equal
     * in back(); OK overwrites it before the command is sent.
     */
    private int targetCount;

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.tvTitle.setText(getString(R.string.target_times));
        binding.rlTitle.tvRight.setText(getString(R.string.ok));
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rlTitle.tvRight.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);

        // The filter's second flag is false here, unlike on the volume screen, and the count is
        // parsed with Integer.valueOf on OK.
        binding.etTargetFrequency.setFilters(new InputFilter[]{new MyInputFilter(10000000, false)});
        binding.etTargetFrequency.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(String s) {
                // Hiding OK while the text is empty keeps the submit path from running with
                // nothing to parse.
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
        targetCount = getIntent().getIntExtra("target", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opens the keyboard on the field each time the screen resumes.
        Utils.showSoftInputFromWindow(baseActivity, binding.etTargetFrequency);
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null) {
            mPresenter = new TargetFrequencyPresenter();
        }
        return mPresenter;
    }


    @Override
    protected void onThingCommand(String key, String message) {
        super.onThingCommand(key, message);
        mPresenter.handleData(message);
        // Loading is hidden for any incoming message, whatever handleData does with it.
        hideLoading();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.iv_clear:
                binding.etTargetFrequency.setText("");
                break;
            case R.id.tv_right:
                Utils.hideSoft(binding.etTargetFrequency);
                if (TextUtils.isEmpty(binding.etTargetFrequency.getText().toString())) {
                    return;
                }

                targetCount = Integer.valueOf(binding.etTargetFrequency.getText().toString());
                if (isCommand) {
                    showLoading();
                    mPresenter.changeTargetFrequency(getIntent().getIntExtra("index", 0), targetCount);
                } else {
                    setResult(28, new Intent().putExtra("targetTimes", targetCount));
                    finish();
                }
                break;
        }
    }

    private void back() {
        if (isCommand) {
            // Example: launched with target 100 and confirmed at 250, back sees 250 != 100 and
            // sets result 6 with isChange true; without a confirmed change targetCount still
            // equals the extra and no result is set.
            if (targetCount != getIntent().getIntExtra("target", 0)) {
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
