// Backend stand-in's study paths (part of stubs/server, written from the study module's requests
// and response models): the signed-in account's courses with their catalogs, live classes by day
// (dated from today; CourseHandlers' /living/startRemind knows their rooms), each room of its own
// kind (a standard live room, an EE room, a live show), play, replay and room tokens, the progress
// the player saves and what was studied lately, the study materials, the courses' agreements, and
// the vendor's VOD and replay API. Documents are the stand-in's own (data/web/), on its address.
// State lives in BackendServer.state, so each start begins afresh. Courses "11" and "16", one
// package, run until 2099; course "14" ended in 2020, so the app must refuse to play it. A course's
// related list holds the other courses of its package and validity; its class teacher's QR code is
// the image data/home/banner.png on this server.
package server.handlers

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import server.BackendServer
import server.Handlers
import server.ServerRequest

object StudyHandlers : Handlers {
    private val gson = Gson()
    private val server = BackendServer

    /** A saved progress record: what /history/saveOrUpdate received, by account and lesson. */
    class Progress(val courseId: String, val courseName: String, val syllabusId: String, val scanTime: Int, val syllabusTime: Int, val day: LocalDate)

    @Suppress("UNCHECKED_CAST")
    private fun <T> state(key: String, create: () -> T): T = server.state.getOrPut(key) { create() as Any } as T
    val progress get() = state("study.progress") { ConcurrentHashMap<String, MutableMap<String, Progress>>() }

    private fun ok(vararg fields: Pair<String, Any?>) = gson.toJson(mapOf("code" to "0", "msg" to "") + fields)
    private fun fail(msg: String, code: String = "1") = gson.toJson(mapOf("code" to code, "msg" to msg))
    private fun ServerRequest.p(name: String) = params[name]?.takeIf { it.isNotEmpty() && it != "null" }

    private fun course(id: String, name: String, begin: String, end: String, teacher: String, category: String, pack: String) = mapOf(
        "courseId" to id, "pack" to pack, "name" to name, "subName" to "$category · 精讲班", "label" to "名师精讲#随堂讲义",
        "lessons" to "5", "beginTime" to begin, "endTime" to end, "imgUrl" to "", "teacherName" to teacher,
        "categoryName" to category, "teacherHeaderQrcode" to ""
    )

    val COURSES = mapOf(
        "11" to course("11", "会计基础精讲", "2024-01-01", "2099-12-31", "王老师", "会计", "p1"),
        "16" to course("16", "会计基础习题班", "2024-01-01", "2099-12-31", "王老师", "会计", "p1"),
        "14" to course("14", "税法旧版课程", "2019-01-01", "2020-12-31", "李老师", "税务", "p2")
    )

    /** A document of the stand-in ([name] under data/web/), on the address the app reaches it at. */
    private fun document(name: String) = System.getProperty("app.baseUrl") + "/web/" + name

    private fun lesson(id: String, name: String, type: String, url: String = "", extra: Map<String, Any> = emptyMap()) =
        mapOf("courseSyllabusId" to id, "name" to name, "type" to type, "url" to url, "duration" to "10:00", "old" to "0") + extra

    /** The catalog: chapters holding sections (type 2) of videos (3), documents (4) and live classes (5). */
    private fun catalog(courseId: String) = listOf(
        mapOf("name" to "第一章 总论", "type" to "1", "list" to listOf(
            lesson("${courseId}01", "第一节 会计概述", "2", extra = mapOf("list" to listOf(
                lesson("${courseId}02", "1.1 会计的概念", "3", "${courseId}1001", mapOf("docUrl" to document("handout.pdf"), "docName" to "1.1讲义")),
                lesson("${courseId}03", "1.2 会计的职能", "3", "${courseId}1002")
            ))),
            lesson("${courseId}04", "第一章讲义", "4", document("handout.pdf")),
            lesson("${courseId}05", "第一章直播答疑", "5", extra = mapOf("roomString" to "2003", "status" to "3"))
        )),
        mapOf("name" to "第二章 会计要素", "type" to "1", "list" to listOf(
            lesson("${courseId}06", "2.1 资产", "3", "${courseId}1003")
        ))
    )

    /** A live class of today and its kind: appTemplate "1" is the standard room, another the EE room; sell "1" a live show. */
    class Room(val id: String, val title: String, val status: String, val time: String, val appTemplate: String = "1", val sell: String = "0")

    val ROOMS = listOf(
        Room("2001", "财务管理直播", "1", "19:00"),
        Room("2002", "会计要素串讲", "0", "21:00"),
        Room("2003", "总论答疑回放", "3", "09:00"),
        Room("2004", "审计小班互动课", "1", "14:00", appTemplate = "2"),
        Room("2005", "财税好课直播间", "1", "20:00", sell = "1")
    ).associateBy { it.id }
    val ROOM_IDS = ROOMS.keys

    /** Today's live classes, dated from today so the calendars always show them. */
    private fun rooms(): List<Map<String, Any>> {
        val today = LocalDate.now()
        fun room(r: Room) = mapOf(
            "roomId" to r.id, "courseId" to "12", "title" to r.title, "status" to r.status, "startTime" to r.time,
            "startDate" to today.toString(), "teacherName" to "王老师", "categoryName" to "会计", "week" to "周" + "一二三四五六日"[today.dayOfWeek.value - 1],
            "stuId" to "1"
        )
        return listOf(mapOf("month" to "${today.monthValue}月", "day" to today.toString(), "roomList" to ROOMS.values.map(::room)))
    }

    private fun accountId(request: ServerRequest): String? =
        request.token?.let { (server.state["user.tokens"] as? Map<*, *>)?.get(it) as? UserHandlers.Account }?.stuId

    /** Answers [path] for a signed-in account only; the app is told to sign in again otherwise. */
    private fun signedIn(path: String, handler: (ServerRequest, String) -> String) = server.answer(path) { request ->
        accountId(request)?.let { handler(request, it) } ?: fail("请先登录", "401")
    }

    override fun register(server: BackendServer) {
        signedIn("/room/roomDailyList") { _, _ -> ok("roomDailyList" to rooms()) }
        signedIn("/room/roomAllList") { r, _ ->
            val category = r.p("categoryName")
            ok("roomAllList" to rooms().filter { category == null || category == "会计" })
        }
        signedIn("/room/jbCourseList") { r, _ ->
            val category = r.p("categoryName")
            ok("jbCourseSelfVOS" to COURSES.values.filter { category == null || it["categoryName"] == category }
                .map { it + mapOf("effectTime" to "${it["beginTime"]}至${it["endTime"]}") })
        }
        signedIn("/course/v2/coursePlay") { r, user ->
            val course = COURSES[r.p("courseId")] ?: return@signedIn fail("课程不存在")
            val saved = progress[user].orEmpty()
            fun withRate(item: Map<String, Any>): Map<String, Any> {
                val p = (item["courseSyllabusId"] as? String)?.let { saved[it] }
                val rate = p?.let { mapOf("scanRate" to "${(100 * it.scanTime / maxOf(it.syllabusTime, 1)).coerceAtMost(100)}%") }.orEmpty()
                @Suppress("UNCHECKED_CAST")
                val children = (item["list"] as? List<Map<String, Any>>)?.let { mapOf("list" to it.map(::withRate)) }.orEmpty()
                return item + rate + children
            }
            val brothers = COURSES.values.filter { c -> c != course && listOf("pack", "beginTime", "endTime").all { c[it] == course[it] } }
            ok("info" to course + ("teacherHeaderQrcode" to System.getProperty("app.baseUrl") + "/home/banner.png"), "signStatus" to true, "syllabusList" to catalog(course.getValue("courseId")).map(::withRate),
                "brotherList" to brothers.map { mapOf("id" to it["courseId"], "name" to it["name"], "teacherName" to it["teacherName"]) })
        }
        signedIn("/history/saveOrUpdate") { r, user ->
            val records = JsonParser.parseString(r.params["body"] ?: "[]").asJsonArray.map { it.asJsonObject }
            val mine = progress.getOrPut(user) { ConcurrentHashMap() }
            records.forEach { rec ->
                fun s(name: String) = rec.get(name)?.takeIf { !it.isJsonNull }?.asString.orEmpty()
                mine[s("courseSyllabusId")] = Progress(s("courseId"), s("courseName"), s("courseSyllabusId"),
                    s("scanTime").toIntOrNull() ?: 0, s("syllabusTime").toIntOrNull() ?: 0, LocalDate.now())
            }
            ok()
        }
        signedIn("/course/recentStudy") { _, user ->
            val items = progress[user].orEmpty().values.map { p ->
                val course = COURSES[p.courseId].orEmpty()
                p.day to mapOf("courseId" to p.courseId, "courseName" to p.courseName, "courseSyllabusId" to p.syllabusId,
                    "beginTime" to course["beginTime"], "endTime" to course["endTime"], "teacherName" to course["teacherName"],
                    "categoryName" to course["categoryName"], "lessons" to course["lessons"], "scanTime" to p.scanTime.toString(), "stuId" to user)
            }
            ok("todayList" to items.filter { it.first == LocalDate.now() }.map { it.second },
                "recentList" to items.filter { it.first != LocalDate.now() }.map { it.second })
        }
        signedIn("/course/courseLectures") { r, _ ->
            val search = r.p("search")
            val lectures = COURSES.values.map { c ->
                mapOf("courseName" to c["name"], "lectureVOList" to listOf(
                    mapOf("name" to "${c["name"]}讲义", "url" to document("handout.pdf"), "duration" to "32页"),
                    mapOf("name" to "${c["name"]}习题", "url" to document("exercise.docx"), "duration" to "12页")
                ))
            }.filter { search == null || (it["courseName"] as String).contains(search) }
            ok("courseLectures" to lectures)
        }
        // The courses' agreements: the paid course's is a document of the stand-in, the live course has none yet.
        server.answer("/course/protocols") {
            fun protocol(id: String, name: String, url: String, size: String) = mapOf("courseId" to id, "courseName" to name,
                "protocolName" to "${name}课程协议", "protocolUrl" to url, "protocolSize" to size)
            ok("protocols" to listOf(protocol("11", "会计基础精讲", document("handout.pdf"), "1KB"), protocol("12", "财务管理直播", "", "")))
        }
        signedIn("/bjvod/videoPlayerToken") { r, _ -> token("vt", r.p("video_id")) }
        server.answer("/bjvod/videoPlayerTokenNoLogin") { r -> token("vn", r.p("video_id")) }
        signedIn("/bjvod/getPlaybackToken") { r, _ -> token("pb", r.p("roomId")) }
        // The vendor's VOD and replay API, for runs that point bjy.vendor.host at this server.
        server.answer("/vod/video/getPlayUrl") { r ->
            gson.toJson(mapOf("code" to 0, "data" to mapOf("video_id" to r.p("video_id")?.toLongOrNull(), "title" to "课程视频 ${r.p("video_id")}", "duration" to 600)))
        }
        server.answer("/appapi/playback/getPlayInfo") { gson.toJson(mapOf("code" to 0, "data" to mapOf("title" to "直播回放", "duration" to 3600))) }
        server.answer("/appapi/playback/getRoomOutline") { gson.toJson(mapOf("code" to 0, "data" to mapOf("list" to emptyList<Any>()))) }
        signedIn("/bjvod/getRoomSign") { r, user ->
            val room = r.p("roomId") ?: return@signedIn fail("直播不存在")
            // The Study tab's rooms keep their own kind; the catalogue's live courses are standard rooms.
            val kind = ROOMS[room]
            ok("appTemplate" to (kind?.appTemplate ?: "1"), "sell" to (kind?.sell ?: "0"), "userName" to "学员$user", "userNumber" to user, "userAvatar" to "", "sign" to "sign-$room-$user")
        }
    }

    private fun token(prefix: String, id: String?) =
        if (id == null) fail("参数错误") else ok("data" to mapOf("token" to "$prefix-$id"))
}
