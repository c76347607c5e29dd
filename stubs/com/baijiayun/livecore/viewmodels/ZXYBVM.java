// Stand-in for the live SDK's link to a Bluetooth writing board (the SDK is not served by any
// registry, and the device can't be had): no board is ever found. Written from the UI's callers.
package com.baijiayun.livecore.viewmodels;

public class ZXYBVM {
}
