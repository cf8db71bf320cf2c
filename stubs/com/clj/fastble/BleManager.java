// Stand-in for FastBLE (com.clj.fastble.BleManager): a BLE scan on the device's BluetoothAdapter,
// with the scan rule's time-out; reports each device found and the list at the end.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.List;

public class BleManager {
    private static final BleManager INSTANCE = new BleManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Application context;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private BluetoothAdapter.LeScanCallback leScanCallback;
    private Runnable timeout;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        context = app;
    }

    private BluetoothAdapter adapter() {
        if (context == null) {
            return null;
        }
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    public boolean isSupportBle() {
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.isEnabled();
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    @SuppressWarnings("deprecation")
    public void scan(final BleScanCallback callback) {
        final BluetoothAdapter adapter = adapter();
        if (adapter == null || !adapter.isEnabled()) {
            callback.onScanStarted(false);
            return;
        }
        cancelScan();
        final List<BleDevice> found = new ArrayList<>();
        leScanCallback = new BluetoothAdapter.LeScanCallback() {
            @Override
            public void onLeScan(final BluetoothDevice device, final int rssi, final byte[] scanRecord) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        BleDevice bleDevice = new BleDevice(device, rssi, scanRecord);
                        found.add(bleDevice);
                        callback.onScanning(bleDevice);
                    }
                });
            }
        };
        boolean started = adapter.startLeScan(leScanCallback);
        callback.onScanStarted(started);
        if (!started) {
            leScanCallback = null;
            return;
        }
        timeout = new Runnable() {
            @Override
            public void run() {
                stopScan();
                callback.onScanFinished(found);
            }
        };
        handler.postDelayed(timeout, scanRule.getScanTimeOut());
    }

    @SuppressWarnings("deprecation")
    private void stopScan() {
        BluetoothAdapter adapter = adapter();
        if (adapter != null && leScanCallback != null) {
            adapter.stopLeScan(leScanCallback);
        }
        leScanCallback = null;
        timeout = null;
    }

    public void cancelScan() {
        if (timeout != null) {
            handler.removeCallbacks(timeout);
        }
        stopScan();
    }

    public void destroy() {
        cancelScan();
    }
}
