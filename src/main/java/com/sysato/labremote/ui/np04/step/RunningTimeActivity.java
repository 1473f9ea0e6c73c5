/*
 * Chooses a run time, either "always" or a custom value picked on WheelSelectActivity, and answers
 * its caller with result code 21 and a "time" extra. An incoming time of 0 opens in "always" mode,
 * and any other value opens in custom mode with the time formatted by Utils.getTime2. Picking a
 * value on the wheel returns at once. The back arrow and system back both go through back(), which
 * derives the reply from whether the time row is showing.
 */
package com.sysato.labremote.ui.np04.step;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.sysato.labremote.R;
import com.sysato.labremote.base.BaseActivity;
import com.sysato.labremote.databinding.ActivityRunningTimeBinding;
import com.sysato.labremote.ui.np04.WheelSelectActivity;
import com.sysato.labremote.util.Utils;

public class RunningTimeActivity extends BaseActivity<ActivityRunningTimeBinding> {

    /**
     * Current run time, where 0 means "always"; it changes only when the screen is opened or when
     * it is leaving.
     */
    private int runTime;
    private ActivityResultLauncher launcher;

    @Override
    protected void initBase(Bundle bundle) {
        super.initBase(bundle);
        binding.rlTitle.tvTitle.setText(getString(R.string.running_time));
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.llAlways.setOnClickListener(this);
        binding.llCustom.setOnClickListener(this);
        binding.llTime.setOnClickListener(this);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), getActivityResultRegistry(), result -> {
            if (result.getResultCode() == 21) {
                // Forwards the wheel's value straight to this screen's caller, falling back to the
                // current run time if the extra is missing, and closes without going through
                // back().
                setResult(21,new Intent().putExtra("time",result.getData().getIntExtra("time",runTime)));
                finish();
            }
        });

        runTime = getIntent().getIntExtra("time", 0);
        if (runTime == 0) {
            binding.llTime.setVisibility(View.GONE);
            binding.ivAlways.setVisibility(View.VISIBLE);
            binding.ivCustom.setVisibility(View.INVISIBLE);
        } else {
            // Custom mode shows the time row, which back() reads to decide whether to keep the
            // time.
            binding.llTime.setVisibility(View.VISIBLE);
            binding.ivAlways.setVisibility(View.INVISIBLE);
            binding.ivCustom.setVisibility(View.VISIBLE);
            binding.tvTime.setText(Utils.getTime2(runTime));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                back();
                break;
            // Only visibility changes here; the time is zeroed later in back(), so choosing
            // "always" and then custom again before leaving keeps the original value.
            case R.id.ll_always:
                binding.llTime.setVisibility(View.GONE);
                binding.ivAlways.setVisibility(View.VISIBLE);
                binding.ivCustom.setVisibility(View.INVISIBLE);
                break;
            // Switching to custom without picking keeps the current time; entering with 0, tapping
            // custom and pressing back still returns 0.
            case R.id.ll_custom:
                binding.llTime.setVisibility(View.VISIBLE);
                binding.ivAlways.setVisibility(View.INVISIBLE);
                binding.ivCustom.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_time:
                // Title, tip and type 1 are passed to the wheel screen, whose code-21 reply the
                // launcher above handles.
                launcher.launch(new Intent(baseActivity, WheelSelectActivity.class).putExtra("title", getString(R.string.running_time)).putExtra("tip", getString(R.string.running_time_tip)).putExtra("type", 1));
                break;
        }
    }


    // "Always" (time row hidden) is reported as a run time of 0
    private void back() {
        if (binding.llTime.getVisibility() == View.GONE) {
            runTime = 0;
        }
        setResult(21, new Intent().putExtra("time", runTime));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Routes system back through the same path, so the caller always gets a code-21 reply
        // rather than a cancel.
        back();
    }
}
