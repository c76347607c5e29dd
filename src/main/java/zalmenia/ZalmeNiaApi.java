/*
 * Static entry point for a coordinate-input device reached over Bluetooth LE, USB or a serial
 * port. initialize records the link kind in connectionType and prepares the matching singleton
 * manager. Later calls read connectionType to pick BleConnectionManager, UsbConnectionManager or
 * SerialConnectionManager, and they write those managers' public fields directly. initialize must
 * run before openUsbDevice or startBleScan can find their system services, and closeDevice ends a
 * session. Several methods (callback registration, setEventListener, closeDevice) also act on the
 * serial manager whatever the link kind.
 */
package zalmenia;

import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.RectF;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import android_serialport_api.SerialPort;

import com.zxyb.zxybbaselib.UsbConnectionManager;

import transport.BleConnectionManager;
import transport.DelayedStartTask;
import transport.SerialConnectionManager;

import callbacks.BleScanCallback;
import callbacks.DeviceStatusCallback;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ZalmeNiaApi {
   // 0: Bluetooth LE, 2: USB, any other value: serial port
   public static int connectionType;

   /**
    * Returns 1 when the chosen link is prepared. It returns 0 when Bluetooth LE cannot be prepared
    * (null context, no BluetoothManager service or no adapter), and -1 for type 1 or an unknown
    * type. connectionType is set before any check, so a failed BLE call or a type-1 call still
    * changes how later calls are routed. An unknown type leaves it unchanged, and until this runs
    * it holds the default 0, which routes calls to the BLE manager.
    */
   public static int initialize(Context context, int devType) {
      switch (devType) {
         case 0:
            connectionType = 0;
            if (context != null) {
               BleConnectionManager manager = BleConnectionManager.getInstance();
               manager.context = context;
               // Reuses a BluetoothManager kept from an earlier call; otherwise it fetches the
               // system service and stores it in the same expression.
               if (manager.bluetoothManager != null
                     || (manager.bluetoothManager = (BluetoothManager) context.getSystemService("bluetooth")) != null) {
                  BluetoothAdapter adapter = manager.bluetoothManager.getAdapter();
                  manager.bluetoothAdapter = adapter;
                  if (adapter != null) {
                     // An adapter that is off is asked to turn on; the method does not wait for
                     // that and still returns 1.
                     if (!adapter.isEnabled()) {
                        manager.bluetoothAdapter.enable();
                     }
                     // Starts with an empty work region, which setWorkRegion later replaces.
                     manager.workRegion = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
                     return 1;
                  }
               }
            }

            return 0;
         case 1:
            connectionType = 1;
            return -1;
         case 2:
            connectionType = 2;
            UsbConnectionManager usbManager = UsbConnectionManager.getInstance();
            usbManager.context = context;
            // Permission answers and attach/detach events all reach usbManager.usbReceiver through
            // this one filter. The custom permission action must match the Intent built in
            // openUsbDevice.
            usbManager.usbManager = (UsbManager) context.getSystemService("usb");
            IntentFilter filter = new IntentFilter();
            filter.addAction("ZXYB.USB.PERMISSION");
            filter.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED");
            filter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED");
            context.registerReceiver(usbManager.usbReceiver, filter);
            // Fixed pool of two threads over an unbounded queue; with equal core and maximum
            // sizes, no thread is ever discarded for idling.
            usbManager.executor = new ThreadPoolExecutor(2, 2, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
            return 1;
         default:
            return -1;
      }
   }

   /**
    * Scans attached USB devices for the vendor and product IDs chosen by pid, then opens the first
    * match or requests permission for it. Returns 0 once a match is found, even if only a
    * permission request went out. Returns -1 when initialize has not stored the system USB manager
    * or nothing matches. The pid switch runs inside the loop, so an unsupported pid throws
    * IllegalStateException only when at least one device is attached; with an empty list the
    * method returns -1.
    */
   public static int openUsbDevice(int pid, boolean bLog) {
      UsbConnectionManager usbManager = UsbConnectionManager.getInstance();
      UsbManager systemUsbManager = usbManager.usbManager;
      if (systemUsbManager == null) {
         return -1;
      }

      HashMap<String, UsbDevice> deviceList = systemUsbManager.getDeviceList();
      Log.e("ZXYBUsbManager", "XYOpen: " + deviceList.size());
      for (String key : deviceList.keySet()) {
         UsbDevice device = deviceList.get(key);
         int vendorId = 12267;
         int productId;
         // pid 4 and 5 share the default vendor ID and differ in product ID, and pid 6 also
         // changes the vendor ID. For example, pid 5 matches a device reporting vendor 12267 and
         // product 6188.
         switch (pid) {
            case 4:
               productId = 6184;
               break;
            case 5:
               productId = 6188;
               break;
            case 6:
               productId = 6190;
               vendorId = 10473;
               break;
            default:
               throw new IllegalStateException("Unexpected value: " + pid);
         }

         if (device.getVendorId() == vendorId && device.getProductId() == productId) {
            // Stored before the permission check so that both branches, including
            // requestPermission below, work on usbManager.usbDevice.
            usbManager.usbDevice = device;
            if (usbManager.usbManager.hasPermission(device)) {
               usbManager.log("grand", "hasPermission");
               usbManager.openDevice();
               return 0;
            }

            // Without permission, the answer arrives as the ZXYB.USB.PERMISSION broadcast that
            // initialize registered usbReceiver for; this method does not open the device on this
            // path.
            PendingIntent broadcast = PendingIntent.getBroadcast(usbManager.context, 0, new Intent("ZXYB.USB.PERMISSION"), 0);
            usbManager.usbManager.requestPermission(usbManager.usbDevice, broadcast);
            return 0;
         }
      }

      return -1;
   }

   /**
    * Opens /dev/ttyS1 for uartNo 1 and /dev/ttyS2 for any other value, at 115200 baud with flags
    * 0. Returns 0 on success, or -2 when an IOException is caught.
    */
   public static int openSerialPort(int uartNo, boolean bLog) {
      String path = "/dev/ttyS1";
      if (uartNo != 1) {
         path = "/dev/ttyS2";
      }

      SerialConnectionManager serialManager = SerialConnectionManager.getInstance();
      serialManager.logEnabled = bLog;
      try {
         // Both streams are stored before reading is set and the read task is submitted, so the
         // task starts with the input stream in place. The two commands are written only after the
         // task has been submitted.
         serialManager.outputStream = (serialManager.serialPort = new SerialPort(new File(path), 115200, 0)).getOutputStream();
         serialManager.inputStream = serialManager.serialPort.getInputStream();
         serialManager.reading = true;
         serialManager.executor.execute(serialManager.readTask);
         Log.e("test", "writeSerialData: start");
         serialManager.write("FEFE7600000000");
         serialManager.write("FEFE0400000000");
         Log.e("test", "writeSerialData: write");
         return 0;
      } catch (IOException e) {
         e.printStackTrace();
         Log.e("test", "writeSerialData: printStackTrace");
         return -2;
      }
   }

   /**
    * Tears down the current link, then tries to close whichever serial streams and port are open,
    * whatever connectionType says, and returns 0 in every case. Under BLE it stops scanning and
    * sets connection state 4 before resetting the connection. It also drops deviceInfo and closes
    * the USB manager.
    */
   public static int closeDevice() {
      switch (connectionType) {
         case 0:
            BleConnectionManager manager = BleConnectionManager.getInstance();
            manager.stopScan();
            manager.connectionState = 4;
            manager.resetConnection();
            manager.deviceInfo = null;
            UsbConnectionManager.getInstance().close();
            break;
         case 2:
            UsbConnectionManager.getInstance().close();
            break;
         default:
            break;
      }

      SerialConnectionManager serialManager = SerialConnectionManager.getInstance();
      Log.e("close", "close: ");
      try {
         serialManager.reading = false;
         // Each stream or port field is set to null after closing, so a repeated closeDevice skips
         // it.
         OutputStream outputStream = serialManager.outputStream;
         if (outputStream != null) {
            outputStream.close();
            Log.e("close", "close:mOutputStream ");
            serialManager.outputStream = null;
         }

         InputStream inputStream = serialManager.inputStream;
         if (inputStream != null) {
            inputStream.close();
            Log.e("close", "close:mInputStream ");
            serialManager.inputStream = null;
         }

         if (serialManager.serialPort != null) {
            // A failure while closing the port is caught here, so serialPort is still cleared
            // below.
            try {
               Log.e("close", "close:mSerialPort 1111111 ");
               serialManager.serialPort.close();
            } catch (Exception e) {
               e.printStackTrace();
               Log.e("close", "close:mSerialPort22222222 ");
            }

            Log.e("close", "close:mSerialPort ");
            serialManager.serialPort = null;
         }
      } catch (Exception e) {
         e.printStackTrace();
         Log.e("close", "close:Exception ");
      }

      return 0;
   }

   /**
    * Always sends through the BLE manager, regardless of connectionType.
    */
   public static void resetDevice() {
      BleConnectionManager.getInstance().sendCommand("FEFE7800000000");
   }

   /**
    * Prepares a resumed transfer and needs allSize > 0 and nextOffset < allSize. It resets
    * progress to 0, sets transfer state 1, then asks the manager to resume from nextOffset.
    * Returns 0 only when resumeFrom succeeds, otherwise -1; the fields stay changed even if it
    * fails. Example: allSize 1000 with nextOffset 1000 returns -1 at once, while nextOffset 400
    * proceeds to resumeFrom(400).
    */
   public static int resumeTransfer(int allSize, int nextOffset, int xyLocalRecoveryBreakpoint) {
      BleConnectionManager manager = BleConnectionManager.getInstance();
      if (nextOffset < allSize && allSize > 0) {
         manager.transferTotal = allSize;
         manager.transferProgress = 0;
         manager.transferState = 1;
         if (manager.resumeFrom(nextOffset)) {
            // The local breakpoint is recorded only after a successful resume and only when
            // positive; 0 or less keeps the previous value.
            if (xyLocalRecoveryBreakpoint > 0) {
               Log.e("断点续传", "开始:" + xyLocalRecoveryBreakpoint);
               manager.recoveryBreakpoint = xyLocalRecoveryBreakpoint;
            }
            return 0;
         }
      }

      return -1;
   }

   /**
    * Stops any scan, then connects to the MAC address through GATT with autoConnect false. Returns
    * -1 when the adapter is missing or mac is null or empty, and -4 when Bluetooth is off. Returns
    * 0 as soon as connectGatt is called; the connection outcome arrives later through
    * manager.gattCallback.
    */
   public static int connectBle(String mac) {
      BleConnectionManager manager = BleConnectionManager.getInstance();
      manager.stopScan();
      if (manager.bluetoothAdapter != null && !TextUtils.isEmpty(mac)) {
         BluetoothAdapter adapter = manager.bluetoothAdapter;
         if (adapter == null || !adapter.isEnabled()) {
            return -4;
         }

         // State -1 is set and the old connection reset before the new GATT object replaces
         // bluetoothGatt.
         manager.connectionState = -1;
         manager.resetConnection();
         BluetoothDevice remoteDevice = manager.bluetoothAdapter.getRemoteDevice(mac);
         if (remoteDevice != null) {
            manager.bluetoothGatt = remoteDevice.connectGatt(manager.context, false, manager.gattCallback);
            return 0;
         }
      }

      return -1;
   }

   /**
    * Stores a work region on the manager for connectionType (BLE for 0, USB for 2, serial
    * otherwise) and returns it. Edges must satisfy left <= right and top <= bottom, or
    * IllegalArgumentException is thrown; equal edges pass. The returned RectF is the same object
    * stored as workRegion, so the fitting below also changes the stored region.
    */
   public static RectF setWorkRegion(int leftMm, int topMm, int rightMm, int bottomCm, boolean bFirstXY) {
      Log.e("test", "XYSetWorkRegion: :" + connectionType);
      int type = connectionType;
      if (type != 0) {
         if (type != 2) {
            // Serial branch, taken for type 1 and any value other than 0 and 2.
            SerialConnectionManager serialManager = SerialConnectionManager.getInstance();
            if (leftMm > rightMm) {
               throw new IllegalArgumentException("left must left < right ");
            }
            if (topMm > bottomCm) {
               throw new IllegalArgumentException("top must top < bottom ");
            }

            RectF region = new RectF(leftMm, topMm, rightMm, bottomCm);
            serialManager.workRegion = region;
            if (bFirstXY) {
               // shrink one side so the region keeps the device's aspect ratio
               float width = rightMm - leftMm;
               float height = bottomCm - topMm;
               float ratio = serialManager.maxX / serialManager.maxY;
               // Wide case, with maxX equal to maxY so the ratio is 1: left 0, top 0, right 200,
               // bottom 100 gives width/height 2 > 1. So fitted = 100, left = 0 + (200 - 100) / 2
               // = 50 and right = 150, giving 50,0,150,100.
               if (width / height > ratio) {
                  float fitted = height * ratio;
                  region.right = (region.left = leftMm + (width - fitted) / 2.0F) + fitted;
                  return region;
               }

               float fitted = width / ratio;
               region.bottom = (region.top = topMm + (height - fitted) / 2.0F) + fitted;
            }

            return region;
         }

         // USB branch, with the same checks and fitting, using the USB manager's maxX and maxY.
         UsbConnectionManager usbManager = UsbConnectionManager.getInstance();
         if (leftMm > rightMm) {
            throw new IllegalArgumentException("left must left < right ");
         }
         if (topMm > bottomCm) {
            throw new IllegalArgumentException("top must top < bottom ");
         }

         RectF region = new RectF(leftMm, topMm, rightMm, bottomCm);
         usbManager.workRegion = region;
         if (bFirstXY) {
            float width = rightMm - leftMm;
            float height = bottomCm - topMm;
            float ratio = usbManager.maxX / usbManager.maxY;
            if (width / height > ratio) {
               float fitted = height * ratio;
               region.right = (region.left = leftMm + (width - fitted) / 2.0F) + fitted;
               return region;
            }

            // Tall case, with ratio 1: left 0, top 0, right 100, bottom 300 gives width/height
            // 0.33, not above 1. So fitted = 100, top = 0 + (300 - 100) / 2 = 100 and bottom =
            // 200.
            float fitted = width / ratio;
            region.bottom = (region.top = topMm + (height - fitted) / 2.0F) + fitted;
         }

         return region;
      }

      // BLE branch, with the same fitting based on the BLE manager's maxX and maxY.
      BleConnectionManager manager = BleConnectionManager.getInstance();
      if (leftMm > rightMm) {
         throw new IllegalArgumentException("must left < right  ");
      }
      if (topMm > bottomCm) {
         throw new IllegalArgumentException("must bottom < top  ");
      }

      RectF region = new RectF(leftMm, topMm, rightMm, bottomCm);
      manager.workRegion = region;
      if (bFirstXY) {
         float width = rightMm - leftMm;
         float height = bottomCm - topMm;
         float ratio = manager.maxX / manager.maxY;
         if (width / height > ratio) {
            float fitted = height * ratio;
            region.right = (region.left = leftMm + (width - fitted) / 2.0F) + fitted;
            return region;
         }

         float fitted = width / ratio;
         region.bottom = (region.top = topMm + (height - fitted) / 2.0F) + fitted;
      }

      return region;
   }

   // a null callback clears all registered scan callbacks
   public static void addScanCallback(BleScanCallback callback) {
      BleConnectionManager manager = BleConnectionManager.getInstance();
      if (callback == null) {
         manager.scanCallbacks.clear();
         return;
      }

      // The callback is both key and value, so registering the same instance twice keeps a single
      // entry.
      if (!manager.scanCallbacks.containsKey(callback)) {
         manager.scanCallbacks.put(callback, callback);
      }
   }

   /**
    * Null is ignored here, unlike addScanCallback, where null clears the map.
    */
   public static void removeScanCallback(BleScanCallback callback) {
      BleConnectionManager manager = BleConnectionManager.getInstance();
      if (callback != null) {
         manager.scanCallbacks.remove(callback);
      }
   }

   /**
    * Returns silently without a context from initialize or without the BLE system feature.
    * Otherwise it stops any running scan, sets the scanning flag, starts the adapter scan, and
    * then gives each registered scan callback onStartScan.
    */
   public static void startBleScan() {
      BleConnectionManager manager = BleConnectionManager.getInstance();
      Context context = manager.context;
      if (context == null || !context.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le")) {
         return;
      }

      manager.stopScan();
      manager.scanning = true;
      manager.bluetoothAdapter.startLeScan(manager.leScanCallback);
      for (Object key : manager.scanCallbacks.keySet()) {
         ((BleScanCallback) manager.scanCallbacks.get(key)).onStartScan();
      }
   }

   public static void stopBleScan() {
      // The flag check means stopScan is called only while scanning is true.
      if (BleConnectionManager.getInstance().scanning) {
         BleConnectionManager.getInstance().stopScan();
      }
   }

   /**
    * Only the BLE manager holds this callback, and a new call replaces the previous one.
    */
   public static void setStatusCallback(DeviceStatusCallback callback) {
      BleConnectionManager.getInstance().statusCallback = callback;
   }

   // a null callback clears all registered callbacks
   public static void addEnvNotifyCallback(EnvNotifyCallback callback) {
      switch (connectionType) {
         case 0: {
            BleConnectionManager manager = BleConnectionManager.getInstance();
            if (callback == null) {
               manager.envNotifyCallbacks.clear();
            } else if (!manager.envNotifyCallbacks.containsKey(callback)) {
               manager.envNotifyCallbacks.put(callback, callback);
            }
         }
         case 2: {
            UsbConnectionManager usbManager = UsbConnectionManager.getInstance();
            if (callback == null) {
               usbManager.envNotifyCallbacks.clear();
            } else if (!usbManager.envNotifyCallbacks.containsKey(callback)) {
               usbManager.envNotifyCallbacks.put(callback, callback);
            }
            break;
         }
         default:
            break;
      }

      // Whatever connectionType is, the serial manager also gets the callback, or has its
      // callbacks cleared when callback is null; it logs each new registration.
      SerialConnectionManager serialManager = SerialConnectionManager.getInstance();
      if (callback == null) {
         serialManager.envNotifyCallbacks.clear();
         return;
      }

      if (!serialManager.envNotifyCallbacks.containsKey(callback)) {
         serialManager.envNotifyCallbacks.put(callback, callback);
         Log.e("test", "setXyEnvNotifyProcCallback: +1");
      }
   }

   public static void removeEnvNotifyCallback(EnvNotifyCallback callback) {
      switch (connectionType) {
         case 0: {
            BleConnectionManager manager = BleConnectionManager.getInstance();
            if (callback != null) {
               manager.envNotifyCallbacks.remove(callback);
            }
         }
         case 2: {
            UsbConnectionManager usbManager = UsbConnectionManager.getInstance();
            if (callback != null) {
               usbManager.envNotifyCallbacks.remove(callback);
            }
            break;
         }
         default:
            break;
      }

      // The serial manager's entry is removed in every case, in addition to any per-type removal
      // above.
      SerialConnectionManager serialManager = SerialConnectionManager.getInstance();
      if (callback != null) {
         serialManager.envNotifyCallbacks.remove(callback);
      }
   }

   public static void setEventListener(DeviceEventListener deviceEventListener) {
      switch (connectionType) {
         case 0:
            BleConnectionManager.getInstance().eventListener = deviceEventListener;
         case 2:
            UsbConnectionManager.getInstance().eventListener = deviceEventListener;
            break;
         default:
            break;
      }

      // The serial manager receives the listener whatever connectionType is.
      SerialConnectionManager.getInstance().eventListener = deviceEventListener;
   }

   /**
    * Returns the info held by the manager for connectionType; type 1 and unknown types read the
    * serial manager. The result can be null, for instance after closeDevice under BLE.
    */
   public static DeviceInfo getDeviceInfo() {
      switch (connectionType) {
         case 0:
            return BleConnectionManager.getInstance().deviceInfo;
         case 2:
            return UsbConnectionManager.getInstance().deviceInfo;
         default:
            return SerialConnectionManager.getInstance().deviceInfo;
      }
   }

   /**
    * Acts only on the serial manager. Enabling writes one command, and writes a second only when
    * no device info or no serial number is known yet. It then schedules a DelayedStartTask on the
    * main thread 10 ms later. Disabling marks the manager disabled only when the write returns 0.
    */
   public static void setDeviceEnabled(boolean bEnabled) {
      if (bEnabled) {
         SerialConnectionManager.getInstance().write("FEFE7600000000");
         if (SerialConnectionManager.getInstance().deviceInfo == null || SerialConnectionManager.getInstance().deviceInfo.getSerialNumber() == null) {
            SerialConnectionManager.getInstance().write("FEFE0400000000");
         }

         Handler handler = new Handler(Looper.getMainLooper());
         handler.postDelayed(new DelayedStartTask(), 10L);
      } else if (SerialConnectionManager.getInstance().write("FEFE7500000000") == 0) {
         SerialConnectionManager.getInstance().disabled = true;
      }
   }
}
