// Stand-in for the live SDK's link to a writing board, a handwriting pad on Bluetooth, a serial port
// or USB (the SDK and its pad SDK are not served by any registry, and the device can't be had): a
// plain device stand-in with no pad. A Bluetooth scan runs SCAN_SECONDS and ends with none found; a
// pad on the serial port or USB can't be connected, as none is attached. Written from the UI's
// callers (WritingBoardWrapper, the settings page).
package com.baijiayun.livecore.viewmodels;

import android.content.Context;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livecore.models.LPBleDevice;
import com.zxyb.zxybbaselib.ble.entity.BleDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import zalmenia.DeviceInfo;

public class ZXYBVM {
    /** How long a Bluetooth scan for pads lasts. */
    public static final int SCAN_SECONDS = 3;

    private LPConstants.ZXYBConnectStatus connectStatus = LPConstants.ZXYBConnectStatus.CONNECT_STATUS_UNKOWN;
    private final BehaviorSubject<Boolean> scanStatus = BehaviorSubject.createDefault(false);
    private final PublishSubject<BleDevice> scanDevice = PublishSubject.create();
    private final PublishSubject<LPConstants.ZXYBConnectStatus> connectStatusChange = PublishSubject.create();
    private Disposable scan;

    public DeviceInfo getConnectedDevice() {
        return null;
    }

    public List<LPBleDevice> getRecentBleDevices() {
        return new ArrayList<>();
    }

    /** Pads are looked for on Bluetooth. */
    public LPConstants.ZXYBConnectType getConnectType() {
        return LPConstants.ZXYBConnectType.TYPE_BLE;
    }

    public LPConstants.ZXYBConnectStatus getConnectStatus() {
        return connectStatus;
    }

    /** Starts the pad SDK and a scan for pads: none answers, so the scan ends with none found. */
    public void initZXYB(Context context) {
        if (scan != null) scan.dispose();
        scanStatus.onNext(true);
        scan = Observable.timer(SCAN_SECONDS, TimeUnit.SECONDS).subscribe(it -> scanStatus.onNext(false));
    }

    /** Connects the pad on the serial port or USB: none is attached. */
    public void connectZXYB() {
        setConnectStatus(LPConstants.ZXYBConnectStatus.CONNECT_STATUS_FAIL);
    }

    /** Stops scanning and lets go of the pad. */
    public void closeZXYB() {
        if (scan != null) scan.dispose();
        scanStatus.onNext(false);
        setConnectStatus(LPConstants.ZXYBConnectStatus.CONNECT_STATUS_DISCONNECT);
    }

    /** Wakes (or puts to sleep) the connected pad; there is none. */
    public void setWorkState(boolean work) {
    }

    private void setConnectStatus(LPConstants.ZXYBConnectStatus status) {
        connectStatus = status;
        connectStatusChange.onNext(status);
    }

    /** Whether a scan runs (the current state first). */
    public Observable<Boolean> getObservableOfScanStatus() {
        return scanStatus;
    }

    public Observable<BleDevice> getObservableOfScanDevice() {
        return scanDevice;
    }

    public Observable<LPConstants.ZXYBConnectStatus> getObservableOfConnectStatus() {
        return connectStatusChange;
    }
}
