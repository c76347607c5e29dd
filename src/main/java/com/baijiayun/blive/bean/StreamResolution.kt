/*
 * Pairs cdnName with a mutable StreamCDNInfo list, so equality and hashCode follow the list's
 * current contents.
 */
package com.baijiayun.blive.bean

data class StreamResolution(
        val cdnName: String,
        val cdnList: MutableList<StreamCDNInfo>,
)
