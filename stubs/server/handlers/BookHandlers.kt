// Backend stand-in's book paths (part of stubs/server, written from the book module's requests and
// response models): a small book catalogue, its pages (the books in the category and sub-category
// asked for, or whose name holds the word searched), a book's detail with the book coupon that
// applies to it (claimed or not, as the signed-in account holds it) and the books a coupon applies
// to. Books' categories are those of data/cx/book/categoryList.json.
package server.handlers

import com.google.gson.GsonBuilder
import server.BackendServer
import server.Handlers
import server.ServerRequest

object BookHandlers : Handlers {
    private val gson = GsonBuilder().serializeNulls().create()

    private fun book(id: String, name: String, subName: String, author: String, type: String, price: String, realPrice: String,
                     categoryId: String, twoCategoryId: String) = mapOf(
        "bookId" to id, "name" to name, "subName" to subName, "author" to author, "bookTypeName" to type, "buys" to "56",
        "price" to price, "sourcePrice" to price, "realPrice" to realPrice, "intro" to "<p>${name}介绍</p>", "swiperUrl" to "",
        "url" to "", "distributionFee" to "免运费", "categoryId" to categoryId, "twoCategoryId" to twoCategoryId
    )

    val BOOKS = listOf(
        book("b1", "会计基础教材", "配套教材", "王老师", "教材", "69", "59", "1", "11"),
        book("b2", "税法习题集", "配套习题", "李老师", "习题", "39", "39", "2", "21")
    ).associateBy { it.getValue("bookId") }

    private fun ServerRequest.p(name: String) = params[name]?.takeIf { it.isNotEmpty() && it != "null" }
    private fun ok(vararg fields: Pair<String, Any?>) = gson.toJson(mapOf("code" to "0", "msg" to "") + fields)
    private fun fail(msg: String) = gson.toJson(mapOf("code" to "1", "msg" to msg))

    override fun register(server: BackendServer) {
        server.answer("/cx/book/page") { r ->
            val list = BOOKS.values.filter { CourseHandlers.inCategory(it, r) && CourseHandlers.found(it["name"], r) }
            ok("bookPage" to HomeHandlers.page(list, r))
        }
        server.answer("/cx/book/info") { r ->
            val book = BOOKS[r.p("bookId")] ?: return@answer fail("图书不存在")
            val coupon = UserHandlers.COUPONS.values.firstOrNull { it["goodsType"] == "1" && book["bookId"] in it.getValue("goods").split(',') }
            ok("info" to book, "brotherList" to BOOKS.values.map { mapOf("bid" to it["bookId"], "name" to it["name"], "label" to it["bookTypeName"]) },
                "coupon" to coupon?.let { UserHandlers.claimable(it, CourseHandlers.account(r)) }, "defAddress" to null)
        }
        server.answer("/coupon/couponBooks") { r ->
            val goods = UserHandlers.COUPONS[r.p("couponId")]?.getValue("goods")?.split(',').orEmpty()
            ok("courseList" to goods.mapNotNull { BOOKS[it] })
        }
    }
}
