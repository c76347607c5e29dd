// Stand-in for the live SDK's Bluetooth writing board entry (the SDK is not served by any
// registry); fields written from the settings page (name).
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

public class LPBleDevice extends LPDataModel {
    public String name;
    public String address;
}
