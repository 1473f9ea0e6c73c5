package com.sysato.labremote.util.ble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import blufi.espressif.BlufiCallback;
import blufi.espressif.BlufiClient;
import blufi.espressif.params.BlufiConfigureParams;
import blufi.espressif.response.BlufiScanResult;

import com.sysato.labremote.util.Utils;

import java.util.List;

/**
 * The BluFi link to one device: opens it over Bluetooth LE, asks the device for the Wi-Fi networks
 * it sees, hands it the Wi-Fi settings and carries the app's frames as BluFi custom data. One link
 * at a time, shared by the pairing screens; every answer reaches them on the main thread.
 */
public class BleConnOperate {
    private static BleConnOperate instance;
    private Context context;
    private BluetoothDevice device;
    private BlufiClient client;
    private String deviceName;
    private String productKey;
    /** Kept for the screen that opened the link; nothing reads it yet. */
    private int enterHome;
    private ConnectedListener connected;
    private ScanListListener scanList;
    private OriginalDataListener bleDataListener;

    public static synchronized BleConnOperate getInstance(Context context) {
        if (instance == null) {
            instance = new BleConnOperate();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public void setEnterHome(int enterHome) {
        this.enterHome = enterHome;
    }

    public void setConnected(ConnectedListener connected) {
        this.connected = connected;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public void setScanList(ScanListListener scanList) {
        this.scanList = scanList;
    }

    public void setBleDataListener(OriginalDataListener bleDataListener) {
        this.bleDataListener = bleDataListener;
    }

    /**
     * Opens the link to the device set last, closing any earlier one. The connected listener then
     * gets 0 once the device is ready, or the error code when the link fails or drops.
     */
    public void connect() {
        disconnectGatt();
        Utils.D("BluFi connect " + productKey + " " + deviceName);
        BlufiClient c = new BlufiClient(context, device);
        c.setBlufiCallback(new BlufiCallback() {
            @Override
            public void onGattPrepared(BlufiClient blufiClient) {
                onMain(c, () -> {
                    if (connected != null) connected.onConnected(0);
                });
            }

            @Override
            public void onError(BlufiClient blufiClient, int errCode) {
                Utils.D("BluFi error " + errCode);
                onMain(c, () -> {
                    if (connected != null) connected.onConnected(errCode);
                });
            }

            @Override
            public void onDeviceScanResult(BlufiClient blufiClient, int status, List<BlufiScanResult> results) {
                if (status != STATUS_SUCCESS) return;
                onMain(c, () -> {
                    if (scanList != null) scanList.onScanList(results);
                });
            }

            @Override
            public void onReceiveCustomData(BlufiClient blufiClient, int status, byte[] data) {
                if (status != STATUS_SUCCESS || data == null || data.length < OriginalData.HEAD_LENGTH) return;
                Utils.D("BluFi received " + Utils.bytesToHex2(data));
                onMain(c, () -> {
                    if (bleDataListener != null) bleDataListener.originalData(new OriginalData(data));
                });
            }
        });
        client = c;
        c.connect();
    }

    public void disconnectGatt() {
        if (client != null) {
            client.close();
            client = null;
        }
    }

    /** Closes the link and forgets the device; the screens' listeners stay until replaced. */
    public void onDestroy() {
        disconnectGatt();
        device = null;
    }

    public void requestDeviceWifiScan() {
        if (client != null) client.requestDeviceWifiScan();
    }

    public void configure(BlufiConfigureParams params) {
        if (client != null) client.configure(params);
    }

    /** Sends a frame given as hex text. */
    public void postCustomData(String hex) {
        Utils.D("BluFi post " + hex);
        if (client != null) client.postCustomData(Utils.toByteArray(hex));
    }

    /** Runs an answer of the client c on the main thread, unless another link replaced it. */
    private void onMain(BlufiClient c, Runnable answer) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (client == c) answer.run();
        });
    }

    public interface ConnectedListener {
        void onConnected(int status);
    }

    public interface ScanListListener {
        void onScanList(List<BlufiScanResult> list);
    }

    public interface OriginalDataListener {
        void originalData(OriginalData data);
    }
}
