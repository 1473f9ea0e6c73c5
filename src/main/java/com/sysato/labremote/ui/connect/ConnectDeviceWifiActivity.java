package com.sysato.labremote.ui.connect;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.base.BaseActivity;
import com.sysato.labremote.databinding.ActivityConnectDeviceWifiBinding;

/**
 * Asks the user to join the device's hotspot. The button opens the Wi-Fi settings and goes back to
 * DeviceWifiConnectingActivity, which goes on once the phone is on the hotspot.
 */
public class ConnectDeviceWifiActivity extends BaseActivity<ActivityConnectDeviceWifiBinding> {

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.tvTitle.setText(R.string.layout_ap_connect);
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.tvSetDeviceWifi.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_set_device_wifi) {
            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        }
        finish();
    }
}
