/*
 * Returns the MMKV key-value store with ID "pip" each time it is invoked.
 */
package com.baijiayun.liveuibase.speaklist.item

import com.tencent.mmkv.MMKV

object RemoteItemMmkvSupplier : () -> MMKV {
     override fun invoke(): MMKV = MMKV.mmkvWithID("pip")
}
