// Backend stand-in's home paths (part of stubs/server, written from the app's requests and
// response models): the home page from data/home/home.json with its live rooms and free trial
// courses taken from CourseHandlers' catalogue (reserved and owned as the signed-in account has
// them) and the newcomer flag until the account claims its gift pack; the AI assistant's page (the
// stand-in's page); the live-room list (also
// searched by title); and the paged lists (seckill courses and a category's courses from page 0,
// as the app counts them), each page flagged last at the end of its list. Each sub-category of
// data/classes/categoriesplus.json holds courses of its own, listed for that category and sub-category.
package server.handlers

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import server.BackendServer
import server.Handlers
import server.ServerRequest

object HomeHandlers : Handlers {
    const val PAGE_SIZE = 10
    /** How many seckill courses and courses of 初级会计 (three in each other sub-category) the paged lists hold. */
    const val KILL_COURSES = 25
    const val CATEGORY_COURSES = 15

    /** The sub-categories (category id, sub-category id, category, sub-category) whose courses the category lists hold. */
    private val CATEGORIES = listOf(listOf("1", "11", "会计", "初级会计"), listOf("1", "12", "会计", "中级会计"),
        listOf("2", "21", "税务", "税务师"), listOf("3", "31", "四六级", "四级"))

    private val gson = Gson()
    private val server = BackendServer

    private fun ServerRequest.p(name: String) = params[name]?.takeIf { it.isNotEmpty() && it != "null" }
    private fun ok(vararg fields: Pair<String, Any?>) = gson.toJson(mapOf("code" to "0", "msg" to "") + fields)
    private fun fail(msg: String, code: String = "1") = gson.toJson(mapOf("code" to code, "msg" to msg))

    /** The accounts (stuId) that claimed their newcomer's gift pack. */
    @Suppress("UNCHECKED_CAST")
    private val claimed get() = server.state.getOrPut("home.giftPackClaimed") { ConcurrentHashMap.newKeySet<String>() } as MutableSet<String>

    private fun course(id: String, name: String, category: String = "会计") = mapOf(
        "courseId" to "k$id", "name" to name, "price" to "299", "oldPrice" to "399", "realPrice" to "99",
        "lessons" to "24", "label" to "秒杀", "teacherName" to "王老师", "teacherImage" to "", "teacherId" to "t1",
        "categoryName" to category
    )

    /** The page of [list] that [r] asks for (pages count from 0, as App.startPageIndex). */
    internal fun page(list: List<Any>, r: ServerRequest): Map<String, Any> {
        val from = (r.p("page")?.toIntOrNull() ?: 0) * PAGE_SIZE
        return mapOf("last" to (from + PAGE_SIZE >= list.size), "content" to list.drop(from).take(PAGE_SIZE))
    }

    private val categoryCourses = CATEGORIES.flatMap { (one, two, category, name) ->
        (1..if (two == "11") CATEGORY_COURSES else 3).map { course("${two}_$it", "${name}课程 $it", category) + mapOf("categoryId" to one, "twoCategoryId" to two) }
    }

    /** The live rooms of CourseHandlers' catalogue, under one day. */
    private fun rooms(r: ServerRequest, search: String?): List<Map<String, Any?>> {
        val account = CourseHandlers.account(r)
        val list = CourseHandlers.COURSES.values.filter { it["roomId"] != "" }
            .filter { search == null || it.getValue("name").contains(search) }
            .map { CourseHandlers.living(it, account) }
        return if (list.isEmpty()) emptyList() else listOf(mapOf("month" to "12", "day" to "12月20日", "roomList" to list))
    }

    override fun register(server: BackendServer) {
        server.answer("/home/home") { r ->
            @Suppress("UNCHECKED_CAST")
            val home = gson.fromJson(File(server.dataDir, "home/home.json").readText(), Map::class.java) as Map<String, Any?>
            val account = CourseHandlers.account(r)
            val free = CourseHandlers.COURSES.getValue(CourseHandlers.FREE_COURSE)
            val freeCourse = mapOf(
                "freeId" to "fr1", "courseId" to free["courseId"], "courseName" to free["name"], "studyNum" to "36",
                "hidden" to "0", "orderNum" to "1", "courseUrl" to "", "lessons" to free["lessons"],
                "stuId" to if (account != null && free["courseId"] in CourseHandlers.owned(account)) account.stuId else ""
            )
            gson.toJson(home + mapOf(
                "newer" to (account != null && account.stuId !in claimed),
                "liveList" to rooms(r, null),
                "freeCourseList" to listOf(freeCourse)
            ))
        }
        server.answer("/home/gainNewerBag") { r ->
            val account = CourseHandlers.account(r) ?: return@answer fail("请先登录", "401")
            if (!claimed.add(account.stuId)) return@answer fail("礼包已领取")
            // Each claimed course is granted to the account.
            r.p("gainNewerBoList")?.let { JsonParser.parseString(it).asJsonArray }
                ?.forEach { CourseHandlers.owned(account) += it.asJsonObject["courseId"].asString }
            ok("msg" to "领取成功")
        }
        // The AI assistant's page: the stand-in's own page, so runs and tests load it from this machine.
        server.answer("/ai/getAiUrl") { ok("url" to System.getProperty("app.baseUrl") + "/web/page.html") }
        server.answer("/room/getRoomList") { r -> ok("roomList" to rooms(r, r.p("search"))) }
        server.answer("/home/secKillList") { r ->
            ok("page" to page((1..KILL_COURSES).map { course("$it", "限时秒杀课 $it") }, r))
        }
        server.answer("/home/categoryCoursePage") { r ->
            ok("page" to page(categoryCourses.filter { CourseHandlers.inCategory(it, r) }, r))
        }
    }
}
