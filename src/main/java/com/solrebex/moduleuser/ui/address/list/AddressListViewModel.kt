/*
 * Serves address region data and wraps the address HTTP endpoints for the address list screen. The
 * region list is decoded once from the bundled area.json asset into addressAreaList and reused
 * afterwards. Each request method POSTs to an /address path and suspends on await until the
 * response is decoded into its model type. The request methods share no state and need no call
 * order.
 */
package com.solrebex.moduleuser.ui.address.list

import android.content.res.AssetManager
import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libcommonres.model.base.BaseModel
import com.solrebex.moduleuser.model.AddressAreaModel
import com.solrebex.moduleuser.model.AddressListModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.solrebex.libprovider.convert.JBNetConvert
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.decodeFromStream

@HiltViewModel
class AddressListViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
    BaseViewModel() {


    /**
     * Reading this before loadAddressAreas has run throws UninitializedPropertyAccessException.
     */
    lateinit var addressAreaList: List<AddressAreaModel>


    fun loadAddressAreas(assets: AssetManager): List<AddressAreaModel> {

        // Parsed once from the bundled asset, then served from the cache
        if (!::addressAreaList.isInitialized) {
            // use closes the asset stream even when decoding throws; a failed decode leaves the
            // field unset, so the next call tries again.
            addressAreaList = assets.open("area.json").use {
                @OptIn(ExperimentalSerializationApi::class)
                JBNetConvert.jsonDecoder.decodeFromStream<List<AddressAreaModel>>(it)
            }
        }

        return addressAreaList
    }

    suspend fun reqAddressListData(): AddressListModel = coroutineScope {
        // Sends no body; the result is decoded into AddressListModel, and a failed request
        // surfaces as an exception from await.
        Post<AddressListModel>("/address/list").await()
    }

    suspend fun deleteAddress(addressId: String): BaseModel = coroutineScope {
        Post<BaseModel>("/address/delete") {
            json(
                "addressId" to addressId
            )
        }.await()
    }

    suspend fun addAddress(
        name: String,
        phone: String,
        address: String,
        addtional: String,
        defaultAddress: String
    ): BaseModel = coroutineScope {
        // All five values go in one JSON body under these exact keys.
        Post<BaseModel>("/address/save") {
            json(
                "name" to name,
                "phone" to phone,
                "address" to address,
                "addtional" to addtional,
                "defaultAddress" to defaultAddress
            )
        }.await()
    }

    suspend fun updateAddress(
        addressId: String,
        name: String,
        phone: String,
        address: String,
        addtional: String,
        defaultAddress: String
    ): BaseModel = coroutineScope {
        // Sends the same fields as save, plus addressId to pick the record being changed.
        Post<BaseModel>("/address/update") {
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
