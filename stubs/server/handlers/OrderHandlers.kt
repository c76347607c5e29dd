// Backend stand-in's order paths (part of stubs/server, written from the app's requests and
// response models): for each signed-in account of UserHandlers, its orders and its course
// materials' parcels, kept in BackendServer.state. Placing an order (/pay/wxPay, /pay/aliPay,
// /shop/order/save) keeps it unpaid (status "0", 30 minutes to pay) and answers the payment
// parameters the pay channel takes; no payment service tells this stand-in of a payment, so an
// order only leaves "0" by /pay/cancel ("6"). An upgrade (an order with srcCourseId) is priced as
// /course/upgradeInfo offers it (data/course/upgradeInfo.json) and keeps its source course from
// CourseHandlers' catalogue. Parcels' tracking is the data file data/address/getDelivery.json.
package server.handlers

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random
import server.BackendServer
import server.Handlers
import server.ServerRequest

object OrderHandlers : Handlers {
    /** The seeded orders: one unpaid course order, one paid course order, one cancelled book order. */
    const val UNPAID_ORDER = "o1"
    const val PAID_ORDER = "o2"
    const val CANCELLED_ORDER = "o3"
    private const val PAY_MINUTES = 30

    private val gson = Gson()
    private val server = BackendServer
    /**
     * A getter, so each use builds its own SimpleDateFormat; that class keeps mutable parsing
     * state and is not shared across the server's request threads here.
     */
    private val dateFormat get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * A missing parameter, an empty one and the literal text "null" all read as null, so a client
     * that sends "null" for an unset field is treated as not sending it.
     */
    private fun ServerRequest.p(name: String) = params[name]?.takeIf { it.isNotEmpty() && it != "null" }
    /**
     * The fields are added after code and msg, so a field named "msg" replaces the empty one, as
     * ok("msg" to "地址已补充") does further down.
     */
    private fun ok(vararg fields: Pair<String, Any?>) = gson.toJson(mapOf("code" to "0", "msg" to "") + fields)
    private fun fail(msg: String) = gson.toJson(mapOf("code" to "1", "msg" to msg))

    /**
     * Looks the caller up by the token header through CourseHandlers.account, which reads the
     * "user.tokens" map in BackendServer.state; with no token or an unknown one the handler never
     * runs and the answer carries code "401".
     */
    private fun signedIn(path: String, handler: (ServerRequest, UserHandlers.Account) -> String) = server.answer(path) { r ->
        CourseHandlers.account(r)?.let { handler(r, it) } ?: gson.toJson(mapOf("code" to "401", "msg" to "请先登录"))
    }

    /**
     * The map is mutable so callers can add address and source-course fields and later change
     * status and payType. Times are kept as epoch-millisecond strings and turned into text only by
     * info(): a createTime of 1700000000000 gives a payTimeBucket of 1700001800000, since
     * PAY_MINUTES × 60_000L adds 1_800_000 ms.
     */
    private fun order(id: String, referType: String, referId: String, name: String, price: String, status: String) =
        mutableMapOf(
            "orderId" to id, "referType" to referType, "referId" to referId, "referName" to name, "realPrice" to price,
            "totalPrice" to price, "referPrice" to price, "couponValue" to "0.00", "backPrice" to "0.00", "num" to "1",
            "payType" to "1", "status" to status, "createTime" to System.currentTimeMillis().toString(),
            "payTimeBucket" to (System.currentTimeMillis() + PAY_MINUTES * 60_000L).toString(), "imageUrl" to "",
            "hasComment" to "0", "categoryName" to "会计", "qcode" to "", "addressId" to "", "addressName" to "",
            "addressPhone" to "", "addressVal" to "", "addressAdditional" to ""
        )

    /**
     * Each account's list sits under its stuId in the "order.orders" map; the first call for an
     * account seeds the three orders, so their times are that first call's time.
     */
    @Suppress("UNCHECKED_CAST")
    fun orders(a: UserHandlers.Account): MutableList<MutableMap<String, String>> =
        (server.state.getOrPut("order.orders") { ConcurrentHashMap<String, MutableList<MutableMap<String, String>>>() }
            as MutableMap<String, MutableList<MutableMap<String, String>>>).getOrPut(a.stuId) {
            // A synchronized list because place() inserts into it and /pay/delete removes from it
            // while other requests read it.
            java.util.Collections.synchronizedList(mutableListOf(
                order(UNPAID_ORDER, "0", CourseHandlers.PAID_COURSE, "会计基础精讲", "299.00", "0"),
                order(PAID_ORDER, "0", CourseHandlers.PAID_COURSE, "会计基础精讲", "299.00", "3"),
                order(CANCELLED_ORDER, "2", "b1", "会计实务教材", "59.00", "6")
            ))
        }

    /** The account's course materials: one order waiting for an address, one shipped parcel of two books. */
    @Suppress("UNCHECKED_CAST")
    fun parcels(a: UserHandlers.Account): MutableList<MutableMap<String, Any>> =
        (server.state.getOrPut("order.parcels") { ConcurrentHashMap<String, MutableList<MutableMap<String, Any>>>() }
            as MutableMap<String, MutableList<MutableMap<String, Any>>>).getOrPut(a.stuId) {
            // Each book's expressNo is "SF100" plus its id, e.g. "SF10051"; goodsStatus stays "0"
            // until /order/confirmAddress sets it to "1".
            fun book(id: String, name: String) = mutableMapOf<String, Any>(
                "orderBookId" to id, "bookName" to name, "goodsStatus" to "0", "express" to "顺丰速运",
                "expressNo" to "SF100$id", "addressPhone" to a.phone
            )
            // The first parcel has status "1" and no address, so /order/addressList puts it under
            // unAddressList; the second has status "2", an address and a deliveryList, so it goes
            // under addressedList.
            java.util.Collections.synchronizedList(mutableListOf(
                mutableMapOf("orderId" to "e1", "referType" to "0", "referName" to "会计基础精讲", "status" to "1",
                    "addressId" to "", "addressName" to "", "addressPhone" to "", "addressVal" to "", "addressAdditional" to ""),
                mutableMapOf("orderId" to "e2", "referType" to "0", "referName" to "财务管理精讲", "status" to "2",
                    "addressId" to "a1", "addressName" to "张三", "addressPhone" to a.phone, "addressVal" to "北京市 海淀区 ",
                    "addressAdditional" to "中关村大街1号", "deliveryList" to listOf(book("51", "会计实务"), book("52", "财务管理")))
            ))
        }

    /** Places an unpaid order and answers what the chosen channel pays it with. */
    private fun place(a: UserHandlers.Account, order: MutableMap<String, String>, payType: String): String {
        // Inserted at the front, so page 0 of /order/list starts with the newest order.
        orders(a).add(0, order)
        return payment(order, payType)
    }

    private fun payment(order: MutableMap<String, String>, payType: String): String {
        val id = order.getValue("orderId")
        order["payType"] = payType
        return ok(
            "orderId" to id,
            "response" to "app_id=stand-in&out_trade_no=$id&total_amount=${order["realPrice"]}",
            "result" to mapOf(
                "appid" to "wx-stand-in", "partnerId" to "1900000000", "prepayId" to "prepay-$id", "packageVal" to "Sign=WXPay",
                "nonceStr" to Random.nextInt(1_000_000).toString(), "timestamp" to (System.currentTimeMillis() / 1000).toString(),
                "sign" to "stand-in"
            )
        )
    }

    /** The price of the upgrade to [courseId], as /course/upgradeInfo offers it. */
    private fun upgradePrice(courseId: String?) =
        JsonParser.parseString(File(server.dataDir, "course/upgradeInfo.json").readText()).asJsonObject["upgradeInfoList"].asJsonArray
            .map { it.asJsonObject }.firstOrNull { it["courseId"].asString == courseId }?.get("realPrice")?.asString

    /**
     * Six digits, from o100000 to o999999, so a new id never equals a seeded id o1 to o3.
     */
    private fun newId() = "o" + Random.nextInt(100_000, 1_000_000)

    /** The detail view of an order: dates as text, the reference under the detail's names. */
    private fun info(o: Map<String, String>) = o + mapOf(
        "referenceId" to o["referId"], "referenceName" to o["referName"], "referenceType" to o["referType"],
        "createTime" to dateFormat.format(Date(o.getValue("createTime").toLong())),
        "payTimeBucket" to dateFormat.format(Date(o.getValue("payTimeBucket").toLong()))
    )

    override fun register(server: BackendServer) {
        // Both paths share one handler; the channel recorded comes from the payType parameter
        // (default "0"), not from which path was called.
        for (path in listOf("/pay/wxPay", "/pay/aliPay")) signedIn(path) { r, a ->
            val upgrade = r.p("srcCourseId") != null
            // Price order: an upgrade takes realPrice from upgradeInfo.json for referenceId;
            // otherwise the catalogue course's realPrice is used (referenceId "11" gives "299");
            // failing either, the request's payPrice is used, then "0".
            val price = (if (upgrade) upgradePrice(r.p("referenceId")) else CourseHandlers.COURSES[r.p("referenceId")]?.get("realPrice"))
                ?: r.p("payPrice") ?: "0"
            val order = order(newId(), if (upgrade) "3" else "0", r.p("referenceId") ?: "",
                r.p("referenceName") ?: "", price, "0")
            // Only the address fields that are sent and not empty are copied; addressAdditional is
            // not among them, so it stays "".
            listOf("addressId", "addressName", "addressPhone", "addressVal").forEach { k -> r.p(k)?.let { order[k] = it } }
            // The source-course fields are added only when srcCourseId names a catalogue course;
            // an unknown srcCourseId still makes the order an upgrade (referType "3") but leaves
            // these fields out.
            CourseHandlers.COURSES[r.p("srcCourseId")]?.let { src -> order += mapOf("srcCourseId" to src.getValue("courseId"),
                "srcCourseName" to src.getValue("name"), "srcCourseCategory" to src.getValue("categoryName"),
                "srcCoursePrice" to src.getValue("realPrice"), "srcCourseImg" to src.getValue("imageUrl")) }
            place(a, order, r.p("payType") ?: "0")
        }
        signedIn("/shop/order/save") { r, a ->
            val addressId = r.p("addressId") ?: return@signedIn fail("请选择收货地址")
            val address = a.addresses.firstOrNull { it["addressId"] == addressId } ?: return@signedIn fail("地址不存在")
            // bookRequestList is JSON text; only its first book makes the order, which is priced
            // from the request's realPrice rather than the book catalogue.
            val books = gson.fromJson(r.p("bookRequestList") ?: "[]", List::class.java).filterIsInstance<Map<*, *>>()
            val book = books.firstOrNull() ?: return@signedIn fail("请选择图书")
            val order = order(newId(), "2", book["bookId"].toString(), "图书", r.p("realPrice") ?: "0", "0")
            // Gson reads JSON numbers into a raw Map as Double, so a num of 2 arrives as 2.0 and
            // becomes "2"; a missing or non-numeric num gives "1".
            order["num"] = (book["num"] as? Number)?.toInt()?.toString() ?: "1"
            // The address's keys "name", "phone", "address" and "addtional" map onto the order's
            // address fields, and each missing one becomes "".
            order += mapOf("addressId" to addressId, "addressName" to (address["name"] ?: ""),
                "addressPhone" to (address["phone"] ?: ""), "addressVal" to (address["address"] ?: ""),
                "addressAdditional" to (address["addtional"] ?: ""))
            place(a, order, r.p("payType") ?: "0")
        }
        signedIn("/order/list") { r, a ->
            val status = r.p("status") ?: "-1"
            val list = orders(a).filter { status == "-1" || it["status"] == status }
            val page = r.p("page")?.toIntOrNull() ?: 0 // the app's pages count from 0 (App.startPageIndex)
            // Ten per page: with the three seeded orders, page 0 holds all three and last is true
            // because 10 >= 3; with eleven orders, page 0 is not last and page 1 holds the
            // eleventh.
            val content = list.drop(page * 10).take(10)
            ok("orders" to mapOf("last" to ((page + 1) * 10 >= list.size), "content" to content))
        }
        signedIn("/order/info") { r, a ->
            val o = orders(a).firstOrNull { it["orderId"] == r.p("orderId") } ?: return@signedIn fail("订单不存在")
            // info() adds the reference* names and turns both times into "yyyy-MM-dd HH:mm:ss"
            // text in the JVM's default time zone.
            ok("orderInfo" to info(o))
        }
        signedIn("/pay/unpaid") { r, a ->
            val o = orders(a).firstOrNull { it["orderId"] == r.p("orderId") } ?: return@signedIn fail("订单不存在")
            // Only an order still at status "0" can be paid again; the same order is reused and no
            // new one is placed.
            if (o["status"] != "0") return@signedIn fail("订单不是待支付")
            payment(o, r.p("payType") ?: "0")
        }
        signedIn("/pay/cancel") { r, a ->
            val o = orders(a).firstOrNull { it["orderId"] == r.p("orderId") } ?: return@signedIn fail("订单不存在")
            // Only status "0" moves to "6"; a paid ("3") or already cancelled ("6") order is
            // refused.
            if (o["status"] != "0") return@signedIn fail("订单不能取消")
            o["status"] = "6"
            ok()
        }
        signedIn("/pay/delete") { r, a ->
            if (orders(a).removeAll { it["orderId"] == r.p("orderId") }) ok() else fail("订单不存在")
        }
        signedIn("/order/addressList") { _, a ->
            val (shipped, unshipped) = parcels(a).partition { it["status"] == "2" }
            ok("addressedList" to shipped, "unAddressList" to unshipped)
        }
        signedIn("/order/addAddress") { r, a ->
            val address = a.addresses.firstOrNull { it["addressId"] == r.p("addressId") } ?: return@signedIn fail("地址不存在")
            // When no parcel has the orderId, the safe call skips putAll and the answer is still
            // success.
            parcels(a).firstOrNull { it["orderId"] == r.p("orderId") }?.putAll(mapOf("addressId" to address.getValue("addressId"),
                "addressName" to (address["name"] ?: ""), "addressPhone" to (address["phone"] ?: ""),
                "addressVal" to (address["address"] ?: ""), "addressAdditional" to (address["addtional"] ?: "")))
            ok("msg" to "地址已补充")
        }
        signedIn("/order/updateAddress") { r, a ->
            val parcel = parcels(a).firstOrNull { it["orderId"] == r.p("orderId") } ?: return@signedIn fail("订单不存在")
            // Every address field is set from the request, so one not sent is cleared to ""; the
            // address is not checked against the account's addresses.
            listOf("addressId", "addressName", "addressPhone", "addressVal", "addressAdditional").forEach { k -> parcel[k] = r.p(k) ?: "" }
            ok()
        }
        signedIn("/order/confirmAddress") { r, a ->
            @Suppress("UNCHECKED_CAST")
            val books = parcels(a).firstOrNull { it["orderId"] == r.p("orderId") }?.get("deliveryList") as? List<MutableMap<String, Any>>
            val book = books?.firstOrNull { it["orderBookId"] == r.p("orderBookId") } ?: return@signedIn fail("包裹不存在")
            // Confirming a book that is already at "1" sets it again and still succeeds.
            book["goodsStatus"] = "1"
            ok()
        }
    }
}
