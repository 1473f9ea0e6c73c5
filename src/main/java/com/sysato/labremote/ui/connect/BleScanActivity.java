/*
 * Lists nearby BLE devices whose advertised name starts with the nameFilter prefix from the
 * intent, and connects to the one the user taps through the shared BleConnOperate. Permissions are
 * requested on every onStart. Once they are granted, scan() clears old results, starts a
 * low-latency scan and submits a worker that refreshes the list about once a second and stops the
 * scan after roughly 4 seconds. The scan callback fills mDeviceMap, and onIntervalScanUpdate
 * copies it into mBleList on the UI thread. A connect status of 0 opens WIFIListActivity, and a
 * RESULT_OK coming back is passed upward before this screen closes.
 */
package com.sysato.labremote.ui.connect;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sysato.labremote.R;
import com.sysato.labremote.adapter.BleScanAdapter;
import com.sysato.labremote.base.BaseActivity;
import com.sysato.labremote.databinding.ActivityBleScanBinding;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;
import com.sysato.labremote.util.ble.BleConnOperate;
import com.sysato.labremote.view.DialogUtil;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BleScanActivity extends BaseActivity<ActivityBleScanBinding> implements BleScanAdapter.OnItemClickListener {
    private BleScanAdapter mAdapter;
    /**
     * Holds the UI-thread copy the adapter shows. onItemClick indexes into it by row position, so
     * it is replaced only in the same step that hands it to the adapter.
     */
    private List<ScanResult> mBleList;
    /**
     * Keyed by device address, so repeated advertisements from one device overwrite its entry
     * instead of adding rows. It is concurrent because the scan callback writes to it while the
     * worker thread copies it.
     */
    private Map<String, ScanResult> mDeviceMap;
    private ScanCallback mScanCallback;
    /**
     * Volatile because scan() writes it on the UI thread and the worker loop reads it to measure
     * the 4-second window.
     */
    private volatile long mScanStartTime;
    private BleConnOperate ble;

    /**
     * A single-thread executor, so scan workers run one at a time and a new one queues behind one
     * still running.
     */
    private ExecutorService mThreadPool;
    /**
     * Holds only the most recently submitted worker, which is the only one stopScan can cancel.
     */
    private Future mUpdateFuture;
    private String productKey;
    private String deviceName;
    private String nameFilter;

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);

        binding.title.tvTitle.setText(R.string.ble_conn);
        binding.title.ivBack.setOnClickListener(this);
        Intent intent = getIntent();
        productKey = intent.getStringExtra("productKey");
        deviceName = intent.getStringExtra("deviceName");
        nameFilter = intent.getStringExtra("nameFilter");

        mThreadPool = Executors.newSingleThreadExecutor();

        binding.ble.refresh.setColorSchemeResources(R.color.colorAccent);

        binding.ble.refresh.setOnRefreshListener(this::scan);

        mBleList = new LinkedList<>();
        mDeviceMap = new ConcurrentHashMap<>();
        mScanCallback = new ScanCallback();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.ble.recyclerView.setLayoutManager(layoutManager);
        mAdapter = new BleScanAdapter(this);
        binding.ble.recyclerView.setAdapter(mAdapter);
        mAdapter.setItemClick(this);
        ble = BleConnOperate.getInstance(this);
        ble.setDeviceName(deviceName);
        ble.setProductKey(productKey);
        ble.setEnterHome(0);
        // Only status 0 counts as connected: it hides the loading dialog and opens the Wi-Fi list
        // with request code 369. Any other status changes nothing here.
        ble.setConnected((status) -> {
            if (status == 0) {
                hideLoading();
                startActivityForResult(new Intent(this, WIFIListActivity.class).putExtra("productKey",productKey).putExtra("deviceName",deviceName),369);
            }
        });


    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so coming back from settings or from the Wi-Fi list asks for
        // permissions again and, once granted, starts a fresh scan.
        checkPermission();
    }

    private void checkPermission() {
        // Android 12 and later use the Bluetooth runtime permissions. Versions 6.0 to 11 also need
        // location permissions to receive scan results. Below 6.0 there is no runtime grant, so
        // scanning starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            getPermission(Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getPermission(Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION);

        } else {
            scan();
        }
    }

    private void scan() {
        // Without scan permission it stops the refresh spinner and returns before clearing the
        // list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
            binding.ble.refresh.setRefreshing(false);
            return;
        }
        // Clears the adapter and both stores, so rows from the previous scan never mix with the
        // new one.
        mAdapter.clear();
        mAdapter.notifyDataSetChanged();
        mDeviceMap.clear();
        mBleList.clear();

        //开始扫描
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();

        // If Bluetooth is off or no LE scanner is available, the spinner stops and a dialog offers
        // to open the Bluetooth settings.
        if (bluetoothAdapter.isEnabled() && bluetoothLeScanner != null) {
            //判断location是否开启
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                // On 6.0 and later the code also requires location services to be on; otherwise it
                // shows a toast and gives up.
                boolean isEnabled = locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager);
                if (!isEnabled) {
                    ToastUtil.show(getString(R.string.main_location_disable_msg));
                    binding.ble.refresh.setRefreshing(false);
                    return;
                }
            }

            // Recorded just before startScan so the worker's 4-second window starts with the scan.
            mScanStartTime = SystemClock.elapsedRealtime();
            ScanSettings settings = new ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                    .build();
            // With a null filter list every advertiser is reported; matching by name prefix
            // happens in onLeScan.
            bluetoothLeScanner.startScan(null, settings, mScanCallback);

            // After each 1-second sleep the worker stops once more than 4000 ms have passed since
            // mScanStartTime. Updates at about 1, 2 and 3 seconds pass the check, and the one near
            // 4000 ms may or may not. A last update with canceled=true then ends the spinner.
            mUpdateFuture = mThreadPool.submit(() -> {
                while (true) {
                    if (Thread.currentThread().isInterrupted()) {
                        break;
                    }
                    try {
                        // Update the list view every 1 second
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // An interrupt from cancel(true) or shutdownNow also ends the loop, but it
                        // still falls through to stopping the scan and the final update.
                        break;
                    }
                    if (SystemClock.elapsedRealtime() - mScanStartTime > 4000) {
                        break;
                    }
                    onIntervalScanUpdate(false);
                }
                //扫描结束
                BluetoothLeScanner bluetoothLeScanner1 = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
                if (bluetoothLeScanner1 != null)
                    bluetoothLeScanner1.stopScan(mScanCallback);
                onIntervalScanUpdate(true);

                Utils.D("Scan ble thread is interrupted");
            });
        } else {
            binding.ble.refresh.setRefreshing(false);
            DialogUtil.belConn(this, () -> startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS)));
        }
    }


    @Override
    public void onItemClick(View view, int pos) {
        showLoading();
        // pos matches mBleList because the list and the adapter's data are set together in one
        // UI-thread update.
        ScanResult scanResult = mBleList.get(pos);
        BluetoothDevice device = scanResult.getDevice();
        // The result comes back through the setConnected callback registered in initBase.
        ble.setDevice(device);
        ble.connect();
    }

    private void getPermission(String... permissions) {
        // Scanning starts only when every requested permission is granted. A partial grant or a
        // denial leaves the list empty with no message.
        PermissionX.init(baseActivity)
                .permissions(permissions)
                .request((allGranted, grantedList, deniedList) -> {
                    Utils.D("allGranted== " + allGranted);
                    if (allGranted) {
                        scan();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back)
            finish();
    }

    private void stopScan() {
        BluetoothLeScanner bluetoothLeScanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
        // cancel(true) interrupts the worker, which then stops the scan itself and posts the final
        // update.
        if (mUpdateFuture != null) mUpdateFuture.cancel(true);

        if (bluetoothLeScanner != null) {
            // On Android 12 and later without BLUETOOTH_SCAN, the direct stopScan call is skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            bluetoothLeScanner.stopScan(mScanCallback);
        }
        Utils.D("Stop scan ble");
    }

    /**
     * canceled=true marks the last update after the scan window ends; only that one turns off the
     * refresh spinner.
     */
    private void onIntervalScanUpdate(boolean canceled) {
        // Snapshot taken on the worker thread. The map's order is not stable, so rows can reorder
        // between updates.
        List<ScanResult> newScanResults = new ArrayList<>(mDeviceMap.values());
        runOnUiThread(() -> {
            mBleList.clear();
            mBleList.addAll(newScanResults);
            mAdapter.scanBle(mBleList);
            mAdapter.notifyDataSetChanged();
            if (canceled)
                binding.ble.refresh.setRefreshing(false);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK from a child, such as the Wi-Fi list, is passed up unchanged and this
        // screen closes.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the scan and cancels the worker before shutdownNow, then disconnects GATT and
        // releases the shared BleConnOperate.
        stopScan();
        mThreadPool.shutdownNow();
        ble.disconnectGatt();
        ble.onDestroy();
    }

    private class ScanCallback extends android.bluetooth.le.ScanCallback {
        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            // Each batched result goes through the same filter as a single result.
            for (ScanResult result : results) {
                onLeScan(result);
            }
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            onLeScan(result);
        }

        private void onLeScan(ScanResult result) {
            // On Android 12 and later, reading the device name needs BLUETOOTH_CONNECT, so without
            // it every result is ignored.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(BleScanActivity.this, Manifest.permission.BLUETOOTH_CONNECT) !=PackageManager.PERMISSION_GRANTED){
                return;
            }
            String name = result.getDevice().getName();
            Utils.D("scanResult Name == "+name);
            // Devices without a name are dropped. For example, with prefix "SYSATO_FAST_A_", a
            // device named "SYSATO_FAST_A_01" is kept, and a later result from the same address
            // replaces it.
            if (name != null && name.startsWith(nameFilter)) {
                mDeviceMap.put(result.getDevice().getAddress(), result);
            }
        }
    }

}
