// Stand-in for BRV (com.drake.brv; no registry serves it), written from the app's callers.
package com.drake.brv.utils

object BRV {
    /** The data-binding variable id each row's model is set to (the app sets it at start). */
    var modelId = -1
}
