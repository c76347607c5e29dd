/*
 * Serializable selectable item whose id can be read from the id, cid or bid JSON keys, and which
 * notifies data bindings when its checked flag changes.
 */
package com.solrebex.libcommonres.model

import androidx.databinding.BaseObservable
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class CommonAssociationItemModel(
    @JsonNames("cid", "bid") val id: String = "",
    val label: String = "",
    val name: String = "",
    val teacherName: String = "",
    var beginTime: String = "",
    var endTime: String = "",
) : BaseObservable() {

    var checked: Boolean = false
        set(value) {
            field = value
            // notifyChange reports every property as changed, so bound views refresh the whole
            // item and not only checked.
            notifyChange()
        }
}
