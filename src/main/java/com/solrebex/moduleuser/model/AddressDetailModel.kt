/*
 * Holds one serializable address record; selectMode and selected are transient flags, left out of
 * JSON and set to false on decoding.
 */
package com.solrebex.moduleuser.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class AddressDetailModel(
    val addressId: String,
    val name: String,
    val phone: String,
    val address: String,
    val addtional: String,
    val defaultAddress: String,
    @Transient
    var selectMode : Boolean = false,
    @Transient
    var selected: Boolean = false,
)
