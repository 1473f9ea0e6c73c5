/*
 * Stand-in for the BluFi library's client and, behind it, the device's BluFi side (neither can be
 * had here). The link is opened with Android's Bluetooth API (connectGatt); once it is up, the
 * device at the other end is the nearby device of standin.Devices whose name ends the advertised
 * name (SYSATO_UIP_WIFI_E_UIP_V2_0001 is UIP_V2_0001). As that device it reports the Wi-Fi networks
 * in range (those the phone's scan sees), joins the network it is given (not found unless in range;
 * refused when the phone has the network saved with another password), and answers the app's
 * frames sent as custom data: 0x0a with its Wi-Fi state (0 not found, 1 password refused, 3
 * joined), 0x0b with its product key and device name. Answers come on the main thread.
 */
package blufi.espressif;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import blufi.espressif.params.BlufiConfigureParams;
import blufi.espressif.response.BlufiScanResult;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import standin.Devices;

public class BlufiClient {
    private final Context context;
    private final BluetoothDevice bluetoothDevice;
    private BlufiCallback callback = new BlufiCallback() {
    };
    private BluetoothGatt gatt;
    /** The device at the other end while the link is up. */
    private Devices.Device device;
    private int wifiState;

    public BlufiClient(Context context, BluetoothDevice bluetoothDevice) {
        this.context = context.getApplicationContext();
        this.bluetoothDevice = bluetoothDevice;
    }

    public void setBlufiCallback(BlufiCallback callback) {
        this.callback = callback;
    }

    @SuppressLint("MissingPermission")
    public void connect() {
        gatt = bluetoothDevice.connectGatt(context, false, new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                if (g != gatt) return;
                if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                    device = deviceNamed(bluetoothDevice.getName());
                    if (device != null) {
                        answer(() -> callback.onGattPrepared(BlufiClient.this));
                        return;
                    }
                    close();
                    answer(() -> callback.onError(BlufiClient.this, BlufiCallback.CODE_NOT_BLUFI));
                } else if (status != BluetoothGatt.GATT_SUCCESS || newState == BluetoothProfile.STATE_DISCONNECTED) {
                    close();
                    answer(() -> callback.onError(BlufiClient.this,
                            status != BluetoothGatt.GATT_SUCCESS ? status : BlufiCallback.CODE_GATT_CLOSED));
                }
            }
        }, BluetoothDevice.TRANSPORT_LE);
    }

    @SuppressLint("MissingPermission")
    public void close() {
        BluetoothGatt g = gatt;
        gatt = null;
        device = null;
        if (g != null) {
            g.disconnect();
            g.close();
        }
    }

    public void requestDeviceWifiScan() {
        if (device == null) return;
        List<BlufiScanResult> results = new ArrayList<>();
        for (ScanResult r : wifi().getScanResults()) results.add(new BlufiScanResult(r.SSID, r.level));
        answer(() -> callback.onDeviceScanResult(this, BlufiCallback.STATUS_SUCCESS, results));
    }

    public void configure(BlufiConfigureParams params) {
        if (device == null || params.getOpMode() != 1) return;
        String ssid = new String(params.getStaSSIDBytes(), StandardCharsets.UTF_8);
        wifiState = 0;
        for (ScanResult r : wifi().getScanResults()) {
            if (ssid.equals(r.SSID)) wifiState = 3;
        }
        List<WifiConfiguration> saved = wifi().getConfiguredNetworks();
        for (WifiConfiguration c : saved == null ? new ArrayList<WifiConfiguration>() : saved) {
            if (wifiState == 3 && ("\"" + ssid + "\"").equals(c.SSID) && c.preSharedKey != null
                    && !c.preSharedKey.equals("\"" + params.getStaPassword() + "\"")) {
                wifiState = 1;
            }
        }
    }

    /** A frame of the app's protocol: serial, flag, length (2 bytes), function and reply id (2 bytes each), data. */
    public void postCustomData(byte[] frame) {
        if (device == null || frame.length < 8) return;
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        if (frame[7] == 0x0a) {
            data.write(wifiState);
            data.write(0);
        } else if (frame[7] == 0x0b) {
            byte[] productKey = device.productKey.getBytes(StandardCharsets.UTF_8);
            byte[] deviceName = device.deviceName.getBytes(StandardCharsets.UTF_8);
            data.write(productKey.length);
            data.write(productKey, 0, productKey.length);
            data.write(deviceName.length);
            data.write(deviceName, 0, deviceName.length);
        } else {
            return;
        }
        byte[] payload = data.toByteArray();
        byte[] reply = new byte[10 + payload.length];
        reply[0] = frame[0];
        reply[3] = (byte) (2 + payload.length);
        reply[5] = (byte) (frame[5] + 0x50);
        reply[7] = frame[7];
        System.arraycopy(payload, 0, reply, 10, payload.length);
        answer(() -> callback.onReceiveCustomData(this, BlufiCallback.STATUS_SUCCESS, reply));
    }

    private static Devices.Device deviceNamed(String advertisedName) {
        if (advertisedName == null) return null;
        for (Devices.Device d : Devices.nearby()) {
            if (advertisedName.endsWith(d.deviceName)) return d;
        }
        return null;
    }

    private WifiManager wifi() {
        return (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    private static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
