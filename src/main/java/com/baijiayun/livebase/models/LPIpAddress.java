/*
 * Server endpoint holding an IP and port read from JSON, plus url and tag fields mapped under
 * their own names.
 */
package com.baijiayun.livebase.models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class LPIpAddress {
    @SerializedName("port")
    public int         port;
    @SerializedName("ip")
    public String      ipAddr;
    public String      url;
    public String		tag;

    public LPIpAddress() {}

    public LPIpAddress(String ipAddr, int port) {
        this.port = port;
        this.ipAddr = ipAddr;
    }

    /**
     * Joins the parts as "ip:port", e.g. ipAddr "host" with port 80 gives "host:80". A port of 0
     * or below drops the ":port" part, and an empty ip leaves just ":80".
     */
    public String getAll() {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(ipAddr)) {
            sb.append(ipAddr);
        }
        if (port > 0) {
            sb.append(":");
            sb.append(port);
        }
        return sb.toString();
    }
}
