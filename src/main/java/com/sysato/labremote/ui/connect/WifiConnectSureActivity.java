/*
 * Makes sure the phone is on a 2.4 GHz Wi-Fi network before provisioning starts. One button opens
 * system Wi-Fi settings. The other checks in order that a network is connected and is Wi-Fi, that
 * its frequency lies in the 2.4 GHz band, and that five network and location permissions are
 * granted. Only when all three pass does it open ConfirmWifiActivity with the product key stored
 * in ConfigLocalManager. Each failed check shows a toast and keeps the user on this screen.
 */
package com.sysato.labremote.ui.connect;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import anet.channel.status.NetworkStatusHelper;

import com.sysato.labremote.R;
import com.sysato.labremote.base.BaseActivity;
import com.sysato.labremote.databinding.ActivityWifiConnectSureBinding;
import com.sysato.labremote.manager.ConfigLocalManager;
import com.sysato.labremote.util.ToastUtil;
import com.permissionx.guolindev.PermissionX;

/**
 * 配网时确认手机已连接的Wifi
 */

public class WifiConnectSureActivity extends BaseActivity<ActivityWifiConnectSureBinding> {

    @Override
    public void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);

        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.tvConnected.setOnClickListener(this);
        binding.tvConnectGo.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_connect_go:
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                break;
            // Not being connected, or being on a non-Wi-Fi network, gives the "please connect
            // Wi-Fi" toast.
            case R.id.tv_connected:
                //判断当前wifi是否为2.4g的
                if (NetworkStatusHelper.isConnected() && NetworkStatusHelper.getStatus().isWifi()) {
                    if (is24GHz()) {
                        requestPermission();
                    } else {
                        ToastUtil.show("当前只支持2.4G网络，请重新连接");
                    }
                } else {
                    ToastUtil.show("请连接wifi网络");
                }

                break;

        }
    }

    /**
     * The frequency is in MHz and must lie strictly between 2400 and 2500. For example, 2437
     * returns true and 5180 returns false. A missing WifiManager or connection info also returns
     * false.
     */
    private boolean is24GHz() {
        boolean is24G = false;
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                if (wifiInfo.getFrequency() > 2400 && wifiInfo.getFrequency() < 2500) {
                    is24G = true;
                }
            }
        }
        return is24G;

    }

    /**
     * The next screen opens only if every listed permission is granted. A single denial shows a
     * toast instead. The product key is read at grant time rather than taken from the intent.
     */
    private void requestPermission() {
        PermissionX.init(baseActivity).permissions(
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        startActivity(new Intent(baseActivity, ConfirmWifiActivity.class).putExtra("productKey", ConfigLocalManager.readProductKey()));
                    } else {
                        ToastUtil.show("联网需要相关权限，请同意");
                    }
                });

    }


}
