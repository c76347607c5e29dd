package com.solrebex.modulehome.ui.home.free_living_more

import com.solrebex.libcommonres.model.CommonLivingItemModel
import com.solrebex.libcompose.base.UiState

/**
 * MVI UI State — Free Living More
 */
data class FreeLivingMoreUiState(
    val loading: Boolean = false,
    val freeLivingList: List<CommonLivingItemModel.CommonLivingChildItemModel> = emptyList(),
) : UiState
