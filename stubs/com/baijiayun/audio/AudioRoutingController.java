// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
package com.baijiayun.audio;

public class AudioRoutingController {
    public enum AudioRoute { Headset, Earpiece, Speakerphone, HeadsetUsb, HeadsetBluetoothSco, HeadsetBluetooth }
}
