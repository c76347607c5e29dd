/*
 * View model for the agreement list that keeps a search keyword in saved state and sends it with a
 * POST request. It also turns a category tree into a matching tree of bottom-dialog items.
 */
package com.solrebex.moduleuser.ui.agreement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libcommonres.model.CommonCategoryModel
import com.solrebex.libcommonres.model.CommonDialogBottomItemModel
import com.solrebex.moduleuser.model.AgreementModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.savedstate.liveDataProperty
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

@HiltViewModel
class AgreementViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Backed by the SavedStateHandle so the keyword survives recreation; it starts as an empty
     * string.
     */
    val searchKeyWords: MutableLiveData<String> by savedStateHandle.liveDataProperty("")

    /**
     * Copies the id and name of each category and recurses into its children. For example, one
     * category with two subcategories yields one item whose childModel holds two items.
     */
    fun convertCategories(dataList: MutableList<CommonCategoryModel.CommonCategoryItem>): MutableList<CommonDialogBottomItemModel> {
        val completeList = mutableListOf<CommonDialogBottomItemModel>()
        dataList.forEach {
            val model = CommonDialogBottomItemModel()
            model.id = it.categoryId
            model.name = it.name
            // A category without children keeps the default childModel of the new item.
            if (it.categoryNameVOList.isNotEmpty()) {
                model.childModel = convertCategories(it.categoryNameVOList)
            }
            completeList.add(model)
        }
        return completeList
    }

    suspend fun reqAgreementListData(): AgreementModel {
        // Post is started on the scope that coroutineScope provides, and await suspends until the
        // parsed AgreementModel comes back.
        return coroutineScope {
            Post<AgreementModel>("/course/protocols") {
                json("search" to searchKeyWords.value)
            }.await()
        }
    }

}
