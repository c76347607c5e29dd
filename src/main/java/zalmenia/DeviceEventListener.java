/*
 * Receiver for coordinate packets, soft-key codes and button indexes, installed through
 * setEventListener.
 */
package zalmenia;

import android_serialport_api.XYDataPacket;

public interface DeviceEventListener {
   void onXYPackDataProc(XYDataPacket xYDataPacket);

   void onSoftKeyCallBack(int i);

   void onBtnIndexCallBack(int i);
}
