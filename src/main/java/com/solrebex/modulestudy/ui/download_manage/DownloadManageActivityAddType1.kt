/*
 * Gives every item the same fixed type: both arguments are ignored, and invoke just forwards to
 * itemType.
 */
package com.solrebex.modulestudy.ui.download_manage

@Suppress("FunctionName")
internal class `DownloadManageActivity$AddType$1`(
    private val constant: Int
) : ((Any, Int) -> Int) {
    fun itemType(receiver: Any, nothing: Int): Int = constant
    override fun invoke(p1: Any, p2: Int): Int =
        itemType(p1, p2)
}
