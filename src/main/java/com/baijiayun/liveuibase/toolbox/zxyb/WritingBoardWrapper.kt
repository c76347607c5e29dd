/*
 * Keeps one ImageView in step with a writing board's connection, which runs through
 * liveRoom.zxybvm over BLE, serial port or USB. Construction subscribes on the main thread to the
 * view model's scan-status, scanned-device and connect-status streams. Scan events go to
 * deviceScanCallback, and connect states go to onConnectStatus and then connectStateCallback.
 * Assigning config sets the first icon and the click handler, but until all six ids differ from -1
 * the icon is left alone and connect-status events are dropped. Clicks pick a disconnect dialog, a
 * wake hint, a reconnect or a permission-gated device list from type and status, and onDestroy
 * ends all subscriptions.
 */
package com.baijiayun.liveuibase.toolbox.zxyb

import android.Manifest
import android.os.Build
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.baijiahulian.common.permission.AppPermissions
import com.baijiayun.bjyutils.log.LPLogger
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.toast.ToastCompat
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.widgets.dialog.CommonDialog
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.dialog.BluetoothDeviceDialog
import com.zxyb.zxybbaselib.ble.entity.BleDevice

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

/**
 * 直录播书写板大小图标处理逻辑
 */
class WritingBoardWrapper(
    private val context: AppCompatActivity,
    private val liveRoom: LiveRoom,
    private val icon: ImageView
) {
    /**
     * Gathers the three stream subscriptions from init and each delayed dialog task made by
     * showBluetoothDevicesDialog, so that onDestroy can end them in one call.
     */
    private var disposables = CompositeDisposable()
    /**
     * Holds only the subscription of the most recent permission request; each call to
     * showBleDialogWithPermission replaces it.
     */
    private var permissionDisposable: Disposable? = null
    /**
     * Created on first use, then reused, so the isAdded check in showBluetoothDevicesDialog can
     * find a dialog that is already open and refresh it.
     */
    private val bleDialog: BluetoothDeviceDialog by lazy {
        BluetoothDeviceDialog(liveRoom)
    }

    /**
     * 图标设置，设置-1使用默认图标
     */
    class Config {
        /**
         * Every id starts at -1, and while any of the six is still -1, initView returns early and
         * connect-status events are ignored, so a caller must set all six.
         */
        var bleConnectResId: Int = -1
        var bleDisconnectResId: Int = -1
        var bleSleepResId: Int = -1
        var usbConnectResId: Int = -1
        var usbDisconnectResId: Int = -1
        var usbSleepResId: Int = -1
    }

    /**
     * Each assignment reruns initView, which applies the disconnected icon and a fresh click
     * listener; assigning null changes nothing visible, because initView returns at once.
     */
    var config: Config? = null
        set(value) {
            field = value
            initView()
        }

    // 连接状态回调
    interface ConnectStateCallback {
        fun onConnectState(status: LPConstants.ZXYBConnectStatus)
    }

    /**
     * Called only after the config check passes and after onConnectStatus has already updated the
     * icon.
     */
    var connectStateCallback: ConnectStateCallback? = null

    // 蓝牙扫描回调
    interface DeviceScanCallback {
        fun onScanDevice(device: BleDevice?)
        fun onStartScan()
        fun onStopScan()
    }

    /**
     * Its methods run on the main thread, since each stream is observed on
     * AndroidSchedulers.mainThread().
     */
    var deviceScanCallback: DeviceScanCallback? = null

    val tag = "zyxb-ble"

    /**
     * Subscribing here means events can arrive before config is set; connect-status events in that
     * window are logged and then dropped.
     */
    init {
        subscribeZXYBSDK()
    }

    private fun initView() {
        // Bails out when config is null or any of its six ids is -1, leaving the icon and any
        // earlier click listener as they are.
        if (config == null || config != null &&
            (config!!.bleConnectResId == -1 || config!!.bleDisconnectResId == -1
                    || config!!.bleSleepResId == -1 || config!!.usbConnectResId == -1 || config!!.usbDisconnectResId == -1
                    || config!!.usbSleepResId == -1)
        ) {
            return
        }

        // The icon always starts as the disconnected variant, whatever the current status; serial
        // port and USB share the usb ids, and any other type keeps the current image.
        when (liveRoom.zxybvm.connectType) {
            LPConstants.ZXYBConnectType.TYPE_BLE -> icon.setImageResource(config!!.bleDisconnectResId)
            LPConstants.ZXYBConnectType.TYPE_SERIALPORT -> icon.setImageResource(config!!.usbDisconnectResId)
            LPConstants.ZXYBConnectType.TYPE_USB ->icon.setImageResource(config!!.usbDisconnectResId)
            else -> {
            }
        }

        // Type and status are read when the click happens, not when the listener is set, so one
        // listener follows later state changes.
        icon.setOnClickListener {
            if (liveRoom.zxybvm.connectType == LPConstants.ZXYBConnectType.TYPE_BLE) {
                // For BLE, success offers a manual disconnect, connecting is ignored, sleep shows
                // the wake tip, and unknown, fail or any other status opens the permission-gated
                // device list.
                when (liveRoom.zxybvm.connectStatus) {
                    LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SUCCESS -> {
                        CommonDialog(context, CommonDialog.ChoiceMode.Double_Blue)
                            .setMainDisplayText(context.resources.getString(R.string.base_live_ble_disconnect_by_hand))
                            .setPositive(context.resources.getString(R.string.base_confirm)) { dialog, which ->
                                dialog?.dismiss()
                                // The icon is reset right after closeZXYB rather than waiting for
                                // a status event; config?.let covers config having become null in
                                // the meantime.
                                liveRoom.zxybvm.closeZXYB()
                                config?.let { icon.setImageResource(it.bleDisconnectResId) }
                            }
                            .setNegative(context.resources.getString(R.string.base_cancel)) { dialog, which ->
                                dialog?.dismiss()
                            }.show()
                    }
                    LPConstants.ZXYBConnectStatus.CONNECT_STATUS_CONNECTING -> {
                    }
                    LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SLEEP -> {
                        ToastCompat.showToast(
                            context,
                            context.getString(R.string.base_live_usb_awake_tips),
                            Toast.LENGTH_SHORT
                        )
                    }
                    LPConstants.ZXYBConnectStatus.CONNECT_STATUS_UNKOWN -> {
                        showBleDialogWithPermission()
                    }
                    LPConstants.ZXYBConnectStatus.CONNECT_STATUS_FAIL -> {
                        showBleDialogWithPermission()
                    }
                    else -> {
                        showBleDialogWithPermission()
                    }
                }
            } else {
                // For serial port and USB, unknown calls connectZXYB directly, with no permission
                // request or device list, while fail and connecting do nothing.
                when (liveRoom.zxybvm.connectStatus) {
                    LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SUCCESS -> {
                        CommonDialog(context, CommonDialog.ChoiceMode.Double_Blue)
                            .setMainDisplayText(context.resources.getString(R.string.base_live_usb_disconnect_by_hand))
                            .setPositive(context.resources.getString(R.string.base_confirm)) { dialog, which ->
                                dialog?.dismiss()
                                liveRoom.zxybvm.closeZXYB()
                                config?.let { icon.setImageResource(it.usbDisconnectResId) }
                            }
                            .setNegative(context.resources.getString(R.string.base_cancel)) { dialog, which ->
                                dialog?.dismiss()
                            }.show()

                    }
                    LPConstants.ZXYBConnectStatus.CONNECT_STATUS_CONNECTING -> {
                    }
                    LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SLEEP -> {

                        // Only the serial port is woken in code through setWorkState(true); for
                        // USB the user just sees the wake tip.
                        if (liveRoom.zxybvm.connectType==LPConstants.ZXYBConnectType.TYPE_SERIALPORT) {
                            liveRoom.zxybvm.setWorkState(true)
                        } else if (liveRoom.zxybvm.connectType==LPConstants.ZXYBConnectType.TYPE_USB) {
                            ToastCompat.showToast(
                                context,
                                context.getString(R.string.base_live_usb_awake_tips),
                                Toast.LENGTH_SHORT
                            )
                        }
                    }
                    LPConstants.ZXYBConnectStatus.CONNECT_STATUS_UNKOWN -> {
                        liveRoom.zxybvm.connectZXYB()
                    }
                    LPConstants.ZXYBConnectStatus.CONNECT_STATUS_FAIL -> {
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Picks the bleXxx or usbXxx id by the current connectType. It relies on config!!, so callers
     * must run the config check first, as the connect-status subscription does.
     */
    private fun onConnectStatus(status: LPConstants.ZXYBConnectStatus) {
        when (status) {
            LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SUCCESS -> {
                icon.setImageResource(
                    if (liveRoom.zxybvm.connectType == LPConstants.ZXYBConnectType.TYPE_BLE) {
                        config!!.bleConnectResId
                    } else {
                        config!!.usbConnectResId
                    }
                )
                ToastCompat.showToast(
                    context,
                    context.getString(R.string.base_live_writing_board_connect_success),
                    Toast.LENGTH_SHORT
                )
            }
            // Sleep gives the sleep icon plus a long toast, whereas clicking a sleeping BLE icon
            // shows the same text as a short toast.
            LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SLEEP -> {
                icon.setImageResource(
                    if (liveRoom.zxybvm.connectType == LPConstants.ZXYBConnectType.TYPE_BLE) {
                        config!!.bleSleepResId
                    } else {
                        config!!.usbSleepResId
                    }
                )
                ToastCompat.showToast(
                    context,
                    context.getString(R.string.base_live_usb_awake_tips),
                    Toast.LENGTH_LONG
                )

            }
            // Only BLE gets the lost-connection dialog, and its reconnect button opens the device
            // list without dismissing this dialog. For other types a failure leaves the icon
            // unchanged.
            LPConstants.ZXYBConnectStatus.CONNECT_STATUS_FAIL -> {
                if (liveRoom.zxybvm.connectType == LPConstants.ZXYBConnectType.TYPE_BLE) {
                    CommonDialog(context, CommonDialog.ChoiceMode.Double_Blue)
                        .setMainDisplayText(context.resources.getString(R.string.base_live_writing_board_lose_connection))
                        .setSubtitleDisplayText(context.resources.getString(R.string.base_live_writing_board_lose_connection_tips))
                        .setSubtitleTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.base_live_bluetooth_disconnected_tips
                            )
                        )
                        .setNegative(context.resources.getString(R.string.base_cancel)) { dialog, which ->
                            dialog.dismiss()
                        }
                        .setPositive(context.resources.getString(R.string.base_live_reconnect)) { dialog, which ->
                            showBluetoothDevicesDialog()
                        }.show()
                }
            }
            // Unknown and every status not matched above both fall back to the disconnected icon
            // for the current type.
            LPConstants.ZXYBConnectStatus.CONNECT_STATUS_UNKOWN -> {
                icon.setImageResource(
                    if (liveRoom.zxybvm.connectType == LPConstants.ZXYBConnectType.TYPE_BLE) {
                        config!!.bleDisconnectResId
                    } else {
                        config!!.usbDisconnectResId
                    }
                )
            }
            else -> {
                icon.setImageResource(
                    if (liveRoom.zxybvm.connectType == LPConstants.ZXYBConnectType.TYPE_BLE) {
                        config!!.bleDisconnectResId
                    } else {
                        config!!.usbDisconnectResId
                    }
                )
            }
        }
    }

    /**
     * The permission library reports one Boolean for the whole request. If it is true, the device
     * list opens; if it is false, an information dialog shows the Bluetooth prompt text.
     */
    fun showBleDialogWithPermission() {
        val callback = Consumer<Boolean> { result ->
            if (result) {
                showBluetoothDevicesDialog()
            } else {
                CommonDialog(context, CommonDialog.ChoiceMode.Double_Blue)
                    .setMainDisplayText(context.resources.getString(R.string.base_live_ble_open_tips))
                    .setPositive(context.resources.getString(R.string.base_live_i_know_ok)) { dialog, which ->
                        dialog.dismiss()
                    }
                    .show()
            }
        }
        // BLUETOOTH_CONNECT and BLUETOOTH_SCAN are runtime permissions only from API 31 (Android
        // 12), so they are requested only there; older levels ask for location and
        // BLUETOOTH_ADMIN.
        permissionDisposable = if (Build.VERSION.SDK_INT < 31) {
            AppPermissions.newPermissions(context)
                .request(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH_ADMIN
                ).subscribe(callback)
        } else {
            AppPermissions.newPermissions(context)
                .request(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN
                ).subscribe(callback)
        }
    }

    private fun showBluetoothDevicesDialog() {
        // initZXYB runs on every opening. The dialog is handled one second later on the main
        // thread, so recentBleDevices is read after that delay.
        liveRoom.zxybvm.initZXYB(context)
        disposables.add(
            Observable.just("").delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // Showing a DialogFragment that is already added would throw, so an open
                    // dialog is refreshed instead; for example, two reconnect clicks in quick
                    // succession give one show and then one refresh.
                    if (bleDialog.isAdded) {
                        bleDialog.refresh()
                    } else {
                        bleDialog.setData(liveRoom.zxybvm.recentBleDevices)
                            .show(
                                context.supportFragmentManager, "BluetoothDeviceDialog"
                            )
                    }
                }
        )
    }

    private fun subscribeZXYBSDK() {
        //监听扫描状态
        disposables.add(liveRoom.zxybvm.observableOfScanStatus
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Only the true (scan started) value is logged, while both values reach the
                // callback.
                if (it) LPLogger.d(tag, "observableOfScanStatus=$it")
                if (it) {
                    deviceScanCallback?.onStartScan()
                } else {
                    deviceScanCallback?.onStopScan()
                }
            })

        //监听扫描到的设备
        disposables.add(liveRoom.zxybvm.observableOfScanDevice
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { device: BleDevice ->
                LPLogger.d(tag, "onScanDevice name=${device.name}, address=${device.address}")
                deviceScanCallback?.onScanDevice(device)
            })

        //监听连接状态
        disposables.add(
            liveRoom.zxybvm.observableOfConnectStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    LPLogger.d(tag, "connectStatus=${it}")
                    // This is the same check as initView: with no complete config the event is
                    // neither shown on the icon nor passed to connectStateCallback.
                    if (config == null || config != null &&
                        (config!!.bleConnectResId == -1 || config!!.bleDisconnectResId == -1
                                || config!!.bleSleepResId == -1 || config!!.usbConnectResId == -1
                                || config!!.usbDisconnectResId == -1
                                || config!!.usbSleepResId == -1)
                    ) {
                        return@subscribe
                    }
                    onConnectStatus(it)
                    connectStateCallback?.onConnectState(it)
                }
        )
    }

    /**
     * Disposes the stream subscriptions, any pending delayed dialog task and the latest permission
     * request, after which no callback here is called again.
     */
    fun onDestroy() {
        RxUtils.dispose(disposables)
        RxUtils.dispose(permissionDisposable)
    }
}
