/*
 * JSON-RPC 2.0 request envelope: numeric id, method name, typed params.
 */
package com.baijiayun.blive.bean

/**
 * RPC请求模型
 */
internal class RpcReqModel<T> {
    var id = 0L
    var params: T? = null
    val jsonrpc = "2.0"
    var method = ""
}
