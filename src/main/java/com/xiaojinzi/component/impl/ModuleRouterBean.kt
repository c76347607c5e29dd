/*
 * Pairs a module name with the route beans it declares.
 */
package com.xiaojinzi.component.impl

import com.xiaojinzi.component.bean.RouterBean

data class ModuleRouterBean(
    val moduleName: String,
    val routerMap: List<RouterBean>
)
