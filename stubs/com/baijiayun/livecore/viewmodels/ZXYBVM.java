// Stand-in for the live SDK's link to a Bluetooth writing board (the SDK is not served by any
// registry, and the device can't be had): no board is ever found or connected. Written from the
// UI's callers.
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.models.LPBleDevice;

import java.util.ArrayList;
import java.util.List;

import zalmenia.DeviceInfo;

public class ZXYBVM {
    public DeviceInfo getConnectedDevice() {
        return null;
    }

    public List<LPBleDevice> getRecentBleDevices() {
        return new ArrayList<>();
    }
}
