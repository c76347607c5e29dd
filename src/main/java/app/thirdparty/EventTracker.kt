/*
 * Sends analytics events to Umeng: a caller passes an event ID (one of the event constants below)
 * and key/value pairs keyed by the parameter constants. trackEvent copies the pairs into a map,
 * turns it into JSON, logs it, and submits it as one attribute. The constructor is private, so
 * callers reach the method through the single `instance`.
 */
package app.thirdparty

import androidx.collection.ArrayMap
import com.drake.logcat.LogCat
import com.umeng.analytics.MobclickAgent
import org.json.JSONObject
import com.solrebex.libbase.base.AppContextProvider

/**
 * 友盟统计事件追踪
 */
class EventTracker private constructor() {
    companion object {
        const val ORG = "org"
        const val OPEN_CLICK = "open-click"
        const val COURSE_CLICK = "course-click"
        const val REGISTER_SUCCESS = "register-success"
        const val BANNER_CLICK_HOME_1 = "banner-click-home-1"
        const val BANNER_CLICK_HOME_2 = "banner-click-home-2"
        const val BANNER_CLICK_USER = "banner-click-user"
        const val BANNER_CLICK_COURSE = "banner-click-course"
        const val BANNER_CLICK_OFFLINE_INSTITUTIONS_LIST = "banner-click-offline-institutions-list"
        const val BANNER_CLICK_OFFLINE_INSTITUTIONS_DETAIL =
            "banner-click-offline-institutions-detail"
        const val DIALOG_CLICK_HOME: String = "dialog-click-home"
        const val HOME_MAIN_COURSE: String = "home-main-course"

        const val HOME_EXAMS_EASON_CLICK: String = "home-exams-eason-click"
        const val HOME_KING_KONG_CLICK: String = "home-king-kong-click"
        const val HOME_COURSE_CLASSIFICATION_CLICK: String = "home-course-classification-click"
        const val BOTTOM_TAB_CLICK: String = "bottom-tab-click"
        const val MINE_MENU_CLICK: String = "mine-menu-click"

        // 课程ID
        const val COURSE_ID: String = "courseId"
        // 课程名称
        const val COURSE_NAME: String = "courseName"

        const val LINK_TYPE: String = "linkType"

        const val LINK_CONTENT: String = "linkContent"

        const val INDEX: String = "index"
        const val VIDEO_ID: String = "videoId"
        const val NAME: String = "name"

        const val CATEGORY_ID: String = "categoryId"
        const val CATEGORY_NAME: String = "categoryName"

        /**
         * Created eagerly along with the companion object. Since the constructor is private, this
         * is the only EventTracker there is.
         */
        val instance = EventTracker()
    }

    /**
     * @param eventId 事件名称
     * @param params 事件扩展数据
     */
    fun trackEvent(eventId: String, label: String?, vararg params: Pair<String, Any?>) {
        // The pairs are copied through mapOf, so a key passed twice keeps its last value. For
        // example, `COURSE_ID to 1, COURSE_ID to 2` leaves `courseId` = 2. With no params the map
        // is empty and the JSON is `{}`.
        val map = ArrayMap<String, Any?>()
        map.putAll(mapOf(*params))
        LogCat.d(eventId)
        LogCat.d(map.toString())
        LogCat.d(JSONObject(map).toString())
        // The whole parameter set travels as one string attribute named "info" holding the JSON
        // text, not as separate Umeng attributes. For example, `COURSE_ID to 7` is sent as info =
        // `{"courseId":7}`.
        MobclickAgent.onEventObject(
            AppContextProvider.getContext(),
            eventId,
            mapOf("info" to JSONObject(map).toString())
        )
    }
}
