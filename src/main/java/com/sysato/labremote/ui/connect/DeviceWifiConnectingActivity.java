/*
 * Runs a SoftAP provisioning session for a device through AddDeviceBiz while showing a
 * timer-driven percentage on screen. initBase first configures and starts the session with
 * addDeviceListener, then starts the progress timer. The listener drives navigation from the SDK
 * callbacks: it supplies the Wi-Fi name and password kept in ConfirmWifiActivity when asked, opens
 * the screen for joining the device's access point, offers a dialog for returning to system Wi-Fi
 * settings, and finally opens the done or error screen and closes. onDestroy stops the session and
 * cancels the timer, so every route out of the screen ends both.
 */
package com.sysato.labremote.ui.connect;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.View;

import com.aliyun.alink.business.devicecenter.api.add.AddDeviceBiz;
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.add.IAddDeviceListener;
import com.aliyun.alink.business.devicecenter.api.add.ProvisionStatus;
import com.aliyun.alink.business.devicecenter.api.config.ProvisionConfigCenter;
import com.aliyun.alink.business.devicecenter.api.config.ProvisionConfigParams;
import com.aliyun.alink.business.devicecenter.base.DCErrorCode;
import com.sysato.labremote.R;
import com.sysato.labremote.base.BaseActivity;
import com.sysato.labremote.databinding.ActivityDeviceWifiConnectingBinding;
import com.sysato.labremote.dialog.TipDialog;
import com.sysato.labremote.manager.ConfigLocalManager;
import com.sysato.labremote.util.Utils;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class DeviceWifiConnectingActivity extends BaseActivity<ActivityDeviceWifiConnectingBinding> {

    @Override
    public void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.ivBack.setOnClickListener(this);
        deviceConnectNet();

        progressUpdate();


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    /**
     * The configuration is stored in ProvisionConfigCenter before startAddDevice, so the access
     * point prefix and the recover flag apply to this session.
     */
    private void deviceConnectNet() {
        final DeviceInfo deviceInfo = new DeviceInfo();
        ProvisionConfigParams settings = new ProvisionConfigParams();

        ArrayList apPrefixList = new ArrayList<String>();
        // Device access points whose names start with this prefix are the ones this session looks
        // for.
        apPrefixList.add("SYSATO_");
        settings.deviceApPrefixList = apPrefixList;
        // Works with the SAP_NEED_USER_TO_RECOVER_WIFI branch below, where the user is sent to
        // system settings to rejoin the Wi-Fi.
        settings.ignoreSoftAPRecoverWiFi = true;

        ProvisionConfigCenter.getInstance().setProvisionConfiguration(settings);
        deviceInfo.productKey = ConfigLocalManager.readProductKey();

        // softAp 入网方式
        deviceInfo.linkType = "ForceAliLinkTypeSoftAP";
        AddDeviceBiz.getInstance().setDevice(deviceInfo);
        AddDeviceBiz.getInstance().startAddDevice(baseActivity, addDeviceListener);

    }


    private final IAddDeviceListener addDeviceListener = new IAddDeviceListener() {
        @Override
        public void onPreCheck(boolean isOk, DCErrorCode errorCode) {
            // 预配网前检查结果;  result为true为检查通过;
            Utils.D(" onPreCheck== " + isOk);
        }

        @Override
        public void onProvisionPrepare(int prepareType) {
            // 配网前动作请求; 只处理 prepareType 为 1 的请求
            Utils.D(" onProvisionPrepare prepareType== " + prepareType);
            // Other prepare types are only logged.
            if (prepareType == 1) {
                //根据页面设置的WiFi名和密码进行配网
                AddDeviceBiz.getInstance().toggleProvision(ConfirmWifiActivity.SSID, ConfirmWifiActivity.PWD,
                        120);
            }
        }

        @Override
        public void onProvisioning() {
            // 配网中回调，可以显示配网等待动画
            Utils.D(" onProvisioning ");
        }

        @Override
        public void onProvisionStatus(ProvisionStatus status) {

            // 配网过程状态回调, status 具体配网状态值可参考api说明
            Utils.D("onProvisionStatus " + status.toString());
            // The activity is not finished here, so the listener stays attached and still receives
            // the final result after the user joins the device access point.
            if (status == ProvisionStatus.SAP_NEED_USER_TO_CONNECT_DEVICE_AP) {
                Utils.D("onProvisionStatus  SAP_NEED_USER_TO_CONNECT_DEVICE_AP");

                Intent mainIntent = new Intent(baseActivity, ConnectDeviceWifiActivity.class);
                startActivity(mainIntent);

            } else if (status == ProvisionStatus.SAP_NEED_USER_TO_RECOVER_WIFI) {
                Utils.D("onProvisionStatus  SAP_NEED_USER_TO_RECOVER_WIFI");
                TipDialog dialog = new TipDialog(baseActivity);
                dialog.setTitle(getString(R.string.reconnect));
                dialog.setOkText(getString(R.string.conn_goto_set));
                // The SSID is wrapped in quotes and a red font tag, then inserted into the
                // mobile_wifi format string and rendered as HTML.
                dialog.setContent(Html.fromHtml(String.format(getString(R.string.mobile_wifi), "<font color=\"#EC5A64\">\"" + ConfirmWifiActivity.SSID + "\"</font>")));
                // Finishing after opening settings runs onDestroy, which stops the provisioning
                // session.
                dialog.setListener(() -> {
                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                    finish();
                });
                dialog.show();
            }
        }

        @Override
        public void onProvisionedResult(boolean isSuccess, final DeviceInfo deviceInfo, DCErrorCode errorCode) {
            // A reported failure and a success with no DeviceInfo both lead to the error screen. A
            // success passes the DeviceInfo under the extra key "deviceInfo". Both paths then
            // finish, which stops the session in onDestroy.
            if (!isSuccess || deviceInfo == null) {
                startActivity(new Intent(baseActivity, ConnectErrorActivity.class));
            } else {
                Intent intent = new Intent(baseActivity, ConnectDoneActivity.class);
                intent.putExtra("deviceInfo", deviceInfo);
                startActivity(intent);
            }
            finish();

        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        AddDeviceBiz.getInstance().stopAddDevice();
        cancelTask();
    }


    /**
     * The timer state is written on the Timer thread and read on the UI thread through
     * runOnUiThread.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    private int progress;

    // 每秒更新一次进度，最多到80%
    public void progressUpdate() {
        // Any earlier timer is cancelled first, so a second call never leaves two timers counting.
        // A cancelled Timer cannot be reused, which is why a new one is created each time.
        cancelTask();
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // The value is held at 80 rather than wrapping. The first tick runs after 1 s and
                // shows 1%, and from the 80th tick on the display stays at 80%.
                if (progress < 80) {
                    progress++;
                }
                runOnUiThread(() -> {
                    binding.tvProgress.setText(progress+"%");
                });
            }
        };
        // The value is reset before scheduling, so a restart counts from 0 again.
        progress = 0;
        mTimer.schedule(mTimerTask, 1000,1000);

    }

    /**
     * Each field is checked for null because the first call to progressUpdate reaches this method
     * before any timer exists.
     */
    private void cancelTask() {
        if (mTimerTask != null)
            mTimerTask.cancel();
        if (mTimer != null)
            mTimer.cancel();
    }
}
