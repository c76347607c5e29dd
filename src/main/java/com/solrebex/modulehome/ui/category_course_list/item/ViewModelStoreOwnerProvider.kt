/*
 * Turns a producer of Any? into a ViewModelStoreOwner producer by casting each result, which fails
 * for null or any other type.
 */
package com.solrebex.modulehome.ui.category_course_list.item

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> Any?,
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
