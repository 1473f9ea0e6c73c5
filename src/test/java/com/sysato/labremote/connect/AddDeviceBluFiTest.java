/*
 * Drives the Bluetooth add-device flow through its screens, with Robolectric shadows standing in
 * for the radio, location and Wi-Fi. The first test goes from search to bind success and then
 * reads the position report the app posts to a local web host. The second test opens the BluFi
 * link directly and checks the failure texts for a network the device can't see and for a refused
 * bind.
 */
package com.sysato.labremote.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.alibaba.sdk.android.openaccount.ui.model.CountrySort;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.sysato.labremote.R;
import com.sysato.labremote.model.ProductKeyModel;
import com.sysato.labremote.ui.connect.BeingConnActivity;
import com.sysato.labremote.ui.connect.BindSuccessActivity;
import com.sysato.labremote.ui.connect.BleScanActivity;
import com.sysato.labremote.ui.connect.ConfirmWifiActivity;
import com.sysato.labremote.ui.connect.DeviceAddActivity;
import com.sysato.labremote.ui.connect.WIFIListActivity;
import com.sysato.labremote.util.PreferenceUtils;
import com.sysato.labremote.util.ble.BleConnOperate;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.WebHost;

/** Adding a device over Bluetooth (J13): BluFi configuration, bind, position report. */
public class AddDeviceBluFiTest extends ConnectTestBase {
    /**
     * This is the name the device advertises. Tapping this text in the scan list picks the device,
     * and the second test's name filter is a prefix of it.
     */
    private static final String ADVERTISED = "SYSATO_UIP_WIFI_E_UIP_V2_0001";

    /**
     * Each test starts with Bluetooth and location switched on and with LabNet and Guest in range.
     */
    @Before
    public void radioOn() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLocationEnabled(true);
        networksInRange("LabNet", "Guest");
    }

    @Test
    public void bluFiDeviceIsConfiguredBoundAndReported() throws Exception {
        // The system property points the app's report host at the web host started here, so the
        // report shows up in WebHost.posts().
        System.setProperty("labremote.host.203.0.113.10", WebHost.start());
        // The saved country's English name DEU is expected back as GERMANY in the report's
        // endPoint.
        CountrySort region = new CountrySort();
        region.englishName = "DEU";
        PreferenceUtils.getInstance().put("country", region);

        DeviceAddActivity add = start(DeviceAddActivity.class);
        type(add.findViewById(R.id.et_input), "UIP_V2");
        tap(add, "UIP_V2");
        BleScanActivity scan = startNext(BleScanActivity.class);
        BluetoothDevice device = advertise(scan);
        tap(scan, ADVERTISED);
        // Completing the GATT connection lets the link the tap opened come up. Idling then
        // delivers the connected answer on the main thread, which leads on to the network list.
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        idle();
        WIFIListActivity list = startNext(WIFIListActivity.class);
        // The three seconds give the device's Wi-Fi scan time to reach the list.
        idleFor(3);
        tap(list, "LabNet");
        ConfirmWifiActivity confirm = startNext(ConfirmWifiActivity.class);
        type(confirm.findViewById(R.id.et_pwd), "labpass1");
        click(confirm.findViewById(R.id.tv_next));
        startNext(BeingConnActivity.class);
        idleFor(5); // status query, then product key and device name
        idleFor(5); // bind
        startNext(BindSuccessActivity.class);

        // awaitReport polls the host's recorded posts instead of the looper.
        JSONObject report = new JSONObject(awaitReport());
        assertEquals("iot-UIP_V2_0001", report.getString("iotId"));
        assertEquals("GERMANY", report.getString("endPoint"));
        assertEquals("ACME_REMOTE_EN", report.getString("projectName"));
    }

    @Test
    public void bluFiFailuresAreShown() throws Exception {
        BleScanActivity scan = start(new Intent(RuntimeEnvironment.getApplication(), BleScanActivity.class)
                .putExtra("productKey", ProductKeyModel.UIP_V2.key).putExtra("nameFilter", "SYSATO_UIP_WIFI_E_"));
        BluetoothDevice device = advertise(scan);
        // The link is opened on the shared instance, so the progress screens started below find it
        // already open.
        BleConnOperate ble = BleConnOperate.getInstance(scan);
        ble.setDevice(device);
        ble.connect();
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        idle();

        // a network the device can't see: four "not joined" states, then the reason
        BeingConnActivity being = configure("Elsewhere");
        // Five seconds for the first state query plus three seconds for each of three more polls
        // gives 14 s, enough for all four states.
        idleFor(5 + 3 * 3);
        assertEquals(being.getString(R.string.ble_conn_failed3), text(being, R.id.tv_failure));
        assertEquals(being.getString(R.string.wifi_pwd_error), text(being, R.id.tv_help2));

        // joined, but the cloud refuses the bind
        being = configure("LabNet");
        // Signing out once configuration has started makes the cloud refuse the bind.
        LoginBusiness.logout(null);
        idleFor(10);
        assertEquals(being.getString(R.string.ble_conn_failed), text(being, R.id.tv_failure));
        assertEquals(being.getString(R.string.failed), text(being, R.id.tv_conn));
    }

    /**
     * Starts the progress screen directly with the ssid, product key and password that the confirm
     * screen would pass to it.
     */
    private static BeingConnActivity configure(String ssid) {
        return start(new Intent(RuntimeEnvironment.getApplication(), BeingConnActivity.class)
                .putExtra("ssid", ssid).putExtra("productKey", ProductKeyModel.UIP_V2.key).putExtra("pwd", "labpass1"));
    }

    /** The device advertises while the screen scans; the list shows it after the 4 s scan. */
    private static BluetoothDevice advertise(Activity scan) throws InterruptedException {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice("24:0A:C4:00:00:01");
        shadowOf(device).setName(ADVERTISED);
        // Every scan callback the screen registered gets one result at -50 dBm for the device.
        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(device, null, -50, 0));
        }
        // Five seconds outlasts the 4 s scan. The loop then waits up to 50 × 100 ms = 5 s for the
        // scan thread to show the device.
        idleFor(5);
        for (int i = 0; i < 50 && find(scan, ADVERTISED) == null; i++) {
            Thread.sleep(100); // the scan thread updates the list each second
            idle();
        }
        return device;
    }

    /**
     * Polls for up to 100 × 50 ms = 5 s. Each post is stored as the path, a space and the body,
     * and the body of the first position report is returned.
     */
    private static String awaitReport() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (String post : WebHost.posts()) {
                if (post.startsWith("/analysis/position/report ")) return post.substring(post.indexOf(' ') + 1);
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no position report");
    }
}
