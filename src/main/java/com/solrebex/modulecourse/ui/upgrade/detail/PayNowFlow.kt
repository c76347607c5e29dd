/*
 * Starts paying for a course upgrade through the OrderSpi service, from inside a loading dialog
 * scope.
 */
package com.solrebex.modulecourse.ui.upgrade.detail

import com.drake.net.utils.scopeDialog
import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.xiaojinzi.component.impl.service.service
import spi.OrderSpi

internal suspend fun CourseUpgradeDetailActivity.payNowFlow(
    type: String,
    model: CommonCourseItemModel
) {
    var stage: String? = null
    // Only type "2" asks the user for a stage via dialog; other types pass a null stage.
    if (type == "2") {
        stage = service<OrderSpi>()?.showStagesDialog(model.price)
    }

    scopeDialog {
        service<OrderSpi>()?.upgradeCoursePay(
            this@payNowFlow,
            type, model.courseId, model.name, "0", courseId, courseCategoryName, model.price,
            stage, model.qcode
        )
    }
}
