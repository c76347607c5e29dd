/*
 * Backs the order address-change screen by parsing a bundled area list from assets into a cached
 * field and sending suspendable POST requests that list, save and update shipping addresses.
 * Callers should go through loadAddressAreas before reading addressAreaList directly, because
 * reading the lateinit field before it is set throws.
 */
package com.solrebex.moduleuser.ui.address.order_change

import android.content.res.AssetManager
import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libcommonres.model.base.BaseModel
import com.solrebex.moduleuser.model.AddressAreaModel
import com.solrebex.moduleuser.model.AddressListModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.decodeFromStream
import com.solrebex.libprovider.convert.JBNetConvert
import javax.inject.Inject

@HiltViewModel
class OrderChangeAddressViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
    BaseViewModel() {

    /**
     * 城市的地址
     */
    lateinit var addressAreaList: List<AddressAreaModel>

    var addressText = ""

    fun loadAddressAreas(assets: AssetManager): List<AddressAreaModel> {
        // Parsed once from the bundled asset and cached afterwards
        if (!::addressAreaList.isInitialized) {
            // The use block closes the asset stream even if decoding throws, and a failed decode
            // leaves the field unset, so the next call parses the file again.
            addressAreaList = assets.open("area.json").use {
                JBNetConvert.jsonDecoder.decodeFromStream<List<AddressAreaModel>>(it)
            }
        }
        return addressAreaList
    }


    /**
     * 收货地址列表
     */
    suspend fun reqAddressListData(): AddressListModel = coroutineScope {
        // coroutineScope ties the request to the caller's coroutine, so cancelling the caller also
        // cancels the request.
        Post<AddressListModel>("/address/list").await()
    }

    /**
     * 添加收货地址
     */
    suspend fun addAddress(
        name: String,
        phone: String,
        address: String,
        addtional: String,
        defaultAddress: String
    ): BaseModel = coroutineScope {
        Post<BaseModel>("/address/save") {
            // The body is a JSON object whose keys are sent exactly as written, so renaming a key
            // changes the request the server receives.
            json(
                "name" to name,
                "phone" to phone,
                "address" to address,
                "addtional" to addtional,
                "defaultAddress" to defaultAddress
            )
        }.await()
    }

    /**
     * 修改收货地址
     */
    suspend fun updateAddress(
        addressId: String,
        name: String,
        phone: String,
        address: String,
        addtional: String,
        defaultAddress: String
    ): BaseModel = coroutineScope {
        Post<BaseModel>("/address/update") {
            // The body has the same keys as addAddress, plus addressId.
            json(
                "addressId" to addressId,
                "name" to name,
                "phone" to phone,
                "address" to address,
                "addtional" to addtional,
                "defaultAddress" to defaultAddress
            )
        }.await()
    }
}
