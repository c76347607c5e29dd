// Backend stand-in's account paths (part of stubs/server, written from the app's requests and
// response models): accounts with their passwords, SMS codes, tokens and profiles, and each
// account's addresses, favourites, messages, push settings, coupons and study cards, kept in
// BackendServer.state so that every start begins afresh. One account is there from the start
// (SEED_PHONE / SEED_PASSWORD). An SMS code is issued by /sendCode, or by issueCode() standing in
// for the captcha page's SMS; a code can be used once. The coupons that can be claimed (COUPONS)
// apply to courses of CourseHandlers' catalogue or (goodsType "1") to books of BookHandlers'; an
// account's coupons are listed by that kind, and each coupon shows claimed once the account holds it.
// Favourites show their courses as the catalogue has them.
package server.handlers

import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random
import server.BackendServer
import server.Handlers
import server.ServerRequest

object UserHandlers : Handlers {
    const val SEED_PHONE = "13800000000"
    const val SEED_PASSWORD = "123456"

    /** The study cards that can be activated once: number to password, course and whether a book is shipped. */
    val STUDY_CARDS = mapOf(
        "SC1001" to listOf("8888", "会计基础精讲", "0"),
        "SC1002" to listOf("6666", "财务管理与教材", "1")
    )

    class Account(var phone: String, var password: String, val stuId: String) {
        var finished = true
        val profile = mutableMapOf("nickName" to "学员$stuId", "stuImage" to "", "examTime" to "", "major" to "", "college" to "", "qq" to "")
        val openIds = mutableSetOf<String>()
        val addresses = mutableListOf<MutableMap<String, String>>()
        val courses = mutableListOf(mapOf("courseId" to "11", "name" to "会计基础精讲", "collectId" to "c1", "teacherName" to "王老师"))
        val lives = mutableListOf(mapOf("courseId" to "12", "roomId" to "r1", "title" to "财务管理直播", "collectId" to "c2", "status" to "1"))
        val notices = mutableListOf(
            mutableMapOf("noticeId" to "n1", "name" to "开课通知", "content" to "您的课程已开课", "link" to "0", "status" to "0"),
            mutableMapOf("noticeId" to "n2", "name" to "活动通知", "content" to "优惠活动进行中", "link" to "0", "status" to "1")
        )
        val pushes = mutableMapOf("1" to "1", "2" to "1", "3" to "0", "4" to "1", "5" to "0", "6" to "1")
        val coupons = mutableListOf(COUPONS.getValue("k1"))
        val cards = mutableListOf<Map<String, String>>()
    }

    private val gson = Gson()
    private val server = BackendServer
    @Suppress("UNCHECKED_CAST")
    private fun <T> state(key: String, create: () -> T): T = server.state.getOrPut(key) { create() as Any } as T
    private val accounts get() = state("user.accounts") { ConcurrentHashMap<String, Account>() }
    private val tokens get() = state("user.tokens") { ConcurrentHashMap<String, Account>() }
    private val codes get() = state("user.codes") { ConcurrentHashMap<String, String>() }

    /** A coupon of [value] off a price of [exceed] or more, for the goods (ids) of [goodsType]: "0" courses, "1" books. */
    private fun coupon(id: String, name: String, value: String, exceed: String, goodsType: String, goods: String) = mapOf(
        "couponId" to id, "couponName" to name, "couponType" to "0", "couponValue" to value,
        "exceedValue" to exceed, "validEndTime" to "2099-12-31", "status" to "0", "goodsType" to goodsType, "goods" to goods
    )

    val COUPONS = listOf(
        coupon("k1", "满100减20", "20", "100", "0", "11,15"),
        coupon("k2", "新人专享券", "50", "300", "0", "11"),
        coupon(CourseHandlers.COUPON, "课程专享券", "50", "200", "0", "11,15"),
        coupon("k4", "教材满减券", "10", "50", "1", "b1")
    ).associateBy { it.getValue("couponId") }

    /** [coupon] as offered to [a]: apply "1" once the account holds it. */
    fun claimable(coupon: Map<String, String>, a: Account?) =
        coupon + ("apply" to if (a?.coupons?.any { it["couponId"] == coupon["couponId"] } == true) "1" else "0")

    /** The account of [phone], if there is one. */
    fun account(phone: String): Account? = accounts[phone]

    /** The SMS code last sent to [phone] and not used yet. */
    fun sentCode(phone: String): String? = codes[phone]

    /** Issues the SMS code for [phone] (what the captcha page's SMS would carry) and returns it. */
    fun issueCode(phone: String): String = "%06d".format(Random.nextInt(1_000_000)).also { codes[phone] = it }

    private fun ok(vararg fields: Pair<String, Any?>) = gson.toJson(mapOf("code" to "0", "msg" to "") + fields)
    private fun fail(msg: String, code: String = "1") = gson.toJson(mapOf("code" to code, "msg" to msg))

    /** A parameter the app sent with a value. */
    private fun ServerRequest.p(name: String) = params[name]?.takeIf { it.isNotEmpty() && it != "null" }

    private fun codeMatches(phone: String?, code: String?) =
        phone != null && code != null && codes[phone] == code && codes.remove(phone) != null

    private fun signIn(account: Account): String {
        val token = "tk" + Random.nextLong(Long.MAX_VALUE)
        tokens[token] = account
        return ok("token" to token, "stuId" to account.stuId, "finish" to account.finished)
    }

    private fun newAccount(phone: String, password: String) =
        Account(phone, password, (1000 + accounts.size + 1).toString()).also { accounts[phone] = it }

    /** Answers [path] for a signed-in account; without a valid token the app is told to sign in again. */
    private fun signedIn(path: String, handler: (ServerRequest, Account) -> String) = server.answer(path) { request ->
        val account = request.token?.let { tokens[it] }
        if (account == null) fail("请先登录", "401") else handler(request, account)
    }

    override fun register(server: BackendServer) {
        newAccount(SEED_PHONE, SEED_PASSWORD).addresses += mutableMapOf(
            "addressId" to "a1", "name" to "张三", "phone" to SEED_PHONE, "address" to "北京市 北京市 海淀区 ",
            "addtional" to "中关村大街1号", "defaultAddress" to "1"
        )
        server.answer("/sendCode") { r ->
            val phone = r.p("phone") ?: return@answer fail("手机号错误")
            issueCode(phone)
            ok("msg" to "验证码已发送")
        }
        server.answer("/login") { r ->
            val phone = r.p("phone") ?: return@answer fail("手机号错误")
            val password = r.p("password")
            if (password != null) {
                val account = accounts[phone]
                return@answer if (account != null && account.password == password) signIn(account) else fail("账号或密码错误")
            }
            if (!codeMatches(phone, r.p("verificationCode"))) return@answer fail("验证码错误")
            val account = accounts[phone] ?: newAccount(phone, "").apply { finished = false }
            r.p("openId")?.let { openId -> account.openIds += r.p("otherType") + ":" + openId }
            signIn(account)
        }
        server.answer("/otherLogin") { r ->
            val key = r.p("otherType") + ":" + r.p("openId")
            accounts.values.firstOrNull { key in it.openIds }?.let { signIn(it) } ?: ok("finish" to false)
        }
        server.answer("/register") { r ->
            val phone = r.p("phone") ?: return@answer fail("手机号错误")
            if (accounts.containsKey(phone)) return@answer fail("该手机号已注册")
            if (!codeMatches(phone, r.p("verificationCode"))) return@answer fail("验证码错误")
            val account = newAccount(phone, r.p("password") ?: return@answer fail("请输入密码")).apply { finished = false }
            val token = "tk" + Random.nextLong(Long.MAX_VALUE)
            tokens[token] = account
            ok("token" to token, "stuId" to account.stuId)
        }
        server.answer("/reset") { r ->
            val account = r.p("phone")?.let { accounts[it] } ?: return@answer fail("该手机号未注册")
            if (!codeMatches(account.phone, r.p("verificationCode"))) return@answer fail("验证码错误")
            account.password = r.p("newPassword") ?: return@answer fail("请输入密码")
            ok()
        }
        signedIn("/userInfo") { _, a ->
            val seen = if (a.notices.any { it["status"] == "0" }) "1" else "0"
            ok("seen" to seen, "info" to a.profile + mapOf("stuId" to a.stuId, "phone" to a.phone), "bannerList" to emptyList<Any>())
        }
        val profileKeys = listOf("nickName", "examTime", "major", "college", "stuImage", "qq")
        signedIn("/updateUserInfo") { r, a -> profileKeys.forEach { k -> r.p(k)?.let { a.profile[k] = it } }; ok() }
        signedIn("/perfectUserInfo") { r, a ->
            profileKeys.forEach { k -> r.p(k)?.let { a.profile[k] = it } }
            a.finished = true
            ok()
        }
        signedIn("/validCode") { r, a -> if (codeMatches(a.phone, r.p("verificationCode"))) ok() else fail("验证码错误") }
        signedIn("/updatePassword") { r, a ->
            val password = r.p("password")
            when {
                password == null -> fail("请输入密码")
                password != r.p("confirmPassword") -> fail("密码不一致")
                else -> { a.password = password; ok() }
            }
        }
        signedIn("/validPassword") { r, a -> if (r.p("password") == a.password) ok() else fail("密码错误") }
        signedIn("/updatePhone") { r, a ->
            val phone = r.p("phone") ?: return@signedIn fail("手机号错误")
            if (accounts.containsKey(phone)) return@signedIn fail("该手机号已注册")
            if (!codeMatches(phone, r.p("verificationCode"))) return@signedIn fail("验证码错误")
            accounts.remove(a.phone)
            a.phone = phone
            accounts[phone] = a
            ok()
        }
        signedIn("/cancellation") { r, a ->
            accounts.remove(a.phone)
            tokens.values.removeAll { it === a }
            ok()
        }
        addressPaths()
        listPaths()
    }

    private fun addressPaths() {
        val keys = listOf("name", "phone", "address", "addtional", "defaultAddress")
        signedIn("/address/list") { _, a -> ok("list" to a.addresses) }
        signedIn("/address/save") { r, a ->
            a.addresses += keys.associateWith { r.p(it) ?: "" }.toMutableMap().apply { put("addressId", "a" + Random.nextInt(1_000_000)) }
            ok()
        }
        signedIn("/address/update") { r, a ->
            val address = a.addresses.firstOrNull { it["addressId"] == r.p("addressId") } ?: return@signedIn fail("地址不存在")
            keys.forEach { k -> r.p(k)?.let { address[k] = it } }
            ok()
        }
        signedIn("/address/delete") { r, a ->
            if (a.addresses.removeAll { it["addressId"] == r.p("addressId") }) ok() else fail("地址不存在")
        }
    }

    private fun listPaths() {
        signedIn("/collect/collectList") { _, a ->
            ok("courseList" to a.courses.map { CourseHandlers.COURSES[it["courseId"]].orEmpty() + it }, "liveList" to a.lives)
        }
        signedIn("/collect/deleteCollect") { r, a ->
            val id = r.p("collectId")
            if (a.courses.removeAll { it["collectId"] == id } or a.lives.removeAll { it["collectId"] == id }) ok() else fail("收藏不存在")
        }
        signedIn("/notice/page") { r, a ->
            val page = r.p("page")?.toIntOrNull() ?: 0 // the app's pages count from 0 (App.startPageIndex)
            val content = a.notices.drop(page * 20).take(20)
            ok("page" to mapOf("last" to ((page + 1) * 20 >= a.notices.size), "content" to content))
        }
        signedIn("/notice/seen") { r, a -> a.notices.filter { it["noticeId"] == r.p("noticeId") }.forEach { it["status"] = "1" }; ok() }
        signedIn("/notice/delete") { r, a ->
            if (a.notices.removeAll { it["noticeId"] == r.p("noticeId") }) ok() else fail("消息不存在")
        }
        val tickers = listOf("课程开播提醒", "课程更新提醒", "直播开始提醒", "优惠活动", "订单通知", "系统通知")
        signedIn("/pushSet/list") { _, a ->
            val items = tickers.mapIndexed { i, t -> mapOf("pushId" to "${i + 1}", "ticker" to t, "status" to a.pushes["${i + 1}"]) }
            ok("list" to items.chunked(2).map { mapOf("pushList" to it) })
        }
        signedIn("/pushSet/set") { r, a ->
            val on = r.p("pushIds")?.split(',').orEmpty()
            a.pushes.keys.forEach { a.pushes[it] = if (it in on) "1" else "0" }
            ok()
        }
        signedIn("/coupon/myList") { _, a ->
            val (books, courses) = a.coupons.partition { it["goodsType"] == "1" }
            ok("courseCouponList" to courses, "bookCouponList" to books)
        }
        signedIn("/coupon/gainCoupon") { r, a ->
            val coupon = COUPONS[r.p("couponId")] ?: return@signedIn fail("优惠券不存在")
            if (a.coupons.any { it["couponId"] == coupon["couponId"] }) return@signedIn fail("已领取过该优惠券")
            a.coupons += coupon
            ok("msg" to "领取成功")
        }
        // The coupon centre: a coupon and the courses it applies to.
        server.answer("/coupon/couponGoods") { r ->
            val coupon = COUPONS[r.p("couponId")] ?: return@answer fail("优惠券不存在")
            ok("coupon" to claimable(coupon, CourseHandlers.account(r)),
                "courseList" to coupon.getValue("goods").split(',').mapNotNull { CourseHandlers.COURSES[it] })
        }
        signedIn("/courseCode/activeList") { _, a -> ok("activeList" to a.cards) }
        signedIn("/courseCode/active") { r, a ->
            val no = r.p("activeCode")
            val card = STUDY_CARDS[no]
            if (card == null || card[0] != r.p("activePwd") || state("user.usedCards") { ConcurrentHashMap.newKeySet<String>() }.add(no!!).not()) {
                return@signedIn fail("卡号或密码错误")
            }
            a.cards += mapOf("activeId" to "s${a.cards.size + 1}", "courseId" to "11", "courseName" to card[1], "activeNo" to no, "activeTime" to "2026-01-01")
            ok("ship" to card[2], "orderId" to "o$no")
        }
    }
}
