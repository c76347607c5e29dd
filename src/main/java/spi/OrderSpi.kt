/*
 * Contract only: freePayCourse, showStagesDialog and upgradeCoursePay suspend, showPayTypeDialog
 * reports the chosen pay type through its listener rather than a return value, and getPaySuccess
 * answers at once with an int.
 */
package spi

import androidx.fragment.app.FragmentActivity
import com.solrebex.libcommonres.model.base.BaseModel

/**
 * The order module's service (OrderSpiImpl, registered by ModuleOrderModuleGenerated), fetched
 * with service<OrderSpi>().
 */
interface OrderSpi {

    suspend fun freePayCourse(courseId: String, extra1: String, extra2: String): BaseModel

    suspend fun showStagesDialog(courseId: String): String

    fun showPayTypeDialog(price: String, payNowListener: (payType: String) -> Unit)

    /**
     * hbFqNum is the only parameter that may be null.
     */
    suspend fun upgradeCoursePay(
        context: FragmentActivity,
        payType: String,
        referenceId: String,
        referenceName: String,
        referenceType: String,
        srcCourseId: String,
        srcCategory: String,
        payPrice: String,
        hbFqNum: String?,
        teacherQrCode: String,
    )

    fun getPaySuccess(): Int
}
