// Stand-in for the writing-board (handwriting pad) SDK's Bluetooth device (the SDK is not served by
// any registry): a pad that a scan found, by its name and address. Written from
// WritingBoardWrapper's calls (device.name, device.address).
package com.zxyb.zxybbaselib.ble.entity;

public class BleDevice {
    private final String name;
    private final String address;

    public BleDevice(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
