/*
 * Menu screen for the NP04 system settings: each row opens one child screen, and back closes the
 * menu. The screens under ui.system are given isNP04 set to true. The device info, calibration and
 * maintenance screens are opened with no extras.
 */
package com.sysato.labremote.ui.np04.system;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.base.BaseActivity;
import com.sysato.labremote.databinding.ActivitySystemNp04Binding;
import com.sysato.labremote.ui.device.DeviceInfoNP04Activity;
import com.sysato.labremote.ui.np04.pump.MaintainNP04Activity;
import com.sysato.labremote.ui.np04.system.calibration.CalibrationHomeNP04Activity;
import com.sysato.labremote.ui.system.CumulativeUsageActivity;
import com.sysato.labremote.ui.system.InputAndOutputActivity;
import com.sysato.labremote.ui.system.MoreActivity;
import com.sysato.labremote.ui.system.RS485Activity;

public class SystemNP04Activity extends BaseActivity<ActivitySystemNp04Binding> {

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);

        // Every row and the back arrow share the single onClick handler below.
        binding.rlTitle.tvTitle.setText(getString(R.string.system));
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.tvDeviceInfo.setOnClickListener(this);
        binding.tvCalibration.setOnClickListener(this);
        binding.tvMaintain.setOnClickListener(this);
        binding.tvCumulativeUsage.setOnClickListener(this);
        binding.tvInputAndOutput.setOnClickListener(this);
        binding.tvRs485.setOnClickListener(this);
        binding.tvMore.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the ids registered above reach here; no other id has a case.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_device_info:
                startActivity(new Intent(baseActivity, DeviceInfoNP04Activity.class));
                break;
            case R.id.tv_calibration:
                startActivity(new Intent(baseActivity, CalibrationHomeNP04Activity.class));
                break;
            case R.id.tv_maintain:
                startActivity(new Intent(baseActivity, MaintainNP04Activity.class));
                break;
            case R.id.tv_cumulative_usage:
                // The isNP04 flag is passed to a screen from the ui.system package, just as it is
                // for the next three rows.
                startActivity(new Intent(baseActivity, CumulativeUsageActivity.class)
                        .putExtra("isNP04",true));
                break;
            case R.id.tv_input_and_output:
                startActivity(new Intent(baseActivity, InputAndOutputActivity.class)
                        .putExtra("isNP04",true));
                break;
            case R.id.tv_rs485:
                startActivity(new Intent(baseActivity, RS485Activity.class)
                        .putExtra("isNP04",true));
                break;

            case R.id.tv_more:
                startActivity(new Intent(baseActivity, MoreActivity.class)
                        .putExtra("isNP04",true));
                break;
        }
    }
}
