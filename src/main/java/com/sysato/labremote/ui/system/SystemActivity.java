/*
 * Menu screen for system settings: each tapped row opens the matching settings screen, and back
 * closes it. Only the calibration screen receives data, the serializable "list" extra passed on
 * from this screen's own intent. None of the started screens gets an "isNP04" extra. The RS485
 * screen reads that extra with a default of false, so when opened from here it picks its non-NP04
 * presenter.
 */
package com.sysato.labremote.ui.system;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.base.BaseActivity;
import com.sysato.labremote.databinding.ActivitySystemBinding;
import com.sysato.labremote.ui.device.DeviceInfoActivity;
import com.sysato.labremote.ui.system.calibration.CalibrationHomeActivity;

/**
 * description：系统设置 界面
 */
public class SystemActivity extends BaseActivity<ActivitySystemBinding> {

    @Override
    protected void initBase(Bundle savedInstanceState) {
        // All rows share this activity as click listener; onClick tells them apart by view id.
        super.initBase(savedInstanceState);
        binding.rlTitle.tvTitle.setText(getString(R.string.system));
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.tvDeviceInfo.setOnClickListener(this);
        binding.tvDirection.setOnClickListener(this);
        binding.tvCalibration.setOnClickListener(this);
        binding.tvMaintain.setOnClickListener(this);
        binding.tvCumulativeUsage.setOnClickListener(this);
        binding.tvInputAndOutput.setOnClickListener(this);
        binding.tvRs485.setOnClickListener(this);
        binding.tvMore.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids not matched by a case do nothing.
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_device_info:
                startActivity(new Intent(baseActivity, DeviceInfoActivity.class));
                break;
            case R.id.tv_direction:
                startActivity(new Intent(baseActivity, DirectionActivity.class));
                break;
            case R.id.tv_calibration:
                // The extra is forwarded as is, so calibration gets null for "list" when this
                // screen was started without one.
                startActivity(new Intent(baseActivity, CalibrationHomeActivity.class)
                        .putExtra("list",getIntent().getSerializableExtra("list")));
                break;
            case R.id.tv_maintain:
                startActivity(new Intent(baseActivity, MaintainActivity.class));
                break;
            case R.id.tv_cumulative_usage:
                startActivity(new Intent(baseActivity, CumulativeUsageActivity.class));
                break;
            case R.id.tv_input_and_output:
                startActivity(new Intent(baseActivity, InputAndOutputActivity.class));
                break;
            case R.id.tv_rs485:
                startActivity(new Intent(baseActivity, RS485Activity.class));
                break;
            case R.id.tv_more:
                startActivity(new Intent(baseActivity, MoreActivity.class));
                break;
        }
    }
}
