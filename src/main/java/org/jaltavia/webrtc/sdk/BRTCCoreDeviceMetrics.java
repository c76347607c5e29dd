/*
 * Supplies device and render metrics to native code through @CalledByNative getters. Each getter
 * except getAppMemUsage delegates to WifiUtil, NetworkUtil or CpuUtil and turns any exception into
 * 0 or an empty string. Render stats flow the other way: the listener from getRenderStatsListener
 * stores the latest info string for each peer and render type. getVideoRenderStates then reads
 * that string back for native callers.
 */
package org.jaltavia.webrtc.sdk;

import android.content.Context;
import android.util.Log;

import com.baijiayun.CalledByNative;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jaltavia.webrtc.sdk.bean.BRTCCoreVideoRenderStatsListener;
import org.jaltavia.webrtc.sdk.util.CpuUtil;
import org.jaltavia.webrtc.sdk.util.NetworkUtil;
import org.jaltavia.webrtc.sdk.util.WifiUtil;

public class BRTCCoreDeviceMetrics {
    private static final String TAG = "BRTCCoreDeviceMetrics";

    private Context context;
    private Map<String, String> renderStatsInfo =  new ConcurrentHashMap<String, String>();
    private BRTCCoreVideoRenderStatsListener renderStatsListener = new BRTCCoreVideoRenderStatsListener() {
        @Override
        public void onStatsUpdate(String peerId, int renderType, String info) {
            Log.v(TAG, "onStatsUpdate: " + peerId + "_" + renderType + ", " + info);
            // The key is peerId, an underscore and renderType; each update replaces the earlier
            // string for that key, so only the latest one is kept.
            renderStatsInfo.put(peerId + "_" + renderType, info);
        }
    };

    public BRTCCoreDeviceMetrics(Context context) {
        this.context = context;
    }

    public BRTCCoreVideoRenderStatsListener getRenderStatsListener() {
        return renderStatsListener;
    }

    @CalledByNative
    public int getWifiStrength() {
        try {
            // A failure here, as in the other getters, is reported as 0 rather than passed to the
            // native caller.
            return WifiUtil.getInstance(context).getWifiStrength();
        } catch (Exception e) {
            return 0;
        }
    }

    @CalledByNative
    public String getNetworkType() {
        try {
            return NetworkUtil.getNetworkType(context);
        } catch (Exception e) {
            return "";
        }
    }

    @CalledByNative
    public int getSysCpu() {
        try {
            return CpuUtil.getSystemCpuUsage();
        } catch (Exception e) {
            return 0;
        }
    }

    @CalledByNative
    public int getAppCpu() {
        try {
            return CpuUtil.getAppCpuUsage();
        } catch (Exception e) {
            return 0;
        }
    }

    @CalledByNative
    public int getAppMemUsage() {
        return 0;
    }

    @CalledByNative
    public int getMemUsage() {
        try {
            return CpuUtil.getMemUsage(context);
        } catch (Exception e) {
            return 0;
        }
    }

    @CalledByNative
    public String getVideoRenderStates(String peerId, int type) {
        // 类型 0 和 1 都映射为 0，其余类型映射为 1
        int newType;
        if (type == 0 || type == 1) {
            newType = 0;
        } else {
            newType = 1;
        }
        // Example: peer "a" with type 1 reads key "a_0", and type 3 reads "a_1". A key that has
        // never been reported yields "".
        String key = peerId + "_" + newType;
        if (renderStatsInfo.containsKey(key)) {
            return renderStatsInfo.get(key);
        }
        return "";
    }
}
