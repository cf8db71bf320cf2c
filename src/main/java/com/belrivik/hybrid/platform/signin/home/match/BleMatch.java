/*
 * Scans for iBeacon advertisements and checks them against the beacons configured in the sign-in
 * model. start clears any earlier BleManager state and fails at once when Bluetooth is off or fine
 * location is unavailable. Otherwise it runs a scan of up to two minutes without connecting. A
 * beacon matches when its proximity UUID equals the model's Bluetooth UUID, ignoring case, and its
 * major and minor equal those of a list entry. A match goes to the listener as MatchType.BLE
 * success, and a scan that ends with no match while Bluetooth is on reports BleNone.
 */
package com.belrivik.hybrid.platform.signin.home.match;

import android.Manifest;
import android.content.Context;
import android.util.Log;

import androidx.core.content.PermissionChecker;

import com.belrivik.hybrid.platform.signin.bean.SignMacAddModel;
import com.belrivik.hybrid.platform.signin.utils.SignUtil;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.List;

public class BleMatch implements MatchHander {

    private Context context;
    private SignMacAddModel model;
    /**
     * Set through setBsMatchListener; while it is null, scanning still runs but no result is
     * reported.
     */
    BsMatchListener bsMatchListener;
    /**
     * Reset on each start and read when the scan finishes, so a match during the scan suppresses
     * the BleNone failure.
     */
    boolean matchSuccess;

    private MatchFailedData matchFailedData;
    private MatchSuccessData matchSuccessData;

    @Override
    public BleMatch init(Context context, SignMacAddModel model) {
        this.context = context;
        this.model = model;
        return this;
    }

    @Override
    public void start() {
        matchSuccess = false;
        // Calls destroy on the BleManager singleton, which drops state left by an earlier start
        // before the new checks.
        BleManager.getInstance().destroy();

        // Each early failure copies isOnlyCheckBle from the model. Bluetooth off gives
        // BlePermissionErr, and missing permission or location services off gives BleLocErr.
        if (!BleManager.getInstance().isBlueEnable()) {
            Log.i("BleMatch", "蓝牙开关未开启");

            final MatchFailedData.BLE ble = new MatchFailedData.BLE();
            ble.isOnlyBle = model.getData().isOnlyCheckBle();
            ble.type = MatchFailedData.FailedType.BlePermissionErr;
            matchFailed(ble);
            return;
        }

        //定位权限
        boolean permission = PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PermissionChecker.PERMISSION_GRANTED && SignUtil.isLocationEnabled(context);

        if (!permission) {
            Log.i("BleMatch", "定位权限未开启");
            final MatchFailedData.BLE ble = new MatchFailedData.BLE();
            ble.isOnlyBle = model.getData().isOnlyCheckBle();
            ble.type = MatchFailedData.FailedType.BleLocErr;
            matchFailed(ble);
            return;
        }

        // The timeout is 2 × 60,000 ms, which is 120 seconds, after which onScanFinished runs.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder().setAutoConnect(false).setScanTimeOut(2 * 60_000).build();  // 不连接 指定时间后停止扫描
        try {
            BleManager.getInstance().initScanRule(scanRuleConfig);
            BleManager.getInstance().scan(new BleScanCallback() {
                @Override
                public void onScanStarted(boolean success) {
                    Log.i("BleMatch", "开始扫描");
                }

                @Override
                public void onScanning(BleDevice bleDevice) {
                    try {
                        // fromScanData returns null for advertisements it does not read as an
                        // iBeacon, and those are ignored.
                        IBeaconClass.iBeacon iBeacon = IBeaconClass.fromScanData(bleDevice.getDevice(), bleDevice.getRssi(), bleDevice.getScanRecord());
                        if (iBeacon != null) {
                            //这里加入判断防止扫描完成后
                            if (!BleManager.getInstance().isBlueEnable()) {
                                return;
                            }

                            Log.i("BleMatch", "扫描的 bleUuid=" + iBeacon.proximityUuid);
                            Log.i("BleMatch", "扫描的 bleMinor=" + iBeacon.minor);
                            Log.i("BleMatch", "扫描的 bleMajor=" + iBeacon.major);

                            // The UUID compare ignores case, while major and minor must both be
                            // equal. The inner loop has no break, so each list entry with that
                            // major and minor gives its own success report.
                            if (iBeacon.proximityUuid.equalsIgnoreCase(model.getData().getBluetoothUUID())) {
                                for (SignMacAddModel.DataBean.BleListBean item : model.getData().getBluetoothList()) {
                                    if (item.major == iBeacon.major && item.minor == iBeacon.minor) {
                                        matchSuccess = true;
                                        Log.i("BleMatch", "匹配成功 ibeacon name =" + iBeacon.name);
                                        Log.i("BleMatch", "匹配成功 bleItem name =" + item.bluetoothName);
                                        // The success data combines the scanned UUID, minor, major
                                        // and address with the list entry's name and id.
                                        MatchSuccessData.BLE ble = new MatchSuccessData.BLE();
                                        ble.uuid = iBeacon.proximityUuid;
                                        ble.name = item.bluetoothName;
                                        ble.minor = iBeacon.minor;
                                        ble.major = iBeacon.major;
                                        ble.bleMac = iBeacon.bluetoothAddress;
                                        ble.id = item.id;
                                        matchSuccess(ble);
                                        try {
                                            BleManager.getInstance().cancelScan();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onScanFinished(List<BleDevice> scanResultList) {
                    Log.i("BleMatch", "结束扫描");
                    // When Bluetooth was switched off during the scan, control goes to the else
                    // branch, which only writes a log line and reports nothing.
                    if (!matchSuccess && BleManager.getInstance().isBlueEnable()) {
                        Log.i("BleMatch", "匹配失败");
                        final MatchFailedData.BLE ble = new MatchFailedData.BLE();
                        ble.isOnlyBle = model.getData().isOnlyCheckBle();
                        ble.type = MatchFailedData.FailedType.BleNone;
                        BleManager.getInstance().cancelScan();
                        matchFailed(ble);
                    } else {
                        Log.i("BleMatch", "匹配成功");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels the scan after notifying, but only when a listener is set.
     */
    private void matchFailed(final MatchFailedData.BLE ble) {
        if (bsMatchListener != null) {
            if (matchFailedData == null) {
                matchFailedData = new MatchFailedData();
            }
            matchFailedData.setBle(ble);
            bsMatchListener.onMatchFailed(MatchType.BLE, matchFailedData);
            try {
                BleManager.getInstance().cancelScan();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores the beacon data as the BLE part of the reused MatchSuccessData before notifying.
     */
    private void matchSuccess(MatchSuccessData.BLE ble) {
        if (bsMatchListener != null) {
            if (matchSuccessData == null) {
                matchSuccessData = new MatchSuccessData();
            }
            matchSuccessData.setBle(ble);
            bsMatchListener.onMatchSuccess(MatchType.BLE, matchSuccessData);
        }
    }

    @Override
    public void stop() {
        // Exceptions from cancelScan are printed and not rethrown.
        try {
            BleManager.getInstance().cancelScan();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public BleMatch setBsMatchListener(BsMatchListener bsMatchListener) {
        this.bsMatchListener = bsMatchListener;
        return this;
    }
}
