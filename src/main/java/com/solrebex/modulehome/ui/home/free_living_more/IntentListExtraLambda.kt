/*
 * Reads a child item list from the activity's intent extra, named by the key or else the property
 * name, or returns a default.
 */
package com.solrebex.modulehome.ui.home.free_living_more

import android.os.Parcelable
import com.solrebex.libcommonres.model.CommonLivingItemModel

internal class IntentListExtraLambda(
    private val key: String?,
    private val default: Any?
) : (
    android.app.Activity?,
    kotlin.reflect.KProperty<*>
) -> List<CommonLivingItemModel.CommonLivingChildItemModel> {
    /**
     * A null activity, a missing extra or a non-List value yields the default; a null default
     * fails the cast.
     */
    override fun invoke(
        activity: android.app.Activity?,
        property: kotlin.reflect.KProperty<*>
    ): List<CommonLivingItemModel.CommonLivingChildItemModel> =
        (activity?.intent?.run {
            (if (Parcelable::class.java.isAssignableFrom(List::class.java)) {
                getParcelableExtra<android.os.Parcelable>(
                    key ?: property.name
                )
            } else {
                // java.util.List does not extend Parcelable, so the check above is false and this
                // serializable lookup is the branch taken.
                getSerializableExtra(
                    key ?: property.name
                )
            }) as? List<CommonLivingItemModel.CommonLivingChildItemModel>
        } ?: default as List<CommonLivingItemModel.CommonLivingChildItemModel>)
}
