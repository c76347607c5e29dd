// Backend stand-in's course paths (part of stubs/server, written from the app's requests and
// response models): a small course catalogue (paid courses, a free one, live courses) and, for
// each signed-in account of UserHandlers, its owned courses, reserved live rooms, collects and
// received coupons, kept in BackendServer.state. /course/gainCourse grants a free course without
// payment and refuses a paid one. The course list (/course/courseMain) is the catalogue's courses
// in the category and sub-category asked for, or whose name holds the word searched. Fixed lists
// (teachers, upgrades) are data files under data/.
package server.handlers

import com.google.gson.GsonBuilder
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random
import server.BackendServer
import server.Handlers
import server.ServerRequest

object CourseHandlers : Handlers {
    /** A paid course the accounts own from the start, and one they don't. */
    const val PAID_COURSE = "11"
    const val UNOWNED_COURSE = "15"
    const val FREE_COURSE = "21"
    /** A live course not started yet (reserve, then remind) and one that is on now (enter). */
    const val LIVE_COURSE = "12"
    const val LIVING_COURSE = "13"
    const val COUPON = "k3"

    private val gson = GsonBuilder().serializeNulls().create()
    private val server = BackendServer

    private fun course(id: String, name: String, price: String, teacher: String, status: String = "", roomId: String = "",
                       twoCategoryId: String = "11") = mapOf(
        "courseId" to id, "categoryId" to "1", "twoCategoryId" to twoCategoryId, "name" to name, "subName" to "$name（全程班）",
        "price" to price, "oldPrice" to price,
        "realPrice" to price, "lessons" to "24", "label" to "精品#录播", "teacherName" to teacher, "teacherImage" to "",
        "teacherId" to "t1", "categoryName" to "会计", "beginTime" to "2026-01-01", "endTime" to "2026-12-31",
        "buys" to "128", "imageUrl" to "", "intro" to "<p>$name 课程介绍</p>", "notes" to "<p>购买须知：购买后一年内有效</p>",
        "qcode" to "", "status" to status, "roomId" to roomId
    )

    val COURSES = mapOf(
        PAID_COURSE to course(PAID_COURSE, "会计基础精讲", "299", "王老师"),
        FREE_COURSE to course(FREE_COURSE, "财务入门公开课", "0", "李老师"),
        UNOWNED_COURSE to course(UNOWNED_COURSE, "财务管理精讲", "399", "李老师"),
        "17" to course("17", "中级会计实务", "499", "王老师", twoCategoryId = "12"),
        LIVE_COURSE to course(LIVE_COURSE, "财务管理直播", "0", "王老师", "0", "r1"),
        LIVING_COURSE to course(LIVING_COURSE, "税法直播答疑", "0", "李老师", "1", "3002")
    )

    @Suppress("UNCHECKED_CAST")
    internal fun account(request: ServerRequest): UserHandlers.Account? =
        request.token?.let { (server.state["user.tokens"] as? Map<String, UserHandlers.Account>)?.get(it) }

    @Suppress("UNCHECKED_CAST")
    private fun set(key: String, stuId: String, seed: String): MutableSet<String> =
        (server.state.getOrPut(key) { ConcurrentHashMap<String, MutableSet<String>>() } as MutableMap<String, MutableSet<String>>)
            .getOrPut(stuId) { ConcurrentHashMap.newKeySet<String>().apply { add(seed) } }

    /** The courses the account owns (bought or granted): the paid course from the start. */
    fun owned(a: UserHandlers.Account) = set("course.owned", a.stuId, PAID_COURSE)

    /** The live courses the account reserved: the one on now from the start. */
    fun reserved(a: UserHandlers.Account) = set("course.reserved", a.stuId, LIVING_COURSE)

    private fun ServerRequest.p(name: String) = params[name]?.takeIf { it.isNotEmpty() && it != "null" }

    /** Whether [item] is in the category and sub-category that [r] asks for ("0", "-1" or none: any). */
    internal fun inCategory(item: Map<String, Any?>, r: ServerRequest) =
        listOf("categoryId", "twoCategoryId").all { r.p(it).let { id -> id == null || id == "0" || id == "-1" || id == item[it] } }

    /** Whether [name] holds the word that [r] searches for, if any. */
    internal fun found(name: Any?, r: ServerRequest) = r.p("search").let { it == null || name.toString().contains(it) }

    private fun ok(vararg fields: Pair<String, Any?>) = gson.toJson(mapOf("code" to "0", "msg" to "") + fields)
    private fun fail(msg: String, code: String = "1") = gson.toJson(mapOf("code" to code, "msg" to msg))

    private fun signedIn(path: String, handler: (ServerRequest, UserHandlers.Account) -> String) = server.answer(path) { r ->
        account(r)?.let { handler(r, it) } ?: fail("请先登录", "401")
    }

    internal fun living(c: Map<String, String>, a: UserHandlers.Account?) = mapOf(
        "courseId" to c["courseId"], "roomId" to c["roomId"], "title" to c["name"], "teacherName" to c["teacherName"],
        "label" to c["label"], "startDate" to "12-20", "startTime" to "19:00", "status" to c["status"], "buys" to c["buys"],
        "stuId" to if (a != null && c["courseId"] in reserved(a)) a.stuId else "", "categoryName" to c["categoryName"]
    )

    private fun detail(c: Map<String, String>, a: UserHandlers.Account?): String {
        val id = c.getValue("courseId")
        val collectId = a?.let { (it.courses + it.lives).firstOrNull { m -> m["courseId"] == id }?.get("collectId") } ?: "0"
        val reservedBy = if (a != null && id in reserved(a)) a.stuId else ""
        val coupon = if (c["realPrice"] == "0") null else UserHandlers.claimable(UserHandlers.COUPONS.getValue(COUPON), a)
        val info = c + mapOf("collectId" to collectId, "stuId" to reservedBy)
        val syllabus = listOf(mapOf("courseId" to id, "courseSyllabusId" to "${id}01", "name" to "第一章 总论", "type" to "1", "free" to "1"))
        val recommend = COURSES.values.filter { it["courseId"] != id && it["status"] == "" }
        return ok(
            "info" to info, "brothers" to null, "coupon" to coupon, "defAddress" to null, "recommendList" to recommend,
            "syllabusList" to syllabus, "stuId" to reservedBy, "status" to c["status"],
            "freeUrl" to if (c["realPrice"] == "0") "${id}1001" else "", "freeUrlType" to "1", "freeCourseId" to id,
            "buyed" to if (a != null && id in owned(a)) "1" else "0"
        )
    }

    override fun register(server: BackendServer) {
        server.answer("/course/courseMain") { r ->
            val list = COURSES.values.filter { it["status"] == "" && inCategory(it, r) && found(it["name"], r) }
                .map { it + ("effectTime" to "${it["beginTime"]}至${it["endTime"]}") }
            ok("bannerList" to emptyList<Any>(), "page" to HomeHandlers.page(list, r))
        }
        server.answer("/course/v2/info") { r ->
            COURSES[r.p("courseId")]?.let { detail(it, account(r)) } ?: fail("课程不存在")
        }
        signedIn("/course/gainCourse") { r, a ->
            val course = COURSES[r.p("courseId")] ?: return@signedIn fail("课程不存在")
            if (course["realPrice"] != "0") return@signedIn fail("该课程需购买")
            owned(a) += course.getValue("courseId")
            ok("msg" to "领取成功")
        }
        signedIn("/collect/saveCollect") { r, a ->
            val course = COURSES[r.p("cid")] ?: return@signedIn fail("课程不存在")
            val collectId = "c" + Random.nextInt(1_000_000)
            if (r.p("ctype") == "1") {
                a.lives += mapOf("courseId" to course["courseId"]!!, "roomId" to course["roomId"]!!, "title" to course["name"]!!,
                    "collectId" to collectId, "status" to course["status"]!!)
            } else {
                a.courses += mapOf("courseId" to course["courseId"]!!, "name" to course["name"]!!, "collectId" to collectId,
                    "teacherName" to course["teacherName"]!!)
            }
            ok("collectId" to collectId, "msg" to "收藏成功")
        }
        signedIn("/room/signRoomCourse") { r, a ->
            val course = COURSES[r.p("courseId")]?.takeIf { it["roomId"] != "" } ?: return@signedIn fail("直播不存在")
            reserved(a) += course.getValue("courseId")
            ok("msg" to "预约成功")
        }
        signedIn("/living/startRemind") { r, _ ->
            if (COURSES.values.any { it["roomId"] == r.p("roomId") && it["roomId"] != "" } || r.p("roomId") in StudyHandlers.ROOM_IDS) {
                ok("msg" to "已设置开播提醒")
            } else fail("直播不存在")
        }
        signedIn("/course/me/courseList") { r, a ->
            val category = r.p("categoryName")
            val list = owned(a).mapNotNull { COURSES[it] }.filter { category == null || it["categoryName"] == category }
            ok("bannerList" to emptyList<Any>(), "courseList" to list)
        }
        signedIn("/course/me/liveList") { r, a ->
            val category = r.p("categoryName")
            val list = reserved(a).mapNotNull { COURSES[it] }.filter { category == null || it["categoryName"] == category }
            ok("liveList" to list.map { living(it, a) })
        }
    }
}
