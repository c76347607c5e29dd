/*
 * Bottom dialog option whose childModel nests further options, empty by default.
 */
package com.solrebex.libcommonres.model

data class CommonDialogBottomItemModel(
    var id:String = "",
    var name:String = "",
    var childModel:List<CommonDialogBottomItemModel> = listOf(),
)
