/*
 * Shows the Wi-Fi networks that a BLE-connected device reports through BluFi scan results, and
 * lets the user pick one to move on to the credential screen. initBase shows a loading state,
 * schedules a device scan request 3 s later through mHandler, and registers a callback on
 * BleConnOperate that stores the results and builds the list adapter. A tap opens
 * ConfirmWifiActivity with the product key, device name and chosen SSID. A RESULT_OK coming back
 * is passed up to the caller, and this screen closes.
 */
package com.sysato.labremote.ui.connect;

import android.app.Activity;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import blufi.espressif.response.BlufiScanResult;

import com.sysato.labremote.R;
import com.sysato.labremote.adapter.CommonAdapter;
import com.sysato.labremote.adapter.ViewHolder;
import com.sysato.labremote.base.BaseActivity;
import com.sysato.labremote.databinding.ActivityWifilistBinding;
import com.sysato.labremote.util.ble.BleConnOperate;

import java.util.List;

public class WIFIListActivity extends BaseActivity<ActivityWifilistBinding> implements AdapterView.OnItemClickListener {

    private BleConnOperate ble;
    private List<BlufiScanResult> wifiList;
    private String productKey;
    private String deviceName;

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);

        binding.title.tvTitle.setText(R.string.ble_wifi);
        binding.title.ivBack.setOnClickListener(this);

        productKey = getIntent().getStringExtra("productKey");
        deviceName = getIntent().getStringExtra("deviceName");

        ble = BleConnOperate.getInstance(this);

        showLoading();
        // Message 1 is the only one mHandler acts on. After the 3000 ms delay it calls
        // requestDeviceWifiScan.
        mHandler.sendEmptyMessageDelayed(1, 3000);
        // wifiList is assigned only in this callback. onItemClick relies on it, and rows exist
        // only once this adapter is set.
        ble.setScanList(blufiScanResults -> {
            wifiList = blufiScanResults;
            hideLoading();
            binding.lvWifi.setAdapter(new CommonAdapter<BlufiScanResult>(this, wifiList, R.layout.item_wifi_list) {
                @Override
                public void setData(ViewHolder holder, Object item) {

                    ImageView ivWifi = holder.getView(R.id.iv_wifi);
                    BlufiScanResult result = (BlufiScanResult) item;
                    // The RSSI is mapped onto levels 0 to 99, and the level picks an icon. For
                    // example, 95 gives icon_network_3, 85 gives icon_network_2, 65 gives
                    // icon_network_1 and 40 gives icon_network_0.
                    int intLevel = WifiManager.calculateSignalLevel(result.getRssi(), 100);
                    if (intLevel >= 90) {
                        ivWifi.setBackgroundResource(R.drawable.icon_network_3);
                    } else if (intLevel >= 80) {
                        ivWifi.setBackgroundResource(R.drawable.icon_network_2);
                    } else if (intLevel >= 60) {
                        ivWifi.setBackgroundResource(R.drawable.icon_network_1);
                    } else {
                        ivWifi.setBackgroundResource(R.drawable.icon_network_0);
                    }
                    holder.setText(R.id.tv_wifi_name, result.getSsid());

                }
            });
        });

        binding.lvWifi.setOnItemClickListener(this);
    }

    /**
     * Returning false lets the Handler's own handleMessage run after this callback.
     */
    Handler mHandler = new Handler(message -> {
        if (message.what == 1) {
            ble.requestDeviceWifiScan();
        }
        return false;
    });

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The position indexes wifiList because that same list backs the adapter.
        String name = wifiList.get(position).getSsid();
        startActivityForResult(new Intent(this, ConfirmWifiActivity.class)
                .putExtra("productKey", productKey)
                .putExtra("deviceName", deviceName)
                .putExtra("ssid", name), 369);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so RESULT_OK from any launched activity closes this
        // screen and returns OK.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The GATT connection is closed before the BLE helper's own cleanup runs.
        ble.disconnectGatt();
        ble.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
