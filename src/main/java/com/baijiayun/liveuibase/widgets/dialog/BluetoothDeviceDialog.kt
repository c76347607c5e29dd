package com.baijiayun.liveuibase.widgets.dialog

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.LPBleDevice
import com.baijiayun.liveuibase.R
import com.zxyb.zxybbaselib.ble.entity.BleDevice
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The writing boards to connect: the recent ones and those the room's Bluetooth scan finds, with
 * the scan's state (searching, or none found once it ends without one).
 */
class BluetoothDeviceDialog(private val liveRoom: LiveRoom) : BaseDialogFragment() {

    private var recent: List<LPBleDevice> = emptyList()
    private val found = mutableListOf<BleDevice>()
    private var scanning = false
    private val disposables = CompositeDisposable()

    override fun getLayoutId() = R.layout.bjy_base_dialog_bluetooth_device

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        title(getString(R.string.bjy_base_setting_bluetooth_devices))
        disposables.add(liveRoom.zxybvm.observableOfScanStatus.observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (it) found.clear()
            scanning = it
            refresh()
        })
        disposables.add(liveRoom.zxybvm.observableOfScanDevice.observeOn(AndroidSchedulers.mainThread()).subscribe {
            found.add(it)
            refresh()
        })
    }

    /** The recent boards shown above those found. */
    fun setData(devices: List<LPBleDevice>): BluetoothDeviceDialog {
        recent = devices
        return this
    }

    /** Shows the boards and the scan's state as they are now. */
    fun refresh() {
        if (isQueryPlusNull) return
        val list = `$`.id(R.id.bluetooth_device_list).view<LinearLayout>()
        list.removeAllViews()
        (recent.map { it.name } + found.map { it.name }).forEach { name ->
            list.addView(TextView(list.context).apply { text = name; setPadding(0, 12, 0, 12) })
        }
        `$`.id(R.id.bluetooth_scan_status_tv).text(when {
            scanning -> R.string.base_live_ble_scanning
            list.childCount == 0 -> R.string.base_live_ble_none_found
            else -> R.string.base_live_ble_found
        })
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }
}
