// Stand-in for BRV's ItemExpand, written from the app's callers: a model that shows or hides the
// list of sub-items below it.
package com.drake.brv.item

interface ItemExpand {
    /** Position of this group among the adapter's models. */
    var itemGroupPosition: Int

    /** Whether the sub-items are shown. */
    var itemExpand: Boolean

    /** The sub-items shown while expanded. */
    val itemSublist: List<Any?>?
}
