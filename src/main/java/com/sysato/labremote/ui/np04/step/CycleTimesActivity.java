/*
 * Reads a cycle count typed into a text field and returns it with result code 6 under "times", the
 * code CycleStepActivity's launcher checks. A text watcher ties the clear icon and the confirm
 * button to the field's content, and confirming also checks for empty text before parsing. The
 * soft keyboard is opened on every resume and hidden on confirm.
 */
package com.sysato.labremote.ui.np04.step;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.base.BaseActivity;
import com.sysato.labremote.databinding.ActivityCycleTimesBinding;
import com.sysato.labremote.util.Utils;
import com.sysato.labremote.view.MyInputFilter;
import com.sysato.labremote.view.MyTextWatcher;

public class CycleTimesActivity extends BaseActivity<ActivityCycleTimesBinding> {

    /**
     * Holds the last parsed count only for building the result.
     */
    private int cycleTimes;

    @Override
    protected void initBase(Bundle bundle) {
        super.initBase(bundle);
        binding.rlTitle.tvTitle.setText(getString(R.string.cycle_times));
        binding.rlTitle.tvRight.setText(getString(R.string.ok));
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rlTitle.tvRight.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);
        // Input goes through MyInputFilter before the text watcher and confirm handler see it.
        binding.etTimes.setFilters(new InputFilter[]{new MyInputFilter(10000000, false)});
        binding.etTimes.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(String s) {
                // Empty text hides both the clear icon and confirm, so confirm is only tappable
                // while something has been typed.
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
        // Runs on every resume, so the keyboard reopens after the screen returns to the
        // foreground, not only at first display.
        Utils.showSoftInputFromWindow(baseActivity, binding.etTimes);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear:
                // Clearing fires the watcher with empty text, which hides confirm again.
                binding.etTimes.setText("");
                break;
            case R.id.tv_right:
                Utils.hideSoft(binding.etTimes);
                // Empty text returns nothing and keeps the screen open.
                if (!TextUtils.isEmpty(binding.etTimes.getText().toString())) {
                    cycleTimes = Integer.valueOf(binding.etTimes.getText().toString());
                    // Code 6 instead of RESULT_OK keeps this reply apart from the start-step
                    // picker's reply in the shared launcher.
                    setResult(6, new Intent().putExtra("times", cycleTimes));
                    finish();
                }
        }
    }
}
