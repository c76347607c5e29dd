/*
 * Serializable push-settings model: groups of push entries, each with an observable status that
 * updates data-bound views whenever it is set.
 */
package com.solrebex.moduleuser.model

import androidx.databinding.BaseObservable
import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class SettingPushModel(
    val list: List<SettingPushItemModel>
) : BaseModel() {

    @Serializable
    data class SettingPushItemModel(
        val pushList: List<SettingPushChildItemModel>,
    )

    @Serializable
    data class SettingPushChildItemModel(
        val pushId: String,
        val ticker: String,
    ) : BaseObservable() {
        /**
         * Declared outside the constructor, so the data class's equals, hashCode, copy and
         * toString ignore status.
         */
        var status: String = "0"
            set(value) {
                field = value
                notifyChange()
            }

    }
}
