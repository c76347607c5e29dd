/*
 * Event wrapping a possibly null list of banner items for course home.
 */
package app.event

import com.solrebex.libcommonres.model.CommonBannerItemModel

object HomeBannerEvents {

    data class SwitchCourseHomeBannerData( val data: List<CommonBannerItemModel>?)
}
